/*
 * Read-only view of an integration offered for a document: its id, a list of SettingDto key/value
 * entries and a tier held as a two-constant enum, all filled by Gson from the @SerializedName
 * keys.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.List;

/** Integration available for a document. */
public class DocumentIntegrationDto implements Serializable {
  private static final long serialVersionUID = 1L;

  public enum TierEnum {
    @SerializedName("0") NUMBER_0(0),
    @SerializedName("1") NUMBER_1(1);

    private final Integer value;

    TierEnum(Integer value) {
      this.value = value;
    }

    public Integer getValue() {
      return value;
    }

    /**
     * Returns null rather than throwing for a number outside 0 and 1 or for a null argument,
     * because the loop finds no equal value.
     */
    public static TierEnum fromValue(Integer value) {
      for (TierEnum e : values()) {
        if (e.value.equals(value)) {
          return e;
        }
      }
      return null;
    }
  }

  @SerializedName("IntegrationId")
  private Integer integrationId;

  @SerializedName("Settings")
  private List<SettingDto> settings;

  @SerializedName("Tier")
  private TierEnum tier;

  public Integer getIntegrationId() {
    return integrationId;
  }

  public List<SettingDto> getSettings() {
    return settings;
  }

  public TierEnum getTier() {
    return tier;
  }
}
