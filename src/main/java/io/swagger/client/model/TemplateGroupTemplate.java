/*
 * Holds one link between a template group and a template: three Boolean flags, an Integer
 * position, both linked objects and their Integer ids, all nullable. Gson maps each field by the
 * @SerializedName annotation above it. Each field is written either through a fluent method that
 * returns this, so calls can be chained, or through a plain setter. equals and hashCode use all
 * eight fields. toString assembles text from StringDecoder.decode fragments, passing each value
 * through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * A templateGroupTemplate
 */
public class TemplateGroupTemplate implements Serializable {
  /**
   * Java serialization compares this value when reading a stream, so it must stay fixed for old
   * streams of this class to load.
   */
  private static final long serialVersionUID = 1L;

  /**
   * StringDecoder.decode computes this public constant when the class initializes; Gson takes the
   * JSON name from the annotation below, not from this constant.
   */
  public static final String SERIALIZED_NAME_IS_APPLICATION_LEVEL = StringDecoder.decode("}xu\u007f");
  @SerializedName("IsApplicationLevel")
  private Boolean isApplicationLevel;

  public static final String SERIALIZED_NAME_IS_DEFAULT_SELECTED = StringDecoder.decode("}xux");
  @SerializedName("IsDefaultSelected")
  private Boolean isDefaultSelected;

  public static final String SERIALIZED_NAME_IS_MANDATORY = StringDecoder.decode("}xuy");
  @SerializedName("IsMandatory")
  private Boolean isMandatory;

  public static final String SERIALIZED_NAME_POSITION = StringDecoder.decode("}xuz");
  @SerializedName("Position")
  private Integer position;

  public static final String SERIALIZED_NAME_TEMPLATE = StringDecoder.decode("}y{{");
  @SerializedName("Template")
  private Template template;

  public static final String SERIALIZED_NAME_TEMPLATE_GROUP = StringDecoder.decode("}xu{");
  @SerializedName("TemplateGroup")
  private TemplateGroup templateGroup;

  public static final String SERIALIZED_NAME_TEMPLATE_GROUP_ID = StringDecoder.decode("}xut");
  @SerializedName("TemplateGroupId")
  private Integer templateGroupId;

  public static final String SERIALIZED_NAME_TEMPLATE_ID = StringDecoder.decode("}xuu");
  @SerializedName("TemplateId")
  private Integer templateId;

  /**
   * Assigns the value and returns this, so calls can be chained, e.g. new
   * TemplateGroupTemplate().isMandatory(true).position(2); null is accepted and clears the flag.
   */
  public TemplateGroupTemplate isApplicationLevel(Boolean isApplicationLevel) {
    this.isApplicationLevel = isApplicationLevel;
    return this;
  }

   /**
   * Get isApplicationLevel
   * @return isApplicationLevel
  **/
 @ApiModelProperty(value = "")
  public Boolean getIsApplicationLevel() {
    return isApplicationLevel;
  }

  /**
   * Same assignment as the fluent form, without returning the instance, for bean-style callers.
   */
  public void setIsApplicationLevel(Boolean isApplicationLevel) {
    this.isApplicationLevel = isApplicationLevel;
  }


  public TemplateGroupTemplate isDefaultSelected(Boolean isDefaultSelected) {
    this.isDefaultSelected = isDefaultSelected;
    return this;
  }

   /**
   * Get isDefaultSelected
   * @return isDefaultSelected
  **/
 @ApiModelProperty(value = "")
  public Boolean getIsDefaultSelected() {
    return isDefaultSelected;
  }

  public void setIsDefaultSelected(Boolean isDefaultSelected) {
    this.isDefaultSelected = isDefaultSelected;
  }


  public TemplateGroupTemplate isMandatory(Boolean isMandatory) {
    this.isMandatory = isMandatory;
    return this;
  }

   /**
   * Get isMandatory
   * @return isMandatory
  **/
 @ApiModelProperty(value = "")
  public Boolean getIsMandatory() {
    return isMandatory;
  }

  public void setIsMandatory(Boolean isMandatory) {
    this.isMandatory = isMandatory;
  }


  /**
   * No range check: zero, negative or null positions are stored as given.
   */
  public TemplateGroupTemplate position(Integer position) {
    this.position = position;
    return this;
  }

