/*
 * Holds five nullable values (four URL strings and one Boolean) that Gson reads and writes under
 * the @SerializedName key on each field. Each field has a getter, a setter and a chaining method
 * that stores the value and returns this. equals, hashCode and toString read all five fields in an
 * order that differs from the declaration order, so a new field has to be added to each of them.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class MobileHomePageStyle implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Constants computed once at class initialization by a decode call. Gson uses the literals in
   * the field annotations, not these constants, so the JSON keys do not depend on them.
   */
  public static final String SERIALIZED_NAME_BACKGROUND_URL = com.telnenor.security.StringDecoder.decode("t|w");
  public static final String SERIALIZED_NAME_GOOGLE_LOGIN = com.telnenor.security.StringDecoder.decode("}{w\u007f");
  public static final String SERIALIZED_NAME_IMPORTANT_INFO_URL = com.telnenor.security.StringDecoder.decode("}{wx");
  public static final String SERIALIZED_NAME_LOGO_URL = com.telnenor.security.StringDecoder.decode("t|z");
  public static final String SERIALIZED_NAME_PRIVACY_POLICY_URL = com.telnenor.security.StringDecoder.decode("}{wy");

  @SerializedName("PrivacyPolicyUrl")
  private String privacyPolicyUrl = null;

  @SerializedName("ImportantInfoUrl")
  private String importantInfoUrl = null;

  /**
   * Boxed so the flag has three states: null, true and false are distinct values for equals, and
   * unboxing a null getGoogleLogin() result throws NullPointerException.
   */
  @SerializedName("GoogleLogin")
  private Boolean googleLogin = null;

  @SerializedName("LogoUrl")
  private String logoUrl = null;

  @SerializedName("BackgroundUrl")
  private String backgroundUrl = null;

  /**
   * Chaining form of setPrivacyPolicyUrl. Like each method of this shape in the class, it accepts
   * null and returns this.
   */
  public MobileHomePageStyle privacyPolicyUrl(String privacyPolicyUrl) {
    this.privacyPolicyUrl = privacyPolicyUrl;
    return this;
  }

  /**
   * Get privacyPolicyUrl
   * @return privacyPolicyUrl
  **/
  @ApiModelProperty(value = "")
  public String getPrivacyPolicyUrl() {
    return privacyPolicyUrl;
  }

  public void setPrivacyPolicyUrl(String privacyPolicyUrl) {
    this.privacyPolicyUrl = privacyPolicyUrl;
  }

  public MobileHomePageStyle importantInfoUrl(String importantInfoUrl) {
    this.importantInfoUrl = importantInfoUrl;
    return this;
  }

  /**
   * Get importantInfoUrl
   * @return importantInfoUrl
  **/
  @ApiModelProperty(value = "")
  public String getImportantInfoUrl() {
    return importantInfoUrl;
  }

  public void setImportantInfoUrl(String importantInfoUrl) {
    this.importantInfoUrl = importantInfoUrl;
  }

  public MobileHomePageStyle googleLogin(Boolean googleLogin) {
    this.googleLogin = googleLogin;
    return this;
  }

  /**
   * Get googleLogin
   * @return googleLogin
  **/
  @ApiModelProperty(value = "")
  public Boolean getGoogleLogin() {
    return googleLogin;
  }

  public void setGoogleLogin(Boolean googleLogin) {
    this.googleLogin = googleLogin;
  }

  public MobileHomePageStyle logoUrl(String logoUrl) {
    this.logoUrl = logoUrl;
    return this;
  }

  /**
   * Get logoUrl
   * @return logoUrl
  **/
  @ApiModelProperty(value = "")
  public String getLogoUrl() {
    return logoUrl;
  }

  public void setLogoUrl(String logoUrl) {
    this.logoUrl = logoUrl;
  }

  public MobileHomePageStyle backgroundUrl(String backgroundUrl) {
    this.backgroundUrl = backgroundUrl;
    return this;
  }

  /**
   * Get backgroundUrl
   * @return backgroundUrl
  **/
  @ApiModelProperty(value = "")
  public String getBackgroundUrl() {
    return backgroundUrl;
  }

  public void setBackgroundUrl(String backgroundUrl) {
    this.backgroundUrl = backgroundUrl;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison rejects other types and subclasses outright, which keeps equality
    // symmetric between any two objects.
    if (o == null || MobileHomePageStyle.class != o.getClass()) {
      return false;
    }
    MobileHomePageStyle mobileHomePageStyle = (MobileHomePageStyle) o;
    // Null-safe comparison of each field, so two fresh objects with all five fields null are
    // equal.
    return Objects.equals(this.logoUrl, mobileHomePageStyle.logoUrl) &&
        Objects.equals(this.backgroundUrl, mobileHomePageStyle.backgroundUrl) &&
        Objects.equals(this.privacyPolicyUrl, mobileHomePageStyle.privacyPolicyUrl) &&
        Objects.equals(this.importantInfoUrl, mobileHomePageStyle.importantInfoUrl) &&
        Objects.equals(this.googleLogin, mobileHomePageStyle.googleLogin);
  }

  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal objects hash alike. Mutating a field changes
    // the hash, so an instance must not be changed while it is stored in a hash-based collection.
    return Objects.hash(logoUrl, backgroundUrl, privacyPolicyUrl, importantInfoUrl, googleLogin);
  }


  @Override
  public String toString()  {
    // Appends a fixed header, then a label, the rendered value and a closing piece for each field,
    // then a fixed footer.
    StringBuilder sb = new StringBuilder();
    sb.append(com.telnenor.security.StringDecoder.decode("}{vu"));
    sb.append(com.telnenor.security.StringDecoder.decode("t|p")).append(toIndentedString(logoUrl)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("t|s")).append(toIndentedString(backgroundUrl)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("}{w|")).append(toIndentedString(privacyPolicyUrl)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("}{w}")).append(toIndentedString(importantInfoUrl)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("}{w~")).append(toIndentedString(googleLogin)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Renders a field value for toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field prints as a fixed placeholder rather than failing on toString().
      return com.telnenor.security.StringDecoder.decode("}{w");
    }
    // Other values use their own toString, with each occurrence of the field-closing piece
    // replaced by another fixed piece. For the Strings and Boolean here, this changes only a
    // string that contains that piece.
    return o.toString().replace(com.telnenor.security.StringDecoder.decode("tz"), com.telnenor.security.StringDecoder.decode("t\u007fu"));
  }
}
