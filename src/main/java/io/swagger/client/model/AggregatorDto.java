/*
 * Holds one aggregator record as a mutable bean that Gson fills from JSON and writes back, with
 * each @SerializedName literal naming the JSON key for the private field beneath it. Each of the
 * 32 properties can be reached three ways: a fluent method that assigns and returns this, a
 * getter, and a void setter. All three store the given reference unchanged, with no validation.
 * equals and hashCode cover the same 32 fields in the same order, so equal instances hash alike,
 * and toString renders each field through toIndentedString. Instances share no state and need no
 * call order, and any field never set stays null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Implements Serializable so instances can travel through Java object streams. The two nested DTO
 * fields are written along with it, so whenever they are non-null their classes must be
 * serializable too, or writeObject throws NotSerializableException.
 */
public class AggregatorDto  implements Serializable {
    /**
     * Fixed at 1, so Java deserialization accepts a stream written by any build of this class that
     * kept the same value. An incompatible field change made without changing it fails only when
     * the stream is read, not at compile time.
     */
    private static final long serialVersionUID = 1L;

  /**
   * Computed once when the class initializes, by calling StringDecoder.decode. Gson does not read
   * this constant; it takes the key from the annotation literal on the next line, so editing one
   * does not change the other. An exception thrown by decode here would surface as
   * ExceptionInInitializerError the first time the class is used.
   */
  public static final String SERIALIZED_NAME_ADDRESS = StringDecoder.decode("u|r");
  /**
   * Gson matches the JSON key exactly as written in this literal. The Java field can be renamed
   * freely, but changing the literal changes the wire format. A key missing from the JSON leaves
   * the field null.
   */
  @SerializedName("Address")
  private String address;

  public static final String SERIALIZED_NAME_AGGREGATOR_STATS_DTO = StringDecoder.decode("}ruz");
  /**
   * Gson builds this nested object from a JSON object under the given key. equals and hashCode
   * below delegate to AggregatorStatsDto's own equals and hashCode through Objects.
   */
  @SerializedName("AggregatorStatsDto")
  private AggregatorStatsDto aggregatorStatsDto;

  public static final String SERIALIZED_NAME_APPLICATION_COUNT_DTO = StringDecoder.decode("}ru{");
  @SerializedName("ApplicationCountDto")
  private ApplicationCountDto applicationCountDto;

  public static final String SERIALIZED_NAME_BACKGROUND_IMAGE = StringDecoder.decode("}rut");
  @SerializedName("BackgroundImage")
  private String backgroundImage;

  public static final String SERIALIZED_NAME_BACKGROUND_MOBILE_IMAGE = StringDecoder.decode("}ruu");
  @SerializedName("BackgroundMobileImage")
  private String backgroundMobileImage;

  public static final String SERIALIZED_NAME_DESCRIPTION = StringDecoder.decode("trw");
  @SerializedName("Description")
  private String description;

  public static final String SERIALIZED_NAME_EMAIL_BUTTON_COLOR = StringDecoder.decode("}\u007fst");
  @SerializedName("EmailButtonColor")
  private String emailButtonColor;

  public static final String SERIALIZED_NAME_EMAIL_HEADER_COLOR = StringDecoder.decode("}\u007fsu");
  @SerializedName("EmailHeaderColor")
  private String emailHeaderColor;

  public static final String SERIALIZED_NAME_EMAIL_LOGO_IMAGE = StringDecoder.decode("}rz|");
  @SerializedName("EmailLogoImage")
  private String emailLogoImage;

  public static final String SERIALIZED_NAME_EMAIL_LOGO_URL = StringDecoder.decode("}\u007fp}");
  @SerializedName("EmailLogoUrl")
  private String emailLogoUrl;

  public static final String SERIALIZED_NAME_FAVICON = StringDecoder.decode("}rz}");
  @SerializedName("Favicon")
  private String favicon;

  public static final String SERIALIZED_NAME_FAVICON_URL = StringDecoder.decode("}\u007fp\u007f");
  @SerializedName("FaviconUrl")
  private String faviconUrl;

  public static final String SERIALIZED_NAME_HOME_PAGE_BACKGROUND_IMAGE_URL = StringDecoder.decode("}rz~");
  @SerializedName("HomePageBackgroundImageUrl")
  private String homePageBackgroundImageUrl;

