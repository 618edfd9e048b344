/*
 * Holds a registration payload of four values, a nested Data object, a role, a product id and a
 * password, which Gson maps to and from JSON using the literal name on each @SerializedName
 * annotation. Values go in through either the chaining methods, which return this, or the void
 * setters, and come out through the getters. equals, hashCode and toString each read the same four
 * fields in the same order, so a new field must be added to all three to keep them consistent.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Java serialization writes every instance field, so serializing an instance whose data is
 * non-null also requires the Data type to be Serializable.
 */
public class Register implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Each public name constant comes from a helper call when the class loads. Gson reads the
   * literal in the annotation below instead, so renaming a JSON key means editing that annotation.
   */
  public static final String SERIALIZED_NAME_DATA = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~zvt");
  @SerializedName("Data")
  private Data data;

  public static final String SERIALIZED_NAME_ROLE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}rt");
  @SerializedName("Role")
  private String role;

  public static final String SERIALIZED_NAME_PRODUCT_ID = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}r{");
  @SerializedName("ProductId")
  private Integer productId;

  public static final String SERIALIZED_NAME_PASSWORD = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}szx");
  @SerializedName("Password")
  private String password;

  /**
   * Stores the value and returns this, so new Register().data(d).role(r) builds an instance in one
   * expression; setData has the same effect without chaining.
   */
  public Register data(Data data) {
    this.data = data;
    return this;
  }

  @ApiModelProperty(value = "")
  public Data getData() {
    return data;
  }

  public void setData(Data data) {
    this.data = data;
  }


  public Register password(String password) {
    this.password = password;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getPassword() {
    return password;
  }

  public void setPassword(String password) {
    this.password = password;
  }


  public Register productId(Integer productId) {
    this.productId = productId;
    return this;
  }

  @ApiModelProperty(value = "")
  public Integer getProductId() {
    return productId;
  }

  public void setProductId(Integer productId) {
    this.productId = productId;
  }


  public Register role(String role) {
    this.role = role;
    return this;
  }

  @ApiModelProperty(value = "")
  public String getRole() {
    return role;
  }

  public void setRole(String role) {
    this.role = role;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes rather than using instanceof means a subclass instance never equals
    // a plain Register, which keeps equals symmetric.
    if (o == null || Register.class != o.getClass()) {
      return false;
    }
    Register register = (Register) o;
    return Objects.equals(this.data, register.data) &&
        Objects.equals(this.role, register.role) &&
        Objects.equals(this.productId, register.productId) &&
        Objects.equals(this.password, register.password);
  }

  @Override
  public int hashCode() {
    // Objects.hash counts a null field as 0, so an instance with all four fields null hashes to
    // 31^4 = 923521.
    return Objects.hash(data, role, productId, password);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~z{{")).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~zvz")).append(toIndentedString(data)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}r~")).append(toIndentedString(role)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}}r\u007f")).append(toIndentedString(productId)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}sz\u007f")).append(toIndentedString(password)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t~q"));
    return sb.toString();
  }

  /**
   * Returns a fixed helper-produced text for null. Otherwise it returns the value's own toString,
   * with every occurrence of one helper-produced text replaced by another.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{w");
    }
    return o.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t\u007fu"));
  }

}
