/*
 * Holds one aggregator record as a plain mutable bean that Gson maps to and from JSON through the
 * @SerializedName keys on its thirteen private fields. Each field has a getter, a void setter and
 * a fluent method of the same name that returns this, so an instance can be built in one chained
 * expression. equals and hashCode compare all thirteen fields, and toString prints each one
 * through the shared toIndentedString helper. No method validates or converts a value; every field
 * starts null and stays null until something sets it.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Implements Serializable so instances can also go through Java object streams; every field is a
 * String, Integer or Boolean, and each of those types is serializable too.
 */
public class BaseAggregatorDto implements Serializable {
  /**
   * Java serialization checks this ID when reading a stream, so changing it makes bytes written
   * with the old value fail to deserialize; keep it when adding fields unless that break is
   * intended.
   */
  @SuppressWarnings("unused")
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ADDRESS = StringDecoder.decode("u|r");
  @SerializedName("Address")
  private String address;

  public static final String SERIALIZED_NAME_DESCRIPTION = StringDecoder.decode("trw");
  @SerializedName("Description")
  private String description;

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  /**
   * Boxed Integer, so an Id missing from the JSON stays null instead of becoming 0.
   */
  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_IS_ACTIVE = StringDecoder.decode("uzs");
  /**
   * This field, isCurrent and mobileCustomStyle use the Boolean wrapper and so have three states:
   * true, false, or null when the key is absent; equals treats null as different from false.
   */
  @SerializedName("IsActive")
  private Boolean isActive;

  public static final String SERIALIZED_NAME_IS_CURRENT = StringDecoder.decode("u|s");
  @SerializedName("IsCurrent")
  private Boolean isCurrent;

  public static final String SERIALIZED_NAME_LATITUDE = StringDecoder.decode("u|p");
  /**
   * Latitude and longitude are kept as the text received; nothing in this class parses or
   * range-checks them.
   */
  @SerializedName("Latitude")
  private String latitude;

  public static final String SERIALIZED_NAME_LOGO_URL = StringDecoder.decode("t|z");
  @SerializedName("LogoUrl")
  private String logoUrl;

  public static final String SERIALIZED_NAME_LONGITUDE = StringDecoder.decode("u|q");
  @SerializedName("Longitude")
  private String longitude;

  public static final String SERIALIZED_NAME_MOBILE_CUSTOM_STYLE = StringDecoder.decode("u|v");
  @SerializedName("MobileCustomStyle")
  private Boolean mobileCustomStyle;

  public static final String SERIALIZED_NAME_MOBILE_LOGO_URL = StringDecoder.decode("u|w");
  @SerializedName("MobileLogoUrl")
  private String mobileLogoUrl;

  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
  @SerializedName("Name")
  private String name;

  public static final String SERIALIZED_NAME_REDIRECT_URL = StringDecoder.decode("u|t");
  @SerializedName("RedirectUrl")
  private String redirectUrl;

  public static final String SERIALIZED_NAME_WEBSITE_URL = StringDecoder.decode("u|z");
  @SerializedName("WebsiteUrl")
  private String websiteUrl;


  /**
   * Fluent form of setAddress: it assigns the field and returns this, so new
   * BaseAggregatorDto().address(a).name(n) sets both fields on the same object. Every other fluent
   * method here follows the same pattern.
   */
  public BaseAggregatorDto address(String address) {
    
    this.address = address;
    return this;
  }

   /**
   * Get address
   * @return address
  **/
  @ApiModelProperty(value = "")

  public String getAddress() {
    return address;
  }


  /**
   * Bean-style setter for callers and tools that expect void setters; it stores the argument as
   * given, including null or an empty string.
   */
  public void setAddress(String address) {
    this.address = address;
  }


