/*
 * Holds payment data: a plan id, a bundle id, a boolean flag and a nested CustomerDto, each mapped
 * by Gson through its @SerializedName key. Values arrive through fluent methods that return this
 * or through void setters. equals, hashCode and toString cover all four fields and pass the nested
 * customer to its own methods.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class PaymentDto implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Computed once at class initialization from StringDecoder.decode; the annotations below use
   * their own literals, not these constants.
   */
  public static final String SERIALIZED_NAME_BUNDLE_ID = StringDecoder.decode("}{u\u007f");
  public static final String SERIALIZED_NAME_CUSTOMER = StringDecoder.decode("~|z{");
  public static final String SERIALIZED_NAME_IS_AUTO_TOPUP_BUNDLE = StringDecoder.decode("}{ux");
  public static final String SERIALIZED_NAME_PLAN_ID = StringDecoder.decode("}}py");

  @SerializedName("PlanId")
  private Integer planId;

  @SerializedName("BundleId")
  private Integer bundleId;

  @SerializedName("IsAutoTopupBundle")
  private Boolean isAutoTopupBundle;

  /**
   * Holds the nested object by reference, so edits to that CustomerDto made elsewhere change this
   * object's equals and hashCode results.
   */
  @SerializedName("Customer")
  private CustomerDto customer;

  public PaymentDto planId(Integer planId) {
    this.planId = planId;
    return this;
  }

   /**
   * Get planId
   * @return planId
  **/
  @ApiModelProperty(required = true, value = "")
  public Integer getPlanId() {
    return planId;
  }

  /**
   * Accepts null although the getter's annotation marks planId required; nothing here checks it.
   */
  public void setPlanId(Integer planId) {
    this.planId = planId;
  }

  public PaymentDto bundleId(Integer bundleId) {
    this.bundleId = bundleId;
    return this;
  }

   /**
   * Get bundleId
   * @return bundleId
  **/
  @ApiModelProperty(value = "")
  public Integer getBundleId() {
    return bundleId;
  }

  public void setBundleId(Integer bundleId) {
    this.bundleId = bundleId;
  }

  /**
   * The wrapper has three states, null, true and false; unboxing a null getIsAutoTopupBundle
   * result into a boolean throws NullPointerException.
   */
  public PaymentDto isAutoTopupBundle(Boolean isAutoTopupBundle) {
    this.isAutoTopupBundle = isAutoTopupBundle;
    return this;
  }

   /**
   * Get isAutoTopupBundle
   * @return isAutoTopupBundle
  **/
  @ApiModelProperty(value = "")
  public Boolean getIsAutoTopupBundle() {
    return isAutoTopupBundle;
  }

  public void setIsAutoTopupBundle(Boolean isAutoTopupBundle) {
    this.isAutoTopupBundle = isAutoTopupBundle;
  }

  public PaymentDto customer(CustomerDto customer) {
    this.customer = customer;
    return this;
  }

   /**
   * Get customer
   * @return customer
  **/
  @ApiModelProperty(value = "")
  public CustomerDto getCustomer() {
    return customer;
  }

  public void setCustomer(CustomerDto customer) {
    this.customer = customer;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so subclasses never compare equal.
    if (o == null || PaymentDto.class != o.getClass()) {
      return false;
    }
    PaymentDto paymentDto = (PaymentDto) o;
    // The customer comparison calls CustomerDto.equals through Objects.equals, unless both
    // customers are null.
    return Objects.equals(this.planId, paymentDto.planId) &&
        Objects.equals(this.bundleId, paymentDto.bundleId) &&
        Objects.equals(this.isAutoTopupBundle, paymentDto.isAutoTopupBundle) &&
        Objects.equals(this.customer, paymentDto.customer);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields, including the customer's own hashCode.
    return Objects.hash(planId, bundleId, isAutoTopupBundle, customer);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("~|zy"));
    
    sb.append(StringDecoder.decode("}}px")).append(toIndentedString(planId)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}{u}")).append(toIndentedString(bundleId)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}{u~")).append(toIndentedString(isAutoTopupBundle)).append(StringDecoder.decode("tz"));
    // The customer's own toString output goes through toIndentedString like any other value.
    sb.append(StringDecoder.decode("~|zz")).append(toIndentedString(customer)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // A null value becomes a fixed decoded placeholder rather than a call on null.
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
