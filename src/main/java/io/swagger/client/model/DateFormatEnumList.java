/*
 * One date format option parsed from JSON; its id, description and format text are read-only and
 * null when absent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** Date format choice. */
public class DateFormatEnumList implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("Id")
  private Integer id;

  @SerializedName("Description")
  private String description;

  /**
   * The format is kept as raw text and is not validated here.
   */
  @SerializedName("Format")
  private String format;

  public Integer getId() {
    return id;
  }

  public String getDescription() {
    return description;
  }

  public String getFormat() {
    return format;
  }
}
