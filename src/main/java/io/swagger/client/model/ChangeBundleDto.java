/*
 * Carries a bundle id and an auto-top-up flag, which Gson maps to JSON through the keys in the
 * SerializedName annotations. Neither property is marked required, so either may stay null. Values
 * are set through setters or chained fluent methods, and equals, hashCode and toString all use
 * both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class ChangeBundleDto implements Serializable {
  private static final long serialVersionUID = 1L;

    public static final String SERIALIZED_NAME_BUNDLE_ID = StringDecoder.decode("}{u\u007f");
    @SerializedName("BundleId")
    private Integer bundleId;

    public static final String SERIALIZED_NAME_IS_AUTO_TOPUP_BUNDLE = StringDecoder.decode("}{ux");
    @SerializedName("IsAutoTopupBundle")
    private Boolean isAutoTopupBundle;


  /**
   * Assigns the id and returns this, so new ChangeBundleDto().bundleId(4).isAutoTopupBundle(true)
   * builds an instance in one expression.
   */
  public ChangeBundleDto bundleId(Integer bundleId) {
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
   * A fluent setter despite the is prefix. getIsAutoTopupBundle is the reader, and it may return
   * null.
   */
  public ChangeBundleDto isAutoTopupBundle(Boolean isAutoTopupBundle) {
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


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class check, so a BundleDto with the same field values is never equal to this object.
    if (o == null || ChangeBundleDto.class != o.getClass()) {
      return false;
    }
    ChangeBundleDto changeBundleDto = (ChangeBundleDto) o;
    return Objects.equals(this.bundleId, changeBundleDto.bundleId) &&
        Objects.equals(this.isAutoTopupBundle, changeBundleDto.isAutoTopupBundle);
  }

  @Override
  public int hashCode() {
    // With bundleId 5 and a null flag this gives 31 * (31 * 1 + 5) + 0 = 1116.
    return Objects.hash(bundleId, isAutoTopupBundle);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("}{u|"));
    // Both fields go through toIndentedString, so a null value prints as the decoded placeholder.
    sb.append(StringDecoder.decode("}{u}")).append(toIndentedString(bundleId)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}{u~")).append(toIndentedString(isAutoTopupBundle)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for use in toString.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
