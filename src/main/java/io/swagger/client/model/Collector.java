/*
 * Models a collector record with identity, contact, name, image and activity fields as a
 * Gson-mapped, serializable value object. Ten fields have a chaining method, a getter and a
 * setter. nameSurname and imageUrl have only getters, so in this class they are set only by Gson's
 * reflective field filling or stay null. Equality and hashing span all twelve fields, and toString
 * prints each field through the same null-tolerant formatter.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * The collector data
 */
public class Collector implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ACTIVITY_COUNT = StringDecoder.decode("}{tz");
  /**
   * The count is a boxed Integer, so a missing value stays null rather than 0, and unboxing it
   * into an int throws NullPointerException.
   */
  @SerializedName("ActivityCount")
  private Integer activityCount;

  public static final String SERIALIZED_NAME_EMAIL = StringDecoder.decode("u{{");
  @SerializedName("Email")
  private String email;

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_IMAGE_URL = StringDecoder.decode("uzr");
  /**
   * No setter or chaining method writes imageUrl, yet equals, hashCode and toString still include
   * it.
   */
  @SerializedName("ImageUrl")
  private String imageUrl;

  public static final String SERIALIZED_NAME_IS_ACTIVE = StringDecoder.decode("uzs");
  /**
   * A boxed Boolean gives three states: null, true and false. Writing if (getIsActive()) throws
   * when the value is null.
   */
  @SerializedName("IsActive")
  private Boolean isActive;

  public static final String SERIALIZED_NAME_LANDLINE_NUMBER = StringDecoder.decode("}{t{");
  @SerializedName("LandlineNumber")
  private String landlineNumber;

  public static final String SERIALIZED_NAME_MOBILE_NUMBER = StringDecoder.decode("uzp");
  @SerializedName("MobileNumber")
  private String mobileNumber;

  public static final String SERIALIZED_NAME_MOBILE_NUMBER_CONFIRMED = StringDecoder.decode("}{tt");
  @SerializedName("MobileNumberConfirmed")
  private Boolean mobileNumberConfirmed;

  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
  @SerializedName("Name")
  private String name;

  public static final String SERIALIZED_NAME_NAME_SURNAME = StringDecoder.decode("}{tu");
  /**
   * No setter writes nameSurname, and nothing computes it from name and surname, so it can
   * disagree with them.
   */
  @SerializedName("NameSurname")
  private String nameSurname;

  public static final String SERIALIZED_NAME_PROFILE_IMAGE = StringDecoder.decode("uzq");
  @SerializedName("ProfileImage")
  private String profileImage;

  public static final String SERIALIZED_NAME_SURNAME = StringDecoder.decode("uzw");
  @SerializedName("Surname")
  private String surname;

  /**
   * Returns this for chaining; for example new Collector().id(7).isActive(true) builds and fills
   * one instance in a single expression.
   */
  public Collector activityCount(Integer activityCount) {
    this.activityCount = activityCount;
    return this;
  }

   /**
   * Get activityCount
   * @return activityCount
  **/
  @ApiModelProperty(value = "")
  public Integer getActivityCount() {
    return activityCount;
  }


  public void setActivityCount(Integer activityCount) {
    this.activityCount = activityCount;
  }


  public Collector email(String email) {
    this.email = email;
    return this;
  }

   /**
   * Get email
   * @return email
  **/
  @ApiModelProperty(required = true, value = "")
  public String getEmail() {
    // Email is the only property marked required, but only in the API metadata: email(null) and
    // setEmail(null) are accepted, and nothing here checks the value.
    return email;
  }


  public void setEmail(String email) {
    this.email = email;
  }


  public Collector id(Integer id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }


  public void setId(Integer id) {
    this.id = id;
  }


  /**
   * The chaining method shares the field's name, while the getter is getIsActive. Because the type
   * is a boxed Boolean, JavaBeans introspection expects getIsActive and not isIsActive.
   */
  public Collector isActive(Boolean isActive) {
    this.isActive = isActive;
    return this;
  }

   /**
   * Get isActive
   * @return isActive
  **/
  @ApiModelProperty(value = "")
  public Boolean getIsActive() {
    return isActive;
  }


  public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }


  public Collector landlineNumber(String landlineNumber) {
    this.landlineNumber = landlineNumber;
    return this;
  }

   /**
   * Get landlineNumber
   * @return landlineNumber
  **/
  @ApiModelProperty(value = "")
  public String getLandlineNumber() {
    return landlineNumber;
  }


  public void setLandlineNumber(String landlineNumber) {
    this.landlineNumber = landlineNumber;
  }


  public Collector mobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
    return this;
  }

   /**
   * Get mobileNumber
   * @return mobileNumber
  **/
  @ApiModelProperty(value = "")
  public String getMobileNumber() {
    return mobileNumber;
  }


  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }


  public Collector mobileNumberConfirmed(Boolean mobileNumberConfirmed) {
    this.mobileNumberConfirmed = mobileNumberConfirmed;
    return this;
  }

   /**
   * Get mobileNumberConfirmed
   * @return mobileNumberConfirmed
  **/
  @ApiModelProperty(value = "")
  public Boolean getMobileNumberConfirmed() {
    return mobileNumberConfirmed;
  }


  public void setMobileNumberConfirmed(Boolean mobileNumberConfirmed) {
    this.mobileNumberConfirmed = mobileNumberConfirmed;
  }


  public Collector name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }


  public void setName(String name) {
    this.name = name;
  }


  public Collector profileImage(String profileImage) {
    this.profileImage = profileImage;
    return this;
  }

   /**
   * Get profileImage
   * @return profileImage
  **/
  @ApiModelProperty(value = "")
  public String getProfileImage() {
    return profileImage;
  }


  public void setProfileImage(String profileImage) {
    this.profileImage = profileImage;
  }


  public Collector surname(String surname) {
    this.surname = surname;
    return this;
  }

   /**
   * Get surname
   * @return surname
  **/
  @ApiModelProperty(value = "")
  public String getSurname() {
    return surname;
  }


  public void setSurname(String surname) {
    this.surname = surname;
  }


  @ApiModelProperty(value = "")
  public String getNameSurname() {
    // Returns whatever Gson or the default left in the field, which is null on a freshly
    // constructed instance.
    return nameSurname;
  }

  @ApiModelProperty(value = "")
  public String getImageUrl() {
    // On an instance built only through the chaining methods this always returns null, because
    // none of them writes imageUrl.
    return imageUrl;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // The exact class check means a subclass instance never equals a Collector.
    if (o == null || Collector.class != o.getClass()) {
      return false;
    }
    Collector collector = (Collector) o;
    // Compares all twelve fields, including the two getter-only ones, so objects with identical
    // editable fields can still differ by nameSurname or imageUrl.
    return Objects.equals(this.id, collector.id) &&
        Objects.equals(this.email, collector.email) &&
        Objects.equals(this.name, collector.name) &&
        Objects.equals(this.surname, collector.surname) &&
        Objects.equals(this.nameSurname, collector.nameSurname) &&
        Objects.equals(this.landlineNumber, collector.landlineNumber) &&
        Objects.equals(this.mobileNumber, collector.mobileNumber) &&
        Objects.equals(this.mobileNumberConfirmed, collector.mobileNumberConfirmed) &&
        Objects.equals(this.isActive, collector.isActive) &&
        Objects.equals(this.imageUrl, collector.imageUrl) &&
        Objects.equals(this.profileImage, collector.profileImage) &&
        Objects.equals(this.activityCount, collector.activityCount);
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields as equals, in the same order, which keeps the equals/hashCode
    // contract; the two lists must change together.
    return Objects.hash(id, email, name, surname, nameSurname, landlineNumber, mobileNumber, mobileNumberConfirmed, isActive, imageUrl, profileImage, activityCount);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The id line carries an extra decoded header fragment before its label. Each later line adds
    // a decoded label, the formatted value and a decoded terminator, in the same field order as
    // equals.
    sb.append(StringDecoder.decode("}{t}")).append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u{r")).append(toIndentedString(email)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u{s")).append(toIndentedString(surname)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}{t~")).append(toIndentedString(nameSurname)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}{t\u007f")).append(toIndentedString(landlineNumber)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u{p")).append(toIndentedString(mobileNumber)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}{tx")).append(toIndentedString(mobileNumberConfirmed)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u{q")).append(toIndentedString(isActive)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u{v")).append(toIndentedString(imageUrl)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u{u")).append(toIndentedString(profileImage)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}{ty")).append(toIndentedString(activityCount)).append(StringDecoder.decode("tz"));
    // The closing fragment is appended once, after all twelve fields.
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // Null values are likely here because every field is a reference type, and each one prints
      // as a decoded placeholder.
      return StringDecoder.decode("}{w");
    }
    // Replaces each occurrence of one decoded fragment in the value's text with another. Integer
    // and Boolean values come out as their plain toString unless that text contains the fragment.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
