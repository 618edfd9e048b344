/*
 * Adds a position and three Boolean flags to the inherited template fields. Position and
 * IsDefaultSelected can be changed after parsing, while IsApplicationLevel and IsMandatory are
 * read-only once deserialized.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/** PostTemplateDto (Id, Name, Description) plus the template's flags and position. Not final: app.model.EnabledTemplate extends it. */
public class TemplateDto extends PostTemplateDto {
  private static final long serialVersionUID = 1L;

  /**
   * These are boxed types, so a missing key leaves null; unboxing a getter's result into int or
   * boolean then throws NullPointerException.
   */
  @SerializedName("Position")
  private Integer position;
  @SerializedName("IsDefaultSelected")
  private Boolean isDefaultSelected;
  @SerializedName("IsApplicationLevel")
  private Boolean isApplicationLevel;
  @SerializedName("IsMandatory")
  private Boolean isMandatory;

  public Integer getPosition() {
    return position;
  }

  public void setPosition(Integer position) {
    this.position = position;
  }

  public Boolean getIsDefaultSelected() {
    return isDefaultSelected;
  }

  public void setIsDefaultSelected(Boolean isDefaultSelected) {
    this.isDefaultSelected = isDefaultSelected;
  }

  public Boolean getIsApplicationLevel() {
    return isApplicationLevel;
  }

  public Boolean getIsMandatory() {
    return isMandatory;
  }
}
