/*
 * Holds a bank's id, name and active flag as nullable values that Gson maps to the JSON keys in
 * each @SerializedName. They are set through chained methods or setters, and all three fields are
 * used to compare, hash and print the object.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class BankDto  implements Serializable {
  /**
   * Fixed at 1L; changing it makes previously serialized instances fail to deserialize.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ACTIVE = StringDecoder.decode("~|{u");
  /**
   * A Boolean rather than a boolean, so it has three states: true, false, and null when it was
   * never set or the key was absent from the JSON.
   */
  @SerializedName("Active")
  private Boolean active;

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
  @SerializedName("Name")
  private String name;

  /**
   * Returns this, e.g. new BankDto().id(1).name(n).active(true) builds one object in a single
   * expression.
   */
  public BankDto active(Boolean active) {
    this.active = active;
    return this;
  }

   /**
   * Get active
   * @return active
  **/
  @ApiModelProperty("")
  public Boolean getActive() {
    return active;
  }

  public void setActive(Boolean active) {
    this.active = active;
  }

  public BankDto id(Integer id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty("")
  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }

  public BankDto name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty("")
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
    if (o == null || BankDto.class != o.getClass()) {
      return false;
    }
    BankDto bankDto = (BankDto) o;
    // Each field is compared null-safely, so an active of null does not equal an active of false.
    return Objects.equals(this.id, bankDto.id) &&
        Objects.equals(this.name, bankDto.name) &&
        Objects.equals(this.active, bankDto.active);
  }

  @Override
  public int hashCode() {
    // Same fields as equals; with all three null the result is 31^3 = 29791.
    return Objects.hash(id, name, active);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("~|{{")).append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~|{t")).append(toIndentedString(active)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a field value for toString().
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    // The Boolean, Integer or String is first turned to text, then every literal occurrence of one
    // decoded fragment is replaced by another.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
