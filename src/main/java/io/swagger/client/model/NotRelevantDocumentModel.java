/*
 * Wraps one optional free-text comment in a Serializable data object that Gson reads and writes
 * under the key NotRelevantComment. The comment is set through a chaining method or a void setter,
 * and equals, hashCode and toString are all based on that single value.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class NotRelevantDocumentModel implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Computed by the decoder method at class load; Gson maps the field by its literal annotation
   * name instead.
   */
  public static final String SERIALIZED_NAME_NOT_RELEVANT_COMMENT = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~xtz");

  @SerializedName("NotRelevantComment")
  private String notRelevantComment = null;

  /**
   * Stores the comment unchecked, null or empty included, and returns this for chaining.
   */
  public NotRelevantDocumentModel notRelevantComment(String notRelevantComment) {
    this.notRelevantComment = notRelevantComment;
    return this;
  }

  /**
   * Get notRelevantComment
   * @return notRelevantComment
  **/
  @ApiModelProperty(value = "")
  public String getNotRelevantComment() {
    return notRelevantComment;
  }

  public void setNotRelevantComment(String notRelevantComment) {
    this.notRelevantComment = notRelevantComment;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || NotRelevantDocumentModel.class != o.getClass()) {
      return false;
    }
    NotRelevantDocumentModel notRelevantDocumentModel = (NotRelevantDocumentModel) o;
    // Equality rests on the comment alone, so two instances that both have no comment are equal.
    return Objects.equals(this.notRelevantComment, notRelevantDocumentModel.notRelevantComment);
  }

  @Override
  public int hashCode() {
    // Objects.hash wraps the value in an array, so a null comment hashes to 31 rather than 0.
    return Objects.hash(notRelevantComment);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~xtx"));
    
    // One labelled entry followed by the same terminator string used in the other models, then a
    // closing string.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~xty")).append(toIndentedString(notRelevantComment)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t~q"));
    return sb.toString();
  }

  /**
   * Returns a fixed decoder string for null, otherwise the comment with every terminator string
   * replaced.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{w");
    }
    return o.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t\u007fu"));
  }
}
