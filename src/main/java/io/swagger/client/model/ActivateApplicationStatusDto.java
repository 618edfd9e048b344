/*
 * Carries two lists used to activate a workflow: the current status entries and the destination
 * statuses, sent as the body of WorkflowApi.workflowActivateWorkflow. Both lists start null and
 * are created lazily by the add...Item methods. The fluent and plain setters replace a list
 * wholesale. equals, hashCode and toString read both lists.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

/**
 * ActivateApplicationStatusDto
 */
public class ActivateApplicationStatusDto implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_CURRENT_STATUS_LIST = StringDecoder.decode("~sst");
  /**
   * The list stays null rather than empty until it is set or added to, so with Gson's default
   * settings a fresh instance serializes with neither list present.
   */
  @SerializedName("CurrentStatusList")
  private List<CurrentApplicationStatusDto> currentStatusList = null;

  public static final String SERIALIZED_NAME_DESTINATION_STATUS_LIST = StringDecoder.decode("~ssu");
  @SerializedName("DestinationStatusList")
  private List<ApplicationStatusDto> destinationStatusList = null;


  /**
   * Stores the caller's list reference itself, so later add calls on this object modify that same
   * list.
   */
  public ActivateApplicationStatusDto currentStatusList(List<CurrentApplicationStatusDto> currentStatusList) {
    
    this.currentStatusList = currentStatusList;
    return this;
  }

  /**
   * Creates an ArrayList on first use. If a list was set earlier, the item is appended to that
   * list instead, which throws UnsupportedOperationException when the list is immutable. A list
   * created here accepts null items as elements.
   */
  public ActivateApplicationStatusDto addCurrentStatusListItem(CurrentApplicationStatusDto currentStatusListItem) {
    if (this.currentStatusList == null) {
      this.currentStatusList = new ArrayList<>();
    }
    this.currentStatusList.add(currentStatusListItem);
    return this;
  }

   /**
   * Get currentStatusList
   * @return currentStatusList
  **/
  @ApiModelProperty("")
  public List<CurrentApplicationStatusDto> getCurrentStatusList() {
    return currentStatusList;
  }

  public void setCurrentStatusList(List<CurrentApplicationStatusDto> currentStatusList) {
    this.currentStatusList = currentStatusList;
  }


  public ActivateApplicationStatusDto destinationStatusList(List<ApplicationStatusDto> destinationStatusList) {
    
    this.destinationStatusList = destinationStatusList;
    return this;
  }

  /**
   * Uses the same lazy creation as addCurrentStatusListItem; for example, two calls on a fresh
   * instance leave a two-element ArrayList.
   */
  public ActivateApplicationStatusDto addDestinationStatusListItem(ApplicationStatusDto destinationStatusListItem) {
    if (this.destinationStatusList == null) {
      this.destinationStatusList = new ArrayList<>();
    }
    this.destinationStatusList.add(destinationStatusListItem);
    return this;
  }

   /**
   * Get destinationStatusList
   * @return destinationStatusList
  **/
  @ApiModelProperty("")
  public List<ApplicationStatusDto> getDestinationStatusList() {
    return destinationStatusList;
  }

  public void setDestinationStatusList(List<ApplicationStatusDto> destinationStatusList) {
    this.destinationStatusList = destinationStatusList;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || ActivateApplicationStatusDto.class != o.getClass()) {
      return false;
    }
    ActivateApplicationStatusDto activateApplicationStatusDto = (ActivateApplicationStatusDto) o;
    // List.equals compares elements in order, so the same statuses in a different order make two
    // DTOs unequal. A null list also differs from an empty one.
    return Objects.equals(this.currentStatusList, activateApplicationStatusDto.currentStatusList) &&
        Objects.equals(this.destinationStatusList, activateApplicationStatusDto.destinationStatusList);
  }

  @Override
  public int hashCode() {
    return Objects.hash(currentStatusList, destinationStatusList);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("~ssy")).append(StringDecoder.decode("~ssz")).append(toIndentedString(currentStatusList)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("~ss{")).append(toIndentedString(destinationStatusList)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString(), with a placeholder for null.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
