/*
 * Holds one outbound document record that Gson maps to and from JSON through the key in each
 * field's @SerializedName annotation, and that Java serialization can also write. Callers fill it
 * with the void setters or with the same-named fluent methods that return this, so calls chain on
 * one instance; getters hand back the stored references unchanged. equals and hashCode compare all
 * nine fields, and toString builds text from StringDecoder.decode results placed around each
 * field's value.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class OutboundDocumentModel implements Serializable {
  /**
   * Java serialization checks this fixed id on read and accepts a stream only when the stored id
   * matches it.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each constant is computed once, at class initialization, by passing a literal to
   * StringDecoder.decode; the field annotations below carry their own literal keys and do not read
   * these constants.
   */
  public static final String SERIALIZED_NAME_COMMENT = StringDecoder.decode("}{q~");
  public static final String SERIALIZED_NAME_CONTENT_TYPE = StringDecoder.decode("uyz");
  public static final String SERIALIZED_NAME_FILENAME = StringDecoder.decode("}{q\u007f");
  public static final String SERIALIZED_NAME_IS_ESIGN = StringDecoder.decode("}{qz");
  public static final String SERIALIZED_NAME_IS_SELECTED = StringDecoder.decode("}{wu");
  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
  public static final String SERIALIZED_NAME_OUT_DOCUMENT_ID = StringDecoder.decode("}{t|");
  public static final String SERIALIZED_NAME_STAKEHOLDER_TYPE_IDS = StringDecoder.decode("}{v}");
  public static final String SERIALIZED_NAME_URL = StringDecoder.decode("uxv");

  /**
   * Gson reads and writes this field under the annotation's literal key, not the Java field name,
   * so renaming the field keeps the JSON key while editing the literal changes it.
   */
  @SerializedName("OutDocumentId")
  private Integer outDocumentId;

  @SerializedName("Name")
  private String name;

  @SerializedName("Url")
  private String url;

  @SerializedName("Comment")
  private String comment;

  @SerializedName("IsSelected")
  private Boolean isSelected;

  @SerializedName("ContentType")
  private String contentType;

  @SerializedName("Filename")
  private String filename;

  @SerializedName("IsEsign")
  private Boolean isEsign;

  /**
   * Starts null rather than empty, so JSON without this key leaves the list null and
   * getStakeholderTypeIds can return null.
   */
  @SerializedName("StakeholderTypeIds")
  private List<Integer> stakeholderTypeIds = null;

  /**
   * Stores the value and returns this instance, so new
   * OutboundDocumentModel().outDocumentId(5).name("a") sets both fields on one object.
   */
  public OutboundDocumentModel outDocumentId(Integer outDocumentId) {
    this.outDocumentId = outDocumentId;
    return this;
  }

   /**
   * Get outDocumentId
   * @return outDocumentId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getOutDocumentId() {
    return outDocumentId;
  }

  /**
   * Accepts null even though the getter's annotation marks the value required; that flag is only
   * metadata and nothing in this class enforces it.
   */
  public void setOutDocumentId(Integer outDocumentId) {
    this.outDocumentId = outDocumentId;
  }

  public OutboundDocumentModel name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public OutboundDocumentModel url(String url) {
    this.url = url;
    return this;
  }

   /**
   * Get url
   * @return url
  **/
  @ApiModelProperty(value = "")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }

  public OutboundDocumentModel comment(String comment) {
    this.comment = comment;
    return this;
  }

   /**
   * Get comment
   * @return comment
  **/
  @ApiModelProperty(value = "")
  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public OutboundDocumentModel isSelected(Boolean isSelected) {
    this.isSelected = isSelected;
    return this;
  }

   /**
   * Get isSelected
   * @return isSelected
  **/
  @ApiModelProperty(value = "")
  public Boolean getIsSelected() {
    return isSelected;
  }

  public void setIsSelected(Boolean isSelected) {
    this.isSelected = isSelected;
  }

  public OutboundDocumentModel contentType(String contentType) {
    this.contentType = contentType;
    return this;
  }

   /**
   * Get contentType
   * @return contentType
  **/
  @ApiModelProperty(value = "")
  public String getContentType() {
    return contentType;
  }

  public void setContentType(String contentType) {
    this.contentType = contentType;
  }

  public OutboundDocumentModel filename(String filename) {
    this.filename = filename;
    return this;
  }

   /**
   * Get filename
   * @return filename
  **/
  @ApiModelProperty(value = "")
  public String getFilename() {
    return filename;
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }

  public OutboundDocumentModel isEsign(Boolean isEsign) {
    this.isEsign = isEsign;
    return this;
  }

   /**
   * Get isEsign
   * @return isEsign
  **/
  @ApiModelProperty(value = "")
  public Boolean getIsEsign() {
    return isEsign;
  }

  public void setIsEsign(Boolean isEsign) {
    this.isEsign = isEsign;
  }

  /**
   * Keeps the caller's list reference itself, so later changes to that list, including through
   * addStakeholderTypeIdsItem, show on both sides.
   */
  public OutboundDocumentModel stakeholderTypeIds(List<Integer> stakeholderTypeIds) {
    this.stakeholderTypeIds = stakeholderTypeIds;
    return this;
  }

  public OutboundDocumentModel addStakeholderTypeIdsItem(Integer stakeholderTypeIdsItem) {
    // Creates the list on the first add when none is held, so adding 3 then 7 to a fresh object
    // yields [3, 7].
    if (this.stakeholderTypeIds == null) {
      this.stakeholderTypeIds = new ArrayList<Integer>();
    }
    // Appends to whichever list is held; if a caller stored a fixed-size or unmodifiable list,
    // this add throws UnsupportedOperationException.
    this.stakeholderTypeIds.add(stakeholderTypeIdsItem);
    return this;
  }

   /**
   * Get stakeholderTypeIds
   * @return stakeholderTypeIds
  **/
  @ApiModelProperty(value = "")
  public List<Integer> getStakeholderTypeIds() {
    // Returns the held list, not a copy, so mutating the result changes this object's state and
    // its hashCode.
    return stakeholderTypeIds;
  }

  public void setStakeholderTypeIds(List<Integer> stakeholderTypeIds) {
    this.stakeholderTypeIds = stakeholderTypeIds;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same runtime class, so a subclass instance is never equal to a plain
    // OutboundDocumentModel even with identical fields.
    if (o == null || OutboundDocumentModel.class != o.getClass()) {
      return false;
    }
    OutboundDocumentModel outboundDocumentModel = (OutboundDocumentModel) o;
    // Objects.equals treats two nulls as equal, and the lists compare element by element in order,
    // so [1, 2] and [2, 1] differ.
    return Objects.equals(this.outDocumentId, outboundDocumentModel.outDocumentId) &&
        Objects.equals(this.name, outboundDocumentModel.name) &&
        Objects.equals(this.url, outboundDocumentModel.url) &&
        Objects.equals(this.comment, outboundDocumentModel.comment) &&
        Objects.equals(this.isSelected, outboundDocumentModel.isSelected) &&
        Objects.equals(this.contentType, outboundDocumentModel.contentType) &&
        Objects.equals(this.filename, outboundDocumentModel.filename) &&
        Objects.equals(this.isEsign, outboundDocumentModel.isEsign) &&
        Objects.equals(this.stakeholderTypeIds, outboundDocumentModel.stakeholderTypeIds);
  }

  @Override
  public int hashCode() {
    // Hashes the same nine fields that equals compares, so equal objects get equal hashes;
    // changing any field after the object is placed in a hash-based collection leaves it under a
    // stale hash.
    return Objects.hash(outDocumentId, name, url, comment, isSelected, contentType, filename, isEsign, stakeholderTypeIds);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Output follows a fixed order: a decoded header, then for each field a decoded label, its
    // value through toIndentedString and a decoded separator, then a decoded trailer.
    sb.append(StringDecoder.decode("}{wz"));
    
    sb.append(StringDecoder.decode("}{w{")).append(toIndentedString(outDocumentId)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("uyq")).append(toIndentedString(url)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}{p}")).append(toIndentedString(comment)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}{wt")).append(toIndentedString(isSelected)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("uz{")).append(toIndentedString(contentType)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}{p\u007f")).append(toIndentedString(filename)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}{p|")).append(toIndentedString(isEsign)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}{q|")).append(toIndentedString(stakeholderTypeIds)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  private String toIndentedString(java.lang.Object o) {
    // A null value yields a fixed decoded placeholder instead of a toString call, so a null field
    // never throws here.
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    // Replaces every occurrence of one decoded fragment in the value's text with another;
    // String.replace matches literally, not as a regular expression.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
