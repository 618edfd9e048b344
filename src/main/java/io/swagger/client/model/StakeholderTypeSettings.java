/*
 * Serializable record of one stakeholder type's setting, filled by Gson from the JSON keys
 * StakeholderTypeId and IsAlwaysUploader; there are no setters, and a missing key leaves its field
 * null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StakeholderTypeSettings implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("StakeholderTypeId")
  private Integer stakeholderTypeId;
  @SerializedName("IsAlwaysUploader")
  private Boolean isAlwaysUploader;

  public Integer getStakeholderTypeId() {
    return stakeholderTypeId;
  }

  public Boolean getIsAlwaysUploader() {
    return isAlwaysUploader;
  }
}
