/*
 * Wraps one page of a list of applications together with totals, as a Gson-mapped data object. The
 * list has only a getter here, so within this class it is filled only when Gson sets the field
 * during deserialization. dlt, totalCount and totalPages each have a chaining method, a getter and
 * a setter. equals, hashCode and toString cover all four fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class ApplicationsDto implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_APPLICATIONS = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_DLT = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_TOTAL_COUNT = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_TOTAL_PAGES = StringDecoder.decode("");

  /**
   * Starts as null rather than empty, so getApplications returns null for a response that lacks
   * the key. Callers must check for null before iterating.
   */
  @SerializedName("Applications")
  private List<ApplicationDto> applications = null;

  @SerializedName("Dlt")
  private Integer dlt;

  @SerializedName("TotalCount")
  private Integer totalCount;

  /**
   * Held as a Double while totalCount is an Integer, so a fractional page count in the JSON is
   * kept as sent rather than rounded.
   */
  @SerializedName("TotalPages")
  private Double totalPages;

   /**
   * Get applications
   * @return applications
  **/
  @ApiModelProperty(value = "")
  public List<ApplicationDto> getApplications() {
    // Returns the stored list itself, so changes a caller makes to it also change this object and
    // its equals and hashCode results.
    return applications;
  }

  public ApplicationsDto dlt(Integer dlt) {
    
    this.dlt = dlt;
    return this;
  }

   /**
   * Get dlt
   * @return dlt
  **/
  @ApiModelProperty(value = "")
  public Integer getDlt() {
    return dlt;
  }

  public void setDlt(Integer dlt) {
    this.dlt = dlt;
  }

  public ApplicationsDto totalCount(Integer totalCount) {
    
    this.totalCount = totalCount;
    return this;
  }

   /**
   * Get totalCount
   * @return totalCount
  **/
  @ApiModelProperty(value = "")
  public Integer getTotalCount() {
    return totalCount;
  }

  public void setTotalCount(Integer totalCount) {
    this.totalCount = totalCount;
  }

  public ApplicationsDto totalPages(Double totalPages) {
    
    this.totalPages = totalPages;
    return this;
  }

   /**
   * Get totalPages
   * @return totalPages
  **/
  @ApiModelProperty(value = "")
  public Double getTotalPages() {
    return totalPages;
  }

  public void setTotalPages(Double totalPages) {
    this.totalPages = totalPages;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || ApplicationsDto.class != o.getClass()) {
      return false;
    }
    ApplicationsDto applicationsDto = (ApplicationsDto) o;
    // List equality is element by element and in order, so the same applications in a different
    // order make two instances unequal. A null list never equals an empty one.
    return Objects.equals(this.totalCount, applicationsDto.totalCount) &&
        Objects.equals(this.totalPages, applicationsDto.totalPages) &&
        Objects.equals(this.dlt, applicationsDto.dlt) &&
        Objects.equals(this.applications, applicationsDto.applications);
  }

  @Override
  public int hashCode() {
    return Objects.hash(totalCount, totalPages, dlt, applications);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode(""));
    sb.append(StringDecoder.decode(""));
    sb.append(toIndentedString(totalCount)).append(StringDecoder.decode(""));
    sb.append(StringDecoder.decode(""));
    sb.append(toIndentedString(totalPages)).append(StringDecoder.decode(""));
    sb.append(StringDecoder.decode(""));
    sb.append(toIndentedString(dlt)).append(StringDecoder.decode(""));
    sb.append(StringDecoder.decode(""));
    sb.append(toIndentedString(applications)).append(StringDecoder.decode(""));
    sb.append(StringDecoder.decode(""));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(Object o) {
    // Null fields, including an absent applications list, are caught here before toString is
    // called on them.
    if (o == null) {
      return StringDecoder.decode("");
    }
    return o.toString().replace(StringDecoder.decode(""), StringDecoder.decode(""));
  }

}
