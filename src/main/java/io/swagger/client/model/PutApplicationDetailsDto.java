/*
 * Holds the three text values of an application-details update as a data object that Gson maps to
 * JSON. Each value can be set with a chainable method that returns this, or with a plain setter,
 * and read with a getter. Gson takes each JSON key from the field's @SerializedName literal.
 * equals, hashCode and toString all cover the same three fields, so two instances holding the same
 * values compare equal and hash alike.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class PutApplicationDetailsDto implements Serializable {
  private static final long serialVersionUID = 1L;
  public static final String SERIALIZED_NAME_DOCS_DUE_DATE = StringDecoder.decode("}~su");
  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
  public static final String SERIALIZED_NAME_REFERENCE_NUMBER = StringDecoder.decode("}~q~");

  /**
   * The due date is kept as a plain String; nothing here parses it or checks its format, so any
   * text or null is accepted as given.
   */
  @SerializedName("DocsDueDate")
  private String docsDueDate;

  @SerializedName("Name")
  private String name;

  @SerializedName("ReferenceNumber")
  private String referenceNumber;

  /**
   * Fluent form of setDocsDueDate: it returns this, so calls like new
   * PutApplicationDetailsDto().name(n).docsDueDate(d) can be chained.
   */
  public PutApplicationDetailsDto docsDueDate(String docsDueDate) {
    this.docsDueDate = docsDueDate;
    return this;
  }

  /**
   * Application Document Due Date (UTC)
   *
   * @return docsDueDate
   */
  @ApiModelProperty(value = "Application Document Due Date (UTC)")
  public String getDocsDueDate() {
    return docsDueDate;
  }

  /**
   * Application Name
   *
   * @return name
   */
  @ApiModelProperty(value = "Application Name")
  public String getName() {
    return name;
  }

  /**
   * Application Reference Number
   *
   * @return referenceNumber
   */
  @ApiModelProperty(value = "Application Reference Number")
  public String getReferenceNumber() {
    return referenceNumber;
  }

  public PutApplicationDetailsDto name(String name) {
    this.name = name;
    return this;
  }

  public PutApplicationDetailsDto referenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
    return this;
  }

  public void setDocsDueDate(String docsDueDate) {
    this.docsDueDate = docsDueDate;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setReferenceNumber(String referenceNumber) {
    this.referenceNumber = referenceNumber;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes instead of using instanceof, so a subclass instance is never
    // equal to a base instance and equals stays symmetric.
    if (o == null || PutApplicationDetailsDto.class != o.getClass()) {
      return false;
    }
    PutApplicationDetailsDto putApplicationDetailsDto = (PutApplicationDetailsDto) o;
    // Objects.equals treats two nulls as equal, so two fresh instances with nothing set compare
    // equal.
    return Objects.equals(this.name, putApplicationDetailsDto.name) &&
        Objects.equals(this.referenceNumber, putApplicationDetailsDto.referenceNumber) &&
        Objects.equals(this.docsDueDate, putApplicationDetailsDto.docsDueDate);
  }

  @Override
  public int hashCode() {
    // Hashes exactly the fields equals compares, so equal instances always share a hash; each null
    // field adds 0 to the array hash.
    return Objects.hash(name, referenceNumber, docsDueDate);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Builds the text from fragments returned by StringDecoder.decode, with each field passed
    // through toIndentedString in the order name, referenceNumber, docsDueDate.
    sb.append(StringDecoder.decode("}sp|"));
    sb.append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}\u007fz|")).append(toIndentedString(referenceNumber)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}\u007fz}")).append(toIndentedString(docsDueDate)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString().
   */
  private String toIndentedString(Object o) {
    // A null field is rendered as a fixed decoded fragment instead of calling toString on null,
    // which would throw.
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    // Every occurrence of the first decoded fragment in the value's text is replaced by the
    // second, so the value's own text is adjusted before it goes into the enclosing output.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
