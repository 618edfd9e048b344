/*
 * Describes a stored payment card exchanged as JSON: display name, type, expiry month and year
 * held as strings, a default flag, a masked number and a token. Gson maps each field to its key by
 * @SerializedName. None is marked required, so any field may be absent and stay null. Fields are
 * filled either by fluent methods that return this for chaining or by setters. equals and hashCode
 * use all seven fields, and toString lists them through toIndentedString with decoded labels.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class SavedCardDto   implements Serializable {
  private static final long serialVersionUID = 1L;
  /**
   * Each constant is resolved once at class initialization through StringDecoder.decode. The token
   * constant below passes the same key as the token constant in ResetPasswordModel.
   */
  public static final String SERIALIZED_NAME_CARD_NAME = StringDecoder.decode("~}w~");
  public static final String SERIALIZED_NAME_CARD_TYPE = StringDecoder.decode("~}w\u007f");
  public static final String SERIALIZED_NAME_EXPIRE_MONTH = StringDecoder.decode("~}wx");
  public static final String SERIALIZED_NAME_EXPIRE_YEAR = StringDecoder.decode("~}wy");
  public static final String SERIALIZED_NAME_IS_DEFAULT = StringDecoder.decode("~}wz");
  public static final String SERIALIZED_NAME_MASKED_NUMBER = StringDecoder.decode("~}w{");
  public static final String SERIALIZED_NAME_TOKEN = StringDecoder.decode("urs");
  
  @SerializedName("CardName")
  private String cardName;

  @SerializedName("CardType")
  private String cardType;

  /**
   * The expiry parts are plain strings, so nothing here checks range or format. For example, "1"
   * and "01" are different values and make two otherwise identical cards unequal.
   */
  @SerializedName("ExpireMonth")
  private String expireMonth;

  @SerializedName("ExpireYear")
  private String expireYear;

  /**
   * Unlike the other keys, this one starts in lowercase. Gson matches names case-sensitively, so
   * incoming JSON must use exactly this spelling or the flag stays null.
   */
  @SerializedName("isDefault")
  private Boolean isDefault;

  @SerializedName("MaskedNumber")
  private String maskedNumber;

  @SerializedName("Token")
  private String token;

  public SavedCardDto cardName(String cardName) {
    
    this.cardName = cardName;
    return this;
  }

   /**
   * Gets or Sets CardName
   * @return cardName
  **/
  @ApiModelProperty(value = "")
  public String getCardName() {
    return cardName;
  }

  public void setCardName(String cardName) {
    this.cardName = cardName;
  }


  public SavedCardDto cardType(String cardType) {
    
    this.cardType = cardType;
    return this;
  }

   /**
   * Gets or Sets CardType
   * @return cardType
  **/
  @ApiModelProperty(value = "")
  public String getCardType() {
    return cardType;
  }

  public void setCardType(String cardType) {
    this.cardType = cardType;
  }


  public SavedCardDto expireMonth(String expireMonth) {
    
    this.expireMonth = expireMonth;
    return this;
  }

   /**
   * Gets or Sets ExpireMonth
   * @return expireMonth
  **/
  @ApiModelProperty(value = "")
  public String getExpireMonth() {
    return expireMonth;
  }

  public void setExpireMonth(String expireMonth) {
    this.expireMonth = expireMonth;
  }


  public SavedCardDto expireYear(String expireYear) {
    
    this.expireYear = expireYear;
    return this;
  }

   /**
   * Gets or Sets ExpireYear
   * @return expireYear
  **/
  @ApiModelProperty(value = "")
  public String getExpireYear() {
    return expireYear;
  }

  public void setExpireYear(String expireYear) {
    this.expireYear = expireYear;
  }


  /**
   * Takes the field's own name as the fluent method. The matching getter is getIsDefault, not
   * isIsDefault.
   */
  public SavedCardDto isDefault(Boolean isDefault) {
    
    this.isDefault = isDefault;
    return this;
  }

   /**
   * Gets or Sets IsDefault
   * @return isDefault
  **/
  @ApiModelProperty(value = "")
  public Boolean getIsDefault() {
    // Returns a boxed Boolean with three states: true, false, or null when unset. Unboxing it in a
    // boolean condition throws NullPointerException when the value is null.
    return isDefault;
  }

  public void setIsDefault(Boolean isDefault) {
    this.isDefault = isDefault;
  }


  public SavedCardDto maskedNumber(String maskedNumber) {
    
    this.maskedNumber = maskedNumber;
    return this;
  }

   /**
   * Gets or Sets MaskedNumber
   * @return maskedNumber
  **/
  @ApiModelProperty(value = "")
  public String getMaskedNumber() {
    return maskedNumber;
  }

  public void setMaskedNumber(String maskedNumber) {
    this.maskedNumber = maskedNumber;
  }


  public SavedCardDto token(String token) {
    
    this.token = token;
    return this;
  }

   /**
   * Gets or Sets Token
   * @return token
  **/
  @ApiModelProperty(value = "")
  public String getToken() {
    return token;
  }

  public void setToken(String token) {
    this.token = token;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Uses exact class comparison, so a subclass instance is never equal to a SavedCardDto.
    if (o == null || io.swagger.client.model.SavedCardDto.class != o.getClass()) {
      return false;
    }
    io.swagger.client.model.SavedCardDto savedCardDto =(io.swagger.client.model.SavedCardDto) o;
    // All seven fields must match. Boolean null differs from false, so a card with isDefault unset
    // never equals one with isDefault set to false.
    return Objects.equals(this.maskedNumber, savedCardDto.maskedNumber) &&
        Objects.equals(this.isDefault, savedCardDto.isDefault) &&
        Objects.equals(this.cardType, savedCardDto.cardType) &&
        Objects.equals(this.token, savedCardDto.token) &&
        Objects.equals(this.cardName, savedCardDto.cardName) &&
        Objects.equals(this.expireMonth, savedCardDto.expireMonth) &&
        Objects.equals(this.expireYear, savedCardDto.expireYear);
  }

  @Override
  public int hashCode() {
    // Uses the same seven fields as equals, keeping equal cards on equal hashes. The argument
    // order changes the hash value but not that consistency.
    return Objects.hash(maskedNumber, isDefault, cardType, token, cardName, expireMonth, expireYear);
  }


  @Override
  public String toString() {
    StringBuilder sb=new StringBuilder();
    // Emits the fields in the order equals checks them (maskedNumber, isDefault, cardType, token,
    // cardName, expireMonth, expireYear), not in declaration order. Each entry is a decoded label,
    // the value, then the shared decoded separator.
    sb.append(
        (com.telnenor.security.StringDecoder.decode("~}vz")))
        .append(
            (com.telnenor.security.StringDecoder.decode("~}v{")))
        .append(toIndentedString(maskedNumber)).append(
            (com.telnenor.security.StringDecoder.decode("tz")))
        .append(
            (com.telnenor.security.StringDecoder.decode("}rs~")))
        .append(toIndentedString(isDefault)).append(
            (com.telnenor.security.StringDecoder.decode("tz")))
        .append(
            (com.telnenor.security.StringDecoder.decode("~}vt")))
        .append(toIndentedString(cardType)).append(
            (com.telnenor.security.StringDecoder.decode("tz")))
        .append(
            (com.telnenor.security.StringDecoder.decode("usz")))
        .append(toIndentedString(token)).append(
            (com.telnenor.security.StringDecoder.decode("tz")))
        .append(
            (com.telnenor.security.StringDecoder.decode("~}vu")))
        .append(toIndentedString(cardName)).append(
            (com.telnenor.security.StringDecoder.decode("tz")))
        .append(
            (com.telnenor.security.StringDecoder.decode("~}w|")))
        .append(toIndentedString(expireMonth)).append(
            (com.telnenor.security.StringDecoder.decode("tz")))
        .append(
            (com.telnenor.security.StringDecoder.decode("~}w}")))
        .append(toIndentedString(expireYear)).append(
            (com.telnenor.security.StringDecoder.decode("tz")))
        .append(
            (com.telnenor.security.StringDecoder.decode("t~q")));
    return sb.toString();
  }

  /**
   * Null-safe string form of a value, used by toString().
   */
  private String toIndentedString(java.lang.Object o) {
    if (o == null) {
      // A null field prints as a decoded placeholder, so toString never throws on unset values.
      return (com.telnenor.security.StringDecoder.decode("}{w"));
    }
    return o.toString().replace((com.telnenor.security.StringDecoder.decode("tz")), (com.telnenor.security.StringDecoder.decode("t\u007fu")));
  }

}
