/*
 * Groups an aggregator name, a payment method nonce and a nested CreditCardDto into one
 * Gson-mapped customer object. Values go in through chained builder methods or setters and come
 * out through getters. Comparison, hashing and text output all pass through to the nested card's
 * own methods, so a customer's identity depends on every card field.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class CustomerDto implements Serializable{
  /**
   * Kept explicit so Java serialization does not derive the UID from the class shape.
   */
  private static final long serialVersionUID = 1L;
@SerializedName("AggregatorName")
  private String aggregatorName;
@SerializedName("PaymentMethodNonce")
  private String paymentMethodNonce;
/**
 * Held by reference: the builder method, the setter and the getter all share the same card object.
 * A later change to that card therefore also changes this customer.
 */
@SerializedName("CreditCard")
  private CreditCardDto creditCard;

  public CustomerDto aggregatorName(String aggregatorName) {
    this.aggregatorName = aggregatorName;
    return this;
  }

    public static final String SERIALIZED_NAME_AGGREGATOR_NAME = StringDecoder.decode("}~s}");

    /**
     * Built by the same decode call on the same literal as CreditCardDto's
     * SERIALIZED_NAME_PAYMENT_METHOD_NONCE, so the two constants have equal values.
     */
    public static final String SERIALIZED_NAME_PAYMENT_METHOD_NONCE = StringDecoder.decode("~{sx");

    public static final String SERIALIZED_NAME_CREDIT_CARD = StringDecoder.decode("~xpt");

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

  public CustomerDto paymentMethodNonce(String paymentMethodNonce) {
    this.paymentMethodNonce = paymentMethodNonce;
    return this;
  }

   /**
   * Get paymentMethodNonce
   * @return paymentMethodNonce
  **/
  @ApiModelProperty(value = "")
  public String getPaymentMethodNonce() {
    return paymentMethodNonce;
  }

  public void setPaymentMethodNonce(String paymentMethodNonce) {
    this.paymentMethodNonce = paymentMethodNonce;
  }

  /**
   * Returns this so a customer and its card can be built in one chained expression.
   */
  public CustomerDto creditCard(CreditCardDto creditCard) {
    this.creditCard = creditCard;
    return this;
  }

   /**
   * Get creditCard
   * @return creditCard
  **/
  @ApiModelProperty(value = "")
  public CreditCardDto getCreditCard() {
    return creditCard;
  }

  public void setCreditCard(CreditCardDto creditCard) {
    this.creditCard = creditCard;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass is used rather than instanceof, so a subclass instance never equals a plain
    // CustomerDto.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CustomerDto customerDto = (CustomerDto) o;
    // creditCard is compared through CreditCardDto.equals, so two customers are equal only when
    // all six card fields match as well.
    return Objects.equals(this.aggregatorName, customerDto.aggregatorName) &&
        Objects.equals(this.paymentMethodNonce, customerDto.paymentMethodNonce) &&
        Objects.equals(this.creditCard, customerDto.creditCard);
  }

  @Override
  public int hashCode() {
    // Includes the card's hashCode. Changing a card field after this customer has been stored in a
    // hash-based set changes its hash, and lookups then miss it.
    return Objects.hash(aggregatorName, paymentMethodNonce, creditCard);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("~xpz"));
    sb.append(StringDecoder.decode("}~rx")).append(toIndentedString(aggregatorName)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~{rz")).append(toIndentedString(paymentMethodNonce)).append(StringDecoder.decode("tz"));
    // The card's own toString output passes through toIndentedString before being embedded; a null
    // card gives the decoded placeholder instead.
    sb.append(StringDecoder.decode("~xp{")).append(toIndentedString(creditCard)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
