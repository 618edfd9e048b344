/*
 * Holds one stakeholder-application record as a mutable bean of 39 nullable fields: identifiers,
 * three dates, template-set text, nested objects, four lists, document and group counts, two
 * percentages and several flags. Gson reads and writes each field under the JSON key given in its
 * @SerializedName annotation, while the matching public static String constants get their values
 * from ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3 when the class initializes. Values
 * come in three ways: fluent methods that assign and return this for chaining, void set methods,
 * and add…Item methods that create a list on first use. equals and hashCode read the same fields
 * in the same order, and toString prints them through toIndentedString. No method validates or
 * copies what it receives, so any object passed in is still shared with the caller.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * StakeholderApplication
 */

public class StakeholderApplication implements Serializable {
  /**
   * Fixed at 1, so the serialization stream identifier stays the same when fields are added or
   * removed, and Java serialization then matches fields by name. Writing an instance fails with
   * NotSerializableException if any field holds an object that is not itself serializable.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_APPLICATION_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r\u007f");
  /**
   * Gson uses the literal text in this annotation as the JSON key, independent of the constant
   * above. Renaming the Java field leaves the wire format unchanged, but editing the annotation
   * text changes which key is read and written.
   */
  @SerializedName("ApplicationId")
  private Integer applicationId;

  /**
   * Like every constant in this block, this is only a static value. Changing it affects code that
   * reads the constant, not the Gson key on the annotation that follows.
   */
  public static final String SERIALIZED_NAME_STAKEHOLDER_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rw|");
  @SerializedName("StakeholderId")
  private Integer stakeholderId;

