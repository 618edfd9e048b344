/*
 * Request model for the version check. Callers set the major, minor and build numbers plus the
 * platform and role codes, and Gson writes them under capitalized keys. The class has no field
 * getters.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** App version sent to the version check. */
public class AppVersion implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The only platform code is 1, which is written to JSON as "1".
   */
  public enum PlatformEnum {
    @SerializedName("1") NUMBER_1(1);

    private final Integer value;

    PlatformEnum(Integer value) {
      this.value = value;
    }

    public Integer getValue() {
      return value;
    }

    /**
     * Returns null for any value except 1, including null.
     */
    public static PlatformEnum fromValue(Integer value) {
      for (PlatformEnum e : values()) {
        if (e.value.equals(value)) {
          return e;
        }
      }
      return null;
    }
  }

  /**
   * Role also has a single code: NUMBER_1, which is written as "1".
   */
  public enum RoleEnum {
    @SerializedName("1") NUMBER_1(1);

    private final Integer value;

    RoleEnum(Integer value) {
      this.value = value;
    }

    public Integer getValue() {
      return value;
    }

    public static RoleEnum fromValue(Integer value) {
      for (RoleEnum e : values()) {
        if (e.value.equals(value)) {
          return e;
        }
      }
      return null;
    }
  }

  /**
   * Version 2.5.10 is set as major 2, minor 5 and build 10; fields that are never set stay null.
   */
  @SerializedName("Major")
  private Integer major;

  @SerializedName("Minor")
  private Integer minor;

  @SerializedName("Build")
  private Integer build;

  @SerializedName("Platform")
  private PlatformEnum platform;

  @SerializedName("Role")
  private RoleEnum role;

  public void setMajor(Integer major) {
    this.major = major;
  }

  public void setMinor(Integer minor) {
    this.minor = minor;
  }

  public void setBuild(Integer build) {
    this.build = build;
  }

  public void setPlatform(PlatformEnum platform) {
    this.platform = platform;
  }

  public void setRole(RoleEnum role) {
    this.role = role;
  }
}