  public static final String SERIALIZED_NAME_HOME_PAGE_LOGO = StringDecoder.decode("}rz\u007f");
  @SerializedName("HomePageLogo")
  private String homePageLogo;

  public static final String SERIALIZED_NAME_HOME_PAGE_LOGO_URL = StringDecoder.decode("}\u007fpu");
  @SerializedName("HomePageLogoUrl")
  private String homePageLogoUrl;

  public static final String SERIALIZED_NAME_HOME_PAGE_MOBILE_BACKGROUND_IMAGE_URL = StringDecoder.decode("}rzx");
  @SerializedName("HomePageMobileBackgroundImageUrl")
  private String homePageMobileBackgroundImageUrl;

  public static final String SERIALIZED_NAME_HOME_PAGE_MOBILE_LOGO = StringDecoder.decode("}rzy");
  @SerializedName("HomePageMobileLogo")
  private String homePageMobileLogo;

  public static final String SERIALIZED_NAME_HOME_PAGE_MOBILE_LOGO_URL = StringDecoder.decode("}rr\u007f");
  @SerializedName("HomePageMobileLogoUrl")
  private String homePageMobileLogoUrl;

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  /**
   * A boxed Integer rather than int, so an absent or null JSON value stays null instead of
   * becoming 0. Callers that unbox it without a null check will throw NullPointerException.
   */
  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_IS_ACTIVE = StringDecoder.decode("uzs");
  /**
   * A boxed Boolean, so it has three states: true, false, and null when the key is absent.
   * Unboxing null in a condition throws NullPointerException.
   */
  @SerializedName("IsActive")
  private Boolean isActive;

  public static final String SERIALIZED_NAME_IS_CURRENT = StringDecoder.decode("u|s");
  @SerializedName("IsCurrent")
  private Boolean isCurrent;

  public static final String SERIALIZED_NAME_LATITUDE = StringDecoder.decode("u|p");
  /**
   * Kept as text, as is longitude. This class does no numeric parsing or range check, so any
   * string Gson finds is stored as it is.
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

  public static final String SERIALIZED_NAME_MOBILE_ICON = StringDecoder.decode("}rzz");
  @SerializedName("MobileIcon")
  private String mobileIcon;

  public static final String SERIALIZED_NAME_MOBILE_LOGO_URL = StringDecoder.decode("u|w");
  @SerializedName("MobileLogoUrl")
  private String mobileLogoUrl;

  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
  /**
   * The API annotation on getName marks this field required, but only as documentation. Nothing
   * here rejects a null name, and neither the fluent method nor the setter checks it.
   */
  @SerializedName("Name")
  private String name;

  public static final String SERIALIZED_NAME_PROFILE_IMAGE = StringDecoder.decode("uzq");
  @SerializedName("ProfileImage")
  private String profileImage;

  public static final String SERIALIZED_NAME_REDIRECT_URL = StringDecoder.decode("u|t");
  @SerializedName("RedirectUrl")
  private String redirectUrl;

  public static final String SERIALIZED_NAME_STAKEHOLDER_ONLY_ANONYMOUS_UPLOAD = StringDecoder.decode("}rz{");
  @SerializedName("StakeholderOnlyAnonymousUpload")
  private Boolean stakeholderOnlyAnonymousUpload;

  public static final String SERIALIZED_NAME_WEBSITE_URL = StringDecoder.decode("u|z");
  @SerializedName("WebsiteUrl")
  private String websiteUrl;

  /**
   * Assigns the value and returns this, so calls can chain, for example new
   * AggregatorDto().id(7).name("North").address(null). Each property's fluent method works this
   * way and has the same effect as its setter. Passing null clears the field.
   */
  public AggregatorDto address(String address) {
    
    this.address = address;
    return this;
  }

   /**
   * Get address
   * @return address
  **/
  @ApiModelProperty(value = "")

  public String getAddress() {
    // Returns null until the field is set or filled by Gson.
    return address;
  }


  /**
   * The void counterpart to the fluent method, in the getX/setX form that bean tools expect. Both
   * write the same field, so mixing them on one instance is fine.
   */
  public void setAddress(String address) {
    this.address = address;
  }


