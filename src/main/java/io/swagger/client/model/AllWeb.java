/*
 * Holds one reference-data payload as a Gson-mapped object: a help URL, a version number, a
 * language, thirty-five list fields, two string-to-string maps and one nested
 * ApplicationStructure. Gson reads and writes the private fields directly, using the key in each
 * field's @SerializedName literal. Callers build or read an instance through fluent methods that
 * return the same object for chaining, plain setters, getters, and add or put helpers that create
 * an ArrayList or HashMap on first use. No method checks its input, and every collection field
 * starts null, so readers must null-check. equals, hashCode and toString each cover the full field
 * set, so a new field has to be added to all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Implementing Serializable lets instances pass through Java object streams, but writing one
 * succeeds only if every non-null value held in the lists, maps and applicationStructure is itself
 * Serializable; otherwise writeObject throws NotSerializableException.
 */
public class AllWeb implements Serializable {
  /**
   * Fixed at 1L, so Java deserialization accepts a stream written by any build that declares the
   * same value; changing it makes older streams fail with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_HELP_URL = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~{\u007f");
  /**
   * Maps to the JSON key HelpUrl. A missing key or a JSON null leaves the field null, because Gson
   * builds the object with the implicit no-argument constructor before it fills fields.
   */
  @SerializedName("HelpUrl")
  private String helpUrl;

  /**
   * The static initializer evaluates these constants in declaration order. If any call throws,
   * class initialization fails with ExceptionInInitializerError, and every later use of AllWeb
   * fails with NoClassDefFoundError.
   */
  public static final String SERIALIZED_NAME_ATTRIBUTES = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~tx");
  /**
   * Starts null rather than as an empty list. A default Gson instance skips null fields unless
   * serializeNulls is enabled, so serializing a new AllWeb() leaves the Attributes key out
   * entirely.
   */
  @SerializedName("Attributes")
  private List<AttributeKeyDto> attributes = null;

  public static final String SERIALIZED_NAME_DB_VERSION = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xvu");
  /**
   * Boxed so that absence can be null. Unboxing getDbVersion() into an int when the key was
   * missing throws NullPointerException.
   */
  @SerializedName("dbVersion")
  private Integer dbVersion;

  public static final String SERIALIZED_NAME_LANGUAGE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xwz");
  /**
   * Stored exactly as received; nothing here checks its format or whether it is empty.
   */
  @SerializedName("Language")
  private String language;

  public static final String SERIALIZED_NAME_APPLICATION_STATUS = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xvy");
  /**
   * Gson reads the JSON array under ApplicationStatus into an ArrayList of ApplicationStatus
   * elements. A JSON null, or no key at all, leaves the field null.
   */
  @SerializedName("ApplicationStatus")
  private List<ApplicationStatus> applicationStatus = null;

  public static final String SERIALIZED_NAME_DOCUMENT_STATUS = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xwx");
  /**
   * An empty JSON array yields an empty list. equals treats that as different from the null an
   * absent key leaves behind.
   */
  @SerializedName("DocumentStatus")
  private List<DocumentStatus> documentStatus = null;

  public static final String SERIALIZED_NAME_DOCUMENT_REJECTION_REASON = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xw\u007f");
  @SerializedName("DocumentRejectionReason")
  private List<DocumentRejectionReason> documentRejectionReason = null;

