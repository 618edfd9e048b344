/*
 * Holds a template group as a flat transfer record: the group's type appears as an id plus a
 * description string, and its templates as a list of TemplateDto. Gson maps it to JSON through the
 * literal @SerializedName keys, and Java serialization can also write it. Every field has both a
 * fluent method that assigns and returns this and a get/set pair; the list field also takes single
 * items through an add method. equals and hashCode cover all eleven fields, and toString renders
 * them through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * TemplateGroupDto
 */

public class TemplateGroupDto implements Serializable {
  /**
   * Pinned at 1L, so streams carrying that value deserialize into this class, with fields absent
   * from the stream left at defaults.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Computed once by StringDecoder at class initialization; the annotation on the next field uses
   * its own literal, so Gson key names do not depend on these constants.
   */
  public static final String SERIALIZED_NAME_DESCRIPTION = StringDecoder.decode("trw");
  @SerializedName("Description")
  private String description;

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_IS_CUSTOM = StringDecoder.decode("}{qy");
  @SerializedName("IsCustom")
  private Boolean isCustom;

  public static final String SERIALIZED_NAME_IS_DEFAULT_SELECTED = StringDecoder.decode("}xux");
  @SerializedName("IsDefaultSelected")
  private Boolean isDefaultSelected;

  public static final String SERIALIZED_NAME_IS_MANDATORY = StringDecoder.decode("}xuy");
  @SerializedName("IsMandatory")
  private Boolean isMandatory;

  public static final String SERIALIZED_NAME_IS_VISIBLE_TO_AGGREGATOR = StringDecoder.decode("}{q{");
  @SerializedName("IsVisibleToAggregator")
  private Boolean isVisibleToAggregator;

  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
  @SerializedName("Name")
  private String name;

  public static final String SERIALIZED_NAME_POSITION = StringDecoder.decode("}xuz");
  @SerializedName("Position")
  private Integer position;

  /**
   * Null until set or until addTemplateDtosItem first runs, so an instance that never received
   * templates holds null, not an empty list.
   */
  public static final String SERIALIZED_NAME_TEMPLATE_DTOS = StringDecoder.decode("~zr{");
  @SerializedName("TemplateDtos")
  private List<TemplateDto> templateDtos = null;

  public static final String SERIALIZED_NAME_TEMPLATE_GROUP_TYPE_DESCRIPTION = StringDecoder.decode("~zrt");
  @SerializedName("TemplateGroupTypeDescription")
  private String templateGroupTypeDescription;

  public static final String SERIALIZED_NAME_TEMPLATE_GROUP_TYPE_ID = StringDecoder.decode("~zru");
  @SerializedName("TemplateGroupTypeId")
  private Integer templateGroupTypeId;

