/*
 * Status model that can be parsed or built by hand. The id and name have getters and setters,
 * while the category id has only a setter, so it can be sent but not read back through this class.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Application status. */
public class ApplicationStatusDto implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("Id")
  private Integer id;

  @SerializedName("Name")
  private String name;

  @SerializedName("StatusCategoryId")
  private Integer statusCategoryId;

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setStatusCategoryId(Integer statusCategoryId) {
    this.statusCategoryId = statusCategoryId;
  }
}