  /**
   * Stores the caller's object itself, not a copy. Later changes to that object show through this
   * DTO and also change the results of equals and hashCode.
   */
  public AggregatorDto aggregatorStatsDto(AggregatorStatsDto aggregatorStatsDto) {
    
    this.aggregatorStatsDto = aggregatorStatsDto;
    return this;
  }

   /**
   * Get aggregatorStatsDto
   * @return aggregatorStatsDto
  **/
  @ApiModelProperty(value = "")

  public AggregatorStatsDto getAggregatorStatsDto() {
    // Hands out the same nested instance that this DTO holds, so mutating the returned object
    // changes this DTO as well.
    return aggregatorStatsDto;
  }


  public void setAggregatorStatsDto(AggregatorStatsDto aggregatorStatsDto) {
    this.aggregatorStatsDto = aggregatorStatsDto;
  }


  /**
   * Follows the same reference rule as aggregatorStatsDto: the given ApplicationCountDto is
   * shared, not copied.
   */
  public AggregatorDto applicationCountDto(ApplicationCountDto applicationCountDto) {
    
    this.applicationCountDto = applicationCountDto;
    return this;
  }

   /**
   * Get applicationCountDto
   * @return applicationCountDto
  **/
  @ApiModelProperty(value = "")

  public ApplicationCountDto getApplicationCountDto() {
    return applicationCountDto;
  }


  public void setApplicationCountDto(ApplicationCountDto applicationCountDto) {
    this.applicationCountDto = applicationCountDto;
  }


  public AggregatorDto backgroundImage(String backgroundImage) {
    
    this.backgroundImage = backgroundImage;
    return this;
  }

   /**
   * Get backgroundImage
   * @return backgroundImage
  **/
  @ApiModelProperty(value = "")

  public String getBackgroundImage() {
    return backgroundImage;
  }


  public void setBackgroundImage(String backgroundImage) {
    this.backgroundImage = backgroundImage;
  }


  public AggregatorDto backgroundMobileImage(String backgroundMobileImage) {
    
    this.backgroundMobileImage = backgroundMobileImage;
    return this;
  }

   /**
   * Get backgroundMobileImage
   * @return backgroundMobileImage
  **/
  @ApiModelProperty(value = "")

  public String getBackgroundMobileImage() {
    return backgroundMobileImage;
  }


  public void setBackgroundMobileImage(String backgroundMobileImage) {
    this.backgroundMobileImage = backgroundMobileImage;
  }


