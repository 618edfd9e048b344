/*
 * Holds a rejection reason made of an integer id, a name and a description, which Gson maps to
 * JSON keys through the @SerializedName annotations. Each field has a getter, a plain setter and a
 * chainable setter that returns this, so new DocumentRejectionReason().id(3).name("N") fills two
 * fields in one expression. equals and hashCode both use all three fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class DocumentRejectionReason implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * StringDecoder.decode builds this value at class load; Gson reads the JSON key from the
   * annotation literal on the next field, not from this constant.
   */
  public static final String SERIALIZED_NAME_DESCRIPTION = StringDecoder.decode("trw"); //$NON-NLS-1$
  @SerializedName("Description")
  private String description;

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w"); //$NON-NLS-1$
  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru"); //$NON-NLS-1$
  @SerializedName("Name")
  private String name;


  /**
   * Returns this rather than void, unlike setDescription, so calls can be chained; null is stored
   * as given, since required = true below is only an annotation and nothing here checks it.
   */
  public DocumentRejectionReason description(String description) {

    this.description = description;
    return this;
  }

   /**
   * Get description
   * @return description
  **/
  @ApiModelProperty(required = true, value = "")

  public String getDescription() {
    return description;
  }

  public void setDescription(String description) {
    this.description = description;
  }


  public DocumentRejectionReason id(Integer id) {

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


  public DocumentRejectionReason name(String name) {

    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(required = true, value = "")

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes, so a subclass instance never equals a
    // DocumentRejectionReason even with the same field values.
    if (o == null || DocumentRejectionReason.class != o.getClass()) {
      return false;
    }
    DocumentRejectionReason documentRejectionReason = (DocumentRejectionReason) o;
    // Objects.equals treats two nulls as equal, so two instances with id null, name "N" and
    // description null compare equal.
    return Objects.equals(this.id, documentRejectionReason.id) &&
        Objects.equals(this.name, documentRejectionReason.name) &&
        Objects.equals(this.description, documentRejectionReason.description);
  }

  @Override
  public int hashCode() {
    // Hashes the same three fields that equals compares, so equal instances get equal hash codes.
    return Objects.hash(id, name, description);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Fields are written in the order id, name, description, each passed through toIndentedString
    // and followed by the same decoded fragment.
    sb.append(StringDecoder.decode("~zw\u007f")).append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    sb.append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    sb.append(StringDecoder.decode("trp")).append(toIndentedString(description)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    sb.append(StringDecoder.decode("t~q")); //$NON-NLS-1$
    return sb.toString();
  }

  /**
   * Formats a field value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field yields a decoded placeholder, so o.toString() below is never reached with null.
    if (o == null) {
      return StringDecoder.decode("}{w"); //$NON-NLS-1$
    }
    // Every occurrence, in the value's own text, of the fragment that toString appends after each
    // field is swapped for a second decoded fragment, so nested values are reformatted rather than
    // copied verbatim.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu")); //$NON-NLS-1$ //$NON-NLS-2$
  }

}
