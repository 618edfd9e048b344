/*
 * Serializable value holder for one string identifier, which Gson reads from and writes to the
 * JSON key RegistrationID through the SerializedName annotation. The fluent registrationID method
 * and the setter both write the same field, and the fluent form returns this so calls can be
 * chained. equals, hashCode and toString each read only that field, so two instances are equal
 * exactly when their identifiers match, with null matching null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class NotificationRegistrationResponseModel  implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The value comes from anbjjlvprpmbm5bohlipq1jek3 when the class is initialized; Gson maps the
   * field below using the annotation literal, not this constant.
   */
  public static final String SERIALIZED_NAME_REGISTRATION_I_D = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~{vt");
  @SerializedName("RegistrationID")
  private String registrationID = null;

  public NotificationRegistrationResponseModel registrationID(String RegistrationID) {
    this.registrationID = RegistrationID;
    return this;
  }

  @ApiModelProperty("")
  public String getRegistrationID() {
    return registrationID;
  }

  public void setRegistrationID(String RegistrationID) {
    this.registrationID = RegistrationID;
  }



  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes instead of using instanceof means a subclass instance is never equal
    // to this type, which keeps equals symmetric.
    if (o == null || NotificationRegistrationResponseModel.class != o.getClass()) {
      return false;
    }
    NotificationRegistrationResponseModel notificationRegistrationResponseModel = (NotificationRegistrationResponseModel) o;
    return Objects.equals(this.registrationID, notificationRegistrationResponseModel.registrationID);
  }

  @Override
  public int hashCode() {
    return Objects.hash(registrationID);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each piece of text comes from anbjjlvprpmbm5bohlipq1jek3, and the single field value is
    // passed through toIndentedString.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~{vz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~{v{")).append(toIndentedString(registrationID)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t~q"));
    return sb.toString();
  }

  /**
   * Formats a field value for use in toString().
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{w");
    }
    return o.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t\u007fu"));
  }

}