  public AggregatorDto description(String description) {
    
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


  public AggregatorDto emailButtonColor(String emailButtonColor) {
    
    this.emailButtonColor = emailButtonColor;
    return this;
  }

   /**
   * Get emailButtonColor
   * @return emailButtonColor
  **/
  @ApiModelProperty(value = "")

  public String getEmailButtonColor() {
    return emailButtonColor;
  }


  public void setEmailButtonColor(String emailButtonColor) {
    this.emailButtonColor = emailButtonColor;
  }


  public AggregatorDto emailHeaderColor(String emailHeaderColor) {
    
    this.emailHeaderColor = emailHeaderColor;
    return this;
  }

   /**
   * Get emailHeaderColor
   * @return emailHeaderColor
  **/
  @ApiModelProperty(value = "")

  public String getEmailHeaderColor() {
    return emailHeaderColor;
  }


  public void setEmailHeaderColor(String emailHeaderColor) {
    this.emailHeaderColor = emailHeaderColor;
  }


  public AggregatorDto emailLogoImage(String emailLogoImage) {
    
    this.emailLogoImage = emailLogoImage;
    return this;
  }

   /**
   * Get emailLogoImage
   * @return emailLogoImage
  **/
  @ApiModelProperty(value = "")

  public String getEmailLogoImage() {
    return emailLogoImage;
  }


  public void setEmailLogoImage(String emailLogoImage) {
    this.emailLogoImage = emailLogoImage;
  }


  public AggregatorDto emailLogoUrl(String emailLogoUrl) {
    
    this.emailLogoUrl = emailLogoUrl;
    return this;
  }

   /**
   * Get emailLogoUrl
   * @return emailLogoUrl
  **/
  @ApiModelProperty(value = "")

  public String getEmailLogoUrl() {
    return emailLogoUrl;
  }


  public void setEmailLogoUrl(String emailLogoUrl) {
    this.emailLogoUrl = emailLogoUrl;
  }


  /**
   * Two instances are equal only when both are exactly this class and all 32 fields match. Each
   * field is compared with Objects.equals, which treats two nulls as equal and otherwise calls the
   * field's own equals. For example, two fresh instances with nothing set are equal, and setting
   * id(5) on only one of them makes them unequal.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    // The same reference skips all 32 comparisons.
    if (this == o) {
      return true;
    }
    // Rejects null and every other class, including subclasses, so that a.equals(b) and
    // b.equals(a) always agree.
    if (o == null || AggregatorDto.class != o.getClass()) {
      return false;
    }
    AggregatorDto aggregatorDto = (AggregatorDto) o;
    // The && chain stops at the first field that differs. This list must cover the same fields as
    // hashCode. A field compared here but not hashed there is harmless. A field hashed there but
    // not compared here lets equal objects get different hash codes, which breaks HashMap and
    // HashSet lookups.
    return Objects.equals(this.profileImage, aggregatorDto.profileImage) &&
        Objects.equals(this.emailLogoImage, aggregatorDto.emailLogoImage) &&
        Objects.equals(this.backgroundImage, aggregatorDto.backgroundImage) &&
        Objects.equals(this.homePageLogo, aggregatorDto.homePageLogo) &&
        Objects.equals(this.backgroundMobileImage, aggregatorDto.backgroundMobileImage) &&
        Objects.equals(this.homePageMobileLogo, aggregatorDto.homePageMobileLogo) &&
        Objects.equals(this.favicon, aggregatorDto.favicon) &&
        Objects.equals(this.mobileIcon, aggregatorDto.mobileIcon) &&
        Objects.equals(this.faviconUrl, aggregatorDto.faviconUrl) &&
        Objects.equals(this.emailLogoUrl, aggregatorDto.emailLogoUrl) &&
        Objects.equals(this.homePageBackgroundImageUrl, aggregatorDto.homePageBackgroundImageUrl) &&
        Objects.equals(this.homePageLogoUrl, aggregatorDto.homePageLogoUrl) &&
        Objects.equals(this.homePageMobileBackgroundImageUrl, aggregatorDto.homePageMobileBackgroundImageUrl) &&
        Objects.equals(this.homePageMobileLogoUrl, aggregatorDto.homePageMobileLogoUrl) &&
        Objects.equals(this.emailHeaderColor, aggregatorDto.emailHeaderColor) &&
        Objects.equals(this.emailButtonColor, aggregatorDto.emailButtonColor) &&
        Objects.equals(this.stakeholderOnlyAnonymousUpload, aggregatorDto.stakeholderOnlyAnonymousUpload) &&
        Objects.equals(this.aggregatorStatsDto, aggregatorDto.aggregatorStatsDto) &&
        Objects.equals(this.applicationCountDto, aggregatorDto.applicationCountDto) &&
        Objects.equals(this.id, aggregatorDto.id) &&
        Objects.equals(this.name, aggregatorDto.name) &&
        Objects.equals(this.logoUrl, aggregatorDto.logoUrl) &&
        Objects.equals(this.mobileLogoUrl, aggregatorDto.mobileLogoUrl) &&
        Objects.equals(this.isActive, aggregatorDto.isActive) &&
        Objects.equals(this.redirectUrl, aggregatorDto.redirectUrl) &&
        Objects.equals(this.description, aggregatorDto.description) &&
        Objects.equals(this.address, aggregatorDto.address) &&
        Objects.equals(this.latitude, aggregatorDto.latitude) &&
        Objects.equals(this.longitude, aggregatorDto.longitude) &&
        Objects.equals(this.websiteUrl, aggregatorDto.websiteUrl) &&
        Objects.equals(this.isCurrent, aggregatorDto.isCurrent) &&
        Objects.equals(this.mobileCustomStyle, aggregatorDto.mobileCustomStyle);
  }

  public AggregatorDto favicon(String favicon) {
    
    this.favicon = favicon;
    return this;
  }

   /**
   * Get favicon
   * @return favicon
  **/
  @ApiModelProperty(value = "")

  public String getFavicon() {
    return favicon;
  }


  public void setFavicon(String favicon) {
    this.favicon = favicon;
  }


  public AggregatorDto faviconUrl(String faviconUrl) {
    
    this.faviconUrl = faviconUrl;
    return this;
  }

   /**
   * Get faviconUrl
   * @return faviconUrl
  **/
  @ApiModelProperty(value = "")

  public String getFaviconUrl() {
    return faviconUrl;
  }


  public void setFaviconUrl(String faviconUrl) {
    this.faviconUrl = faviconUrl;
  }


  public AggregatorDto homePageBackgroundImageUrl(String homePageBackgroundImageUrl) {
    
    this.homePageBackgroundImageUrl = homePageBackgroundImageUrl;
    return this;
  }

   /**
   * Get homePageBackgroundImageUrl
   * @return homePageBackgroundImageUrl
  **/
  @ApiModelProperty(value = "")

  public String getHomePageBackgroundImageUrl() {
    return homePageBackgroundImageUrl;
  }


  public void setHomePageBackgroundImageUrl(String homePageBackgroundImageUrl) {
    this.homePageBackgroundImageUrl = homePageBackgroundImageUrl;
  }


  public AggregatorDto homePageLogo(String homePageLogo) {
    
    this.homePageLogo = homePageLogo;
    return this;
  }

   /**
   * Get homePageLogo
   * @return homePageLogo
  **/
  @ApiModelProperty(value = "")

  public String getHomePageLogo() {
    return homePageLogo;
  }


  public void setHomePageLogo(String homePageLogo) {
    this.homePageLogo = homePageLogo;
  }


  public AggregatorDto homePageLogoUrl(String homePageLogoUrl) {
    
    this.homePageLogoUrl = homePageLogoUrl;
    return this;
  }

   /**
   * Get homePageLogoUrl
   * @return homePageLogoUrl
  **/
  @ApiModelProperty(value = "")

  public String getHomePageLogoUrl() {
    return homePageLogoUrl;
  }


  public void setHomePageLogoUrl(String homePageLogoUrl) {
    this.homePageLogoUrl = homePageLogoUrl;
  }


  public AggregatorDto homePageMobileBackgroundImageUrl(String homePageMobileBackgroundImageUrl) {
    
    this.homePageMobileBackgroundImageUrl = homePageMobileBackgroundImageUrl;
    return this;
  }

   /**
   * Get homePageMobileBackgroundImageUrl
   * @return homePageMobileBackgroundImageUrl
  **/
  @ApiModelProperty(value = "")

  public String getHomePageMobileBackgroundImageUrl() {
    return homePageMobileBackgroundImageUrl;
  }


  public void setHomePageMobileBackgroundImageUrl(String homePageMobileBackgroundImageUrl) {
    this.homePageMobileBackgroundImageUrl = homePageMobileBackgroundImageUrl;
  }


  public AggregatorDto homePageMobileLogo(String homePageMobileLogo) {
    
    this.homePageMobileLogo = homePageMobileLogo;
    return this;
  }

   /**
   * Get homePageMobileLogo
   * @return homePageMobileLogo
  **/
  @ApiModelProperty(value = "")

  public String getHomePageMobileLogo() {
    return homePageMobileLogo;
  }


  public void setHomePageMobileLogo(String homePageMobileLogo) {
    this.homePageMobileLogo = homePageMobileLogo;
  }


  public AggregatorDto homePageMobileLogoUrl(String homePageMobileLogoUrl) {
    
    this.homePageMobileLogoUrl = homePageMobileLogoUrl;
    return this;
  }

   /**
   * Get homePageMobileLogoUrl
   * @return homePageMobileLogoUrl
  **/
  @ApiModelProperty(value = "")

  public String getHomePageMobileLogoUrl() {
    return homePageMobileLogoUrl;
  }


  public void setHomePageMobileLogoUrl(String homePageMobileLogoUrl) {
    this.homePageMobileLogoUrl = homePageMobileLogoUrl;
  }


  /**
   * Sets the Integer id, and a null argument clears it. The field takes part in equals, hashCode
   * and toString like every other field.
   */
  public AggregatorDto id(Integer id) {
    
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


  /**
   * Takes a boxed Boolean, so null is allowed and counts as different from false in equals.
   */
  public AggregatorDto isActive(Boolean isActive) {
    
    this.isActive = isActive;
    return this;
  }

   /**
   * Aggregator Active / Inactive
   * @return isActive
  **/
  @ApiModelProperty(value = "Aggregator Active / Inactive")

  public Boolean getIsActive() {
    // Named getIsActive because the type is a boxed Boolean. Callers receive null when the flag
    // was never set.
    return isActive;
  }


  public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }


  public AggregatorDto isCurrent(Boolean isCurrent) {
    
    this.isCurrent = isCurrent;
    return this;
  }

   /**
   * Get isCurrent
   * @return isCurrent
  **/
  @ApiModelProperty(value = "")

  public Boolean getIsCurrent() {
    // May return null, so check for null separately from false before unboxing.
    return isCurrent;
  }


  public void setIsCurrent(Boolean isCurrent) {
    this.isCurrent = isCurrent;
  }


  public AggregatorDto latitude(String latitude) {
    
    this.latitude = latitude;
    return this;
  }

   /**
   * Get latitude
   * @return latitude
  **/
  @ApiModelProperty(value = "")

  public String getLatitude() {
    // Returns the raw text Gson stored. Parse it where a number is needed, and handle null and
    // malformed input at that point.
    return latitude;
  }


  public void setLatitude(String latitude) {
    this.latitude = latitude;
  }


  /**
   * The API annotation describes this as the logo URL, but no format check is made: any string or
   * null is kept.
   */
  public AggregatorDto logoUrl(String logoUrl) {
    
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


  public AggregatorDto longitude(String longitude) {
    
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


  /**
   * A boxed Boolean like the other flags, so null, true and false all compare as different values
   * in equals.
   */
  public AggregatorDto mobileCustomStyle(Boolean mobileCustomStyle) {
    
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


  public AggregatorDto mobileIcon(String mobileIcon) {
    
    this.mobileIcon = mobileIcon;
    return this;
  }

   /**
   * Get mobileIcon
   * @return mobileIcon
  **/
  @ApiModelProperty(value = "")

  public String getMobileIcon() {
    return mobileIcon;
  }


  public void setMobileIcon(String mobileIcon) {
    this.mobileIcon = mobileIcon;
  }


  public AggregatorDto mobileLogoUrl(String mobileLogoUrl) {
    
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


  /**
   * Accepts null despite the required marker on getName.
   */
  public AggregatorDto name(String name) {
    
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


  public void setName(String name) {
    this.name = name;
  }


  /**
   * Stored as given with no check, like the other image and URL fields.
   */
  public AggregatorDto profileImage(String profileImage) {
    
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


  public AggregatorDto redirectUrl(String redirectUrl) {
    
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


  /**
   * A Boolean flag that allows null and keeps it as is.
   */
  public AggregatorDto stakeholderOnlyAnonymousUpload(Boolean stakeholderOnlyAnonymousUpload) {
    
    this.stakeholderOnlyAnonymousUpload = stakeholderOnlyAnonymousUpload;
    return this;
  }

   /**
   * Get stakeholderOnlyAnonymousUpload
   * @return stakeholderOnlyAnonymousUpload
  **/
  @ApiModelProperty(value = "")

  public Boolean getStakeholderOnlyAnonymousUpload() {
    return stakeholderOnlyAnonymousUpload;
  }


  public void setStakeholderOnlyAnonymousUpload(Boolean stakeholderOnlyAnonymousUpload) {
    this.stakeholderOnlyAnonymousUpload = stakeholderOnlyAnonymousUpload;
  }


  /**
   * Returns this like every other fluent method, so it can end a chain or continue it.
   */
  public AggregatorDto websiteUrl(String websiteUrl) {
    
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


  /**
   * Plain setter with the same effect as websiteUrl(String), minus the returned reference.
   */
  public void setWebsiteUrl(String websiteUrl) {
    this.websiteUrl = websiteUrl;
  }


  /**
   * Built from the same 32 fields as equals, so equal instances always give equal codes. Changing
   * any field after the object is put into a HashSet, or used as a HashMap key, changes this value
   * and strands the entry.
   */
  @Override
  public int hashCode() {
    // Objects.hash wraps the values in an array and folds them as 31 * result + element hash,
    // starting from 1, with null counting as 0. With every field null the result is 31 multiplied
    // by itself 32 times, wrapping on int overflow. Because position matters, swapping values
    // between two fields usually changes the result.
    return Objects.hash(profileImage, emailLogoImage, backgroundImage, homePageLogo, backgroundMobileImage, homePageMobileLogo, favicon, mobileIcon, faviconUrl, emailLogoUrl, homePageBackgroundImageUrl, homePageLogoUrl, homePageMobileBackgroundImageUrl, homePageMobileLogoUrl, emailHeaderColor, emailButtonColor, stakeholderOnlyAnonymousUpload, aggregatorStatsDto, applicationCountDto, id, name, logoUrl, mobileLogoUrl, isActive, redirectUrl, description, address, latitude, longitude, websiteUrl, isCurrent, mobileCustomStyle);
  }

  /**
   * Produces the text used for one field value inside toString. A null value returns a fixed
   * string from StringDecoder.decode instead of calling toString, which would throw
   * NullPointerException. Otherwise it takes o.toString() and replaces every occurrence of one
   * decoded string with another.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    // The search string here is the same decoded value that toString appends after each field.
    // When a nested DTO prints several fields, its separators are rewritten before its text is
    // embedded in this object's output.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

  /**
   * Builds the text in one StringBuilder: an opening piece, then a label, a value and a separator
   * for each of the 32 fields, then a closing piece. Each value comes from toIndentedString.
   * Fields print in the order used by equals, not in declaration order. Every StringDecoder.decode
   * call runs again on each toString call, because none of these pieces are kept in fields.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The opening piece, written before any field.
    sb.append(StringDecoder.decode("}rt\u007f"));
    // Each field line follows this pattern. A new field needs a line here as well as in equals and
    // hashCode, so the printed output stays complete.
    sb.append(StringDecoder.decode("u{u")).append(toIndentedString(profileImage)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}rtx")).append(toIndentedString(emailLogoImage)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}rty")).append(toIndentedString(backgroundImage)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}rtz")).append(toIndentedString(homePageLogo)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}rt{")).append(toIndentedString(backgroundMobileImage)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}rtt")).append(toIndentedString(homePageMobileLogo)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}rtu")).append(toIndentedString(favicon)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}ru|")).append(toIndentedString(mobileIcon)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}\u007fs|")).append(toIndentedString(faviconUrl)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}\u007fru")).append(toIndentedString(emailLogoUrl)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}ru}")).append(toIndentedString(homePageBackgroundImageUrl)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}\u007fs}")).append(toIndentedString(homePageLogoUrl)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}ru~")).append(toIndentedString(homePageMobileBackgroundImageUrl)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}s{y")).append(toIndentedString(homePageMobileLogoUrl)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}\u007fr|")).append(toIndentedString(emailHeaderColor)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}\u007fr}")).append(toIndentedString(emailButtonColor)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}ru\u007f")).append(toIndentedString(stakeholderOnlyAnonymousUpload)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}rux")).append(toIndentedString(aggregatorStatsDto)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}ruy")).append(toIndentedString(applicationCountDto)).append(StringDecoder.decode("tz"));
    // id also goes through toIndentedString, so a null id prints as the fixed null text instead of
    // throwing.
    sb.append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t|p")).append(toIndentedString(logoUrl)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u}s")).append(toIndentedString(mobileLogoUrl)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u{q")).append(toIndentedString(isActive)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u}p")).append(toIndentedString(redirectUrl)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("trp")).append(toIndentedString(description)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u}q")).append(toIndentedString(address)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u}v")).append(toIndentedString(latitude)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u}w")).append(toIndentedString(longitude)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u}t")).append(toIndentedString(websiteUrl)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u}u")).append(toIndentedString(isCurrent)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u}z")).append(toIndentedString(mobileCustomStyle)).append(StringDecoder.decode("tz"));
    // The closing piece, after the last field's separator.
    sb.append(StringDecoder.decode("t~q"));
    // Returns a new String each call, so callers can keep it without seeing later changes to this
    // DTO.
    return sb.toString();
  }
}