  public static final String SERIALIZED_NAME_STAKEHOLDER_TYPE_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}\u007fw|");
  @SerializedName("StakeholderTypeId")
  private Integer stakeholderTypeId;

  public static final String SERIALIZED_NAME_STAKEHOLDER_RELATIONSHIP_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rw~");
  @SerializedName("StakeholderRelationshipId")
  private Integer stakeholderRelationshipId;

  public static final String SERIALIZED_NAME_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|w");
  /**
   * Declared in the middle of the fields, yet equals, hashCode and toString all treat it first.
   */
  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_CREATION_DATE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u{z");
  /**
   * java.util.Date is mutable and is stored by reference. A caller that keeps the Date it passed
   * in and later changes it also changes this object's equals and hashCode results.
   */
  @SerializedName("CreationDate")
  private Date creationDate;

  public static final String SERIALIZED_NAME_UPDATE_DATE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yuy");
  @SerializedName("UpdateDate")
  private Date updateDate;

  public static final String SERIALIZED_NAME_SEEN_DATE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}|ry");
  @SerializedName("SeenDate")
  private Date seenDate;

  public static final String SERIALIZED_NAME_TEMPLATE_SET_ID_LOGIC = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rwx");
  @SerializedName("TemplateSetIdLogic")
  private Integer templateSetIdLogic;

  public static final String SERIALIZED_NAME_TEMPLATE_SET_NAME = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rwy");
  @SerializedName("TemplateSetName")
  private String templateSetName;

  public static final String SERIALIZED_NAME_IS_DELETED = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}st");
  /**
   * A Boolean wrapper, so it has three states. Unboxing a null value into a boolean, for example
   * in if (getIsDeleted()), throws NullPointerException.
   */
  @SerializedName("IsDeleted")
  private Boolean isDeleted;

  public static final String SERIALIZED_NAME_TEMPLATE_SET_DESCRIPTION = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rw\u007f");
  @SerializedName("TemplateSetDescription")
  private String templateSetDescription;

  public static final String SERIALIZED_NAME_LAST_READ_NOTE_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}|wt");
  @SerializedName("LastReadNoteId")
  private Integer lastReadNoteId;

  public static final String SERIALIZED_NAME_APPLICATION = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r~");
  @SerializedName("Application")
  private Application application;

  public static final String SERIALIZED_NAME_DOCUMENT_GROUPS = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}{z");
  /**
   * Starts null rather than empty, so a fresh object returns null from getDocumentGroups.
   * addDocumentGroupsItem creates the ArrayList only when the first item arrives.
   */
  @SerializedName("DocumentGroups")
  private List<DocumentGroup> documentGroups = null;

  public static final String SERIALIZED_NAME_STAKEHOLDER = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{zy");
  @SerializedName("Stakeholder")
  private Stakeholder stakeholder;

  public static final String SERIALIZED_NAME_STAKEHOLDER_APPLICATION_ROLES = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rvt");
  /**
   * Starts null in the same way. addStakeholderApplicationRolesItem creates the list lazily, and
   * the setters replace it wholesale.
   */
  @SerializedName("StakeholderApplicationRoles")
  private List<StakeholderApplicationRole> stakeholderApplicationRoles = null;

  public static final String SERIALIZED_NAME_STAKEHOLDER_OUT_DOCUMENTS = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rw}");
  /**
   * Null until set or first appended to through addStakeholderOutDocumentsItem.
   */
  @SerializedName("StakeholderOutDocuments")
  private List<StakeholderOutDocument> stakeholderOutDocuments = null;

  public static final String SERIALIZED_NAME_STAKEHOLDER_APPLICATION_T_CS = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rvu");
  /**
   * Null until set or first appended to through addStakeholderApplicationTCsItem.
   */
  @SerializedName("StakeholderApplicationTCs")
  private List<StakeholderApplicationTC> stakeholderApplicationTCs = null;

  public static final String SERIALIZED_NAME_STAKEHOLDER_TYPE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xt~");
  @SerializedName("StakeholderType")
  private StakeholderType stakeholderType;

  public static final String SERIALIZED_NAME_STAKEHOLDER_RELATIONSHIP = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xt}");
  @SerializedName("StakeholderRelationship")
  private StakeholderRelationship stakeholderRelationship;

  public static final String SERIALIZED_NAME_TOTAL_DOCUMENTS = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~qt");
  /**
   * The count fields are independent Integers. Nothing here keeps totalDocuments consistent with
   * the pending, uploaded, accepted, not-relevant, rejected and draft counts, or
   * totalDocumentGroups with the three group counts.
   */
  @SerializedName("TotalDocuments")
  private Integer totalDocuments;

  public static final String SERIALIZED_NAME_DOCUMENTS_PENDING = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~p\u007f");
  @SerializedName("DocumentsPending")
  private Integer documentsPending;

  public static final String SERIALIZED_NAME_DOCUMENTS_UPLOADED = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~py");
  @SerializedName("DocumentsUploaded")
  private Integer documentsUploaded;

  public static final String SERIALIZED_NAME_DOCUMENTS_ACCEPTED = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~p|");
  @SerializedName("DocumentsAccepted")
  private Integer documentsAccepted;

  public static final String SERIALIZED_NAME_DOCUMENTS_NOT_RELEVANT = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~p~");
  @SerializedName("DocumentsNotRelevant")
  private Integer documentsNotRelevant;

  public static final String SERIALIZED_NAME_DOCUMENTS_REJECTED = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~px");
  @SerializedName("DocumentsRejected")
  private Integer documentsRejected;

  public static final String SERIALIZED_NAME_DOCUMENTS_DRAFT = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~p}");
  @SerializedName("DocumentsDraft")
  private Integer documentsDraft;

  public static final String SERIALIZED_NAME_TOTAL_DOCUMENT_GROUPS = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~qu");
  @SerializedName("TotalDocumentGroups")
  private Integer totalDocumentGroups;

  public static final String SERIALIZED_NAME_DOCUMENT_GROUP_PENDING = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~pt");
  @SerializedName("DocumentGroupPending")
  private Integer documentGroupPending;

  public static final String SERIALIZED_NAME_DOCUMENT_GROUP_COMPLETE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~pz");
  @SerializedName("DocumentGroupComplete")
  private Integer documentGroupComplete;

  public static final String SERIALIZED_NAME_DOCUMENT_GROUP_INCOMPLETE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~p{");
  @SerializedName("DocumentGroupIncomplete")
  private Integer documentGroupIncomplete;

  public static final String SERIALIZED_NAME_COMPLETION_PERCENTAGE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~sy");
  /**
   * Stored exactly as given. No code here derives it from the counts or limits it to a range such
   * as 0 to 100.
   */
  @SerializedName("CompletionPercentage")
  private Integer completionPercentage;

  public static final String SERIALIZED_NAME_UPLOAD_PERCENTAGE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~v|");
  @SerializedName("UploadPercentage")
  private Integer uploadPercentage;

  public static final String SERIALIZED_NAME_IS_ACTION_REQUIRED = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~pu");
  /**
   * A nullable Boolean, like showOtherDocs below. Callers must handle null before using it as a
   * condition.
   */
  @SerializedName("IsActionRequired")
  private Boolean isActionRequired;

  public static final String SERIALIZED_NAME_SHOW_OTHER_DOCS = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}|rz");
  @SerializedName("ShowOtherDocs")
  private Boolean showOtherDocs;

  public static final String SERIALIZED_NAME_TYPE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("usw");
  /**
   * A plain Integer. No code here maps its values to any named meaning.
   */
  @SerializedName("Type")
  private Integer type;

  public static final String SERIALIZED_NAME_PARENT_STAKEHOLDER_APPLICATION_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rv{");
  /**
   * Holds only a number. No code here resolves it to another StakeholderApplication or checks that
   * it differs from id.
   */
  @SerializedName("ParentStakeholderApplicationId")
  private Integer parentStakeholderApplicationId;

  public static final String SERIALIZED_NAME_COMPANY_NAME_SURNAME = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{ut");
  @SerializedName("CompanyNameSurname")
  private String companyNameSurname;

  /**
   * Appends one item and returns this, so calls can chain on a fresh object. Null items and
   * duplicates are added as they are. For example, two calls on a new object leave a two-element
   * ArrayList in call order.
   */
  public StakeholderApplication addDocumentGroupsItem(DocumentGroup documentGroupsItem) {
    // The null check is needed because the field starts null; without it, the first add on a fresh
    // object would throw NullPointerException.
    if (this.documentGroups == null) {
      this.documentGroups = new ArrayList<DocumentGroup>();
    }
    // If the list came from a caller through setDocumentGroups or documentGroups, this appends
    // into that same list, so the caller sees the change. If that list does not support add, for
    // example one from List.of, this throws UnsupportedOperationException.
    this.documentGroups.add(documentGroupsItem);
    return this;
  }

  /**
   * Same lazy creation as addDocumentGroupsItem, for the roles list. ArrayList keeps duplicates,
   * so adding the same role twice stores it twice.
   */
  public StakeholderApplication addStakeholderApplicationRolesItem(StakeholderApplicationRole stakeholderApplicationRolesItem) {
    if (this.stakeholderApplicationRoles == null) {
      this.stakeholderApplicationRoles = new ArrayList<StakeholderApplicationRole>();
    }
    this.stakeholderApplicationRoles.add(stakeholderApplicationRolesItem);
    return this;
  }

  /**
   * Same pattern for the TCs list: the ArrayList is created on the first call, and later calls
   * append to whatever list the field holds.
   */
  public StakeholderApplication addStakeholderApplicationTCsItem(StakeholderApplicationTC stakeholderApplicationTCsItem) {
    if (this.stakeholderApplicationTCs == null) {
      this.stakeholderApplicationTCs = new ArrayList<StakeholderApplicationTC>();
    }
    this.stakeholderApplicationTCs.add(stakeholderApplicationTCsItem);
    return this;
  }

  /**
   * Same pattern for the out-documents list. A list set earlier by the caller is appended to in
   * place, not replaced.
   */
  public StakeholderApplication addStakeholderOutDocumentsItem(StakeholderOutDocument stakeholderOutDocumentsItem) {
    if (this.stakeholderOutDocuments == null) {
      this.stakeholderOutDocuments = new ArrayList<StakeholderOutDocument>();
    }
    this.stakeholderOutDocuments.add(stakeholderOutDocumentsItem);
    return this;
  }

  /**
   * Fluent form of setApplication: it assigns and returns this. For example, new
   * StakeholderApplication().id(7).applicationId(3) yields one object with both fields set.
   */
  public StakeholderApplication application(Application application) {
    this.application = application;
    return this;
  }

  /**
   * Both this method and setApplicationId write the same field, so whichever runs last decides the
   * value.
   */
  public StakeholderApplication applicationId(Integer applicationId) {
    this.applicationId = applicationId;
    return this;
  }

  public StakeholderApplication companyNameSurname(String companyNameSurname) {
    this.companyNameSurname = companyNameSurname;
    return this;
  }

  /**
   * No range check, so values such as -5 or 250 are kept as they are.
   */
  public StakeholderApplication completionPercentage(Integer completionPercentage) {
    this.completionPercentage = completionPercentage;
    return this;
  }

  /**
   * Stores the caller's Date reference, not a copy, so later changes to that Date show through
   * this object.
   */
  public StakeholderApplication creationDate(Date creationDate) {
    this.creationDate = creationDate;
    return this;
  }

  public StakeholderApplication documentGroupComplete(Integer documentGroupComplete) {
    this.documentGroupComplete = documentGroupComplete;
    return this;
  }

  public StakeholderApplication documentGroupIncomplete(Integer documentGroupIncomplete) {
    this.documentGroupIncomplete = documentGroupIncomplete;
    return this;
  }

  public StakeholderApplication documentGroupPending(Integer documentGroupPending) {
    this.documentGroupPending = documentGroupPending;
    return this;
  }

  /**
   * Replaces the whole list with the caller's reference and discards any items added earlier
   * through addDocumentGroupsItem. Passing null restores the initial state, in which the next add
   * creates a new list.
   */
  public StakeholderApplication documentGroups(List<DocumentGroup> documentGroups) {
    this.documentGroups = documentGroups;
    return this;
  }

  public StakeholderApplication documentsAccepted(Integer documentsAccepted) {
    this.documentsAccepted = documentsAccepted;
    return this;
  }

  public StakeholderApplication documentsDraft(Integer documentsDraft) {
    this.documentsDraft = documentsDraft;
    return this;
  }

  public StakeholderApplication documentsNotRelevant(Integer documentsNotRelevant) {
    this.documentsNotRelevant = documentsNotRelevant;
    return this;
  }

  public StakeholderApplication documentsPending(Integer documentsPending) {
    this.documentsPending = documentsPending;
    return this;
  }

  public StakeholderApplication documentsRejected(Integer documentsRejected) {
    this.documentsRejected = documentsRejected;
    return this;
  }

  public StakeholderApplication documentsUploaded(Integer documentsUploaded) {
    this.documentsUploaded = documentsUploaded;
    return this;
  }

  /**
   * The comparison is value-based over every field, so two objects built separately with the same
   * values are equal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // Identity shortcut. It returns true for the same reference without walking 39 fields.
    if (this == o) {
      return true;
    }
    // Compares exact classes instead of using instanceof, so a subclass instance never equals a
    // plain StakeholderApplication. This keeps equals symmetric in both directions.
    if (o == null || StakeholderApplication.class != o.getClass()) {
      return false;
    }
    StakeholderApplication stakeholderApplication = (StakeholderApplication) o;
    // Compares all 39 fields with Objects.equals, which treats two nulls as equal and null versus
    // non-null as unequal. A null list and an empty list therefore differ: an object given
    // documentGroups(new ArrayList<>()) is not equal to a fresh one whose list is still null.
    // Lists compare element by element in order, and nested objects use their own equals.
    return Objects.equals(this.id, stakeholderApplication.id) &&
        Objects.equals(this.applicationId, stakeholderApplication.applicationId) &&
        Objects.equals(this.stakeholderId, stakeholderApplication.stakeholderId) &&
        Objects.equals(this.stakeholderTypeId, stakeholderApplication.stakeholderTypeId) &&
        Objects.equals(this.stakeholderRelationshipId, stakeholderApplication.stakeholderRelationshipId) &&
        Objects.equals(this.creationDate, stakeholderApplication.creationDate) &&
        Objects.equals(this.updateDate, stakeholderApplication.updateDate) &&
        Objects.equals(this.seenDate, stakeholderApplication.seenDate) &&
        Objects.equals(this.templateSetIdLogic, stakeholderApplication.templateSetIdLogic) &&
        Objects.equals(this.templateSetName, stakeholderApplication.templateSetName) &&
        Objects.equals(this.isDeleted, stakeholderApplication.isDeleted) &&
        Objects.equals(this.templateSetDescription, stakeholderApplication.templateSetDescription) &&
        Objects.equals(this.lastReadNoteId, stakeholderApplication.lastReadNoteId) &&
        Objects.equals(this.application, stakeholderApplication.application) &&
        Objects.equals(this.documentGroups, stakeholderApplication.documentGroups) &&
        Objects.equals(this.stakeholder, stakeholderApplication.stakeholder) &&
        Objects.equals(this.stakeholderApplicationRoles, stakeholderApplication.stakeholderApplicationRoles) &&
        Objects.equals(this.stakeholderOutDocuments, stakeholderApplication.stakeholderOutDocuments) &&
        Objects.equals(this.stakeholderApplicationTCs, stakeholderApplication.stakeholderApplicationTCs) &&
        Objects.equals(this.stakeholderType, stakeholderApplication.stakeholderType) &&
        Objects.equals(this.stakeholderRelationship, stakeholderApplication.stakeholderRelationship) &&
        Objects.equals(this.totalDocuments, stakeholderApplication.totalDocuments) &&
        Objects.equals(this.documentsPending, stakeholderApplication.documentsPending) &&
        Objects.equals(this.documentsUploaded, stakeholderApplication.documentsUploaded) &&
        Objects.equals(this.documentsAccepted, stakeholderApplication.documentsAccepted) &&
        Objects.equals(this.documentsNotRelevant, stakeholderApplication.documentsNotRelevant) &&
        Objects.equals(this.documentsRejected, stakeholderApplication.documentsRejected) &&
        Objects.equals(this.documentsDraft, stakeholderApplication.documentsDraft) &&
        Objects.equals(this.totalDocumentGroups, stakeholderApplication.totalDocumentGroups) &&
        Objects.equals(this.documentGroupPending, stakeholderApplication.documentGroupPending) &&
        Objects.equals(this.documentGroupComplete, stakeholderApplication.documentGroupComplete) &&
        Objects.equals(this.documentGroupIncomplete, stakeholderApplication.documentGroupIncomplete) &&
        Objects.equals(this.completionPercentage, stakeholderApplication.completionPercentage) &&
        Objects.equals(this.uploadPercentage, stakeholderApplication.uploadPercentage) &&
        Objects.equals(this.isActionRequired, stakeholderApplication.isActionRequired) &&
        Objects.equals(this.showOtherDocs, stakeholderApplication.showOtherDocs) &&
        Objects.equals(this.type, stakeholderApplication.type) &&
        Objects.equals(this.parentStakeholderApplicationId, stakeholderApplication.parentStakeholderApplicationId) &&
        Objects.equals(this.companyNameSurname, stakeholderApplication.companyNameSurname);
  }

   /**
   * Get application
   * @return application
  **/
  @ApiModelProperty(value = "")
  public Application getApplication() {
    // Returns the held object itself, so changes made through it alter this object's equality and
    // hash.
    return application;
  }

   /**
   * Get applicationId
   * @return applicationId
  **/
  @ApiModelProperty(value = "")
  public Integer getApplicationId() {
    return applicationId;
  }

   /**
   * Get companyNameSurname
   * @return companyNameSurname
  **/
  @ApiModelProperty(value = "")
  public String getCompanyNameSurname() {
    return companyNameSurname;
  }

   /**
   * Get completionPercentage
   * @return completionPercentage
  **/
  @ApiModelProperty(value = "")
  public Integer getCompletionPercentage() {
    // May be null when the value was never set or was absent from the JSON that was read.
    return completionPercentage;
  }

   /**
   * Get creationDate
   * @return creationDate
  **/
  @ApiModelProperty(value = "")
  public Date getCreationDate() {
    // Returns the stored Date itself. Calling setTime on the result changes this object.
    return creationDate;
  }

   /**
   * Get documentGroupComplete
   * @return documentGroupComplete
  **/
  @ApiModelProperty(value = "")
  public Integer getDocumentGroupComplete() {
    return documentGroupComplete;
  }

   /**
   * Get documentGroupIncomplete
   * @return documentGroupIncomplete
  **/
  @ApiModelProperty(value = "")
  public Integer getDocumentGroupIncomplete() {
    return documentGroupIncomplete;
  }

   /**
   * Get documentGroupPending
   * @return documentGroupPending
  **/
  @ApiModelProperty(value = "")
  public Integer getDocumentGroupPending() {
    return documentGroupPending;
  }

   /**
   * Get documentGroups
   * @return documentGroups
  **/
  @ApiModelProperty(value = "")
  public List<DocumentGroup> getDocumentGroups() {
    // Returns the live list, not a copy, and null until a list is set or an item is added. Adding
    // to or removing from the result changes this object's equals and hashCode.
    return documentGroups;
  }

   /**
   * Get documentsAccepted
   * @return documentsAccepted
  **/
  @ApiModelProperty(value = "")
  public Integer getDocumentsAccepted() {
    return documentsAccepted;
  }

   /**
   * Get documentsDraft
   * @return documentsDraft
  **/
  @ApiModelProperty(value = "")
  public Integer getDocumentsDraft() {
    return documentsDraft;
  }

   /**
   * Get documentsNotRelevant
   * @return documentsNotRelevant
  **/
  @ApiModelProperty(value = "")
  public Integer getDocumentsNotRelevant() {
    return documentsNotRelevant;
  }

   /**
   * Get documentsPending
   * @return documentsPending
  **/
  @ApiModelProperty(value = "")
  public Integer getDocumentsPending() {
    return documentsPending;
  }

   /**
   * Get documentsRejected
   * @return documentsRejected
  **/
  @ApiModelProperty(value = "")
  public Integer getDocumentsRejected() {
    return documentsRejected;
  }

   /**
   * Get documentsUploaded
   * @return documentsUploaded
  **/
  @ApiModelProperty(value = "")
  public Integer getDocumentsUploaded() {
    return documentsUploaded;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public Integer getId() {
    // Null on a fresh object. Unboxing it straight into an int throws NullPointerException.
    return id;
  }

   /**
   * Get isActionRequired
   * @return isActionRequired
  **/
  @ApiModelProperty(value = "")
  public Boolean getIsActionRequired() {
    // Returns the wrapper, which may be null, so test for null before using it in a condition.
    return isActionRequired;
  }

   /**
   * Get isDeleted
   * @return isDeleted
  **/
  @ApiModelProperty(value = "")
  public Boolean getIsDeleted() {
    // Null means the flag was never given, which is a third state next to true and false.
    return isDeleted;
  }

   /**
   * Get lastReadNoteId
   * @return lastReadNoteId
  **/
  @ApiModelProperty(value = "")
  public Integer getLastReadNoteId() {
    return lastReadNoteId;
  }

   /**
   * Get parentStakeholderApplicationId
   * @return parentStakeholderApplicationId
  **/
  @ApiModelProperty(value = "")
  public Integer getParentStakeholderApplicationId() {
    return parentStakeholderApplicationId;
  }

   /**
   * Get seenDate
   * @return seenDate
  **/
  @ApiModelProperty(value = "")
  public Date getSeenDate() {
    return seenDate;
  }

   /**
   * Get showOtherDocs
   * @return showOtherDocs
  **/
  @ApiModelProperty(value = "")
  public Boolean getShowOtherDocs() {
    return showOtherDocs;
  }

   /**
   * Get stakeholder
   * @return stakeholder
  **/
  @ApiModelProperty(value = "")
  public Stakeholder getStakeholder() {
    return stakeholder;
  }

   /**
   * Get stakeholderApplicationRoles
   * @return stakeholderApplicationRoles
  **/
  @ApiModelProperty(value = "")
  public List<StakeholderApplicationRole> getStakeholderApplicationRoles() {
    // Returns the live roles list, or null before any roles are set or added.
    return stakeholderApplicationRoles;
  }

   /**
   * Get stakeholderApplicationTCs
   * @return stakeholderApplicationTCs
  **/
  @ApiModelProperty(value = "")
  public List<StakeholderApplicationTC> getStakeholderApplicationTCs() {
    // Returns the live TCs list, or null before any are set or added.
    return stakeholderApplicationTCs;
  }

   /**
   * Get stakeholderId
   * @return stakeholderId
  **/
  @ApiModelProperty(value = "")
  public Integer getStakeholderId() {
    return stakeholderId;
  }

   /**
   * Get stakeholderOutDocuments
   * @return stakeholderOutDocuments
  **/
  @ApiModelProperty(value = "")
  public List<StakeholderOutDocument> getStakeholderOutDocuments() {
    // Returns the live out-documents list, or null before any are set or added.
    return stakeholderOutDocuments;
  }

   /**
   * Get stakeholderRelationship
   * @return stakeholderRelationship
  **/
  @ApiModelProperty(value = "")
  public StakeholderRelationship getStakeholderRelationship() {
    return stakeholderRelationship;
  }

   /**
   * Get stakeholderRelationshipId
   * @return stakeholderRelationshipId
  **/
  @ApiModelProperty(value = "")
  public Integer getStakeholderRelationshipId() {
    return stakeholderRelationshipId;
  }

   /**
   * Get stakeholderType
   * @return stakeholderType
  **/
  @ApiModelProperty(value = "")
  public StakeholderType getStakeholderType() {
    return stakeholderType;
  }

   /**
   * Get stakeholderTypeId
   * @return stakeholderTypeId
  **/
  @ApiModelProperty(value = "")
  public Integer getStakeholderTypeId() {
    return stakeholderTypeId;
  }

   /**
   * Get templateSetDescription
   * @return templateSetDescription
  **/
  @ApiModelProperty(value = "")
  public String getTemplateSetDescription() {
    return templateSetDescription;
  }

   /**
   * Get templateSetIdLogic
   * @return templateSetIdLogic
  **/
  @ApiModelProperty(value = "")
  public Integer getTemplateSetIdLogic() {
    return templateSetIdLogic;
  }

   /**
   * Get templateSetName
   * @return templateSetName
  **/
  @ApiModelProperty(value = "")
  public String getTemplateSetName() {
    return templateSetName;
  }

   /**
   * Get totalDocumentGroups
   * @return totalDocumentGroups
  **/
  @ApiModelProperty(value = "")
  public Integer getTotalDocumentGroups() {
    return totalDocumentGroups;
  }

   /**
   * Get totalDocuments
   * @return totalDocuments
  **/
  @ApiModelProperty(value = "")
  public Integer getTotalDocuments() {
    return totalDocuments;
  }

   /**
   * Get type
   * @return type
  **/
  @ApiModelProperty(value = "")
  public Integer getType() {
    // Returns the raw number without interpreting it.
    return type;
  }

   /**
   * Get updateDate
   * @return updateDate
  **/
  @ApiModelProperty(value = "")
  public Date getUpdateDate() {
    return updateDate;
  }

   /**
   * Get uploadPercentage
   * @return uploadPercentage
  **/
  @ApiModelProperty(value = "")
  public Integer getUploadPercentage() {
    return uploadPercentage;
  }

  /**
   * Hashes the same 39 fields as equals, in the same order, so equal objects always get equal
   * hashes. Changing any field, or an element of a held list, after this object is used as a
   * HashSet element or HashMap key leaves it in the wrong bucket.
   */
  @Override
  public int hashCode() {
    // Objects.hash starts with 1 and, for each value, computes 31 * result + its hash, with null
    // counting as 0. For example, id = 5 gives 31 * 1 + 5 = 36 in the first step. The int
    // arithmetic wraps silently on overflow, and a new 39-slot array is built on every call.
    return Objects.hash(id, applicationId, stakeholderId, stakeholderTypeId, stakeholderRelationshipId, creationDate, updateDate, seenDate, templateSetIdLogic, templateSetName, isDeleted, templateSetDescription, lastReadNoteId, application, documentGroups, stakeholder, stakeholderApplicationRoles, stakeholderOutDocuments, stakeholderApplicationTCs, stakeholderType, stakeholderRelationship, totalDocuments, documentsPending, documentsUploaded, documentsAccepted, documentsNotRelevant, documentsRejected, documentsDraft, totalDocumentGroups, documentGroupPending, documentGroupComplete, documentGroupIncomplete, completionPercentage, uploadPercentage, isActionRequired, showOtherDocs, type, parentStakeholderApplicationId, companyNameSurname);
  }

  /**
   * Fluent form of setId. It chains like the other fluent methods and accepts null.
   */
  public StakeholderApplication id(Integer id) {
    this.id = id;
    return this;
  }

  public StakeholderApplication isActionRequired(Boolean isActionRequired) {
    this.isActionRequired = isActionRequired;
    return this;
  }

  /**
   * Accepts null as well as true and false. All three values are kept and compared by equals.
   */
  public StakeholderApplication isDeleted(Boolean isDeleted) {
    this.isDeleted = isDeleted;
    return this;
  }

  public StakeholderApplication lastReadNoteId(Integer lastReadNoteId) {
    this.lastReadNoteId = lastReadNoteId;
    return this;
  }

  /**
   * Stores the parent number without any link check. An object may even be given its own id here.
   */
  public StakeholderApplication parentStakeholderApplicationId(Integer parentStakeholderApplicationId) {
    this.parentStakeholderApplicationId = parentStakeholderApplicationId;
    return this;
  }

  /**
   * Keeps the caller's Date reference, not a copy.
   */
  public StakeholderApplication seenDate(Date seenDate) {
    this.seenDate = seenDate;
    return this;
  }

  /**
   * Void counterpart of application(...), in the JavaBean set form. Both write the same field.
   */
  public void setApplication(Application application) {
    this.application = application;
  }

  public void setApplicationId(Integer applicationId) {
    this.applicationId = applicationId;
  }

  public void setCompanyNameSurname(String companyNameSurname) {
    this.companyNameSurname = companyNameSurname;
  }

  public void setCompletionPercentage(Integer completionPercentage) {
    this.completionPercentage = completionPercentage;
  }

  public void setCreationDate(Date creationDate) {
    this.creationDate = creationDate;
  }

  public void setDocumentGroupComplete(Integer documentGroupComplete) {
    this.documentGroupComplete = documentGroupComplete;
  }

  public void setDocumentGroupIncomplete(Integer documentGroupIncomplete) {
    this.documentGroupIncomplete = documentGroupIncomplete;
  }

  public void setDocumentGroupPending(Integer documentGroupPending) {
    this.documentGroupPending = documentGroupPending;
  }

  /**
   * Stores the caller's list reference. A later addDocumentGroupsItem appends into that same list,
   * so the change is visible to the caller. Passing null makes the next add start a new ArrayList.
   */
  public void setDocumentGroups(List<DocumentGroup> documentGroups) {
    this.documentGroups = documentGroups;
  }

  public void setDocumentsAccepted(Integer documentsAccepted) {
    this.documentsAccepted = documentsAccepted;
  }

  public void setDocumentsDraft(Integer documentsDraft) {
    this.documentsDraft = documentsDraft;
  }

  public void setDocumentsNotRelevant(Integer documentsNotRelevant) {
    this.documentsNotRelevant = documentsNotRelevant;
  }

  public void setDocumentsPending(Integer documentsPending) {
    this.documentsPending = documentsPending;
  }

  public void setDocumentsRejected(Integer documentsRejected) {
    this.documentsRejected = documentsRejected;
  }

  public void setDocumentsUploaded(Integer documentsUploaded) {
    this.documentsUploaded = documentsUploaded;
  }

  /**
   * The same field is written by id(...). Changing it on an object already used as a hash key
   * makes later lookups fail.
   */
  public void setId(Integer id) {
    this.id = id;
  }

  public void setIsActionRequired(Boolean isActionRequired) {
    this.isActionRequired = isActionRequired;
  }

  /**
   * Accepts null, true or false without normalizing null to false.
   */
  public void setIsDeleted(Boolean isDeleted) {
    this.isDeleted = isDeleted;
  }

  public void setLastReadNoteId(Integer lastReadNoteId) {
    this.lastReadNoteId = lastReadNoteId;
  }

  public void setParentStakeholderApplicationId(Integer parentStakeholderApplicationId) {
    this.parentStakeholderApplicationId = parentStakeholderApplicationId;
  }

  public void setSeenDate(Date seenDate) {
    this.seenDate = seenDate;
  }

  public void setShowOtherDocs(Boolean showOtherDocs) {
    this.showOtherDocs = showOtherDocs;
  }

  public void setStakeholder(Stakeholder stakeholder) {
    this.stakeholder = stakeholder;
  }

  /**
   * Stores the reference as given. A later addStakeholderApplicationRolesItem mutates this same
   * list.
   */
  public void setStakeholderApplicationRoles(List<StakeholderApplicationRole> stakeholderApplicationRoles) {
    this.stakeholderApplicationRoles = stakeholderApplicationRoles;
  }

  /**
   * Stores the reference as given. A later addStakeholderApplicationTCsItem mutates this same
   * list.
   */
  public void setStakeholderApplicationTCs(List<StakeholderApplicationTC> stakeholderApplicationTCs) {
    this.stakeholderApplicationTCs = stakeholderApplicationTCs;
  }

  public void setStakeholderId(Integer stakeholderId) {
    this.stakeholderId = stakeholderId;
  }

  /**
   * Stores the reference as given. A later addStakeholderOutDocumentsItem mutates this same list.
   */
  public void setStakeholderOutDocuments(List<StakeholderOutDocument> stakeholderOutDocuments) {
    this.stakeholderOutDocuments = stakeholderOutDocuments;
  }

  public void setStakeholderRelationship(StakeholderRelationship stakeholderRelationship) {
    this.stakeholderRelationship = stakeholderRelationship;
  }

  public void setStakeholderRelationshipId(Integer stakeholderRelationshipId) {
    this.stakeholderRelationshipId = stakeholderRelationshipId;
  }

  public void setStakeholderType(StakeholderType stakeholderType) {
    this.stakeholderType = stakeholderType;
  }

  public void setStakeholderTypeId(Integer stakeholderTypeId) {
    this.stakeholderTypeId = stakeholderTypeId;
  }

  public void setTemplateSetDescription(String templateSetDescription) {
    this.templateSetDescription = templateSetDescription;
  }

  public void setTemplateSetIdLogic(Integer templateSetIdLogic) {
    this.templateSetIdLogic = templateSetIdLogic;
  }

  public void setTemplateSetName(String templateSetName) {
    this.templateSetName = templateSetName;
  }

  public void setTotalDocumentGroups(Integer totalDocumentGroups) {
    this.totalDocumentGroups = totalDocumentGroups;
  }

  public void setTotalDocuments(Integer totalDocuments) {
    this.totalDocuments = totalDocuments;
  }

  /**
   * No check is made against any set of allowed values.
   */
  public void setType(Integer type) {
    this.type = type;
  }

  public void setUpdateDate(Date updateDate) {
    this.updateDate = updateDate;
  }

  /**
   * No range check: values outside 0 to 100 are stored unchanged.
   */
  public void setUploadPercentage(Integer uploadPercentage) {
    this.uploadPercentage = uploadPercentage;
  }

  /**
   * Fluent form of setShowOtherDocs. It returns this so further setters can chain.
   */
  public StakeholderApplication showOtherDocs(Boolean showOtherDocs) {
    this.showOtherDocs = showOtherDocs;
    return this;
  }

  public StakeholderApplication stakeholder(Stakeholder stakeholder) {
    this.stakeholder = stakeholder;
    return this;
  }

  /**
   * Replaces the roles list with the caller's reference and drops any roles added earlier.
   */
  public StakeholderApplication stakeholderApplicationRoles(List<StakeholderApplicationRole> stakeholderApplicationRoles) {
    this.stakeholderApplicationRoles = stakeholderApplicationRoles;
    return this;
  }

  public StakeholderApplication stakeholderApplicationTCs(List<StakeholderApplicationTC> stakeholderApplicationTCs) {
    this.stakeholderApplicationTCs = stakeholderApplicationTCs;
    return this;
  }

  public StakeholderApplication stakeholderId(Integer stakeholderId) {
    this.stakeholderId = stakeholderId;
    return this;
  }

  /**
   * Replaces the out-documents list with the caller's reference. Null resets it, so the next add
   * creates a new list.
   */
  public StakeholderApplication stakeholderOutDocuments(List<StakeholderOutDocument> stakeholderOutDocuments) {
    this.stakeholderOutDocuments = stakeholderOutDocuments;
    return this;
  }

  public StakeholderApplication stakeholderRelationship(StakeholderRelationship stakeholderRelationship) {
    this.stakeholderRelationship = stakeholderRelationship;
    return this;
  }

  public StakeholderApplication stakeholderRelationshipId(Integer stakeholderRelationshipId) {
    this.stakeholderRelationshipId = stakeholderRelationshipId;
    return this;
  }

  /**
   * Sets only the nested object. stakeholderTypeId is a separate field and is not updated to
   * match.
   */
  public StakeholderApplication stakeholderType(StakeholderType stakeholderType) {
    this.stakeholderType = stakeholderType;
    return this;
  }

  /**
   * Sets only the number. The nested stakeholderType object is left as it is, so the two can
   * disagree.
   */
  public StakeholderApplication stakeholderTypeId(Integer stakeholderTypeId) {
    this.stakeholderTypeId = stakeholderTypeId;
    return this;
  }

  public StakeholderApplication templateSetDescription(String templateSetDescription) {
    this.templateSetDescription = templateSetDescription;
    return this;
  }

  public StakeholderApplication templateSetIdLogic(Integer templateSetIdLogic) {
    this.templateSetIdLogic = templateSetIdLogic;
    return this;
  }

  public StakeholderApplication templateSetName(String templateSetName) {
    this.templateSetName = templateSetName;
    return this;
  }

  /**
   * Builds multi-line text: an opening piece, then one entry per field in the same order as
   * equals, and finally a closing piece. Each entry is a label piece, the field rendered by
   * toIndentedString and a trailing piece. Every piece comes from a fresh call to
   * ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3 on each toString; none is read from the
   * static constants.
   */
  @Override
  public String toString() {
    // One StringBuilder gathers every append, and the text becomes a String only once, at the end.
    StringBuilder sb = new StringBuilder();
    // The first line adds an extra leading piece before the id label, so the header text comes
    // before the first entry. Every entry ends with a piece made from the same argument as the
    // text toIndentedString searches for. These trailing pieces are appended directly, so they are
    // not rewritten here.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rq{")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("trr")).append(toIndentedString(id)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("ur{")).append(toIndentedString(applicationId)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rqt")).append(toIndentedString(stakeholderId)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}\u007fqt")).append(toIndentedString(stakeholderTypeId)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rqu")).append(toIndentedString(stakeholderRelationshipId)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    // Dates are rendered through Date.toString, which uses the JVM's default time zone.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u{w")).append(toIndentedString(creationDate)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ytz")).append(toIndentedString(updateDate)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}uy")).append(toIndentedString(seenDate)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rv|")).append(toIndentedString(templateSetIdLogic)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rv}")).append(toIndentedString(templateSetName)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}s\u007f")).append(toIndentedString(isDeleted)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rv~")).append(toIndentedString(templateSetDescription)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}|w~")).append(toIndentedString(lastReadNoteId)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    // A nested object is printed through its own toString, so the output depends on that class.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r|")).append(toIndentedString(application)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    // Lists are printed through their own toString, which in turn calls toString on each element.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}u}")).append(toIndentedString(documentGroups)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{z}")).append(toIndentedString(stakeholder)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rv\u007f")).append(toIndentedString(stakeholderApplicationRoles)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rvx")).append(toIndentedString(stakeholderOutDocuments)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rvy")).append(toIndentedString(stakeholderApplicationTCs)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xpu")).append(toIndentedString(stakeholderType)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xq|")).append(toIndentedString(stakeholderRelationship)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    // The count entries print each Integer as it is, or the null piece when the value was never
    // set.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}\u007fzu")).append(toIndentedString(totalDocuments)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}\u007f{|")).append(toIndentedString(documentsPending)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}\u007f{}")).append(toIndentedString(documentsUploaded)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}\u007f{~")).append(toIndentedString(documentsAccepted)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}\u007f{\u007f")).append(toIndentedString(documentsNotRelevant)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}\u007f{x")).append(toIndentedString(documentsRejected)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}\u007f{y")).append(toIndentedString(documentsDraft)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}\u007f{z")).append(toIndentedString(totalDocumentGroups)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}\u007f{{")).append(toIndentedString(documentGroupPending)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}\u007f{t")).append(toIndentedString(documentGroupComplete)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}\u007f{u")).append(toIndentedString(documentGroupIncomplete)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~r|")).append(toIndentedString(completionPercentage)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~r}")).append(toIndentedString(uploadPercentage)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~r~")).append(toIndentedString(isActionRequired)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}uu")).append(toIndentedString(showOtherDocs)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    // Printed as a plain number, with no name looked up for it.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("usr")).append(toIndentedString(type)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rvz")).append(toIndentedString(parentStakeholderApplicationId)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{uz")).append(toIndentedString(companyNameSurname)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    // Closing piece, appended once after the last field entry.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t~q"));
    // Converts the builder once. Each call to toString repeats all the decoder calls and builds
    // new text.
    return sb.toString();
  }

  /**
   * Fluent form of setTotalDocumentGroups. It does not check the value against the three group
   * counts.
   */
  public StakeholderApplication totalDocumentGroups(Integer totalDocumentGroups) {
    this.totalDocumentGroups = totalDocumentGroups;
    return this;
  }

  /**
   * Fluent form of setTotalDocuments. The value is independent of the per-state document counts.
   */
  public StakeholderApplication totalDocuments(Integer totalDocuments) {
    this.totalDocuments = totalDocuments;
    return this;
  }

  /**
   * Fluent form of setType. The number is stored without checking.
   */
  public StakeholderApplication type(Integer type) {
    this.type = type;
    return this;
  }

  /**
   * Keeps the caller's Date reference, like the other date setters.
   */
  public StakeholderApplication updateDate(Date updateDate) {
    this.updateDate = updateDate;
    return this;
  }

  /**
   * Fluent form of setUploadPercentage, with no range check.
   */
  public StakeholderApplication uploadPercentage(Integer uploadPercentage) {
    this.uploadPercentage = uploadPercentage;
    return this;
  }

  /**
   * Returns the object's string form with one decoded substring replaced by another;
   * null yields a fixed decoded text.
   */
  private String toIndentedString(java.lang.Object o) {
    // Without this check, printing a fresh object, whose fields all start null, would throw
    // NullPointerException from o.toString().
    if (o == null) {
      return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{w");
    }
    // Calls the value's own toString, then replaces every occurrence of the piece that each
    // toString entry ends with by a second piece. String.replace matches literal text, not a
    // regular expression, and returns the text unchanged when there is no match. For a nested
    // StakeholderApplication this rewrites its inner entry endings, so they differ from the outer
    // ones.
    return o.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t\u007fu"));
  }

}
