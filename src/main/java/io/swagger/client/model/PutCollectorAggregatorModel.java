/*
 * Describes a collector-aggregator setting: a role id, a default-sharing flag and a list of
 * collector ids. Gson maps these to the JSON keys in each @SerializedName literal. The list starts
 * out null and is created on the first addSharedByCollectorIdsItem call, or replaced wholesale by
 * the list setters. Getters return the stored references directly. equals, hashCode and toString
 * all cover the three fields, with list comparison depending on element order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class PutCollectorAggregatorModel implements Serializable {
  private static final long serialVersionUID = 1L;
  public static final String SERIALIZED_NAME_AGGREGATOR_ROLE_ID = StringDecoder.decode("}zry");
  public static final String SERIALIZED_NAME_IS_SHARED_BY_DEFAULT = StringDecoder.decode("}zrz");
  /**
   * Built by StringDecoder.decode when the class loads. The annotations use their own literal
   * keys, so these values do not affect Gson's mapping.
   */
  public static final String SERIALIZED_NAME_SHARED_BY_COLLECTOR_IDS = StringDecoder.decode("}zr{");

  @SerializedName("AggregatorRoleId")
  private Integer aggregatorRoleId;

  @SerializedName("IsSharedByDefault")
  private Boolean isSharedByDefault;

  /**
   * Starts as null, not as an empty list. So an object with no ids added is not equal to one whose
   * list was set to an empty list.
   */
  @SerializedName("SharedByCollectorIds")
  private List<Integer> sharedByCollectorIds = null;

  /**
   * Creates the ArrayList on first use, then appends. Duplicates and null items are accepted as
   * given: calling it with 5, 7 and 5 on a fresh object leaves the list as [5, 7, 5].
   */
  public PutCollectorAggregatorModel addSharedByCollectorIdsItem(Integer sharedByCollectorIdsItem) {
    if (this.sharedByCollectorIds == null) {
      this.sharedByCollectorIds = new ArrayList<>();
    }
    this.sharedByCollectorIds.add(sharedByCollectorIdsItem);
    return this;
  }

  public PutCollectorAggregatorModel aggregatorRoleId(Integer aggregatorRoleId) {
    this.aggregatorRoleId = aggregatorRoleId;
    return this;
  }

  /**
   * Get aggregatorRoleId
   *
   * @return aggregatorRoleId
   */
  @ApiModelProperty(required = true, value = "")
  public Integer getAggregatorRoleId() {
    // The required flag on the annotation only documents the API; nothing in this class enforces
    // it, so the value stays null until it is set.
    return aggregatorRoleId;
  }

  /**
   * Get isSharedByDefault
   *
   * @return isSharedByDefault
   */
  @ApiModelProperty(value = "")
  public Boolean getIsSharedByDefault() {
    return isSharedByDefault;
  }

  /**
   * Get sharedByCollectorIds
   *
   * @return sharedByCollectorIds
   */
  @ApiModelProperty(value = "")
  public List<Integer> getSharedByCollectorIds() {
    // Returns the stored list itself, not a copy. Changes made through it alter this object and
    // its equals and hashCode results.
    return sharedByCollectorIds;
  }

  public PutCollectorAggregatorModel isSharedByDefault(Boolean isSharedByDefault) {
    this.isSharedByDefault = isSharedByDefault;
    return this;
  }

  public void setAggregatorRoleId(Integer aggregatorRoleId) {
    this.aggregatorRoleId = aggregatorRoleId;
  }

  public void setIsSharedByDefault(Boolean isSharedByDefault) {
    this.isSharedByDefault = isSharedByDefault;
  }

  public void setSharedByCollectorIds(List<Integer> sharedByCollectorIds) {
    this.sharedByCollectorIds = sharedByCollectorIds;
  }

  /**
   * Stores the caller's list reference, so a later addSharedByCollectorIdsItem appends to that
   * same list. If the caller passed an unmodifiable list, that add throws
   * UnsupportedOperationException.
   */
  public PutCollectorAggregatorModel sharedByCollectorIds(List<Integer> sharedByCollectorIds) {
    this.sharedByCollectorIds = sharedByCollectorIds;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class test means a subclass instance never equals a base instance.
    if (o == null || PutCollectorAggregatorModel.class != o.getClass()) {
      return false;
    }
    PutCollectorAggregatorModel putCollectorAggregatorModel = (PutCollectorAggregatorModel) o;
    // Lists are compared under the List contract: same size and same elements in the same order.
    // So [1, 2] and [2, 1] are not equal.
    return Objects.equals(this.isSharedByDefault, putCollectorAggregatorModel.isSharedByDefault) &&
        Objects.equals(this.aggregatorRoleId, putCollectorAggregatorModel.aggregatorRoleId) &&
        Objects.equals(this.sharedByCollectorIds, putCollectorAggregatorModel.sharedByCollectorIds);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields equals compares, and the list hash depends on element order
    // too, keeping the two methods consistent.
    return Objects.hash(isSharedByDefault, aggregatorRoleId, sharedByCollectorIds);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Output is built from decoded fragments plus each field's text, in the order
    // isSharedByDefault, aggregatorRoleId, sharedByCollectorIds.
    sb.append(StringDecoder.decode("~yvz"));
    sb.append(StringDecoder.decode("}zr\u007f")).append(toIndentedString(isSharedByDefault)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}zr~")).append(toIndentedString(aggregatorRoleId)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}zrx")).append(toIndentedString(sharedByCollectorIds)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(Object o) {
    // A null field, including a list that was never created, is written as a fixed decoded
    // fragment.
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    // Every occurrence of one decoded fragment in the value's text, for example a list's toString,
    // is replaced with another before it is embedded.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
