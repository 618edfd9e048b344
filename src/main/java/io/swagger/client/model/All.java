package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/** Reference data for the mobile app: the web set plus lodgement platforms and the user data version. */
public class All extends AllWeb {
  private static final long serialVersionUID = 1L;

  @SerializedName("UserDbVersion")
  private Integer userDbVersion;

  @SerializedName("LodgementPlatform")
  private List<LodgmentPlatform> lodgementPlatform;

  public Integer getUserDbVersion() {
    return userDbVersion;
  }

  public List<LodgmentPlatform> getLodgementPlatform() {
    return lodgementPlatform;
  }
}
