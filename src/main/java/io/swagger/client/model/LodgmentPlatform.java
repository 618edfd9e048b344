/*
 * Read-only record of a platform with id, name, description, email and a default flag, each bound
 * by @SerializedName and set only during Gson deserialization.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class LodgmentPlatform implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("Id")
  private Integer id;
  @SerializedName("Name")
  private String name;
  @SerializedName("Description")
  private String description;
  @SerializedName("Email")
  private String email;
  /**
   * Boxed, so a platform whose JSON omits IsDefault reports null.
   */
  @SerializedName("IsDefault")
  private Boolean isDefault;

  public Integer getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  public String getEmail() {
    return email;
  }

  public Boolean getIsDefault() {
    return isDefault;
  }
}
