/*
 * Wraps one offline access code string for Gson mapping, with a chained builder, a setter, a
 * getter, and equals, hashCode and toString based on that single field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class Data implements Serializable{
  /**
   * Kept explicit so Java serialization does not derive the UID from the class shape.
   */
  private static final long serialVersionUID = 1L;
@SerializedName("OfflineAccessCode")
  private String offlineAccessCode;

  public Data offlineAccessCode(String offlineAccessCode) {
    this.offlineAccessCode = offlineAccessCode;
    return this;
  }

    /**
     * Computed once by StringDecoder at class initialization; Gson maps the field through the
     * annotation instead.
     */
    public static final String SERIALIZED_NAME_OFFLINE_ACCESS_CODE = StringDecoder.decode("~sr~");

   /**
   * Get offlineAccessCode
   * @return offlineAccessCode
  **/
  @ApiModelProperty(value = "")
  public String getOfflineAccessCode() {
    return offlineAccessCode;
  }

  public void setOfflineAccessCode(String offlineAccessCode) {
    this.offlineAccessCode = offlineAccessCode;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass is used rather than instanceof, so a subclass instance is never equal to a plain
    // Data.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Data data = (Data) o;
    return Objects.equals(this.offlineAccessCode, data.offlineAccessCode);
  }

  @Override
  public int hashCode() {
    // Objects.hash with one argument gives 31 plus the code's hash. A null code therefore hashes
    // to 31, not to 0.
    return Objects.hash(offlineAccessCode);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("~sr|"));
    sb.append(StringDecoder.decode("~sr}")).append(toIndentedString(offlineAccessCode)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Returns a decoded placeholder for null. Otherwise it replaces one decoded sequence with
   * another in the code's text.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
