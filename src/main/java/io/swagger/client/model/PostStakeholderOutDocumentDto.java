/*
 * Holds one nullable integer id as a value object that Gson can map to JSON and Java can
 * serialize. The fluent id method and setId write the same field. Equality and hashing depend only
 * on that id. toString builds its text from fragments returned by StringDecoder.decode.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class PostStakeholderOutDocumentDto implements Serializable
{
  private static final long serialVersionUID = 1L;

  /**
   * Decoded once, when the class initializes. Gson maps the field through the literal in the
   * annotation below, not through this constant.
   */
  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  @SerializedName("Id")
  private Integer id;


  /**
   * Returns a decoded placeholder for null. Otherwise it takes the value's toString and replaces
   * every occurrence of one decoded fragment with another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\177u"));
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || PostStakeholderOutDocumentDto.class != o.getClass())
    {
      return false;
    }
    PostStakeholderOutDocumentDto postStakeholderOutDocument = (PostStakeholderOutDocumentDto)o;
    // Two instances whose ids are both null count as equal, the same result Objects.equals would
    // give. This keeps equals in step with hashCode.
    return (( (this.id==null) && (postStakeholderOutDocument.id==null) )||((this.id!=null) && this.id.equals(postStakeholderOutDocument.id)) );
  }

  @ApiModelProperty("")
  public Integer getId() {
    return this.id;
  }

  @Override
  public int hashCode() {
    return Objects.hash(new Object[] { this.id });
  }

  public PostStakeholderOutDocumentDto id(Integer id) {
    this.id = id;
    return this;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  @Override
  public String toString()
  {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("}r{{")).append(StringDecoder.decode("trr")).append(toIndentedString(this.id)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("t~q"));
    return sb.toString();
  }
}
