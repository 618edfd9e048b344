/*
 * Holds one document record as a mutable bean that Gson maps to and from JSON, binding each field
 * to a JSON key through its @SerializedName annotation rather than through the Java field name.
 * Values arrive either through Gson, which writes the fields directly, or through the setX methods
 * and the fluent methods that return this so calls can be chained. equals and hashCode cover the
 * same twenty fields, so two instances with equal field values are interchangeable as map keys or
 * set members. toString builds a text dump from strings produced by StringDecoder.decode, passing
 * each field value through toIndentedString first.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * 输出DTO
 */
public class OutDocument implements Serializable {

  /**
   * Fixed version id for Java serialization; changing it makes streams written with the old value
   * fail to deserialize with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each SERIALIZED_NAME_ constant is computed once, during class initialization, by calling
   * StringDecoder.decode on a literal; if decode throws, class initialization fails and
   * OutDocument cannot be used at all.
   */
  public static final String SERIALIZED_NAME_ADD_BY_DEFAULT = StringDecoder.decode("}{q}");
  public static final String SERIALIZED_NAME_AGGREGATOR_ID_LOGIC = StringDecoder.decode("~xuz");
  public static final String SERIALIZED_NAME_COMMENT = StringDecoder.decode("}{q~");
  public static final String SERIALIZED_NAME_CONTENT_TYPE = StringDecoder.decode("uyz");
  public static final String SERIALIZED_NAME_CREATION_DATE = StringDecoder.decode("u{z");
  public static final String SERIALIZED_NAME_EXTENSION = StringDecoder.decode("uy{");
  public static final String SERIALIZED_NAME_FILENAME = StringDecoder.decode("}{q\u007f");
  public static final String SERIALIZED_NAME_GUID = StringDecoder.decode("uxr");
  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  public static final String SERIALIZED_NAME_IS_DELETED = StringDecoder.decode("}}st");
  public static final String SERIALIZED_NAME_IS_REUSABLE = StringDecoder.decode("}xz\u007f");
  public static final String SERIALIZED_NAME_IS_SELECTED_FOR_APPLICATION = StringDecoder.decode("~xu{");
  public static final String SERIALIZED_NAME_LOGIC_APPLICATION_ID = StringDecoder.decode("~xut");
  public static final String SERIALIZED_NAME_LOGIC_COLLECTOR_ID = StringDecoder.decode("~xuu");
  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
  public static final String SERIALIZED_NAME_ORIGINAL_FILENAME = StringDecoder.decode("}{qt");
  public static final String SERIALIZED_NAME_STAKEHOLDER_TYPE_IDS = StringDecoder.decode("}{v}");
  public static final String SERIALIZED_NAME_TO_UPLOAD = StringDecoder.decode("}{v~");
  public static final String SERIALIZED_NAME_UPDATED_DATE = StringDecoder.decode("}{v\u007f");
  public static final String SERIALIZED_NAME_URL = StringDecoder.decode("uxv");

  /**
   * Gson reads and writes this field under the key given in the annotation, so renaming the Java
   * field leaves the JSON unchanged, while editing the annotation string changes it.
   */
  @SerializedName("AddByDefault")
  private Boolean addByDefault;

  @SerializedName("AggregatorIdLogic")
  private Integer aggregatorIdLogic;

  @SerializedName("Comment")
  private String comment;

  @SerializedName("ContentType")
  private String contentType;

  @SerializedName("CreationDate")
  private Date creationDate;

  @SerializedName("Extension")
  private String extension;

  @SerializedName("Filename")
  private String filename;

  @SerializedName("Guid")
  private String guid;

  @SerializedName("Id")
  private Integer id;

  @SerializedName("IsDeleted")
  private Boolean isDeleted;

  @SerializedName("IsReusable")
  private Boolean isReusable;

  @SerializedName("IsSelectedForApplication")
  private Boolean isSelectedForApplication;

  @SerializedName("LogicApplicationId")
  private Integer logicApplicationId;

