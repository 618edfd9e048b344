/*
 * Carries one audit record as six nullable fields (id, IP, actor, action, creation date and data)
 * that Gson maps to the JSON keys named in each @SerializedName. Values come in through chained
 * methods that return the instance or through setters, and getters return the stored references.
 * equals and hashCode use all six fields, and toString lists them through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class AuditDto  implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_ACTION = StringDecoder.decode("~zv{");
  @SerializedName("Action")
  private String action;

  public static final String SERIALIZED_NAME_ACTOR = StringDecoder.decode("~{z|");
  @SerializedName("Actor")
  private String actor;

  /**
   * Assigned at class load from StringDecoder; Gson reads the annotation literal below, not this
   * constant.
   */
  public static final String SERIALIZED_NAME_CREATION_DATE = StringDecoder.decode("u{z");
  /**
   * java.util.Date is mutable and is stored as passed, so later changes to the caller's Date
   * object show up in this record too.
   */
  @SerializedName("CreationDate")
  private Date creationDate;

  public static final String SERIALIZED_NAME_DATA = StringDecoder.decode("~zvt");
  @SerializedName("Data")
  private String data;

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_I_P = StringDecoder.decode("~zp~");
  @SerializedName("IP")
  private String IP;

  /**
   * Named after the upper-case IP field, and returns this so it chains with the other builder
   * methods.
   */
  public AuditDto IP(String IP) {
    this.IP = IP;
    return this;
  }

   /**
   * Get IP
   * @return IP
  **/
  @ApiModelProperty("")
  public String getIP() {
    return IP;
  }

  public void setIP(String IP) {
    this.IP = IP;
  }

  public AuditDto action(String action) {
    this.action = action;
    return this;
  }

   /**
   * Get action
   * @return action
  **/
  @ApiModelProperty("")
  public String getAction() {
    return action;
  }

  public void setAction(String action) {
    this.action = action;
  }

  public AuditDto actor(String actor) {
    this.actor = actor;
    return this;
  }

   /**
   * Get actor
   * @return actor
  **/
  @ApiModelProperty("")
  public String getActor() {
    return actor;
  }

  public void setActor(String actor) {
    this.actor = actor;
  }

  public AuditDto creationDate(Date creationDate) {
    this.creationDate = creationDate;
    return this;
  }

   /**
   * Get creationDate
   * @return creationDate
  **/
  @ApiModelProperty("")
  public Date getCreationDate() {
    // Returns the stored Date itself, so mutating it after this record is used as a HashSet
    // element or HashMap key changes its hashCode and makes later lookups miss it.
    return creationDate;
  }

  public void setCreationDate(Date creationDate) {
    this.creationDate = creationDate;
  }

  public AuditDto data(String data) {
    this.data = data;
    return this;
  }

   /**
   * Get data
   * @return data
  **/
  @ApiModelProperty("")
  public String getData() {
    return data;
  }

  public void setData(String data) {
    this.data = data;
  }

  public AuditDto id(Integer id) {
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


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Exact class check, so subclass instances never equal an AuditDto.
    if (o == null || AuditDto.class != o.getClass()) {
      return false;
    }
    AuditDto auditDto = (AuditDto) o;
    // Dates compare through Date.equals, so two records match only if their creation times agree
    // to the millisecond; nulls on both sides count as equal.
    return Objects.equals(this.id, auditDto.id) &&
        Objects.equals(this.IP, auditDto.IP) &&
        Objects.equals(this.actor, auditDto.actor) &&
        Objects.equals(this.action, auditDto.action) &&
        Objects.equals(this.creationDate, auditDto.creationDate) &&
        Objects.equals(this.data, auditDto.data);
  }

  @Override
  public int hashCode() {
    // Same six fields as equals; with every field null the result is 31^6 = 887503681.
    return Objects.hash(id, IP, actor, action, creationDate, data);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("~zvx")).append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~zs{")).append(toIndentedString(IP)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~{tu")).append(toIndentedString(actor)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~zvy")).append(toIndentedString(action)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u{w")).append(toIndentedString(creationDate)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~zvz")).append(toIndentedString(data)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a field value for toString().
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field, such as an unset creationDate, becomes a decoded placeholder.
      return StringDecoder.decode("}{w");
    }
    // Non-null values, a Date included, are first turned to text with their own toString, then
    // every literal occurrence of one decoded fragment is replaced by another.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
