/*
 * Serializable wrapper for a template's name, filled by Gson from the key Name; it is null when
 * the key is absent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Template implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("Name")
  private String name;

  public String getName() {
    return name;
  }
}
