/*
 * Read-only triple of id, name and comment, each filled by Gson from the matching @SerializedName
 * key, since no setters exist.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class OutDocumentDto implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("Id")
  private Integer id;
  @SerializedName("Name")
  private String name;
  @SerializedName("Comment")
  private String comment;

  public Integer getId() {
    return id;
  }

  public String getName() {
    return name;
  }

  public String getComment() {
    return comment;
  }
}
