/*
 * Holds a summary of collectors as a Gson-mapped value object with four nullable fields: two
 * counts, a page total and a list of collector entries. Gson reads and writes the fields directly
 * by the JSON keys in their @SerializedName annotations, so renaming a Java field does not change
 * the wire format. Callers fill the fields through chained builder methods or setters and read
 * them through getters. equals and hashCode are built from the same four fields. toString builds
 * its text from StringDecoder output and passes each value through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

public class CollectorsDto implements Serializable{
  /**
   * Kept explicit so Java serialization does not derive the UID from the class shape. Adding or
   * removing fields therefore leaves it unchanged unless it is edited here.
   */
  private static final long serialVersionUID = 1L;
@SerializedName("TotalCount")
  private Integer totalCount;
@SerializedName("TotalPages")
  private Double totalPages;
@SerializedName("Dlt")
  private Integer dlt;
@SerializedName("Collectors")
  private List<CollectorForAggregatorDto> collectors = null;

  /**
   * Returns this so calls chain. For example, new CollectorsDto().totalCount(40).dlt(0) sets two
   * fields in one expression and leaves the other two null.
   */
  public CollectorsDto totalCount(Integer totalCount) {
    this.totalCount = totalCount;
    return this;
  }

    /**
     * Computed once by StringDecoder when the class is initialized. Gson takes its field mapping
     * from the annotations, not from these constants.
     */
    public static final String SERIALIZED_NAME_TOTAL_COUNT = StringDecoder.decode("t~t");

    public static final String SERIALIZED_NAME_TOTAL_PAGES = StringDecoder.decode("t~u");

    public static final String SERIALIZED_NAME_DLT = StringDecoder.decode("t~w");

    public static final String SERIALIZED_NAME_COLLECTORS = StringDecoder.decode("t~v");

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

  public CollectorsDto totalPages(Double totalPages) {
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

  public CollectorsDto dlt(Integer dlt) {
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

   /**
   * Get collectors
   * @return collectors
  **/
  @ApiModelProperty(value = "")
  public List<CollectorForAggregatorDto> getCollectors() {
    return collectors;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass is used rather than instanceof, so a subclass instance never equals a plain
    // CollectorsDto even when every field matches.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CollectorsDto collectorsDto = (CollectorsDto) o;
    // Objects.equals lets null match only null. totalPages goes through Double.equals, so NaN
    // matches NaN but 0.0 differs from -0.0. collectors compares as lists, element by element in
    // order, using the elements' own equals.
    return Objects.equals(this.totalCount, collectorsDto.totalCount) &&
        Objects.equals(this.totalPages, collectorsDto.totalPages) &&
        Objects.equals(this.dlt, collectorsDto.dlt) &&
        Objects.equals(this.collectors, collectorsDto.collectors);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, so equal objects get equal hashes. With all four fields
    // null, the result is 31^4 = 923521.
    return Objects.hash(totalCount, totalPages, dlt, collectors);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("t\u007fz"));
    sb.append(StringDecoder.decode("t\u007f{")).append(toIndentedString(totalCount)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~r")).append(toIndentedString(totalPages)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~s")).append(toIndentedString(dlt)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~p")).append(toIndentedString(collectors)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Returns a decoded placeholder for null. Otherwise it replaces one decoded sequence with
   * another throughout the value's own toString, so nested text such as the collector list is
   * adjusted before it is placed in this object's output.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
