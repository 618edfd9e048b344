/*
 * Holds one transition between two application statuses as a plain data object that Gson reads
 * from and writes to JSON, with each field's JSON key taken from its @SerializedName annotation.
 * Every property has three accessors over the same field: a fluent method that assigns and returns
 * this, a getter, and a void setter. No call order is required, and any value may be left null.
 * equals and hashCode read the same five fields, so two instances built through different
 * accessors are equal when their values match, and toString joins the fields through
 * toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class ApplicationTransitionDto implements Serializable {
  /**
   * Fixed at 1, so Java serialization does not derive an identifier from the class shape.
   * Serializing an instance throws NotSerializableException if a nested status object's class is
   * not Serializable.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_APPLICATION_STATUS_FROM = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_APPLICATION_STATUS_TO = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_IS_CUSTOM = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("");

  /**
   * Both ends of the transition are nested objects, so null here means the JSON lacked the key or
   * held null. Nothing in this class checks that the from and to statuses differ.
   */
  @SerializedName("ApplicationStatusFrom")
  private ApplicationStatusDto applicationStatusFrom;

  @SerializedName("ApplicationStatusTo")
  private ApplicationStatusDto applicationStatusTo;

  @SerializedName("Id")
  private Integer id;

  @SerializedName("IsCustom")
  private Boolean isCustom;

  @SerializedName("Name")
  private String name;

  /**
   * Stores the reference as given, with no copy, and returns this, so new
   * ApplicationTransitionDto().id(3).name(n) sets two fields in one expression.
   */
  public ApplicationTransitionDto applicationStatusFrom(ApplicationStatusDto applicationStatusFrom) {
    
    this.applicationStatusFrom = applicationStatusFrom;
    return this;
  }

   /**
   * Get applicationStatusFrom
   * @return applicationStatusFrom
  **/
  @ApiModelProperty(value = "")
  public ApplicationStatusDto getApplicationStatusFrom() {
    return applicationStatusFrom;
  }

  public void setApplicationStatusFrom(ApplicationStatusDto applicationStatusFrom) {
    this.applicationStatusFrom = applicationStatusFrom;
  }

  public ApplicationTransitionDto applicationStatusTo(ApplicationStatusDto applicationStatusTo) {
    
    this.applicationStatusTo = applicationStatusTo;
    return this;
  }

   /**
   * Get applicationStatusTo
   * @return applicationStatusTo
  **/
  @ApiModelProperty(value = "")
  public ApplicationStatusDto getApplicationStatusTo() {
    return applicationStatusTo;
  }

  public void setApplicationStatusTo(ApplicationStatusDto applicationStatusTo) {
    this.applicationStatusTo = applicationStatusTo;
  }

  public ApplicationTransitionDto id(Integer id) {
    
    this.id = id;
    return this;
  }

   /**
   * Id Of the Application Transition
   * @return id
  **/
  @ApiModelProperty(value = "Id Of the Application Transition")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  /**
   * The Boolean wrapper keeps three states. getIsCustom returns null when the value is unset, and
   * unboxing that null into a boolean throws NullPointerException.
   */
  public ApplicationTransitionDto isCustom(Boolean isCustom) {
    
    this.isCustom = isCustom;
    return this;
  }

   /**
   * Get isCustom
   * @return isCustom
  **/
  @ApiModelProperty(value = "")
  public Boolean getIsCustom() {
    return isCustom;
  }

  public void setIsCustom(Boolean isCustom) {
    this.isCustom = isCustom;
  }

  public ApplicationTransitionDto name(String name) {
    
    this.name = name;
    return this;
  }

   /**
   * Name Of the Application Transition
   * @return name
  **/
  @ApiModelProperty(value = "Name Of the Application Transition")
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
    // Comparing the exact class rather than using instanceof means a subclass instance is never
    // equal to a base instance, which keeps equals symmetric.
    if (o == null || ApplicationTransitionDto.class != o.getClass()) {
      return false;
    }
    ApplicationTransitionDto applicationTransitionDto = (ApplicationTransitionDto) o;
    // Objects.equals treats two nulls as equal, so two fresh instances are equal. The && chain
    // stops at the first differing field, and the nested status objects are compared by their own
    // equals.
    return Objects.equals(this.id, applicationTransitionDto.id) &&
        Objects.equals(this.name, applicationTransitionDto.name) &&
        Objects.equals(this.applicationStatusFrom, applicationTransitionDto.applicationStatusFrom) &&
        Objects.equals(this.applicationStatusTo, applicationTransitionDto.applicationStatusTo) &&
        Objects.equals(this.isCustom, applicationTransitionDto.isCustom);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields that equals compares, so equal objects give equal hashes.
    // Changing a field after the object is stored as a HashMap key leaves it under its old hash.
    return Objects.hash(id, name, applicationStatusFrom, applicationStatusTo, isCustom);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode(""));
    sb.append(StringDecoder.decode(""));
    sb.append(toIndentedString(id)).append(StringDecoder.decode(""));
    sb.append(StringDecoder.decode(""));
    sb.append(toIndentedString(name)).append(StringDecoder.decode(""));
    sb.append(StringDecoder.decode(""));
    sb.append(toIndentedString(applicationStatusFrom)).append(StringDecoder.decode(""));
    sb.append(StringDecoder.decode(""));
    sb.append(toIndentedString(applicationStatusTo)).append(StringDecoder.decode(""));
    sb.append(StringDecoder.decode(""));
    sb.append(toIndentedString(isCustom)).append(StringDecoder.decode(""));
    sb.append(StringDecoder.decode(""));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(Object o) {
    // Null fields are handled here before o.toString() is called, so toString never throws for an
    // unset property.
    if (o == null) {
      return StringDecoder.decode("");
    }
    return o.toString().replace(StringDecoder.decode(""), StringDecoder.decode(""));
  }

}
