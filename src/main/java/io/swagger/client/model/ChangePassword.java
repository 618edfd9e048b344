/*
 * Holds the old and new password strings, which Gson maps under the keys in the SerializedName
 * annotations. Those keys differ from the Java field names. Both are marked required in the
 * ApiModelProperty annotations, though nothing in this class checks that. equals, hashCode and
 * toString cover both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class ChangePassword implements Serializable {
  private static final long serialVersionUID = 1L;

    public static final String SERIALIZED_NAME_NEW_PASSWORD = StringDecoder.decode("~ys~");
    /**
     * Gson reads this field under the annotation's key, not the field name, so renaming the Java
     * field does not change the JSON.
     */
    @SerializedName("new_Password")
    private String newPassword;

    public static final String SERIALIZED_NAME_OLD_PASSWORD = StringDecoder.decode("~ys\u007f");
    @SerializedName("old_Password")
    private String oldPassword;


  /**
   * Stores the string as given, with no check for null, emptiness or length.
   */
  public ChangePassword newPassword(String newPassword) {
    this.newPassword = newPassword;
    return this;
  }

   /**
   * Get newPassword
   * @return newPassword
  **/
  @ApiModelProperty(required = true, value = "")

  public String getNewPassword() {
    return newPassword;
  }

  public void setNewPassword(String newPassword) {
    this.newPassword = newPassword;
  }


  public ChangePassword oldPassword(String oldPassword) {
    this.oldPassword = oldPassword;
    return this;
  }

   /**
   * Get oldPassword
   * @return oldPassword
  **/
  @ApiModelProperty(required = true, value = "")

  public String getOldPassword() {
    return oldPassword;
  }

  public void setOldPassword(String oldPassword) {
    this.oldPassword = oldPassword;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so subclass instances never compare equal.
    if (o == null || ChangePassword.class != o.getClass()) {
      return false;
    }
    ChangePassword changePassword = (ChangePassword) o;
    // Compares the old password first and then the new one, each through Objects.equals so that
    // two nulls match.
    return Objects.equals(this.oldPassword, changePassword.oldPassword) &&
        Objects.equals(this.newPassword, changePassword.newPassword);
  }

  @Override
  public int hashCode() {
    // Hashes the fields in the same order equals compares them, so equal objects share a hash.
    return Objects.hash(oldPassword, newPassword);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("~ys|"));
    // The full password values are written out through toIndentedString, with null shown as the
    // decoded placeholder.
    sb.append(StringDecoder.decode("~ys}")).append(toIndentedString(oldPassword)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("us{")).append(toIndentedString(newPassword)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for use in toString.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    // Rewrites the separator text inside the value's own toString before it is embedded.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
