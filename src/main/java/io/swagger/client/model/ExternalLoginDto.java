/*
 * Wraps the one Sync flag of a JSON object; the Boolean stays null when that key is absent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

/** External login of the account. */
public class ExternalLoginDto implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("Sync")
  private Boolean sync;

  public Boolean getSync() {
    return sync;
  }
}
