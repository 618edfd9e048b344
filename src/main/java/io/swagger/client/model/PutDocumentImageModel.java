/*
 * Holds a pair of description strings for a document image, a current one and an old one, mapped
 * by Gson to the keys in each @SerializedName literal. Both can be set by chainable methods or
 * plain setters. equals, hashCode and toString cover both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class PutDocumentImageModel implements Serializable {
  private static final long serialVersionUID = 1L;
  public static final String SERIALIZED_NAME_DESCRIPTION = StringDecoder.decode("trw");
  /**
   * Computed by StringDecoder.decode when the class loads. Gson reads the annotation literals
   * below, not these constants.
   */
  public static final String SERIALIZED_NAME_OLD_DESCRIPTION = StringDecoder.decode("}|vu");

  @SerializedName("Description")
  private String description;

  /**
   * Kept as an independent value: no method here links description and oldDescription or copies
   * one into the other.
   */
  @SerializedName("OldDescription")
  private String oldDescription;

  /**
   * Chainable setter returning this, so both values can be set in one expression, e.g. new
   * PutDocumentImageModel().description(d).oldDescription(o).
   */
  public PutDocumentImageModel description(String description) {
    this.description = description;
    return this;
  }

  /**
   * Get description
   *
   * @return description
   */
  @ApiModelProperty(value = "")
  public String getDescription() {
    return description;
  }

  /**
   * Get oldDescription
   *
   * @return oldDescription
   */
  @ApiModelProperty(value = "")
  public String getOldDescription() {
    return oldDescription;
  }

  public PutDocumentImageModel oldDescription(String oldDescription) {
    this.oldDescription = oldDescription;
    return this;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setOldDescription(String oldDescription) {
    this.oldDescription = oldDescription;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check keeps subclass instances unequal to base instances.
    if (o == null || PutDocumentImageModel.class != o.getClass()) {
      return false;
    }
    PutDocumentImageModel putDocumentImageModel = (PutDocumentImageModel) o;
    // Null-safe comparison of both strings; two instances with nothing set are equal.
    return Objects.equals(this.description, putDocumentImageModel.description) &&
        Objects.equals(this.oldDescription, putDocumentImageModel.oldDescription);
  }

  @Override
  public int hashCode() {
    // Uses the same two fields as equals, so equal instances share a hash.
    return Objects.hash(description, oldDescription);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Joins decoded fragments with description and then oldDescription, each run through
    // toIndentedString.
    sb.append(StringDecoder.decode("}|v{"));
    sb.append(StringDecoder.decode("trp")).append(toIndentedString(description)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}|vt")).append(toIndentedString(oldDescription)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(Object o) {
    // A null value is written as a fixed decoded fragment instead of calling toString on null.
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
