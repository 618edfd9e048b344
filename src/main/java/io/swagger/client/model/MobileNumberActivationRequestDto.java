/*
 * Request body carrying one nullable string, which Gson reads and writes under the MobileNumber
 * key. It has a getter, a setter and a chaining setter, and equals, hashCode and toString are all
 * based on that single value.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class MobileNumberActivationRequestDto implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Computed once at class initialization by a decode call. The JSON key comes from the annotation
   * literal below, not from this constant.
   */
  public static final String SERIALIZED_NAME_MOBILE_NUMBER = com.telnenor.security.StringDecoder.decode("uzp");

  @SerializedName("MobileNumber")
  private String mobileNumber = null;

  public MobileNumberActivationRequestDto mobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
    return this;
  }

  /**
   * Get mobileNumber
   * @return mobileNumber
  **/
  @ApiModelProperty(value = "")
  public String getMobileNumber() {
    return mobileNumber;
  }

  public void setMobileNumber(String mobileNumber) {
    this.mobileNumber = mobileNumber;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Only an object of exactly this class can match. Two such objects are equal when their
    // numbers are equal or both null.
    if (o == null || MobileNumberActivationRequestDto.class != o.getClass()) {
      return false;
    }
    MobileNumberActivationRequestDto mobileNumberActivationRequestDto = (MobileNumberActivationRequestDto) o;
    return Objects.equals(this.mobileNumber, mobileNumberActivationRequestDto.mobileNumber);
  }

  @Override
  public int hashCode() {
    return Objects.hash(mobileNumber);
  }


  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append(com.telnenor.security.StringDecoder.decode("~|w~"));
    sb.append(com.telnenor.security.StringDecoder.decode("u{p")).append(toIndentedString(mobileNumber)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Renders a field value for toString.
   */
  private String toIndentedString(Object o) {
    // A missing number prints as a fixed placeholder instead of throwing.
    if (o == null) {
      return com.telnenor.security.StringDecoder.decode("}{w");
    }
    return o.toString().replace(com.telnenor.security.StringDecoder.decode("tz"), com.telnenor.security.StringDecoder.decode("t\u007fu"));
  }
}
