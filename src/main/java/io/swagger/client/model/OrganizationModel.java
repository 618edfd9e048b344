/*
 * Serializable value holder for six strings (name, description, profile image, address, latitude
 * and longitude), each bound to a capitalized JSON key through SerializedName so Gson can read and
 * write it. Every field has a getter, a setter and a fluent method that returns this, so calls
 * chain, for example new OrganizationModel().name(n).address(a). All fields start as null. equals,
 * hashCode and toString cover the same six fields in the same order, so instances act as values in
 * hash-based collections.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class OrganizationModel implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Each SERIALIZED_NAME constant is computed by anbjjlvprpmbm5bohlipq1jek3 at class
   * initialization and is separate from the literal in the annotation that Gson actually uses.
   */
  public static final String SERIALIZED_NAME_NAME = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tru");
  @SerializedName("Name")
  private String name = null;
  public static final String SERIALIZED_NAME_DESCRIPTION = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("trw");
  @SerializedName("Description")
  private String description = null;
  public static final String SERIALIZED_NAME_PROFILE_IMAGE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("uzq");
  @SerializedName("ProfileImage")
  private String profileImage = null;
  public static final String SERIALIZED_NAME_ADDRESS = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u|r");
  @SerializedName("Address")
  private String address = null;

  public static final String SERIALIZED_NAME_LATITUDE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u|p");
  /**
   * Coordinates are held as text, so no numeric parsing or range check happens when they are set
   * or deserialized.
   */
  @SerializedName("Latitude")
  private String latitude = null;

  public static final String SERIALIZED_NAME_LONGITUDE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u|q");
  @SerializedName("Longitude")
  private String longitude = null;
  public OrganizationModel name(String name) {
    this.name = name;
    return this;
  }

  /**
   * required = true only marks the field in the Swagger API metadata; the setter and the fluent
   * method still accept null without complaint.
   */
  @ApiModelProperty(required = true, value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public OrganizationModel description(String description) {
    this.description = description;
    return this;
  }

  @ApiModelProperty("")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public OrganizationModel profileImage(String profileImage) {
    this.profileImage = profileImage;
    return this;
  }

  @ApiModelProperty("")
  public String getProfileImage() {
    return profileImage;
  }

  public void setProfileImage(String profileImage) {
    this.profileImage = profileImage;
  }

  public OrganizationModel address(String address) {
    this.address = address;
    return this;
  }

  @ApiModelProperty("")
  public String getAddress() {
    return address;
  }

  public void setAddress(String address) {
    this.address = address;
  }

  public OrganizationModel latitude(String latitude) {
    this.latitude = latitude;
    return this;
  }

  @ApiModelProperty("")
  public String getLatitude() {
    return latitude;
  }

  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }

  public OrganizationModel longitude(String longitude) {
    this.longitude = longitude;
    return this;
  }

  @ApiModelProperty("")
  public String getLongitude() {
    return longitude;
  }

  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }





  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison means a subclass instance never equals an OrganizationModel, which
    // keeps equals symmetric.
    if (o == null || OrganizationModel.class != o.getClass()) {
      return false;
    }
    OrganizationModel organizationModel = (OrganizationModel) o;
    return Objects.equals(this.name, organizationModel.name) &&
        Objects.equals(this.description, organizationModel.description) &&
        Objects.equals(this.profileImage, organizationModel.profileImage) &&
        Objects.equals(this.address, organizationModel.address) &&
        Objects.equals(this.latitude, organizationModel.latitude) &&
        Objects.equals(this.longitude, organizationModel.longitude);
  }

  @Override
  public int hashCode() {
    // Hashes the same six fields that equals compares, so equal objects hash alike; a field added
    // to one of these methods must also be added to the other.
    return Objects.hash(name, description, profileImage, address, latitude, longitude);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds the text from strings returned by anbjjlvprpmbm5bohlipq1jek3, one segment per field
    // in declaration order, with each value passed through toIndentedString.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~spx"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("trs")).append(toIndentedString(name)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("trp")).append(toIndentedString(description)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u{u")).append(toIndentedString(profileImage)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u}q")).append(toIndentedString(address)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u}v")).append(toIndentedString(latitude)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u}w")).append(toIndentedString(longitude)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t~q"));
    return sb.toString();
  }

  /**
   * Formats a field value for use in toString().
   */
  private String toIndentedString(Object o) {
    // A null field yields a fixed string from anbjjlvprpmbm5bohlipq1jek3 rather than throwing on
    // the toString call below.
    if (o == null) {
      return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{w");
    }
    // Every occurrence of the first helper-produced string in the value's text is replaced with
    // the second, so field contents are rewritten consistently before being appended.
    return o.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t\u007fu"));
  }

}
