/*
 * Carries two nullable results, a Boolean validity flag and a message string, which Gson fills
 * from the JSON keys in @SerializedName. Each field has a fluent setter that returns this, plus a
 * plain getter and setter, and none of them validates its input. equals, hashCode and toString all
 * use both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class EmailValidationResponse implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Key names for Gson come from the annotations below; these decoded constants do not affect
   * serialization.
   */
  public static final String SERIALIZED_NAME_IS_VALID = StringDecoder.decode("~xpx");
  public static final String SERIALIZED_NAME_USER_MESSAGE = StringDecoder.decode("~xpy");

  /**
   * If the response omits this key, the field stays null rather than false, so a caller must check
   * for null before unboxing.
   */
  @SerializedName("IsValid")
  private Boolean isValid = null;

  @SerializedName("UserMessage")
  private String userMessage = null;

  public EmailValidationResponse isValid(Boolean isValid) {
    this.isValid = isValid;
    return this;
  }

   /**
   * Get isValid
   * @return isValid
  **/
  @ApiModelProperty(value = "")
  public Boolean getIsValid() {
    return isValid;
  }

  public void setIsValid(Boolean isValid) {
    this.isValid = isValid;
  }

  public EmailValidationResponse userMessage(String userMessage) {
    this.userMessage = userMessage;
    return this;
  }

   /**
   * Get userMessage
   * @return userMessage
  **/
  @ApiModelProperty(value = "")
  public String getUserMessage() {
    return userMessage;
  }

  public void setUserMessage(String userMessage) {
    this.userMessage = userMessage;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact-class matching means subclasses never compare equal. Two objects that both lack a
    // value compare equal, because Objects.equals(null, null) is true.
    if (o == null || EmailValidationResponse.class != o.getClass()) {
      return false;
    }
    EmailValidationResponse emailValidationResponse = (EmailValidationResponse) o;
    return Objects.equals(this.isValid, emailValidationResponse.isValid) &&
        Objects.equals(this.userMessage, emailValidationResponse.userMessage);
  }

  @Override
  public int hashCode() {
    // Objects.hash over both fields keeps the hash consistent with equals.
    return Objects.hash(isValid, userMessage);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // This prints a decoded header, then isValid and then userMessage, each framed by decoded
    // text, then a closing fragment.
    sb.append(StringDecoder.decode("~xp}"));
    sb.append(StringDecoder.decode("~xp~")).append(toIndentedString(isValid)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~xp\u007f")).append(toIndentedString(userMessage)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
