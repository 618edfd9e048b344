/*
 * Carries a status change for an application: the id of the target status, a message and a flag
 * for email notification. Gson maps these to the JSON keys named in each @SerializedName literal.
 * Values are set through chainable methods that return this, or through plain setters. All three
 * are boxed types, so each can be left null. equals, hashCode and toString all work over the same
 * three fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class PutApplicationStatusDto implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Filled by StringDecoder.decode when the class loads. The annotations below use their own
   * literal keys, so the JSON mapping does not depend on these values.
   */
  public static final String SERIALIZED_NAME_FINAL_STATUS_ID = StringDecoder.decode("}|v\u007f");
  public static final String SERIALIZED_NAME_MESSAGE_FOR_STAKEHOLDER = StringDecoder.decode("}|vx");
  public static final String SERIALIZED_NAME_NOTIFY_STAKEHOLDER_VIA_EMAIL = StringDecoder.decode("}|vy");

  /**
   * Boxed Integer, so null means no target status was given. Nothing here checks the id against
   * any list of statuses.
   */
  @SerializedName("FinalStatusId")
  private Integer finalStatusId;

  @SerializedName("MessageForStakeholder")
  private String messageForStakeholder;

  /**
   * Boxed Boolean with three states, null, true and false. equals treats null as different from
   * false.
   */
  @SerializedName("NotifyStakeholderViaEmail")
  private Boolean notifyStakeholderViaEmail;

  /**
   * Chainable setter. Because it returns this, a call like new
   * PutApplicationStatusDto().finalStatusId(3).notifyStakeholderViaEmail(true) builds the object
   * in one expression.
   */
  public PutApplicationStatusDto finalStatusId(Integer finalStatusId) {
    this.finalStatusId = finalStatusId;
    return this;
  }

  /**
   * Id Of the Destination Status
   *
   * @return finalStatusId
   */
  @ApiModelProperty(value = "Id Of the Destination Status")
  public Integer getFinalStatusId() {
    return finalStatusId;
  }

  /**
   * Message for Stakeholders
   *
   * @return messageForStakeholder
   */
  @ApiModelProperty(value = "Message for Stakeholders")
  public String getMessageForStakeholder() {
    return messageForStakeholder;
  }

  /**
   * Notify Stakeholders via Email
   *
   * @return notifyStakeholderViaEmail
   */
  @ApiModelProperty(value = "Notify Stakeholders via Email")
  public Boolean getNotifyStakeholderViaEmail() {
    // Returns the boxed value as stored. A caller that unboxes it into a primitive boolean gets a
    // NullPointerException if it was never set.
    return notifyStakeholderViaEmail;
  }

  public PutApplicationStatusDto messageForStakeholder(String messageForStakeholder) {
    this.messageForStakeholder = messageForStakeholder;
    return this;
  }

  public PutApplicationStatusDto notifyStakeholderViaEmail(Boolean notifyStakeholderViaEmail) {
    this.notifyStakeholderViaEmail = notifyStakeholderViaEmail;
    return this;
  }

  public void setFinalStatusId(Integer finalStatusId) {
    this.finalStatusId = finalStatusId;
  }

  public void setMessageForStakeholder(String messageForStakeholder) {
    this.messageForStakeholder = messageForStakeholder;
  }

  public void setNotifyStakeholderViaEmail(Boolean notifyStakeholderViaEmail) {
    this.notifyStakeholderViaEmail = notifyStakeholderViaEmail;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check means a subclass instance never equals a base instance, which keeps
    // equals symmetric.
    if (o == null || PutApplicationStatusDto.class != o.getClass()) {
      return false;
    }
    PutApplicationStatusDto putApplicationStatusDto = (PutApplicationStatusDto) o;
    // Null-safe comparison of all three fields; two instances with every field unset are equal.
    return Objects.equals(this.finalStatusId, putApplicationStatusDto.finalStatusId) &&
        Objects.equals(this.notifyStakeholderViaEmail, putApplicationStatusDto.notifyStakeholderViaEmail) &&
        Objects.equals(this.messageForStakeholder, putApplicationStatusDto.messageForStakeholder);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal objects always share a hash code.
    return Objects.hash(finalStatusId, notifyStakeholderViaEmail, messageForStakeholder);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Concatenates decoded fragments with each field's text, in the order finalStatusId,
    // notifyStakeholderViaEmail, messageForStakeholder.
    sb.append(StringDecoder.decode("}|qu"));
    sb.append(StringDecoder.decode("}|v|")).append(toIndentedString(finalStatusId)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}|v}")).append(toIndentedString(notifyStakeholderViaEmail)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}|v~")).append(toIndentedString(messageForStakeholder)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(Object o) {
    // A null field is written as a fixed decoded fragment, so toString never calls toString on
    // null.
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    // Replaces every occurrence of one decoded fragment in the value's text with another before
    // the text is embedded.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