  public static final String SERIALIZED_NAME_STAKEHOLDER_ROLE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{{u");
  @SerializedName("StakeholderRole")
  private List<StakeholderRole> stakeholderRole = null;

  public static final String SERIALIZED_NAME_STAKEHOLDER_TYPE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xt~");
  /**
   * Shares its element type with stakeholderTypeEntity, but the two are separate lists read from
   * different JSON keys, and filling one never touches the other.
   */
  @SerializedName("StakeholderType")
  private List<StakeholderType> stakeholderType = null;

  public static final String SERIALIZED_NAME_STAKEHOLDER_TYPE_ENTITY = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~{t");
  /**
   * Same element type as stakeholderType, kept in its own list under the StakeholderTypeEntity
   * key.
   */
  @SerializedName("StakeholderTypeEntity")
  private List<StakeholderType> stakeholderTypeEntity = null;

  public static final String SERIALIZED_NAME_STAKEHOLDER_RELATIONSHIP = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xt}");
  @SerializedName("StakeholderRelationship")
  private List<StakeholderRelationship> stakeholderRelationship = null;

  public static final String SERIALIZED_NAME_DOCUMENT_CATEGORY = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xs\u007f");
  @SerializedName("DocumentCategory")
  private List<DocumentCategory> documentCategory = null;

  public static final String SERIALIZED_NAME_COLLECTOR_APPLICATION_ROLE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xv{");
  @SerializedName("CollectorApplicationRole")
  private List<CollectorApplicationRole> collectorApplicationRole = null;

  public static final String SERIALIZED_NAME_DOCUMENT_GROUP_STATUS = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xw~");
  /**
   * documentGroupStatus and the other List<EnumList> fields share one element type, so Gson parses
   * their elements the same way, and only the JSON key tells them apart.
   */
  @SerializedName("DocumentGroupStatus")
  private List<EnumList> documentGroupStatus = null;

  public static final String SERIALIZED_NAME_TEMPLATE_GROUP_TYPE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~{u");
  @SerializedName("TemplateGroupType")
  private List<TemplateGroupType> templateGroupType = null;

  public static final String SERIALIZED_NAME_OC_R_TYPE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~{{");
  /**
   * The key is OCRType while the field is spelled ocRType. The annotation alone decides the key,
   * so renaming the field does not change the JSON.
   */
  @SerializedName("OCRType")
  private List<EnumList> ocRType = null;

  public static final String SERIALIZED_NAME_NOTE_TYPE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xwt");
  @SerializedName("NoteType")
  private List<EnumList> noteType = null;

  public static final String SERIALIZED_NAME_DOCUMENT_COMMENT_TYPE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xw|");
  @SerializedName("DocumentCommentType")
  private List<EnumList> documentCommentType = null;

  public static final String SERIALIZED_NAME_APPLICATION_STATUS_CATEGORY = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~zx");
  @SerializedName("ApplicationStatusCategory")
  private List<EnumList> applicationStatusCategory = null;

  public static final String SERIALIZED_NAME_COLLECTOR_AGGREGATOR_ROLE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~z{");
  @SerializedName("CollectorAggregatorRole")
  private List<EnumList> collectorAggregatorRole = null;

  public static final String SERIALIZED_NAME_COLLECTOR_AGGREGATOR_STATUS = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~zt");
  @SerializedName("CollectorAggregatorStatus")
  private List<EnumList> collectorAggregatorStatus = null;

  public static final String SERIALIZED_NAME_LABELS = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xwy");
  /**
   * Gson reads the JSON object under Labels into a map of string keys to string values. A repeated
   * key inside that JSON object makes Gson throw JsonSyntaxException instead of keeping one value.
   */
  @SerializedName("Labels")
  private Map<String, String> labels = null;

  public static final String SERIALIZED_NAME_APPLICATION_STRUCTURE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xvz");
  /**
   * A single nested object rather than a list, so it has no add helper. It is set whole through
   * applicationStructure(...) or setApplicationStructure.
   */
  @SerializedName("ApplicationStructure")
  private ApplicationStructure applicationStructure;

  public static final String SERIALIZED_NAME_TOURS = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}r|");
  /**
   * Read and written like labels, but under the Tours key and kept in a separate map.
   */
  @SerializedName("Tours")
  private Map<String, String> tours = null;

  public static final String SERIALIZED_NAME_APPLICATION_FILENAME_FORMAT = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xvx");
  /**
   * This class offers only a getter for this list and the seven fields that follow, up to
   * individualCompany. Their values arrive when Gson writes the fields during deserialization, and
   * they stay null on an instance made with new AllWeb().
   */
  @SerializedName("ApplicationFilenameFormat")
  private List<EnumList> applicationFilenameFormat = null;

  public static final String SERIALIZED_NAME_STAKEHOLDER_FOLDER_FORMAT = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xt|");
  @SerializedName("StakeholderFolderFormat")
  private List<EnumList> stakeholderFolderFormat = null;

  public static final String SERIALIZED_NAME_DOCUMENT_FILENAME_FORMAT = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xw}");
  @SerializedName("DocumentFilenameFormat")
  private List<EnumList> documentFilenameFormat = null;

  public static final String SERIALIZED_NAME_DOCUMENT_FILE_FILENAME_FORMAT = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~{|");
  @SerializedName("DocumentFileFilenameFormat")
  private List<EnumList> documentFileFilenameFormat = null;

  public static final String SERIALIZED_NAME_DATE_FORMAT = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xvt");
  /**
   * Uses DateFormatEnumList elements rather than EnumList, so its items follow that type's JSON
   * shape.
   */
  @SerializedName("DateFormat")
  private List<DateFormatEnumList> dateFormat = null;

  public static final String SERIALIZED_NAME_AUDIT_EVENT_TYPE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~zz");
  @SerializedName("AuditEventType")
  private List<EnumList> auditEventType = null;

  public static final String SERIALIZED_NAME_VISIBILITY = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xp|");
  @SerializedName("Visibility")
  private List<EnumList> visibility = null;

  public static final String SERIALIZED_NAME_INDIVIDUAL_COMPANY = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xs{");
  @SerializedName("IndividualCompany")
  private List<EnumList> individualCompany = null;

  public static final String SERIALIZED_NAME_LINK_TYPE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~{x");
  @SerializedName("LinkType")
  private List<EnumList> linkType = null;

  public static final String SERIALIZED_NAME_NOTIFICATION_TEMPLATE_SCENARIOS = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~{z");
  /**
   * Elements are TemplateScenarioEnumList, a type different from the EnumList used by most
   * neighbouring fields.
   */
  @SerializedName("NotificationTemplateScenarios")
  private List<TemplateScenarioEnumList> notificationTemplateScenarios = null;

  public static final String SERIALIZED_NAME_TIME_ZONE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xt\u007f");
  @SerializedName("TimeZone")
  private List<TimeZoneEnumList> timeZone = null;

  public static final String SERIALIZED_NAME_PREFIX = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("trz");
  @SerializedName("Prefix")
  private List<PrefixEnumList> prefix = null;

  public static final String SERIALIZED_NAME_ESIGN_LIVE_URL = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~{~");
  /**
   * The key is spelled ESignLiveUrl with a capital S. Gson matches keys case-sensitively, so a
   * payload that spells it differently leaves this field null.
   */
  @SerializedName("ESignLiveUrl")
  private List<EnumList> esignLiveUrl = null;

  public static final String SERIALIZED_NAME_ESIGN_LIVE_EXTRACTION_TYPE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~{}");
  @SerializedName("ESignLiveExtractionType")
  private List<EnumList> esignLiveExtractionType = null;

  public static final String SERIALIZED_NAME_DEFAULT_LODGEMENT_PLATFORM_SELECTION = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~zu");
  @SerializedName("DefaultLodgementPlatformSelection")
  private List<EnumList> defaultLodgementPlatformSelection = null;

  public static final String SERIALIZED_NAME_LODGEMENT_M_I_M_E_TYPES = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~{y");
  /**
   * The key ends in MIMETypes in capitals, matching the field name exactly.
   */
  @SerializedName("LodgementMIMETypes")
  private List<EnumList> lodgementMIMETypes = null;

  public static final String SERIALIZED_NAME_ATTACH_OUT_DOCUMENTS_IN_APPLICATIONS = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~zy");
  /**
   * Like the filename-format group, this list has only a getter here and is filled through Gson's
   * field access.
   */
  @SerializedName("AttachOutDocumentsInApplications")
  private List<EnumList> attachOutDocumentsInApplications = null;

  /**
   * Fluent twin of setHelpUrl: it assigns and returns this. For example, new
   * AllWeb().helpUrl(u).dbVersion(3) gives one object with both fields set.
   */
  public AllWeb helpUrl(String helpUrl) {
    this.helpUrl = helpUrl;
    return this;
  }

  /**
   * Get helpUrl
   * @return helpUrl
  **/
  @ApiModelProperty(value = "")
  public String getHelpUrl() {
    return helpUrl;
  }

  /**
   * Writes the same field as helpUrl(...). It returns nothing, so it cannot be chained.
   */
  public void setHelpUrl(String helpUrl) {
    this.helpUrl = helpUrl;
  }

  /**
   * Stores the caller's list reference without copying it. Later changes to that list, including
   * ones made through addAttributesItem, show through both the caller's variable and this object.
   */
  public AllWeb attributes(List<AttributeKeyDto> attributes) {
    this.attributes = attributes;
    return this;
  }

  /**
   * Appends one element without checking for duplicates or null. On a fresh object,
   * addAttributesItem(a) followed by addAttributesItem(a) leaves the two-element list [a, a].
   */
  public AllWeb addAttributesItem(AttributeKeyDto attributesItem) {
    // Creating the list only while the field is null lets the first add work on a fresh instance;
    // without this check, add would throw NullPointerException.
    if (this.attributes == null) {
      this.attributes = new ArrayList<>();
    }
    // If the stored list came from attributes(...) and does not support add, such as an
    // unmodifiable list, that list's UnsupportedOperationException propagates to the caller.
    this.attributes.add(attributesItem);
    return this;
  }

  /**
   * Get attributes
   * @return attributes
  **/
  @ApiModelProperty(value = "")
  public List<AttributeKeyDto> getAttributes() {
    // Returns the stored list itself, so changes made through it alter this object, including its
    // equals and hashCode results.
    return attributes;
  }

  public void setAttributes(List<AttributeKeyDto> attributes) {
    this.attributes = attributes;
  }

  /**
   * Accepts any Integer, including null or a negative value, with no range check.
   */
  public AllWeb dbVersion(Integer dbVersion) {
    this.dbVersion = dbVersion;
    return this;
  }

  /**
   * Get dbVersion
   * @return dbVersion
  **/
  @ApiModelProperty(value = "")
  public Integer getDbVersion() {
    return dbVersion;
  }

  public void setDbVersion(Integer dbVersion) {
    this.dbVersion = dbVersion;
  }

  /**
   * Passing null clears the language, and toString then prints its null placeholder for this
   * field.
   */
  public AllWeb language(String language) {
    this.language = language;
    return this;
  }

  /**
   * Get language
   * @return language
  **/
  @ApiModelProperty(value = "")
  public String getLanguage() {
    return language;
  }

  public void setLanguage(String language) {
    this.language = language;
  }

  /**
   * Passing null resets the field, so the next addApplicationStatusItem starts a new, empty
   * ArrayList.
   */
  public AllWeb applicationStatus(List<ApplicationStatus> applicationStatus) {
    this.applicationStatus = applicationStatus;
    return this;
  }

  /**
   * On a fresh instance, the first call creates the list and appends one element. A second call
   * reuses that list, leaving size 2.
   */
  public AllWeb addApplicationStatusItem(ApplicationStatus applicationStatusItem) {
    if (this.applicationStatus == null) {
      this.applicationStatus = new ArrayList<>();
    }
    this.applicationStatus.add(applicationStatusItem);
    return this;
  }

  /**
   * Get applicationStatus
   * @return applicationStatus
  **/
  @ApiModelProperty(value = "")
  public List<ApplicationStatus> getApplicationStatus() {
    return applicationStatus;
  }

  public void setApplicationStatus(List<ApplicationStatus> applicationStatus) {
    this.applicationStatus = applicationStatus;
  }

  public AllWeb documentStatus(List<DocumentStatus> documentStatus) {
    this.documentStatus = documentStatus;
    return this;
  }

  /**
   * Appends to whatever list documentStatus(...) or setDocumentStatus last stored, or to a new
   * ArrayList if the field is still null.
   */
  public AllWeb addDocumentStatusItem(DocumentStatus documentStatusItem) {
    if (this.documentStatus == null) {
      this.documentStatus = new ArrayList<>();
    }
    this.documentStatus.add(documentStatusItem);
    return this;
  }

  /**
   * Get documentStatus
   * @return documentStatus
  **/
  @ApiModelProperty(value = "")
  public List<DocumentStatus> getDocumentStatus() {
    return documentStatus;
  }

  public void setDocumentStatus(List<DocumentStatus> documentStatus) {
    this.documentStatus = documentStatus;
  }

  public AllWeb documentRejectionReason(List<DocumentRejectionReason> documentRejectionReason) {
    this.documentRejectionReason = documentRejectionReason;
    return this;
  }

  /**
   * Items are appended in call order. equals compares lists position by position, so adding the
   * same two reasons in the opposite order gives an unequal object.
   */
  public AllWeb addDocumentRejectionReasonItem(DocumentRejectionReason documentRejectionReasonItem) {
    if (this.documentRejectionReason == null) {
      this.documentRejectionReason = new ArrayList<>();
    }
    this.documentRejectionReason.add(documentRejectionReasonItem);
    return this;
  }

  /**
   * Get documentRejectionReason
   * @return documentRejectionReason
  **/
  @ApiModelProperty(value = "")
  public List<DocumentRejectionReason> getDocumentRejectionReason() {
    return documentRejectionReason;
  }

  public void setDocumentRejectionReason(List<DocumentRejectionReason> documentRejectionReason) {
    this.documentRejectionReason = documentRejectionReason;
  }

  public AllWeb stakeholderRole(List<StakeholderRole> stakeholderRole) {
    this.stakeholderRole = stakeholderRole;
    return this;
  }

  /**
   * Same create-on-null-then-append steps as the other add helpers, applied to stakeholderRole.
   */
  public AllWeb addStakeholderRoleItem(StakeholderRole stakeholderRoleItem) {
    if (this.stakeholderRole == null) {
      this.stakeholderRole = new ArrayList<>();
    }
    this.stakeholderRole.add(stakeholderRoleItem);
    return this;
  }

  /**
   * Get stakeholderRole
   * @return stakeholderRole
  **/
  @ApiModelProperty(value = "")
  public List<StakeholderRole> getStakeholderRole() {
    return stakeholderRole;
  }

  public void setStakeholderRole(List<StakeholderRole> stakeholderRole) {
    this.stakeholderRole = stakeholderRole;
  }

  public AllWeb stakeholderType(List<StakeholderType> stakeholderType) {
    this.stakeholderType = stakeholderType;
    return this;
  }

  /**
   * Changes only stakeholderType; adding here never adds to stakeholderTypeEntity, even though
   * both hold StakeholderType items.
   */
  public AllWeb addStakeholderTypeItem(StakeholderType stakeholderTypeItem) {
    if (this.stakeholderType == null) {
      this.stakeholderType = new ArrayList<>();
    }
    this.stakeholderType.add(stakeholderTypeItem);
    return this;
  }

  /**
   * Get stakeholderType
   * @return stakeholderType
  **/
  @ApiModelProperty(value = "")
  public List<StakeholderType> getStakeholderType() {
    return stakeholderType;
  }

  public void setStakeholderType(List<StakeholderType> stakeholderType) {
    this.stakeholderType = stakeholderType;
  }

  public AllWeb stakeholderTypeEntity(List<StakeholderType> stakeholderTypeEntity) {
    this.stakeholderTypeEntity = stakeholderTypeEntity;
    return this;
  }

  /**
   * Creates stakeholderTypeEntity's own list on first use, independent of stakeholderType's list.
   */
  public AllWeb addStakeholderTypeEntityItem(StakeholderType stakeholderTypeEntityItem) {
    if (this.stakeholderTypeEntity == null) {
      this.stakeholderTypeEntity = new ArrayList<>();
    }
    this.stakeholderTypeEntity.add(stakeholderTypeEntityItem);
    return this;
  }

  /**
   * Get stakeholderTypeEntity
   * @return stakeholderTypeEntity
  **/
  @ApiModelProperty(value = "")
  public List<StakeholderType> getStakeholderTypeEntity() {
    return stakeholderTypeEntity;
  }

  public void setStakeholderTypeEntity(List<StakeholderType> stakeholderTypeEntity) {
    this.stakeholderTypeEntity = stakeholderTypeEntity;
  }

  public AllWeb stakeholderRelationship(List<StakeholderRelationship> stakeholderRelationship) {
    this.stakeholderRelationship = stakeholderRelationship;
    return this;
  }

  /**
   * A null argument is appended as a null element, which toString later prints through that list's
   * own toString.
   */
  public AllWeb addStakeholderRelationshipItem(StakeholderRelationship stakeholderRelationshipItem) {
    if (this.stakeholderRelationship == null) {
      this.stakeholderRelationship = new ArrayList<>();
    }
    this.stakeholderRelationship.add(stakeholderRelationshipItem);
    return this;
  }

  /**
   * Get stakeholderRelationship
   * @return stakeholderRelationship
  **/
  @ApiModelProperty(value = "")
  public List<StakeholderRelationship> getStakeholderRelationship() {
    return stakeholderRelationship;
  }

  public void setStakeholderRelationship(List<StakeholderRelationship> stakeholderRelationship) {
    this.stakeholderRelationship = stakeholderRelationship;
  }

  public AllWeb documentCategory(List<DocumentCategory> documentCategory) {
    this.documentCategory = documentCategory;
    return this;
  }

  /**
   * Returns this, so several categories can be added in one chain, e.g.
   * addDocumentCategoryItem(a).addDocumentCategoryItem(b) gives [a, b].
   */
  public AllWeb addDocumentCategoryItem(DocumentCategory documentCategoryItem) {
    if (this.documentCategory == null) {
      this.documentCategory = new ArrayList<>();
    }
    this.documentCategory.add(documentCategoryItem);
    return this;
  }

  /**
   * Get documentCategory
   * @return documentCategory
  **/
  @ApiModelProperty(value = "")
  public List<DocumentCategory> getDocumentCategory() {
    return documentCategory;
  }

  public void setDocumentCategory(List<DocumentCategory> documentCategory) {
    this.documentCategory = documentCategory;
  }

  public AllWeb collectorApplicationRole(List<CollectorApplicationRole> collectorApplicationRole) {
    this.collectorApplicationRole = collectorApplicationRole;
    return this;
  }

  /**
   * The list is created lazily here, so the getter keeps returning null until either this method
   * or a setter has run.
   */
  public AllWeb addCollectorApplicationRoleItem(CollectorApplicationRole collectorApplicationRoleItem) {
    if (this.collectorApplicationRole == null) {
      this.collectorApplicationRole = new ArrayList<>();
    }
    this.collectorApplicationRole.add(collectorApplicationRoleItem);
    return this;
  }

  /**
   * Get collectorApplicationRole
   * @return collectorApplicationRole
  **/
  @ApiModelProperty(value = "")
  public List<CollectorApplicationRole> getCollectorApplicationRole() {
    return collectorApplicationRole;
  }

  public void setCollectorApplicationRole(List<CollectorApplicationRole> collectorApplicationRole) {
    this.collectorApplicationRole = collectorApplicationRole;
  }

  public AllWeb documentGroupStatus(List<EnumList> documentGroupStatus) {
    this.documentGroupStatus = documentGroupStatus;
    return this;
  }

  /**
   * Adds an EnumList item. The same element type appears in many other fields, so check that the
   * method name matches the intended list.
   */
  public AllWeb addDocumentGroupStatusItem(EnumList documentGroupStatusItem) {
    if (this.documentGroupStatus == null) {
      this.documentGroupStatus = new ArrayList<>();
    }
    this.documentGroupStatus.add(documentGroupStatusItem);
    return this;
  }

  /**
   * Get documentGroupStatus
   * @return documentGroupStatus
  **/
  @ApiModelProperty(value = "")
  public List<EnumList> getDocumentGroupStatus() {
    return documentGroupStatus;
  }

  public void setDocumentGroupStatus(List<EnumList> documentGroupStatus) {
    this.documentGroupStatus = documentGroupStatus;
  }

  public AllWeb templateGroupType(List<TemplateGroupType> templateGroupType) {
    this.templateGroupType = templateGroupType;
    return this;
  }

  /**
   * Same lazy create-and-append steps as the other add helpers, applied to the TemplateGroupType
   * list.
   */
  public AllWeb addTemplateGroupTypeItem(TemplateGroupType templateGroupTypeItem) {
    if (this.templateGroupType == null) {
      this.templateGroupType = new ArrayList<>();
    }
    this.templateGroupType.add(templateGroupTypeItem);
    return this;
  }

  /**
   * Get templateGroupType
   * @return templateGroupType
  **/
  @ApiModelProperty(value = "")
  public List<TemplateGroupType> getTemplateGroupType() {
    return templateGroupType;
  }

  public void setTemplateGroupType(List<TemplateGroupType> templateGroupType) {
    this.templateGroupType = templateGroupType;
  }

  public AllWeb ocRType(List<EnumList> ocRType) {
    this.ocRType = ocRType;
    return this;
  }

  /**
   * Grows the list stored under the OCRType key, despite the method's mixed-case spelling.
   */
  public AllWeb addOcRTypeItem(EnumList ocRTypeItem) {
    if (this.ocRType == null) {
      this.ocRType = new ArrayList<>();
    }
    this.ocRType.add(ocRTypeItem);
    return this;
  }

  /**
   * Get ocRType
   * @return ocRType
  **/
  @ApiModelProperty(value = "")
  public List<EnumList> getOcRType() {
    return ocRType;
  }

  public void setOcRType(List<EnumList> ocRType) {
    this.ocRType = ocRType;
  }

  public AllWeb noteType(List<EnumList> noteType) {
    this.noteType = noteType;
    return this;
  }

  /**
   * Appends to noteType only; other EnumList fields are separate lists, even if they hold equal
   * items.
   */
  public AllWeb addNoteTypeItem(EnumList noteTypeItem) {
    if (this.noteType == null) {
      this.noteType = new ArrayList<>();
    }
    this.noteType.add(noteTypeItem);
    return this;
  }

  /**
   * Get noteType
   * @return noteType
  **/
  @ApiModelProperty(value = "")
  public List<EnumList> getNoteType() {
    return noteType;
  }

  public void setNoteType(List<EnumList> noteType) {
    this.noteType = noteType;
  }

  public AllWeb documentCommentType(List<EnumList> documentCommentType) {
    this.documentCommentType = documentCommentType;
    return this;
  }

  /**
   * Duplicates are kept. Two calls with the same item leave two entries that both serialize.
   */
  public AllWeb addDocumentCommentTypeItem(EnumList documentCommentTypeItem) {
    if (this.documentCommentType == null) {
      this.documentCommentType = new ArrayList<>();
    }
    this.documentCommentType.add(documentCommentTypeItem);
    return this;
  }

  /**
   * Get documentCommentType
   * @return documentCommentType
  **/
  @ApiModelProperty(value = "")
  public List<EnumList> getDocumentCommentType() {
    return documentCommentType;
  }

  public void setDocumentCommentType(List<EnumList> documentCommentType) {
    this.documentCommentType = documentCommentType;
  }

  public AllWeb applicationStatusCategory(List<EnumList> applicationStatusCategory) {
    this.applicationStatusCategory = applicationStatusCategory;
    return this;
  }

  /**
   * Works on the ApplicationStatusCategory list, not on applicationStatus, whose elements are of a
   * different type.
   */
  public AllWeb addApplicationStatusCategoryItem(EnumList applicationStatusCategoryItem) {
    if (this.applicationStatusCategory == null) {
      this.applicationStatusCategory = new ArrayList<>();
    }
    this.applicationStatusCategory.add(applicationStatusCategoryItem);
    return this;
  }

  /**
   * Get applicationStatusCategory
   * @return applicationStatusCategory
  **/
  @ApiModelProperty(value = "")
  public List<EnumList> getApplicationStatusCategory() {
    return applicationStatusCategory;
  }

  public void setApplicationStatusCategory(List<EnumList> applicationStatusCategory) {
    this.applicationStatusCategory = applicationStatusCategory;
  }

  public AllWeb collectorAggregatorRole(List<EnumList> collectorAggregatorRole) {
    this.collectorAggregatorRole = collectorAggregatorRole;
    return this;
  }

  /**
   * Creates the list on first call and returns this for chaining.
   */
  public AllWeb addCollectorAggregatorRoleItem(EnumList collectorAggregatorRoleItem) {
    if (this.collectorAggregatorRole == null) {
      this.collectorAggregatorRole = new ArrayList<>();
    }
    this.collectorAggregatorRole.add(collectorAggregatorRoleItem);
    return this;
  }

  /**
   * Get collectorAggregatorRole
   * @return collectorAggregatorRole
  **/
  @ApiModelProperty(value = "")
  public List<EnumList> getCollectorAggregatorRole() {
    return collectorAggregatorRole;
  }

  public void setCollectorAggregatorRole(List<EnumList> collectorAggregatorRole) {
    this.collectorAggregatorRole = collectorAggregatorRole;
  }

  public AllWeb collectorAggregatorStatus(List<EnumList> collectorAggregatorStatus) {
    this.collectorAggregatorStatus = collectorAggregatorStatus;
    return this;
  }

  /**
   * The list is shared with any reference obtained earlier from getCollectorAggregatorStatus, so
   * that reference sees the new item.
   */
  public AllWeb addCollectorAggregatorStatusItem(EnumList collectorAggregatorStatusItem) {
    if (this.collectorAggregatorStatus == null) {
      this.collectorAggregatorStatus = new ArrayList<>();
    }
    this.collectorAggregatorStatus.add(collectorAggregatorStatusItem);
    return this;
  }

  /**
   * Get collectorAggregatorStatus
   * @return collectorAggregatorStatus
  **/
  @ApiModelProperty(value = "")
  public List<EnumList> getCollectorAggregatorStatus() {
    return collectorAggregatorStatus;
  }

  public void setCollectorAggregatorStatus(List<EnumList> collectorAggregatorStatus) {
    this.collectorAggregatorStatus = collectorAggregatorStatus;
  }

  /**
   * Stores the caller's map reference as is; putLabelsItem then writes into that same map.
   */
  public AllWeb labels(Map<String, String> labels) {
    this.labels = labels;
    return this;
  }

  /**
   * Creates a HashMap only while labels is null, then stores the pair. HashMap allows a null key
   * and null values.
   */
  public AllWeb putLabelsItem(String key, String labelsItem) {
    if (this.labels == null) {
      this.labels = new HashMap<>();
    }
    // put replaces any earlier value for the same key. For example, putLabelsItem("a","x")
    // followed by putLabelsItem("a","y") leaves the single entry a=y, and the old value put
    // returns is dropped.
    this.labels.put(key, labelsItem);
    return this;
  }

  /**
   * Get labels
   * @return labels
  **/
  @ApiModelProperty(value = "")
  public Map<String, String> getLabels() {
    // Returns the live map, not a copy, so changes made through it alter this object's state.
    return labels;
  }

  public void setLabels(Map<String, String> labels) {
    this.labels = labels;
  }

  /**
   * Replaces the whole nested object; there is no per-item helper, because the field is not a
   * collection.
   */
  public AllWeb applicationStructure(ApplicationStructure applicationStructure) {
    this.applicationStructure = applicationStructure;
    return this;
  }

  /**
   * Get applicationStructure
   * @return applicationStructure
  **/
  @ApiModelProperty(value = "")
  public ApplicationStructure getApplicationStructure() {
    // Returns the nested object itself, so changing it also changes this AllWeb's equals and
    // hashCode results.
    return applicationStructure;
  }

  public void setApplicationStructure(ApplicationStructure applicationStructure) {
    this.applicationStructure = applicationStructure;
  }

  /**
   * Stores the caller's map reference without copying it, as labels(...) does.
   */
  public AllWeb tours(Map<String, String> tours) {
    this.tours = tours;
    return this;
  }

  /**
   * Same create-on-null steps as putLabelsItem, but writes to tours. A repeated key overwrites the
   * earlier value.
   */
  public AllWeb putToursItem(String key, String toursItem) {
    if (this.tours == null) {
      this.tours = new HashMap<>();
    }
    this.tours.put(key, toursItem);
    return this;
  }

  /**
   * Get tours
   * @return tours
  **/
  @ApiModelProperty(value = "")
  public Map<String, String> getTours() {
    return tours;
  }

  public void setTours(Map<String, String> tours) {
    this.tours = tours;
  }

  /**
   * Get applicationFilenameFormat
   * @return applicationFilenameFormat
  **/
  @ApiModelProperty(value = "")
  public List<EnumList> getApplicationFilenameFormat() {
    // Null until Gson fills it; no method in this class writes this field.
    return applicationFilenameFormat;
  }

  /**
   * Get stakeholderFolderFormat
   * @return stakeholderFolderFormat
  **/
  @ApiModelProperty(value = "")
  public List<EnumList> getStakeholderFolderFormat() {
    // Read-only through this class; its value comes from deserialization.
    return stakeholderFolderFormat;
  }

  /**
   * Get documentFilenameFormat
   * @return documentFilenameFormat
  **/
  @ApiModelProperty(value = "")
  public List<EnumList> getDocumentFilenameFormat() {
    // Returns the stored list reference, which may be null when the payload lacked the key.
    return documentFilenameFormat;
  }

  /**
   * Get documentFileFilenameFormat
   * @return documentFileFilenameFormat
  **/
  @ApiModelProperty(value = "")
  public List<EnumList> getDocumentFileFilenameFormat() {
    // Filled only through Gson's field access, like the other format lists above it.
    return documentFileFilenameFormat;
  }

  /**
   * Get dateFormat
   * @return dateFormat
  **/
  @ApiModelProperty(value = "")
  public List<DateFormatEnumList> getDateFormat() {
    // Elements are DateFormatEnumList, so callers read items of that type, not EnumList.
    return dateFormat;
  }

  /**
   * Get auditEventType
   * @return auditEventType
  **/
  @ApiModelProperty(value = "")
  public List<EnumList> getAuditEventType() {
    // Returns null when the payload had no AuditEventType key.
    return auditEventType;
  }

  /**
   * Get visibility
   * @return visibility
  **/
  @ApiModelProperty(value = "")
  public List<EnumList> getVisibility() {
    // Read-only here; equals and hashCode still include it.
    return visibility;
  }

  /**
   * Get individualCompany
   * @return individualCompany
  **/
  @ApiModelProperty(value = "")
  public List<EnumList> getIndividualCompany() {
    // Last of the getter-only fields in the block that begins with applicationFilenameFormat.
    return individualCompany;
  }

  /**
   * Fluent setter that stores the given list reference and returns this.
   */
  public AllWeb linkType(List<EnumList> linkType) {
    this.linkType = linkType;
    return this;
  }

  /**
   * Appends to linkType, first creating an ArrayList if the field is null.
   */
  public AllWeb addLinkTypeItem(EnumList linkTypeItem) {
    if (this.linkType == null) {
      this.linkType = new ArrayList<>();
    }
    this.linkType.add(linkTypeItem);
    return this;
  }

  /**
   * Get linkType
   * @return linkType
  **/
  @ApiModelProperty(value = "")
  public List<EnumList> getLinkType() {
    return linkType;
  }

  public void setLinkType(List<EnumList> linkType) {
    this.linkType = linkType;
  }

  /**
   * Takes a list of TemplateScenarioEnumList items and stores the reference without copying it.
   */
  public AllWeb notificationTemplateScenarios(List<TemplateScenarioEnumList> notificationTemplateScenarios) {
    this.notificationTemplateScenarios = notificationTemplateScenarios;
    return this;
  }

  /**
   * Creates the list on first use. A null item is appended like any other.
   */
  public AllWeb addNotificationTemplateScenariosItem(TemplateScenarioEnumList notificationTemplateScenariosItem) {
    if (this.notificationTemplateScenarios == null) {
      this.notificationTemplateScenarios = new ArrayList<>();
    }
    this.notificationTemplateScenarios.add(notificationTemplateScenariosItem);
    return this;
  }

  /**
   * Get notificationTemplateScenarios
   * @return notificationTemplateScenarios
  **/
  @ApiModelProperty(value = "")
  public List<TemplateScenarioEnumList> getNotificationTemplateScenarios() {
    return notificationTemplateScenarios;
  }

  public void setNotificationTemplateScenarios(List<TemplateScenarioEnumList> notificationTemplateScenarios) {
    this.notificationTemplateScenarios = notificationTemplateScenarios;
  }

  /**
   * Replaces the whole TimeZone list in one call; passing null clears it.
   */
  public AllWeb timeZone(List<TimeZoneEnumList> timeZone) {
    this.timeZone = timeZone;
    return this;
  }

  /**
   * Items keep insertion order, which both toString and equals reflect.
   */
  public AllWeb addTimeZoneItem(TimeZoneEnumList timeZoneItem) {
    if (this.timeZone == null) {
      this.timeZone = new ArrayList<>();
    }
    this.timeZone.add(timeZoneItem);
    return this;
  }

  /**
   * Get timeZone
   * @return timeZone
  **/
  @ApiModelProperty(value = "")
  public List<TimeZoneEnumList> getTimeZone() {
    return timeZone;
  }

  public void setTimeZone(List<TimeZoneEnumList> timeZone) {
    this.timeZone = timeZone;
  }

  /**
   * Stores the given PrefixEnumList list reference and returns this.
   */
  public AllWeb prefix(List<PrefixEnumList> prefix) {
    this.prefix = prefix;
    return this;
  }

  /**
   * Create-on-null, then append; duplicates are kept.
   */
  public AllWeb addPrefixItem(PrefixEnumList prefixItem) {
    if (this.prefix == null) {
      this.prefix = new ArrayList<>();
    }
    this.prefix.add(prefixItem);
    return this;
  }

  /**
   * Get prefix
   * @return prefix
  **/
  @ApiModelProperty(value = "")
  public List<PrefixEnumList> getPrefix() {
    return prefix;
  }

  public void setPrefix(List<PrefixEnumList> prefix) {
    this.prefix = prefix;
  }

  /**
   * Stores the list that will serialize under the ESignLiveUrl key.
   */
  public AllWeb esignLiveUrl(List<EnumList> esignLiveUrl) {
    this.esignLiveUrl = esignLiveUrl;
    return this;
  }

  /**
   * Lazily creates the list, then appends. The getter returns null until the first call or a
   * setter runs.
   */
  public AllWeb addEsignLiveUrlItem(EnumList esignLiveUrlItem) {
    if (this.esignLiveUrl == null) {
      this.esignLiveUrl = new ArrayList<>();
    }
    this.esignLiveUrl.add(esignLiveUrlItem);
    return this;
  }

  /**
   * Get esignLiveUrl
   * @return esignLiveUrl
  **/
  @ApiModelProperty(value = "")
  public List<EnumList> getEsignLiveUrl() {
    return esignLiveUrl;
  }

  public void setEsignLiveUrl(List<EnumList> esignLiveUrl) {
    this.esignLiveUrl = esignLiveUrl;
  }

  /**
   * Fluent setter for the ESignLiveExtractionType list.
   */
  public AllWeb esignLiveExtractionType(List<EnumList> esignLiveExtractionType) {
    this.esignLiveExtractionType = esignLiveExtractionType;
    return this;
  }

  /**
   * Appends to esignLiveExtractionType only, not to esignLiveUrl, even though both hold EnumList
   * items.
   */
  public AllWeb addEsignLiveExtractionTypeItem(EnumList esignLiveExtractionTypeItem) {
    if (this.esignLiveExtractionType == null) {
      this.esignLiveExtractionType = new ArrayList<>();
    }
    this.esignLiveExtractionType.add(esignLiveExtractionTypeItem);
    return this;
  }

  /**
   * Get esignLiveExtractionType
   * @return esignLiveExtractionType
  **/
  @ApiModelProperty(value = "")
  public List<EnumList> getEsignLiveExtractionType() {
    return esignLiveExtractionType;
  }

  public void setEsignLiveExtractionType(List<EnumList> esignLiveExtractionType) {
    this.esignLiveExtractionType = esignLiveExtractionType;
  }

  /**
   * Stores the given list reference as the DefaultLodgementPlatformSelection value.
   */
  public AllWeb defaultLodgementPlatformSelection(List<EnumList> defaultLodgementPlatformSelection) {
    this.defaultLodgementPlatformSelection = defaultLodgementPlatformSelection;
    return this;
  }

  /**
   * Creates an ArrayList when the field is null, then appends the item.
   */
  public AllWeb addDefaultLodgementPlatformSelectionItem(EnumList defaultLodgementPlatformSelectionItem) {
    if (this.defaultLodgementPlatformSelection == null) {
      this.defaultLodgementPlatformSelection = new ArrayList<>();
    }
    this.defaultLodgementPlatformSelection.add(defaultLodgementPlatformSelectionItem);
    return this;
  }

  /**
   * Get defaultLodgementPlatformSelection
   * @return defaultLodgementPlatformSelection
  **/
  @ApiModelProperty(value = "")
  public List<EnumList> getDefaultLodgementPlatformSelection() {
    return defaultLodgementPlatformSelection;
  }

  public void setDefaultLodgementPlatformSelection(List<EnumList> defaultLodgementPlatformSelection) {
    this.defaultLodgementPlatformSelection = defaultLodgementPlatformSelection;
  }

  /**
   * Stores the given list for the LodgementMIMETypes key without copying it.
   */
  public AllWeb lodgementMIMETypes(List<EnumList> lodgementMIMETypes) {
    this.lodgementMIMETypes = lodgementMIMETypes;
    return this;
  }

  /**
   * Append order is kept, and the same item may appear more than once.
   */
  public AllWeb addLodgementMIMETypesItem(EnumList lodgementMIMETypesItem) {
    if (this.lodgementMIMETypes == null) {
      this.lodgementMIMETypes = new ArrayList<>();
    }
    this.lodgementMIMETypes.add(lodgementMIMETypesItem);
    return this;
  }

  /**
   * Get lodgementMIMETypes
   * @return lodgementMIMETypes
  **/
  @ApiModelProperty(value = "")
  public List<EnumList> getLodgementMIMETypes() {
    return lodgementMIMETypes;
  }

  public void setLodgementMIMETypes(List<EnumList> lodgementMIMETypes) {
    this.lodgementMIMETypes = lodgementMIMETypes;
  }

  /**
   * Get attachOutDocumentsInApplications
   * @return attachOutDocumentsInApplications
  **/
  @ApiModelProperty(value = "")
  public List<EnumList> getAttachOutDocumentsInApplications() {
    // No writer exists in this class; the value arrives through Gson's field access.
    return attachOutDocumentsInApplications;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes instead of using instanceof, so an instance of a subclass never
    // equals an AllWeb even with identical fields, which keeps equals symmetric.
    if (o == null || AllWeb.class != o.getClass()) {
      return false;
    }
    AllWeb allWeb = (AllWeb) o;
    // Objects.equals treats two nulls as equal and null versus non-null as unequal. Lists compare
    // element by element in order, and maps compare by entries. For example, attributes null on
    // one side and an empty ArrayList on the other makes the result false, and [a, b] versus [b,
    // a] is false as well.
    return Objects.equals(this.helpUrl, allWeb.helpUrl) &&
        Objects.equals(this.attributes, allWeb.attributes) &&
        Objects.equals(this.dbVersion, allWeb.dbVersion) &&
        Objects.equals(this.language, allWeb.language) &&
        Objects.equals(this.applicationStatus, allWeb.applicationStatus) &&
        Objects.equals(this.documentStatus, allWeb.documentStatus) &&
        Objects.equals(this.documentRejectionReason, allWeb.documentRejectionReason) &&
        Objects.equals(this.stakeholderRole, allWeb.stakeholderRole) &&
        Objects.equals(this.stakeholderType, allWeb.stakeholderType) &&
        Objects.equals(this.stakeholderTypeEntity, allWeb.stakeholderTypeEntity) &&
        Objects.equals(this.stakeholderRelationship, allWeb.stakeholderRelationship) &&
        Objects.equals(this.documentCategory, allWeb.documentCategory) &&
        Objects.equals(this.collectorApplicationRole, allWeb.collectorApplicationRole) &&
        Objects.equals(this.documentGroupStatus, allWeb.documentGroupStatus) &&
        Objects.equals(this.templateGroupType, allWeb.templateGroupType) &&
        Objects.equals(this.ocRType, allWeb.ocRType) &&
        Objects.equals(this.noteType, allWeb.noteType) &&
        Objects.equals(this.documentCommentType, allWeb.documentCommentType) &&
        Objects.equals(this.applicationStatusCategory, allWeb.applicationStatusCategory) &&
        Objects.equals(this.collectorAggregatorRole, allWeb.collectorAggregatorRole) &&
        Objects.equals(this.collectorAggregatorStatus, allWeb.collectorAggregatorStatus) &&
        Objects.equals(this.labels, allWeb.labels) &&
        Objects.equals(this.applicationStructure, allWeb.applicationStructure) &&
        Objects.equals(this.tours, allWeb.tours) &&
        Objects.equals(this.applicationFilenameFormat, allWeb.applicationFilenameFormat) &&
        Objects.equals(this.stakeholderFolderFormat, allWeb.stakeholderFolderFormat) &&
        Objects.equals(this.documentFilenameFormat, allWeb.documentFilenameFormat) &&
        Objects.equals(this.documentFileFilenameFormat, allWeb.documentFileFilenameFormat) &&
        Objects.equals(this.dateFormat, allWeb.dateFormat) &&
        Objects.equals(this.auditEventType, allWeb.auditEventType) &&
        Objects.equals(this.visibility, allWeb.visibility) &&
        Objects.equals(this.individualCompany, allWeb.individualCompany) &&
        Objects.equals(this.linkType, allWeb.linkType) &&
        Objects.equals(this.notificationTemplateScenarios, allWeb.notificationTemplateScenarios) &&
        Objects.equals(this.timeZone, allWeb.timeZone) &&
        Objects.equals(this.prefix, allWeb.prefix) &&
        Objects.equals(this.esignLiveUrl, allWeb.esignLiveUrl) &&
        Objects.equals(this.esignLiveExtractionType, allWeb.esignLiveExtractionType) &&
        Objects.equals(this.defaultLodgementPlatformSelection, allWeb.defaultLodgementPlatformSelection) &&
        Objects.equals(this.lodgementMIMETypes, allWeb.lodgementMIMETypes) &&
        Objects.equals(this.attachOutDocumentsInApplications, allWeb.attachOutDocumentsInApplications);
  }

  /**
   * Must hash only fields that equals also compares; otherwise two equal objects could return
   * different hashes. The result changes whenever a list or map is changed, so an instance stored
   * as a HashMap key or HashSet element must not be altered while stored.
   */
  @Override
  public int hashCode() {
    // Objects.hash puts the values into an array and applies Arrays.hashCode, in which a null
    // field adds 0 and order matters. Swapping two arguments changes the result, although the
    // equals contract still holds.
    return Objects.hash(helpUrl, attributes, dbVersion, language, applicationStatus, documentStatus, documentRejectionReason, stakeholderRole, stakeholderType, stakeholderTypeEntity, stakeholderRelationship, documentCategory, collectorApplicationRole, documentGroupStatus, templateGroupType, ocRType, noteType, documentCommentType, applicationStatusCategory, collectorAggregatorRole, collectorAggregatorStatus, labels, applicationStructure, tours, applicationFilenameFormat, stakeholderFolderFormat, documentFilenameFormat, documentFileFilenameFormat, dateFormat, auditEventType, visibility, individualCompany, linkType, notificationTemplateScenarios, timeZone, prefix, esignLiveUrl, esignLiveExtractionType, defaultLodgementPlatformSelection, lodgementMIMETypes, attachOutDocumentsInApplications);
  }

  @Override
  public String toString() {
    // Fetched once and appended after every field, including the last, before the closing text is
    // added.
    String separator = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz");
    StringBuilder sb = new StringBuilder();
    // The opening text comes first. Each field then gets a label string from the same call, its
    // value through toIndentedString, and separator.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~tz"));
    // Fields appear in declaration order, and a new field shows up in the output only if it gets a
    // line here.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~t{")).append(toIndentedString(helpUrl)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~t\u007f")).append(toIndentedString(attributes)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xp\u007f")).append(toIndentedString(dbVersion)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xpy")).append(toIndentedString(language)).append(separator);
    // A list value prints through the list's own toString, so each element's toString decides what
    // appears for it.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xpz")).append(toIndentedString(applicationStatus)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xp{")).append(toIndentedString(documentStatus)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xpt")).append(toIndentedString(documentRejectionReason)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{{z")).append(toIndentedString(stakeholderRole)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xpu")).append(toIndentedString(stakeholderType)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~tt")).append(toIndentedString(stakeholderTypeEntity)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xq|")).append(toIndentedString(stakeholderRelationship)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xs|")).append(toIndentedString(documentCategory)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xq~")).append(toIndentedString(collectorApplicationRole)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xqx")).append(toIndentedString(documentGroupStatus)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~tu")).append(toIndentedString(templateGroupType)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~u|")).append(toIndentedString(ocRType)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xq\u007f")).append(toIndentedString(noteType)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xqy")).append(toIndentedString(documentCommentType)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~u}")).append(toIndentedString(applicationStatusCategory)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~u~")).append(toIndentedString(collectorAggregatorRole)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~u\u007f")).append(toIndentedString(collectorAggregatorStatus)).append(separator);
    // HashMap does not keep insertion order, so labels entries may print in a different order than
    // they were put.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xqz")).append(toIndentedString(labels)).append(separator);
    // The nested object's own toString text goes through the same rewrite in toIndentedString as
    // every other value.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xq{")).append(toIndentedString(applicationStructure)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~ux")).append(toIndentedString(tours)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xqu")).append(toIndentedString(applicationFilenameFormat)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xv|")).append(toIndentedString(stakeholderFolderFormat)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xv}")).append(toIndentedString(documentFilenameFormat)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~uy")).append(toIndentedString(documentFileFilenameFormat)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xv~")).append(toIndentedString(dateFormat)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~uz")).append(toIndentedString(auditEventType)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xry")).append(toIndentedString(visibility)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xrz")).append(toIndentedString(individualCompany)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~u{")).append(toIndentedString(linkType)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~ut")).append(toIndentedString(notificationTemplateScenarios)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xv\u007f")).append(toIndentedString(timeZone)).append(separator);
    // Its label comes from a shorter argument than the neighbouring labels; like them, it is
    // whatever that call returns.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tsz")).append(toIndentedString(prefix)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~uu")).append(toIndentedString(esignLiveUrl)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~z|")).append(toIndentedString(esignLiveExtractionType)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~z}")).append(toIndentedString(defaultLodgementPlatformSelection)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~z~")).append(toIndentedString(lodgementMIMETypes)).append(separator);
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}~z\u007f")).append(toIndentedString(attachOutDocumentsInApplications)).append(separator);
    // The closing text follows the final separator.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t~q"));
    return sb.toString();
  }

  /**
   * Returns a fixed string from the call instead of calling toString on null, so null fields print
   * without a NullPointerException.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{w");
    }
    // String.replace rewrites every non-overlapping match from left to right. The text it searches
    // for comes from the same argument toString uses for separator.
    return o.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t\u007fu"));
  }

}
