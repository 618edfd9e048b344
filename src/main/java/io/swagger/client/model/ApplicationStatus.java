/*
 * Read-only status entity parsed by Gson; every field is exposed only through a getter and is null
 * when absent from the JSON.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Application status entity. */
public class ApplicationStatus implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("Id")
  private Integer id;

  @SerializedName("StatusCategoryId")
  private Integer statusCategoryId;

  @SerializedName("Name")
  private String name;

  @SerializedName("Description")
  private String description;

  /**
   * The category comes both as a numeric id and as text, and each is read from its own key.
   */
  @SerializedName("StatusCategory")
  private String statusCategory;

  public Integer getId() {
    return id;
  }

  public Integer getStatusCategoryId() {
    return statusCategoryId;
  }

  public String getName() {
    return name;
  }

  public String getDescription() {
    return description;
  }

  public String getStatusCategory() {
    return statusCategory;
  }
}
