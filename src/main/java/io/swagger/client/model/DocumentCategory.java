/*
 * Read-only document category parsed by Gson; its id, name and description have getters only and
 * are each null when their key is missing.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Document category. */
public class DocumentCategory implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("Id")
  private Integer id;

  @SerializedName("Name")
  private String name;

  @SerializedName("Description")
  private String description;

  public Integer getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }
}
