/*
 * Serializable holder that Gson fills from the JSON keys DateFormat, Prefix and TimeZone; there
 * are no setters, so values arrive through deserialization, and a missing key stays null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class SyncDto implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("DateFormat")
  private Integer dateFormat;
  @SerializedName("Prefix")
  private String prefix;
  @SerializedName("TimeZone")
  private String timeZone;

  public Integer getDateFormat() {
    return dateFormat;
  }

  public String getPrefix() {
    return prefix;
  }

  public String getTimeZone() {
    return timeZone;
  }
}
