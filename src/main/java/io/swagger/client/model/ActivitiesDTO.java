/*
 * Holds notification activity data: a duration string, a list of NotificationActivity results, and
 * unread and unseen counts. The class declares only getters, so its fields can be filled only by
 * reflection-based mapping, such as Gson's binding of the Duration, Results, Unread and Unseen
 * keys.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.List;
import java.util.Objects;

/**
 * ActivitiesDTO
 */
public class ActivitiesDTO implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_DURATION = StringDecoder.decode("~|q}");
  @SerializedName("Duration")
  private String duration;

  public static final String SERIALIZED_NAME_RESULTS = StringDecoder.decode("~|q~");
  @SerializedName("Results")
  private List<NotificationActivity> results = null;

  public static final String SERIALIZED_NAME_UNREAD = StringDecoder.decode("~|q\u007f");
  /**
   * The field is a Long rather than a long, so an absent count reads as null instead of 0, and
   * callers must check for null before unboxing.
   */
  @SerializedName("Unread")
  private Long unread;

  public static final String SERIALIZED_NAME_UNSEEN = StringDecoder.decode("~|qx");
  @SerializedName("Unseen")
  private Long unseen;


   /**
   * Get duration
   * @return duration
  **/
  @ApiModelProperty("")
  public String getDuration() {
    return duration;
  }

   /**
   * Get results
   * @return results
  **/
  @ApiModelProperty("")
  public List<NotificationActivity> getResults() {
    // Returns the internal list itself, so a caller that modifies it changes this object's
    // equality and hash.
    return results;
  }

   /**
   * Get unread
   * @return unread
  **/
  @ApiModelProperty("")
  public Long getUnread() {
    return unread;
  }

   /**
   * Get unseen
   * @return unseen
  **/
  @ApiModelProperty("")
  public Long getUnseen() {
    return unseen;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || ActivitiesDTO.class != o.getClass()) {
      return false;
    }
    ActivitiesDTO activitiesDTO = (ActivitiesDTO) o;
    // Comparing unseen before unread, unlike the field order, does not change the result. hashCode
    // uses the same four fields, so equal objects hash alike.
    return Objects.equals(this.duration, activitiesDTO.duration) &&
        Objects.equals(this.results, activitiesDTO.results) &&
        Objects.equals(this.unseen, activitiesDTO.unseen) &&
        Objects.equals(this.unread, activitiesDTO.unread);
  }

  @Override
  public int hashCode() {
    return Objects.hash(duration, results, unseen, unread);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Fragments and values are appended in the order duration, results, unseen, unread, and each
    // value passes through toIndentedString.
    sb.append(StringDecoder.decode("~|pz")).append(StringDecoder.decode("~|p{")).append(toIndentedString(duration)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("~|pt")).append(toIndentedString(results)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("~|pu")).append(toIndentedString(unseen)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("~|q|")).append(toIndentedString(unread)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString(), with a placeholder for null.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
