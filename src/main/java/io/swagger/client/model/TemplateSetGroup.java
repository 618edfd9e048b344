/*
 * Links one template set to one template group as a Gson-mapped data model. It holds both numeric
 * ids and both embedded objects, plus the isDefaultSelected, isMandatory and position values, and
 * uses the same fluent-method, setter and getter pattern as TemplateSet. Ids and embedded objects
 * are set independently, and nothing here keeps templateSetId equal to the id inside templateSet.
 * equals and hashCode cover all seven fields and descend into both embedded objects, and toString
 * prints them in a fixed order through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class TemplateSetGroup implements Serializable {
  /**
   * Fixed at 1L so that previously serialized instances stay readable; a change here makes those
   * streams fail to read with InvalidClassException.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Initialized by a runtime call when the class loads, so it is not a compile-time constant; the
   * annotation below uses its own literal key instead.
   */
  public static final String SERIALIZED_NAME_IS_DEFAULT_SELECTED =
	      ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xux"); 

  @SerializedName("IsDefaultSelected")
  private Boolean isDefaultSelected;

  public static final String SERIALIZED_NAME_IS_MANDATORY =
	      ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xuy"); 

  @SerializedName("IsMandatory")
  private Boolean isMandatory;

  public static final String SERIALIZED_NAME_POSITION =
	      ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xuz"); 

  @SerializedName("Position")
  private Integer position;

  public static final String SERIALIZED_NAME_TEMPLATE_GROUP =
	      ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xu{"); 

  @SerializedName("TemplateGroup")
  private TemplateGroup templateGroup;

  public static final String SERIALIZED_NAME_TEMPLATE_GROUP_ID =
	      ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xut"); 

  @SerializedName("TemplateGroupId")
  private Integer templateGroupId;

  public static final String SERIALIZED_NAME_TEMPLATE_SET =
	      ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rt}"); 

  /**
   * Holds the full parent object alongside templateSetId; either may be set without the other, and
   * both take part in equals and hashCode.
   */
  @SerializedName("TemplateSet")
  private TemplateSet templateSet;

  public static final String SERIALIZED_NAME_TEMPLATE_SET_ID =
	      ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}|r{"); 

  @SerializedName("TemplateSetId")
  private Integer templateSetId;

  public TemplateSetGroup isDefaultSelected(Boolean isDefaultSelected) {
    this.isDefaultSelected = isDefaultSelected;
    return this;
  }

  public TemplateSetGroup isMandatory(Boolean isMandatory) {
    this.isMandatory = isMandatory;
    return this;
  }

  public TemplateSetGroup position(Integer position) {
    this.position = position;
    return this;
  }

  /**
   * Matches all seven fields with Objects.equals, so a null and a set value differ. For instance,
   * two groups with templateSetId 5 differ if only one has templateSet filled in.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so a subclass instance is never equal to this one.
    if (o == null || TemplateSetGroup.class != o.getClass()) {
      return false;
    }
    TemplateSetGroup templateSetGroup = (TemplateSetGroup)o;
    // Comparing templateSet calls TemplateSet.equals, which compares that set's templateSetGroups
    // and so can lead back to groups like this one. Linked objects that point at each other
    // therefore recurse.
    return Objects.equals(this.templateSetId, templateSetGroup.templateSetId) &&
        Objects.equals(this.templateGroupId, templateSetGroup.templateGroupId) &&
        Objects.equals(this.isDefaultSelected, templateSetGroup.isDefaultSelected) &&
        Objects.equals(this.position, templateSetGroup.position) &&
        Objects.equals(this.isMandatory, templateSetGroup.isMandatory) &&
        Objects.equals(this.templateGroup, templateSetGroup.templateGroup) &&
        Objects.equals(this.templateSet, templateSetGroup.templateSet);
  }

  @ApiModelProperty("")
  public Boolean getIsDefaultSelected() {
    return this.isDefaultSelected;
  }

  @ApiModelProperty("")
  public Boolean getIsMandatory() {
    return this.isMandatory;
  }

  @ApiModelProperty("")
  public Integer getPosition() {
    return this.position;
  }

  @ApiModelProperty("")
  public TemplateGroup getTemplateGroup() {
    return this.templateGroup;
  }

  @ApiModelProperty("")
  public Integer getTemplateGroupId() {
    return this.templateGroupId;
  }

  @ApiModelProperty("")
  public TemplateSet getTemplateSet() {
    return this.templateSet;
  }

  @ApiModelProperty("")
  public Integer getTemplateSetId() {
    return this.templateSetId;
  }

  /**
   * Hashes the same seven fields as equals. Including templateSet pulls in that set's hash, which
   * in turn hashes its templateSetGroups, so a group stored inside its own templateSet recurses
   * until the stack overflows.
   */
  @Override
  public int hashCode() {
    return Objects.hash(this.templateSetId, this.templateGroupId, this.isDefaultSelected,
        this.position, this.isMandatory, this.templateGroup, this.templateSet);
  }

  public void setIsDefaultSelected(Boolean isDefaultSelected) {
    this.isDefaultSelected = isDefaultSelected;
  }

  public void setIsMandatory(Boolean isMandatory) {
    this.isMandatory = isMandatory;
  }

  public void setPosition(Integer position) {
    this.position = position;
  }

  public void setTemplateGroup(TemplateGroup templateGroup) {
    this.templateGroup = templateGroup;
  }

  public void setTemplateGroupId(Integer templateGroupId) {
    this.templateGroupId = templateGroupId;
  }

  /**
   * Stores the reference as given, without copying, and leaves templateSetId untouched; callers
   * that rely on the two agreeing must set both.
   */
  public void setTemplateSet(TemplateSet templateSet) {
    this.templateSet = templateSet;
  }

  public void setTemplateSetId(Integer templateSetId) {
    this.templateSetId = templateSetId;
  }

  public TemplateSetGroup templateGroup(TemplateGroup templateGroup) {
    this.templateGroup = templateGroup;
    return this;
  }

  public TemplateSetGroup templateGroupId(Integer templateGroupId) {
    this.templateGroupId = templateGroupId;
    return this;
  }

  public TemplateSetGroup templateSet(TemplateSet templateSet) {
    this.templateSet = templateSet;
    return this;
  }

  /**
   * Fluent form of setTemplateSetId; it does not update or check the embedded templateSet.
   */
  public TemplateSetGroup templateSetId(Integer templateSetId) {
    this.templateSetId = templateSetId;
    return this;
  }

  /**
   * Appends a decoded leading string, then a decoded label, the value and a decoded separator for
   * each field in this order: templateSetId, templateGroupId, isDefaultSelected, position,
   * isMandatory, templateGroup and templateSet. A decoded closing string comes last.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~sp|")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}ut")).append(
        toIndentedString(this.templateSetId)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(
        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xtz")).append(toIndentedString(this.templateGroupId)).append(
        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xtu")).append(
        toIndentedString(this.isDefaultSelected)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(
        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xu}")).append(toIndentedString(this.position)).append(
        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xtt")).append(
        toIndentedString(this.isMandatory)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(
        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xu~")).append(toIndentedString(this.templateGroup)).append(
        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}rwt")).append(toIndentedString(this.templateSet)).append(
        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t~q"));
    return sb.toString();
  }

  /**
   * Gives a fixed decoded string for null. Otherwise it takes the value's own toString and
   * replaces each occurrence of one decoded string with another, matching the helper in
   * TemplateSet.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{w");
    }
    return o.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t\u007fu"));
  }
}
