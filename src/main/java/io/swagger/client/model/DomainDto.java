/*
 * Carries two optional strings, host and parent, serialized by Gson under the keys named in the
 * @SerializedName annotations. Values are set through plain setters or chainable methods, as in
 * new DomainDto().host("h").parent("p"), and nothing checks them. equals and hashCode compare both
 * strings, and toString lists parent before host.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class DomainDto implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Produced by StringDecoder.decode at class load; the JSON key Gson uses comes from the
   * annotation below instead.
   */
  public static final String SERIALIZED_NAME_HOST = StringDecoder.decode("~zq}"); //$NON-NLS-1$
  @SerializedName("Host")
  private String host;

  public static final String SERIALIZED_NAME_PARENT = StringDecoder.decode("~zq~"); //$NON-NLS-1$
  @SerializedName("Parent")
  private String parent;


  /**
   * Returns this so the host and parent calls can be chained; an empty or null host is stored
   * unchanged.
   */
  public DomainDto host(String host) {

    this.host = host;
    return this;
  }

   /**
   * Get host
   * @return host
  **/
  @ApiModelProperty(value = "")

  public String getHost() {
    return host;
  }

  public void setHost(String host) {
    this.host = host;
  }


  public DomainDto parent(String parent) {

    this.parent = parent;
    return this;
  }

   /**
   * Get parent
   * @return parent
  **/
  @ApiModelProperty(value = "")

  public String getParent() {
    return parent;
  }

  public void setParent(String parent) {
    this.parent = parent;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match is required, so subclasses never compare equal to a DomainDto.
    if (o == null || DomainDto.class != o.getClass()) {
      return false;
    }
    DomainDto domainDto = (DomainDto) o;
    // Both fields are compared null-safely: parent null and host "h" on two instances makes them
    // equal.
    return Objects.equals(this.parent, domainDto.parent) &&
        Objects.equals(this.host, domainDto.host);
  }

  @Override
  public int hashCode() {
    // Hashes parent then host, the same pair equals checks.
    return Objects.hash(parent, host);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // parent is written first, then host, each wrapped by toIndentedString and followed by the
    // shared decoded trailing fragment.
    sb.append(StringDecoder.decode("~zpt")).append(StringDecoder.decode("~zpu")).append(toIndentedString(parent)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    sb.append(StringDecoder.decode("~zq|")).append(toIndentedString(host)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    sb.append(StringDecoder.decode("t~q")); //$NON-NLS-1$
    return sb.toString();
  }

  /**
   * Formats a field value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // Returned for a null field in place of calling toString on it.
      return StringDecoder.decode("}{w"); //$NON-NLS-1$
    }
    // Swaps each occurrence of the trailing fragment in the value's text for a second decoded
    // fragment.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu")); //$NON-NLS-1$ //$NON-NLS-2$
  }

}
