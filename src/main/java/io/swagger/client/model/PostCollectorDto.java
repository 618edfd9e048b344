/*
 * Carries one collector entry, with an id, an external reference, an email, a name and a surname,
 * as a Gson-mapped bean. Fluent methods return this for chaining, and void setters do the same
 * assignments. equals, hashCode and toString walk the five fields in one fixed order.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class PostCollectorDto implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_EMAIL = StringDecoder.decode("u{{"); //$NON-NLS-1$
  @SerializedName("Email")
  private String email;

  public static final String SERIALIZED_NAME_EXTERNAL_REF = StringDecoder.decode("}\u007fux"); //$NON-NLS-1$
  @SerializedName("ExternalRef")
  private String externalRef;

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w"); //$NON-NLS-1$
  /**
   * Kept as Integer so an absent id stays null and can be left out of the JSON, instead of being
   * sent as 0.
   */
  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru"); //$NON-NLS-1$
  @SerializedName("Name")
  private String name;

  public static final String SERIALIZED_NAME_SURNAME = StringDecoder.decode("uzw"); //$NON-NLS-1$
  @SerializedName("Surname")
  private String surname;

  public PostCollectorDto() { 
  }

  public PostCollectorDto email(String email) {
    
    this.email = email;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // An exact class match is required, so subclasses never compare equal to this type.
    if (o == null || PostCollectorDto.class != o.getClass()) {
      return false;
    }
    PostCollectorDto postCollectorDto = (PostCollectorDto) o;
    // Compares id, externalRef, email, name and surname in that order with null-safe
    // Objects.equals. Two collectors with the same id but different names are therefore unequal.
    return Objects.equals(this.id, postCollectorDto.id) &&
        Objects.equals(this.externalRef, postCollectorDto.externalRef) &&
        Objects.equals(this.email, postCollectorDto.email) &&
        Objects.equals(this.name, postCollectorDto.name) &&
        Objects.equals(this.surname, postCollectorDto.surname);
  }

  public PostCollectorDto externalRef(String externalRef) {
    
    this.externalRef = externalRef;
    return this;
  }

   /**
   * Collector Email (Optional)
   * @return email
  **/
  @ApiModelProperty(value = "Collector Email (Optional)")

  public String getEmail() {
    return email;
  }


   /**
   * Collector ExternalReference; unique identifier used to retrieve collectors (Optional)
   * @return externalRef
  **/
  @ApiModelProperty(value = "Collector ExternalReference; unique identifier used to retrieve collectors (Optional)")

  public String getExternalRef() {
    return externalRef;
  }


   /**
   * Collector Id; unique identifier used to retrieve collectors (Optional)
   * @return id
  **/
  @ApiModelProperty(value = "Collector Id; unique identifier used to retrieve collectors (Optional)")

  public Integer getId() {
    return id;
  }


   /**
   * Collector Name
   * @return name
  **/
  @ApiModelProperty(value = "Collector Name")

  public String getName() {
    return name;
  }


   /**
   * Collector Surname
   * @return surname
  **/
  @ApiModelProperty(value = "Collector Surname")

  public String getSurname() {
    return surname;
  }


  @Override
  public int hashCode() {
    // Uses the same five fields as equals, so equal collectors hash alike. Changing any field
    // after insertion into a hashed collection strands the entry.
    return Objects.hash(id, externalRef, email, name, surname);
  }

  public PostCollectorDto id(Integer id) {
    
    this.id = id;
    return this;
  }

  public PostCollectorDto name(String name) {
    
    this.name = name;
    return this;
  }

  public void setEmail(String email) {
    this.email = email;
  }

  public void setExternalRef(String externalRef) {
    this.externalRef = externalRef;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public void setName(String name) {
    this.name = name;
  }

  public void setSurname(String surname) {
    this.surname = surname;
  }

  public PostCollectorDto surname(String surname) {
    
    this.surname = surname;
    return this;
  }

  /**
   * Renders a nested value for use in toString().
   */
  private String toIndentedString(Object o) {
    // A null field is rendered as a fixed decoded placeholder; any other value has each literal
    // occurrence of one decoded text in its toString swapped for another.
    if (o == null) {
      return StringDecoder.decode("}{w"); //$NON-NLS-1$
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu")); //$NON-NLS-1$ //$NON-NLS-2$
  }

  @Override
  public String toString() {
    // Output order is id, externalRef, email, name, surname, which matches equals rather than the
    // declaration order. Each value is followed by the same decoded separator that
    // toIndentedString rewrites when this object is nested inside another.
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("~}q{")); //$NON-NLS-1$
    sb.append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append(StringDecoder.decode("}\u007fty")).append(toIndentedString(externalRef)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append(StringDecoder.decode("u{r")).append(toIndentedString(email)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append(StringDecoder.decode("u{s")).append(toIndentedString(surname)).append(StringDecoder.decode("tz")); //$NON-NLS-1$ //$NON-NLS-2$
    sb.append(StringDecoder.decode("t~q")); //$NON-NLS-1$
    return sb.toString();
  }
}
