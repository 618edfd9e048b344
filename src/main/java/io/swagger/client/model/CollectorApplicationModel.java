/*
 * Pairs one CollectorApplication with a Boolean selection flag; both fields are nullable and
 * mapped to JSON by their @SerializedName keys. Fluent methods and setters fill the two fields,
 * and getters return them unchanged. equals and hashCode cover both fields and delegate to
 * CollectorApplication's own equals and hashCode for the nested record.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class CollectorApplicationModel implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Decoded when the class loads; the JSON keys come from the annotation literals below, not from
   * these values.
   */
  public static final String SERIALIZED_NAME_COLLECTOR_APPLICATION = StringDecoder.decode("~yr}");
  public static final String SERIALIZED_NAME_IS_SELECTED = StringDecoder.decode("}{wu");

  @SerializedName("CollectorApplication")
  private CollectorApplication collectorApplication;

  @SerializedName("IsSelected")
  private Boolean isSelected;

  /**
   * Converts the given object to string, indenting every line after the first.
   */
  private String toIndentedString(Object o) {
    // Renders values the same way as in CollectorApplication: null becomes a decoded constant, and
    // anything else has one decoded token replaced by another in its toString text.
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

  public CollectorApplicationModel collectorApplication(CollectorApplication collectorApplication) {
    this.collectorApplication = collectorApplication;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || CollectorApplicationModel.class != o.getClass()) {
      return false;
    }
    CollectorApplicationModel collectorApplicationModel = (CollectorApplicationModel) o;
    // Two models are equal only when their nested records are equal field by field and their flags
    // match, with null equal to null. A selected wrapper and an unselected wrapper around the same
    // record are therefore not equal.
    return Objects.equals(this.collectorApplication, collectorApplicationModel.collectorApplication) &&
        Objects.equals(this.isSelected, collectorApplicationModel.isSelected);
  }

  /**
   * Get collectorApplication
   * @return collectorApplication
  **/
  @ApiModelProperty(value = "")
  public CollectorApplication getCollectorApplication() {
    return collectorApplication;
  }

  /**
   * Get isSelected
   * @return isSelected
  **/
  @ApiModelProperty(value = "")
  public Boolean getIsSelected() {
    return isSelected;
  }

  @Override
  public int hashCode() {
    return Objects.hash(collectorApplication, isSelected);
  }

  public CollectorApplicationModel isSelected(Boolean isSelected) {
    this.isSelected = isSelected;
    return this;
  }

  public void setCollectorApplication(CollectorApplication collectorApplication) {
    this.collectorApplication = collectorApplication;
  }

  public void setIsSelected(Boolean isSelected) {
    this.isSelected = isSelected;
  }

  @Override
  public String toString() {
    // The nested record's multi-field text passes through toIndentedString before it is appended.
    return new StringBuilder(StringDecoder.decode("~z{u"))
        .append(StringDecoder.decode("~yr|"))
        .append(toIndentedString(collectorApplication))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("}{wt"))
        .append(toIndentedString(isSelected))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("t~q"))
        .toString();
  }
}
