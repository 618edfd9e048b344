/*
 * Write-only lodgement request body: callers fill it through setters and Gson serializes it under
 * capitalized keys. There are no getters to read the values back.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** Body of a lodgement save (draft) or submit. */
public class ApplicationLodgementModel implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * There are two status codes, which Gson writes as "1" and "2"; setLodgementStatus(NUMBER_2)
   * puts "LodgementStatus":"2" in the body.
   */
  public enum LodgementStatusEnum {
    @SerializedName("1") NUMBER_1(1),
    @SerializedName("2") NUMBER_2(2);

    private final Integer value;

    LodgementStatusEnum(Integer value) {
      this.value = value;
    }

    public Integer getValue() {
      return value;
    }

    /**
     * A null argument or any number other than 1 or 2 returns null.
     */
    public static LodgementStatusEnum fromValue(Integer value) {
      for (LodgementStatusEnum e : values()) {
        if (e.value.equals(value)) {
          return e;
        }
      }
      return null;
    }
  }

  /**
   * The lodgement and the platform are referenced by id only.
   */
  @SerializedName("ApplicationLodgementId")
  private Integer applicationLodgementId;

  @SerializedName("LodgementPlatformId")
  private Integer lodgementPlatformId;

  /**
   * The threshold is passed through as given; nothing here checks its range.
   */
  @SerializedName("DocumentThreshold")
  private Integer documentThreshold;

  @SerializedName("Comment")
  private String comment;

  @SerializedName("ReferenceNumber")
  private String referenceNumber;

  @SerializedName("Subject")
  private String subject;

  @SerializedName("RecipientEmailManual")
  private String recipientEmailManual;

  /**
   * Boxed flag; if it is never set, the field stays null rather than false.
   */
  @SerializedName("IsExportAsPDF")
  private Boolean isExportAsPDF;

  @SerializedName("DocumentsToLodge")
  private List<Integer> documentsToLodge;

  @SerializedName("LodgementStatus")
  private LodgementStatusEnum lodgementStatus;

  public void setApplicationLodgementId(Integer applicationLodgementId) {
    this.applicationLodgementId = applicationLodgementId;
  }

  public void setLodgementPlatformId(Integer lodgementPlatformId) {
    this.lodgementPlatformId = lodgementPlatformId;
  }

  public void setDocumentThreshold(Integer documentThreshold) {
    this.documentThreshold = documentThreshold;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public void setReferenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
  }

  public void setSubject(String subject) {
    this.subject = subject;
  }

  public void setRecipientEmailManual(String recipientEmailManual) {
    this.recipientEmailManual = recipientEmailManual;
  }

  public void setIsExportAsPDF(Boolean isExportAsPDF) {
    this.isExportAsPDF = isExportAsPDF;
  }

  /**
   * The setter keeps the caller's list without copying it, so changes made to that list before
   * serialization are sent too.
   */
  public void setDocumentsToLodge(List<Integer> documentsToLodge) {
    this.documentsToLodge = documentsToLodge;
  }

  public void setLodgementStatus(LodgementStatusEnum lodgementStatus) {
    this.lodgementStatus = lodgementStatus;
  }
}