   /**
   * Get position
   * @return position
  **/
 @ApiModelProperty(value = "")
  public Integer getPosition() {
    return position;
  }

  public void setPosition(Integer position) {
    this.position = position;
  }


  /**
   * Stores the reference passed in, so later changes to that Template object are seen through this
   * instance, and through equals and hashCode.
   */
  public TemplateGroupTemplate template(Template template) {
    this.template = template;
    return this;
  }

   /**
   * Get template
   * @return template
  **/
 @ApiModelProperty(value = "")
  public Template getTemplate() {
    return template;
  }

  public void setTemplate(Template template) {
    this.template = template;
  }


  public TemplateGroupTemplate templateGroup(TemplateGroup templateGroup) {
    this.templateGroup = templateGroup;
    return this;
  }

   /**
   * Get templateGroup
   * @return templateGroup
  **/
 @ApiModelProperty(value = "")
  public TemplateGroup getTemplateGroup() {
    return templateGroup;
  }

  public void setTemplateGroup(TemplateGroup templateGroup) {
    this.templateGroup = templateGroup;
  }


  /**
   * Kept separately from templateGroup, and nothing here makes this id match that object; both are
   * set and compared independently.
   */
  public TemplateGroupTemplate templateGroupId(Integer templateGroupId) {
    this.templateGroupId = templateGroupId;
    return this;
  }

   /**
   * Get templateGroupId
   * @return templateGroupId
  **/
 @ApiModelProperty(value = "")
  public Integer getTemplateGroupId() {
    return templateGroupId;
  }

  public void setTemplateGroupId(Integer templateGroupId) {
    this.templateGroupId = templateGroupId;
  }


  public TemplateGroupTemplate templateId(Integer templateId) {
    this.templateId = templateId;
    return this;
  }

   /**
   * Get templateId
   * @return templateId
  **/
 @ApiModelProperty(value = "")
  public Integer getTemplateId() {
    return templateId;
  }

  public void setTemplateId(Integer templateId) {
    this.templateId = templateId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match rather than instanceof, so a subclass instance never equals a plain one,
    // which keeps equals symmetric.
    if (o == null || TemplateGroupTemplate.class != o.getClass()) {
      return false;
    }
    TemplateGroupTemplate templateGroupTemplate = (TemplateGroupTemplate) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with no fields set are
    // equal; the nested objects compare through their own equals.
    return Objects.equals(this.templateGroupId, templateGroupTemplate.templateGroupId) &&
        Objects.equals(this.templateId, templateGroupTemplate.templateId) &&
        Objects.equals(this.isMandatory, templateGroupTemplate.isMandatory) &&
        Objects.equals(this.isDefaultSelected, templateGroupTemplate.isDefaultSelected) &&
        Objects.equals(this.isApplicationLevel, templateGroupTemplate.isApplicationLevel) &&
        Objects.equals(this.position, templateGroupTemplate.position) &&
        Objects.equals(this.templateGroup, templateGroupTemplate.templateGroup) &&
        Objects.equals(this.template, templateGroupTemplate.template);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects give equal hashes;
    // changing any field after the object is put in a HashSet or used as a HashMap key leaves it
    // under the wrong hash.
    return Objects.hash(templateGroupId, templateId, isMandatory, isDefaultSelected, isApplicationLevel, position, templateGroup, template);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Opening fragment; each following line appends a field label, the field's value and the
    // closing fragment decoded from "tz".
    sb.append(StringDecoder.decode("}xty"));
    sb.append(StringDecoder.decode("}xtz")).append(toIndentedString(templateGroupId)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}xt{")).append(toIndentedString(templateId)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}xtt")).append(toIndentedString(isMandatory)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}xtu")).append(toIndentedString(isDefaultSelected)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}xu|")).append(toIndentedString(isApplicationLevel)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}xu}")).append(toIndentedString(position)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}xu~")).append(toIndentedString(templateGroup)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}y{x")).append(toIndentedString(template)).append(StringDecoder.decode("tz"));
    // Closing fragment ends the text after the last field.
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * String form of the given object with one decoded token replaced by another;
   * null gives a fixed placeholder.
   */
  private String toIndentedString(Object o) {
    // A null field yields a fixed decoded placeholder, so toString never calls a method on null.
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    // Swaps every occurrence of the token that toString appends after each field for another
    // token, so a nested object's own field separators come out changed inside this object's text.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
