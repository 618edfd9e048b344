/*
 * Describes one application status as a Gson-mapped value object: an application count, a current
 * status id, a destination status id and a name. Fields are written through chained builder
 * methods or setters and read through getters; all four are boxed and may be null. equals,
 * hashCode and toString each handle the fields in the same order, which is not the declaration
 * order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class CurrentApplicationStatusDto implements Serializable{
  /**
   * Kept explicit so Java serialization does not derive the UID from the class shape.
   */
  private static final long serialVersionUID = 1L;
/**
 * Boxed Integer, so an absent JSON key leaves null rather than 0, and the getter can return null.
 */
@SerializedName("ApplicationCount")
  private Integer applicationCount;
@SerializedName("CurrentStatusId")
  private Integer currentStatusId;
@SerializedName("DestinationStatusId")
  private Integer destinationStatusId;
@SerializedName("Name")
  private String name;

  /**
   * Returns this so calls chain. For example, new
   * CurrentApplicationStatusDto().currentStatusId(2).destinationStatusId(5) sets both ids in one
   * expression.
   */
  public CurrentApplicationStatusDto applicationCount(Integer applicationCount) {
    this.applicationCount = applicationCount;
    return this;
  }

    public static final String SERIALIZED_NAME_APPLICATION_COUNT = StringDecoder.decode("~|rx");

    public static final String SERIALIZED_NAME_CURRENT_STATUS_ID = StringDecoder.decode("~|ry");

    public static final String SERIALIZED_NAME_DESTINATION_STATUS_ID = StringDecoder.decode("~|rz");

    public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");

   /**
   * Get applicationCount
   * @return applicationCount
  **/
  @ApiModelProperty(value = "")
  public Integer getApplicationCount() {
    return applicationCount;
  }

  public void setApplicationCount(Integer applicationCount) {
    this.applicationCount = applicationCount;
  }

  public CurrentApplicationStatusDto currentStatusId(Integer currentStatusId) {
    this.currentStatusId = currentStatusId;
    return this;
  }

   /**
   * Get currentStatusId
   * @return currentStatusId
  **/
  @ApiModelProperty(value = "")
  public Integer getCurrentStatusId() {
    return currentStatusId;
  }

  public void setCurrentStatusId(Integer currentStatusId) {
    this.currentStatusId = currentStatusId;
  }

  public CurrentApplicationStatusDto destinationStatusId(Integer destinationStatusId) {
    this.destinationStatusId = destinationStatusId;
    return this;
  }

   /**
   * Get destinationStatusId
   * @return destinationStatusId
  **/
  @ApiModelProperty(value = "")
  public Integer getDestinationStatusId() {
    return destinationStatusId;
  }

  public void setDestinationStatusId(Integer destinationStatusId) {
    this.destinationStatusId = destinationStatusId;
  }

  public CurrentApplicationStatusDto name(String name) {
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
    // getClass is used rather than instanceof, so a subclass instance never equals a plain
    // CurrentApplicationStatusDto.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CurrentApplicationStatusDto currentApplicationStatusDto = (CurrentApplicationStatusDto) o;
    // All four fields must match, and null matches only null. The comparison order differs from
    // the declaration order but cannot change the outcome.
    return Objects.equals(this.currentStatusId, currentApplicationStatusDto.currentStatusId) &&
        Objects.equals(this.name, currentApplicationStatusDto.name) &&
        Objects.equals(this.applicationCount, currentApplicationStatusDto.applicationCount) &&
        Objects.equals(this.destinationStatusId, currentApplicationStatusDto.destinationStatusId);
  }

  @Override
  public int hashCode() {
    // The argument order here sets the hash value, so it must keep the same fields as equals. With
    // all four fields null, the result is 31^4 = 923521.
    return Objects.hash(currentStatusId, name, applicationCount, destinationStatusId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Writes an opening piece, then a decoded label, the value through toIndentedString and a
    // separator for each field, in the same order as equals, then a closing piece.
    sb.append(StringDecoder.decode("~|r|"));
    sb.append(StringDecoder.decode("~|r}")).append(toIndentedString(currentStatusId)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~|r~")).append(toIndentedString(applicationCount)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~|r\u007f")).append(toIndentedString(destinationStatusId)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Returns a decoded placeholder for null. Otherwise it replaces one decoded sequence with
   * another throughout the value's text.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