  /**
   * Fluent setter shared pattern: for example, new TemplateGroupDto().name(n).position(2) returns
   * the same instance with both fields assigned.
   */
  public TemplateGroupDto description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @ApiModelProperty("")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public TemplateGroupDto id(Integer id) {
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

  /**
   * Takes the Boolean wrapper, so null can be stored and stays distinct from false; equals treats
   * null and false as different values. The same holds for the other three flags.
   */
  public TemplateGroupDto isCustom(Boolean isCustom) {
    this.isCustom = isCustom;
    return this;
  }

   /**
   * Get isCustom
   * @return isCustom
  **/
  @ApiModelProperty("")
  public Boolean getIsCustom() {
    return isCustom;
  }

  public void setIsCustom(Boolean isCustom) {
    this.isCustom = isCustom;
  }

  public TemplateGroupDto isDefaultSelected(Boolean isDefaultSelected) {
    this.isDefaultSelected = isDefaultSelected;
    return this;
  }

   /**
   * Get isDefaultSelected
   * @return isDefaultSelected
  **/
  @ApiModelProperty("")
  public Boolean getIsDefaultSelected() {
    return isDefaultSelected;
  }

  public void setIsDefaultSelected(Boolean isDefaultSelected) {
    this.isDefaultSelected = isDefaultSelected;
  }

  public TemplateGroupDto isMandatory(Boolean isMandatory) {
    this.isMandatory = isMandatory;
    return this;
  }

   /**
   * Get isMandatory
   * @return isMandatory
  **/
  @ApiModelProperty("")
  public Boolean getIsMandatory() {
    return isMandatory;
  }

  public void setIsMandatory(Boolean isMandatory) {
    this.isMandatory = isMandatory;
  }

  public TemplateGroupDto isVisibleToAggregator(Boolean isVisibleToAggregator) {
    this.isVisibleToAggregator = isVisibleToAggregator;
    return this;
  }

   /**
   * Get isVisibleToAggregator
   * @return isVisibleToAggregator
  **/
  @ApiModelProperty("")
  public Boolean getIsVisibleToAggregator() {
    return isVisibleToAggregator;
  }

  public void setIsVisibleToAggregator(Boolean isVisibleToAggregator) {
    this.isVisibleToAggregator = isVisibleToAggregator;
  }

  public TemplateGroupDto name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(required = true, value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Stored exactly as given, with no range check, so zero, negative and null positions all pass
   * through unchanged.
   */
  public TemplateGroupDto position(Integer position) {
    this.position = position;
    return this;
  }

   /**
   * Get position
   * @return position
  **/
  @ApiModelProperty("")
  public Integer getPosition() {
    return position;
  }

  public void setPosition(Integer position) {
    this.position = position;
  }

  /**
   * Stores the caller's list reference itself, so later changes made through either side are
   * visible to both.
   */
  public TemplateGroupDto templateDtos(List<TemplateDto> templateDtos) {
    this.templateDtos = templateDtos;
    return this;
  }

  /**
   * Creates an ArrayList only when the field is null, then appends in call order, null items
   * included. A caller-supplied list that does not support add throws from that list.
   */
  public TemplateGroupDto addTemplateDtosItem(TemplateDto templateDtosItem) {
    if (this.templateDtos == null) {
      this.templateDtos = new ArrayList<TemplateDto>();
    }
    this.templateDtos.add(templateDtosItem);
    return this;
  }

   /**
   * Get templateDtos
   * @return templateDtos
  **/
  @ApiModelProperty("")
  public List<TemplateDto> getTemplateDtos() {
    // Returns the live internal list or null; edits to the returned list change this object and
    // its hashCode.
    return templateDtos;
  }

  public void setTemplateDtos(List<TemplateDto> templateDtos) {
    this.templateDtos = templateDtos;
  }

  public TemplateGroupDto templateGroupTypeDescription(String templateGroupTypeDescription) {
    this.templateGroupTypeDescription = templateGroupTypeDescription;
    return this;
  }

   /**
   * Get templateGroupTypeDescription
   * @return templateGroupTypeDescription
  **/
  @ApiModelProperty("")
  public String getTemplateGroupTypeDescription() {
    return templateGroupTypeDescription;
  }

  public void setTemplateGroupTypeDescription(String templateGroupTypeDescription) {
    this.templateGroupTypeDescription = templateGroupTypeDescription;
  }

  public TemplateGroupDto templateGroupTypeId(Integer templateGroupTypeId) {
    this.templateGroupTypeId = templateGroupTypeId;
    return this;
  }

   /**
   * Get templateGroupTypeId
   * @return templateGroupTypeId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getTemplateGroupTypeId() {
    // The required flag here, as on name, is only Swagger metadata; nothing in this class rejects
    // a null value.
    return templateGroupTypeId;
  }

  public void setTemplateGroupTypeId(Integer templateGroupTypeId) {
    this.templateGroupTypeId = templateGroupTypeId;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class check instead of instanceof, so subclasses never compare equal and equals stays
    // symmetric.
    if (o == null || TemplateGroupDto.class != o.getClass()) {
      return false;
    }
    TemplateGroupDto templateGroupDto = (TemplateGroupDto) o;
    // Compares every one of the eleven fields with null-safe Objects.equals. templateDtos matches
    // only when both lists hold equal elements in the same order, or when both are null.
    return Objects.equals(this.id, templateGroupDto.id) &&
        Objects.equals(this.name, templateGroupDto.name) &&
        Objects.equals(this.description, templateGroupDto.description) &&
        Objects.equals(this.templateGroupTypeId, templateGroupDto.templateGroupTypeId) &&
        Objects.equals(this.templateGroupTypeDescription, templateGroupDto.templateGroupTypeDescription) &&
        Objects.equals(this.isDefaultSelected, templateGroupDto.isDefaultSelected) &&
        Objects.equals(this.position, templateGroupDto.position) &&
        Objects.equals(this.isCustom, templateGroupDto.isCustom) &&
        Objects.equals(this.isVisibleToAggregator, templateGroupDto.isVisibleToAggregator) &&
        Objects.equals(this.templateDtos, templateGroupDto.templateDtos) &&
        Objects.equals(this.isMandatory, templateGroupDto.isMandatory);
  }

  @Override
  public int hashCode() {
    // Uses the same eleven fields as equals, so equal records hash alike. Mutating any field after
    // the object is stored in a hash-based collection leaves it under its old hash.
    return Objects.hash(id, name, description, templateGroupTypeId, templateGroupTypeDescription, isDefaultSelected, position, isCustom, isVisibleToAggregator, templateDtos, isMandatory);
  }


  @Override
  public String toString() {
    // Concatenates a decoded header, then a decoded label, the formatted value and the decoded
    // separator for each field, and finally a decoded closing string.
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("~zr\u007f"));
    sb.append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("trp")).append(toIndentedString(description)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~zrx")).append(toIndentedString(templateGroupTypeId)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~zry")).append(toIndentedString(templateGroupTypeDescription)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}xtu")).append(toIndentedString(isDefaultSelected)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}xu}")).append(toIndentedString(position)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}{px")).append(toIndentedString(isCustom)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}{pt")).append(toIndentedString(isVisibleToAggregator)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~zrz")).append(toIndentedString(templateDtos)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}xtt")).append(toIndentedString(isMandatory)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString(); null gets a fixed placeholder.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field prints as a fixed decoded placeholder, so toString never calls a method on
      // null.
      return StringDecoder.decode("}{w");
    }
    // Swaps each occurrence of the separator string that toString appends after every field for
    // another decoded string, so a nested value's own output is adjusted before it is embedded
    // here.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
