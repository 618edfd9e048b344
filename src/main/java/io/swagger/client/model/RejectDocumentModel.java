/*
 * Carries a document rejection request of three values, a reason id, an optional comment and a
 * sendEmail flag, which Gson maps to and from JSON using the literal names in the @SerializedName
 * annotations. Values are set through chaining methods or void setters and read through getters,
 * with no validation. equals, hashCode and toString all read the three fields in the same order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class RejectDocumentModel implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The constant is computed by a helper call when the class loads. Gson uses the annotation
   * literal as the JSON key.
   */
  public static final String SERIALIZED_NAME_REJECTION_REASON_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}tx");
  @SerializedName("RejectionReasonId")
  private Integer rejectionReasonId;

  public static final String SERIALIZED_NAME_REJECTION_COMMENT = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}t\u007f");
  @SerializedName("RejectionComment")
  private String rejectionComment;

  public static final String SERIALIZED_NAME_SEND_EMAIL = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}");
  /**
   * Boolean instead of boolean gives three states: null when not supplied, true and false. A
   * missing JSON value therefore stays null rather than becoming false.
   */
  @SerializedName("SendEmail")
  private Boolean sendEmail;

  public RejectDocumentModel rejectionReasonId(Integer rejectionReasonId) {
    this.rejectionReasonId = rejectionReasonId;
    return this;
  }

  /**
   * required = true here is only Swagger documentation; setRejectionReasonId(null) is accepted and
   * leaves the field null.
   */
  @ApiModelProperty(required = true, value = "")
  public Integer getRejectionReasonId() {
    return rejectionReasonId;
  }

  public void setRejectionReasonId(Integer rejectionReasonId) {
    this.rejectionReasonId = rejectionReasonId;
  }


  public RejectDocumentModel rejectionComment(String rejectionComment) {
    this.rejectionComment = rejectionComment;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getRejectionComment() {
    return rejectionComment;
  }

  public void setRejectionComment(String rejectionComment) {
    this.rejectionComment = rejectionComment;
  }


  public RejectDocumentModel sendEmail(Boolean sendEmail) {
    this.sendEmail = sendEmail;
    return this;
  }

  @ApiModelProperty(value = "")
  public Boolean getSendEmail() {
    return sendEmail;
  }

  public void setSendEmail(Boolean sendEmail) {
    this.sendEmail = sendEmail;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Using the exact class check means a subclass instance never compares equal to a
    // RejectDocumentModel.
    if (o == null || RejectDocumentModel.class != o.getClass()) {
      return false;
    }
    RejectDocumentModel rejectDocumentModel = (RejectDocumentModel) o;
    // Objects.equals treats two nulls as equal, so two freshly created instances are equal to each
    // other.
    return Objects.equals(this.rejectionReasonId, rejectDocumentModel.rejectionReasonId) &&
        Objects.equals(this.rejectionComment, rejectDocumentModel.rejectionComment) &&
        Objects.equals(this.sendEmail, rejectDocumentModel.sendEmail);
  }

  @Override
  public int hashCode() {
    // A null field counts as 0, so an instance with all three fields null hashes to 31^3 = 29791.
    return Objects.hash(rejectionReasonId, rejectionComment, sendEmail);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each field adds its label, the converted value and a closing text; null values still get an
    // entry through toIndentedString.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}t|")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}t}")).append(toIndentedString(rejectionReasonId)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}t~")).append(toIndentedString(rejectionComment)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rt")).append(toIndentedString(sendEmail)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t~q"));
    return sb.toString();
  }

  /**
   * Returns a fixed helper-produced text for null. Otherwise it returns the value's toString, with
   * every occurrence of one helper-produced text replaced by another.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{w");
    }
    return o.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t\u007fu"));
  }

}
