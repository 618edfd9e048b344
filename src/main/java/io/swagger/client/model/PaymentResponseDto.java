/*
 * Holds a response record: a code and a message readable only through getters, plus an aggregator
 * id and name that also have fluent and void setters. Gson fills code and message by setting the
 * fields directly from the JSON keys in their annotations, because the class has no setter for
 * them; an instance built with the public constructor keeps both null. equals, hashCode and
 * toString cover all four fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class PaymentResponseDto implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Computed at class initialization through StringDecoder.decode; the field annotations carry
   * separate literal keys.
   */
  public static final String SERIALIZED_NAME_AGGREGATOR_ID = StringDecoder.decode("}\u007fsz");
  public static final String SERIALIZED_NAME_AGGREGATOR_NAME = StringDecoder.decode("}~s}");
  public static final String SERIALIZED_NAME_CODE = StringDecoder.decode("~yz");
  public static final String SERIALIZED_NAME_MESSAGE = StringDecoder.decode("u~u");

  /**
   * No setter or fluent method writes this field, so only deserialization gives it a value.
   */
  @SerializedName("Code")
  private Integer code;

  @SerializedName("Message")
  private String message;

  @SerializedName("AggregatorName")
  private String aggregatorName;

  @SerializedName("AggregatorId")
  private Integer aggregatorId;

  /**
   * Stores the id and returns this, so aggregatorId(4).aggregatorName("x") fills both fields in
   * one chain.
   */
  public PaymentResponseDto aggregatorId(Integer aggregatorId) {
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

  public PaymentResponseDto aggregatorName(String aggregatorName) {
    this.aggregatorName = aggregatorName;
    return this;
  }

   /**
   * Get aggregatorName
   * @return aggregatorName
  **/
  @ApiModelProperty(value = "")
  public String getAggregatorName() {
    return aggregatorName;
  }

  public void setAggregatorName(String aggregatorName) {
    this.aggregatorName = aggregatorName;
  }

  /**
   * Leaves all four fields null; Gson can use this no-argument constructor before it sets the
   * fields from JSON.
   */
  public PaymentResponseDto() { 
  }

   /**
   * Get code
   * @return code
  **/
  @ApiModelProperty(value = "")
  public Integer getCode() {
    return code;
  }

   /**
   * Get message
   * @return message
  **/
  @ApiModelProperty(value = "")
  public String getMessage() {
    return message;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so subclass instances never compare equal.
    if (o == null || PaymentResponseDto.class != o.getClass()) {
      return false;
    }
    PaymentResponseDto paymentResponseDto = (PaymentResponseDto) o;
    // Compares all four fields with null-safe Objects.equals, so two fresh instances with every
    // field null are equal.
    return Objects.equals(this.code, paymentResponseDto.code) &&
        Objects.equals(this.message, paymentResponseDto.message) &&
        Objects.equals(this.aggregatorName, paymentResponseDto.aggregatorName) &&
        Objects.equals(this.aggregatorId, paymentResponseDto.aggregatorId);
  }

  @Override
  public int hashCode() {
    // Hashes the same four fields that equals compares.
    return Objects.hash(code, message, aggregatorName, aggregatorId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Text is a decoded header, each field's decoded label, value and separator in fixed order,
    // then a decoded trailer.
    sb.append(StringDecoder.decode("~}t\u007f"));
    
    sb.append(StringDecoder.decode("~{p\u007f")).append(toIndentedString(code)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u~w")).append(toIndentedString(message)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}~rx")).append(toIndentedString(aggregatorName)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}x{\u007f")).append(toIndentedString(aggregatorId)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // A null field becomes a fixed decoded placeholder instead of a call on null.
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
