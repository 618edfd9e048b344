/*
 * Holds seven optional page display settings as a Gson-mapped, Java-serializable value object:
 * five Boolean switches and two logo URL strings. Each field can be written by a chainable method
 * that returns this or by a void setter, and read by a getter. None of these methods validate or
 * copy anything. toString, equals and hashCode all read the same seven fields, so a field added
 * later must be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class InternalPageStyle implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * StringDecoder computes this constant when the class loads, but Gson does not read it. Gson
   * maps the field by the literal in the annotation on the next line, so editing the constant does
   * not change the JSON key.
   */
  public static final String SERIALIZED_NAME_DISPLAY_CHANGE_PASSWORD = StringDecoder.decode("~yz}");
  @SerializedName("DisplayChangePassword")
  private Boolean displayChangePassword;

  public static final String SERIALIZED_NAME_DISPLAY_MOBILE_STORE = StringDecoder.decode("~yz~");
  @SerializedName("DisplayMobileStore")
  private Boolean displayMobileStore;

  public static final String SERIALIZED_NAME_DISPLAY_POWERED_BY = StringDecoder.decode("~yz\u007f");
  @SerializedName("DisplayPoweredBy")
  private Boolean displayPoweredBy;

  public static final String SERIALIZED_NAME_DISPLAY_SMART_BANNER = StringDecoder.decode("~yzx");
  @SerializedName("DisplaySmartBanner")
  private Boolean displaySmartBanner;

  public static final String SERIALIZED_NAME_DISPLAY_SUPPORT_LINKS = StringDecoder.decode("~yzy");
  @SerializedName("DisplaySupportLinks")
  private Boolean displaySupportLinks;

  public static final String SERIALIZED_NAME_HEADER_LOGO_URL = StringDecoder.decode("~ss~");
  @SerializedName("HeaderLogoUrl")
  private String headerLogoUrl;

  public static final String SERIALIZED_NAME_MOBILE_LOGO_URL = StringDecoder.decode("u|w");
  @SerializedName("MobileLogoUrl")
  private String mobileLogoUrl;

  /**
   * Chainable form of setDisplayChangePassword: it writes the same field and returns this. That
   * lets a call such as new
   * InternalPageStyle().displayChangePassword(true).displayPoweredBy(false) build an instance in
   * one expression.
   */
  public InternalPageStyle displayChangePassword(Boolean displayChangePassword) {
    
    this.displayChangePassword = displayChangePassword;
    return this;
  }

   /**
   * Get displayChangePassword
   * @return displayChangePassword
  **/
  @ApiModelProperty("")
  public Boolean getDisplayChangePassword() {
    // Returns null when the value was never set or was absent from the JSON, and unboxing that
    // result into a boolean throws NullPointerException; the other Boolean getters behave the
    // same.
    return displayChangePassword;
  }

  public InternalPageStyle displayMobileStore(Boolean displayMobileStore) {
    
    this.displayMobileStore = displayMobileStore;
    return this;
  }

   /**
   * Get displayMobileStore
   * @return displayMobileStore
  **/
  @ApiModelProperty("")
  public Boolean getDisplayMobileStore() {
    return displayMobileStore;
  }

  public InternalPageStyle displayPoweredBy(Boolean displayPoweredBy) {
    
    this.displayPoweredBy = displayPoweredBy;
    return this;
  }

   /**
   * Get displayPoweredBy
   * @return displayPoweredBy
  **/
  @ApiModelProperty("")
  public Boolean getDisplayPoweredBy() {
    return displayPoweredBy;
  }

  public InternalPageStyle displaySmartBanner(Boolean displaySmartBanner) {
    
    this.displaySmartBanner = displaySmartBanner;
    return this;
  }

   /**
   * Get displaySmartBanner
   * @return displaySmartBanner
  **/
  @ApiModelProperty("")
  public Boolean getDisplaySmartBanner() {
    return displaySmartBanner;
  }

  public InternalPageStyle displaySupportLinks(Boolean displaySupportLinks) {
    
    this.displaySupportLinks = displaySupportLinks;
    return this;
  }

   /**
   * Get displaySupportLinks
   * @return displaySupportLinks
  **/
  @ApiModelProperty("")
  public Boolean getDisplaySupportLinks() {
    return displaySupportLinks;
  }

  /**
   * Stores the string as given, with no URL format check, and passing null clears the value.
   */
  public InternalPageStyle headerLogoUrl(String headerLogoUrl) {
    
    this.headerLogoUrl = headerLogoUrl;
    return this;
  }

   /**
   * Get headerLogoUrl
   * @return headerLogoUrl
  **/
  @ApiModelProperty("")
  public String getHeaderLogoUrl() {
    return headerLogoUrl;
  }

  public InternalPageStyle mobileLogoUrl(String mobileLogoUrl) {
    
    this.mobileLogoUrl = mobileLogoUrl;
    return this;
  }

   /**
   * Get mobileLogoUrl
   * @return mobileLogoUrl
  **/
  @ApiModelProperty("")
  public String getMobileLogoUrl() {
    return mobileLogoUrl;
  }

  /**
   * Void counterpart of the chainable displayChangePassword method, writing the same field. Each
   * set method below pairs with its chainable method in the same way.
   */
  public void setDisplayChangePassword(Boolean displayChangePassword) {
    this.displayChangePassword = displayChangePassword;
  }

  public void setDisplayMobileStore(Boolean displayMobileStore) {
    this.displayMobileStore = displayMobileStore;
  }

  public void setDisplayPoweredBy(Boolean displayPoweredBy) {
    this.displayPoweredBy = displayPoweredBy;
  }

  public void setDisplaySmartBanner(Boolean displaySmartBanner) {
    this.displaySmartBanner = displaySmartBanner;
  }

  public void setDisplaySupportLinks(Boolean displaySupportLinks) {
    this.displaySupportLinks = displaySupportLinks;
  }

  public void setHeaderLogoUrl(String headerLogoUrl) {
    this.headerLogoUrl = headerLogoUrl;
  }

  public void setMobileLogoUrl(String mobileLogoUrl) {
    this.mobileLogoUrl = mobileLogoUrl;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    // Fragments are decoded on every call. Fields are written in a different order from their
    // declarations: header logo, mobile logo, then the display switches. Each value passes through
    // toIndentedString.
    sb.append(StringDecoder.decode("~ss|"));sb.append(StringDecoder.decode("~ss}")).append(toIndentedString(headerLogoUrl)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u}s")).append(toIndentedString(mobileLogoUrl)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~yuz")).append(toIndentedString(displayMobileStore)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~yu{")).append(toIndentedString(displayPoweredBy)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~yut")).append(toIndentedString(displaySupportLinks)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~yuu")).append(toIndentedString(displaySmartBanner)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~yz|")).append(toIndentedString(displayChangePassword)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  
  /**
   * A null value yields a fixed decoded placeholder instead of throwing. Any other value is
   * converted with its own toString, and every occurrence of one decoded fragment is replaced by
   * another before the text is embedded.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

  @Override
  public boolean equals(Object o) {
    // The same instance is equal at once. Otherwise the exact class must match, so a subclass
    // instance never equals a plain InternalPageStyle, even with identical fields.
    if (this == o) {
      return true;
    }if (o == null || InternalPageStyle.class != o.getClass()) {
      return false;
    }
    InternalPageStyle internalPageStyle = (InternalPageStyle) o;
    // Objects.equals makes each comparison null-safe: two unset fields compare equal, while null
    // against Boolean.FALSE compares unequal.
    return Objects.equals(this.headerLogoUrl, internalPageStyle.headerLogoUrl) && Objects.equals(this.mobileLogoUrl, internalPageStyle.mobileLogoUrl) && Objects.equals(this.displayMobileStore, internalPageStyle.displayMobileStore) && Objects.equals(this.displayPoweredBy, internalPageStyle.displayPoweredBy) && Objects.equals(this.displaySupportLinks, internalPageStyle.displaySupportLinks) && Objects.equals(this.displaySmartBanner, internalPageStyle.displaySmartBanner) && Objects.equals(this.displayChangePassword, internalPageStyle.displayChangePassword);
  }

  @Override
  public int hashCode() {
    // Hashes the same seven fields that equals compares, so equal objects give equal hash codes.
    return Objects.hash(headerLogoUrl, mobileLogoUrl, displayMobileStore, displayPoweredBy, displaySupportLinks, displaySmartBanner, displayChangePassword);
  }

}