  @SerializedName("LogicCollectorId")
  private Integer logicCollectorId;

  @SerializedName("Name")
  private String name;

  @SerializedName("OriginalFilename")
  private String originalFilename;

  /**
   * Starts null and stays null after Gson parsing when the JSON has no StakeholderTypeIds key;
   * addStakeholderTypeIdsItem creates the list on first use.
   */
  @SerializedName("StakeholderTypeIds")
  private List<Integer> stakeholderTypeIds = null;

  @SerializedName("ToUpload")
  private Boolean toUpload;

  @SerializedName("UpdatedDate")
  private Date updatedDate;

  @SerializedName("Url")
  private String url;

  /**
   * Get addByDefault
   *
   * @return addByDefault
   */
  @ApiModelProperty("")
  public Boolean getAddByDefault() {
    // Getters return the stored reference itself; every field uses a wrapper or object type, so
    // any getter may return null when the value was never set or was absent from the JSON.
    return addByDefault;
  }

  /**
   * Get aggregatorIdLogic
   *
   * @return aggregatorIdLogic
   */
  @ApiModelProperty("")
  public Integer getAggregatorIdLogic() {
    return aggregatorIdLogic;
  }

  /**
   * Get comment
   *
   * @return comment
   */
  @ApiModelProperty("")
  public String getComment() {
    return comment;
  }

  /**
   * Get contentType
   *
   * @return contentType
   */
  @ApiModelProperty(required = true, value = "")
  public String getContentType() {
    // The required = true flag in the annotation only marks the property in the Swagger model
    // description; nothing in this class rejects a null contentType, and the same holds for
    // extension, guid, isDeleted, isReusable, name and originalFilename.
    return contentType;
  }

  /**
   * Get creationDate
   *
   * @return creationDate
   */
  @ApiModelProperty("")
  public Date getCreationDate() {
    // The Date instance is shared with the caller, so changing it through setTime also changes
    // this object's state and its hashCode.
    return creationDate;
  }

  /**
   * Get extension
   *
   * @return extension
   */
  @ApiModelProperty(required = true, value = "")
  public String getExtension() {
    return extension;
  }

  /**
   * Get filename
   *
   * @return filename
   */
  @ApiModelProperty("")
  public String getFilename() {
    return filename;
  }

  /**
   * Get guid
   *
   * @return guid
   */
  @ApiModelProperty(required = true, value = "")
  public String getGuid() {
    return guid;
  }

  /**
   * Get id
   *
   * @return id
   */
  @ApiModelProperty("")
  public Integer getId() {
    return id;
  }

  /**
   * Get isDeleted
   *
   * @return isDeleted
   */
  @ApiModelProperty(required = true, value = "")
  public Boolean getIsDeleted() {
    return isDeleted;
  }

  /**
   * Get isReusable
   *
   * @return isReusable
   */
  @ApiModelProperty(required = true, value = "")
  public Boolean getIsReusable() {
    return isReusable;
  }

  /**
   * Get isSelectedForApplication
   *
   * @return isSelectedForApplication
   */
  @ApiModelProperty("")
  public Boolean getIsSelectedForApplication() {
    return isSelectedForApplication;
  }

  /**
   * Get logicApplicationId
   *
   * @return logicApplicationId
   */
  @ApiModelProperty("")
  public Integer getLogicApplicationId() {
    return logicApplicationId;
  }

  /**
   * Get logicCollectorId
   *
   * @return logicCollectorId
   */
  @ApiModelProperty("")
  public Integer getLogicCollectorId() {
    return logicCollectorId;
  }

  /**
   * Get name
   *
   * @return name
   */
  @ApiModelProperty(required = true, value = "")
  public String getName() {
    return name;
  }

  /**
   * Get originalFilename
   *
   * @return originalFilename
   */
  @ApiModelProperty(required = true, value = "")
  public String getOriginalFilename() {
    return originalFilename;
  }

