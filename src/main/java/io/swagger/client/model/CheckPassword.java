/*
 * Holds one password string as a Gson-mapped, Java-serializable value object, filled through the
 * chaining method or the setter, with equality, hashing and toString all derived from that single
 * field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Check Password
 */
public class CheckPassword implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Decoded once when the class initializes; Gson maps the field by the literal in the annotation
   * below, not by this constant, so changing one does not change the other.
   */
  public static final String SERIALIZED_NAME_PASSWORD = StringDecoder.decode("}szx");
  @SerializedName("Password")
  private String password;

  public CheckPassword password(String password) {
    this.password = password;
    return this;
  }

   /**
   * Get password
   * @return password
  **/
  @ApiModelProperty(value = "")
  public String getPassword() {
    return password;
  }


  public void setPassword(String password) {
    this.password = password;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes means a subclass instance never equals a CheckPassword, even when
    // both hold the same password.
    if (o == null || CheckPassword.class != o.getClass()) {
      return false;
    }
    CheckPassword checkPassword = (CheckPassword) o;
    return Objects.equals(this.password, checkPassword.password);
  }

  @Override
  public int hashCode() {
    return Objects.hash(password);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The raw password value, not a mask, is placed into the returned text between decoded
    // fragments.
    sb.append(StringDecoder.decode("}sz~")).append(StringDecoder.decode("}sz\u007f")).append(toIndentedString(password)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
