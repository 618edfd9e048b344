/*
 * Pairs a user id with an access token as a Gson-mapped bean and keeps both as plain strings.
 * Callers fill it through setters or the chaining methods and read it through getters. equals,
 * hashCode and toString all work over the two fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class BasiqUserDto implements Serializable {
  @SuppressWarnings("unused")
  private static final long serialVersionUID = 1L;

  /**
   * The token is kept as a String exactly as received; nothing in this class parses, expires or
   * checks it.
   */
  public static final String SERIALIZED_NAME_ACCESS_TOKEN = StringDecoder.decode("}|z|");
  @SerializedName("AccessToken")
  private String accessToken;

  public static final String SERIALIZED_NAME_USER_ID = StringDecoder.decode("urp");
  @SerializedName("UserId")
  private String userId;


  /**
   * Assigns accessToken and returns this, so it can be chained with userId(...) on the same
   * instance.
   */
  public BasiqUserDto accessToken(String accessToken) {
    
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


  public BasiqUserDto userId(String userId) {
    
    this.userId = userId;
    return this;
  }

   /**
   * Get userId
   * @return userId
  **/
  @ApiModelProperty(value = "")

  public String getUserId() {
    return userId;
  }


  public void setUserId(String userId) {
    this.userId = userId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || BasiqUserDto.class != o.getClass()) {
      return false;
    }
    BasiqUserDto basiqUserDto = (BasiqUserDto) o;
    // Compares userId first, then accessToken; both must match for the objects to be equal, and
    // two nulls count as a match.
    return Objects.equals(this.userId, basiqUserDto.userId) &&
        Objects.equals(this.accessToken, basiqUserDto.accessToken);
  }

  @Override
  public int hashCode() {
    return Objects.hash(userId, accessToken);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Appends a decoded header, then each field as a decoded label, its value from
    // toIndentedString and a decoded separator, then a closing piece.
    sb.append(StringDecoder.decode("}|uu"))
        .append(StringDecoder.decode("usu")).append(toIndentedString(userId)).append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("}{zt")).append(toIndentedString(accessToken)).append(StringDecoder.decode("tz"))
        .append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * A null value becomes a fixed decoded string; any other value goes through toString with one
   * decoded substring replaced by another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
