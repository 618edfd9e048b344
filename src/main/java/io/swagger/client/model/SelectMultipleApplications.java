/*
 * Holds a query over several applications: a list of application ids, the only field marked
 * required, plus optional analytics and reduced-version flags and status category and status ids,
 * all mapped to JSON by Gson. The id list starts as an empty ArrayList, so addApplicationIdsItem
 * can append without a null check as long as nothing has replaced the list with null. Fluent
 * methods and setters store the references they are given. equals and hashCode use all five
 * fields, and toString renders them through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class SelectMultipleApplications  implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Resolved once at class initialization by StringDecoder.decode, like the other four public
   * constants.
   */
  public static final String SERIALIZED_NAME_APPLICATION_IDS = StringDecoder.decode("u~t");
  public static final String SERIALIZED_NAME_INCLUDE_ANALYTICS = StringDecoder.decode("}xzu");
  public static final String SERIALIZED_NAME_REDUCED_VERSION = StringDecoder.decode("}x{|");
  public static final String SERIALIZED_NAME_STATUS_CATEGORY_ID = StringDecoder.decode("}zs\u007f");
  public static final String SERIALIZED_NAME_STATUS_ID = StringDecoder.decode("}x{}");
  
  /**
   * Starts empty, not null. Gson therefore writes an empty array for a new model instead of
   * leaving the key out.
   */
  @SerializedName("ApplicationIds")
  private List<Integer> applicationIds = new ArrayList<Integer>();

  /**
   * Both flags are boxed Booleans, so null means the caller gave no value. Gson skips nulls when
   * writing by default.
   */
  @SerializedName("IncludeAnalytics")
  private Boolean includeAnalytics;

  @SerializedName("ReducedVersion")
  private Boolean reducedVersion;

  /**
   * The status ids are boxed Integers, so null stands for unset rather than zero.
   */
  @SerializedName("StatusCategoryId")
  private Integer statusCategoryId;

  @SerializedName("StatusId")
  private Integer statusId;

  /**
   * Replaces the list with the caller's object. After passing null, addApplicationIdsItem throws
   * NullPointerException. After passing an unmodifiable list, it throws
   * UnsupportedOperationException.
   */
  public SelectMultipleApplications applicationIds(List<Integer> applicationIds) {
    
    this.applicationIds = applicationIds;
    return this;
  }

  /**
   * Appends to whatever list is current and keeps duplicates. For example, adding 7 twice to a
   * fresh model gives [7, 7].
   */
  public SelectMultipleApplications addApplicationIdsItem(Integer applicationIdsItem) {
    this.applicationIds.add(applicationIdsItem);
    return this;
  }

   /**
   * Gets or Sets ApplicationIds
   * @return applicationIds
  **/
  @ApiModelProperty(required = true, value = "")
  public List<Integer> getApplicationIds() {
    // Returns the live list, so edits through it change this model and its equals and hashCode
    // results.
    return applicationIds;
  }

  /**
   * Has the same effect as applicationIds(...) without returning this. The same null and
   * unmodifiable-list cases apply to later adds.
   */
  public void setApplicationIds(List<Integer> applicationIds) {
    this.applicationIds = applicationIds;
  }


  public SelectMultipleApplications includeAnalytics(Boolean includeAnalytics) {
    
    this.includeAnalytics = includeAnalytics;
    return this;
  }

   /**
   * Gets or Sets IncludeAnalytics
   * @return includeAnalytics
  **/
  @ApiModelProperty(value = "")
  public Boolean getIncludeAnalytics() {
    return includeAnalytics;
  }

  public void setIncludeAnalytics(Boolean includeAnalytics) {
    this.includeAnalytics = includeAnalytics;
  }


  public SelectMultipleApplications reducedVersion(Boolean reducedVersion) {
    
    this.reducedVersion = reducedVersion;
    return this;
  }

   /**
   * Gets or Sets ReducedVersion
   * @return reducedVersion
  **/
  @ApiModelProperty(value = "")
  public Boolean getReducedVersion() {
    return reducedVersion;
  }

  public void setReducedVersion(Boolean reducedVersion) {
    this.reducedVersion = reducedVersion;
  }


  public SelectMultipleApplications statusCategoryId(Integer statusCategoryId) {
    
    this.statusCategoryId = statusCategoryId;
    return this;
  }

   /**
   * Gets or Sets StatusCategoryId
   * @return statusCategoryId
  **/
  @ApiModelProperty(value = "")
  public Integer getStatusCategoryId() {
    return statusCategoryId;
  }

  public void setStatusCategoryId(Integer statusCategoryId) {
    this.statusCategoryId = statusCategoryId;
  }


  public SelectMultipleApplications statusId(Integer statusId) {
    
    this.statusId = statusId;
    return this;
  }

   /**
   * Gets or Sets StatusId
   * @return statusId
  **/
  @ApiModelProperty(value = "")
  public Integer getStatusId() {
    return statusId;
  }

  public void setStatusId(Integer statusId) {
    this.statusId = statusId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses exact class comparison, so subclass instances never compare equal to this type.
    if (o == null || SelectMultipleApplications.class != o.getClass()) {
      return false;
    }
    SelectMultipleApplications selectMultipleApplications =(SelectMultipleApplications) o;
    // Id order matters: [1, 2] and [2, 1] differ, and an empty list differs from null. A null flag
    // is not equal to false.
    return Objects.equals(this.applicationIds, selectMultipleApplications.applicationIds) &&
        Objects.equals(this.statusCategoryId, selectMultipleApplications.statusCategoryId) &&
        Objects.equals(this.statusId, selectMultipleApplications.statusId) &&
        Objects.equals(this.includeAnalytics, selectMultipleApplications.includeAnalytics) &&
        Objects.equals(this.reducedVersion, selectMultipleApplications.reducedVersion);
  }

  @Override
  public int hashCode() {
    // Hashes the same five fields as equals, so two equal queries always hash alike.
    return Objects.hash(applicationIds, statusCategoryId, statusId, includeAnalytics, reducedVersion);
  }


  @Override
  public String toString() {
    StringBuilder sb=new StringBuilder();
    // Renders applicationIds, statusCategoryId, statusId, includeAnalytics and reducedVersion in
    // that order, each as a decoded label, the value and the shared decoded separator, closed by a
    // decoded trailer.
    sb.append(
        (com.telnenor.security.StringDecoder.decode("}xzy")))
        .append(
            (com.telnenor.security.StringDecoder.decode("u~v")))
        .append(toIndentedString(applicationIds)).append(
            (com.telnenor.security.StringDecoder.decode("tz")))
        .append(
            (com.telnenor.security.StringDecoder.decode("}zs|")))
        .append(toIndentedString(statusCategoryId)).append(
            (com.telnenor.security.StringDecoder.decode("tz")))
        .append(
            (com.telnenor.security.StringDecoder.decode("}xzz")))
        .append(toIndentedString(statusId)).append(
            (com.telnenor.security.StringDecoder.decode("tz")))
        .append(
            (com.telnenor.security.StringDecoder.decode("}xz{")))
        .append(toIndentedString(includeAnalytics)).append(
            (com.telnenor.security.StringDecoder.decode("tz")))
        .append(
            (com.telnenor.security.StringDecoder.decode("}xzt")))
        .append(toIndentedString(reducedVersion)).append(
            (com.telnenor.security.StringDecoder.decode("tz")))
        .append(
            (com.telnenor.security.StringDecoder.decode("t~q")));
    return sb.toString();
  }

  /**
   * Null-safe string form of a value, used by toString().
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return (com.telnenor.security.StringDecoder.decode("}{w"));
    }
    // Non-null values, including the id list via List.toString, have each occurrence of one
    // decoded fragment replaced by another.
    return o.toString().replace((com.telnenor.security.StringDecoder.decode("tz")), (com.telnenor.security.StringDecoder.decode("t\u007fu")));
  }

}
