/*
 * Carries a request to move an application to another collector: the receiving collector's id, and
 * an optional flag for removing the other collectors. Gson maps these to the keys in each
 * @SerializedName literal. Values are set through chainable methods or setters and read through
 * getters. equals, hashCode and toString all cover both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class ReallocateApplicationModel implements Serializable {
  private static final long serialVersionUID = 1L;
  public static final String SERIALIZED_NAME_RECIPIENT_COLLECTOR_ID = StringDecoder.decode("u\u007fw");
  /**
   * Produced by StringDecoder.decode when the class loads. The annotations below hold their own
   * literal keys, so Gson's mapping does not use these.
   */
  public static final String SERIALIZED_NAME_REMOVE_OTHER_COLLECTORS = StringDecoder.decode("u\u007ft");

  /**
   * Boxed Integer. The getter's annotation marks it required, but this class never checks that, so
   * it stays null until set.
   */
  @SerializedName("RecipientCollectorId")
  private Integer recipientCollectorId;

  /**
   * Boxed Boolean, so it can be null as well as true or false. equals treats null and false as
   * different.
   */
  @SerializedName("RemoveOtherCollectors")
  private Boolean removeOtherCollectors;

  /**
   * Chainable setter, e.g. new
   * ReallocateApplicationModel().recipientCollectorId(12).removeOtherCollectors(false).
   */
  public ReallocateApplicationModel recipientCollectorId(Integer recipientCollectorId) {
    this.recipientCollectorId = recipientCollectorId;
    return this;
  }

  /**
   * Get recipientCollectorId
   *
   * @return recipientCollectorId
   */
  @ApiModelProperty(required = true, value = "")
  public Integer getRecipientCollectorId() {
    return recipientCollectorId;
  }

  /**
   * Get removeOtherCollectors
   *
   * @return removeOtherCollectors
   */
  @ApiModelProperty(value = "")
  public Boolean getRemoveOtherCollectors() {
    // Returned boxed as stored. Unboxing a never-set value into a primitive boolean throws
    // NullPointerException.
    return removeOtherCollectors;
  }

  public ReallocateApplicationModel removeOtherCollectors(Boolean removeOtherCollectors) {
    this.removeOtherCollectors = removeOtherCollectors;
    return this;
  }

  public void setRecipientCollectorId(Integer recipientCollectorId) {
    this.recipientCollectorId = recipientCollectorId;
  }

  public void setRemoveOtherCollectors(Boolean removeOtherCollectors) {
    this.removeOtherCollectors = removeOtherCollectors;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // An exact-class match is required, so subclass instances never compare equal to this type.
    if (o == null || ReallocateApplicationModel.class != o.getClass()) {
      return false;
    }
    ReallocateApplicationModel reallocateApplicationModel = (ReallocateApplicationModel) o;
    // Both fields are compared null-safely, so two empty instances are equal.
    return Objects.equals(this.recipientCollectorId, reallocateApplicationModel.recipientCollectorId) &&
        Objects.equals(this.removeOtherCollectors, reallocateApplicationModel.removeOtherCollectors);
  }

  @Override
  public int hashCode() {
    // The hash is drawn from the same two fields as equals, keeping the two methods consistent.
    return Objects.hash(recipientCollectorId, removeOtherCollectors);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds the output from decoded fragments, with recipientCollectorId and then
    // removeOtherCollectors formatted by toIndentedString.
    sb.append(StringDecoder.decode("u\u007fp"));
    sb.append(StringDecoder.decode("u\u007fq")).append(toIndentedString(recipientCollectorId)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u\u007fv")).append(toIndentedString(removeOtherCollectors)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(Object o) {
    // A null value becomes a fixed decoded fragment rather than a call to toString on null.
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
