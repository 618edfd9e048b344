/*
 * Models a request body that holds a list of integer application ids, a recipient collector id and
 * an optional flag. Gson maps it to and from JSON through the key in each field's SerializedName
 * annotation. Callers fill it through plain setters or through fluent methods that return this, so
 * calls can be chained before the object is serialized. equals, hashCode and toString all cover
 * the same three fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BulkReallocateApplicationModel implements Serializable {
  /**
   * Fixing the id lets Java serialization keep reading stored instances as long as this value is
   * left unchanged.
   */
  private static final long serialVersionUID = 1L;

    /**
     * StringDecoder.decode computes this constant when the class is initialised. Gson takes the
     * JSON key from the literal in the annotation below, not from this constant.
     */
    public static final String SERIALIZED_NAME_APPLICATION_IDS = StringDecoder.decode("u~t");
    /**
     * Starts as an empty mutable list, so addApplicationIdsItem works on a fresh instance without
     * a prior set.
     */
    @SerializedName("ApplicationIds")
    private List<Integer> applicationIds = new ArrayList<Integer>();

    public static final String SERIALIZED_NAME_RECIPIENT_COLLECTOR_ID = StringDecoder.decode("u\u007fw");
    @SerializedName("RecipientCollectorId")
    private Integer recipientCollectorId;

    public static final String SERIALIZED_NAME_REMOVE_OTHER_COLLECTORS = StringDecoder.decode("u\u007ft");
    /**
     * Boxed Boolean, so null stands for a value that was never given. Unlike the other two
     * properties, its ApiModelProperty does not mark it required.
     */
    @SerializedName("RemoveOtherCollectors")
    private Boolean removeOtherCollectors;


  /**
   * Appends to whatever list the field currently holds. After setApplicationIds(null) this throws
   * NullPointerException, and the add also fails if the caller supplied an unmodifiable list.
   */
  public BulkReallocateApplicationModel addApplicationIdsItem(Integer applicationIdsItem) {
    this.applicationIds.add(applicationIdsItem);
    return this;
  }

   /**
   * Get applicationIds
   * @return applicationIds
  **/
  @ApiModelProperty(required = true, value = "")

  public List<Integer> getApplicationIds() {
    // Returns the live list, so changes made through it alter this object's equals and hashCode
    // results.
    return applicationIds;
  }

  /**
   * Stores the caller's list reference itself, so later changes the caller makes to that list show
   * up here too.
   */
  public void setApplicationIds(List<Integer> applicationIds) {
    this.applicationIds = applicationIds;
  }

  public BulkReallocateApplicationModel applicationIds(List<Integer> applicationIds) {
    this.applicationIds = applicationIds;
    return this;
  }

   /**
   * Get recipientCollectorId
   * @return recipientCollectorId
  **/
  @ApiModelProperty(required = true, value = "")

  public Integer getRecipientCollectorId() {
    return recipientCollectorId;
  }

  public void setRecipientCollectorId(Integer recipientCollectorId) {
    this.recipientCollectorId = recipientCollectorId;
  }

  public BulkReallocateApplicationModel recipientCollectorId(Integer recipientCollectorId) {
    this.recipientCollectorId = recipientCollectorId;
    return this;
  }

   /**
   * Get removeOtherCollectors
   * @return removeOtherCollectors
  **/
  @ApiModelProperty(value = "")

  public Boolean getRemoveOtherCollectors() {
    return removeOtherCollectors;
  }

  public void setRemoveOtherCollectors(Boolean removeOtherCollectors) {
    this.removeOtherCollectors = removeOtherCollectors;
  }

  public BulkReallocateApplicationModel removeOtherCollectors(Boolean removeOtherCollectors) {
    this.removeOtherCollectors = removeOtherCollectors;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes rather than using instanceof, so an instance of a subclass is never
    // equal to one of this class.
    if (o == null || BulkReallocateApplicationModel.class != o.getClass()) {
      return false;
    }
    BulkReallocateApplicationModel bulkReallocateApplicationModel = (BulkReallocateApplicationModel) o;
    return Objects.equals(this.applicationIds, bulkReallocateApplicationModel.applicationIds) &&
        Objects.equals(this.recipientCollectorId, bulkReallocateApplicationModel.recipientCollectorId) &&
        Objects.equals(this.removeOtherCollectors, bulkReallocateApplicationModel.removeOtherCollectors);
  }

  @Override
  public int hashCode() {
    // Combines the same three fields that equals compares, with a null field contributing 0, so
    // equal objects always hash alike.
    return Objects.hash(applicationIds, recipientCollectorId, removeOtherCollectors);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("}zrt"));
    // Each field line is a decoded prefix, then the value passed through toIndentedString, then
    // the decoded separator that toIndentedString also rewrites inside nested values.
    sb.append(StringDecoder.decode("u~v")).append(toIndentedString(applicationIds)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u\u007fq")).append(toIndentedString(recipientCollectorId)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u\u007fv")).append(toIndentedString(removeOtherCollectors)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for use in toString.
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as a fixed decoded text instead of causing a NullPointerException.
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    // Rewrites each occurrence of the same decoded separator that toString appends after every
    // field, so separators inside a nested value's own text are changed before that text is
    // embedded.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
