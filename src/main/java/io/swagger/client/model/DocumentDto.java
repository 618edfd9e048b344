/*
 * Document model used both for reading and for building requests. Gson fills the status, rejection
 * texts, viewer address, integrations, action flags and type codes. The id, name, comment,
 * template, images and edit action type also have setters. Five nested enums map numeric codes,
 * and each has a linear fromValue lookup that returns null for unknown input.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/** Document with its images, integrations and allowed actions. */
public class DocumentDto implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The edit action codes are 0, 1 and -1; NUMBER_MINUS_1 is written as "-1", and a JSON -1 reads
   * back to it.
   */
  public enum EDITACTIONTYPEEnum {
    @SerializedName("0") NUMBER_0(0),
    @SerializedName("1") NUMBER_1(1),
    @SerializedName("-1") NUMBER_MINUS_1(-1);

    private final Integer value;

    EDITACTIONTYPEEnum(Integer value) {
      this.value = value;
    }

    public Integer getValue() {
      return value;
    }

    /**
     * fromValue(-1) returns NUMBER_MINUS_1, while fromValue(2) or fromValue(null) returns null.
     */
    public static EDITACTIONTYPEEnum fromValue(Integer value) {
      for (EDITACTIONTYPEEnum e : values()) {
        if (e.value.equals(value)) {
          return e;
        }
      }
      return null;
    }
  }

  /**
   * Document type codes 0 to 2, written as their quoted digits.
   */
  public enum DocumentTypeEnum {
    @SerializedName("0") NUMBER_0(0),
    @SerializedName("1") NUMBER_1(1),
    @SerializedName("2") NUMBER_2(2);

    private final Integer value;

    DocumentTypeEnum(Integer value) {
      this.value = value;
    }

    public Integer getValue() {
      return value;
    }

    public static DocumentTypeEnum fromValue(Integer value) {
      for (DocumentTypeEnum e : values()) {
        if (e.value.equals(value)) {
          return e;
        }
      }
      return null;
    }
  }

  /**
   * Camera color codes 0 to 2; an unknown code reads as null.
   */
  public enum CameraColorTypeEnum {
    @SerializedName("0") NUMBER_0(0),
    @SerializedName("1") NUMBER_1(1),
    @SerializedName("2") NUMBER_2(2);

    private final Integer value;

    CameraColorTypeEnum(Integer value) {
      this.value = value;
    }

    public Integer getValue() {
      return value;
    }

    public static CameraColorTypeEnum fromValue(Integer value) {
      for (CameraColorTypeEnum e : values()) {
        if (e.value.equals(value)) {
          return e;
        }
      }
      return null;
    }
  }

  /**
   * Document action codes 0 to 3; DocumentActionId holds one of them, or null when the key is
   * absent or the code is unknown.
   */
  public enum DocumentActionIdEnum {
    @SerializedName("0") NUMBER_0(0),
    @SerializedName("1") NUMBER_1(1),
    @SerializedName("2") NUMBER_2(2),
    @SerializedName("3") NUMBER_3(3);

    private final Integer value;

    DocumentActionIdEnum(Integer value) {
      this.value = value;
    }

    public Integer getValue() {
      return value;
    }

    public static DocumentActionIdEnum fromValue(Integer value) {
      for (DocumentActionIdEnum e : values()) {
        if (e.value.equals(value)) {
          return e;
        }
      }
      return null;
    }
  }

  /**
   * Values of the Actions map, either 0 or 1.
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

  @SerializedName("Comment")
  private String comment;

  @SerializedName("TemplateId")
  private Integer templateId;

  /**
   * The images list is null, not empty, when the key is absent; setDocumentImages stores the
   * caller's list without copying it.
   */
  @SerializedName("DocumentImages")
  private List<DocumentImageDto> documentImages;

  @SerializedName("EDITACTIONTYPE")
  private EDITACTIONTYPEEnum eDITACTIONTYPE;

  /**
   * The status arrives both as text and as a numeric id, each read from its own key.
   */
  @SerializedName("DocumentStatus")
  private String documentStatus;

  @SerializedName("DocumentStatusId")
  private Integer documentStatusId;

  @SerializedName("IsActionRequired")
  private Boolean isActionRequired;

  /**
   * There are two separate rejection texts, and each is null when the server sends none.
   */
  @SerializedName("RejectReason")
  private String rejectReason;

  @SerializedName("RejectionComment")
  private String rejectionComment;

  @SerializedName("ViewerUrl")
  private String viewerUrl;

  /**
   * The integrations and the Actions map come only from parsing; neither has a setter.
   */
  @SerializedName("Integrations")
  private List<DocumentIntegrationDto> integrations;

  /**
   * Keys are the action names the server sends; a value other than 0 or 1 is stored as null under
   * its key.
   */
  @SerializedName("Actions")
  private Map<String, InnerEnum> actions;

  @SerializedName("DocumentType")
  private DocumentTypeEnum documentType;

  @SerializedName("CameraColorType")
  private CameraColorTypeEnum cameraColorType;

  @SerializedName("DocumentActionId")
  private DocumentActionIdEnum documentActionId;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getComment() {
    return comment;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public Integer getTemplateId() {
    return templateId;
  }

  public void setTemplateId(Integer templateId) {
    this.templateId = templateId;
  }

  /**
   * The getter returns the stored list itself, so edits made through it change this object.
   */
  public List<DocumentImageDto> getDocumentImages() {
    return documentImages;
  }

  public void setDocumentImages(List<DocumentImageDto> documentImages) {
    this.documentImages = documentImages;
  }

  public EDITACTIONTYPEEnum getEDITACTIONTYPE() {
    return eDITACTIONTYPE;
  }

  /**
   * Setting a code replaces the parsed one on this object, and passing null clears it.
   */
  public void setEDITACTIONTYPE(EDITACTIONTYPEEnum eDITACTIONTYPE) {
    this.eDITACTIONTYPE = eDITACTIONTYPE;
  }

  public String getDocumentStatus() {
    return documentStatus;
  }

  public Integer getDocumentStatusId() {
    return documentStatusId;
  }

  public Boolean getIsActionRequired() {
    return isActionRequired;
  }

  public String getRejectReason() {
    return rejectReason;
  }

  public String getRejectionComment() {
    return rejectionComment;
  }

  public String getViewerUrl() {
    return viewerUrl;
  }

  public List<DocumentIntegrationDto> getIntegrations() {
    return integrations;
  }

  public Map<String, InnerEnum> getActions() {
    return actions;
  }

  /**
   * The type-code getters return null when the JSON lacked the key or held an unlisted code.
   */
  public DocumentTypeEnum getDocumentType() {
    return documentType;
  }

  public CameraColorTypeEnum getCameraColorType() {
    return cameraColorType;
  }

  public DocumentActionIdEnum getDocumentActionId() {
    return documentActionId;
  }
}
