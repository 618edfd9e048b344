/*
 * Carries a bundle id and a Boolean auto-top-up flag, mapped to JSON by Gson and serializable by
 * Java. Each field has a fluent setter and a bean setter. equals, hashCode and toString all cover
 * both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class PurchaseBundleDto implements Serializable
{
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_BUNDLE_ID = StringDecoder.decode("}{u\177");
  @SerializedName("BundleId")
  private Integer bundleId;

  public static final String SERIALIZED_NAME_IS_AUTO_TOPUP_BUNDLE = StringDecoder.decode("}{ux");
  @SerializedName("IsAutoTopupBundle")
  private Boolean isAutoTopupBundle;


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

  public PurchaseBundleDto bundleId(Integer bundleId) {
    this.bundleId = bundleId;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || PurchaseBundleDto.class != o.getClass())
    {
      return false;
    }
    PurchaseBundleDto purchaseBundle = (PurchaseBundleDto)o;
    // Both fields must match for equality, and two null flags count as matching.
    return Objects.equals(this.bundleId, purchaseBundle.bundleId) && Objects.equals(this.isAutoTopupBundle, purchaseBundle.isAutoTopupBundle);
  }

  /**
   * required=true only feeds Swagger's model documentation. Nothing in this class rejects a null
   * bundleId.
   */
  @ApiModelProperty(required=true, value="")
  public Integer getBundleId() {
    return this.bundleId;
  }

  @ApiModelProperty("")
  public Boolean getIsAutoTopupBundle()
  {
    return this.isAutoTopupBundle;
  }

  @Override
  public int hashCode() {
    return Objects.hash(new Object[] { this.bundleId, this.isAutoTopupBundle });
  }

  public PurchaseBundleDto isAutoTopupBundle(Boolean isAutoTopupBundle)
  {
    this.isAutoTopupBundle = isAutoTopupBundle;
    return this;
  }

  public void setBundleId(Integer bundleId) {
    this.bundleId = bundleId;
  }

  public void setIsAutoTopupBundle(Boolean isAutoTopupBundle)
  {
    this.isAutoTopupBundle = isAutoTopupBundle;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    // Emits bundleId, then isAutoTopupBundle. Each value goes through toIndentedString and is
    // followed by the same decoded separator.
    sb.append(StringDecoder.decode("~spz")).append(StringDecoder.decode("}{u}")).append(toIndentedString(this.bundleId)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("}{u~")).append(toIndentedString(this.isAutoTopupBundle)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("t~q"));
    return sb.toString();
  }
}