  public BaseAggregatorDto description(String description) {
    
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @ApiModelProperty(value = "")

  public String getDescription() {
    return description;
  }


  public void setDescription(String description) {
    this.description = description;
  }


  public BaseAggregatorDto id(Integer id) {
    
    this.id = id;
    return this;
  }

   /**
   * Aggregator Id
   * @return id
  **/
  @ApiModelProperty(value = "Aggregator Id")

  public Integer getId() {
    return id;
  }


  public void setId(Integer id) {
    this.id = id;
  }


  public BaseAggregatorDto isActive(Boolean isActive) {
    
    this.isActive = isActive;
    return this;
  }

   /**
   * Aggregator Active / Inactive
   * @return isActive
  **/
  @ApiModelProperty(value = "Aggregator Active / Inactive")

  public Boolean getIsActive() {
    return isActive;
  }


  public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }


  public BaseAggregatorDto isCurrent(Boolean isCurrent) {
    
    this.isCurrent = isCurrent;
    return this;
  }

   /**
   * Get isCurrent
   * @return isCurrent
  **/
  @ApiModelProperty(value = "")

  public Boolean getIsCurrent() {
    return isCurrent;
  }


  public void setIsCurrent(Boolean isCurrent) {
    this.isCurrent = isCurrent;
  }


  public BaseAggregatorDto latitude(String latitude) {
    
    this.latitude = latitude;
    return this;
  }

   /**
   * Get latitude
   * @return latitude
  **/
  @ApiModelProperty(value = "")

