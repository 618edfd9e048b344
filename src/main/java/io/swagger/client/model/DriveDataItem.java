/*
 * Describes one entry of a DriveData list: a file name, a MIME string and a URL, each serialized
 * by Gson under its annotated key. The MIME and URL members keep their upper-case names for the
 * field, the chainable method and the accessors. The annotations mark URL and fileName as
 * required, but the setters accept null and nothing validates any field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class DriveDataItem implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Decoded at class load; Gson takes the key from the annotation on the next line, not from this
   * constant.
   */
  public static final String SERIALIZED_NAME_FILE_NAME = StringDecoder.decode("}su{"); //$NON-NLS-1$
  @SerializedName("FileName")
  private String fileName;

  public static final String SERIALIZED_NAME_M_I_M_E = StringDecoder.decode("}sut"); //$NON-NLS-1$
  /**
   * The field named MIME matches its annotation key exactly, so Gson would find it even without
   * the annotation.
   */
  @SerializedName("MIME")
  private String MIME;

  public static final String SERIALIZED_NAME_U_R_L = StringDecoder.decode("}svu"); //$NON-NLS-1$
  @SerializedName("URL")
  private String URL;


  /**
   * Chainable: new DriveDataItem().MIME("m").URL("u").fileName("f") fills all three fields and
   * returns the same instance.
   */
  public DriveDataItem MIME(String MIME) {

    this.MIME = MIME;
    return this;
  }

   /**
   * Get MIME
   * @return MIME
  **/
  @ApiModelProperty(value = "")

  public String getMIME() {
    return MIME;
  }

  public void setMIME(String MIME) {
    this.MIME = MIME;
  }


  /**
   * Stores the argument, null included, despite required = true on the getter below.
   */
  public DriveDataItem URL(String URL) {

    this.URL = URL;
    return this;
  }

   /**
   * Get URL
   * @return URL
  **/
  @ApiModelProperty(required = true, value = "")

  public String getURL() {
    return URL;
  }

  public void setURL(String URL) {
    this.URL = URL;
  }


  public DriveDataItem fileName(String fileName) {

    this.fileName = fileName;
    return this;
  }

   /**
   * Get fileName
   * @return fileName
  **/
  @ApiModelProperty(required = true, value = "")

  public String getFileName() {
    return fileName;
  }

  public void setFileName(String fileName) {
    this.fileName = fileName;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() comparison keeps subclasses unequal to this class.
    if (o == null || DriveDataItem.class != o.getClass()) {
      return false;
    }
    DriveDataItem driveDataItem = (DriveDataItem) o;
    // Null-safe comparison of URL, fileName and MIME: two items with the same URL but different
    // file names are not equal.
    return Objects.equals(this.URL, driveDataItem.URL) &&
        Objects.equals(this.fileName, driveDataItem.fileName) &&
        Objects.equals(this.MIME, driveDataItem.MIME);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields as equals, in the same order.
    return Objects.hash(URL, fileName, MIME);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // URL is written first, then fileName, then MIME, each wrapped by toIndentedString and
    // followed by the shared decoded trailing fragment.
    sb.append(StringDecoder.decode("}sux")).append(StringDecoder.decode("}sq~")).append(toIndentedString(URL)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    sb.append(StringDecoder.decode("}suy")).append(toIndentedString(fileName)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    sb.append(StringDecoder.decode("}suz")).append(toIndentedString(MIME)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    sb.append(StringDecoder.decode("t~q")); //$NON-NLS-1$
    return sb.toString();
  }

  /**
   * Formats a field value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // A null URL, file name or MIME shows as this decoded placeholder.
      return StringDecoder.decode("}{w"); //$NON-NLS-1$
    }
    // Rewrites occurrences of the trailing fragment inside the value's text, so a value containing
    // it is not copied verbatim.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu")); //$NON-NLS-1$ //$NON-NLS-2$
  }

}
