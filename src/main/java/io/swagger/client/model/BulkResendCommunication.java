/*
 * Holds one required list of integer communication ids, which Gson serializes under the key in the
 * field's SerializedName annotation. The add, set and fluent methods all work on that single list
 * field, and equals, hashCode and toString depend on it alone.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class BulkResendCommunication implements Serializable {
  private static final long serialVersionUID = 1L;

    public static final String SERIALIZED_NAME_COMMUNICATION_IDS = StringDecoder.decode("~|u~");
    /**
     * Begins as an empty ArrayList, so a new instance carries an empty list rather than null.
     */
    @SerializedName("CommunicationIds")
    private List<Integer> communicationIds = new ArrayList<Integer>();


  /**
   * Appends to the current list and returns this for chaining. It throws NullPointerException if
   * the list was set to null first.
   */
  public BulkResendCommunication addCommunicationIdsItem(Integer communicationIdsItem) {
    this.communicationIds.add(communicationIdsItem);
    return this;
  }

   /**
   * Get communicationIds
   * @return communicationIds
  **/
  @ApiModelProperty(required = true, value = "")

  public List<Integer> getCommunicationIds() {
    return communicationIds;
  }

  /**
   * Keeps the caller's list itself rather than a copy, so edits to either one are seen by both.
   */
  public void setCommunicationIds(List<Integer> communicationIds) {
    this.communicationIds = communicationIds;
  }

  public BulkResendCommunication communicationIds(List<Integer> communicationIds) {
    this.communicationIds = communicationIds;
    return this;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so subclass instances never compare equal to this class.
    if (o == null || BulkResendCommunication.class != o.getClass()) {
      return false;
    }
    BulkResendCommunication bulkResendCommunication = (BulkResendCommunication) o;
    return Objects.equals(this.communicationIds, bulkResendCommunication.communicationIds);
  }

  @Override
  public int hashCode() {
    // For an empty list this gives 31 * 1 + 1 = 32, because an empty list's hashCode is 1.
    return Objects.hash(communicationIds);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("~|u|"));
    // The list is printed through toIndentedString, which rewrites the separator text inside the
    // list's own toString before embedding it.
    sb.append(StringDecoder.decode("~|u}")).append(toIndentedString(communicationIds)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for use in toString.
   */
  private String toIndentedString(java.lang.Object o) {
    // A null list prints as a fixed decoded placeholder.
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
