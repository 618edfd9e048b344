/*
 * Holds the three string values of a password-reset request (user id, token and new password) as a
 * Serializable bean that Gson maps to JSON through @SerializedName. Each value can be set by a
 * fluent method that returns this for chaining, or by a plain setter. Getters hand back the stored
 * reference. equals and hashCode cover the same three fields, and toString assembles a text form
 * from decoded fragments, passing each value through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class ResetPasswordModel   implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Computed once at class initialization by passing a fixed key to StringDecoder.decode. The
   * three public constants follow the same pattern and can be read by other code.
   */
  public static final String SERIALIZED_NAME_NEW_PASSWORD = StringDecoder.decode("urr");
  public static final String SERIALIZED_NAME_TOKEN = StringDecoder.decode("urs");
  public static final String SERIALIZED_NAME_USER_ID = StringDecoder.decode("urp");
  
  /**
   * Gson reads and writes this field under the literal key given here, whatever the Java field
   * name. The required=true on the getter is only annotation metadata: the setters and fluent
   * methods accept null.
   */
  @SerializedName("NewPassword")
  private String newPassword;

  @SerializedName("Token")
  private String token;

  @SerializedName("UserId")
  private String userId;

  /**
   * Assigns and returns this, so a request can be built as new
   * ResetPasswordModel().userId(a).token(b).newPassword(c) in any order.
   */
  public ResetPasswordModel newPassword(String newPassword) {
    
    this.newPassword = newPassword;
    return this;
  }

   /**
   * Gets or Sets NewPassword
   * @return newPassword
  **/
  @ApiModelProperty(required = true, value = "")
  public String getNewPassword() {
    return newPassword;
  }

  public void setNewPassword(String newPassword) {
    this.newPassword = newPassword;
  }


  public ResetPasswordModel token(String token) {
    
    this.token = token;
    return this;
  }

   /**
   * Gets or Sets Token
   * @return token
  **/
  @ApiModelProperty(required = true, value = "")
  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }


  public ResetPasswordModel userId(String userId) {
    
    this.userId = userId;
    return this;
  }

   /**
   * Gets or Sets UserId
   * @return userId
  **/
  @ApiModelProperty(required = true, value = "")
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses exact class comparison rather than instanceof, so an instance of a subclass never
    // equals a ResetPasswordModel even with identical fields.
    if (o == null || io.swagger.client.model.ResetPasswordModel.class != o.getClass()) {
      return false;
    }
    io.swagger.client.model.ResetPasswordModel resetPasswordModel =(io.swagger.client.model.ResetPasswordModel) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with nothing set compare
    // equal.
    return Objects.equals(this.userId, resetPasswordModel.userId) &&
        Objects.equals(this.token, resetPasswordModel.token) &&
        Objects.equals(this.newPassword, resetPasswordModel.newPassword);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal objects share a hash. Changing a
    // field after the object is placed in a HashSet leaves it in the wrong bucket.
    return Objects.hash(userId, token, newPassword);
  }


  @Override
  public String toString() {
    StringBuilder sb=new StringBuilder();
    // Appends a decoded header, then for each field a decoded label, its value via
    // toIndentedString and a decoded separator (the same key after every field), and finally a
    // decoded closing piece.
    sb.append(
        (com.telnenor.security.StringDecoder.decode("ust")))
        .append(
            (com.telnenor.security.StringDecoder.decode("usu")))
        .append(toIndentedString(userId)).append(
            (com.telnenor.security.StringDecoder.decode("tz")))
        .append(
            (com.telnenor.security.StringDecoder.decode("usz")))
        .append(toIndentedString(token)).append(
            (com.telnenor.security.StringDecoder.decode("tz")))
        .append(
            (com.telnenor.security.StringDecoder.decode("us{")))
        .append(toIndentedString(newPassword)).append(
            (com.telnenor.security.StringDecoder.decode("tz")))
        .append(
            (com.telnenor.security.StringDecoder.decode("t~q")));
    return sb.toString();
  }

  /**
   * Null-safe string form of a value, used by toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // Null becomes a fixed decoded placeholder instead of throwing. Any other value uses its
    // toString with every occurrence of one decoded fragment replaced by another.
    if (o == null) {
      return (com.telnenor.security.StringDecoder.decode("}{w"));
    }
    return o.toString().replace((com.telnenor.security.StringDecoder.decode("tz")), (com.telnenor.security.StringDecoder.decode("t\u007fu")));
  }

}
