/*
 * Carries an integer account id and a destination folder string, serialized by Gson under the
 * annotated keys. Both fields are optional and can be set through plain setters or chainable
 * methods, as in new DriveExportDto().accountId(5).destFolder("f"). equals and hashCode use both
 * fields, and toString lists accountId before destFolder.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class DriveExportDto implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Built by StringDecoder.decode at class load; the JSON key Gson writes comes from the
   * annotation literal instead.
   */
  public static final String SERIALIZED_NAME_ACCOUNT_ID = StringDecoder.decode("urt"); //$NON-NLS-1$
  @SerializedName("AccountId")
  private Integer accountId;

  public static final String SERIALIZED_NAME_DEST_FOLDER = StringDecoder.decode("uru"); //$NON-NLS-1$
  @SerializedName("DestFolder")
  private String destFolder;


  /**
   * Returns this for chaining; because accountId is an Integer, null is allowed and means no value
   * was set.
   */
  public DriveExportDto accountId(Integer accountId) {

    this.accountId = accountId;
    return this;
  }

   /**
   * Get accountId
   * @return accountId
  **/
  @ApiModelProperty(value = "")

  public Integer getAccountId() {
    return accountId;
  }

  public void setAccountId(Integer accountId) {
    this.accountId = accountId;
  }


  /**
   * Stores the folder string as given, with no check on null, empty or its format.
   */
  public DriveExportDto destFolder(String destFolder) {

    this.destFolder = destFolder;
    return this;
  }

   /**
   * Get destFolder
   * @return destFolder
  **/
  @ApiModelProperty(value = "")

  public String getDestFolder() {
    return destFolder;
  }

  public void setDestFolder(String destFolder) {
    this.destFolder = destFolder;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // An exact class check, so subclasses never compare equal.
    if (o == null || DriveExportDto.class != o.getClass()) {
      return false;
    }
    DriveExportDto driveExportDto = (DriveExportDto) o;
    // Both fields are compared null-safely: accountId 5 with destFolder null equals another
    // instance holding the same two values.
    return Objects.equals(this.accountId, driveExportDto.accountId) &&
        Objects.equals(this.destFolder, driveExportDto.destFolder);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields as equals.
    return Objects.hash(accountId, destFolder);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // accountId is written first, then destFolder, each through toIndentedString and each followed
    // by the shared trailing fragment.
    sb.append(StringDecoder.decode("urq")).append(StringDecoder.decode("urv")).append(toIndentedString(accountId)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    sb.append(StringDecoder.decode("urw")).append(toIndentedString(destFolder)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    sb.append(StringDecoder.decode("t~q")); //$NON-NLS-1$
    return sb.toString();
  }

  /**
   * Formats a field value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // Returned for a null field rather than calling toString on it.
      return StringDecoder.decode("}{w"); //$NON-NLS-1$
    }
    // Swaps each occurrence of the trailing fragment in the value's text for a second decoded
    // fragment.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu")); //$NON-NLS-1$ //$NON-NLS-2$
  }

}
