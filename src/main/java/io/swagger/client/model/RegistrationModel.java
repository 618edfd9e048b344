/*
 * Carries account registration input of thirteen values, nine Strings and four Integers, that Gson
 * maps to and from JSON using the literal names in the @SerializedName annotations. Each field has
 * a chaining method that stores the value and returns this, plus a plain getter and a void setter;
 * no method validates or transforms a value. Email, password and role are marked required in the
 * Swagger metadata, but nothing here enforces that, so any field may stay null. equals, hashCode
 * and toString all walk the same thirteen fields, so a new field must be added to each.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * All fields are Strings or Integers, which are Serializable, so Java serialization of an instance
 * needs no other type.
 */
public class RegistrationModel implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Each constant is computed by a helper call when the class loads. Gson takes the JSON key from
   * the annotation literal, not from these constants, so a key change belongs in the annotation.
   */
  public static final String SERIALIZED_NAME_EMAIL = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u{{");
  @SerializedName("Email")
  private String email;

  public static final String SERIALIZED_NAME_PASSWORD = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}szx");
  @SerializedName("Password")
  private String password;

  public static final String SERIALIZED_NAME_ROLE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}rt");
  @SerializedName("Role")
  private String role;

  /**
   * userId is a String while productId, aggregatorId, bundleId and planId are Integers, so the
   * JSON value for the id must be text and the others numbers for Gson to bind them.
   */
  public static final String SERIALIZED_NAME_USER_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("urp");
  @SerializedName("UserId")
  private String userId;

  public static final String SERIALIZED_NAME_CODE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~yz");
  @SerializedName("Code")
  private String code;

  public static final String SERIALIZED_NAME_REGISTRATION_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~{pu");
  @SerializedName("RegistrationId")
  private String registrationId;

  public static final String SERIALIZED_NAME_DEVICE_MAC_I_D = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~{p{");
  @SerializedName("DeviceMacID")
  private String deviceMacID;

  public static final String SERIALIZED_NAME_HANDLE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~{pt");
  @SerializedName("Handle")
  private String handle;

  public static final String SERIALIZED_NAME_PLATFORM = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}rz");
  @SerializedName("Platform")
  private String platform;

  public static final String SERIALIZED_NAME_PRODUCT_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}r{");
  @SerializedName("ProductId")
  private Integer productId;

  public static final String SERIALIZED_NAME_AGGREGATOR_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}\u007fsz");
  @SerializedName("AggregatorId")
  private Integer aggregatorId;

  public static final String SERIALIZED_NAME_BUNDLE_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{u\u007f");
  @SerializedName("BundleId")
  private Integer bundleId;

  public static final String SERIALIZED_NAME_PLAN_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}py");
  @SerializedName("PlanId")
  private Integer planId;

  /**
   * Stores the value and returns this so calls chain, as in new
   * RegistrationModel().email(e).password(p).role(r); setEmail does the same without returning
   * anything.
   */
  public RegistrationModel email(String email) {
    this.email = email;
    return this;
  }

  /**
   * required = true only feeds the generated API documentation. The setter still accepts null, and
   * a null email is reported as missing only by whatever consumes the request.
   */
  @ApiModelProperty(required = true, value = "")
  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }


  public RegistrationModel password(String password) {
    this.password = password;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }


  public RegistrationModel role(String role) {
    this.role = role;
    return this;
  }

  @ApiModelProperty(required = true, value = "")
  public String getRole() {
    return role;
  }

  public void setRole(String role) {
    this.role = role;
  }


  public RegistrationModel userId(String userId) {
    this.userId = userId;
    return this;
  }

  /**
   * Fields without required in their metadata, from userId down to planId, are optional in the
   * documented contract. Leaving them null is a normal state.
   */
  @ApiModelProperty(value = "")
  public String getUserId() {
    return userId;
  }

  public void setUserId(String userId) {
    this.userId = userId;
  }


  public RegistrationModel code(String code) {
    this.code = code;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getCode() {
    return code;
  }

  public void setCode(String code) {
    this.code = code;
  }


  public RegistrationModel registrationId(String registrationId) {
    this.registrationId = registrationId;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getRegistrationId() {
    return registrationId;
  }

  public void setRegistrationId(String registrationId) {
    this.registrationId = registrationId;
  }


  public RegistrationModel deviceMacID(String deviceMacID) {
    this.deviceMacID = deviceMacID;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getDeviceMacID() {
    return deviceMacID;
  }

  public void setDeviceMacID(String deviceMacID) {
    this.deviceMacID = deviceMacID;
  }


  public RegistrationModel handle(String handle) {
    this.handle = handle;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getHandle() {
    return handle;
  }

  public void setHandle(String handle) {
    this.handle = handle;
  }


  public RegistrationModel platform(String platform) {
    this.platform = platform;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getPlatform() {
    return platform;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }


  /**
   * Integer rather than int lets null mean "not supplied", which stays distinct from an explicit 0
   * both in equals and in the JSON Gson reads or writes.
   */
  public RegistrationModel productId(Integer productId) {
    this.productId = productId;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getProductId() {
    return productId;
  }

  public void setProductId(Integer productId) {
    this.productId = productId;
  }


  public RegistrationModel aggregatorId(Integer aggregatorId) {
    this.aggregatorId = aggregatorId;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getAggregatorId() {
    return aggregatorId;
  }

  public void setAggregatorId(Integer aggregatorId) {
    this.aggregatorId = aggregatorId;
  }


  public RegistrationModel bundleId(Integer bundleId) {
    this.bundleId = bundleId;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getBundleId() {
    return bundleId;
  }

  public void setBundleId(Integer bundleId) {
    this.bundleId = bundleId;
  }


  public RegistrationModel planId(Integer planId) {
    this.planId = planId;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getPlanId() {
    return planId;
  }

  public void setPlanId(Integer planId) {
    this.planId = planId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check means a subclass instance never equals a plain RegistrationModel, even
    // when all thirteen fields match.
    if (o == null || RegistrationModel.class != o.getClass()) {
      return false;
    }
    RegistrationModel registrationModel = (RegistrationModel) o;
    // Objects.equals treats two nulls as equal and a null against a value as unequal. The && chain
    // stops at the first differing field, so two instances are equal only when every one of the
    // thirteen fields matches.
    return Objects.equals(this.email, registrationModel.email) &&
        Objects.equals(this.password, registrationModel.password) &&
        Objects.equals(this.role, registrationModel.role) &&
        Objects.equals(this.userId, registrationModel.userId) &&
        Objects.equals(this.code, registrationModel.code) &&
        Objects.equals(this.registrationId, registrationModel.registrationId) &&
        Objects.equals(this.deviceMacID, registrationModel.deviceMacID) &&
        Objects.equals(this.handle, registrationModel.handle) &&
        Objects.equals(this.platform, registrationModel.platform) &&
        Objects.equals(this.productId, registrationModel.productId) &&
        Objects.equals(this.aggregatorId, registrationModel.aggregatorId) &&
        Objects.equals(this.bundleId, registrationModel.bundleId) &&
        Objects.equals(this.planId, registrationModel.planId);
  }

  @Override
  public int hashCode() {
    // The hash runs over the same thirteen fields, in the same order that equals compares them, so
    // equal instances always produce equal hashes. Null fields contribute 0 to the result.
    return Objects.hash(email, password, role, userId, code, registrationId, deviceMacID, handle, platform, productId, aggregatorId, bundleId, planId);
  }


  @Override
  public String toString() {
    // Each field adds a label, the value passed through toIndentedString, and a closing text, so a
    // null field still gets its own entry. The password is printed like any other field.
    StringBuilder sb = new StringBuilder();
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~{p~")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u{r")).append(toIndentedString(email)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}sz\u007f")).append(toIndentedString(password)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}r~")).append(toIndentedString(role)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("usu")).append(toIndentedString(userId)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~{p\u007f")).append(toIndentedString(code)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~{px")).append(toIndentedString(registrationId)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~{py")).append(toIndentedString(deviceMacID)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~{pz")).append(toIndentedString(handle)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}rx")).append(toIndentedString(platform)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}r\u007f")).append(toIndentedString(productId)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}x{\u007f")).append(toIndentedString(aggregatorId)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{u}")).append(toIndentedString(bundleId)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}px")).append(toIndentedString(planId)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    // Closes the output with a fixed helper-produced text after the last field.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t~q"));
    return sb.toString();
  }

  /**
   * Returns a fixed helper-produced text for null. Otherwise it returns the value's toString, with
   * every occurrence of one helper-produced text replaced by another before the value is inserted.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{w");
    }
    return o.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t\u007fu"));
  }

}
