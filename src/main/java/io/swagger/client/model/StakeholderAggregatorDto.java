/*
 * Holds one aggregator record as a mutable bean that Gson reads and writes through the
 * @SerializedName keys on its fields. Values go in through void setters or through fluent methods
 * named after each field, which return this so calls can be chained, and come out through getters
 * that hand back the stored reference. All fifteen fields take part in equals, hashCode and
 * toString, so a new field has to be added to all three to keep them consistent. No method
 * validates or normalises a value; each stores what it is given, null included.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Implements Serializable, so Java serialization writes every field, including the nested
 * accountManager object, whose class must then also be serializable for writeObject to succeed.
 */
public class StakeholderAggregatorDto implements Serializable {
  /**
   * Fixed at 1; changing it makes streams written with the old value fail to deserialize with
   * InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each of these constants is computed once, during class initialization, by passing a literal to
   * the static helper, so an exception thrown by that helper surfaces as
   * ExceptionInInitializerError on first use of the class.
   */
  public static final String SERIALIZED_NAME_ACCOUNT_MANAGER = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u}{");
  public static final String SERIALIZED_NAME_ADDRESS = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u|r");
  public static final String SERIALIZED_NAME_DESCRIPTION = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("trw");
  public static final String SERIALIZED_NAME_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|w");
  public static final String SERIALIZED_NAME_IS_ACTIVE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("uzs");
  public static final String SERIALIZED_NAME_IS_CURRENT = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u|s");
  public static final String SERIALIZED_NAME_LATITUDE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u|p");
  public static final String SERIALIZED_NAME_LOGO_URL = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t|z");
  public static final String SERIALIZED_NAME_LONGITUDE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u|q");
  public static final String SERIALIZED_NAME_MOBILE_CUSTOM_STYLE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u|v");
  public static final String SERIALIZED_NAME_MOBILE_LOGO_URL = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u|w");
  public static final String SERIALIZED_NAME_NAME = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tru");
  public static final String SERIALIZED_NAME_REDIRECT_URL = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u|t");
  public static final String SERIALIZED_NAME_REFERRAL = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u|u");
  public static final String SERIALIZED_NAME_WEBSITE_URL = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u|z");

  /**
   * Gson matches this JSON key to the field by reflection and assigns it directly, so
   * deserialization bypasses the setters and fluent methods.
   */
  @SerializedName("AccountManager")
  private CollectorDto accountManager;

  @SerializedName("Address")
  private String address;

  @SerializedName("Description")
  private String description;

  @SerializedName("Id")
  private Integer id;

  /**
   * Boxed Boolean, so it has three states; a key absent from the JSON leaves it null, and unboxing
   * that null into a boolean throws NullPointerException.
   */
  @SerializedName("IsActive")
  private Boolean isActive;

  @SerializedName("IsCurrent")
  private Boolean isCurrent;

  /**
   * Kept as a String, as is longitude; nothing in this class parses or range-checks it.
   */
  @SerializedName("Latitude")
  private String latitude;

  @SerializedName("LogoUrl")
  private String logoUrl;

  @SerializedName("Longitude")
  private String longitude;

  @SerializedName("MobileCustomStyle")
  private Boolean mobileCustomStyle;

  @SerializedName("MobileLogoUrl")
  private String mobileLogoUrl;

  @SerializedName("Name")
  private String name;

  @SerializedName("RedirectUrl")
  private String redirectUrl;

  @SerializedName("Referral")
  private String referral;

  @SerializedName("WebsiteUrl")
  private String websiteUrl;

  /**
   * Assigns the field and returns this. For example, new
   * StakeholderAggregatorDto().id(7).name("A") yields id 7 and name "A" with every other field
   * null.
   */
  public StakeholderAggregatorDto accountManager(CollectorDto accountManager) {
      this.accountManager = accountManager;
      return this;
  }

  public StakeholderAggregatorDto address(String address) {
      this.address = address;
      return this;
  }

  public StakeholderAggregatorDto description(String description) {
      this.description = description;
      return this;
  }

  @Override
  public boolean equals(Object other) {
      if (this == other)
          return true;
      if (other == null)
          return false;
      Class otherClass;
      if (StakeholderAggregatorDto.class != (otherClass = other.getClass()))
          return false;
      StakeholderAggregatorDto stakeholderAggregator = (StakeholderAggregatorDto)other;
      // Delegates to the nested object's own equals, so the outcome depends on how that class
      // defines equality.
      if (!Objects.equals(this.accountManager, stakeholderAggregator.accountManager))
          return false;
      if (!Objects.equals(this.referral, stakeholderAggregator.referral))
          return false;
      if (!Objects.equals(this.id, stakeholderAggregator.id))
          return false;
      if (!Objects.equals(this.name, stakeholderAggregator.name))
          return false;
      if (!Objects.equals(this.logoUrl, stakeholderAggregator.logoUrl))
          return false;
      if (!Objects.equals(this.mobileLogoUrl, stakeholderAggregator.mobileLogoUrl))
          return false;
      if (!Objects.equals(this.isActive, stakeholderAggregator.isActive))
          return false;
      if (!Objects.equals(this.redirectUrl, stakeholderAggregator.redirectUrl))
          return false;
      if (!Objects.equals(this.description, stakeholderAggregator.description))
          return false;
      if (!Objects.equals(this.address, stakeholderAggregator.address))
          return false;
      if (!Objects.equals(this.latitude, stakeholderAggregator.latitude))
          return false;
      if (!Objects.equals(this.longitude, stakeholderAggregator.longitude))
          return false;
      if (!Objects.equals(this.websiteUrl, stakeholderAggregator.websiteUrl))
          return false;
      if (!Objects.equals(this.isCurrent, stakeholderAggregator.isCurrent))
          return false;
      if (!Objects.equals(this.mobileCustomStyle, stakeholderAggregator.mobileCustomStyle))
          return false;
      return true;
  }

  @ApiModelProperty("")
  public CollectorDto getAccountManager() {
      return this.accountManager;
  }

  @ApiModelProperty("")
  public String getAddress() {
      return this.address;
  }

  @ApiModelProperty("")
  public String getDescription() {
      return this.description;
  }

  @ApiModelProperty("Aggregator Id")
  public Integer getId() {
      return this.id;
  }

  @ApiModelProperty("Aggregator Active / Inactive")
  public Boolean getIsActive() {
      return this.isActive;
  }

  @ApiModelProperty("")
  public Boolean getIsCurrent() {
      return this.isCurrent;
  }

  @ApiModelProperty("")
  public String getLatitude() {
      return this.latitude;
  }

  @ApiModelProperty("Aggregator Logo URL")
  public String getLogoUrl() {
      return this.logoUrl;
  }

  @ApiModelProperty("")
  public String getLongitude() {
      return this.longitude;
  }

  @ApiModelProperty("")
  public Boolean getMobileCustomStyle() {
      return this.mobileCustomStyle;
  }

  @ApiModelProperty("Aggregator Logo URL")
  public String getMobileLogoUrl() {
      return this.mobileLogoUrl;
  }

  @ApiModelProperty(required = true, value = "Aggregator Name")
  public String getName() {
      return this.name;
  }

  @ApiModelProperty("Base URL")
  public String getRedirectUrl() {
      return this.redirectUrl;
  }

  @ApiModelProperty("")
  public String getReferral() {
      return this.referral;
  }

  @ApiModelProperty("")
  public String getWebsiteUrl() {
      return this.websiteUrl;
  }

  @Override
  public int hashCode() {
      return Objects.hash(new Object[] { this.accountManager, this.referral, this.id, this.name, this.logoUrl, this.mobileLogoUrl, this.isActive, this.redirectUrl, this.description, this.address, this.latitude, this.longitude, this.websiteUrl, this.isCurrent, this.mobileCustomStyle });
  }

  /**
   * Like every other fluent method here, this writes the same field as the matching setter, so the
   * two styles can be mixed freely.
   */
  public StakeholderAggregatorDto id(Integer id) {
      this.id = id;
      return this;
  }

  public StakeholderAggregatorDto isActive(Boolean isActive) {
      this.isActive = isActive;
      return this;
  }

  public StakeholderAggregatorDto isCurrent(Boolean isCurrent) {
      this.isCurrent = isCurrent;
      return this;
  }

  public StakeholderAggregatorDto latitude(String latitude) {
      this.latitude = latitude;
      return this;
  }

  public StakeholderAggregatorDto logoUrl(String logoUrl) {
      this.logoUrl = logoUrl;
      return this;
  }

  public StakeholderAggregatorDto longitude(String longitude) {
      this.longitude = longitude;
      return this;
  }

  public StakeholderAggregatorDto mobileCustomStyle(Boolean mobileCustomStyle) {
      this.mobileCustomStyle = mobileCustomStyle;
      return this;
  }

  public StakeholderAggregatorDto mobileLogoUrl(String mobileLogoUrl) {
      this.mobileLogoUrl = mobileLogoUrl;
      return this;
  }

  public StakeholderAggregatorDto name(String name) {
      this.name = name;
      return this;
  }

  public StakeholderAggregatorDto redirectUrl(String redirectUrl) {
      this.redirectUrl = redirectUrl;
      return this;
  }

  public StakeholderAggregatorDto referral(String referral) {
      this.referral = referral;
      return this;
  }

  /**
   * Void counterpart of the fluent accountManager method; it stores the reference as given without
   * copying it.
   */
  public void setAccountManager(CollectorDto accountManager) {
      this.accountManager = accountManager;
  }

  public void setAddress(String address) {
      this.address = address;
  }

  public void setDescription(String description) {
      this.description = description;
  }

  public void setId(Integer id) {
      this.id = id;
  }

  public void setIsActive(Boolean isActive) {
      this.isActive = isActive;
  }

  public void setIsCurrent(Boolean isCurrent) {
      this.isCurrent = isCurrent;
  }

  public void setLatitude(String latitude) {
      this.latitude = latitude;
  }

  public void setLogoUrl(String logoUrl) {
      this.logoUrl = logoUrl;
  }

  public void setLongitude(String longitude) {
      this.longitude = longitude;
  }

  public void setMobileCustomStyle(Boolean mobileCustomStyle) {
      this.mobileCustomStyle = mobileCustomStyle;
  }

  public void setMobileLogoUrl(String mobileLogoUrl) {
      this.mobileLogoUrl = mobileLogoUrl;
  }

  public void setName(String name) {
      this.name = name;
  }

  public void setRedirectUrl(String redirectUrl) {
      this.redirectUrl = redirectUrl;
  }

  public void setReferral(String referral) {
      this.referral = referral;
  }

  public void setWebsiteUrl(String websiteUrl) {
      this.websiteUrl = websiteUrl;
  }

  @Override
  public String toString() {
      StringBuilder sb = new StringBuilder();
      sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u~z")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u~{")).append(toIndentedString(this.accountManager)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u}r")).append(toIndentedString(this.referral)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("trr")).append(toIndentedString(this.id)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("trs")).append(toIndentedString(this.name)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t|p")).append(toIndentedString(this.logoUrl)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u}s")).append(toIndentedString(this.mobileLogoUrl)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u{q")).append(toIndentedString(this.isActive)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u}p")).append(toIndentedString(this.redirectUrl)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("trp")).append(toIndentedString(this.description)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u}q")).append(toIndentedString(this.address)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u}v")).append(toIndentedString(this.latitude)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u}w")).append(toIndentedString(this.longitude)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u}t")).append(toIndentedString(this.websiteUrl)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u}u")).append(toIndentedString(this.isCurrent)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u}z")).append(toIndentedString(this.mobileCustomStyle)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t~q"));
      return sb.toString();
  }

  /**
   * Behaves like the other fluent methods even though it is declared apart from them: it assigns
   * the field and returns this.
   */
  public StakeholderAggregatorDto websiteUrl(String websiteUrl) {
      this.websiteUrl = websiteUrl;
      return this;
  }

  /**
   * Turns one field value into text for toString. A null gives a fixed string from the helper. Any
   * other value gives its own toString, with every occurrence of the separator string used in
   * toString replaced by another string, so the text of nested objects such as accountManager is
   * rewritten before it is embedded.
   */
  private String toIndentedString(Object o) {
      if (o == null)
          return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{w");
      return o.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t\u007fu"));
  }
}