  /**
   * Get stakeholderTypeIds
   *
   * @return stakeholderTypeIds
   */
  @ApiModelProperty("")
  public List<Integer> getStakeholderTypeIds() {
    // Returns the live list, not a copy, so adding to it from outside changes this object; it is
    // null until a list is set or an item is added.
    return stakeholderTypeIds;
  }

  /**
   * Get toUpload
   *
   * @return toUpload
   */
  @ApiModelProperty("")
  public Boolean getToUpload() {
    return toUpload;
  }

  /**
   * Get updatedDate
   *
   * @return updatedDate
   */
  @ApiModelProperty("")
  public Date getUpdatedDate() {
    return updatedDate;
  }

  /**
   * Get url
   *
   * @return url
   */
  @ApiModelProperty("")
  public String getUrl() {
    return url;
  }

  /**
   * Sets the <code>addByDefault</code> property.
   */
  public void setAddByDefault(Boolean addByDefault) {
    // Setters perform a plain assignment with no validation, so null is accepted and clears the
    // value.
    this.addByDefault = addByDefault;
  }

  /**
   * Sets the <code>aggregatorIdLogic</code> property.
   */
  public void setAggregatorIdLogic(Integer aggregatorIdLogic) {
    this.aggregatorIdLogic = aggregatorIdLogic;
  }

  /**
   * Sets the <code>comment</code> property.
   */
  public void setComment(String comment) {
    this.comment = comment;
  }

  /**
   * Sets the <code>contentType</code> property.
   */
  public void setContentType(String contentType) {
    this.contentType = contentType;
  }

  /**
   * Sets the <code>creationDate</code> property.
   */
  public void setCreationDate(Date creationDate) {
    this.creationDate = creationDate;
  }

  /**
   * Sets the <code>extension</code> property.
   */
  public void setExtension(String extension) {
    this.extension = extension;
  }

  /**
   * Sets the <code>guid</code> property.
   */
  public void setGuid(String guid) {
    this.guid = guid;
  }

  /**
   * Sets the <code>id</code> property.
   */
  public void setId(Integer id) {
    this.id = id;
  }

  /**
   * Sets the <code>isDeleted</code> property.
   */
  public void setIsDeleted(Boolean isDeleted) {
    this.isDeleted = isDeleted;
  }

  /**
   * Sets the <code>isReusable</code> property.
   */
  public void setIsReusable(Boolean isReusable) {
    this.isReusable = isReusable;
  }

  /**
   * Sets the <code>isSelectedForApplication</code> property.
   */
  public void setIsSelectedForApplication(Boolean isSelectedForApplication) {
    this.isSelectedForApplication = isSelectedForApplication;
  }

  /**
   * Sets the <code>logicApplicationId</code> property.
   */
  public void setLogicApplicationId(Integer logicApplicationId) {
    this.logicApplicationId = logicApplicationId;
  }

  /**
   * Sets the <code>logicCollectorId</code> property.
   */
  public void setLogicCollectorId(Integer logicCollectorId) {
    this.logicCollectorId = logicCollectorId;
  }

  /**
   * Sets the <code>name</code> property.
   */
  public void setName(String name) {
    this.name = name;
  }

  /**
   * Sets the <code>originalFilename</code> property.
   */
  public void setOriginalFilename(String originalFilename) {
    this.originalFilename = originalFilename;
  }


  /**
   * Sets the <code>stakeholderTypeIds</code> property.
   */
  public void setStakeholderTypeIds(List<Integer> stakeholderTypeIds) {
    // Stores the caller's list as given, so later changes made by either side are seen by both,
    // and addStakeholderTypeIdsItem will throw if that list does not support add.
    this.stakeholderTypeIds = stakeholderTypeIds;
  }

  /**
   * Sets the <code>toUpload</code> property.
   */
  public void setToUpload(Boolean toUpload) {
    this.toUpload = toUpload;
  }

  /**
   * Sets the <code>updatedDate</code> property.
   */
  public void setUpdatedDate(Date updatedDate) {
    this.updatedDate = updatedDate;
  }

