/*
 * Holds one template set as a Gson-mapped data model: each private field is bound to a JSON key by
 * its @SerializedName literal, and there is no other logic. A caller fills it either through the
 * fluent methods, which set one field and return this so calls can be chained, or through the void
 * setters; the getters return the stored values as they are. The four list fields start as null
 * and are created only when an add...Item method first runs. equals and hashCode cover the same
 * fifteen fields. toString walks those fields in a fixed order, passing each one through
 * toIndentedString. Nested TemplateSetGroup values are compared, hashed and printed through their
 * own methods.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class TemplateSet implements Serializable {
  /**
   * Kept at 1L so that Java serialization treats streams written by earlier builds of this class
   * as compatible; changing it makes those streams fail to read with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_CLONE_FOR_ALL_ENTITIES =
	      ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rsu"); 

  @SerializedName("CloneForAllEntities")
  private Boolean cloneForAllEntities;

  public static final String SERIALIZED_NAME_DESCRIPTION =
	      ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("trw"); 

  @SerializedName("Description")
  private String description;

  public static final String SERIALIZED_NAME_HAS_CUSTOM_STYLE =
	      ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rp|"); 

  @SerializedName("HasCustomStyle")
  private Integer hasCustomStyle;

  public static final String SERIALIZED_NAME_ID =
	      ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|w"); 

  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_IS_ACTIVE =
	      ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("uzs"); 

  @SerializedName("IsActive")
  private Boolean isActive;

  public static final String SERIALIZED_NAME_IS_CUSTOM =
	      ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{qy"); 

  @SerializedName("IsCustom")
  private Boolean isCustom;

  public static final String SERIALIZED_NAME_IS_DEFAULT =
	      ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rp}"); 

  @SerializedName("IsDefault")
  private Boolean isDefault;

  public static final String SERIALIZED_NAME_NAME =
	      ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tru"); 

  @SerializedName("Name")
  private String name;

  public static final String SERIALIZED_NAME_ONBOARDING =
	      ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rp~"); 

  @SerializedName("Onboarding")
  private Boolean onboarding;

  public static final String SERIALIZED_NAME_POSITION =
	      ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xuz"); 

  @SerializedName("Position")
  private Integer position;

  public static final String SERIALIZED_NAME_STAKEHOLDER_TYPE_IDS =
	      ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{v}"); 

  /**
   * Starts as null rather than an empty list, so getStakeholderTypeIds returns null until
   * something is set or added, and Gson by default leaves the null key out of the JSON it writes.
   */
  @SerializedName("StakeholderTypeIds")
  private List<Integer> stakeholderTypeIds = null;

  public static final String SERIALIZED_NAME_TEMPLATE_SET_GROUPS =
	      ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~{su"); 

  @SerializedName("TemplateSetGroups")
  private List<TemplateSetGroup> templateSetGroups = null;

  public static final String SERIALIZED_NAME_TEMPLATE_SET_OUT_DOCUMENTS =
	      ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~{p|"); 

  @SerializedName("TemplateSetOutDocuments")
  private List<TemplateSetOutDocument> templateSetOutDocuments = null;

  public static final String SERIALIZED_NAME_TEMPLATE_SET_T_CS =
	      ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~{p}"); 

  @SerializedName("TemplateSetTCs")
  private List<TemplateSetTC> templateSetTCs = null;

  public static final String SERIALIZED_NAME_WELCOME_MESSAGE =
	      ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{zz"); 

  @SerializedName("WelcomeMessage")
  private String welcomeMessage;

  /**
   * Creates the ArrayList on first use, then appends; duplicates and null items are kept as given.
   * If a list was stored earlier through setStakeholderTypeIds or stakeholderTypeIds, the item
   * goes into that same caller-owned list, so a fixed-size or unmodifiable list there makes this
   * call throw.
   */
  public TemplateSet addStakeholderTypeIdsItem(Integer stakeholderTypeIdsItem) {
    if (this.stakeholderTypeIds == null) {
      this.stakeholderTypeIds = new ArrayList<>();
    }
    this.stakeholderTypeIds.add(stakeholderTypeIdsItem);
    return this;
  }

  /**
   * Same lazy creation as addStakeholderTypeIdsItem: the first call makes an ArrayList, and each
   * later call appends to whatever list is stored, including one the caller passed in.
   */
  public TemplateSet addTemplateSetGroupsItem(TemplateSetGroup templateSetGroupsItem) {
    if (this.templateSetGroups == null) {
      this.templateSetGroups = new ArrayList<>();
    }
    this.templateSetGroups.add(templateSetGroupsItem);
    return this;
  }

  /**
   * Appends to the stored list, creating an ArrayList only when none is stored; a null item
   * becomes a null element.
   */
  public TemplateSet addTemplateSetOutDocumentsItem(TemplateSetOutDocument templateSetOutDocumentsItem) {
    if (this.templateSetOutDocuments == null) {
      this.templateSetOutDocuments = new ArrayList<>();
    }
    this.templateSetOutDocuments.add(templateSetOutDocumentsItem);
    return this;
  }

  /**
   * Appends to the stored list, creating an ArrayList only when none is stored; the return of this
   * lets it chain with the other fluent methods.
   */
  public TemplateSet addTemplateSetTCsItem(TemplateSetTC templateSetTCsItem) {
    if (this.templateSetTCs == null) {
      this.templateSetTCs = new ArrayList<>();
    }
    this.templateSetTCs.add(templateSetTCsItem);
    return this;
  }

  /**
   * Fluent form of setCloneForAllEntities: it stores the value, which may be null, and returns
   * this.
   */
  public TemplateSet cloneForAllEntities(Boolean cloneForAllEntities) {
    this.cloneForAllEntities = cloneForAllEntities;
    return this;
  }

  public TemplateSet description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Compares all fifteen fields with Objects.equals, so two nulls match but a null list and an
   * empty list do not. For example, a set built with addTemplateSetTCsItem and then emptied is not
   * equal to one whose templateSetTCs was never touched. List fields compare element by element
   * and in order.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Uses an exact class match instead of instanceof, so an instance of any subclass is never
    // equal to a plain TemplateSet, even with identical fields.
    if (o == null || TemplateSet.class != o.getClass()) {
      return false;
    }
    // The comparison descends into templateSetGroups, and each group in turn compares its
    // templateSet. If a group points back to a set, this can recurse through the whole object
    // graph.
    TemplateSet templateSet = (TemplateSet)o;
    return Objects.equals(this.id, templateSet.id) &&
        Objects.equals(this.name, templateSet.name) &&
        Objects.equals(this.description, templateSet.description) &&
        Objects.equals(this.isActive, templateSet.isActive) &&
        Objects.equals(this.position, templateSet.position) &&
        Objects.equals(this.isDefault, templateSet.isDefault) &&
        Objects.equals(this.welcomeMessage, templateSet.welcomeMessage) &&
        Objects.equals(this.templateSetGroups, templateSet.templateSetGroups) &&
        Objects.equals(this.templateSetTCs, templateSet.templateSetTCs) &&
        Objects.equals(this.templateSetOutDocuments, templateSet.templateSetOutDocuments) &&
        Objects.equals(this.isCustom, templateSet.isCustom) &&
        Objects.equals(this.stakeholderTypeIds, templateSet.stakeholderTypeIds) &&
        Objects.equals(this.onboarding, templateSet.onboarding) &&
        Objects.equals(this.hasCustomStyle, templateSet.hasCustomStyle) &&
        Objects.equals(this.cloneForAllEntities, templateSet.cloneForAllEntities);
  }

  @ApiModelProperty("")
  public Boolean getCloneForAllEntities() {
    return this.cloneForAllEntities;
  }

  @ApiModelProperty("")
  public String getDescription() {
    return this.description;
  }

  @ApiModelProperty("")
  public Integer getHasCustomStyle() {
    return this.hasCustomStyle;
  }

  @ApiModelProperty("")
  public Integer getId() {
    return this.id;
  }

  @ApiModelProperty("")
  public Boolean getIsActive() {
    return this.isActive;
  }

  @ApiModelProperty("")
  public Boolean getIsCustom() {
    return this.isCustom;
  }

  @ApiModelProperty("")
  public Boolean getIsDefault() {
    return this.isDefault;
  }

  /**
   * The required flag feeds only the Swagger API description; nothing in this class rejects a null
   * name.
   */
  @ApiModelProperty(required = true, value = "")
  public String getName() {
    return this.name;
  }

  @ApiModelProperty("")
  public Boolean getOnboarding() {
    return this.onboarding;
  }

  @ApiModelProperty("")
  public Integer getPosition() {
    return this.position;
  }

  /**
   * Returns the stored list itself, not a copy, so changes the caller makes through it alter this
   * object and its hashCode.
   */
  @ApiModelProperty("")
  public List<Integer> getStakeholderTypeIds() {
    return this.stakeholderTypeIds;
  }

  @ApiModelProperty("")
  public List<TemplateSetGroup> getTemplateSetGroups() {
    return this.templateSetGroups;
  }

  @ApiModelProperty("")
  public List<TemplateSetOutDocument> getTemplateSetOutDocuments() {
    return this.templateSetOutDocuments;
  }

  @ApiModelProperty("")
  public List<TemplateSetTC> getTemplateSetTCs() {
    return this.templateSetTCs;
  }

  @ApiModelProperty("")
  public String getWelcomeMessage() {
    return this.welcomeMessage;
  }

  public TemplateSet hasCustomStyle(Integer hasCustomStyle) {
    this.hasCustomStyle = hasCustomStyle;
    return this;
  }

  /**
   * Hashes the same fields that equals compares, which keeps the two consistent. Because the lists
   * are live and shared, mutating one after the object is placed in a HashSet or used as a HashMap
   * key leaves it in the wrong bucket. Hashing follows templateSetGroups into each group and from
   * there into the group's templateSet, so that chain must not lead back to this instance.
   */
  @Override
  public int hashCode() {
    return Objects.hash(this.id, this.name, this.description, this.isActive, this.position,
        this.isDefault, this.welcomeMessage, this.templateSetGroups, this.templateSetTCs,
        this.templateSetOutDocuments, this.isCustom, this.stakeholderTypeIds, this.onboarding,
        this.hasCustomStyle, this.cloneForAllEntities);
  }

  public TemplateSet id(Integer id) {
    this.id = id;
    return this;
  }

  public TemplateSet isActive(Boolean isActive) {
    this.isActive = isActive;
    return this;
  }

  public TemplateSet isDefault(Boolean isDefault) {
    this.isDefault = isDefault;
    return this;
  }

  /**
   * Accepts null even though the getter marks the name as required; the value is not checked here.
   */
  public TemplateSet name(String name) {
    this.name = name;
    return this;
  }

  public TemplateSet onboarding(Boolean onboarding) {
    this.onboarding = onboarding;
    return this;
  }

  public TemplateSet position(Integer position) {
    this.position = position;
    return this;
  }

  public void setCloneForAllEntities(Boolean cloneForAllEntities) {
    this.cloneForAllEntities = cloneForAllEntities;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setHasCustomStyle(Integer hasCustomStyle) {
    this.hasCustomStyle = hasCustomStyle;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }

  public void setIsDefault(Boolean isDefault) {
    this.isDefault = isDefault;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setOnboarding(Boolean onboarding) {
    this.onboarding = onboarding;
  }

  public void setPosition(Integer position) {
    this.position = position;
  }

  /**
   * Stores the caller's list reference without copying it, so later add...Item calls and outside
   * changes to that list affect each other.
   */
  public void setStakeholderTypeIds(List<Integer> stakeholderTypeIds) {
    this.stakeholderTypeIds = stakeholderTypeIds;
  }

  public void setTemplateSetGroups(List<TemplateSetGroup> templateSetGroups) {
    this.templateSetGroups = templateSetGroups;
  }

  public void setTemplateSetOutDocuments(List<TemplateSetOutDocument> templateSetOutDocuments) {
    this.templateSetOutDocuments = templateSetOutDocuments;
  }

  public void setTemplateSetTCs(List<TemplateSetTC> templateSetTCs) {
    this.templateSetTCs = templateSetTCs;
  }

  public void setWelcomeMessage(String welcomeMessage) {
    this.welcomeMessage = welcomeMessage;
  }

  /**
   * Fluent counterpart of setStakeholderTypeIds, with the same shared-reference behaviour; passing
   * null makes the next addStakeholderTypeIdsItem start a fresh ArrayList.
   */
  public TemplateSet stakeholderTypeIds(List<Integer> stakeholderTypeIds) {
    this.stakeholderTypeIds = stakeholderTypeIds;
    return this;
  }

  public TemplateSet templateSetGroups(List<TemplateSetGroup> templateSetGroups) {
    this.templateSetGroups = templateSetGroups;
    return this;
  }

  public TemplateSet templateSetOutDocuments(List<TemplateSetOutDocument> templateSetOutDocuments) {
    this.templateSetOutDocuments = templateSetOutDocuments;
    return this;
  }

  public TemplateSet templateSetTCs(List<TemplateSetTC> templateSetTCs) {
    this.templateSetTCs = templateSetTCs;
    return this;
  }

  /**
   * Builds the text by appending a decoded leading string, then a decoded label before each field
   * and a decoded separator after it. The fields go in this order: id, name, description,
   * isActive, position, isDefault, welcomeMessage, templateSetGroups, templateSetTCs,
   * templateSetOutDocuments, isCustom, stakeholderTypeIds, onboarding, hasCustomStyle and
   * cloneForAllEntities. A decoded closing string comes last.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each value goes through toIndentedString, so a null field prints as that method's fixed
    // decoded string rather than the word null. Nested groups print through
    // TemplateSetGroup.toString, which prints their templateSet in turn.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~{sy")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("trr")).append(toIndentedString(this.id)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("trs")).append(toIndentedString(this.name)).append(
        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("trp")).append(toIndentedString(this.description)).append(
        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u{q")).append(toIndentedString(this.isActive)).append(
        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xu}")).append(toIndentedString(this.position)).append(
        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rs~")).append(toIndentedString(this.isDefault)).append(
        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{z\u007f")).append(
        toIndentedString(this.welcomeMessage)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(
        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~{sz")).append(toIndentedString(this.templateSetGroups)).append(
        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~{s{")).append(
        toIndentedString(this.templateSetTCs)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(
        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~{st")).append(toIndentedString(this.templateSetOutDocuments)).append(
        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{px")).append(toIndentedString(this.isCustom)).append(
        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{q|")).append(
        toIndentedString(this.stakeholderTypeIds)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(
        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rst")).append(toIndentedString(this.onboarding)).append(
        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rsz")).append(toIndentedString(this.hasCustomStyle)).append(
        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rs{")).append(
        toIndentedString(this.cloneForAllEntities)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(
        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t~q"));
    return sb.toString();
  }

  public TemplateSet welcomeMessage(String welcomeMessage) {
    this.welcomeMessage = welcomeMessage;
    return this;
  }

  /**
   * Returns a fixed decoded string for null. Otherwise it takes the value's toString and replaces
   * every occurrence of one decoded string with another; the first is the same one toString
   * appends after each field.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{w");
    }
    return o.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t\u007fu"));
  }
}
