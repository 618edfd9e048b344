/*
 * Carries five integer tallies of applications as a Gson-mapped data object: declined, granted, in
 * progress, lodged and a total. Each tally has a chaining method, a getter and a setter over one
 * field, and equals, hashCode and toString all walk the fields in the same order, starting from
 * total. The class stores what it is given and never computes total or checks it against the other
 * counts. A caller that wants a sum must add the counts itself, allowing for any of them being
 * null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class ApplicationsCount implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_DECLINED = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_GRANTED = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_IN_PROGRESS = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_LODGED = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_TOTAL = StringDecoder.decode("");

  /**
   * Integer rather than int, so a key missing from the JSON stays null instead of becoming 0.
   * Callers doing arithmetic must check for null first.
   */
  @SerializedName("Declined")
  private Integer declined;

  @SerializedName("Granted")
  private Integer granted;

  @SerializedName("InProgress")
  private Integer inProgress;

  @SerializedName("Lodged")
  private Integer lodged;

  @SerializedName("Total")
  private Integer total;

  /**
   * Returns this after assigning, so counts can be built in one chain such as new
   * ApplicationsCount().granted(2).declined(1).total(3). Nothing checks that 2 + 1 matches 3.
   */
  public ApplicationsCount declined(Integer declined) {
    
    this.declined = declined;
    return this;
  }

   /**
   * Get declined
   * @return declined
  **/
  @ApiModelProperty(value = "")
  public Integer getDeclined() {
    return declined;
  }

  public void setDeclined(Integer declined) {
    this.declined = declined;
  }

  public ApplicationsCount granted(Integer granted) {
    
    this.granted = granted;
    return this;
  }

   /**
   * Get granted
   * @return granted
  **/
  @ApiModelProperty(value = "")
  public Integer getGranted() {
    return granted;
  }

  public void setGranted(Integer granted) {
    this.granted = granted;
  }

  public ApplicationsCount inProgress(Integer inProgress) {
    
    this.inProgress = inProgress;
    return this;
  }

   /**
   * Get inProgress
   * @return inProgress
  **/
  @ApiModelProperty(value = "")
  public Integer getInProgress() {
    return inProgress;
  }

  public void setInProgress(Integer inProgress) {
    this.inProgress = inProgress;
  }

  public ApplicationsCount lodged(Integer lodged) {
    
    this.lodged = lodged;
    return this;
  }

   /**
   * Get lodged
   * @return lodged
  **/
  @ApiModelProperty(value = "")
  public Integer getLodged() {
    return lodged;
  }

  public void setLodged(Integer lodged) {
    this.lodged = lodged;
  }

  public ApplicationsCount total(Integer total) {
    
    this.total = total;
    return this;
  }

   /**
   * Get total
   * @return total
  **/
  @ApiModelProperty(value = "")
  public Integer getTotal() {
    return total;
  }

  public void setTotal(Integer total) {
    this.total = total;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison excludes subclasses, so equality stays symmetric between this class
    // and any extension of it.
    if (o == null || ApplicationsCount.class != o.getClass()) {
      return false;
    }
    ApplicationsCount applicationsCount = (ApplicationsCount) o;
    // Integer values are compared with equals, not ==, so values outside the boxed cache, such as
    // 1000, still match. Two nulls count as equal.
    return Objects.equals(this.total, applicationsCount.total) &&
        Objects.equals(this.lodged, applicationsCount.lodged) &&
        Objects.equals(this.granted, applicationsCount.granted) &&
        Objects.equals(this.declined, applicationsCount.declined) &&
        Objects.equals(this.inProgress, applicationsCount.inProgress);
  }

  @Override
  public int hashCode() {
    // Objects.hash boxes the five fields into an array and combines them in this order. The field
    // set matches the one equals compares.
    return Objects.hash(total, lodged, granted, declined, inProgress);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode(""));
    sb.append(StringDecoder.decode(""));
    sb.append(toIndentedString(total)).append(StringDecoder.decode(""));
    sb.append(StringDecoder.decode(""));
    sb.append(toIndentedString(lodged)).append(StringDecoder.decode(""));
    sb.append(StringDecoder.decode(""));
    sb.append(toIndentedString(granted)).append(StringDecoder.decode(""));
    sb.append(StringDecoder.decode(""));
    sb.append(toIndentedString(declined)).append(StringDecoder.decode(""));
    sb.append(StringDecoder.decode(""));
    sb.append(toIndentedString(inProgress)).append(StringDecoder.decode(""));
    sb.append(StringDecoder.decode(""));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(Object o) {
    // Guards the null case, so unset tallies do not cause a NullPointerException in toString.
    if (o == null) {
      return StringDecoder.decode("");
    }
    return o.toString().replace(StringDecoder.decode(""), StringDecoder.decode(""));
  }

}
