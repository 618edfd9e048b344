/*
 * Carries one document group to and from JSON through Gson, each field bound to the key named in
 * its @SerializedName. It nests a list of DocumentDto and an edit action held as a three-constant
 * enum. The first seven fields have setters. The status and the two flags after it have getters
 * only, so they hold whatever deserialization put there.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** Document group of a stakeholder. */
public class DocumentGroupDto implements Serializable {
  private static final long serialVersionUID = 1L;

  public enum EDITACTIONTYPEEnum {
    @SerializedName("0") NUMBER_0(0),
    @SerializedName("1") NUMBER_1(1),
    @SerializedName("-1") NUMBER_MINUS_1(-1);

    private final Integer value;

    EDITACTIONTYPEEnum(Integer value) {
      this.value = value;
    }

    public Integer getValue() {
      return value;
    }

    /**
     * Scans the constants and returns the first whose integer equals the argument; null or an
     * unmatched number such as 2 yields null.
     */
    public static EDITACTIONTYPEEnum fromValue(Integer value) {
      for (EDITACTIONTYPEEnum e : values()) {
        if (e.value.equals(value)) {
          return e;
        }
      }
      return null;
    }
  }

  @SerializedName("Id")
  private Integer id;

  @SerializedName("TemplateGroupId")
  private Integer templateGroupId;

  @SerializedName("Name")
  private String name;

  @SerializedName("Description")
  private String description;

  @SerializedName("Documents")
  private List<DocumentDto> documents;

  /**
   * Boxed Boolean, null when the key is absent; unboxing that null throws NullPointerException.
   */
  @SerializedName("IsManuallySelected")
  private Boolean isManuallySelected;

  @SerializedName("EDITACTIONTYPE")
  private EDITACTIONTYPEEnum eDITACTIONTYPE;

  @SerializedName("DocumentGroupStatus")
  private String documentGroupStatus;

  @SerializedName("IsActionRequired")
  private Boolean isActionRequired;

  @SerializedName("IsExpanded")
  private Boolean isExpanded;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public Integer getTemplateGroupId() {
    return templateGroupId;
  }

  public void setTemplateGroupId(Integer templateGroupId) {
    this.templateGroupId = templateGroupId;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  /**
   * Returns the stored list itself, so edits to it change this group.
   */
  public List<DocumentDto> getDocuments() {
    return documents;
  }

  public void setDocuments(List<DocumentDto> documents) {
    this.documents = documents;
  }

  public Boolean getIsManuallySelected() {
    return isManuallySelected;
  }

  public void setIsManuallySelected(Boolean isManuallySelected) {
    this.isManuallySelected = isManuallySelected;
  }

  public EDITACTIONTYPEEnum getEDITACTIONTYPE() {
    return eDITACTIONTYPE;
  }

  public void setEDITACTIONTYPE(EDITACTIONTYPEEnum eDITACTIONTYPE) {
    this.eDITACTIONTYPE = eDITACTIONTYPE;
  }

  public String getDocumentGroupStatus() {
    return documentGroupStatus;
  }

  public Boolean getIsActionRequired() {
    return isActionRequired;
  }

  public Boolean getIsExpanded() {
    return isExpanded;
  }
}
