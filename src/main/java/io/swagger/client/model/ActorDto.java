/*
 * Holds one actor's contact and type details as a serializable bean that Gson maps by the
 * @SerializedName literals. It has nine fields, and each one has a fluent method that sets it and
 * returns this, a getter and a void setter. equals and hashCode cover all nine fields, and
 * toString joins decoded fragments with each value passed through toIndentedString, following the
 * same pattern as Activity.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class ActorDto implements Serializable {
  /**
   * Fixed at 1L; changing it makes previously serialized ActorDto streams fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Decoded once at class load. Gson reads keys from the annotation literals, not from these
   * constants.
   */
  public static final String SERIALIZED_NAME_COMPANY_NAME_SURNAME = StringDecoder.decode("}{ut");
  @SerializedName("CompanyNameSurname")
  private String companyNameSurname;

  public static final String SERIALIZED_NAME_EMAIL = StringDecoder.decode("u{{");
  @SerializedName("Email")
  private String email;

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  /**
   * Here id is an Integer, unlike Activity's String id, and it is settable through id and setId. A
   * JSON string value that cannot be parsed as a number makes Gson fail on this field.
   */
  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_LANDLINE_NUMBER = StringDecoder.decode("}{t{");
  @SerializedName("LandlineNumber")
  private String landlineNumber;

  public static final String SERIALIZED_NAME_MOBILE_NUMBER = StringDecoder.decode("uzp");
  @SerializedName("MobileNumber")
  private String mobileNumber;

  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
  @SerializedName("Name")
  private String name;

  public static final String SERIALIZED_NAME_SURNAME = StringDecoder.decode("uzw");
  @SerializedName("Surname")
  private String surname;

  public static final String SERIALIZED_NAME_TYPE = StringDecoder.decode("usw");
  @SerializedName("Type")
  private String type;

  public static final String SERIALIZED_NAME_TYPE_ID = StringDecoder.decode("}{uu");
  /**
   * The Integer typeId and the String type are stored independently, and no code here keeps the
   * two consistent with each other.
   */
  @SerializedName("TypeId")
  private Integer typeId;

  public ActorDto() { 
  }

  public ActorDto companyNameSurname(String companyNameSurname) {
    
    this.companyNameSurname = companyNameSurname;
    return this;
  }

   /**
   * Get companyNameSurname
   * @return companyNameSurname
  **/
  @ApiModelProperty("")
  public String getCompanyNameSurname() {
    return companyNameSurname;
  }


  public void setCompanyNameSurname(String companyNameSurname) {
    this.companyNameSurname = companyNameSurname;
  }


  public ActorDto email(String email) {
    
    this.email = email;
    return this;
  }

   /**
   * Get email
   * @return email
  **/
  @ApiModelProperty("")
  public String getEmail() {
    return email;
  }


  public void setEmail(String email) {
    this.email = email;
  }


  public ActorDto id(Integer id) {
    
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty("")
  public Integer getId() {
    return id;
  }


  public void setId(Integer id) {
    this.id = id;
  }


  public ActorDto landlineNumber(String landlineNumber) {
    
    this.landlineNumber = landlineNumber;
    return this;
  }

   /**
   * Get landlineNumber
   * @return landlineNumber
  **/
  @ApiModelProperty("")
  public String getLandlineNumber() {
    return landlineNumber;
  }


  public void setLandlineNumber(String landlineNumber) {
    this.landlineNumber = landlineNumber;
  }


  public ActorDto mobileNumber(String mobileNumber) {
    
    this.mobileNumber = mobileNumber;
    return this;
  }

   /**
   * Get mobileNumber
   * @return mobileNumber
  **/
  @ApiModelProperty("")
  public String getMobileNumber() {
    return mobileNumber;
  }


  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }


  public ActorDto name(String name) {
    
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty("")
  public String getName() {
    return name;
  }


  public void setName(String name) {
    this.name = name;
  }


  public ActorDto surname(String surname) {
    
    this.surname = surname;
    return this;
  }

   /**
   * Get surname
   * @return surname
  **/
  @ApiModelProperty("")
  public String getSurname() {
    return surname;
  }


  public void setSurname(String surname) {
    this.surname = surname;
  }


  public ActorDto type(String type) {
    
    this.type = type;
    return this;
  }

   /**
   * Get type
   * @return type
  **/
  @ApiModelProperty("")
  public String getType() {
    return type;
  }


  public void setType(String type) {
    this.type = type;
  }


  public ActorDto typeId(Integer typeId) {
    
    this.typeId = typeId;
    return this;
  }

   /**
   * Get typeId
   * @return typeId
  **/
  @ApiModelProperty("")
  public Integer getTypeId() {
    return typeId;
  }


  public void setTypeId(Integer typeId) {
    this.typeId = typeId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses an exact class match, so subclass instances never compare equal to an ActorDto.
    if (o == null || ActorDto.class != o.getClass()) {
      return false;
    }
    ActorDto actorDto = (ActorDto) o;
    // Compares all nine fields with null-safe Objects.equals, so fields left unset on both sides
    // count as equal. String comparisons are case-sensitive, so emails differing only in letter
    // case make the objects unequal.
    return Objects.equals(this.id, actorDto.id) &&
        Objects.equals(this.name, actorDto.name) &&
        Objects.equals(this.surname, actorDto.surname) &&
        Objects.equals(this.email, actorDto.email) &&
        Objects.equals(this.type, actorDto.type) &&
        Objects.equals(this.companyNameSurname, actorDto.companyNameSurname) &&
        Objects.equals(this.mobileNumber, actorDto.mobileNumber) &&
        Objects.equals(this.landlineNumber, actorDto.landlineNumber) &&
        Objects.equals(this.typeId, actorDto.typeId);
  }

  @Override
  public int hashCode() {
    // Uses the same nine fields as equals, so equal instances always produce equal hashes.
    // Mutating a field after the instance goes into a hash-based collection strands it there.
    return Objects.hash(id, name, surname, email, type, companyNameSurname, mobileNumber, landlineNumber, typeId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds the text by alternating decoded fragments with each field's indented value, in the
    // same field order as equals. Every fragment is decoded again on each call.
    sb.append(StringDecoder.decode("}{uy")).append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("u{s")).append(toIndentedString(surname)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("u{r")).append(toIndentedString(email)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("usr")).append(toIndentedString(type)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}{uz")).append(toIndentedString(companyNameSurname)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("u{p")).append(toIndentedString(mobileNumber)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}{t\u007f")).append(toIndentedString(landlineNumber)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}{u{")).append(toIndentedString(typeId)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Converts one field value for toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // Null values become a fixed decoded fragment, so a partly filled DTO still prints without a
      // NullPointerException.
      return StringDecoder.decode("}{w");
    }
    // Replaces each occurrence of one decoded fragment in the value's text with another, so
    // multi-line values keep the indentation of the surrounding output.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
