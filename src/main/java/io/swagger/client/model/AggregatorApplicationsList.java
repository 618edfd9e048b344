/*
 * Holds fifteen optional values as a serializable bean that Gson maps by the @SerializedName keys
 * on its fields. The values are three from/to pairs of date strings, three other strings, three
 * Integer ids and three Boolean switches. Each value can be set by a void setter or by a
 * same-named fluent method that returns this, so calls can be chained before the object is handed
 * to Gson. equals and hashCode cover the same fifteen fields, and toString renders them in one
 * fixed order through toIndentedString. No method validates or cross-checks values, so a from date
 * later than its to date is stored as given.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class AggregatorApplicationsList implements Serializable {
  /**
   * Pinned at 1, so Java serialization accepts streams written by any build of this class. If a
   * field is removed or retyped, old streams may then load with default values or fail at read
   * time, so change this value when the layout changes incompatibly.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_CREATION_DATE_FROM =
      StringDecoder.decode("");

  public static final String SERIALIZED_NAME_CREATION_DATE_TO =
      StringDecoder.decode("");

  public static final String SERIALIZED_NAME_DOCS_DUE_DATE_FROM =
      StringDecoder.decode("");

  public static final String SERIALIZED_NAME_DOCS_DUE_DATE_TO =
      StringDecoder.decode("");

  public static final String SERIALIZED_NAME_EXTERNAL_REFERENCE =
      StringDecoder.decode("");

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("");

  public static final
      String SERIALIZED_NAME_IS_ACTION_REQUIRED =
          StringDecoder.decode("");

  public static final
      String SERIALIZED_NAME_LODGEMENT_DATE_FROM =
          StringDecoder.decode("");

  public static final
      String SERIALIZED_NAME_LODGEMENT_DATE_TO =
          StringDecoder.decode("");

  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("");

  public static final
      String SERIALIZED_NAME_ONLY_DELTA_DOCUMENTS =
          StringDecoder.decode("");

  public static final String SERIALIZED_NAME_ONLY_OVERDUE =
      StringDecoder.decode("");

  public static final String SERIALIZED_NAME_OWNER_ID =
      StringDecoder.decode("");

  public static final String SERIALIZED_NAME_REFERENCE_NUMBER =
      StringDecoder.decode("");

  public static final String SERIALIZED_NAME_STATUS_ID =
      StringDecoder.decode("");

  /**
   * The date bounds are raw strings that nothing in this class parses, so their format is whatever
   * the caller or the incoming JSON supplies. A null bound is left out of the JSON under Gson's
   * default settings.
   */
  @SerializedName("CreationDateFrom")
  private String creationDateFrom;

  @SerializedName("CreationDateTo")
  private String creationDateTo;

  @SerializedName("DocsDueDateFrom")
  private String docsDueDateFrom;

  @SerializedName("DocsDueDateTo")
  private String docsDueDateTo;

  @SerializedName("ExternalReference")
  private String externalReference;

  /**
   * The ids are boxed Integers, so an unset id stays null rather than 0. That keeps "not given"
   * distinct from an id of zero in equals, hashCode and the JSON.
   */
  @SerializedName("Id")
  private Integer id;

  /**
   * The switches are boxed Booleans and so have three states: null (not set), true and false. A
   * caller that unboxes a getter's result must handle null first or get a NullPointerException.
   */
  @SerializedName("IsActionRequired")
  private Boolean isActionRequired;

  @SerializedName("LodgementDateFrom")
  private String lodgementDateFrom;

  @SerializedName("LodgementDateTo")
  private String lodgementDateTo;

  @SerializedName("Name")
  private String name;

  @SerializedName("OnlyDeltaDocuments")
  private Boolean onlyDeltaDocuments;

  @SerializedName("OnlyOverdue")
  private Boolean onlyOverdue;

  @SerializedName("OwnerId")
  private Integer ownerId;

  @SerializedName("ReferenceNumber")
  private String referenceNumber;

  @SerializedName("StatusId")
  private Integer statusId;

  /**
   * Checks for null before calling toString, so an unset field renders as a fixed decoded text
   * instead of throwing. Any other value is turned to text by its own toString and then passed
   * through String.replace with two decoded arguments.
   */
  private String toIndentedString(Object object) {
    if (object == null)
      return StringDecoder.decode("");

    return object.toString().replace(
        StringDecoder.decode(""),
        StringDecoder.decode(""));
  }

  /**
   * This fluent form writes the same field as setCreationDateFrom but returns this, so a new
   * AggregatorApplicationsList().creationDateFrom(a).creationDateTo(b) chain builds one object in
   * a single expression.
   */
  public AggregatorApplicationsList creationDateFrom(String creationDateFrom) {

    this.creationDateFrom = creationDateFrom;
    return this;
  }

  public AggregatorApplicationsList creationDateTo(String creationDateTo) {

    this.creationDateTo = creationDateTo;
    return this;
  }

  public AggregatorApplicationsList docsDueDateFrom(String docsDueDateFrom) {

    this.docsDueDateFrom = docsDueDateFrom;
    return this;
  }

  public AggregatorApplicationsList docsDueDateTo(String docsDueDateTo) {

    this.docsDueDateTo = docsDueDateTo;
    return this;
  }

  /**
   * Two instances are equal only when all fifteen fields match under Objects.equals, where two
   * nulls count as equal. For example, two fresh objects with only id(5) set are equal, but they
   * stop being equal once one of them also gets name("x").
   */
  @Override
  public boolean equals(Object obj) {

    if (this == obj)
      return true;
    if (obj == null)
      return false;
    // Compares exact runtime classes rather than using instanceof, so an instance of a subclass is
    // never equal to an instance of this class. This keeps the method symmetric.
    if (AggregatorApplicationsList.class != (obj.getClass()))
      return false;

    AggregatorApplicationsList that =
        (AggregatorApplicationsList) obj;

    // The checks run in the same field order that hashCode and toString use. Whenever a field is
    // added, it has to go into all three methods, or equal objects could end up with different
    // hash codes.
    return Objects.equals(name, that.name)
        && Objects.equals(
            externalReference,
            that.externalReference)
        && Objects.equals(
            referenceNumber,
            that.referenceNumber)
        && Objects.equals(statusId, that.statusId)
        && Objects.equals(id, that.id)
        && Objects.equals(ownerId, that.ownerId)
        && Objects.equals(
            isActionRequired,
            that.isActionRequired)
        && Objects.equals(
            onlyDeltaDocuments,
            that.onlyDeltaDocuments)
        && Objects.equals(
            onlyOverdue,
            that.onlyOverdue)
        && Objects.equals(
            lodgementDateFrom,
            that.lodgementDateFrom)
        && Objects.equals(
            lodgementDateTo,
            that.lodgementDateTo)
        && Objects.equals(
            creationDateFrom,
            that.creationDateFrom)
        && Objects.equals(
            creationDateTo,
            that.creationDateTo)
        && Objects.equals(
            docsDueDateFrom,
            that.docsDueDateFrom)
        && Objects.equals(
            docsDueDateTo,
            that.docsDueDateTo);
  }

  public AggregatorApplicationsList externalReference(
      String externalReference) {

    this.externalReference = externalReference;
    return this;
  }

  @ApiModelProperty(value = "")

  public String getCreationDateFrom() {
    return creationDateFrom;
  }

  @ApiModelProperty(value = "")

  public String getCreationDateTo() {
    return creationDateTo;
  }

  @ApiModelProperty(value = "")

  public String getDocsDueDateFrom() {
    return docsDueDateFrom;
  }

  @ApiModelProperty(value = "")

  public String getDocsDueDateTo() {
    return docsDueDateTo;
  }

  @ApiModelProperty(value = "")

  public String getExternalReference() {
    return externalReference;
  }

  @ApiModelProperty(value = "")

  public Integer getId() {
    return id;
  }

  @ApiModelProperty(value = "")

  public Boolean getIsActionRequired() {
    return isActionRequired;
  }

  @ApiModelProperty(value = "")

  public String getLodgementDateFrom() {
    return lodgementDateFrom;
  }

  @ApiModelProperty(value = "")

  public String getLodgementDateTo() {
    return lodgementDateTo;
  }

  @ApiModelProperty(value = "")

  public String getName() {
    return name;
  }

  @ApiModelProperty(value = "")

  public Boolean getOnlyDeltaDocuments() {
    return onlyDeltaDocuments;
  }

  @ApiModelProperty(value = "")

  public Boolean getOnlyOverdue() {
    return onlyOverdue;
  }

  @ApiModelProperty(value = "")

  public Integer getOwnerId() {
    return ownerId;
  }

  @ApiModelProperty(value = "")

  public String getReferenceNumber() {
    return referenceNumber;
  }

  @ApiModelProperty(value = "")

  public Integer getStatusId() {
    return statusId;
  }

  /**
   * Hashes the same fields that equals compares, so equal objects always give equal hashes.
   * Because every field is mutable, an object used as a HashMap key or HashSet element will no
   * longer be found after one of its fields is changed.
   */
  @Override
  public int hashCode() {
    return Objects.hash(
        name,
        externalReference,
        referenceNumber,
        statusId,
        id,
        ownerId,
        isActionRequired,
        onlyDeltaDocuments,
        onlyOverdue,
        lodgementDateFrom,
        lodgementDateTo,
        creationDateFrom,
        creationDateTo,
        docsDueDateFrom,
        docsDueDateTo);
  }

  /**
   * Stores the id as given, with no range check, so null, zero or negative values pass through
   * unchanged.
   */
  public AggregatorApplicationsList id(Integer id) {

    this.id = id;
    return this;
  }

  public AggregatorApplicationsList isActionRequired(Boolean isActionRequired) {

    this.isActionRequired = isActionRequired;
    return this;
  }

  public AggregatorApplicationsList lodgementDateFrom(String lodgementDateFrom) {

    this.lodgementDateFrom = lodgementDateFrom;
    return this;
  }

  public AggregatorApplicationsList lodgementDateTo(String lodgementDateTo) {

    this.lodgementDateTo = lodgementDateTo;
    return this;
  }

  public AggregatorApplicationsList name(String name) {

    this.name = name;
    return this;
  }

  public AggregatorApplicationsList onlyDeltaDocuments(
      Boolean onlyDeltaDocuments) {

    this.onlyDeltaDocuments = onlyDeltaDocuments;
    return this;
  }

  public AggregatorApplicationsList onlyOverdue(Boolean onlyOverdue) {

    this.onlyOverdue = onlyOverdue;
    return this;
  }

  public AggregatorApplicationsList ownerId(Integer ownerId) {

    this.ownerId = ownerId;
    return this;
  }

  public AggregatorApplicationsList referenceNumber(String referenceNumber) {

    this.referenceNumber = referenceNumber;
    return this;
  }

  /**
   * These void setters follow the JavaBean pattern and assign exactly the fields that the fluent
   * methods assign, so the two styles can be mixed on one object.
   */
  public void setCreationDateFrom(String creationDateFrom) {
    this.creationDateFrom = creationDateFrom;
  }

  public void setCreationDateTo(String creationDateTo) {
    this.creationDateTo = creationDateTo;
  }

  public void setDocsDueDateFrom(String docsDueDateFrom) {
    this.docsDueDateFrom = docsDueDateFrom;
  }

  public void setDocsDueDateTo(String docsDueDateTo) {
    this.docsDueDateTo = docsDueDateTo;
  }

  public void setExternalReference(String externalReference) {
    this.externalReference = externalReference;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setIsActionRequired(Boolean isActionRequired) {
    this.isActionRequired = isActionRequired;
  }

  public void setLodgementDateFrom(String lodgementDateFrom) {
    this.lodgementDateFrom = lodgementDateFrom;
  }

  public void setLodgementDateTo(String lodgementDateTo) {
    this.lodgementDateTo = lodgementDateTo;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOnlyDeltaDocuments(Boolean onlyDeltaDocuments) {
    this.onlyDeltaDocuments = onlyDeltaDocuments;
  }

  public void setOnlyOverdue(Boolean onlyOverdue) {
    this.onlyOverdue = onlyOverdue;
  }

  public void setOwnerId(Integer ownerId) {
    this.ownerId = ownerId;
  }

  public void setReferenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
  }

  public void setStatusId(Integer statusId) {
    this.statusId = statusId;
  }

  /**
   * statusId is the only fluent method placed after the setters, but it behaves like the others:
   * it assigns the field and returns this.
   */
  public AggregatorApplicationsList statusId(Integer statusId) {

    this.statusId = statusId;
    return this;
  }

  /**
   * Builds the text in the same field order that equals and hashCode use. Each field gets a
   * decoded label piece appended first, then its value through toIndentedString, then a decoded
   * separator.
   */
  @Override
  public String toString() {

    StringBuilder output = new StringBuilder();
    output.append(StringDecoder.decode(""));
    output.append(StringDecoder.decode(""));
    output.append(toIndentedString(name));
    output.append(StringDecoder.decode(""));
    output.append(StringDecoder.decode(""));
    output.append(toIndentedString(externalReference));
    output.append(StringDecoder.decode(""));
    output.append(StringDecoder.decode(""));
    output.append(toIndentedString(referenceNumber));
    output.append(StringDecoder.decode(""));
    output.append(StringDecoder.decode(""));
    output.append(toIndentedString(statusId));
    output.append(StringDecoder.decode(""));
    output.append(StringDecoder.decode(""));
    output.append(toIndentedString(id));
    output.append(StringDecoder.decode(""));
    output.append(StringDecoder.decode(""));
    output.append(toIndentedString(ownerId));
    output.append(StringDecoder.decode(""));
    output.append(StringDecoder.decode(""));
    output.append(toIndentedString(isActionRequired));
    output.append(StringDecoder.decode(""));
    output.append(StringDecoder.decode(""));
    output.append(toIndentedString(onlyDeltaDocuments));
    output.append(StringDecoder.decode(""));
    output.append(StringDecoder.decode(""));
    output.append(toIndentedString(onlyOverdue));
    output.append(StringDecoder.decode(""));
    output.append(StringDecoder.decode(""));
    output.append(toIndentedString(lodgementDateFrom));
    output.append(StringDecoder.decode(""));
    output.append(StringDecoder.decode(""));
    output.append(toIndentedString(lodgementDateTo));
    output.append(StringDecoder.decode(""));
    output.append(StringDecoder.decode(""));
    output.append(toIndentedString(creationDateFrom));
    output.append(StringDecoder.decode(""));
    output.append(StringDecoder.decode(""));
    output.append(toIndentedString(creationDateTo));
    output.append(StringDecoder.decode(""));
    output.append(StringDecoder.decode(""));
    output.append(toIndentedString(docsDueDateFrom));
    output.append(StringDecoder.decode(""));
    output.append(StringDecoder.decode(""));
    output.append(toIndentedString(docsDueDateTo));
    output.append(StringDecoder.decode(""));
    // Two decoded pieces close the text after the last field, docsDueDateTo.
    output.append(StringDecoder.decode(""));

    return output.toString();
  }
} // class AggregatorApplicationsList
