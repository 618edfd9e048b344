/*
 * Holds one template group record as a mutable bean that Gson maps to and from JSON through the
 * @SerializedName keys on its fields, and that Java serialization can also write. Callers fill an
 * instance in one of two ways: by chaining the value-named methods, which assign and return this,
 * or through the get/set pairs. The two list fields also accept single items through add methods
 * that create the list on first use. equals and hashCode read the same eleven fields, and toString
 * prints them between decoded labels, passing each value through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

/**
 * TemplateGroup
 */

public class TemplateGroup implements Serializable {
  /**
   * Pinned at 1L, so Java serialization accepts any stream that carries the same value and fills
   * fields missing from that stream with defaults.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Each SERIALIZED_NAME_ constant is computed once by StringDecoder when the class initializes.
   * The Gson annotation on the following field carries its own literal key, so JSON mapping does
   * not read these constants.
   */
  public static final String SERIALIZED_NAME_CREATION_DATE = StringDecoder.decode("u{z");
  @SerializedName("CreationDate")
  private Date creationDate;

  public static final String SERIALIZED_NAME_DESCRIPTION = StringDecoder.decode("trw");
  @SerializedName("Description")
  private String description;

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_INTERNAL_COMMENT = StringDecoder.decode("~xt~");
  @SerializedName("InternalComment")
  private String internalComment;

  public static final String SERIALIZED_NAME_IS_ACTIVE = StringDecoder.decode("uzs");
  @SerializedName("IsActive")
  private Boolean isActive;

  public static final String SERIALIZED_NAME_IS_CUSTOM = StringDecoder.decode("}{qy");
  @SerializedName("IsCustom")
  private Boolean isCustom;

  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
  @SerializedName("Name")
  private String name;

  public static final String SERIALIZED_NAME_TEMPLATE_GROUP_TEMPLATES = StringDecoder.decode("~xt\u007f");
  /**
   * Starts null rather than empty. addTemplateGroupTemplatesItem creates the list on first use,
   * while the fluent and plain setters store whatever reference they are given.
   */
  @SerializedName("TemplateGroupTemplates")
  private List<TemplateGroupTemplate> templateGroupTemplates = null;

  public static final String SERIALIZED_NAME_TEMPLATE_GROUP_TYPE = StringDecoder.decode("}~{u");
  @SerializedName("TemplateGroupType")
  private TemplateGroupType templateGroupType;

  public static final String SERIALIZED_NAME_TEMPLATE_GROUP_TYPE_ID = StringDecoder.decode("~zru");
  @SerializedName("TemplateGroupTypeId")
  private Integer templateGroupTypeId;

  public static final String SERIALIZED_NAME_TEMPLATE_SET_GROUPS = StringDecoder.decode("~{su");
  /**
   * Same null-until-used rule as templateGroupTemplates, managed by addTemplateSetGroupsItem and
   * the two setters.
   */
  @SerializedName("TemplateSetGroups")
  private List<TemplateSetGroup> templateSetGroups = null;

  /**
   * Fluent form of setCreationDate; every value-named method in this class works the same way. For
   * example, new TemplateGroup().id(7).isActive(true) yields one instance with id 7 and isActive
   * true.
   */
  public TemplateGroup creationDate(Date creationDate) {
    this.creationDate = creationDate;
    return this;
  }

   /**
   * Get creationDate
   * @return creationDate
  **/
  @ApiModelProperty("")
  public Date getCreationDate() {
    // Returns the stored Date itself, so calling setTime on the result changes this object and its
    // hashCode.
    return creationDate;
  }

  public void setCreationDate(Date creationDate) {
    this.creationDate = creationDate;
  }

