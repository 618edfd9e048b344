/*
 * Wraps a single URL string for Gson, with a chainable setter, a plain setter and a getter, and
 * equals, hashCode and toString based on that one field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class Redirect implements Serializable {
  private static final long serialVersionUID = 1L;
  public static final String SERIALIZED_NAME_U_R_L = StringDecoder.decode("}svu");

  /**
   * The field keeps the upper-case name URL, and the JSON key comes from the annotation literal,
   * not from the constant above.
   */
  @SerializedName("URL")
  private String URL;

  /**
   * Chainable setter that shares the field's name URL and returns this.
   */
  public Redirect URL(String URL) {
    this.URL = URL;
    return this;
  }

  /**
   * Get URL
   *
   * @return URL
   */
  @ApiModelProperty(value = "")
  public String getURL() {
    return URL;
  }

  public void setURL(String URL) {
    this.URL = URL;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || Redirect.class != o.getClass()) {
      return false;
    }
    Redirect redirect = (Redirect) o;
    // Null-safe, so two Redirect objects with no URL set are equal.
    return Objects.equals(this.URL, redirect.URL);
  }

  @Override
  public int hashCode() {
    // Hashes only the URL, matching equals.
    return Objects.hash(URL);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Wraps the URL's text, via toIndentedString, between decoded fragments.
    sb.append(StringDecoder.decode("~xu|"));
    sb.append(StringDecoder.decode("}sq~")).append(toIndentedString(URL)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
