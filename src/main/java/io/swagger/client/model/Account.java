/*
 * Pairs an Integer id with a name as a Gson-mapped bean that offers fluent setters, plain setters
 * and getters. equals, hashCode and toString all read both fields, so two accounts match only when
 * both the id and the name match.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Account
 */
public class Account implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
  @SerializedName("Name")
  private String name;


  /**
   * Returns this after assigning the id, which lets callers chain calls such as new
   * Account().id(7).name("Cash").
   */
  public Account id(Integer id) {
    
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


  public Account name(String name) {
    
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
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The exact-class check makes a subclass unequal to Account even when its fields are
    // identical.
    if (o == null || Account.class != o.getClass()) {
      return false;
    }
    Account account = (Account) o;
    // Both fields are compared null-safely. For example, id 7 with a null name equals another id 7
    // with a null name, but not id 7 named "Cash".
    return Objects.equals(this.id, account.id) &&
        Objects.equals(this.name, account.name);
  }

  @Override
  public int hashCode() {
    // Hashes the same two fields that equals compares, so equal accounts always produce the same
    // hash code.
    return Objects.hash(id, name);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("~zpx")).append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz")).append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString(), with a placeholder for null.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
