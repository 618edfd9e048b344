/*
 * Represents an integration entry with Id, IsActive and Name, mapped to JSON by Gson through the
 * @SerializedName keys. Values come in through setters, fluent methods or Gson and go out through
 * getters, and no method checks them. equals and hashCode use all three fields, and toString lists
 * them through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class BaseIntegrationDto implements Serializable {
  @SuppressWarnings("unused")
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  @SerializedName("Id")
  private Integer id;

  /**
   * IsActive uses the Boolean wrapper, so a key missing from the JSON leaves the field null, and
   * equals treats that as different from false.
   */
  public static final String SERIALIZED_NAME_IS_ACTIVE = StringDecoder.decode("uzs");
  @SerializedName("IsActive")
  private Boolean isActive;

  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
  @SerializedName("Name")
  private String name;


  public BaseIntegrationDto id(Integer id) {
    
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


  /**
   * Assigns isActive and returns this so it can be chained with id(...) and name(...) on the same
   * instance.
   */
  public BaseIntegrationDto isActive(Boolean isActive) {
    
    this.isActive = isActive;
    return this;
  }

   /**
   * Get isActive
   * @return isActive
  **/
  @ApiModelProperty(value = "")

  public Boolean getIsActive() {
    return isActive;
  }


  public void setIsActive(Boolean isActive) {
    this.isActive = isActive;
  }


  public BaseIntegrationDto name(String name) {
    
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
    if (o == null || BaseIntegrationDto.class != o.getClass()) {
      return false;
    }
    BaseIntegrationDto baseIntegrationDto = (BaseIntegrationDto) o;
    return Objects.equals(this.id, baseIntegrationDto.id) &&
        Objects.equals(this.name, baseIntegrationDto.name) &&
        Objects.equals(this.isActive, baseIntegrationDto.isActive);
  }

  /**
   * Hashes exactly the fields that equals compares; for example, two objects with id 5, name null
   * and isActive true are equal and produce the same hash.
   */
  @Override
  public int hashCode() {
    return Objects.hash(id, name, isActive);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("~xs~")).append(StringDecoder.decode("trr"))
        .append(toIndentedString(id)).append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("u{q")).append(toIndentedString(isActive)).append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * A null value becomes a fixed decoded string instead of calling toString, which would throw;
   * any other value has every occurrence of one decoded substring replaced with another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