  public TemplateGroup description(String description) {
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

  public TemplateGroup id(Integer id) {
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

  public TemplateGroup internalComment(String internalComment) {
    this.internalComment = internalComment;
    return this;
  }

   /**
   * Get internalComment
   * @return internalComment
  **/
  @ApiModelProperty("")
  public String getInternalComment() {
    return internalComment;
  }

  public void setInternalComment(String internalComment) {
    this.internalComment = internalComment;
  }

  public TemplateGroup isActive(Boolean isActive) {
    this.isActive = isActive;
    return this;
  }

   /**
   * Get isActive
   * @return isActive
  **/
  @ApiModelProperty("")
  public Boolean getIsActive() {
    return isActive;
  }

  public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }

  public TemplateGroup name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(required = true, value = "")
  public String getName() {
    // Can return null: the required flag on this property is Swagger metadata only, and no method
    // here checks it.
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  /**
   * Keeps the caller's list itself, not a copy, so later changes to that list show through this
   * object. Passing null puts the field back to its initial state.
   */
  public TemplateGroup templateGroupTemplates(List<TemplateGroupTemplate> templateGroupTemplates) {
    this.templateGroupTemplates = templateGroupTemplates;
    return this;
  }

  /**
   * Creates an ArrayList when the field is null, then appends; a null item is appended too, since
   * ArrayList permits it. If the stored list came from a caller and does not support add, such as
   * an unmodifiable list, that list throws.
   */
  public TemplateGroup addTemplateGroupTemplatesItem(TemplateGroupTemplate templateGroupTemplatesItem) {
    if (this.templateGroupTemplates == null) {
      this.templateGroupTemplates = new ArrayList<TemplateGroupTemplate>();
    }
    this.templateGroupTemplates.add(templateGroupTemplatesItem);
    return this;
  }

   /**
   * Get templateGroupTemplates
   * @return templateGroupTemplates
  **/
  @ApiModelProperty("")
  public List<TemplateGroupTemplate> getTemplateGroupTemplates() {
    // Returns the live list, or null before any set or add, so callers must null-check before
    // iterating.
    return templateGroupTemplates;
  }

  public void setTemplateGroupTemplates(List<TemplateGroupTemplate> templateGroupTemplates) {
    this.templateGroupTemplates = templateGroupTemplates;
  }

  public TemplateGroup templateGroupType(TemplateGroupType templateGroupType) {
    this.templateGroupType = templateGroupType;
    return this;
  }

   /**
   * Get templateGroupType
   * @return templateGroupType
  **/
  @ApiModelProperty("")
  public TemplateGroupType getTemplateGroupType() {
    return templateGroupType;
  }

  public void setTemplateGroupType(TemplateGroupType templateGroupType) {
    this.templateGroupType = templateGroupType;
  }

  public TemplateGroup templateGroupTypeId(Integer templateGroupTypeId) {
    this.templateGroupTypeId = templateGroupTypeId;
    return this;
  }

   /**
   * Get templateGroupTypeId
   * @return templateGroupTypeId
  **/
  @ApiModelProperty("")
  public Integer getTemplateGroupTypeId() {
    return templateGroupTypeId;
  }

  public void setTemplateGroupTypeId(Integer templateGroupTypeId) {
    this.templateGroupTypeId = templateGroupTypeId;
  }

  public TemplateGroup templateSetGroups(List<TemplateSetGroup> templateSetGroups) {
    this.templateSetGroups = templateSetGroups;
    return this;
  }

  /**
   * Same lazy creation as addTemplateGroupTemplatesItem: after two calls on a fresh object, the
   * list holds those two items in call order.
   */
  public TemplateGroup addTemplateSetGroupsItem(TemplateSetGroup templateSetGroupsItem) {
    if (this.templateSetGroups == null) {
      this.templateSetGroups = new ArrayList<TemplateSetGroup>();
    }
    this.templateSetGroups.add(templateSetGroupsItem);
    return this;
  }

   /**
   * Get templateSetGroups
   * @return templateSetGroups
  **/
  @ApiModelProperty("")
  public List<TemplateSetGroup> getTemplateSetGroups() {
    return templateSetGroups;
  }

  public void setTemplateSetGroups(List<TemplateSetGroup> templateSetGroups) {
    this.templateSetGroups = templateSetGroups;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes rather than using instanceof, so a subclass instance never equals a
    // TemplateGroup with the same field values, and equals stays symmetric.
    if (o == null || TemplateGroup.class != o.getClass()) {
      return false;
    }
    TemplateGroup templateGroup = (TemplateGroup) o;
    // Null-safe comparison of all eleven fields. Lists compare element by element in order, so two
    // groups holding the same templates in a different order are not equal.
    return Objects.equals(this.id, templateGroup.id) &&
        Objects.equals(this.name, templateGroup.name) &&
        Objects.equals(this.creationDate, templateGroup.creationDate) &&
        Objects.equals(this.description, templateGroup.description) &&
        Objects.equals(this.internalComment, templateGroup.internalComment) &&
        Objects.equals(this.templateGroupTypeId, templateGroup.templateGroupTypeId) &&
        Objects.equals(this.isActive, templateGroup.isActive) &&
        Objects.equals(this.templateGroupType, templateGroup.templateGroupType) &&
        Objects.equals(this.templateGroupTemplates, templateGroup.templateGroupTemplates) &&
        Objects.equals(this.templateSetGroups, templateGroup.templateSetGroups) &&
        Objects.equals(this.isCustom, templateGroup.isCustom);
  }

  @Override
  public int hashCode() {
    // Hashes the same eleven fields as equals, so equal objects get equal hashes. Because the
    // fields are mutable, changing one after using the object as a HashMap key or HashSet member
    // leaves it filed under its old hash.
    return Objects.hash(id, name, creationDate, description, internalComment, templateGroupTypeId, isActive, templateGroupType, templateGroupTemplates, templateSetGroups, isCustom);
  }


  @Override
  public String toString() {
    // Builds the text from decoded strings: a header, then for each field a label, the value
    // through toIndentedString and the decoded separator, and finally a closing string.
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("~xwu"));
    sb.append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u{w")).append(toIndentedString(creationDate)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("trp")).append(toIndentedString(description)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~xt|")).append(toIndentedString(internalComment)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~zrx")).append(toIndentedString(templateGroupTypeId)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u{q")).append(toIndentedString(isActive)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}~tu")).append(toIndentedString(templateGroupType)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~xt}")).append(toIndentedString(templateGroupTemplates)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~{sz")).append(toIndentedString(templateSetGroups)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}{px")).append(toIndentedString(isCustom)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString(); null gets a fixed placeholder.
   */
  private String toIndentedString(Object o) {
    // A null value prints as a decoded placeholder instead of failing on a toString call.
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    // Replaces every occurrence of the same decoded separator that toString appends after each
    // field with another decoded string, so a nested object's output is adjusted before it is
    // embedded.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

   /**
   * Get isCustom
   * @return isCustom
  **/
  @ApiModelProperty("")
  public Boolean getIsCustom() {
    // Within this class only deserialization fills isCustom, since no method here assigns it; the
    // value still takes part in equals, hashCode and toString.
    return isCustom;
  }
}