  @Override
  public boolean equals(Object o) {
    // Identity short-circuit: when both references point to the same object, the twenty field
    // comparisons are skipped.
    if (this == o) {
      return true;
    }
    // Requires the exact runtime class, so a subclass instance never equals an OutDocument even
    // with identical fields, which keeps equals symmetric.
    if (o == null || OutDocument.class != o.getClass()) {
      return false;
    }
    OutDocument outDocument = (OutDocument) o;
    // Objects.equals treats two nulls as equal, so two freshly created instances are equal. Dates
    // compare by their millisecond time, and the lists compare element by element in order, so [1,
    // 2] and [2, 1] differ.
    return Objects.equals(id, outDocument.id) &&
        Objects.equals(name, outDocument.name) &&
        Objects.equals(comment, outDocument.comment) &&
        Objects.equals(originalFilename, outDocument.originalFilename) &&
        Objects.equals(url, outDocument.url) &&
        Objects.equals(filename, outDocument.filename) &&
        Objects.equals(isSelectedForApplication, outDocument.isSelectedForApplication) &&
        Objects.equals(creationDate, outDocument.creationDate) &&
        Objects.equals(updatedDate, outDocument.updatedDate) &&
        Objects.equals(guid, outDocument.guid) &&
        Objects.equals(extension, outDocument.extension) &&
        Objects.equals(isDeleted, outDocument.isDeleted) &&
        Objects.equals(contentType, outDocument.contentType) &&
        Objects.equals(logicCollectorId, outDocument.logicCollectorId) &&
        Objects.equals(aggregatorIdLogic, outDocument.aggregatorIdLogic) &&
        Objects.equals(isReusable, outDocument.isReusable) &&
        Objects.equals(toUpload, outDocument.toUpload) &&
        Objects.equals(addByDefault, outDocument.addByDefault) &&
        Objects.equals(logicApplicationId, outDocument.logicApplicationId) &&
        Objects.equals(stakeholderTypeIds, outDocument.stakeholderTypeIds);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects always get equal hash
    // codes; a field added to equals must be added here too. Because every field is mutable,
    // changing one after the object is placed in a HashSet or used as a HashMap key leaves it in
    // the wrong bucket.
    return Objects
        .hash(id, name, comment, originalFilename, url, filename, isSelectedForApplication, creationDate,
            updatedDate, guid, extension, isDeleted, contentType, logicCollectorId, aggregatorIdLogic, isReusable,
            toUpload, addByDefault, logicApplicationId, stakeholderTypeIds);
  }

