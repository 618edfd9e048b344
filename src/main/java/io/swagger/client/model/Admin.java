/*
 * Holds one admin record (ten fields: id, contact, name, status, image and two dates) that Gson
 * maps to and from JSON keys given by the @SerializedName literals. Callers fill it either with
 * chained fluent methods, which assign and return the same instance, or with void setters that
 * make the same assignment. equals and hashCode both cover all ten fields, so the instance works
 * as a value in sets and map keys. toString builds a labelled multi-line dump, running each value
 * through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * Admin
 */
public class Admin implements Serializable {
  /**
   * Fixed stream identifier, so serialized instances stay readable after compatible edits; change
   * it if a field change breaks the serialized form.
   */
  private static final long serialVersionUID = 1L;

  @SerializedName("CreationDate")
  private Date creationDate;

  @SerializedName("Email")
  private String email;
  /**
   * These constants are computed by StringDecoder.decode when the class is initialized; Gson reads
   * keys from the annotation literals, not from these constants.
   */
  public static final String SERIALIZED_NAME_CREATION_DATE = StringDecoder.decode("u{z");

  public static final String SERIALIZED_NAME_EMAIL = StringDecoder.decode("u{{");

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");

  public static final String SERIALIZED_NAME_IMAGE_URL = StringDecoder.decode("uzr");

  public static final String SERIALIZED_NAME_IS_ACTIVE = StringDecoder.decode("uzs");

  public static final String SERIALIZED_NAME_MOBILE_NUMBER = StringDecoder.decode("uzp");

  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");

  public static final String SERIALIZED_NAME_PROFILE_IMAGE = StringDecoder.decode("uzq");

  public static final String SERIALIZED_NAME_REGISTRATION_DATE = StringDecoder.decode("uzv");

  public static final String SERIALIZED_NAME_SURNAME = StringDecoder.decode("uzw");

  @SerializedName("Id")
  private Integer id;

  @SerializedName("ImageUrl")
  private String imageUrl;

  @SerializedName("IsActive")
  private Boolean isActive;

  @SerializedName("MobileNumber")
  private String mobileNumber;

  @SerializedName("Name")
  private String name;

  @SerializedName("ProfileImage")
  private String profileImage;

  @SerializedName("RegistrationDate")
  private Date registrationDate;

  @SerializedName("Surname")
  private String surname;

  /**
   * Returns a decoded placeholder for null, so toString never throws on unset fields; otherwise it
   * replaces every occurrence of one decoded substring in the value's text with another.
   */
  private String toIndentedString(Object object){
    if (object == null) {
      return StringDecoder.decode("}{w");
    }
    return object.toString().replace(StringDecoder.decode("tz"),StringDecoder.decode("t\u007fu"));
  }

  /**
   * Fluent setters change this instance in place and return it, so new Admin().id(1).email(x)
   * leaves both fields set on one object with no copy made.
   */
  public Admin creationDate(Date creationDate) {
    this.creationDate = creationDate;
    return this;
  }

  public Admin email(String email) {
    this.email = email;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses the exact runtime class rather than instanceof, so a subclass instance never equals an
    // Admin, which keeps equals symmetric.
    if (o == null || Admin.class != o.getClass()) {
      return false;
    }
    Admin admin = (Admin) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed instances with no
    // fields set compare equal.
    return Objects.equals(this.id, admin.id) &&
        Objects.equals(this.email, admin.email) &&
        Objects.equals(this.name, admin.name) &&
        Objects.equals(this.surname, admin.surname) &&
        Objects.equals(this.mobileNumber, admin.mobileNumber) &&
        Objects.equals(this.isActive, admin.isActive) &&
        Objects.equals(this.imageUrl, admin.imageUrl) &&
        Objects.equals(this.creationDate, admin.creationDate) &&
        Objects.equals(this.registrationDate, admin.registrationDate) &&
        Objects.equals(this.profileImage, admin.profileImage);
  }

  @ApiModelProperty("")
  public Date getCreationDate(){
    return creationDate;
  }

  /**
   * The required flag only feeds the API model documentation; setEmail and email(...) still accept
   * null.
   */
  @ApiModelProperty(required = true, value = "")
  public String getEmail(){
    return email;
  }

  @ApiModelProperty("")
  public Integer getId(){
    return id;
  }

  @ApiModelProperty("")
  public String getImageUrl(){
    return imageUrl;
  }

  @ApiModelProperty("")
  public Boolean getIsActive(){
    return isActive;
  }

  @ApiModelProperty("")
  public String getMobileNumber(){
    return mobileNumber;
  }

  @ApiModelProperty("")
  public String getName(){
    return name;
  }

  @ApiModelProperty("")
  public String getProfileImage(){
    return profileImage;
  }

  @ApiModelProperty("")
  public Date getRegistrationDate(){
    return registrationDate;
  }

  @ApiModelProperty("")
  public String getSurname(){
    return surname;
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal objects get equal hashes; a new field
    // must go into both methods together.
    return Objects.hash(id, email, name, surname, mobileNumber, isActive, imageUrl, creationDate, registrationDate, profileImage);
  }

  public Admin id(Integer id) {
    this.id = id;
    return this;
  }

  public Admin isActive(Boolean isActive) {
    this.isActive = isActive;
    return this;
  }

  public Admin mobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
    return this;
  }

  public Admin name(String name) {
    this.name = name;
    return this;
  }

  public Admin profileImage(String profileImage) {
    this.profileImage = profileImage;
    return this;
  }

  public Admin registrationDate(Date registrationDate) {
    this.registrationDate = registrationDate;
    return this;
  }

  /**
   * Makes the same assignment as the fluent creationDate(...) but returns nothing, matching the
   * getter/setter pairs.
   */
  public void setCreationDate(Date creationDate){
    this.creationDate = creationDate;
  }

  public void setEmail(String email){
    this.email = email;
  }

  public void setId(Integer id){
    this.id = id;
  }

  public void setIsActive(Boolean isActive){
    this.isActive = isActive;
  }

  public void setMobileNumber(String mobileNumber){
    this.mobileNumber = mobileNumber;
  }

  public void setName(String name){
    this.name = name;
  }

  public void setProfileImage(String profileImage){
    this.profileImage = profileImage;
  }

  public void setRegistrationDate(Date registrationDate){
    this.registrationDate = registrationDate;
  }

  public void setSurname(String surname){
    this.surname = surname;
  }

  public Admin surname(String surname) {
    this.surname = surname;
    return this;
  }

  @Override
  public String toString() {
    // Emits a decoded header, then one line per field in the same order as equals: a decoded
    // label, the value from toIndentedString, then a decoded separator.
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("tr{"));
    sb.append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u{r")).append(toIndentedString(email)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u{s")).append(toIndentedString(surname)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u{p")).append(toIndentedString(mobileNumber)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u{q")).append(toIndentedString(isActive)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u{v")).append(toIndentedString(imageUrl)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u{w")).append(toIndentedString(creationDate)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u{t")).append(toIndentedString(registrationDate)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u{u")).append(toIndentedString(profileImage)).append(StringDecoder.decode("tz"));
    // Closes the text opened by the header appended at the start, so the output always ends with
    // this closing piece even when every field is null.
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }
}
