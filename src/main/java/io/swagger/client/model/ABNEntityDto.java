/*
 * Carries a single company name as a Gson-mapped bean with fluent and plain setters. Equality,
 * hashing and toString all derive from that one field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * ABNEntityDto
 */
public class ABNEntityDto implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_COMPANY_NAME = StringDecoder.decode("}}{\u007f");
  @SerializedName("CompanyName")
  private String companyName;


  /**
   * Fluent setter: it assigns the value and returns this so calls can be chained, as in new
   * ABNEntityDto().companyName(x).
   */
  public ABNEntityDto companyName(String companyName) {
    
    this.companyName = companyName;
    return this;
  }

   /**
   * Get companyName
   * @return companyName
  **/
  @ApiModelProperty("")
  public String getCompanyName() {
    return companyName;
  }

  public void setCompanyName(String companyName) {
    this.companyName = companyName;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes rather than using instanceof means a subclass instance never equals
    // an ABNEntityDto, which keeps equals symmetric.
    if (o == null || ABNEntityDto.class != o.getClass()) {
      return false;
    }
    ABNEntityDto abNEntityDto = (ABNEntityDto) o;
    // Objects.equals treats two null names as equal, so two empty instances compare equal and get
    // the same hash from Objects.hash.
    return Objects.equals(this.companyName, abNEntityDto.companyName);
  }

  @Override
  public int hashCode() {
    return Objects.hash(companyName);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each literal fragment comes from StringDecoder.decode at call time, so every toString call
    // decodes the fragments again.
    sb.append(StringDecoder.decode("~{t{")).append(StringDecoder.decode("}}zy")).append(toIndentedString(companyName)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString(), with a placeholder for null.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    // replace swaps every occurrence of the first decoded fragment, not just the first one, for
    // the second fragment in the value's toString output.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
