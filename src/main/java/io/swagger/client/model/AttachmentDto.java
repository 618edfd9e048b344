/*
 * Holds one attachment record as six nullable fields that Gson reads from and writes to JSON under
 * the key given in each field's @SerializedName annotation. Callers fill it either through the
 * chained builder-style methods, which return the same instance, or through plain setters, and
 * getters return the stored values as they are. equals and hashCode both use all six fields, so
 * two instances match only when every field matches, nulls included. toString builds its text from
 * StringDecoder fragments and passes each field value through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class AttachmentDto  implements Serializable {
  /**
   * Kept at 1L so Java serialization accepts streams written earlier by this class; changing the
   * value makes those streams fail with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Computed by StringDecoder when the class loads, so it is not a compile-time constant; Gson
   * reads the literal in the annotation below, not this constant.
   */
  public static final String SERIALIZED_NAME_COMMENT = StringDecoder.decode("}{q~");
  @SerializedName("Comment")
  private String comment;

  public static final String SERIALIZED_NAME_FILENAME = StringDecoder.decode("}{q\u007f");
  @SerializedName("Filename")
  private String filename;

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
  @SerializedName("Name")
  private String name;

  public static final String SERIALIZED_NAME_ORIGINAL_FILENAME = StringDecoder.decode("}{qt");
  @SerializedName("OriginalFilename")
  private String originalFilename;

  public static final String SERIALIZED_NAME_URL = StringDecoder.decode("uxv");
  @SerializedName("Url")
  private String url;

  /**
   * Returns this so calls chain, e.g. new AttachmentDto().comment(c).filename(f).id(7) sets three
   * fields on one object.
   */
  public AttachmentDto comment(String comment) {
    this.comment = comment;
    return this;
  }

   /**
   * Get comment
   * @return comment
  **/
  @ApiModelProperty("")
  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public AttachmentDto filename(String filename) {
    this.filename = filename;
    return this;
  }

   /**
   * Get filename
   * @return filename
  **/
  @ApiModelProperty("")
  public String getFilename() {
    return filename;
  }

  public void setFilename(String filename) {
    this.filename = filename;
  }

  public AttachmentDto id(Integer id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty("")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public AttachmentDto name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty("")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public AttachmentDto originalFilename(String originalFilename) {
    this.originalFilename = originalFilename;
    return this;
  }

   /**
   * Get originalFilename
   * @return originalFilename
  **/
  @ApiModelProperty("")
  public String getOriginalFilename() {
    return originalFilename;
  }

  public void setOriginalFilename(String originalFilename) {
    this.originalFilename = originalFilename;
  }

  public AttachmentDto url(String url) {
    this.url = url;
    return this;
  }

   /**
   * Get url
   * @return url
  **/
  @ApiModelProperty("")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires an exact class match instead of instanceof, so a subclass instance is never equal
    // to an AttachmentDto and equals stays symmetric.
    if (o == null || AttachmentDto.class != o.getClass()) {
      return false;
    }
    AttachmentDto attachmentDto = (AttachmentDto) o;
    // Objects.equals treats two nulls as equal, so fields left unset on both sides still match.
    return Objects.equals(this.id, attachmentDto.id) &&
        Objects.equals(this.name, attachmentDto.name) &&
        Objects.equals(this.comment, attachmentDto.comment) &&
        Objects.equals(this.originalFilename, attachmentDto.originalFilename) &&
        Objects.equals(this.url, attachmentDto.url) &&
        Objects.equals(this.filename, attachmentDto.filename);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal objects get equal hashes; with
    // every field null the result is 31^6 = 887503681.
    return Objects.hash(id, name, comment, originalFilename, url, filename);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("~{vu")).append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}{p}")).append(toIndentedString(comment)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}{p~")).append(toIndentedString(originalFilename)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("uyq")).append(toIndentedString(url)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}{p\u007f")).append(toIndentedString(filename)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a field value for toString().
   */
  private String toIndentedString(Object o) {
    // A null value yields a fixed decoded placeholder instead of a NullPointerException from
    // o.toString().
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    // String.replace swaps every literal occurrence of the first decoded fragment, with no regex
    // involved, so a value that contains no occurrence comes back unchanged.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
