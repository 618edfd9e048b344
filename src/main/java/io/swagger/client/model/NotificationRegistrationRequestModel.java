/*
 * Carries the four string fields of a push-notification registration request, mapped to JSON keys
 * by Gson through @SerializedName. deviceMacID, handle and platform are marked required only in
 * the @ApiModelProperty metadata, and no code here checks them for null, so callers must set them
 * before sending. Each field has a chainable fluent method and a void setter that make the same
 * assignment.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * NotificationRegistrationRequestModel
 */

public class NotificationRegistrationRequestModel implements Serializable {
  private static final long serialVersionUID = 1L;
  
  /**
   * Computed by StringDecoder.decode when the class initializes. Gson uses the annotation literal
   * below, not this constant.
   */
  public static final String SERIALIZED_NAME_REGISTRATION_I_D = StringDecoder.decode("~{vt");//$NON-NLS-1$
  @SerializedName("RegistrationID")
  private String registrationID;

  public static final String SERIALIZED_NAME_DEVICE_MAC_I_D = StringDecoder.decode("~{p{");//$NON-NLS-1$
  @SerializedName("DeviceMacID")
  private String deviceMacID;

  public static final String SERIALIZED_NAME_HANDLE = StringDecoder.decode("~{pt");//$NON-NLS-1$
  @SerializedName("Handle")
  private String handle;

  public static final String SERIALIZED_NAME_PLATFORM = StringDecoder.decode("}}rz");//$NON-NLS-1$
  @SerializedName("Platform")
  private String platform;


  /**
   * Returns this so that calls can be chained, for example new
   * NotificationRegistrationRequestModel().deviceMacID(m).handle(h).platform(p).
   */
  public NotificationRegistrationRequestModel registrationID(String registrationID) {
    this.registrationID = registrationID;
    return this;
  }

   /**
   * Get registrationID
   * @return registrationID
  **/
  @ApiModelProperty(value = "")
  public String getRegistrationID() {
    return registrationID;
  }

  public void setRegistrationID(String registrationID) {
    this.registrationID = registrationID;
  }


  public NotificationRegistrationRequestModel deviceMacID(String deviceMacID) {
    this.deviceMacID = deviceMacID;
    return this;
  }

   /**
   * Get deviceMacID
   * @return deviceMacID
  **/
  @ApiModelProperty(required = true, value = "")
  public String getDeviceMacID() {
    return deviceMacID;
  }

  public void setDeviceMacID(String deviceMacID) {
    this.deviceMacID = deviceMacID;
  }


  public NotificationRegistrationRequestModel handle(String handle) {
    this.handle = handle;
    return this;
  }

   /**
   * Get handle
   * @return handle
  **/
  @ApiModelProperty(required = true, value = "")
  public String getHandle() {
    return handle;
  }

  public void setHandle(String handle) {
    this.handle = handle;
  }


  public NotificationRegistrationRequestModel platform(String platform) {
    this.platform = platform;
    return this;
  }

   /**
   * Get platform
   * @return platform
  **/
  @ApiModelProperty(required = true, value = "")
  public String getPlatform() {
    return platform;
  }

  public void setPlatform(String platform) {
    this.platform = platform;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // An exact runtime-class match is required, so subclasses are never equal to this type.
    if (o == null || NotificationRegistrationRequestModel.class != o.getClass()) {
      return false;
    }
    NotificationRegistrationRequestModel notificationRegistrationRequestModel = (NotificationRegistrationRequestModel) o;
    // All four fields must match, and two nulls count as equal, so two empty requests are equal.
    // hashCode below hashes the same four fields.
    return Objects.equals(this.registrationID, notificationRegistrationRequestModel.registrationID) &&
    Objects.equals(this.deviceMacID, notificationRegistrationRequestModel.deviceMacID) &&
    Objects.equals(this.handle, notificationRegistrationRequestModel.handle) &&
    Objects.equals(this.platform, notificationRegistrationRequestModel.platform);
  }

  @Override
  public int hashCode() {
    return Objects.hash(registrationID, deviceMacID, handle, platform);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Uses the same layout as NotificationActivity.toString: an opening piece, then per field a
    // label, the value through toIndentedString and a separator, then a closing piece.
    sb.append(StringDecoder.decode("~~{{"));//$NON-NLS-1$
    sb.append(StringDecoder.decode("~{v{")).append(toIndentedString(registrationID)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("~{py")).append(toIndentedString(deviceMacID)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("~{pz")).append(toIndentedString(handle)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("}}rx")).append(toIndentedString(platform)).append(StringDecoder.decode("tz"));//$NON-NLS-1$//$NON-NLS-2$
    sb.append(StringDecoder.decode("t~q"));//$NON-NLS-1$
    return sb.toString();
  }

  /**
   * Returns a fixed decoded placeholder for null. Otherwise it rewrites each occurrence of the
   * per-field separator in the value's text.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");//$NON-NLS-1$
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));//$NON-NLS-1$//$NON-NLS-2$
  }

}
