/*
 * Holds one record of fourteen optional fields (dates, counts, strings and a flag) that Gson maps
 * to and from JSON through the @SerializedName key on each field. Callers either chain the fluent
 * methods, each of which stores its argument and returns the same instance, or use the plain
 * setters; getters hand back the stored reference. equals and hashCode read the same fourteen
 * fields, so instances can act as map keys or set members while they stay unchanged. toString and
 * its helper assemble text from fragments produced by StringDecoder.decode, rendering null values
 * through one decoded placeholder.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * AggregatorApplicationDto
 */


public class AggregatorApplicationDto implements Serializable {
  /**
   * Fixed at 1; serialized instances keep deserializing while this value stays the same, and
   * changing it makes older serialized forms fail with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_CREATION_DATE = StringDecoder.decode("u{z");
  /**
   * Every field has a reference type, so a key missing from incoming JSON leaves the field null
   * rather than a default such as 0 or false.
   */
  @SerializedName("CreationDate")
  private Date creationDate;

  public static final String SERIALIZED_NAME_DAYS_LEFT = StringDecoder.decode("~{qt");
  @SerializedName("DaysLeft")
  private Integer daysLeft;

  public static final String SERIALIZED_NAME_DELTA_DOCUMENTS = StringDecoder.decode("~|z|");
  @SerializedName("DeltaDocuments")
  private Integer deltaDocuments;

  public static final String SERIALIZED_NAME_DOCS_DUE_DATE = StringDecoder.decode("}~su");
  @SerializedName("DocsDueDate")
  private Date docsDueDate;

  public static final String SERIALIZED_NAME_EXTERNAL_REF = StringDecoder.decode("}\u007fux");
  @SerializedName("ExternalRef")
  private String externalRef;

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_IS_ACTION_REQUIRED = StringDecoder.decode("}~pu");
  /**
   * A Boolean, so it has three states: true, false, and null when unset or absent from the JSON.
   * Unboxing getIsActionRequired() into a boolean throws NullPointerException in the null case.
   */
  @SerializedName("IsActionRequired")
  private Boolean isActionRequired;

  public static final String SERIALIZED_NAME_LODGEMENT_DATE = StringDecoder.decode("}~q|");
  @SerializedName("LodgementDate")
  private Date lodgementDate;

  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
  @SerializedName("Name")
  private String name;

  public static final String SERIALIZED_NAME_OWNER = StringDecoder.decode("~|z}");
  @SerializedName("Owner")
  private String owner;

  public static final String SERIALIZED_NAME_REFERENCE_NUMBER = StringDecoder.decode("}~q~");
  @SerializedName("ReferenceNumber")
  private String referenceNumber;

  public static final String SERIALIZED_NAME_STATUS = StringDecoder.decode("}\u007fu{");
  @SerializedName("Status")
  private String status;

  public static final String SERIALIZED_NAME_STATUS_ID = StringDecoder.decode("}x{}");
  @SerializedName("StatusId")
  private Integer statusId;

  public static final String SERIALIZED_NAME_UPDATE_DATE = StringDecoder.decode("}yuy");
  @SerializedName("UpdateDate")
  private Date updateDate;

  /**
   * Stores the argument as given, null included, and returns this so that calls chain, e.g. new
   * AggregatorApplicationDto().id(5).daysLeft(3). Every other fluent method below follows the same
   * pattern for its own field.
   */
  public AggregatorApplicationDto creationDate(Date creationDate) {
    this.creationDate = creationDate;
    return this;
  }

  /**
   * Get creationDate
   * @return creationDate
  **/
  @ApiModelProperty(value = "")
  public Date getCreationDate() {
    // Returns the stored Date object itself. Mutating the result therefore changes this instance,
    // and with it the outcome of equals and hashCode.
    return creationDate;
  }

  /**
   * Same effect as creationDate(Date) but returns nothing, which is the bean setter form. It keeps
   * the passed Date reference rather than a copy.
   */
  public void setCreationDate(Date creationDate) {
    this.creationDate = creationDate;
  }

