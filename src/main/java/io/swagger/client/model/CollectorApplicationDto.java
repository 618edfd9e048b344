/*
 * Read-only collector entry of an application, filled by Gson; the getters return the parsed
 * values unchanged.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Collector on an application. */
public class CollectorApplicationDto implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("Id")
  private Integer id;

  @SerializedName("NameSurname")
  private String nameSurname;

  @SerializedName("ImageUrl")
  private String imageUrl;

  /**
   * The owner and creator flags are boxed, so a missing key gives null rather than false.
   */
  @SerializedName("IsOwner")
  private Boolean isOwner;

  @SerializedName("IsCreator")
  private Boolean isCreator;

  public Integer getId() {
    return id;
  }

  public String getNameSurname() {
    return nameSurname;
  }

  public String getImageUrl() {
    return imageUrl;
  }

  public Boolean getIsOwner() {
    return isOwner;
  }

  public Boolean getIsCreator() {
    return isCreator;
  }
}
