/*
 * Pairs an access token string with a list of DriveDataItem entries, both serialized by Gson under
 * their annotated keys. The list starts null and is either replaced wholesale through
 * driveDataItem or setDriveDataItem, or grown one entry at a time through addDriveDataItemItem,
 * which creates it on first use. The getter hands back the stored list itself, so changes made
 * through it show up in this object.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class DriveData implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ACCESS_TOKEN = StringDecoder.decode("}|z|"); //$NON-NLS-1$
  @SerializedName("AccessToken")
  private String accessToken;

  public static final String SERIALIZED_NAME_DRIVE_DATA_ITEM = StringDecoder.decode("~x{}"); //$NON-NLS-1$
  /**
   * Stays null until a list is assigned or the first item is added; a null list and an empty list
   * are not equal under equals.
   */
  @SerializedName("DriveDataItem")
  private List<DriveDataItem> driveDataItem = null;


  public DriveData accessToken(String accessToken) {

    this.accessToken = accessToken;
    return this;
  }

   /**
   * Get accessToken
   * @return accessToken
  **/
  @ApiModelProperty(value = "")

  public String getAccessToken() {
    return accessToken;
  }

  public void setAccessToken(String accessToken) {
    this.accessToken = accessToken;
  }


  /**
   * Keeps the caller's list as it is, so later addDriveDataItemItem calls append into that same
   * list and need it to be mutable.
   */
  public DriveData driveDataItem(List<DriveDataItem> driveDataItem) {

    this.driveDataItem = driveDataItem;
    return this;
  }

  /**
   * Creates an ArrayList on first use: starting from null, two calls leave a list of size 2; null
   * items are accepted and stored.
   */
  public DriveData addDriveDataItemItem(DriveDataItem driveDataItemItem) {
    if (this.driveDataItem == null) {
      this.driveDataItem = new ArrayList<>();
    }
    this.driveDataItem.add(driveDataItemItem);
    return this;
  }

   /**
   * Get driveDataItem
   * @return driveDataItem
  **/
  @ApiModelProperty(value = "")

  public List<DriveDataItem> getDriveDataItem() {
    // Returns the field itself, which may be null if nothing was ever assigned or added.
    return driveDataItem;
  }

  public void setDriveDataItem(List<DriveDataItem> driveDataItem) {
    this.driveDataItem = driveDataItem;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || DriveData.class != o.getClass()) {
      return false;
    }
    DriveData driveData = (DriveData) o;
    // List equality is element by element in order, so the same items in a different order make
    // two DriveData objects unequal.
    return Objects.equals(this.accessToken, driveData.accessToken) &&
        Objects.equals(this.driveDataItem, driveData.driveDataItem);
  }

  @Override
  public int hashCode() {
    // The list's hash depends on its elements, so changing the list after placing this object in a
    // hash set changes its hash code.
    return Objects.hash(accessToken, driveDataItem);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The access token is written first, then the item list, each through toIndentedString.
    sb.append(StringDecoder.decode("~xzu")).append(StringDecoder.decode("}{zt")).append(toIndentedString(accessToken)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    // The list's own toString text is passed through toIndentedString, which rewrites the trailing
    // fragment inside it.
    sb.append(StringDecoder.decode("~x{|")).append(toIndentedString(driveDataItem)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    sb.append(StringDecoder.decode("t~q")); //$NON-NLS-1$
    return sb.toString();
  }

  /**
   * Formats a field value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // Shown for a null token or a list that was never created.
      return StringDecoder.decode("}{w"); //$NON-NLS-1$
    }
    // Replaces each occurrence of the per-field trailing fragment within the value's text, so
    // nested item output is reformatted.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu")); //$NON-NLS-1$ //$NON-NLS-2$
  }

}
