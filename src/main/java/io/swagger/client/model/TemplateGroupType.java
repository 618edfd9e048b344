/*
 * Holds a group type with an Integer id, a name and a description, all nullable. Gson maps each
 * field by its @SerializedName annotation, and each field is written through a chaining method
 * that returns this or through a plain setter. equals and hashCode use all three fields, and
 * toString builds its text from StringDecoder.decode fragments with the same null handling as the
 * other model.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * A templateGroupType
 */
public class TemplateGroupType implements Serializable {
  /**
   * Fixed so serialized streams of this class stay readable by Java serialization.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_DESCRIPTION = StringDecoder.decode("trw");
  @SerializedName("Description")
  private String description;

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
  @SerializedName("Name")
  private String name;

  /**
   * required = true is metadata only; this setter and the constructor accept null, so a null
   * description can still be stored.
   */
  public TemplateGroupType description(String description) {
    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
 @ApiModelProperty(value = "", required = true)
  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }


  /**
   * Chains like the other fluent methods; an id of null or zero is stored without check.
   */
  public TemplateGroupType id(Integer id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
 @ApiModelProperty(value = "")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }


  public TemplateGroupType name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
 @ApiModelProperty(value = "", required = true)
  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class comparison, so subclasses never compare equal to this type.
    if (o == null || TemplateGroupType.class != o.getClass()) {
      return false;
    }
    TemplateGroupType templateGroupType = (TemplateGroupType) o;
    // Null-aware comparison of all three fields, so two instances with only id set equal each
    // other when the ids match.
    return Objects.equals(this.id, templateGroupType.id) &&
        Objects.equals(this.name, templateGroupType.name) &&
        Objects.equals(this.description, templateGroupType.description);
  }

  @Override
  public int hashCode() {
    // Uses the same fields as equals, keeping the hash consistent with it.
    return Objects.hash(id, name, description);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Opening fragment, then each field's label, value and trailing separator.
    sb.append(StringDecoder.decode("~yst"));
    sb.append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("trp")).append(toIndentedString(description)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * String form of the given object with one decoded token replaced by another;
   * null gives a fixed placeholder.
   */
  private String toIndentedString(Object o) {
    // Null fields print a fixed placeholder instead of throwing.
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    // Replaces each separator token in the value's text, so nested values' separators differ from
    // this object's.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
