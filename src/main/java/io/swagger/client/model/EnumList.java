/*
 * Holds four nullable values, two numbers and two strings, which Gson binds to the JSON keys named
 * in @SerializedName. Fluent methods assign a field and return this so calls can be chained.
 * Getters and setters read and write the fields with no validation. Two instances are equal when
 * all four fields match, and hashCode and toString follow the same fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class EnumList implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_COUNT = StringDecoder.decode("trv");
  public static final String SERIALIZED_NAME_DESCRIPTION = StringDecoder.decode("trw");
  /**
   * The decode arguments for SERIALIZED_NAME_ID and SERIALIZED_NAME_NAME are the same ones used by
   * other model classes. Gson still takes key names from the annotations.
   */
  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");

  /**
   * Boxed Integer fields stay null when their key is missing, so getCount() can return null, and
   * unboxing it into an int throws.
   */
  @SerializedName("Count")
  private Integer count = null;

  @SerializedName("Description")
  private String description = null;

  @SerializedName("Id")
  private Integer id = null;

  @SerializedName("Name")
  private String name = null;

  /**
   * Fluent form: new EnumList().id(3).name("a") sets two fields and leaves description and count
   * null.
   */
  public EnumList count(Integer count) {
    this.count = count;
    return this;
  }

   /**
   * Get count
   * @return count
  **/
  @ApiModelProperty(value = "")
  public Integer getCount() {
    return count;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public EnumList description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @ApiModelProperty(value = "")
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public EnumList id(Integer id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public EnumList name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass check rejects subclasses and null. The comparison then walks id, name,
    // description and count, stopping at the first mismatch.
    if (o == null || EnumList.class != o.getClass()) {
      return false;
    }
    EnumList enumList = (EnumList) o;
    return Objects.equals(this.id, enumList.id) &&
        Objects.equals(this.name, enumList.name) &&
        Objects.equals(this.description, enumList.description) &&
        Objects.equals(this.count, enumList.count);
  }

  @Override
  public int hashCode() {
    // The hash covers the same four fields as equals. Changing any of them after the object is put
    // in a HashSet or used as a HashMap key makes later lookups miss it.
    return Objects.hash(id, name, description, count);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The fields are written in the order id, name, description, count. Each one is wrapped in a
    // decoded label and separator, and decoded fragments open and close the whole text.
    sb.append(StringDecoder.decode("~yu}"));
    sb.append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("trp")).append(toIndentedString(description)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("trq")).append(toIndentedString(count)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString.
   */
  private String toIndentedString(java.lang.Object o) {
    // A null value gets a decoded placeholder. A non-null value has each occurrence of one decoded
    // fragment in its text replaced by another.
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
