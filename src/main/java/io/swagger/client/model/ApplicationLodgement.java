/*
 * Read model of an application lodgement that Gson fills in full, including the nested application
 * and the documents lodged with it; only the id has a setter.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** Lodgement of an application, with the documents picked for it. */
public class ApplicationLodgement implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("Id")
  private Integer id;

  @SerializedName("ReferenceNumber")
  private String referenceNumber;

  @SerializedName("Comment")
  private String comment;

  @SerializedName("Subject")
  private String subject;

  @SerializedName("RecipientEmail")
  private String recipientEmail;

  /**
   * Boxed flag that is null when the JSON omits it.
   */
  @SerializedName("IsRecipientEmailManual")
  private Boolean isRecipientEmailManual;

  /**
   * The platform is referenced by id only; no platform object is embedded.
   */
  @SerializedName("LodgmentPlatformId")
  private Integer lodgmentPlatformId;

  @SerializedName("Application")
  private Application application;

  /**
   * Null, not empty, when the key is missing; the getter returns the stored list itself.
   */
  @SerializedName("LodgedDocuments")
  private List<LodgedDocument> lodgedDocuments;

  public Integer getId() {
    return id;
  }

  /**
   * Setting the id replaces the parsed value on this same object.
   */
  public void setId(Integer id) {
    this.id = id;
  }

  public String getReferenceNumber() {
    return referenceNumber;
  }

  public String getComment() {
    return comment;
  }

  public String getSubject() {
    return subject;
  }

  public String getRecipientEmail() {
    return recipientEmail;
  }

  public Boolean getIsRecipientEmailManual() {
    return isRecipientEmailManual;
  }

  public Integer getLodgmentPlatformId() {
    return lodgmentPlatformId;
  }

  public Application getApplication() {
    return application;
  }

  public List<LodgedDocument> getLodgedDocuments() {
    return lodgedDocuments;
  }
}
