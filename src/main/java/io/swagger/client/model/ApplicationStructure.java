/*
 * Read-only holder for two parsed lists, stakeholder type settings and general settings. Each
 * getter returns the stored list, which is null when its key is missing.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** Per stakeholder type settings and application settings. */
public class ApplicationStructure implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("StakeholderTypeSettingsList")
  private List<StakeholderTypeSettings> stakeholderTypeSettingsList;

  @SerializedName("Settings")
  private List<SettingDto> settings;

  public List<StakeholderTypeSettings> getStakeholderTypeSettingsList() {
    return stakeholderTypeSettingsList;
  }

  public List<SettingDto> getSettings() {
    return settings;
  }
}
