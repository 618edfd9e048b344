/*
 * Holds a prefix entry with an id, name, description, ISO code, prefix and count, all nullable and
 * mapped by Gson through the SerializedName keys. Each field has a getter, a fluent setter
 * returning this and a void setter, and both setters write the same field. equals and hashCode use
 * all six fields in the same order, so objects that are equal always hash alike. toString lists
 * those fields in that order, starting with prefix.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class PrefixEnumList implements Serializable
{
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_COUNT = StringDecoder.decode("trv");
  @SerializedName("Count")
  private Integer count;

  public static final String SERIALIZED_NAME_DESCRIPTION = StringDecoder.decode("trw");
  @SerializedName("Description")
  private String description;

  public static final String SERIALIZED_NAME_I_S_O = StringDecoder.decode("trt");
  @SerializedName("ISO")
  private String ISO;

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
  @SerializedName("Name")
  private String name;

  public static final String SERIALIZED_NAME_PREFIX = StringDecoder.decode("trz");
  @SerializedName("Prefix")
  private String prefix;


  /**
   * A null value yields a decoded placeholder. Otherwise every occurrence of one decoded fragment
   * in the value's text is replaced with another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\177u"));
  }

  /**
   * Fluent setters chain. For example, new PrefixEnumList().prefix(p).ISO(c).count(3) returns one
   * object with those three fields set and the other three still null.
   */
  public PrefixEnumList ISO(String iSO) {
    this.ISO = iSO;
    return this;
  }

  public PrefixEnumList count(Integer count) {
    this.count = count;
    return this;
  }

  public PrefixEnumList description(String description) {
    this.description = description;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || PrefixEnumList.class != o.getClass())
    {
      return false;
    }
    PrefixEnumList currencyISO = (PrefixEnumList)o;
    // Compares all six fields with Objects.equals, so a field that is null on both sides counts as
    // a match. Any one difference makes the result false.
    return Objects.equals(this.prefix, currencyISO.prefix) && Objects.equals(this.ISO, currencyISO.ISO) && Objects.equals(this.id, currencyISO.id) && Objects.equals(this.name, currencyISO.name) && Objects.equals(this.description, currencyISO.description) && Objects.equals(this.count, currencyISO.count);
  }

  @ApiModelProperty("")
  public Integer getCount() {
    return this.count;
  }

  @ApiModelProperty("")
  public String getDescription() {
    return this.description;
  }

  @ApiModelProperty("")
  public String getISO() {
    return this.ISO;
  }

  @ApiModelProperty("")
  public Integer getId() {
    return this.id;
  }

  @ApiModelProperty("")
  public String getName() {
    return this.name;
  }

  @ApiModelProperty("")
  public String getPrefix() {
    return this.prefix;
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, which keeps hashing consistent with equality.
    return Objects.hash(new Object[] { this.prefix, this.ISO, this.id, this.name, this.description, this.count });
  }

  public PrefixEnumList id(Integer id) {
    this.id = id;
    return this;
  }

  public PrefixEnumList name(String name) {
    this.name = name;
    return this;
  }

  public PrefixEnumList prefix(String prefix) {
    this.prefix = prefix;
    return this;
  }

  public void setCount(Integer count) {
    this.count = count;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setISO(String iSO) {
    this.ISO = iSO;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setPrefix(String prefix) {
    this.prefix = prefix;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    // Emits prefix, ISO, id, name, description, then count. Each value goes through
    // toIndentedString and is followed by the same decoded separator.
    sb.append(StringDecoder.decode("tsu")).append(StringDecoder.decode("tsz")).append(toIndentedString(this.prefix)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("ts{")).append(toIndentedString(this.ISO)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("trr")).append(toIndentedString(this.id)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("trs")).append(toIndentedString(this.name)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("trp")).append(toIndentedString(this.description)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("trq")).append(toIndentedString(this.count)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("t~q"));
    return sb.toString();
  }
}
