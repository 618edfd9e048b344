/*
 * Describes one mobile tile by a name and an icon URL string, which Gson reads and writes under
 * the keys Name and IconUrl and which are null until set. Values go in through chaining methods or
 * void setters with no checks, and equals, hashCode and toString all use both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class MobileTile implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ICON_URL = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}wy");
  public static final String SERIALIZED_NAME_NAME = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tru");

  @SerializedName("Name")
  private String name = null;

  @SerializedName("IconUrl")
  private String iconUrl = null;

  /**
   * Returns this after storing the argument, so new MobileTile().name(n).iconUrl(u) sets both
   * fields in one expression.
   */
  public MobileTile name(String name) {
    this.name = name;
    return this;
  }

  /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(value = "")
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  public MobileTile iconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
    return this;
  }

  /**
   * Get iconUrl
   * @return iconUrl
  **/
  @ApiModelProperty(value = "")
  public String getIconUrl() {
    return iconUrl;
  }

  public void setIconUrl(String iconUrl) {
    this.iconUrl = iconUrl;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is needed, so a subclass instance never compares equal.
    if (o == null || MobileTile.class != o.getClass()) {
      return false;
    }
    MobileTile mobileTile = (MobileTile) o;
    return Objects.equals(this.name, mobileTile.name) &&
        Objects.equals(this.iconUrl, mobileTile.iconUrl);
  }

  @Override
  public int hashCode() {
    // With both fields null, Objects.hash yields 31 * 31 = 961.
    return Objects.hash(name, iconUrl);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~ssx"));
    
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("trs")).append(toIndentedString(name)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}v|")).append(toIndentedString(iconUrl)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t~q"));
    return sb.toString();
  }

  /**
   * Nested values have each terminator string replaced before being embedded, and null becomes a
   * fixed decoder string.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{w");
    }
    return o.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t\u007fu"));
  }
}
