/*
 * Read model of one application as the server returns it. Gson fills every field from its
 * capitalized key, and only the name and reference number can be changed afterwards.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** Application with its collectors, stakeholders and allowed actions. */
public class ApplicationDto implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Flag type for the values of the Actions map: JSON 0 or "0" reads as NUMBER_0, 1 or "1" reads
   * as NUMBER_1, and any other value reads as null.
   */
  public enum InnerEnum {
    @SerializedName("0") NUMBER_0(0),
    @SerializedName("1") NUMBER_1(1);

    private final Integer value;

    InnerEnum(Integer value) {
      this.value = value;
    }

    public Integer getValue() {
      return value;
    }

    /**
     * Compares with equals, so a null argument or an unlisted number returns null instead of
     * throwing.
     */
    public static InnerEnum fromValue(Integer value) {
      for (InnerEnum e : values()) {
        if (e.value.equals(value)) {
          return e;
        }
      }
      return null;
    }
  }

  @SerializedName("Id")
  private Integer id;

  @SerializedName("Name")
  private String name;

  @SerializedName("ReferenceNumber")
  private String referenceNumber;

  @SerializedName("ApplicationStatus")
  private String applicationStatus;

  /**
   * Dates stay as the server's text; this class does no parsing or time zone handling.
   */
  @SerializedName("CreationDate")
  private String creationDate;

  @SerializedName("DocsDueDate")
  private String docsDueDate;

  @SerializedName("SeenDate")
  private String seenDate;

  /**
   * The numeric fields are boxed and are null when the JSON omits them, so unboxing a missing
   * value, such as assigning getDaysLeft() to an int, throws NullPointerException.
   */
  @SerializedName("DaysLeft")
  private Integer daysLeft;

  @SerializedName("CompletionPercentage")
  private Integer completionPercentage;

  @SerializedName("UploadPercentage")
  private Integer uploadPercentage;

  @SerializedName("TotalDocuments")
  private Integer totalDocuments;

  @SerializedName("DocumentsAccepted")
  private Integer documentsAccepted;

  @SerializedName("DocumentsProcessed")
  private Integer documentsProcessed;

  @SerializedName("DocumentsRejected")
  private Integer documentsRejected;

  /**
   * The flags are boxed too, so a missing one is null, not false.
   */
  @SerializedName("IsActionRequired")
  private Boolean isActionRequired;

  @SerializedName("IsWatcher")
  private Boolean isWatcher;

  @SerializedName("OwnerNameSurname")
  private String ownerNameSurname;

  @SerializedName("PrimaryStakeholderNameSurname")
  private String primaryStakeholderNameSurname;

  @SerializedName("PrimaryStakeholderImageUrl")
  private String primaryStakeholderImageUrl;

  /**
   * The lists are null, not empty, when their key is absent.
   */
  @SerializedName("Collectors")
  private List<CollectorApplicationDto> collectors;

  @SerializedName("Stakeholders")
  private List<StakeholderApplicationDto> stakeholders;

  @SerializedName("StatusTransitions")
  private List<ApplicationTransitionDto> statusTransitions;

  /**
   * Required actions arrive as raw integer codes with no enum mapping.
   */
  @SerializedName("ActionsRequired")
  private List<Integer> actionsRequired;

  /**
   * Keys are whatever action names the server sends; a value outside 0 and 1 is stored as null
   * under its key.
   */
  @SerializedName("Actions")
  private Map<String, InnerEnum> actions;

  public Integer getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  /**
   * setName and setReferenceNumber replace the parsed values on this same object.
   */
  public void setName(String name) {
    this.name = name;
  }

  public String getReferenceNumber() {
    return referenceNumber;
  }

  public void setReferenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
  }

  public String getApplicationStatus() {
    return applicationStatus;
  }

  public String getCreationDate() {
    return creationDate;
  }

  public String getDocsDueDate() {
    return docsDueDate;
  }

  public String getSeenDate() {
    return seenDate;
  }

  public Integer getDaysLeft() {
    return daysLeft;
  }

  public Integer getCompletionPercentage() {
    return completionPercentage;
  }

  public Integer getUploadPercentage() {
    return uploadPercentage;
  }

  public Integer getTotalDocuments() {
    return totalDocuments;
  }

  public Integer getDocumentsAccepted() {
    return documentsAccepted;
  }

  public Integer getDocumentsProcessed() {
    return documentsProcessed;
  }

  public Integer getDocumentsRejected() {
    return documentsRejected;
  }

  public Boolean getIsActionRequired() {
    return isActionRequired;
  }

  public Boolean getIsWatcher() {
    return isWatcher;
  }

  public String getOwnerNameSurname() {
    return ownerNameSurname;
  }

  public String getPrimaryStakeholderNameSurname() {
    return primaryStakeholderNameSurname;
  }

  public String getPrimaryStakeholderImageUrl() {
    return primaryStakeholderImageUrl;
  }

  /**
   * The getters return the stored list or map itself, so changes made through a returned
   * collection change this object.
   */
  public List<CollectorApplicationDto> getCollectors() {
    return collectors;
  }

  public List<StakeholderApplicationDto> getStakeholders() {
    return stakeholders;
  }

  public List<ApplicationTransitionDto> getStatusTransitions() {
    return statusTransitions;
  }

  public List<Integer> getActionsRequired() {
    return actionsRequired;
  }

  public Map<String, InnerEnum> getActions() {
    return actions;
  }
}
