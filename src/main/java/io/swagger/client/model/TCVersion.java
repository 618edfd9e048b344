/*
 * Holds one version record made of an id, condition text, content text, a creation date, a TC id
 * and an embedded TC object, and Gson maps each field to a JSON key through @SerializedName. Each
 * of the six fields can be set by a chaining method that returns this or by a void setter. The
 * chaining method for the embedded object is called TC, the same name as both the field and its
 * type. equals and hashCode cover all six fields, and toString renders each field through
 * toIndentedString between decoded constants.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class TCVersion implements Serializable {
  private static final long serialVersionUID = 1L;
  public static final String SERIALIZED_NAME_T_C = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_CONDITION = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_CONTENT = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_CREATION_DATE = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_TC_ID = StringDecoder.decode("");
  /**
   * The field shares its name with the type TC; Java keeps types, fields and methods in separate
   * namespaces, so TC(TC tc) and this.TC all compile unambiguously.
   */
  @SerializedName("TC")
  private TC TC;

  @SerializedName("Condition")
  private String condition;

  @SerializedName("Content")
  private String content;

  @SerializedName("CreationDate")
  private Date creationDate;

  @SerializedName("Id")
  private Integer id;

  /**
   * tcId is kept separately from the embedded TC, and nothing here keeps it in step with that
   * object's id.
   */
  @SerializedName("TCId")
  private Integer tcId;

  /**
   * The parameter is named tc, so this.TC is the only field reference here and nothing is
   * shadowed.
   */
  public TCVersion TC(TC tc) {
    this.TC=tc;
    return this;
  }

  public TCVersion condition(String condition) {
    this.condition=condition;
    return this;
  }

  public TCVersion content(String content) {
    this.content=content;
    return this;
  }

  public TCVersion creationDate(Date creationDate) {
    this.creationDate=creationDate;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this==o) {
      return true;
    }if (o==null||TCVersion.class!=o.getClass()) {
      return false;
    }TCVersion T=(TCVersion)o;
    // Comparing TC calls TC.equals, which also compares that object's aggregator, so equality
    // reaches down through both embedded objects.
    return Objects.equals(id,T.id)&&Objects.equals(condition,T.condition)&&Objects.equals(content,T.content)&&Objects.equals(creationDate,T.creationDate)&&Objects.equals(tcId,T.tcId)&&Objects.equals(TC,T.TC);
  }

  /**
   * required=true documents the property for the API model only, and setCondition still stores
   * null.
   */
  @ApiModelProperty(required=true,value="")
  public String getCondition(){
    return condition;
  }

  @ApiModelProperty(value="")
  public String getContent(){
    return content;
  }

  @ApiModelProperty(required=true,value="")
  public Date getCreationDate(){
    return creationDate;
  }

  @ApiModelProperty(value="")
  public Integer getId(){
    return id;
  }

  @ApiModelProperty(value="")
  public TC getTC(){
    return TC;
  }

  @ApiModelProperty(value="")
  public Integer getTcId(){
    return tcId;
  }

  @Override
  public int hashCode(){
    // Hashes the same six fields that equals compares; the TC part calls TC.hashCode, which in
    // turn hashes its aggregator.
    return Objects.hash(id,condition,content,creationDate,tcId,TC);
  }

  public TCVersion id(Integer id) {
    this.id=id;
    return this;
  }

  public void setCondition(String condition){
    this.condition=condition;
  }

  public void setContent(String content){
    this.content=content;
  }

  public void setCreationDate(Date creationDate){
    this.creationDate=creationDate;
  }

  public void setId(Integer id){
    this.id=id;
  }

  public void setTC(TC tc){
    this.TC=tc;
  }

  public void setTcId(Integer tcId){
    this.tcId=tcId;
  }

  public TCVersion tcId(Integer tcId) {
    this.tcId=tcId;
    return this;
  }

  @Override
  public String toString(){
    // The nested TC is rendered by its own toString and then passed through toIndentedString, so
    // the replacement also applies to that text.
    return StringDecoder.decode("")+StringDecoder.decode("")+toIndentedString(this.id)+StringDecoder.decode("")+StringDecoder.decode("")+toIndentedString(this.condition)+StringDecoder.decode("")+StringDecoder.decode("")+toIndentedString(this.content)+StringDecoder.decode("")+StringDecoder.decode("")+toIndentedString(this.creationDate)+StringDecoder.decode("")+StringDecoder.decode("")+toIndentedString(this.tcId)+StringDecoder.decode("")+StringDecoder.decode("")+toIndentedString(this.TC)+StringDecoder.decode("")+StringDecoder.decode("");
  }

  private String toIndentedString(java.lang.Object o){
    // A null field yields a decoded constant rather than a call on null; any other value has one
    // decoded substring replaced by another.
    if (o==null) {
      return StringDecoder.decode("");
    }return o.toString().replace(StringDecoder.decode(""),StringDecoder.decode(""));
  }
}
