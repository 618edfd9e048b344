/*
 * Delete request body that carries the application ids under ApplicationIds; the ids are set once
 * and read only by Gson.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** Body of an application delete. */
public class DeleteApplicationModel implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("ApplicationIds")
  private List<Integer> applicationIds;

  /**
   * Stores the caller's list without copying it.
   */
  public void setApplicationIds(List<Integer> applicationIds) {
    this.applicationIds = applicationIds;
  }
}
