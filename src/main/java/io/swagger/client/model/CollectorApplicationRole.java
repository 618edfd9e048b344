/*
 * Describes one role by a nullable Integer id and two String fields, name and description, mapped
 * to JSON through their @SerializedName keys. The required flag in the @ApiModelProperty
 * annotations on getName and getDescription only documents the API; the setters and fluent methods
 * here accept null. equals, hashCode and toString all use id, name and description in that order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class CollectorApplicationRole implements Serializable {

  private static final long serialVersionUID = 1L;

  /**
   * Decoded at class initialization; the JSON keys come from the annotation literals on the
   * fields.
   */
  public static final String SERIALIZED_NAME_DESCRIPTION = StringDecoder.decode("trw");
  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");

  @SerializedName("Description")
  private String description;

  @SerializedName("Id")
  private Integer id;

  @SerializedName("Name")
  private String name;

  /**
   * Converts the given object to string, indenting every line after the first.
   */
  private String toIndentedString(Object o) {
    // Null becomes a decoded constant; otherwise one decoded token in the value's text is replaced
    // by another, as in the other model classes.
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

  public CollectorApplicationRole description(String description) {
    this.description = description;
    return this;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || CollectorApplicationRole.class != o.getClass()) {
      return false;
    }
    CollectorApplicationRole collectorApplicationRole = (CollectorApplicationRole) o;
    // The String fields are compared by content, so two distinct role objects with equal id, name
    // and description are equal. CollectorApplication's equals relies on this when it compares its
    // role field.
    return Objects.equals(this.id, collectorApplicationRole.id) &&
        Objects.equals(this.name, collectorApplicationRole.name) &&
        Objects.equals(this.description, collectorApplicationRole.description);
  }

  /**
   * Get description
   * @return description
  **/
  @ApiModelProperty(required = true, value = "")
  public String getDescription() {
    return description;
  }

  /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }

  /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(required = true, value = "")
  public String getName() {
    return name;
  }

  @Override
  public int hashCode() {
    // Built from the same three fields as equals, so equal roles produce equal hash codes.
    return Objects.hash(id, name, description);
  }

  public CollectorApplicationRole id(Integer id) {
    this.id = id;
    return this;
  }

  public CollectorApplicationRole name(String name) {
    this.name = name;
    return this;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  @Override
  public String toString() {
    // For id, name and description in turn, appends a decoded label, the value through
    // toIndentedString and the decoded separator, all between a decoded header and a decoded
    // closing constant.
    return new StringBuilder(StringDecoder.decode("~ysx"))
        .append(StringDecoder.decode("trr"))
        .append(toIndentedString(id))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("trs"))
        .append(toIndentedString(name))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("trp"))
        .append(toIndentedString(description))
        .append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("t~q"))
        .toString();
  }
}
