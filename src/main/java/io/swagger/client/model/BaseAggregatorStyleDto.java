/*
 * Carries an aggregator style's Id and Name as a mutable bean that Gson maps through the
 * @SerializedName keys. The fields are filled through setters or fluent methods that return this
 * and read through getters. equals, hashCode and toString all use the same two fields, and
 * toString formats each value through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class BaseAggregatorStyleDto implements Serializable {
  @SuppressWarnings("unused")
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
  @SerializedName("Name")
  private String name;


  /**
   * Fluent setter: it assigns id and returns this, so new BaseAggregatorStyleDto().id(3).name(n)
   * fills both fields in one expression.
   */
  public BaseAggregatorStyleDto id(Integer id) {
    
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


  public BaseAggregatorStyleDto name(String name) {
    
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
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison means a subclass never compares equal. Two instances whose id and
    // name are both null are equal, because Objects.equals treats two nulls as a match.
    if (o == null || BaseAggregatorStyleDto.class != o.getClass()) {
      return false;
    }
    BaseAggregatorStyleDto baseAggregatorStyleDto = (BaseAggregatorStyleDto) o;
    return Objects.equals(this.id, baseAggregatorStyleDto.id) &&
        Objects.equals(this.name, baseAggregatorStyleDto.name);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, name);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("}rpz")).append(StringDecoder.decode("trr"))
        .append(toIndentedString(id)).append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * A null value becomes a fixed decoded string; any other value goes through toString, and every
   * occurrence of one decoded substring is replaced with another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
