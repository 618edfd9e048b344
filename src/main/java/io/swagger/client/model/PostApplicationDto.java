/*
 * Holds the fields of an application request as a mutable bean that Gson maps to JSON names
 * through the @SerializedName annotations. Callers build it either with void setters or with
 * same-named fluent methods that return this for chaining. The add and put helpers create their
 * collection only when the first item arrives. equals, hashCode and toString all walk the same
 * eleven fields in one fixed order, and toString renders each value through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

public class PostApplicationDto implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ATTRIBUTES = StringDecoder.decode("}~tx"); //$NON-NLS-1$
  @SerializedName("Attributes")
  private Map<String, String> attributes = null;

  public static final String SERIALIZED_NAME_COLLECTORS = StringDecoder.decode("t~v"); //$NON-NLS-1$
  @SerializedName("Collectors")
  private List<PostCollectorDto> collectors = null;

  public static final String SERIALIZED_NAME_DEFAULT_LODGEMENT_PLATFORM_ID = StringDecoder.decode("}~s{"); //$NON-NLS-1$
  @SerializedName("DefaultLodgementPlatformId")
  private Integer defaultLodgementPlatformId;

  public static final String SERIALIZED_NAME_DOCS_DUE_DATE = StringDecoder.decode("}~su"); //$NON-NLS-1$
  @SerializedName("DocsDueDate")
  private String docsDueDate;

  public static final String SERIALIZED_NAME_EXTERNAL_REF = StringDecoder.decode("}\u007fux"); //$NON-NLS-1$
  @SerializedName("ExternalRef")
  private String externalRef;

  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru"); //$NON-NLS-1$
  @SerializedName("Name")
  private String name;

  public static final String SERIALIZED_NAME_REFERENCE_NUMBER = StringDecoder.decode("}~q~"); //$NON-NLS-1$
  @SerializedName("ReferenceNumber")
  private String referenceNumber;

  public static final String SERIALIZED_NAME_SETTINGS = StringDecoder.decode("}zpt"); //$NON-NLS-1$
  @SerializedName("Settings")
  private List<SettingDto> settings = null;

  public static final String SERIALIZED_NAME_STAKEHOLDERS = StringDecoder.decode("}~ty"); //$NON-NLS-1$
  @SerializedName("Stakeholders")
  private List<PostStakeholderDto> stakeholders = null;

  public static final String SERIALIZED_NAME_STYLE_ID = StringDecoder.decode("}~q{"); //$NON-NLS-1$
  @SerializedName("StyleId")
  private Integer styleId;

  public static final String SERIALIZED_NAME_WELCOME_MESSAGE = StringDecoder.decode("}{zz"); //$NON-NLS-1$
  @SerializedName("WelcomeMessage")
  private String welcomeMessage;

  /**
   * Every field starts null, and nothing is required at construction; a caller may send any subset
   * of fields.
   */
  public PostApplicationDto() { 
  }

  /**
   * Creates the ArrayList lazily, so a DTO that never gets a collector keeps null rather than an
   * empty list. Duplicates and null items are appended as given. If a list was stored earlier
   * through collectors() or setCollectors(), items go into that same caller-owned list, because
   * the reference is kept, not copied.
   */
  public PostApplicationDto addCollectorsItem(PostCollectorDto collectorsItem) {
    if (this.collectors == null) {
      this.collectors = new ArrayList<PostCollectorDto>();
    }
    this.collectors.add(collectorsItem);
    return this;
  }

  public PostApplicationDto addSettingsItem(SettingDto settingsItem) {
    if (this.settings == null) {
      this.settings = new ArrayList<SettingDto>();
    }
    this.settings.add(settingsItem);
    return this;
  }

  public PostApplicationDto addStakeholdersItem(PostStakeholderDto stakeholdersItem) {
    if (this.stakeholders == null) {
      this.stakeholders = new ArrayList<PostStakeholderDto>();
    }
    this.stakeholders.add(stakeholdersItem);
    return this;
  }

  /**
   * Stores the caller's map by reference, so later putAttributesItem calls and outside changes to
   * that map both show up here.
   */
  public PostApplicationDto attributes(Map<String, String> attributes) {
    
    this.attributes = attributes;
    return this;
  }

  public PostApplicationDto collectors(List<PostCollectorDto> collectors) {
    
    this.collectors = collectors;
    return this;
  }

  public PostApplicationDto defaultLodgementPlatformId(Integer defaultLodgementPlatformId) {
    
    this.defaultLodgementPlatformId = defaultLodgementPlatformId;
    return this;
  }

  public PostApplicationDto docsDueDate(String docsDueDate) {
    
    this.docsDueDate = docsDueDate;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes rather than using instanceof, so an instance of a subclass is never
    // equal to a plain PostApplicationDto, even with identical fields.
    if (o == null || PostApplicationDto.class != o.getClass()) {
      return false;
    }
    PostApplicationDto postApplicationDto = (PostApplicationDto) o;
    // Null and empty collections count as different. For example, collectors null on one side and
    // an empty ArrayList on the other gives Objects.equals(null, []) == false. So two DTOs built
    // differently with no collectors are unequal.
    return Objects.equals(this.name, postApplicationDto.name) &&
        Objects.equals(this.welcomeMessage, postApplicationDto.welcomeMessage) &&
        Objects.equals(this.referenceNumber, postApplicationDto.referenceNumber) &&
        Objects.equals(this.externalRef, postApplicationDto.externalRef) &&
        Objects.equals(this.docsDueDate, postApplicationDto.docsDueDate) &&
        Objects.equals(this.styleId, postApplicationDto.styleId) &&
        Objects.equals(this.defaultLodgementPlatformId, postApplicationDto.defaultLodgementPlatformId) &&
        Objects.equals(this.stakeholders, postApplicationDto.stakeholders) &&
        Objects.equals(this.collectors, postApplicationDto.collectors) &&
        Objects.equals(this.settings, postApplicationDto.settings) &&
        Objects.equals(this.attributes, postApplicationDto.attributes);
  }

  public PostApplicationDto externalRef(String externalRef) {
    
    this.externalRef = externalRef;
    return this;
  }

   /**
   * Get attributes
   * @return attributes
  **/
  @ApiModelProperty(value = "")

  public Map<String, String> getAttributes() {
    return attributes;
  }


   /**
   * Get collectors
   * @return collectors
  **/
  @ApiModelProperty(value = "")

  public List<PostCollectorDto> getCollectors() {
    return collectors;
  }


   /**
   * Get defaultLodgementPlatformId
   * @return defaultLodgementPlatformId
  **/
  @ApiModelProperty(value = "")

  public Integer getDefaultLodgementPlatformId() {
    return defaultLodgementPlatformId;
  }


   /**
   * Get docsDueDate
   * @return docsDueDate
  **/
  @ApiModelProperty(value = "")

  public String getDocsDueDate() {
    return docsDueDate;
  }


   /**
   * Get externalRef
   * @return externalRef
  **/
  @ApiModelProperty(value = "")

  public String getExternalRef() {
    return externalRef;
  }


   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(value = "")

  public String getName() {
    return name;
  }


   /**
   * Get referenceNumber
   * @return referenceNumber
  **/
  @ApiModelProperty(value = "")

  public String getReferenceNumber() {
    return referenceNumber;
  }


   /**
   * Get settings
   * @return settings
  **/
  @ApiModelProperty(value = "")

  public List<SettingDto> getSettings() {
    return settings;
  }


   /**
   * Get stakeholders
   * @return stakeholders
  **/
  @ApiModelProperty(value = "")

  public List<PostStakeholderDto> getStakeholders() {
    return stakeholders;
  }


   /**
   * Get styleId
   * @return styleId
  **/
  @ApiModelProperty(value = "")

  public Integer getStyleId() {
    return styleId;
  }


   /**
   * Get welcomeMessage
   * @return welcomeMessage
  **/
  @ApiModelProperty(value = "")

  public String getWelcomeMessage() {
    return welcomeMessage;
  }


  @Override
  public int hashCode() {
    // Hashes exactly the fields that equals compares, so equal objects always get equal hashes.
    // Because every field is mutable, changing one after the object is put in a HashSet or used as
    // a HashMap key leaves it under a stale hash.
    return Objects.hash(name, welcomeMessage, referenceNumber, externalRef, docsDueDate, styleId, defaultLodgementPlatformId, stakeholders, collectors, settings, attributes);
  }

  public PostApplicationDto name(String name) {
    
    this.name = name;
    return this;
  }

  /**
   * A HashMap is created on first use. Putting an existing key replaces its earlier value, so
   * putting key "k" twice with "a" then "b" leaves only "b". The HashMap also accepts a null key
   * and null values.
   */
  public PostApplicationDto putAttributesItem(String key, String attributesItem) {
    if (this.attributes == null) {
      this.attributes = new HashMap<String, String>();
    }
    this.attributes.put(key, attributesItem);
    return this;
  }

  public PostApplicationDto referenceNumber(String referenceNumber) {
    
    this.referenceNumber = referenceNumber;
    return this;
  }

  /**
   * Each void setter performs the same assignment as its fluent twin but returns nothing, so it
   * suits bean-style callers; lists and maps are stored by reference here too.
   */
  public void setAttributes(Map<String, String> attributes) {
    this.attributes = attributes;
  }

  public void setCollectors(List<PostCollectorDto> collectors) {
    this.collectors = collectors;
  }

  public void setDefaultLodgementPlatformId(Integer defaultLodgementPlatformId) {
    this.defaultLodgementPlatformId = defaultLodgementPlatformId;
  }

  public void setDocsDueDate(String docsDueDate) {
    this.docsDueDate = docsDueDate;
  }

  public void setExternalRef(String externalRef) {
    this.externalRef = externalRef;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setReferenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
  }

  public void setSettings(List<SettingDto> settings) {
    this.settings = settings;
  }

  public void setStakeholders(List<PostStakeholderDto> stakeholders) {
    this.stakeholders = stakeholders;
  }

  public void setStyleId(Integer styleId) {
    this.styleId = styleId;
  }

  public void setWelcomeMessage(String welcomeMessage) {
    this.welcomeMessage = welcomeMessage;
  }

  public PostApplicationDto settings(List<SettingDto> settings) {
    
    this.settings = settings;
    return this;
  }

  public PostApplicationDto stakeholders(List<PostStakeholderDto> stakeholders) {
    
    this.stakeholders = stakeholders;
    return this;
  }

  public PostApplicationDto styleId(Integer styleId) {
    
    this.styleId = styleId;
    return this;
  }

  /**
   * Renders a nested value for use in toString().
   */
  private String toIndentedString(Object o) {
    // A null value renders as a fixed decoded text, not the word null, so absent fields still show
    // a placeholder in toString output.
    if (o == null) {
      return StringDecoder.decode("}{w"); //$NON-NLS-1$
    }
    // String.replace swaps every literal occurrence of the first decoded text for the second, with
    // no regex meaning. Nested DTOs, lists and maps go through their own toString first, so the
    // swap applies across their whole rendered text.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu")); //$NON-NLS-1$ //$NON-NLS-2$
  }

  @Override
  public String toString() {
    // Writes a decoded opening text, then for each field a decoded label, its value via
    // toIndentedString and a decoded separator, then a decoded closing text. Fields appear in the
    // same order equals compares them, not in declaration order.
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("}~t}")); //$NON-NLS-1$
    // The separator appended after every value is decoded from the same argument toIndentedString
    // searches for. An enclosing object's toString therefore rewrites these separators when this
    // DTO is nested inside it.
    sb.append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append(StringDecoder.decode("}{z\u007f")).append(toIndentedString(welcomeMessage)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append(StringDecoder.decode("}\u007fz|")).append(toIndentedString(referenceNumber)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append(StringDecoder.decode("}\u007fty")).append(toIndentedString(externalRef)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append(StringDecoder.decode("}\u007fz}")).append(toIndentedString(docsDueDate)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append(StringDecoder.decode("}~rz")).append(toIndentedString(styleId)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append(StringDecoder.decode("}~rt")).append(toIndentedString(defaultLodgementPlatformId)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append(StringDecoder.decode("}~t~")).append(toIndentedString(stakeholders)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append(StringDecoder.decode("t~p")).append(toIndentedString(collectors)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append(StringDecoder.decode("}zp{")).append(toIndentedString(settings)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append(StringDecoder.decode("}~t\u007f")).append(toIndentedString(attributes)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append(StringDecoder.decode("t~q")); //$NON-NLS-1$
    return sb.toString();
  }

  /**
   * Like every fluent method here, this assigns the field and returns the same instance, so calls
   * chain, as in new PostApplicationDto().name(n).welcomeMessage(m).
   */
  public PostApplicationDto welcomeMessage(String welcomeMessage) {
    
    this.welcomeMessage = welcomeMessage;
    return this;
  }
}
