/*
 * Holds one record of 38 nullable fields, each tied by a Gson @SerializedName annotation to a
 * PascalCase JSON key, so a Gson instance can fill it from JSON and write it back out. Every field
 * can be set in two ways: a fluent method named after the field that returns this for chaining, or
 * a void bean setter. Both store the given reference directly. Each of the four list fields also
 * has an add…Item method that creates the list on first use. equals and hashCode both cover the
 * same 38 fields, and toString renders them all through toIndentedString; no method here depends
 * on any other having been called first.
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

public class Application implements Serializable {
    /**
     * Fixed at 1, so Java serialization only accepts streams written with the same value; changing
     * it makes older streams fail with InvalidClassException. Serializing an instance also writes
     * the nested lists, dates and model objects, so each of them must itself be serializable at
     * run time or NotSerializableException is thrown.
     */
    private static final long serialVersionUID = 1L;

    public static final String SERIALIZED_NAME_APPLICATION_SETTINGS = StringDecoder.decode("");
    /**
     * The annotation applies to the field declared below it; the blank line between them changes
     * nothing in Java. Renaming the Java field leaves the JSON key unchanged, but editing this
     * literal changes which JSON key the field reads and writes.
     */
    @SerializedName("ApplicationSettings")

    private List<ApplicationSetting> applicationSettings = null;

    public static final String SERIALIZED_NAME_ID = StringDecoder.decode("");
    /**
     * Boxed Integer rather than int, so a JSON document without this key leaves it null instead of
     * 0; callers that unbox it must check for null first.
     */
    @SerializedName("Id")

    private Integer id;

    public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("");
    /**
     * The getter for this field is marked required in the Swagger metadata, but that flag is
     * documentation only: the constructor leaves it null and both setters accept null.
     */
    @SerializedName("Name")

    private String name;

    public static final String SERIALIZED_NAME_REFERENCE_NUMBER = StringDecoder.decode("");
    @SerializedName("ReferenceNumber")

    private String referenceNumber;

    public static final String SERIALIZED_NAME_DOCS_DUE_DATE = StringDecoder.decode("");
    /**
     * The JSON date format is decided by the Gson instance that parses or writes this object, not
     * by anything in this class.
     */
    @SerializedName("DocsDueDate")

    private Date docsDueDate;

    public static final String SERIALIZED_NAME_CREATION_DATE = StringDecoder.decode("");
    @SerializedName("CreationDate")

    private Date creationDate;

    public static final String SERIALIZED_NAME_UPDATE_DATE = StringDecoder.decode("");
    @SerializedName("UpdateDate")

    private Date updateDate;

    public static final String SERIALIZED_NAME_APPLICATION_STATUS_ID = StringDecoder.decode("");
    /**
     * The status id and the ApplicationStatus object further down are stored separately; nothing
     * in this class keeps them consistent, so setting one leaves the other as it was.
     */
    @SerializedName("ApplicationStatusId")

    private Integer applicationStatusId;

    public static final String SERIALIZED_NAME_EXTERNAL_REF = StringDecoder.decode("");
    @SerializedName("ExternalRef")

    private String externalRef;

    public static final String SERIALIZED_NAME_STATUS_REASON = StringDecoder.decode("");
    @SerializedName("StatusReason")

    private String statusReason;

    public static final String SERIALIZED_NAME_LODGEMENT_DATE = StringDecoder.decode("");
    @SerializedName("LodgementDate")

    private Date lodgementDate;

    public static final String SERIALIZED_NAME_PURGE_DATE = StringDecoder.decode("");
    @SerializedName("PurgeDate")

    private Date purgeDate;

    public static final String SERIALIZED_NAME_DELETE_DATE = StringDecoder.decode("");
    @SerializedName("DeleteDate")

    private Date deleteDate;

    public static final String SERIALIZED_NAME_APPLICATION_STATUS = StringDecoder.decode("");
    @SerializedName("ApplicationStatus")

    private ApplicationStatus applicationStatus;

    public static final String SERIALIZED_NAME_COLLECTOR_APPLICATIONS = StringDecoder.decode("");
    /**
     * Starts as null rather than as an empty list, so a new object and one parsed from JSON
     * without this key both report null from the getter.
     */
    @SerializedName("CollectorApplications")

    private List<CollectorApplication> collectorApplications = null;

    public static final String SERIALIZED_NAME_STAKEHOLDER_APPLICATIONS = StringDecoder.decode("");
    @SerializedName("StakeholderApplications")

    private List<StakeholderApplication> stakeholderApplications = null;

    public static final String SERIALIZED_NAME_WELCOME_MESSAGE = StringDecoder.decode("");
    @SerializedName("WelcomeMessage")

    private String welcomeMessage;

    public static final String SERIALIZED_NAME_TOTAL_DOCUMENTS = StringDecoder.decode("");
    /**
     * The document counters below are independent Integers; nothing here checks that, for example,
     * pending plus uploaded equals the total.
     */
    @SerializedName("TotalDocuments")

    private Integer totalDocuments;

    public static final String SERIALIZED_NAME_DOCUMENTS_PENDING = StringDecoder.decode("");
    @SerializedName("DocumentsPending")

    private Integer documentsPending;

    public static final String SERIALIZED_NAME_DOCUMENTS_UPLOADED = StringDecoder.decode("");
    @SerializedName("DocumentsUploaded")

    private Integer documentsUploaded;

    public static final String SERIALIZED_NAME_DOCUMENTS_ACCEPTED = StringDecoder.decode("");
    @SerializedName("DocumentsAccepted")

    private Integer documentsAccepted;

    public static final String SERIALIZED_NAME_DOCUMENTS_NOT_RELEVANT = StringDecoder.decode("");
    @SerializedName("DocumentsNotRelevant")

    private Integer documentsNotRelevant;

    public static final String SERIALIZED_NAME_DOCUMENTS_REJECTED = StringDecoder.decode("");
    @SerializedName("DocumentsRejected")

    private Integer documentsRejected;

    public static final String SERIALIZED_NAME_DOCUMENTS_DRAFT = StringDecoder.decode("");
    @SerializedName("DocumentsDraft")

    private Integer documentsDraft;

    public static final String SERIALIZED_NAME_TOTAL_DOCUMENT_GROUPS = StringDecoder.decode("");
    @SerializedName("TotalDocumentGroups")

    private Integer totalDocumentGroups;

    public static final String SERIALIZED_NAME_DOCUMENT_GROUP_PENDING = StringDecoder.decode("");
    @SerializedName("DocumentGroupPending")

    private Integer documentGroupPending;

    public static final String SERIALIZED_NAME_DOCUMENT_GROUP_COMPLETE = StringDecoder.decode("");
    @SerializedName("DocumentGroupComplete")

    private Integer documentGroupComplete;

    public static final String SERIALIZED_NAME_DOCUMENT_GROUP_INCOMPLETE = StringDecoder.decode("");
    @SerializedName("DocumentGroupIncomplete")

    private Integer documentGroupIncomplete;

    public static final String SERIALIZED_NAME_COMPLETION_PERCENTAGE = StringDecoder.decode("");
    /**
     * No range check is made: values such as 150 or -1 are stored and returned exactly as given.
     */
    @SerializedName("CompletionPercentage")

    private Integer completionPercentage;

    public static final String SERIALIZED_NAME_UPLOAD_PERCENTAGE = StringDecoder.decode("");
    @SerializedName("UploadPercentage")

    private Integer uploadPercentage;

    public static final String SERIALIZED_NAME_IS_ACTION_REQUIRED = StringDecoder.decode("");
    /**
     * A Boolean can be true, false or null, so a JSON document without this key gives a third
     * state that callers must handle separately from false.
     */
    @SerializedName("IsActionRequired")

    private Boolean isActionRequired;

    public static final String SERIALIZED_NAME_STATUS_TRANSITIONS = StringDecoder.decode("");
    /**
     * Gson fills the list in the order of the JSON array, and add…Item appends to the end, so the
     * list order is either the array order or the call order.
     */
    @SerializedName("StatusTransitions")

    private List<ApplicationTransitionDto> statusTransitions = null;

    public static final String SERIALIZED_NAME_AGGREGATOR_NAME = StringDecoder.decode("");
    @SerializedName("AggregatorName")

    private String aggregatorName;

    public static final String SERIALIZED_NAME_AGGREGATOR_LOGO_URL = StringDecoder.decode("");
    @SerializedName("AggregatorLogoUrl")

    private String aggregatorLogoUrl;

    public static final String SERIALIZED_NAME_STYLE_ID = StringDecoder.decode("");
    @SerializedName("StyleId")

    private Integer styleId;

    public static final String SERIALIZED_NAME_STYLE = StringDecoder.decode("");
    /**
     * As with the status pair, styleId and the style object are set independently and may
     * disagree.
     */
    @SerializedName("Style")

    private AggregatorStyle style;

    public static final String SERIALIZED_NAME_DEFAULT_LODGEMENT_PLATFORM_ID = StringDecoder.decode("");
    @SerializedName("DefaultLodgementPlatformId")

    private Integer defaultLodgementPlatformId;

    public static final String SERIALIZED_NAME_DEFAULT_LODGEMENT_PLATFORM = StringDecoder.decode("");
    /**
     * The id and the platform object are two separate fields with separate setters and JSON keys.
     */
    @SerializedName("DefaultLodgementPlatform")

    private LodgmentPlatform defaultLodgementPlatform;

    /**
     * Leaves every field null, including the four lists; Gson can build instances through this
     * no-argument constructor before setting fields.
     */
    public Application() {
    }

    /**
     * Stores the caller's list itself, not a copy, so later changes the caller makes to that list
     * show through this object and also change its equals and hashCode results.
     */
    public Application applicationSettings(List<ApplicationSetting> applicationSettings) {

        this.applicationSettings = applicationSettings;
        return this;
    }

    /**
     * Lets callers build the list one item at a time without setting it first; for example, two
     * calls on a new object leave a list of size 2 holding the items in call order.
     */
    public Application addApplicationSettingsItem(ApplicationSetting applicationSettingsItem) {
        // Creates the ArrayList only when the field is null, so earlier items are kept and a list
        // given through a setter is appended to rather than replaced.
        if (this.applicationSettings == null) {
            this.applicationSettings = new ArrayList<ApplicationSetting>();
        }
        // Adds to whatever list is already stored; if that list came from a setter and cannot be
        // changed, such as one from Arrays.asList, this call throws UnsupportedOperationException.
        // Null items are accepted.
        this.applicationSettings.add(applicationSettingsItem);
        return this;
    }

    /**
     * Get applicationSettings
     *
     * @return applicationSettings
     **/
    @ApiModelProperty(value = "")

    public List<ApplicationSetting> getApplicationSettings() {
        // Returns the stored list itself, or null if none was set; changes made through it alter
        // this object directly.
        return applicationSettings;
    }


    /**
     * Has the same effect as the fluent applicationSettings method but returns nothing, which
     * suits code that expects JavaBean setters.
     */
    public void setApplicationSettings(List<ApplicationSetting> applicationSettings) {
        this.applicationSettings = applicationSettings;
    }


    public Application id(Integer id) {

        // Like every fluent method in this class, it assigns the field and returns this, so calls
        // can be chained, as in new Application().id(7).name(n).
        this.id = id;
        return this;
    }

    /**
     * Get id
     *
     * @return id
     **/
    @ApiModelProperty(value = "")

    public Integer getId() {
        return id;
    }


    public void setId(Integer id) {
        this.id = id;
    }


    public Application name(String name) {

        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     **/
    @ApiModelProperty(required = true, value = "")
    public String getName() {
        return name;
    }


    public void setName(String name) {
        // Accepts null, even though the getter is marked required.
        this.name = name;
    }


    public Application referenceNumber(String referenceNumber) {

        this.referenceNumber = referenceNumber;
        return this;
    }

    /**
     * Get referenceNumber
     *
     * @return referenceNumber
     **/
    @ApiModelProperty(value = "")

    public String getReferenceNumber() {
        return referenceNumber;
    }


    public void setReferenceNumber(String referenceNumber) {
        this.referenceNumber = referenceNumber;
    }


    public Application docsDueDate(Date docsDueDate) {

        this.docsDueDate = docsDueDate;
        return this;
    }

    /**
     * Get docsDueDate
     *
     * @return docsDueDate
     **/
    @ApiModelProperty(value = "")

    public Date getDocsDueDate() {
        // Returns the stored Date object, not a copy; calling setTime on it changes this record
        // and its hash code.
        return docsDueDate;
    }


    public void setDocsDueDate(Date docsDueDate) {
        // Keeps the caller's Date object, so later changes the caller makes to it show up here.
        this.docsDueDate = docsDueDate;
    }


    public Application creationDate(Date creationDate) {

        this.creationDate = creationDate;
        return this;
    }

    /**
     * Get creationDate
     *
     * @return creationDate
     **/
    @ApiModelProperty(value = "")

    public Date getCreationDate() {
        return creationDate;
    }


    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }


    public Application updateDate(Date updateDate) {

        this.updateDate = updateDate;
        return this;
    }

    /**
     * Get updateDate
     *
     * @return updateDate
     **/
    @ApiModelProperty(value = "")

    public Date getUpdateDate() {
        return updateDate;
    }


    public void setUpdateDate(Date updateDate) {
        this.updateDate = updateDate;
    }


    public Application applicationStatusId(Integer applicationStatusId) {

        this.applicationStatusId = applicationStatusId;
        return this;
    }

    /**
     * Get applicationStatusId
     *
     * @return applicationStatusId
     **/
    @ApiModelProperty(value = "")

    public Integer getApplicationStatusId() {
        return applicationStatusId;
    }


    public void setApplicationStatusId(Integer applicationStatusId) {
        // Changing this id does not update the applicationStatus object, and the reverse is also
        // true.
        this.applicationStatusId = applicationStatusId;
    }


    public Application externalRef(String externalRef) {

        this.externalRef = externalRef;
        return this;
    }

    /**
     * Get externalRef
     *
     * @return externalRef
     **/
    @ApiModelProperty(value = "")

    public String getExternalRef() {
        return externalRef;
    }


    public void setExternalRef(String externalRef) {
        this.externalRef = externalRef;
    }


    public Application statusReason(String statusReason) {

        this.statusReason = statusReason;
        return this;
    }

    /**
     * Get statusReason
     *
     * @return statusReason
     **/
    @ApiModelProperty(value = "")

    public String getStatusReason() {
        return statusReason;
    }


    public void setStatusReason(String statusReason) {
        this.statusReason = statusReason;
    }


    public Application lodgementDate(Date lodgementDate) {

        this.lodgementDate = lodgementDate;
        return this;
    }

    /**
     * Get lodgementDate
     *
     * @return lodgementDate
     **/
    @ApiModelProperty(value = "")

    public Date getLodgementDate() {
        return lodgementDate;
    }


    public void setLodgementDate(Date lodgementDate) {
        this.lodgementDate = lodgementDate;
    }


    public Application purgeDate(Date purgeDate) {

        this.purgeDate = purgeDate;
        return this;
    }

    /**
     * Get purgeDate
     *
     * @return purgeDate
     **/
    @ApiModelProperty(value = "")

    public Date getPurgeDate() {
        return purgeDate;
    }


    public void setPurgeDate(Date purgeDate) {
        this.purgeDate = purgeDate;
    }


    public Application deleteDate(Date deleteDate) {

        this.deleteDate = deleteDate;
        return this;
    }

    /**
     * Get deleteDate
     *
     * @return deleteDate
     **/
    @ApiModelProperty(value = "")

    public Date getDeleteDate() {
        return deleteDate;
    }


    public void setDeleteDate(Date deleteDate) {
        this.deleteDate = deleteDate;
    }


    public Application applicationStatus(ApplicationStatus applicationStatus) {

        // Stores a reference to the given object; the nested object is compared and hashed field
        // by field in equals and hashCode only as far as its own equals and hashCode go.
        this.applicationStatus = applicationStatus;
        return this;
    }

    /**
     * Get applicationStatus
     *
     * @return applicationStatus
     **/
    @ApiModelProperty(value = "")

    public ApplicationStatus getApplicationStatus() {
        return applicationStatus;
    }


    public void setApplicationStatus(ApplicationStatus applicationStatus) {
        this.applicationStatus = applicationStatus;
    }


    public Application collectorApplications(List<CollectorApplication> collectorApplications) {

        this.collectorApplications = collectorApplications;
        return this;
    }

    /**
     * Uses the same null-then-create pattern as addApplicationSettingsItem, applied to the
     * collector list.
     */
    public Application addCollectorApplicationsItem(CollectorApplication collectorApplicationsItem) {
        if (this.collectorApplications == null) {
            this.collectorApplications = new ArrayList<CollectorApplication>();
        }
        this.collectorApplications.add(collectorApplicationsItem);
        return this;
    }

    /**
     * Get collectorApplications
     *
     * @return collectorApplications
     **/
    @ApiModelProperty(value = "")

    public List<CollectorApplication> getCollectorApplications() {
        return collectorApplications;
    }


    public void setCollectorApplications(List<CollectorApplication> collectorApplications) {
        this.collectorApplications = collectorApplications;
    }


    public Application stakeholderApplications(List<StakeholderApplication> stakeholderApplications) {

        this.stakeholderApplications = stakeholderApplications;
        return this;
    }

    /**
     * Uses the same null-then-create pattern for the stakeholder list; a null list is replaced by
     * a new ArrayList before the item is added.
     */
    public Application addStakeholderApplicationsItem(StakeholderApplication stakeholderApplicationsItem) {
        if (this.stakeholderApplications == null) {
            this.stakeholderApplications = new ArrayList<StakeholderApplication>();
        }
        this.stakeholderApplications.add(stakeholderApplicationsItem);
        return this;
    }

    /**
     * Get stakeholderApplications
     *
     * @return stakeholderApplications
     **/
    @ApiModelProperty(value = "")

    public List<StakeholderApplication> getStakeholderApplications() {
        return stakeholderApplications;
    }


    public void setStakeholderApplications(List<StakeholderApplication> stakeholderApplications) {
        this.stakeholderApplications = stakeholderApplications;
    }


    public Application welcomeMessage(String welcomeMessage) {

        this.welcomeMessage = welcomeMessage;
        return this;
    }

    /**
     * Get welcomeMessage
     *
     * @return welcomeMessage
     **/
    @ApiModelProperty(value = "")

    public String getWelcomeMessage() {
        return welcomeMessage;
    }


    public void setWelcomeMessage(String welcomeMessage) {
        this.welcomeMessage = welcomeMessage;
    }


    public Application totalDocuments(Integer totalDocuments) {

        // Stored as given; the separate counters below are not recomputed from it.
        this.totalDocuments = totalDocuments;
        return this;
    }

    /**
     * Get totalDocuments
     *
     * @return totalDocuments
     **/
    @ApiModelProperty(value = "")

    public Integer getTotalDocuments() {
        return totalDocuments;
    }


    public void setTotalDocuments(Integer totalDocuments) {
        this.totalDocuments = totalDocuments;
    }


    public Application documentsPending(Integer documentsPending) {

        this.documentsPending = documentsPending;
        return this;
    }

    /**
     * Get documentsPending
     *
     * @return documentsPending
     **/
    @ApiModelProperty(value = "")

    public Integer getDocumentsPending() {
        return documentsPending;
    }


    public void setDocumentsPending(Integer documentsPending) {
        this.documentsPending = documentsPending;
    }


    public Application documentsUploaded(Integer documentsUploaded) {

        this.documentsUploaded = documentsUploaded;
        return this;
    }

    /**
     * Get documentsUploaded
     *
     * @return documentsUploaded
     **/
    @ApiModelProperty(value = "")

    public Integer getDocumentsUploaded() {
        return documentsUploaded;
    }


    public void setDocumentsUploaded(Integer documentsUploaded) {
        this.documentsUploaded = documentsUploaded;
    }


    public Application documentsAccepted(Integer documentsAccepted) {

        this.documentsAccepted = documentsAccepted;
        return this;
    }

    /**
     * Get documentsAccepted
     *
     * @return documentsAccepted
     **/
    @ApiModelProperty(value = "")

    public Integer getDocumentsAccepted() {
        return documentsAccepted;
    }


    public void setDocumentsAccepted(Integer documentsAccepted) {
        this.documentsAccepted = documentsAccepted;
    }


    public Application documentsNotRelevant(Integer documentsNotRelevant) {

        this.documentsNotRelevant = documentsNotRelevant;
        return this;
    }

    /**
     * Get documentsNotRelevant
     *
     * @return documentsNotRelevant
     **/
    @ApiModelProperty(value = "")

    public Integer getDocumentsNotRelevant() {
        return documentsNotRelevant;
    }


    public void setDocumentsNotRelevant(Integer documentsNotRelevant) {
        this.documentsNotRelevant = documentsNotRelevant;
    }


    public Application documentsRejected(Integer documentsRejected) {

        this.documentsRejected = documentsRejected;
        return this;
    }

    /**
     * Get documentsRejected
     *
     * @return documentsRejected
     **/
    @ApiModelProperty(value = "")

    public Integer getDocumentsRejected() {
        return documentsRejected;
    }


    public void setDocumentsRejected(Integer documentsRejected) {
        this.documentsRejected = documentsRejected;
    }


    public Application documentsDraft(Integer documentsDraft) {

        this.documentsDraft = documentsDraft;
        return this;
    }

    /**
     * Get documentsDraft
     *
     * @return documentsDraft
     **/
    @ApiModelProperty(value = "")

    public Integer getDocumentsDraft() {
        return documentsDraft;
    }


    public void setDocumentsDraft(Integer documentsDraft) {
        this.documentsDraft = documentsDraft;
    }


    public Application totalDocumentGroups(Integer totalDocumentGroups) {

        this.totalDocumentGroups = totalDocumentGroups;
        return this;
    }

    /**
     * Get totalDocumentGroups
     *
     * @return totalDocumentGroups
     **/
    @ApiModelProperty(value = "")

    public Integer getTotalDocumentGroups() {
        return totalDocumentGroups;
    }


    public void setTotalDocumentGroups(Integer totalDocumentGroups) {
        this.totalDocumentGroups = totalDocumentGroups;
    }


    public Application documentGroupPending(Integer documentGroupPending) {

        this.documentGroupPending = documentGroupPending;
        return this;
    }

    /**
     * Get documentGroupPending
     *
     * @return documentGroupPending
     **/
    @ApiModelProperty(value = "")

    public Integer getDocumentGroupPending() {
        return documentGroupPending;
    }


    public void setDocumentGroupPending(Integer documentGroupPending) {
        this.documentGroupPending = documentGroupPending;
    }


    public Application documentGroupComplete(Integer documentGroupComplete) {

        this.documentGroupComplete = documentGroupComplete;
        return this;
    }

    /**
     * Get documentGroupComplete
     *
     * @return documentGroupComplete
     **/
    @ApiModelProperty(value = "")

    public Integer getDocumentGroupComplete() {
        return documentGroupComplete;
    }


    public void setDocumentGroupComplete(Integer documentGroupComplete) {
        this.documentGroupComplete = documentGroupComplete;
    }


    public Application documentGroupIncomplete(Integer documentGroupIncomplete) {

        this.documentGroupIncomplete = documentGroupIncomplete;
        return this;
    }

    /**
     * Get documentGroupIncomplete
     *
     * @return documentGroupIncomplete
     **/
    @ApiModelProperty(value = "")

    public Integer getDocumentGroupIncomplete() {
        return documentGroupIncomplete;
    }


    public void setDocumentGroupIncomplete(Integer documentGroupIncomplete) {
        this.documentGroupIncomplete = documentGroupIncomplete;
    }


    public Application completionPercentage(Integer completionPercentage) {

        // Not derived from the document counters; whatever value is passed is kept, even if it
        // contradicts them.
        this.completionPercentage = completionPercentage;
        return this;
    }

    /**
     * Get completionPercentage
     *
     * @return completionPercentage
     **/
    @ApiModelProperty(value = "")

    public Integer getCompletionPercentage() {
        return completionPercentage;
    }


    public void setCompletionPercentage(Integer completionPercentage) {
        this.completionPercentage = completionPercentage;
    }


    public Application uploadPercentage(Integer uploadPercentage) {

        this.uploadPercentage = uploadPercentage;
        return this;
    }

    /**
     * Get uploadPercentage
     *
     * @return uploadPercentage
     **/
    @ApiModelProperty(value = "")

    public Integer getUploadPercentage() {
        return uploadPercentage;
    }


    public void setUploadPercentage(Integer uploadPercentage) {
        this.uploadPercentage = uploadPercentage;
    }


    /**
     * The fluent method shares the field's name isActionRequired, while the bean getter is
     * getIsActionRequired, not isIsActionRequired, because the type is a boxed Boolean.
     */
    public Application isActionRequired(Boolean isActionRequired) {

        this.isActionRequired = isActionRequired;
        return this;
    }

    /**
     * Get isActionRequired
     *
     * @return isActionRequired
     **/
    @ApiModelProperty(value = "")

    public Boolean getIsActionRequired() {
        return isActionRequired;
    }


    public void setIsActionRequired(Boolean isActionRequired) {
        this.isActionRequired = isActionRequired;
    }


    public Application statusTransitions(List<ApplicationTransitionDto> statusTransitions) {

        this.statusTransitions = statusTransitions;
        return this;
    }

    /**
     * Appends to the end of the transitions list, creating an ArrayList first if the field is
     * null; existing entries keep their positions.
     */
    public Application addStatusTransitionsItem(ApplicationTransitionDto statusTransitionsItem) {
        if (this.statusTransitions == null) {
            this.statusTransitions = new ArrayList<ApplicationTransitionDto>();
        }
        this.statusTransitions.add(statusTransitionsItem);
        return this;
    }

    /**
     * Get statusTransitions
     *
     * @return statusTransitions
     **/
    @ApiModelProperty(value = "")

    public List<ApplicationTransitionDto> getStatusTransitions() {
        return statusTransitions;
    }


    public void setStatusTransitions(List<ApplicationTransitionDto> statusTransitions) {
        this.statusTransitions = statusTransitions;
    }


    public Application aggregatorName(String aggregatorName) {

        this.aggregatorName = aggregatorName;
        return this;
    }

    /**
     * Get aggregatorName
     *
     * @return aggregatorName
     **/
    @ApiModelProperty(value = "")

    public String getAggregatorName() {
        return aggregatorName;
    }


    public void setAggregatorName(String aggregatorName) {
        this.aggregatorName = aggregatorName;
    }


    public Application aggregatorLogoUrl(String aggregatorLogoUrl) {

        this.aggregatorLogoUrl = aggregatorLogoUrl;
        return this;
    }

    /**
     * Get aggregatorLogoUrl
     *
     * @return aggregatorLogoUrl
     **/
    @ApiModelProperty(value = "")

    public String getAggregatorLogoUrl() {
        return aggregatorLogoUrl;
    }


    public void setAggregatorLogoUrl(String aggregatorLogoUrl) {
        this.aggregatorLogoUrl = aggregatorLogoUrl;
    }


    public Application styleId(Integer styleId) {

        this.styleId = styleId;
        // Changes only the id; the style object stays as it was.
        return this;
    }

    /**
     * Get styleId
     *
     * @return styleId
     **/
    @ApiModelProperty(value = "")

    public Integer getStyleId() {
        return styleId;
    }


    public void setStyleId(Integer styleId) {
        this.styleId = styleId;
    }


    public Application style(AggregatorStyle style) {

        this.style = style;
        return this;
    }

    /**
     * Get style
     *
     * @return style
     **/
    @ApiModelProperty(value = "")

    public AggregatorStyle getStyle() {
        return style;
    }


    public void setStyle(AggregatorStyle style) {
        this.style = style;
    }


    public Application defaultLodgementPlatformId(Integer defaultLodgementPlatformId) {

        this.defaultLodgementPlatformId = defaultLodgementPlatformId;
        return this;
    }

    /**
     * Get defaultLodgementPlatformId
     *
     * @return defaultLodgementPlatformId
     **/
    @ApiModelProperty(value = "")

    public Integer getDefaultLodgementPlatformId() {
        return defaultLodgementPlatformId;
    }


    public void setDefaultLodgementPlatformId(Integer defaultLodgementPlatformId) {
        this.defaultLodgementPlatformId = defaultLodgementPlatformId;
    }


    public Application defaultLodgementPlatform(LodgmentPlatform defaultLodgementPlatform) {

        this.defaultLodgementPlatform = defaultLodgementPlatform;
        return this;
    }

    /**
     * Get defaultLodgementPlatform
     *
     * @return defaultLodgementPlatform
     **/
    @ApiModelProperty(value = "")

    public LodgmentPlatform getDefaultLodgementPlatform() {
        return defaultLodgementPlatform;
    }


    public void setDefaultLodgementPlatform(LodgmentPlatform defaultLodgementPlatform) {
        this.defaultLodgementPlatform = defaultLodgementPlatform;
    }


    /**
     * Two records are equal only when all 38 fields match, compared in the same order that
     * hashCode uses.
     */
    @Override
    public boolean equals(Object o) {
        // Returns true at once when both references are the same object, skipping the 38 field
        // comparisons.
        if (this == o) {
            return true;
        }
        // Uses an exact class match instead of instanceof, so an instance of a subclass is never
        // equal to an Application, and null returns false.
        if (o == null || Application.class != o.getClass()) {
            return false;
        }
        Application application = (Application) o;
        // Objects.equals treats two nulls as equal, so two new objects are equal. A null list is
        // not equal to an empty list, and lists are compared element by element in order, so [a,
        // b] and [b, a] differ. Dates are compared through Date.equals, which uses their
        // millisecond values.
        return Objects.equals(this.applicationSettings,
            application.applicationSettings) &&
            Objects.equals(this.id,
                application.id) &&
            Objects.equals(this.name,
                application.name) &&
            Objects.equals(this.referenceNumber,
                application.referenceNumber) &&
            Objects.equals(this.docsDueDate,
                application.docsDueDate) &&
            Objects.equals(this.creationDate,
                application.creationDate) &&
            Objects.equals(this.updateDate,
                application.updateDate) &&
            Objects.equals(this.applicationStatusId,
                application.applicationStatusId) &&
            Objects.equals(this.externalRef,
                application.externalRef) &&
            Objects.equals(this.statusReason,
                application.statusReason) &&
            Objects.equals(this.lodgementDate,
                application.lodgementDate) &&
            Objects.equals(this.purgeDate,
                application.purgeDate) &&
            Objects.equals(this.deleteDate,
                application.deleteDate) &&
            Objects.equals(this.applicationStatus,
                application.applicationStatus) &&
            Objects.equals(this.collectorApplications,
                application.collectorApplications) &&
            Objects.equals(this.stakeholderApplications,
                application.stakeholderApplications) &&
            Objects.equals(this.welcomeMessage,
                application.welcomeMessage) &&
            Objects.equals(this.totalDocuments,
                application.totalDocuments) &&
            Objects.equals(this.documentsPending,
                application.documentsPending) &&
            Objects.equals(this.documentsUploaded,
                application.documentsUploaded) &&
            Objects.equals(this.documentsAccepted,
                application.documentsAccepted) &&
            Objects.equals(this.documentsNotRelevant,
                application.documentsNotRelevant) &&
            Objects.equals(this.documentsRejected,
                application.documentsRejected) &&
            Objects.equals(this.documentsDraft,
                application.documentsDraft) &&
            Objects.equals(this.totalDocumentGroups,
                application.totalDocumentGroups) &&
            Objects.equals(this.documentGroupPending,
                application.documentGroupPending) &&
            Objects.equals(this.documentGroupComplete,
                application.documentGroupComplete) &&
            Objects.equals(this.documentGroupIncomplete,
                application.documentGroupIncomplete) &&
            Objects.equals(this.completionPercentage,
                application.completionPercentage) &&
            Objects.equals(this.uploadPercentage,
                application.uploadPercentage) &&
            Objects.equals(this.isActionRequired,
                application.isActionRequired) &&
            Objects.equals(this.statusTransitions,
                application.statusTransitions) &&
            Objects.equals(this.aggregatorName,
                application.aggregatorName) &&
            Objects.equals(this.aggregatorLogoUrl,
                application.aggregatorLogoUrl) &&
            Objects.equals(this.styleId,
                application.styleId) &&
            Objects.equals(this.style,
                application.style) &&
            Objects.equals(this.defaultLodgementPlatformId,
                application.defaultLodgementPlatformId) &&
            Objects.equals(this.defaultLodgementPlatform,
                application.defaultLodgementPlatform);
    }

    @Override
    public int hashCode() {
        // Hashes the same 38 fields that equals compares, and a null field counts as 0, so equal
        // objects give equal hashes. Because every field can be changed, an object changed while
        // stored in a HashSet or used as a HashMap key can no longer be found there.
        return Objects.hash(applicationSettings, id, name, referenceNumber, docsDueDate, creationDate, updateDate,
            applicationStatusId,
            externalRef, statusReason, lodgementDate, purgeDate, deleteDate, applicationStatus, collectorApplications,
            stakeholderApplications,
            welcomeMessage, totalDocuments, documentsPending, documentsUploaded, documentsAccepted, documentsNotRelevant,
            documentsRejected,
            documentsDraft, totalDocumentGroups, documentGroupPending, documentGroupComplete, documentGroupIncomplete,
            completionPercentage,
            uploadPercentage, isActionRequired, statusTransitions, aggregatorName, aggregatorLogoUrl, styleId, style,
            defaultLodgementPlatformId,
            defaultLodgementPlatform);
    }


    @Override
    public String toString() {
        // Builds the text in one StringBuilder and calls StringDecoder.decode for every fragment
        // each time it runs, about 80 calls per toString.
        StringBuilder sb = new StringBuilder();
        // Adds the opening fragment before any field is written.
        sb.append(StringDecoder.decode(""));
        // Each field follows the same pattern: a decoded leading fragment, the field's value
        // through toIndentedString, then a decoded trailing fragment. Fields are written in the
        // same order as they are declared.
        sb.append(StringDecoder.decode("")).append(toIndentedString(applicationSettings)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(id)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(name)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(referenceNumber)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(docsDueDate)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(creationDate)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(updateDate)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(applicationStatusId)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(externalRef)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(statusReason)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(lodgementDate)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(purgeDate)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(deleteDate)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(applicationStatus)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(collectorApplications)).append(StringDecoder.decode(""));
        // Wrapping the closing parenthesis onto the next line does not change the output.
        sb.append(StringDecoder.decode("")).append(toIndentedString(stakeholderApplications)).append(StringDecoder.decode("")
        );
        sb.append(StringDecoder.decode("")).append(toIndentedString(welcomeMessage)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(totalDocuments)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(documentsPending)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(documentsUploaded)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(documentsAccepted)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(documentsNotRelevant)).append(StringDecoder.decode("")
        );
        sb.append(StringDecoder.decode("")).append(toIndentedString(documentsRejected)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(documentsDraft)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(totalDocumentGroups)).append(StringDecoder.decode("")
        );
        sb.append(StringDecoder.decode("")).append(toIndentedString(documentGroupPending)).append(StringDecoder.decode("")
        );
        sb.append(StringDecoder.decode("")).append(toIndentedString(documentGroupComplete)).append(StringDecoder.decode("")
        );
        sb.append(StringDecoder.decode("")).append(toIndentedString(documentGroupIncomplete)).append(StringDecoder.decode("")
        );
        sb.append(StringDecoder.decode("")).append(toIndentedString(completionPercentage)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(uploadPercentage)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(isActionRequired)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(statusTransitions)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(aggregatorName)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(aggregatorLogoUrl)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(styleId)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(style)).append(StringDecoder.decode(""));
        // The call chain is split across two lines but appends exactly as the single-line pattern
        // above does.
        sb.append(StringDecoder.decode("")).append(toIndentedString(defaultLodgementPlatformId))
            .append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(defaultLodgementPlatform))
            .append(StringDecoder.decode(""));
        // Adds the closing fragment after the last field, before the text is returned.
        sb.append(StringDecoder.decode(""));
        return sb.toString();
    }

    /**
     * Turns one field value into text for toString, including nested models and lists whose own
     * toString may span several lines.
     */
    private String toIndentedString(Object o) {
        // Checks for null before calling o.toString(), which would otherwise throw a
        // NullPointerException for any unset field, including all fields of a new object.
        if (o == null) {
            // Null values get their own decoded text, so they are written without any call on the
            // value.
            return StringDecoder.decode("");
        }
        // String.replace swaps every occurrence of the first decoded string with the second across
        // the value's whole text, not just the first match.
        return o.toString().replace(StringDecoder.decode(""), StringDecoder.decode(""));
    }

}
