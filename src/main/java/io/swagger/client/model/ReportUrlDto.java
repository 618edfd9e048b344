/*
 * Wraps a single URL string that Gson reads from or writes to JSON under the literal name "Url".
 * Value-based equals, hashCode and toString all depend on that one field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class ReportUrlDto implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * The constant is computed by a helper call when the class loads. Gson takes the key from the
   * annotation literal.
   */
  public static final String SERIALIZED_NAME_URL = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("uxv");
  @SerializedName("Url")
  private String url;

  public ReportUrlDto url(String url) {
    this.url = url;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getUrl() {
    return url;
  }

  public void setUrl(String url) {
    this.url = url;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || ReportUrlDto.class != o.getClass()) {
      return false;
    }
    ReportUrlDto reportUrlDto = (ReportUrlDto) o;
    return Objects.equals(this.url, reportUrlDto.url);
  }

  @Override
  public int hashCode() {
    // Objects.hash over one value gives 31 + url.hashCode(), so a null url hashes to 31.
    return Objects.hash(url);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~xpu")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("uyq")).append(toIndentedString(url)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t~q"));
    return sb.toString();
  }

  /**
   * Returns a fixed helper-produced text for null. Otherwise it returns the value's toString, with
   * every occurrence of one helper-produced text replaced by another.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{w");
    }
    return o.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t\u007fu"));
  }

}
