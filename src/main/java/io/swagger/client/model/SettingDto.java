/*
 * Extends KeyValueDto with a read-only Description, so Gson reads the parent's keys and this one
 * from the same object.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

/** Key/value pair with the server's description. */
public class SettingDto extends KeyValueDto {
  private static final long serialVersionUID = 1L;

  @SerializedName("Description")
  private String description;

  public String getDescription() {
    return description;
  }
}
