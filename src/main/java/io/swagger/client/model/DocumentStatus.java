/*
 * Holds a document status with an integer id, a name, a description and an integer product id,
 * mapped to JSON keys by Gson's @SerializedName annotations. Each field can be set through a plain
 * setter or through a chainable method that returns this, as in new
 * DocumentStatus().id(1).productId(7). equals, hashCode and toString all cover the four fields,
 * the last in the order id, name, description, productId.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class DocumentStatus implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Decoded once at class load; Gson ignores this constant and uses the literal in the annotation
   * on the next field.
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
   * Like the other key constants, this one is never read by the methods shown here, so changing it
   * alone does not alter the JSON key.
   */
  public static final String SERIALIZED_NAME_PRODUCT_ID = StringDecoder.decode("}}r{"); //$NON-NLS-1$
  @SerializedName("ProductId")
  private Integer productId;


  /**
   * Stores the argument, null included, and returns this for chaining; required = true on the
   * getter below is documentation only and is not enforced here.
   */
  public DocumentStatus description(String description) {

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


  public DocumentStatus id(Integer id) {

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


  public DocumentStatus name(String name) {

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


  /**
   * Same chaining pattern for the fourth field; productId is optional in the annotation and may
   * stay null.
   */
  public DocumentStatus productId(Integer productId) {

    this.productId = productId;
    return this;
  }

   /**
   * Get productId
   * @return productId
  **/
  @ApiModelProperty(value = "")

  public Integer getProductId() {
    return productId;
  }

  public void setProductId(Integer productId) {
    this.productId = productId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass() rather than instanceof means a subclass with identical fields is still not equal.
    if (o == null || DocumentStatus.class != o.getClass()) {
      return false;
    }
    DocumentStatus documentStatus = (DocumentStatus) o;
    // Null-safe comparison of all four fields: two statuses that differ only in productId, 7
    // versus null, are not equal.
    return Objects.equals(this.id, documentStatus.id) &&
        Objects.equals(this.name, documentStatus.name) &&
        Objects.equals(this.description, documentStatus.description) &&
        Objects.equals(this.productId, documentStatus.productId);
  }

  @Override
  public int hashCode() {
    // Uses the same four fields as equals, keeping the equals and hashCode contract; any field
    // added to one must be added to the other.
    return Objects.hash(id, name, description, productId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("}}p}")).append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$ //$NON-NLS-5$ //$NON-NLS-6$
    sb.append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    sb.append(StringDecoder.decode("trp")).append(toIndentedString(description)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    // The productId value follows its own decoded label and ends with the same trailing fragment
    // as the other fields.
    sb.append(StringDecoder.decode("}}r\u007f")).append(toIndentedString(productId)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$ //$NON-NLS-4$
    sb.append(StringDecoder.decode("t~q")); //$NON-NLS-1$
    return sb.toString();
  }

  /**
   * Formats a field value for toString().
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // Null values render as a decoded placeholder instead of throwing on o.toString().
      return StringDecoder.decode("}{w"); //$NON-NLS-1$
    }
    // Rewrites each occurrence of the per-field trailing fragment inside the value's text, so a
    // multi-part value lines up under its label.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu")); //$NON-NLS-1$ //$NON-NLS-2$
  }

}
