/*
 * Pairs one string key with one string value for Gson mapping and Java serialization. It offers
 * chainable and void setters, with equality and hashing over both strings.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class KeyValueDto implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * StringDecoder computes this constant at class load, but the JSON key Gson uses is the literal
   * in the annotation below.
   */
  public static final String SERIALIZED_NAME_KEY = StringDecoder.decode("u~r");
  @SerializedName("Key")
  private String key;

  public static final String SERIALIZED_NAME_VALUE = StringDecoder.decode("u~s");
  @SerializedName("Value")
  private String value;

  /**
   * Returns this so a pair can be built in one expression, for example new
   * KeyValueDto().key(k).value(v). Null is stored as given.
   */
  public KeyValueDto key(String key) {
    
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

  public KeyValueDto value(String value) {
    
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

  public void setKey(String key) {
    this.key = key;
  }

  public void setValue(String value) {
    this.value = value;
  }

  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("u\u007fu"));sb.append(StringDecoder.decode("u\u007fz")).append(toIndentedString(key)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u\u007f{")).append(toIndentedString(value)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Returns a decoded placeholder for null; otherwise it replaces each occurrence of one decoded
   * fragment in the value's text with another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }if (o == null || KeyValueDto.class != o.getClass()) {
      return false;
    }
    KeyValueDto keyValueDto = (KeyValueDto) o;
    // Both parts must match under null-safe Objects.equals, so two pairs with null keys and equal
    // values are equal.
    return Objects.equals(this.key, keyValueDto.key) && Objects.equals(this.value, keyValueDto.value);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, keeping the hash consistent with equality.
    return Objects.hash(key, value);
  }

}
