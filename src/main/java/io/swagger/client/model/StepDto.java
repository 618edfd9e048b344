/*
 * Carries a step's completion flag, description and page as nullable values that Gson maps to and
 * from JSON through the @SerializedName keys. Fields are written through chaining methods or void
 * setters and read through getters. equals, hashCode and toString all cover the same three fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class StepDto implements Serializable {

  public static final String SERIALIZED_NAME_COMPLETED = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~xtu");

  /**
   * Boxed Boolean, so null (key absent) stays distinct from false; code that unboxes it must check
   * for null first.
   */
  @SerializedName("Completed")
  private Boolean completed;

  public static final String SERIALIZED_NAME_DESCRIPTION = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("trw");

  @SerializedName("Description")
  private String description;

  public static final String SERIALIZED_NAME_PAGE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~xwz");

  @SerializedName("Page")
  private String page;

  private static final long serialVersionUID = 1;

  /**
   * Assigns and returns this same instance, so calls like new StepDto().completed(true).page(p)
   * chain on one object.
   */
  public StepDto completed(Boolean completed) {

    this.completed = completed;
    return this;
  }

  public StepDto description(String description) {

    this.description = description;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact class, so subclass instances never compare equal.
    if (o == null || StepDto.class != o.getClass()) {
      return false;
    }
    StepDto stepDto = (StepDto)o;
    // Null-safe comparison of all three fields; two steps with every field null are equal.
    return Objects.equals(this.description, stepDto.description) &&
        Objects.equals(this.page, stepDto.page) &&
        Objects.equals(this.completed, stepDto.completed);
  }

   /**
   * Get completed
   * @return completed
  **/
  @ApiModelProperty(value = "")

  public Boolean getCompleted() {
    return completed;
  }

   /**
   * Get description
   * @return description
  **/
  @ApiModelProperty(value = "")

  public String getDescription() {
    return description;
  }

   /**
   * Get page
   * @return page
  **/
  @ApiModelProperty(value = "")

  public String getPage() {
    return page;
  }

  @Override
  public int hashCode() {
    // Uses the same three fields as equals, keeping equal objects on equal hash codes.
    return Objects.hash(description, page, completed);
  }

  public StepDto page(String page) {

    this.page = page;
    return this;
  }

  /**
   * Void setter writing the same field as the chaining completed method.
   */
  public void setCompleted(Boolean completed) {
    this.completed = completed;
  }

  public void setDescription(String description) {
    this.description = description;
  }

  public void setPage(String page) {
    this.page = page;
  }

  @Override
  public String toString() {
    // Output order is description, page, completed, unlike the declaration order; labels and
    // separators come from decoding calls.
    StringBuilder sb = new StringBuilder();
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~xt{"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("trp")).append(toIndentedString(description)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}|zt")).append(toIndentedString(page)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~xtt")).append(toIndentedString(completed)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t~q"));
    return sb.toString();
  }

  /**
   * Null-safe string form of a field value, used by toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // Returns a decoded placeholder for null, so unset fields never make toString throw.
    if (o == null) {
      return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{w");
    }
    // Swaps every occurrence of the decoded separator used by toString for another decoded string
    // in the value's text.
    return o.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t\u007fu"));
  }

}
