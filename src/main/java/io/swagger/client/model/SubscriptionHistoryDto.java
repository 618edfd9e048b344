/*
 * Holds one record of five optional values (two Doubles, two Strings and a Date) as a mutable,
 * Java-serializable data object whose JSON names come from the Gson @SerializedName annotations.
 * Each value has a getter, a void setter and a fluent method that returns this for chaining.
 * equals and hashCode both use all five fields, and toString renders each one through
 * toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class SubscriptionHistoryDto implements Serializable {
	private static final long serialVersionUID = 1L;
	
  public static final String SERIALIZED_NAME_BALANCE = StringDecoder.decode("}|uy");
  @SerializedName("Balance")
  private Double balance;

  public static final String SERIALIZED_NAME_PRICE = StringDecoder.decode("}|uz");
  @SerializedName("Price")
  private Double price;

  public static final String SERIALIZED_NAME_SOURCE = StringDecoder.decode("}|u{");
  @SerializedName("Source")
  private String source;

  public static final String SERIALIZED_NAME_STATUS = StringDecoder.decode("}\u007fu{");
  @SerializedName("Status")
  private String status;

  public static final String SERIALIZED_NAME_TIMESTAMP = StringDecoder.decode("}|ut");
  @SerializedName("Timestamp")
  private Date timestamp;


  /**
   * Renders values the same way as in SubscriptionDto. A null value becomes a decoded constant
   * instead of throwing; otherwise one decoded constant in the value's text is replaced by
   * another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

  public SubscriptionHistoryDto balance(Double balance) {
    this.balance = balance;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Compares exact classes, so a subclass instance is never equal, which keeps equals symmetric.
    if (o == null || SubscriptionHistoryDto.class != o.getClass()) {
      return false;
    }
    SubscriptionHistoryDto subscriptionHistory = (SubscriptionHistoryDto) o;
    // Timestamps compare by Date.equals, meaning equal millisecond values. Prices compare by
    // Double.equals, so 0.0 and -0.0 differ while two NaN values match.
    return Objects.equals(balance, subscriptionHistory.balance)
            && Objects.equals(price, subscriptionHistory.price)
            && Objects.equals(source, subscriptionHistory.source)
            && Objects.equals(status, subscriptionHistory.status)
            && Objects.equals(timestamp, subscriptionHistory.timestamp);
  }

 /**
   * Get balance
   * @return balance
  **/
  @ApiModelProperty(value = "")

  public Double getBalance() {
    return balance;
  }

 /**
   * Get price
   * @return price
  **/
  @ApiModelProperty(value = "")

  public Double getPrice() {
    return price;
  }

 /**
   * Get source
   * @return source
  **/
  @ApiModelProperty(value = "")

  public String getSource() {
    return source;
  }

 /**
   * Get status
   * @return status
  **/
  @ApiModelProperty(value = "")

  public String getStatus() {
    return status;
  }

 /**
   * Get timestamp
   * @return timestamp
  **/
  @ApiModelProperty(value = "")

  public Date getTimestamp() {
    return timestamp;
  }

  @Override
  public int hashCode() {
    // Covers the same five fields as equals. Changing any of them after storing the object in a
    // hash-based collection hides it from lookups.
    return Objects.hash(balance, price, source, status, timestamp);
  }

  public SubscriptionHistoryDto price(Double price) {
    this.price = price;
    return this;
  }

  public void setBalance(Double balance) {
    this.balance = balance;
  }


  public void setPrice(Double price) {
    this.price = price;
  }


  public void setSource(String source) {
    this.source = source;
  }


  public void setStatus(String status) {
    this.status = status;
  }


  public void setTimestamp(Date timestamp) {
    this.timestamp = timestamp;
  }


  public SubscriptionHistoryDto source(String source) {
    this.source = source;
    return this;
  }

  public SubscriptionHistoryDto status(String status) {
    this.status = status;
    return this;
  }

  public SubscriptionHistoryDto timestamp(Date timestamp) {
    this.timestamp = timestamp;
    return this;
  }

  /**
   * Emits a decoded header, then a label, value and separator for balance, price, source, status
   * and timestamp in that order, then a decoded closing constant.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("}|u|"));
    sb.append(StringDecoder.decode("}|u}")).append(toIndentedString(balance))
      .append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}|u~"))
      .append(toIndentedString(price))
      .append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}|u\u007f"))
      .append(toIndentedString(source))
      .append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}\u007ftt")).append(toIndentedString(status))
      .append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}|ux"))
      .append(toIndentedString(timestamp))
      .append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

}