  @Override
  public String toString() {

    StringBuilder sb = new StringBuilder();
    // Builds the text by alternating a decoded label fragment, the field value from
    // toIndentedString and the same decoded separator fragment, visiting fields in the same order
    // as equals; the last append adds one more decoded fragment after the final field.
    sb.append(StringDecoder.decode("~xu}"))
        .append(StringDecoder.decode("trr"))
        .append(toIndentedString(id))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("trs"))
        .append(toIndentedString(name))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("}{p}"))
        .append(toIndentedString(comment))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("}{p~"))
        .append(toIndentedString(originalFilename))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("uyq"))
        .append(toIndentedString(url))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("}{p\u007f"))
        .append(toIndentedString(filename))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("~xu~"))
        .append(toIndentedString(isSelectedForApplication))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("u{w"))
        .append(toIndentedString(creationDate))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("}{py"))
        .append(toIndentedString(updatedDate))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("uyr"))
        .append(toIndentedString(guid))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("uys"))
        .append(toIndentedString(extension))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("}}s\u007f"))
        .append(toIndentedString(isDeleted))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("uz{"))
        .append(toIndentedString(contentType))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("~xu\u007f"))
        .append(toIndentedString(logicCollectorId))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("~xux"))
        .append(toIndentedString(aggregatorIdLogic))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("}xz}"))
        .append(toIndentedString(isReusable))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("}{pz"))
        .append(toIndentedString(toUpload))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("}{p{"))
        .append(toIndentedString(addByDefault))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("~xuy"))
        .append(toIndentedString(logicApplicationId))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("}{q|"))
        .append(toIndentedString(stakeholderTypeIds))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Converts one field value to text for toString, handling null and rewriting the separator
   * fragment inside the value's own text.
   */
  private String toIndentedString(Object o) {
    // Null fields get a fixed decoded string instead of a call to toString on null, which would
    // throw NullPointerException.
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    // Non-null values are converted with their own toString. Every occurrence of the decoded
    // fragment that toString appends after each field is then replaced by a second decoded
    // fragment, so a value whose text contains that fragment, such as a nested object's dump, is
    // rewritten rather than copied as is.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

  /**
   * Fluent setters assign the field and return this, so calls can be chained; for example, new
   * OutDocument().id(5).name(n).isDeleted(false) yields one object with those three fields set and
   * the rest null.
   */
  public OutDocument addByDefault(Boolean addByDefault) {
    this.addByDefault = addByDefault;
    return this;
  }

  public OutDocument addStakeholderTypeIdsItem(Integer stakeholderTypeIdsItem) {
    // Lazily creates the list on first add: with the field null, calling
    // addStakeholderTypeIdsItem(3) and then addStakeholderTypeIdsItem(7) leaves [3, 7]. A null
    // item is also appended as is.
    if (this.stakeholderTypeIds == null) {
      this.stakeholderTypeIds = new ArrayList<Integer>();
    }
    // The add goes to whatever list is stored, including one supplied by the caller, and that
    // caller then sees the new element.
    this.stakeholderTypeIds.add(stakeholderTypeIdsItem);
    return this;
  }

  public OutDocument aggregatorIdLogic(Integer aggregatorIdLogic) {
    this.aggregatorIdLogic = aggregatorIdLogic;
    return this;
  }

  public OutDocument comment(String comment) {
    this.comment = comment;
    return this;
  }

  public OutDocument contentType(String contentType) {
    this.contentType = contentType;
    return this;
  }

  public OutDocument creationDate(Date creationDate) {
    this.creationDate = creationDate;
    return this;
  }

  public OutDocument extension(String extension) {
    this.extension = extension;
    return this;
  }

  public OutDocument guid(String guid) {
    this.guid = guid;
    return this;
  }

  public OutDocument id(Integer id) {
    this.id = id;
    return this;
  }

  public OutDocument isDeleted(Boolean isDeleted) {
    this.isDeleted = isDeleted;
    return this;
  }

  public OutDocument isReusable(Boolean isReusable) {
    this.isReusable = isReusable;
    return this;
  }

  public OutDocument isSelectedForApplication(Boolean isSelectedForApplication) {
    this.isSelectedForApplication = isSelectedForApplication;
    return this;
  }

  public OutDocument logicApplicationId(Integer logicApplicationId) {
    this.logicApplicationId = logicApplicationId;
    return this;
  }

  public OutDocument logicCollectorId(Integer logicCollectorId) {
    this.logicCollectorId = logicCollectorId;
    return this;
  }

  public OutDocument name(String name) {
    this.name = name;
    return this;
  }

  public OutDocument originalFilename(String originalFilename) {
    this.originalFilename = originalFilename;
    return this;
  }

  /**
   * Replaces the list wholesale, dropping any items added earlier through
   * addStakeholderTypeIdsItem; passing null resets it, so the next item add starts a new list.
   */
  public OutDocument stakeholderTypeIds(List<Integer> stakeholderTypeIds) {
    this.stakeholderTypeIds = stakeholderTypeIds;
    return this;
  }

  public OutDocument toUpload(Boolean toUpload) {
    this.toUpload = toUpload;
    return this;
  }

  public OutDocument updatedDate(Date updatedDate) {
    this.updatedDate = updatedDate;
    return this;
  }

}
