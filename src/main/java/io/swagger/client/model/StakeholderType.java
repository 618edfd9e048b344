/*
 * Read-only description of a stakeholder type with id, name, description, two default flags and a
 * three-valued IndividualCompany enum, all bound to JSON keys through @SerializedName and set only
 * by Gson.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class StakeholderType implements Serializable {
  private static final long serialVersionUID = 1L;

  public enum IndividualCompanyEnum {
    @SerializedName("0") NUMBER_0(0),
    @SerializedName("1") NUMBER_1(1),
    @SerializedName("2") NUMBER_2(2);

    private final Integer value;

    IndividualCompanyEnum(Integer value) {
      this.value = value;
    }

    public Integer getValue() {
      return value;
    }

    /**
     * Returns NUMBER_0, NUMBER_1 or NUMBER_2 for 0, 1 or 2; any other Integer, or null, matches
     * nothing and yields null.
     */
    public static IndividualCompanyEnum fromValue(Integer value) {
      for (IndividualCompanyEnum e : values()) {
        if (e.value.equals(value)) {
          return e;
        }
      }
      return null;
    }
  }

  @SerializedName("Id")
  private Integer id;
  @SerializedName("Name")
  private String name;
  @SerializedName("Description")
  private String description;
  /**
   * The two default flags are independent Booleans; nothing here stops both being true or both
   * being null.
   */
  @SerializedName("IsDefaultForPrimary")
  private Boolean isDefaultForPrimary;
  @SerializedName("IsDefaultForAdditional")
  private Boolean isDefaultForAdditional;
  @SerializedName("IndividualCompany")
  private IndividualCompanyEnum individualCompany;

  public Integer getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  public Boolean getIsDefaultForPrimary() {
    return isDefaultForPrimary;
  }

  public Boolean getIsDefaultForAdditional() {
    return isDefaultForAdditional;
  }

  public IndividualCompanyEnum getIndividualCompany() {
    return individualCompany;
  }
}
