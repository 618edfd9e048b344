/*
 * Holds a key, a value and a description as nullable strings that Gson maps to JSON through each
 * field's @SerializedName key. They are set either through chained methods that return the
 * instance or through setters. equals, hashCode and toString all draw on the same three fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class AttributeDto  implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_DESCRIPTION = StringDecoder.decode("trw");
  @SerializedName("Description")
  private String description;

  /**
   * Like the other SERIALIZED_NAME constants, this is assigned by StringDecoder at class load, and
   * Gson uses the annotation literal on the field below.
   */
  public static final String SERIALIZED_NAME_KEY = StringDecoder.decode("u~r");
  @SerializedName("Key")
  private String key;

  public static final String SERIALIZED_NAME_VALUE = StringDecoder.decode("u~s");
  @SerializedName("Value")
  private String value;

  public AttributeDto description(String description) {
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

  public AttributeDto key(String key) {
    this.key = key;
    return this;
  }

   /**
   * Get key
   * @return key
  **/
  @ApiModelProperty("")
  public String getKey() {
    return key;
  }

  public void setKey(String key) {
    this.key = key;
  }

  /**
   * Returns this, so key, value and description can be set in one expression.
   */
  public AttributeDto value(String value) {
    this.value = value;
    return this;
  }

   /**
   * Get value
   * @return value
  **/
  @ApiModelProperty("")
  public String getValue() {
    return value;
  }

  public void setValue(String value) {
    this.value = value;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required, so subclasses never compare equal to this type.
    if (o == null || AttributeDto.class != o.getClass()) {
      return false;
    }
    AttributeDto attributeDto = (AttributeDto) o;
    // Key, value and description must all match, each compared null-safely; two instances that set
    // only key to "a" are equal.
    return Objects.equals(this.key, attributeDto.key) &&
        Objects.equals(this.value, attributeDto.value) &&
        Objects.equals(this.description, attributeDto.description);
  }

  @Override
  public int hashCode() {
    // Uses the three fields that equals compares; with all three null the result is 31^3 = 29791.
    return Objects.hash(key, value, description);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("~yp~")).append(StringDecoder.decode("u\u007fz")).append(toIndentedString(key)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u\u007f{")).append(toIndentedString(value)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("trp")).append(toIndentedString(description)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a field value for toString().
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // Null yields a decoded placeholder rather than a NullPointerException from o.toString().
      return StringDecoder.decode("}{w");
    }
    // Every literal occurrence of one decoded fragment in the value's text is replaced by another.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
