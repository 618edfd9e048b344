/*
 * Holds five nullable values that Gson maps to and from JSON under the keys given in the
 * @SerializedName annotations. Each field has three accessors: a fluent method that sets it and
 * returns this for chaining, a getter, and a setter. None of them checks its argument. equals and
 * hashCode use all five fields, so an instance must not be changed while it sits in a hash-based
 * collection. toString labels each field and passes its value through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class ESignEnvelope implements Serializable {
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_AGGREGATOR_ID = StringDecoder.decode("}\u007fsz");
  public static final String SERIALIZED_NAME_EXTERNAL_REF = StringDecoder.decode("}\u007fux");
  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  public static final String SERIALIZED_NAME_INTEGRATION = StringDecoder.decode("~yux");
  public static final String SERIALIZED_NAME_INTEGRATION_ID = StringDecoder.decode("}xr}");

  /**
   * Every field starts as null, so a key missing from the incoming JSON leaves its field null
   * after deserialization.
   */
  @SerializedName("AggregatorId")
  private Integer aggregatorId = null;

  @SerializedName("ExternalRef")
  private String externalRef = null;

  @SerializedName("Id")
  private Integer id = null;

  /**
   * The equals and hashCode methods of this class call Integration's own equals and hashCode for
   * this nested field.
   */
  @SerializedName("Integration")
  private Integration integration = null;

  @SerializedName("IntegrationId")
  private Integer integrationId = null;

  /**
   * Returning this lets calls chain, for example new ESignEnvelope().id(1).externalRef("x"), which
   * leaves the other three fields null.
   */
  public ESignEnvelope aggregatorId(Integer aggregatorId) {
    this.aggregatorId = aggregatorId;
    return this;
  }

   /**
   * Get aggregatorId
   * @return aggregatorId
  **/
  @ApiModelProperty(value = "")
  public Integer getAggregatorId() {
    return aggregatorId;
  }

  public void setAggregatorId(Integer aggregatorId) {
    this.aggregatorId = aggregatorId;
  }

  public ESignEnvelope externalRef(String externalRef) {
    this.externalRef = externalRef;
    return this;
  }

   /**
   * Get externalRef
   * @return externalRef
  **/
  @ApiModelProperty(value = "")
  public String getExternalRef() {
    return externalRef;
  }

  public void setExternalRef(String externalRef) {
    this.externalRef = externalRef;
  }

  public ESignEnvelope id(Integer id) {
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

  public ESignEnvelope integration(Integration integration) {
    this.integration = integration;
    return this;
  }

   /**
   * Get integration
   * @return integration
  **/
  @ApiModelProperty(value = "")
  public Integration getIntegration() {
    return integration;
  }

  public void setIntegration(Integration integration) {
    this.integration = integration;
  }

  public ESignEnvelope integrationId(Integer integrationId) {
    this.integrationId = integrationId;
    return this;
  }

   /**
   * Get integrationId
   * @return integrationId
  **/
  @ApiModelProperty(value = "")
  public Integer getIntegrationId() {
    return integrationId;
  }

  public void setIntegrationId(Integer integrationId) {
    this.integrationId = integrationId;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // The getClass comparison requires the exact class, so a subclass instance never equals an
    // ESignEnvelope. Objects.equals treats two null fields as equal.
    if (o == null || ESignEnvelope.class != o.getClass()) {
      return false;
    }
    ESignEnvelope eSignEnvelope = (ESignEnvelope) o;
    return Objects.equals(this.id, eSignEnvelope.id) &&
        Objects.equals(this.externalRef, eSignEnvelope.externalRef) &&
        Objects.equals(this.integrationId, eSignEnvelope.integrationId) &&
        Objects.equals(this.integration, eSignEnvelope.integration) &&
        Objects.equals(this.aggregatorId, eSignEnvelope.aggregatorId);
  }

  @Override
  public int hashCode() {
    // This hashes the same five fields that equals compares, so equal objects get equal hashes.
    return Objects.hash(id, externalRef, integrationId, integration, aggregatorId);
  }


  @Override
  public String toString() {
    // The text starts with a decoded header, then gives the fields in the order id, externalRef,
    // integrationId, integration, aggregatorId. Each field sits between its own decoded label and
    // a shared decoded separator, and a decoded closing fragment ends the text.
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("~yu~"));
    sb.append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}\u007fty")).append(toIndentedString(externalRef)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}y{u")).append(toIndentedString(integrationId)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~yu\u007f")).append(toIndentedString(integration)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}x{\u007f")).append(toIndentedString(aggregatorId)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString.
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field becomes a decoded placeholder instead of a call on null. Otherwise every match
    // of one decoded fragment in the value's text is replaced by another.
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
