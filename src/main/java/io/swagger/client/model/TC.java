/*
 * Holds one record made of an id, a name, a creation date, an aggregator id and an embedded
 * Aggregator object, and Gson maps each field to a JSON key through its @SerializedName
 * annotation. Fields are written either through chaining methods that assign and return this or
 * through void setters, and the getters return the stored references. equals and hashCode both
 * cover all five fields. toString joins decoded constants with each field after passing it through
 * toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class TC implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * These constants are decoded once, when the class is initialized; the field mapping below uses
   * the annotation literals, not these constants.
   */
  public static final String SERIALIZED_NAME_AGGREGATOR_ID = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_CREATION_DATE = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_AGGREGATOR = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("");
  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("");
  /**
   * The embedded aggregator and aggregatorId are stored independently, so setting one never
   * updates the other.
   */
  @SerializedName("Aggregator")
  private Aggregator aggregator;

  @SerializedName("AggregatorId")
  private Integer aggregatorId;

  @SerializedName("CreationDate")
  private Date creationDate;

  @SerializedName("Id")
  private Integer id;

  @SerializedName("Name")
  private String name;

  public TC aggregator(Aggregator aggregator) {
    this.aggregator = aggregator;
    return this;
  }

  public TC aggregatorId(Integer aggregatorId) {
    this.aggregatorId = aggregatorId;
    return this;
  }

  public TC creationDate(Date creationDate) {
    this.creationDate = creationDate;
    return this;
  }

  @Override
  public boolean equals(java.lang.Object o) {
    if (this==o) {
      return true;
    }if (o==null||TC.class!=o.getClass()) {
      return false;
    }TC T=(TC)o;
    // Objects.equals treats two nulls as equal, so two new instances with every field unset
    // compare equal; the aggregator comparison uses Aggregator's own equals.
    return Objects.equals(this.id,T.id)&&Objects.equals(this.name,T.name)&&Objects.equals(this.creationDate,T.creationDate)&&Objects.equals(this.aggregatorId,T.aggregatorId)&&Objects.equals(this.aggregator,T.aggregator);
  }

  @ApiModelProperty(value="")
  public Aggregator getAggregator(){
    return aggregator;
  }

  @ApiModelProperty(value="")
  public Integer getAggregatorId(){
    return aggregatorId;
  }

  /**
   * required=true only marks the property in the API model, and setCreationDate and creationDate
   * still accept null.
   */
  @ApiModelProperty(required=true,value="")
  public Date getCreationDate(){
    return creationDate;
  }

  @ApiModelProperty(value="")
  public Integer getId(){
    return id;
  }

  @ApiModelProperty(required=true,value="")
  public String getName(){
    return name;
  }

  @Override
  public int hashCode(){
    // Hashes the same five fields that equals compares, so equal objects always produce the same
    // hash, even when fields are null.
    return Objects.hash(id,name,creationDate,aggregatorId,aggregator);
  }

  public TC id(Integer id) {
    this.id = id;
    return this;
  }

  public TC name(String name) {
    this.name = name;
    return this;
  }

  /**
   * These plain setters assign the same fields as the chaining methods but return nothing, which
   * suits bean-style tools.
   */
  public void setAggregator(Aggregator aggregator){
    this.aggregator = aggregator;
  }

  public void setAggregatorId(Integer aggregatorId){
    this.aggregatorId = aggregatorId;
  }

  public void setCreationDate(Date creationDate){
    this.creationDate = creationDate;
  }

  public void setId(Integer id){
    this.id = id;
  }

  public void setName(String name){
    this.name = name;
  }

  @Override
  public String toString(){
    return StringDecoder.decode("")+StringDecoder.decode("")+toIndentedString(this.id)+StringDecoder.decode("")+StringDecoder.decode("")+toIndentedString(this.name)+StringDecoder.decode("")+StringDecoder.decode("")+toIndentedString(this.creationDate)+StringDecoder.decode("")+StringDecoder.decode("")+toIndentedString(this.aggregatorId)+StringDecoder.decode("")+StringDecoder.decode("")+toIndentedString(this.aggregator)+StringDecoder.decode("")+StringDecoder.decode("");
  }

  private String toIndentedString(java.lang.Object o){
    // A null field yields a decoded constant instead of calling toString, which avoids a
    // NullPointerException; any other value is rendered with one decoded substring replaced by
    // another.
    if (o==null) {
      return StringDecoder.decode("");
    }return o.toString().replace(StringDecoder.decode(""),StringDecoder.decode(""));
  }
}