  public AggregatorApplicationDto daysLeft(Integer daysLeft) {
    this.daysLeft = daysLeft;
    return this;
  }

  /**
   * Get daysLeft
   * @return daysLeft
  **/
  @ApiModelProperty(value = "")
  public Integer getDaysLeft() {
    return daysLeft;
  }

  public void setDaysLeft(Integer daysLeft) {
    this.daysLeft = daysLeft;
  }

  public AggregatorApplicationDto deltaDocuments(Integer deltaDocuments) {
    this.deltaDocuments = deltaDocuments;
    return this;
  }

  /**
   * Get deltaDocuments
   * @return deltaDocuments
  **/
  @ApiModelProperty(value = "")
  public Integer getDeltaDocuments() {
    return deltaDocuments;
  }

  public void setDeltaDocuments(Integer deltaDocuments) {
    this.deltaDocuments = deltaDocuments;
  }

  public AggregatorApplicationDto docsDueDate(Date docsDueDate) {
    this.docsDueDate = docsDueDate;
    return this;
  }

  /**
   * Get docsDueDate
   * @return docsDueDate
  **/
  @ApiModelProperty(value = "")
  public Date getDocsDueDate() {
    return docsDueDate;
  }

  public void setDocsDueDate(Date docsDueDate) {
    this.docsDueDate = docsDueDate;
  }

  public AggregatorApplicationDto externalRef(String externalRef) {
    this.externalRef = externalRef;
    return this;
  }

  /**
   * Get externalRef
   * @return externalRef
  **/
  @ApiModelProperty(value = "")
  public String getExternalRef() {
    return externalRef;
  }

  public void setExternalRef(String externalRef) {
    this.externalRef = externalRef;
  }

  public AggregatorApplicationDto id(Integer id) {
    this.id = id;
    return this;
  }

  /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public AggregatorApplicationDto isActionRequired(Boolean isActionRequired) {
    this.isActionRequired = isActionRequired;
    return this;
  }

  /**
   * Get isActionRequired
   * @return isActionRequired
  **/
  @ApiModelProperty(value = "")
  public Boolean getIsActionRequired() {
    return isActionRequired;
  }

  public void setIsActionRequired(Boolean isActionRequired) {
    this.isActionRequired = isActionRequired;
  }

  public AggregatorApplicationDto lodgementDate(Date lodgementDate) {
    this.lodgementDate = lodgementDate;
    return this;
  }

  /**
   * Get lodgementDate
   * @return lodgementDate
  **/
  @ApiModelProperty(value = "")
  public Date getLodgementDate() {
    return lodgementDate;
  }

  public void setLodgementDate(Date lodgementDate) {
    this.lodgementDate = lodgementDate;
  }

  public AggregatorApplicationDto name(String name) {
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

  public AggregatorApplicationDto owner(String owner) {
    this.owner = owner;
    return this;
  }

  /**
   * Get owner
   * @return owner
  **/
  @ApiModelProperty(value = "")
  public String getOwner() {
    return owner;
  }

  public void setOwner(String owner) {
    this.owner = owner;
  }

  public AggregatorApplicationDto referenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
    return this;
  }

  /**
   * Get referenceNumber
   * @return referenceNumber
  **/
  @ApiModelProperty(value = "")
  public String getReferenceNumber() {
    return referenceNumber;
  }

