/*
 * Carries a text content and a Boolean flag, both nullable, which Gson maps to the JSON keys named
 * in @SerializedName. The fluent methods set a field and return this, and the getters and setters
 * access it directly with no checks. equals, hashCode and toString each cover both fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class EditNoteDto implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_CONTENT = StringDecoder.decode("}{ru");
  public static final String SERIALIZED_NAME_IS_STICKY = StringDecoder.decode("}{s|");

  @SerializedName("Content")
  private String content = null;

  /**
   * The boxed Boolean has three states: true, false, or null when the key was absent. Code that
   * unboxes getIsSticky() into a boolean throws NullPointerException on null.
   */
  @SerializedName("IsSticky")
  private Boolean isSticky = null;

  public EditNoteDto content(String content) {
    this.content = content;
    return this;
  }

   /**
   * Get content
   * @return content
  **/
  @ApiModelProperty(value = "")
  public String getContent() {
    return content;
  }

  public void setContent(String content) {
    this.content = content;
  }

  public EditNoteDto isSticky(Boolean isSticky) {
    this.isSticky = isSticky;
    return this;
  }

   /**
   * Get isSticky
   * @return isSticky
  **/
  @ApiModelProperty(value = "")
  public Boolean getIsSticky() {
    return isSticky;
  }

  public void setIsSticky(Boolean isSticky) {
    this.isSticky = isSticky;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Only an object of exactly this class can be equal, and null fields on both sides count as
    // matching.
    if (o == null || EditNoteDto.class != o.getClass()) {
      return false;
    }
    EditNoteDto editNoteDto = (EditNoteDto) o;
    return Objects.equals(this.content, editNoteDto.content) &&
        Objects.equals(this.isSticky, editNoteDto.isSticky);
  }

  @Override
  public int hashCode() {
    return Objects.hash(content, isSticky);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // The output is a decoded header, then content and isSticky, each with a decoded label and
    // separator, then a decoded closing fragment.
    sb.append(StringDecoder.decode("~ztt"));
    sb.append(StringDecoder.decode("}{rz")).append(toIndentedString(content)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}{r{")).append(toIndentedString(isSticky)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString.
   */
  private String toIndentedString(java.lang.Object o) {
    // This avoids calling toString on null by returning a decoded placeholder.
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