  public String getLatitude() {
    return latitude;
  }


  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }


  public BaseAggregatorDto logoUrl(String logoUrl) {
    
    this.logoUrl = logoUrl;
    return this;
  }

   /**
   * Aggregator Logo URL
   * @return logoUrl
  **/
  @ApiModelProperty(value = "Aggregator Logo URL")

  public String getLogoUrl() {
    return logoUrl;
  }


  public void setLogoUrl(String logoUrl) {
    this.logoUrl = logoUrl;
  }


  public BaseAggregatorDto longitude(String longitude) {
    
    this.longitude = longitude;
    return this;
  }

   /**
   * Get longitude
   * @return longitude
  **/
  @ApiModelProperty(value = "")

  public String getLongitude() {
    return longitude;
  }


  public void setLongitude(String longitude) {
    this.longitude = longitude;
  }


  public BaseAggregatorDto mobileCustomStyle(Boolean mobileCustomStyle) {
    
    this.mobileCustomStyle = mobileCustomStyle;
    return this;
  }

   /**
   * Get mobileCustomStyle
   * @return mobileCustomStyle
  **/
  @ApiModelProperty(value = "")

  public Boolean getMobileCustomStyle() {
    return mobileCustomStyle;
  }


  public void setMobileCustomStyle(Boolean mobileCustomStyle) {
    this.mobileCustomStyle = mobileCustomStyle;
  }


  public BaseAggregatorDto mobileLogoUrl(String mobileLogoUrl) {
    
    this.mobileLogoUrl = mobileLogoUrl;
    return this;
  }

   /**
   * Aggregator Logo URL
   * @return mobileLogoUrl
  **/
  @ApiModelProperty(value = "Aggregator Logo URL")

  public String getMobileLogoUrl() {
    return mobileLogoUrl;
  }


  public void setMobileLogoUrl(String mobileLogoUrl) {
    this.mobileLogoUrl = mobileLogoUrl;
  }


  public BaseAggregatorDto name(String name) {
    
    this.name = name;
    return this;
  }

   /**
   * Aggregator Name
   * @return name
  **/
  @ApiModelProperty(required = true, value = "Aggregator Name")

  public String getName() {
    return name;
  }


  /**
   * The required flag in the annotation above only appears in the generated API documentation;
   * this setter and the fluent name method accept null like every other field.
   */
  public void setName(String name) {
    this.name = name;
  }


  public BaseAggregatorDto redirectUrl(String redirectUrl) {
    
    this.redirectUrl = redirectUrl;
    return this;
  }

   /**
   * Base URL
   * @return redirectUrl
  **/
  @ApiModelProperty(value = "Base URL")

  public String getRedirectUrl() {
    return redirectUrl;
  }


  public void setRedirectUrl(String redirectUrl) {
    this.redirectUrl = redirectUrl;
  }


  public BaseAggregatorDto websiteUrl(String websiteUrl) {
    
    this.websiteUrl = websiteUrl;
    return this;
  }

   /**
   * Get websiteUrl
   * @return websiteUrl
  **/
  @ApiModelProperty(value = "")

  public String getWebsiteUrl() {
    return websiteUrl;
  }


  public void setWebsiteUrl(String websiteUrl) {
    this.websiteUrl = websiteUrl;
  }


  /**
   * Uses an exact class match rather than instanceof, so a subclass instance never equals a
   * BaseAggregatorDto even with identical fields, and equals stays symmetric.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || BaseAggregatorDto.class != o.getClass()) {
      return false;
    }
    BaseAggregatorDto baseAggregatorDto = (BaseAggregatorDto) o;
    // Objects.equals treats two nulls as equal, so two freshly constructed instances compare
    // equal; a different value in any one of the thirteen fields makes the result false.
    return Objects.equals(this.id, baseAggregatorDto.id) &&
        Objects.equals(this.name, baseAggregatorDto.name) &&
        Objects.equals(this.logoUrl, baseAggregatorDto.logoUrl) &&
        Objects.equals(this.mobileLogoUrl, baseAggregatorDto.mobileLogoUrl) &&
        Objects.equals(this.isActive, baseAggregatorDto.isActive) &&
        Objects.equals(this.redirectUrl, baseAggregatorDto.redirectUrl) &&
        Objects.equals(this.description, baseAggregatorDto.description) &&
        Objects.equals(this.address, baseAggregatorDto.address) &&
        Objects.equals(this.latitude, baseAggregatorDto.latitude) &&
        Objects.equals(this.longitude, baseAggregatorDto.longitude) &&
        Objects.equals(this.websiteUrl, baseAggregatorDto.websiteUrl) &&
        Objects.equals(this.isCurrent, baseAggregatorDto.isCurrent) &&
        Objects.equals(this.mobileCustomStyle, baseAggregatorDto.mobileCustomStyle);
  }

  /**
   * Hashes the same thirteen fields that equals compares, so equal objects get equal hashes; a new
   * field must be added to both methods, or instances used as HashMap keys will be looked up
   * wrongly. Objects.hash counts a null field as 0.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, name, logoUrl, mobileLogoUrl, isActive, redirectUrl, description, address, latitude, longitude, websiteUrl, isCurrent, mobileCustomStyle);
  }


  /**
   * For each field it appends a label from StringDecoder.decode, the value from toIndentedString
   * and a shared decoded separator, then adds a closing piece at the end. Fields appear in the
   * same order as in equals, not in declaration order.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("}|zu")).append(StringDecoder.decode("trr"))
        .append(toIndentedString(id)).append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("t|p")).append(toIndentedString(logoUrl)).append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("u}s")).append(toIndentedString(mobileLogoUrl)).append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("u{q")).append(toIndentedString(isActive)).append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("u}p")).append(toIndentedString(redirectUrl)).append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("trp")).append(toIndentedString(description)).append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("u}q")).append(toIndentedString(address)).append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("u}v")).append(toIndentedString(latitude)).append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("u}w")).append(toIndentedString(longitude)).append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("u}t")).append(toIndentedString(websiteUrl)).append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("u}u")).append(toIndentedString(isCurrent)).append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("u}z")).append(toIndentedString(mobileCustomStyle)).append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * A null value is rendered as a fixed string from StringDecoder.decode instead of calling
   * toString on it, which would throw NullPointerException.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    // String.replace swaps every literal occurrence of one decoded substring for another in the
    // value's text; it does not use a regex, so neither string needs escaping.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
