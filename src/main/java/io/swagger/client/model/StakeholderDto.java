/*
 * Carries one stakeholder record: identity (id, email, mobile number), personal and company names,
 * an isCompany flag, an active flag, a creation date and two URLs. Gson maps it to JSON through
 * the @SerializedName literals, and Java serialization can write it. Every field has a chaining
 * setter that returns this instance, a void setter and a getter; none of them validates or copies
 * its value. equals and hashCode cover all fourteen fields. toString writes them in a fixed order
 * built from strings returned by anbjjlvprpmbm5bohlipq1jek3, with each value passed through
 * toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

/**
 * Stakeholder Information
 */
public class StakeholderDto implements Serializable {
  /**
   * Java serialization checks this value against the stream when deserializing, so it must stay
   * the same for previously written objects to be read back.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_AUTH_URL = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}{|");
  @SerializedName("AuthUrl")
  private String authUrl;

  public static final String SERIALIZED_NAME_COMPANY_A_B_N = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}{~");
  @SerializedName("CompanyABN")
  private String companyABN;

  public static final String SERIALIZED_NAME_COMPANY_NAME = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}{\u007f");
  @SerializedName("CompanyName")
  private String companyName;

  /**
   * companyNameSurname and nameSurname are stored separately from companyName, name and surname.
   * No method here derives one from the others, so callers must keep them consistent themselves.
   */
  public static final String SERIALIZED_NAME_COMPANY_NAME_SURNAME = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{ut");
  @SerializedName("CompanyNameSurname")
  private String companyNameSurname;

  public static final String SERIALIZED_NAME_CREATION_DATE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u{z");
  /**
   * The setters keep the caller's Date reference as is, so mutating that Date later changes this
   * object, including its hashCode.
   */
  @SerializedName("CreationDate")
  private Date creationDate;

  public static final String SERIALIZED_NAME_EMAIL = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u{{");
  @SerializedName("Email")
  private String email;

  public static final String SERIALIZED_NAME_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|w");
  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_IMAGE_URL = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("uzr");
  @SerializedName("ImageUrl")
  private String imageUrl;

  /**
   * Boxed Boolean, so besides true and false the flag can be null when absent from the JSON;
   * unboxing getIsActive() into a boolean then throws NullPointerException.
   */
  public static final String SERIALIZED_NAME_IS_ACTIVE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("uzs");
  @SerializedName("IsActive")
  private Boolean isActive;

  /**
   * Also a nullable Boolean: a null value means neither individual nor company has been stated,
   * and code that branches on it must handle that third case.
   */
  public static final String SERIALIZED_NAME_IS_COMPANY = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}|r|");
  @SerializedName("IsCompany")
  private Boolean isCompany;

  public static final String SERIALIZED_NAME_MOBILE_NUMBER = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("uzp");
  @SerializedName("MobileNumber")
  private String mobileNumber;

  public static final String SERIALIZED_NAME_NAME = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tru");
  @SerializedName("Name")
  private String name;

  public static final String SERIALIZED_NAME_NAME_SURNAME = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{tu");
  @SerializedName("NameSurname")
  private String nameSurname;

  public static final String SERIALIZED_NAME_SURNAME = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("uzw");
  @SerializedName("Surname")
  private String surname;


  /**
   * Chaining setter: it assigns and returns this, so several fields can be set in one expression,
   * for example new StakeholderDto().id(5).email(e).isActive(true).
   */
  public StakeholderDto authUrl(String authUrl) {
    
    this.authUrl = authUrl;
    return this;
  }

   /**
   * Stakeholder login Url
   * @return authUrl
  **/
  @ApiModelProperty("Stakeholder login Url")

  public String getAuthUrl() {
    return authUrl;
  }

  public void setAuthUrl(String authUrl) {
    this.authUrl = authUrl;
  }

  public StakeholderDto companyABN(String companyABN) {
    
    this.companyABN = companyABN;
    return this;
  }

   /**
   * Company ABN
   * @return companyABN
  **/
  @ApiModelProperty("Company ABN")

  public String getCompanyABN() {
    return companyABN;
  }

  public void setCompanyABN(String companyABN) {
    this.companyABN = companyABN;
  }

  public StakeholderDto companyName(String companyName) {
    
    this.companyName = companyName;
    return this;
  }

   /**
   * Company Name
   * @return companyName
  **/
  @ApiModelProperty("Company Name")

  public String getCompanyName() {
    return companyName;
  }

  public void setCompanyName(String companyName) {
    this.companyName = companyName;
  }

  public StakeholderDto companyNameSurname(String companyNameSurname) {
    
    this.companyNameSurname = companyNameSurname;
    return this;
  }

   /**
   * Company Full Name
   * @return companyNameSurname
  **/
  @ApiModelProperty("Company Full Name")

  public String getCompanyNameSurname() {
    return companyNameSurname;
  }

  public void setCompanyNameSurname(String companyNameSurname) {
    this.companyNameSurname = companyNameSurname;
  }

  /**
   * Stores the Date reference without copying it; the matching void setter and getter appear
   * further down, next to surname.
   */
  public StakeholderDto creationDate(Date creationDate) {
    
    this.creationDate = creationDate;
    return this;
  }


  public StakeholderDto email(String email) {
    
    this.email = email;
    return this;
  }

   /**
   * Stakeholder Email
   * @return email
  **/
  @ApiModelProperty("Stakeholder Email")

  public String getEmail() {
    return email;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public StakeholderDto id(Integer id) {
    
    this.id = id;
    return this;
  }

   /**
   * Stakeholder Id
   * @return id
  **/
  @ApiModelProperty("Stakeholder Id")

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public StakeholderDto imageUrl(String imageUrl) {
    
    this.imageUrl = imageUrl;
    return this;
  }

   /**
   * Stakeholder Profile Image URL
   * @return imageUrl
  **/
  @ApiModelProperty("Stakeholder Profile Image URL")

  public String getImageUrl() {
    return imageUrl;
  }


  public void setImageUrl(String imageUrl) {
    this.imageUrl = imageUrl;
  }

  /**
   * Accepts null as well as true or false, and stores whatever is passed.
   */
  public StakeholderDto isActive(Boolean isActive) {
    
    this.isActive = isActive;
    return this;
  }

   /**
   * Stakeholder Active / Inactive
   * @return isActive
  **/
  @ApiModelProperty("Stakeholder Active / Inactive")

  public Boolean getIsActive() {
    return isActive;
  }

  public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }

  public StakeholderDto isCompany(Boolean isCompany) {
    
    this.isCompany = isCompany;
    return this;
  }

   /**
   * Defines whether Stakeholder is Individual or Company
   * @return isCompany
  **/
  @ApiModelProperty("Defines whether Stakeholder is Individual or Company")

  public Boolean getIsCompany() {
    return isCompany;
  }

  public void setIsCompany(Boolean isCompany) {
    this.isCompany = isCompany;
  }

  public StakeholderDto mobileNumber(String mobileNumber) {
    
    this.mobileNumber = mobileNumber;
    return this;
  }

   /**
   * Stakeholder Mobile Number
   * @return mobileNumber
  **/
  @ApiModelProperty("Stakeholder Mobile Number")

  public String getMobileNumber() {
    return mobileNumber;
  }

  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }

  public StakeholderDto name(String name) {
    
    this.name = name;
    return this;
  }

   /**
   * Stakeholder Name
   * @return name
  **/
  @ApiModelProperty("Stakeholder Name")

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public StakeholderDto nameSurname(String nameSurname) {
    
    this.nameSurname = nameSurname;
    return this;
  }

   /**
   * Stakeholder Full Name
   * @return nameSurname
  **/
  @ApiModelProperty("Stakeholder Full Name")

  public String getNameSurname() {
    return nameSurname;
  }

  public void setNameSurname(String nameSurname) {
    this.nameSurname = nameSurname;
  }


  /**
   * Same effect as the chaining creationDate method, but it returns nothing, so it cannot be
   * chained.
   */
  public void setCreationDate(Date creationDate) {
    this.creationDate = creationDate;
  }

  /**
   * Stakeholder Creation Date (UTC)
   * @return creationDate
  **/
  @ApiModelProperty("Stakeholder Creation Date (UTC)")
  public Date getCreationDate() {
    // Returns the stored Date itself, so a caller that mutates the result also changes this
    // object.
    return creationDate;
  }

  public StakeholderDto surname(String surname) {
    
    this.surname = surname;
    return this;
  }

   /**
   * Stakeholder Surname
   * @return surname
  **/
  @ApiModelProperty("Stakeholder Surname")

  public String getSurname() {
    return surname;
  }

  public void setSurname(String surname) {
    this.surname = surname;
  }

  /**
   * Value equality over all fourteen fields, the same set hashed in hashCode, so equal objects
   * always produce equal hashes.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required, so a subclass instance never equals a StakeholderDto, even
    // with the same field values.
    if (o == null || StakeholderDto.class != o.getClass()) {
      return false;
    }
    StakeholderDto stakeholderDto = (StakeholderDto) o;
    // Objects.equals is null-safe: two nulls count as equal, while null against a value counts as
    // different. Date comparison uses Date.equals, which compares millisecond values.
    return Objects.equals(this.id, stakeholderDto.id) &&
        Objects.equals(this.email, stakeholderDto.email) &&
        Objects.equals(this.nameSurname, stakeholderDto.nameSurname) &&
        Objects.equals(this.companyNameSurname, stakeholderDto.companyNameSurname) &&
        Objects.equals(this.name, stakeholderDto.name) &&
        Objects.equals(this.surname, stakeholderDto.surname) &&
        Objects.equals(this.isCompany, stakeholderDto.isCompany) &&
        Objects.equals(this.companyName, stakeholderDto.companyName) &&
        Objects.equals(this.companyABN, stakeholderDto.companyABN) &&
        Objects.equals(this.creationDate, stakeholderDto.creationDate) &&
        Objects.equals(this.isActive, stakeholderDto.isActive) &&
        Objects.equals(this.mobileNumber, stakeholderDto.mobileNumber) &&
        Objects.equals(this.imageUrl, stakeholderDto.imageUrl) &&
        Objects.equals(this.authUrl, stakeholderDto.authUrl);
  }

  @Override
  public int hashCode() {
    // Objects.hash folds the values in this order using 31 * result + element hash, with 0 for
    // null. Reordering the arguments changes the resulting hash, and the int arithmetic wraps
    // silently over fourteen fields.
    return Objects.hash(id, email, nameSurname, companyNameSurname, name, surname, isCompany, companyName, companyABN,
        creationDate, isActive, mobileNumber, imageUrl, authUrl);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The output lists fields in this order, not declaration order: id, email, nameSurname,
    // companyNameSurname, name, surname, isCompany, companyName, companyABN, creationDate,
    // isActive, mobileNumber, imageUrl, authUrl. Every fixed piece comes from
    // anbjjlvprpmbm5bohlipq1jek3.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~zw~")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("trr"));
    sb.append(toIndentedString(id)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u{r")).append(toIndentedString(email)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{t~")).append(toIndentedString(nameSurname)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{uz")).append(toIndentedString(companyNameSurname)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("trs")).append(toIndentedString(name)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u{s")).append(toIndentedString(surname)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}zx")).append(toIndentedString(isCompany)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}zy")).append(toIndentedString(companyName)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}zz")).append(toIndentedString(companyABN)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    // creationDate is rendered with Date.toString, which formats using the JVM's default time
    // zone, so the same instant prints differently on machines with different zone settings.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u{w")).append(toIndentedString(creationDate)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    // Boolean values print as true or false through Boolean.toString. A null prints as the fixed
    // null string from toIndentedString.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u{q")).append(toIndentedString(isActive)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u{p")).append(toIndentedString(mobileNumber)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u{v")).append(toIndentedString(imageUrl)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}z{")).append(toIndentedString(authUrl)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // Checking for null first avoids calling toString on an unset field and returns a fixed string
    // from anbjjlvprpmbm5bohlipq1jek3 instead.
    if (o == null) {
      return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{w");
    }
    // Every occurrence of the first string in the value's text is replaced by the second, because
    // String.replace is not limited to the first match.
    return o.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t\u007fu"));
  }

}
