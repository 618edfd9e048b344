/*
 * Holds the settings for a home page's look as a Gson-mapped bean: four URL strings (logo,
 * background, privacy policy, important info) and six Boolean flags, each read from the JSON key
 * named in its @SerializedName annotation. Each field has a getter, a void setter and a fluent
 * setter returning this for chaining. equals and hashCode compare the same ten fields, and
 * toString lists them through toIndentedString between strings produced by StringDecoder.decode. A
 * new field must be added to equals, hashCode and toString together, or those three will disagree.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class HomePageStyle implements Serializable
{
   /**
    * The flags use the Boolean wrapper, so a key absent from the JSON leaves the field null;
    * unboxing such a value into a primitive boolean throws NullPointerException.
    */
   @SerializedName( "DisplayChangePassword" )
   private Boolean displayChangePassword;
   @SerializedName( "DisplayMobileStore" )
   private Boolean displayMobileStore;
   /**
    * Computed once, during class initialization, by StringDecoder.decode; Gson reads key names
    * from the annotations, not from these constants.
    */
   public static final String SERIALIZED_NAME_DISPLAY_MOBILE_STORE = StringDecoder.decode("~yz~");
   public static final String SERIALIZED_NAME_DISPLAY_SMART_BANNER = StringDecoder.decode("~yzx");
   @SerializedName( "DisplayPoweredBy" )
   private Boolean displayPoweredBy;
   public static final String SERIALIZED_NAME_GOOGLE_LOGIN = StringDecoder.decode("}{w\u007f");
   /**
    * Kept fixed so Java serialization accepts stored instances as long as this number does not
    * change.
    */
   private static final long serialVersionUID = 1L;
   public static final String SERIALIZED_NAME_DISPLAY_SUPPORT_LINKS = StringDecoder.decode("~yzy");
   public static final String SERIALIZED_NAME_PRIVACY_POLICY_URL = StringDecoder.decode("}{wy");
   public static final String SERIALIZED_NAME_DISPLAY_CHANGE_PASSWORD = StringDecoder.decode("~yz}");
   @SerializedName( "GoogleLogin" )
   private Boolean googleLogin;
   /**
    * The URL fields are plain strings; no format check is made when they are set or read.
    */
   @SerializedName( "ImportantInfoUrl" )
   private String importantInfoUrl;
   public static final String SERIALIZED_NAME_LOGO_URL = StringDecoder.decode("t|z");
   @SerializedName( "LogoUrl" )
   private String logoUrl;
   public static final String SERIALIZED_NAME_BACKGROUND_URL = StringDecoder.decode("t|w");
   @SerializedName( "PrivacyPolicyUrl" )
   private String privacyPolicyUrl;
   @SerializedName( "DisplaySmartBanner" )
   private Boolean displaySmartBanner;
   @SerializedName( "DisplaySupportLinks" )
   private Boolean displaySupportLinks;
   @SerializedName( "BackgroundUrl" )
   private String backgroundUrl;
   public static final String SERIALIZED_NAME_IMPORTANT_INFO_URL = StringDecoder.decode("}{wx");
   public static final String SERIALIZED_NAME_DISPLAY_POWERED_BY = StringDecoder.decode("~yz\u007f");
   
   /**
    * Fluent form of setBackgroundUrl; it stores the value, null included, and returns this, so
    * settings can be chained as in new HomePageStyle().logoUrl(a).backgroundUrl(b).
    */
   public HomePageStyle backgroundUrl( String backgroundUrl )
   {
      this.backgroundUrl = backgroundUrl;
      return this;
   }
   
   /**
    * Like every fluent flag setter here, null is stored as given, leaving the flag unset rather
    * than false.
    */
   public HomePageStyle displayChangePassword( Boolean displayChangePassword )
   {
      this.displayChangePassword = displayChangePassword;
      return this;
   }
   
   public HomePageStyle displayMobileStore( Boolean displayMobileStore )
   {
      this.displayMobileStore = displayMobileStore;
      return this;
   }
   
   public HomePageStyle displayPoweredBy( Boolean displayPoweredBy )
   {
      this.displayPoweredBy = displayPoweredBy;
      return this;
   }
   
   public HomePageStyle displaySmartBanner( Boolean displaySmartBanner )
   {
      this.displaySmartBanner = displaySmartBanner;
      return this;
   }
   
   public HomePageStyle displaySupportLinks( Boolean displaySupportLinks )
   {
      this.displaySupportLinks = displaySupportLinks;
      return this;
   }

   private String toIndentedString( Object object )
   {
      // Null becomes a fixed decoded string instead of failing; any other value is converted with
      // toString and each occurrence of one decoded string is replaced by another.
      return( object == null ) ? StringDecoder.decode("}{w") : object.toString().replace( StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu") );
   }
   
   @Override
   public boolean equals( Object object )
   {
      if( this == object )
         { return true; }
      // Only the exact class matches, so subclass instances are never equal and equals stays
      // symmetric.
      if( object == null || HomePageStyle.class != object.getClass() )
         { return false; }
      HomePageStyle homePageStyle = ( HomePageStyle ) object;
      // Boolean fields are compared by value through Objects.equals, so two distinct Boolean
      // objects both holding true match, and two nulls match as well.
      return Objects.equals( logoUrl, homePageStyle.logoUrl ) && Objects.equals( backgroundUrl, homePageStyle.backgroundUrl ) && Objects.equals( displayMobileStore, homePageStyle.displayMobileStore ) && Objects.equals( displayPoweredBy, homePageStyle.displayPoweredBy ) && Objects.equals( displaySupportLinks, homePageStyle.displaySupportLinks ) && Objects.equals( displaySmartBanner, homePageStyle.displaySmartBanner ) && Objects.equals( displayChangePassword, homePageStyle.displayChangePassword ) && Objects.equals( privacyPolicyUrl, homePageStyle.privacyPolicyUrl ) && Objects.equals( importantInfoUrl, homePageStyle.importantInfoUrl ) && Objects.equals( googleLogin, homePageStyle.googleLogin );
   }
   
   @ApiModelProperty( "" )
   public String getBackgroundUrl()
   {
      return backgroundUrl;
   }
   
   @ApiModelProperty( "" )
   public Boolean getDisplayChangePassword()
   {
      return displayChangePassword;
   }
   
   @ApiModelProperty( "" )
   public Boolean getDisplayMobileStore()
   {
      return displayMobileStore;
   }
   
   @ApiModelProperty( "" )
   public Boolean getDisplayPoweredBy()
   {
      return displayPoweredBy;
   }
   
   @ApiModelProperty( "" )
   public Boolean getDisplaySmartBanner()
   {
      return displaySmartBanner;
   }
   
   @ApiModelProperty( "" )
   public Boolean getDisplaySupportLinks()
   {
      return displaySupportLinks;
   }
   
   @ApiModelProperty( "" )
   public Boolean getGoogleLogin()
   {
      return googleLogin;
   }
   
   @ApiModelProperty( "" )
   public String getImportantInfoUrl()
   {
      return importantInfoUrl;
   }
   
   @ApiModelProperty( "" )
   public String getLogoUrl()
   {
      return logoUrl;
   }
   
   @ApiModelProperty( "" )
   public String getPrivacyPolicyUrl()
   {
      return privacyPolicyUrl;
   }
   
   /**
    * Fluent setter for googleLogin; a null argument clears the flag to the unset state.
    */
   public HomePageStyle googleLogin( Boolean googleLogin )
   {
      this.googleLogin = googleLogin;
      return this;
   }
   
   @Override
   public int hashCode()
   {
      // Hashes the same ten fields, in the same order as equals, so equal instances always give
      // equal hash codes; Objects.hash tolerates null fields.
      return Objects.hash(logoUrl, backgroundUrl, displayMobileStore, displayPoweredBy, displaySupportLinks, displaySmartBanner, displayChangePassword, privacyPolicyUrl, importantInfoUrl, googleLogin);
   }
   
   public HomePageStyle importantInfoUrl( String importantInfoUrl )
   {
      this.importantInfoUrl = importantInfoUrl;
      return this;
   }
   
   public HomePageStyle logoUrl( String logoUrl )
   {
      this.logoUrl = logoUrl;
      return this;
   }
   
   public HomePageStyle privacyPolicyUrl( String privacyPolicyUrl )
   {
      this.privacyPolicyUrl = privacyPolicyUrl;
      return this;
   }
   
   /**
    * The void setters below store values exactly as the fluent ones do, just without returning
    * this, for code that expects bean-style setters.
    */
   public void setBackgroundUrl( String backgroundUrl )
   {
      this.backgroundUrl = backgroundUrl;
   }
   
   public void setDisplayChangePassword( Boolean displayChangePassword )
   {
      this.displayChangePassword = displayChangePassword;
   }
   
   public void setDisplayMobileStore( Boolean displayMobileStore )
   {
      this.displayMobileStore = displayMobileStore;
   }
   
   public void setDisplayPoweredBy( Boolean displayPoweredBy )
   {
      this.displayPoweredBy = displayPoweredBy;
   }
   
   public void setDisplaySmartBanner( Boolean displaySmartBanner )
   {
      this.displaySmartBanner = displaySmartBanner;
   }
   
   public void setDisplaySupportLinks( Boolean displaySupportLinks )
   {
      this.displaySupportLinks = displaySupportLinks;
   }
   
   public void setGoogleLogin( Boolean googleLogin )
   {
      this.googleLogin = googleLogin;
   }
   
   public void setImportantInfoUrl( String importantInfoUrl )
   {
      this.importantInfoUrl = importantInfoUrl;
   }
   
   public void setLogoUrl( String logoUrl )
   {
      this.logoUrl = logoUrl;
   }
   
   public void setPrivacyPolicyUrl( String privacyPolicyUrl )
   {
      this.privacyPolicyUrl = privacyPolicyUrl;
   }
   
   @Override
   public String toString()
   {
      StringBuilder sb = new StringBuilder();
      // Emits an opening string, then each field as prefix, toIndentedString value and separator,
      // in the order logo, background, the five display flags, privacy policy, important info and
      // googleLogin, then a closing string.
      sb.append( StringDecoder.decode("~yuy") );
      sb.append( StringDecoder.decode("t|p") ).append( toIndentedString(logoUrl) ).append( StringDecoder.decode("tz") );
      sb.append( StringDecoder.decode("t|s") ).append( toIndentedString(backgroundUrl) ).append( StringDecoder.decode("tz") );
      sb.append( StringDecoder.decode("~yuz") ).append( toIndentedString(displayMobileStore) ).append( StringDecoder.decode("tz") );
      sb.append( StringDecoder.decode("~yu{") ).append( toIndentedString(displayPoweredBy) ).append( StringDecoder.decode("tz") );
      sb.append( StringDecoder.decode("~yut") ).append( toIndentedString(displaySupportLinks) ).append( StringDecoder.decode("tz") );
      sb.append( StringDecoder.decode("~yuu") ).append( toIndentedString(displaySmartBanner) ).append( StringDecoder.decode("tz") );
      sb.append( StringDecoder.decode("~yz|") ).append( toIndentedString(displayChangePassword) ).append( StringDecoder.decode("tz") );
      sb.append( StringDecoder.decode("}{w|") ).append( toIndentedString(privacyPolicyUrl) ).append( StringDecoder.decode("tz") );
      sb.append( StringDecoder.decode("}{w}") ).append( toIndentedString(importantInfoUrl) ).append( StringDecoder.decode("tz") );
      sb.append( StringDecoder.decode("}{w~") ).append( toIndentedString(googleLogin) ).append( StringDecoder.decode("tz") );
      // The same closing string appears in the other model classes' toString methods.
      sb.append( StringDecoder.decode("t~q") );
      return sb.toString();
   }
}
