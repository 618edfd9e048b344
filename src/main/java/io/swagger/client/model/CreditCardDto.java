/*
 * Carries payment card details as a Gson-mapped value object: cardholder name, a payment method
 * nonce, a token, expiry month and year, and a default flag. Fields are set through chained
 * builder methods or plain setters and read through getters, and nothing here checks or normalizes
 * the values. CustomerDto embeds one instance, so this class's equals, hashCode and toString also
 * shape that class's results.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class CreditCardDto implements Serializable{
  /**
   * Kept explicit so Java serialization does not derive the UID from the class shape.
   */
  private static final long serialVersionUID = 1L;
/**
 * This is the only field whose getter is marked required = true for the API description. The class
 * still accepts null here and in its setter.
 */
@SerializedName("CardholderName")
  private String cardholderName;
@SerializedName("PaymentMethodNonce")
  private String paymentMethodNonce;
@SerializedName("Token")
  private String token;
/**
 * Month and year are stored as strings, so "03" and "3" count as different values to equals and
 * hashCode.
 */
@SerializedName("ExpirationMonth")
  private String expirationMonth;
@SerializedName("ExpirationYear")
  private String expirationYear;
/**
 * A boxed Boolean has three states: true, false, or null when Gson finds no such key in the JSON.
 */
@SerializedName("MakeDefault")
  private Boolean makeDefault;

  /**
   * Returns this so the six builder methods chain into one expression.
   */
  public CreditCardDto cardholderName(String cardholderName) {
    this.cardholderName = cardholderName;
    return this;
  }

    public static final String SERIALIZED_NAME_CARDHOLDER_NAME = StringDecoder.decode("~{s|");

    public static final String SERIALIZED_NAME_PAYMENT_METHOD_NONCE = StringDecoder.decode("~{sx");

    public static final String SERIALIZED_NAME_TOKEN = StringDecoder.decode("urs");

    public static final String SERIALIZED_NAME_EXPIRATION_MONTH = StringDecoder.decode("~{s}");

    public static final String SERIALIZED_NAME_EXPIRATION_YEAR = StringDecoder.decode("~{s~");

    public static final String SERIALIZED_NAME_MAKE_DEFAULT = StringDecoder.decode("~{s\u007f");

   /**
   * Get cardholderName
   * @return cardholderName
  **/
  @ApiModelProperty(required = true, value = "")
  public String getCardholderName() {
    return cardholderName;
  }

  public void setCardholderName(String cardholderName) {
    this.cardholderName = cardholderName;
  }

  public CreditCardDto paymentMethodNonce(String paymentMethodNonce) {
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

  public CreditCardDto token(String token) {
    this.token = token;
    return this;
  }

   /**
   * Get token
   * @return token
  **/
  @ApiModelProperty(value = "")
  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }

  public CreditCardDto expirationMonth(String expirationMonth) {
    this.expirationMonth = expirationMonth;
    return this;
  }

   /**
   * Get expirationMonth
   * @return expirationMonth
  **/
  @ApiModelProperty(value = "")
  public String getExpirationMonth() {
    return expirationMonth;
  }

  public void setExpirationMonth(String expirationMonth) {
    this.expirationMonth = expirationMonth;
  }

  public CreditCardDto expirationYear(String expirationYear) {
    this.expirationYear = expirationYear;
    return this;
  }

   /**
   * Get expirationYear
   * @return expirationYear
  **/
  @ApiModelProperty(value = "")
  public String getExpirationYear() {
    return expirationYear;
  }

  public void setExpirationYear(String expirationYear) {
    this.expirationYear = expirationYear;
  }

  public CreditCardDto makeDefault(Boolean makeDefault) {
    this.makeDefault = makeDefault;
    return this;
  }

   /**
   * Get makeDefault
   * @return makeDefault
  **/
  @ApiModelProperty(value = "")
  public Boolean getMakeDefault() {
    return makeDefault;
  }

  public void setMakeDefault(Boolean makeDefault) {
    this.makeDefault = makeDefault;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // getClass is used rather than instanceof, so a subclass instance is never equal to a plain
    // CreditCardDto.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    CreditCardDto creditCardDto = (CreditCardDto) o;
    // All six fields must match. Objects.equals lets null match only null, so a card with no token
    // never equals one that has a token, even if everything else agrees.
    return Objects.equals(this.cardholderName, creditCardDto.cardholderName) &&
        Objects.equals(this.paymentMethodNonce, creditCardDto.paymentMethodNonce) &&
        Objects.equals(this.token, creditCardDto.token) &&
        Objects.equals(this.expirationMonth, creditCardDto.expirationMonth) &&
        Objects.equals(this.expirationYear, creditCardDto.expirationYear) &&
        Objects.equals(this.makeDefault, creditCardDto.makeDefault);
  }

  @Override
  public int hashCode() {
    // Uses the same six fields as equals, so equal cards hash equally. Argument order feeds the
    // result; with every field null the hash is 31^6 = 887503681.
    return Objects.hash(cardholderName, paymentMethodNonce, token, expirationMonth, expirationYear, makeDefault);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Writes an opening piece, then for each field in declaration order a decoded label, the value
    // through toIndentedString and a decoded separator, and finally a closing piece. Every field,
    // token and nonce included, appears in the text.
    sb.append(StringDecoder.decode("~{rx"));
    sb.append(StringDecoder.decode("~{ry")).append(toIndentedString(cardholderName)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~{rz")).append(toIndentedString(paymentMethodNonce)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("usz")).append(toIndentedString(token)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~{r{")).append(toIndentedString(expirationMonth)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~{rt")).append(toIndentedString(expirationYear)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~{ru")).append(toIndentedString(makeDefault)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Returns a decoded placeholder for null. Otherwise it replaces one decoded sequence with
   * another throughout the value's toString before that text is embedded.
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
