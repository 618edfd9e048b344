/*
 * Holds a comment text and a three-state internal flag as a Gson-mapped bean, with fluent and void
 * setters for each. equals, hashCode and toString use both fields, comment first.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class PostDocumentCommentModel implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_COMMENT = StringDecoder.decode("}{q~"); //$NON-NLS-1$
  @SerializedName("Comment")
  private String comment;

  public static final String SERIALIZED_NAME_IS_INTERNAL = StringDecoder.decode("}sw~"); //$NON-NLS-1$
  /**
   * A Boolean rather than a boolean, so the flag can be true, false or null; null is kept and
   * compared as a separate state.
   */
  @SerializedName("IsInternal")
  private Boolean isInternal;

  public PostDocumentCommentModel() { 
  }

  public PostDocumentCommentModel comment(String comment) {
    
    this.comment = comment;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || PostDocumentCommentModel.class != o.getClass()) {
      return false;
    }
    PostDocumentCommentModel postDocumentCommentModel = (PostDocumentCommentModel) o;
    // Both fields must match; for example, isInternal null and Boolean.FALSE make two otherwise
    // equal comments unequal.
    return Objects.equals(this.comment, postDocumentCommentModel.comment) &&
        Objects.equals(this.isInternal, postDocumentCommentModel.isInternal);
  }

   /**
   * Get comment
   * @return comment
  **/
  @ApiModelProperty(required = true, value = "")

  public String getComment() {
    return comment;
  }


   /**
   * Get isInternal
   * @return isInternal
  **/
  @ApiModelProperty(value = "")

  public Boolean getIsInternal() {
    return isInternal;
  }


  @Override
  public int hashCode() {
    // Hashes the same two fields equals checks, keeping the two consistent.
    return Objects.hash(comment, isInternal);
  }

  public PostDocumentCommentModel isInternal(Boolean isInternal) {
    
    this.isInternal = isInternal;
    return this;
  }

  public void setComment(String comment) {
    this.comment = comment;
  }

  public void setIsInternal(Boolean isInternal) {
    this.isInternal = isInternal;
  }

  /**
   * Renders a nested value for use in toString().
   */
  private String toIndentedString(Object o) {
    // Null renders as a fixed decoded placeholder, and other values have one decoded text swapped
    // for another throughout their toString.
    if (o == null) {
      return StringDecoder.decode("}{w"); //$NON-NLS-1$
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu")); //$NON-NLS-1$ //$NON-NLS-2$
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Writes a decoded header, then comment and isInternal each with a decoded label and
    // separator, then a decoded closing text.
    sb.append(StringDecoder.decode("}sw|")); //$NON-NLS-1$
    sb.append(StringDecoder.decode("}{p}")).append(toIndentedString(comment)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append(StringDecoder.decode("}sw}")).append(toIndentedString(isInternal)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append(StringDecoder.decode("t~q")); //$NON-NLS-1$
    return sb.toString();
  }
}