  public void setReferenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
  }

  public AggregatorApplicationDto status(String status) {
    this.status = status;
    return this;
  }

  /**
   * Get status
   * @return status
  **/
  @ApiModelProperty(value = "")
  public String getStatus() {
    return status;
  }

  public void setStatus(String status) {
    this.status = status;
  }

  public AggregatorApplicationDto statusId(Integer statusId) {
    this.statusId = statusId;
    return this;
  }

  /**
   * Get statusId
   * @return statusId
  **/
  @ApiModelProperty(value = "")
  public Integer getStatusId() {
    return statusId;
  }

  public void setStatusId(Integer statusId) {
    this.statusId = statusId;
  }

  public AggregatorApplicationDto updateDate(Date updateDate) {
    this.updateDate = updateDate;
    return this;
  }

  /**
   * Get updateDate
   * @return updateDate
  **/
  @ApiModelProperty(value = "")
  public Date getUpdateDate() {
    return updateDate;
  }

  public void setUpdateDate(Date updateDate) {
    this.updateDate = updateDate;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact runtime class rather than instanceof, so a subclass instance never equals
    // a plain AggregatorApplicationDto even when every field matches; null also yields false.
    if (o == null || AggregatorApplicationDto.class != o.getClass()) {
      return false;
    }
    AggregatorApplicationDto aggregatorApplicationDto = (AggregatorApplicationDto) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed instances with nothing
    // set compare equal. Dates compare through Date.equals.
    return Objects.equals(this.id, aggregatorApplicationDto.id) &&
        Objects.equals(this.name, aggregatorApplicationDto.name) &&
        Objects.equals(this.lodgementDate, aggregatorApplicationDto.lodgementDate) &&
        Objects.equals(this.owner, aggregatorApplicationDto.owner) &&
        Objects.equals(this.updateDate, aggregatorApplicationDto.updateDate) &&
        Objects.equals(this.isActionRequired, aggregatorApplicationDto.isActionRequired) &&
        Objects.equals(this.deltaDocuments, aggregatorApplicationDto.deltaDocuments) &&
        Objects.equals(this.creationDate, aggregatorApplicationDto.creationDate) &&
        Objects.equals(this.status, aggregatorApplicationDto.status) &&
        Objects.equals(this.statusId, aggregatorApplicationDto.statusId) &&
        Objects.equals(this.daysLeft, aggregatorApplicationDto.daysLeft) &&
        Objects.equals(this.docsDueDate, aggregatorApplicationDto.docsDueDate) &&
        Objects.equals(this.externalRef, aggregatorApplicationDto.externalRef) &&
        Objects.equals(this.referenceNumber, aggregatorApplicationDto.referenceNumber);
  }

  @Override
  public int hashCode() {
    // Hashes the same fourteen fields as equals, so equal instances get equal hash codes.
    // Objects.hash starts at 1 and, for each value, takes 31 times the running result plus the
    // value's hash, with null counting as 0. An instance with every field null therefore hashes to
    // 31 to the 14th power, wrapped into int range.
    return Objects.hash(id, name, lodgementDate, owner, updateDate, isActionRequired, deltaDocuments, creationDate, status, statusId, daysLeft, docsDueDate, externalRef, referenceNumber);
  }

  @Override
  public String toString() {
    // Appends an opening fragment, then for each field a decoded label, the value from
    // toIndentedString and the same decoded separator, then a closing fragment. The field order
    // matches equals, not the declaration order.
    StringBuilder sb = new StringBuilder();
    // Decoding happens on every call: thirty decode calls in this method, plus one for each null
    // field or two for each non-null field inside toIndentedString.
    sb.append(StringDecoder.decode("~|u{")).append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}\u007fzx")).append(toIndentedString(lodgementDate)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~|ut")).append(toIndentedString(owner)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}ytz")).append(toIndentedString(updateDate)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}~r~")).append(toIndentedString(isActionRequired)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~|uu")).append(toIndentedString(deltaDocuments)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u{w")).append(toIndentedString(creationDate)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}\u007ftt")).append(toIndentedString(status)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}xzz")).append(toIndentedString(statusId)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~{q\u007f")).append(toIndentedString(daysLeft)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}\u007fz}")).append(toIndentedString(docsDueDate)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}\u007fty")).append(toIndentedString(externalRef)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}\u007fz|")).append(toIndentedString(referenceNumber)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a field value for toString.
   */
  private String toIndentedString(Object o) {
    // A null field becomes a single decoded placeholder; calling toString on it would throw
    // NullPointerException.
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    // Replaces every occurrence, in the value's text, of the decoded fragment that toString
    // appends as its field separator with a second decoded fragment. A value whose own text
    // contains that separator is therefore rewritten before it is embedded. String.replace matches
    // literally, not as a regex.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
