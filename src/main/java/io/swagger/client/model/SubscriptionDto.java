/*
 * Holds one subscription record as a mutable, Java-serializable data object whose JSON property
 * names come from the Gson @SerializedName annotations on its fields. Each of the eighteen fields
 * can be written in up to three ways, all of which assign the same field: a void setter, a fluent
 * method named after the field that returns this so calls chain, and, for the two lists only, an
 * add…Item method that appends one element. equals and hashCode read the same eighteen fields, so
 * equal instances hash alike, and toString renders each field through toIndentedString. No method
 * checks its input, and any field may be null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

public class SubscriptionDto implements Serializable {
	/**
	 * Because the ID is fixed, Java deserialization does not fail on an ID mismatch when fields
	 * are added. A stream written before a field existed loads with that field left null.
	 */
	private static final long serialVersionUID = 1L;
	
  public static final String SERIALIZED_NAME_BALANCE = StringDecoder.decode("}|uy");
  /**
   * All scalar fields use boxed types, so a property that is never set stays null and is distinct
   * from 0, 0.0 or false.
   */
  @SerializedName("Balance")
  private Double balance;

  public static final String SERIALIZED_NAME_BILLING_DAY_OF_MONTH = StringDecoder.decode("~}pz");
  @SerializedName("BillingDayOfMonth")
  private Integer billingDayOfMonth;

  public static final String SERIALIZED_NAME_BILLING_PERIOD_END_DATE = StringDecoder.decode("}|tz");
  @SerializedName("BillingPeriodEndDate")
  private Date billingPeriodEndDate;

  public static final String SERIALIZED_NAME_BILLING_PERIOD_START_DATE = StringDecoder.decode("}|t{");
  @SerializedName("BillingPeriodStartDate")
  private Date billingPeriodStartDate;

  public static final String SERIALIZED_NAME_CURRENT_PLAN = StringDecoder.decode("~}p{");
  @SerializedName("CurrentPlan")
  private PlanDto currentPlan;

  public static final String SERIALIZED_NAME_DAYS_PAST_DUE = StringDecoder.decode("~}pt");
  @SerializedName("DaysPastDue")
  private Integer daysPastDue;

  public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
  @SerializedName("Id")
  private Integer id;

  public static final String SERIALIZED_NAME_NEXT_BILLING_DATE = StringDecoder.decode("~}pu");
  @SerializedName("NextBillingDate")
  private Date nextBillingDate;

  public static final String SERIALIZED_NAME_NUM_ADDITIONAL_APPLICATIONS_PURCHASED = StringDecoder.decode("~}q|");
  @SerializedName("NumAdditionalApplicationsPurchased")
  private Integer numAdditionalApplicationsPurchased;

  public static final String SERIALIZED_NAME_NUM_ADDITIONAL_APPLICATIONS_USED = StringDecoder.decode("~}q}");
  @SerializedName("NumAdditionalApplicationsUsed")
  private Integer numAdditionalApplicationsUsed;

  public static final String SERIALIZED_NAME_NUM_APPLICATIONS_INCLUDED = StringDecoder.decode("~}q~");
  @SerializedName("NumApplicationsIncluded")
  private Integer numApplicationsIncluded;

  public static final String SERIALIZED_NAME_NUM_APPLICATIONS_USED = StringDecoder.decode("~}q\u007f");
  @SerializedName("NumApplicationsUsed")
  private Integer numApplicationsUsed;

  public static final String SERIALIZED_NAME_ONE_OFF_PRICE = StringDecoder.decode("}zpx");
  @SerializedName("OneOffPrice")
  private Double oneOffPrice;

  public static final String SERIALIZED_NAME_RECURRING_PRICE = StringDecoder.decode("~z{z");
  @SerializedName("RecurringPrice")
  private Double recurringPrice;

  public static final String SERIALIZED_NAME_STATUS = StringDecoder.decode("}\u007fu{");
  @SerializedName("Status")
  private String status;

  public static final String SERIALIZED_NAME_TAX_EXEMPT = StringDecoder.decode("~}qy");
  @SerializedName("TaxExempt")
  private Boolean taxExempt;

  public static final String SERIALIZED_NAME_TRANSACTIONS = StringDecoder.decode("~}qz");
  /**
   * Stays null until a list is supplied or addTransactionsItem creates one. equals treats null and
   * an empty list as different, so new SubscriptionDto() is not equal to new
   * SubscriptionDto().transactions(new ArrayList<>()).
   */
  @SerializedName("Transactions")
  private List<TransactionDto> transactions = null;

  public static final String SERIALIZED_NAME_SUBSCRIPTION_HISTORY = StringDecoder.decode("~}qx");
  @SerializedName("SubscriptionHistory")
  private List<SubscriptionHistoryDto> subscriptionHistory = null;


  /**
   * Renders one field value for toString. A null value yields a decoded constant instead of
   * calling toString, which would throw NullPointerException. Any other value's toString text has
   * every occurrence of one decoded constant replaced by another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    // The search argument is the same encoded constant that toString appends after every field.
    // Any occurrence of it inside a nested value's text is therefore rewritten before that text is
    // embedded.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

  /**
   * Creates the list on the first call and appends to it after that, so two calls on a fresh
   * object leave a two-element ArrayList. If a list was already supplied through
   * subscriptionHistory(...) or setSubscriptionHistory, the item goes into the caller's own list.
   * A list that does not support add throws UnsupportedOperationException. The ArrayList created
   * here accepts a null item.
   */
  public SubscriptionDto addSubscriptionHistoryItem(SubscriptionHistoryDto subscriptionHistoryItem) {
    if (this.subscriptionHistory == null) {
      this.subscriptionHistory = new ArrayList<SubscriptionHistoryDto>();
    }
    this.subscriptionHistory.add(subscriptionHistoryItem);
    return this;
  }

  /**
   * Uses the same lazy-creation and append rules as addSubscriptionHistoryItem, applied to
   * transactions. It returns this, so items can be added in a chain, e.g.
   * dto.addTransactionsItem(a).addTransactionsItem(b).
   */
  public SubscriptionDto addTransactionsItem(TransactionDto transactionsItem) {
    if (this.transactions == null) {
      this.transactions = new ArrayList<TransactionDto>();
    }
    this.transactions.add(transactionsItem);
    return this;
  }

  /**
   * Fluent counterpart of setBalance: it makes the same assignment and returns this, so new
   * SubscriptionDto().id(7).balance(12.5) yields one object with both fields set. Every other
   * fluent method below follows this pattern.
   */
  public SubscriptionDto balance(Double balance) {
    this.balance = balance;
    return this;
  }

  public SubscriptionDto billingDayOfMonth(Integer billingDayOfMonth) {
    this.billingDayOfMonth = billingDayOfMonth;
    return this;
  }

  public SubscriptionDto billingPeriodEndDate(Date billingPeriodEndDate) {
    this.billingPeriodEndDate = billingPeriodEndDate;
    return this;
  }

  public SubscriptionDto billingPeriodStartDate(Date billingPeriodStartDate) {
    this.billingPeriodStartDate = billingPeriodStartDate;
    return this;
  }

  public SubscriptionDto currentPlan(PlanDto currentPlan) {
    this.currentPlan = currentPlan;
    return this;
  }

  public SubscriptionDto daysPastDue(Integer daysPastDue) {
    this.daysPastDue = daysPastDue;
    return this;
  }

  /**
   * Value equality over all eighteen fields. Lists compare through List.equals, element by element
   * in order, and dates through Date.equals, which compares millisecond values.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing exact classes instead of using instanceof means a subclass instance is never equal
    // to a SubscriptionDto, which keeps equals symmetric.
    if (o == null || SubscriptionDto.class != o.getClass()) {
      return false;
    }
    SubscriptionDto subscription = (SubscriptionDto) o;
    // Objects.equals on boxed Doubles uses Double.equals, so two NaN balances compare equal while
    // 0.0 and -0.0 do not. A null field equals only another null field.
    return Objects.equals(currentPlan, subscription.currentPlan)
            && Objects.equals(id, subscription.id)
            && Objects.equals(recurringPrice, subscription.recurringPrice)
            && Objects.equals(oneOffPrice, subscription.oneOffPrice)
            && Objects.equals(status, subscription.status)
            && Objects.equals(balance, subscription.balance)
            && Objects.equals(billingDayOfMonth, subscription.billingDayOfMonth)
            && Objects.equals(billingPeriodEndDate, subscription.billingPeriodEndDate)
            && Objects.equals(billingPeriodStartDate, subscription.billingPeriodStartDate)
            && Objects.equals(nextBillingDate, subscription.nextBillingDate)
            && Objects.equals(daysPastDue, subscription.daysPastDue)
            && Objects.equals(taxExempt, subscription.taxExempt)
            && Objects.equals(numApplicationsIncluded, subscription.numApplicationsIncluded)
            && Objects.equals(numApplicationsUsed, subscription.numApplicationsUsed)
            && Objects.equals(
                    numAdditionalApplicationsPurchased,
                    subscription.numAdditionalApplicationsPurchased)
            && Objects.equals(
                    numAdditionalApplicationsUsed,
                    subscription.numAdditionalApplicationsUsed)
            && Objects.equals(transactions, subscription.transactions)
            && Objects.equals(subscriptionHistory, subscription.subscriptionHistory);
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
   * Get billingDayOfMonth
   * @return billingDayOfMonth
  **/
  @ApiModelProperty(value = "")

  public Integer getBillingDayOfMonth() {
    return billingDayOfMonth;
  }

 /**
   * Get billingPeriodEndDate
   * @return billingPeriodEndDate
  **/
  @ApiModelProperty(value = "")

  public Date getBillingPeriodEndDate() {
    return billingPeriodEndDate;
  }

 /**
   * Get billingPeriodStartDate
   * @return billingPeriodStartDate
  **/
  @ApiModelProperty(value = "")

  public Date getBillingPeriodStartDate() {
    return billingPeriodStartDate;
  }

 /**
   * Get currentPlan
   * @return currentPlan
  **/
  @ApiModelProperty(value = "")

  public PlanDto getCurrentPlan() {
    return currentPlan;
  }

 /**
   * Get daysPastDue
   * @return daysPastDue
  **/
  @ApiModelProperty(value = "")

  public Integer getDaysPastDue() {
    return daysPastDue;
  }

 /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")

  public Integer getId() {
    return id;
  }

 /**
   * Get nextBillingDate
   * @return nextBillingDate
  **/
  @ApiModelProperty(value = "")

  public Date getNextBillingDate() {
    return nextBillingDate;
  }

 /**
   * Get numAdditionalApplicationsPurchased
   * @return numAdditionalApplicationsPurchased
  **/
  @ApiModelProperty(value = "")

  public Integer getNumAdditionalApplicationsPurchased() {
    return numAdditionalApplicationsPurchased;
  }

 /**
   * Get numAdditionalApplicationsUsed
   * @return numAdditionalApplicationsUsed
  **/
  @ApiModelProperty(value = "")

  public Integer getNumAdditionalApplicationsUsed() {
    return numAdditionalApplicationsUsed;
  }

 /**
   * Get numApplicationsIncluded
   * @return numApplicationsIncluded
  **/
  @ApiModelProperty(value = "")

  public Integer getNumApplicationsIncluded() {
    return numApplicationsIncluded;
  }

 /**
   * Get numApplicationsUsed
   * @return numApplicationsUsed
  **/
  @ApiModelProperty(value = "")

  public Integer getNumApplicationsUsed() {
    return numApplicationsUsed;
  }

 /**
   * Get oneOffPrice
   * @return oneOffPrice
  **/
  @ApiModelProperty(value = "")

  public Double getOneOffPrice() {
    return oneOffPrice;
  }

 /**
   * Get recurringPrice
   * @return recurringPrice
  **/
  @ApiModelProperty(value = "")

  public Double getRecurringPrice() {
    return recurringPrice;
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
   * Get subscriptionHistory
   * @return subscriptionHistory
  **/
  @ApiModelProperty(value = "")

  public List<SubscriptionHistoryDto> getSubscriptionHistory() {
    // Returns the stored list itself, not a copy, so adding to or clearing the returned list
    // changes this object and its equals and hashCode results. The result is null until a list is
    // set or an item is added.
    return subscriptionHistory;
  }

 /**
   * Get taxExempt
   * @return taxExempt
  **/
  @ApiModelProperty(value = "")

  public Boolean getTaxExempt() {
    return taxExempt;
  }

 /**
   * Get transactions
   * @return transactions
  **/
  @ApiModelProperty(value = "")

  public List<TransactionDto> getTransactions() {
    // Like getSubscriptionHistory, this returns the live list, or null if none has been set.
    return transactions;
  }

  /**
   * Hashes exactly the fields that equals compares, so equal objects always get equal codes. Every
   * field is mutable, so changing one, or a list's contents, after storing the object in a HashSet
   * or as a HashMap key leaves it under its old hash, and lookups miss it. Objects.hash counts a
   * null field as 0 and allocates a varargs array on each call.
   */
  @Override
  public int hashCode() {
    return Objects.hash(
            currentPlan,
            id,
            recurringPrice,
            oneOffPrice,
            status,
            balance,
            billingDayOfMonth,
            billingPeriodEndDate,
            billingPeriodStartDate,
            nextBillingDate,
            daysPastDue,
            taxExempt,
            numApplicationsIncluded,
            numApplicationsUsed,
            numAdditionalApplicationsPurchased,
            numAdditionalApplicationsUsed,
            transactions,
            subscriptionHistory);
  }

  public SubscriptionDto id(Integer id) {
    this.id = id;
    return this;
  }

  public SubscriptionDto nextBillingDate(Date nextBillingDate) {
    this.nextBillingDate = nextBillingDate;
    return this;
  }

  public SubscriptionDto numAdditionalApplicationsPurchased(Integer numAdditionalApplicationsPurchased) {
    this.numAdditionalApplicationsPurchased = numAdditionalApplicationsPurchased;
    return this;
  }

  public SubscriptionDto numAdditionalApplicationsUsed(Integer numAdditionalApplicationsUsed) {
    this.numAdditionalApplicationsUsed = numAdditionalApplicationsUsed;
    return this;
  }

  public SubscriptionDto numApplicationsIncluded(Integer numApplicationsIncluded) {
    this.numApplicationsIncluded = numApplicationsIncluded;
    return this;
  }

  public SubscriptionDto numApplicationsUsed(Integer numApplicationsUsed) {
    this.numApplicationsUsed = numApplicationsUsed;
    return this;
  }

  public SubscriptionDto oneOffPrice(Double oneOffPrice) {
    this.oneOffPrice = oneOffPrice;
    return this;
  }

  public SubscriptionDto recurringPrice(Double recurringPrice) {
    this.recurringPrice = recurringPrice;
    return this;
  }

  /**
   * JavaBean setter with the same effect as balance(Double) but without chaining. The remaining
   * void setters follow this pattern and accept null.
   */
  public void setBalance(Double balance) {
    this.balance = balance;
  }


  public void setBillingDayOfMonth(Integer billingDayOfMonth) {
    this.billingDayOfMonth = billingDayOfMonth;
  }


  public void setBillingPeriodEndDate(Date billingPeriodEndDate) {
    this.billingPeriodEndDate = billingPeriodEndDate;
  }


  public void setBillingPeriodStartDate(Date billingPeriodStartDate) {
    this.billingPeriodStartDate = billingPeriodStartDate;
  }


  public void setCurrentPlan(PlanDto currentPlan) {
    this.currentPlan = currentPlan;
  }


  public void setDaysPastDue(Integer daysPastDue) {
    this.daysPastDue = daysPastDue;
  }


  public void setId(Integer id) {
    this.id = id;
  }


  public void setNextBillingDate(Date nextBillingDate) {
    this.nextBillingDate = nextBillingDate;
  }


  public void setNumAdditionalApplicationsPurchased(Integer numAdditionalApplicationsPurchased) {
    this.numAdditionalApplicationsPurchased = numAdditionalApplicationsPurchased;
  }


  public void setNumAdditionalApplicationsUsed(Integer numAdditionalApplicationsUsed) {
    this.numAdditionalApplicationsUsed = numAdditionalApplicationsUsed;
  }


  public void setNumApplicationsIncluded(Integer numApplicationsIncluded) {
    this.numApplicationsIncluded = numApplicationsIncluded;
  }


  public void setNumApplicationsUsed(Integer numApplicationsUsed) {
    this.numApplicationsUsed = numApplicationsUsed;
  }


  public void setOneOffPrice(Double oneOffPrice) {
    this.oneOffPrice = oneOffPrice;
  }


  public void setRecurringPrice(Double recurringPrice) {
    this.recurringPrice = recurringPrice;
  }


  public void setStatus(String status) {
    this.status = status;
  }


  /**
   * Stores the caller's list reference, not a copy. Passing null clears the field, and the next
   * addSubscriptionHistoryItem then starts a fresh ArrayList.
   */
  public void setSubscriptionHistory(List<SubscriptionHistoryDto> subscriptionHistory) {
    this.subscriptionHistory = subscriptionHistory;
  }


  public void setTaxExempt(Boolean taxExempt) {
    this.taxExempt = taxExempt;
  }


  public void setTransactions(List<TransactionDto> transactions) {
    this.transactions = transactions;
  }


  public SubscriptionDto status(String status) {
    this.status = status;
    return this;
  }

  public SubscriptionDto subscriptionHistory(List<SubscriptionHistoryDto> subscriptionHistory) {
    this.subscriptionHistory = subscriptionHistory;
    return this;
  }

  public SubscriptionDto taxExempt(Boolean taxExempt) {
    this.taxExempt = taxExempt;
    return this;
  }


  /**
   * Builds the text in one pass. It starts with a decoded header. For each field, in the same
   * order that equals compares them, it adds a decoded label, the value from toIndentedString and
   * a decoded separator. It ends with a decoded closing constant. Reordering the fields here
   * changes only the output, not equality.
   */
  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append(StringDecoder.decode("~}sx"));
    // The separator appended after each value is the same encoded constant that toIndentedString
    // searches for. Text nested inside a field value gets rewritten, while these top-level
    // separators do not.
    sb.append(StringDecoder.decode("~}sy"))
      .append(toIndentedString(currentPlan))
      .append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("trr")).append(toIndentedString(id))
      .append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~zzu"))
      .append(toIndentedString(recurringPrice))
      .append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}zp|"))
      .append(toIndentedString(oneOffPrice))
      .append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}\u007ftt")).append(toIndentedString(status))
      .append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}|u}")).append(toIndentedString(balance))
      .append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~}sz"))
      .append(toIndentedString(billingDayOfMonth))
      .append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}|t\u007f"))
      .append(toIndentedString(billingPeriodEndDate))
      .append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}|t~"))
      .append(toIndentedString(billingPeriodStartDate))
      .append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~}s{")).append(toIndentedString(nextBillingDate))
      .append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~}st")).append(toIndentedString(daysPastDue))
      .append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~}su")).append(toIndentedString(taxExempt))
      .append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~}p|"))
      .append(toIndentedString(numApplicationsIncluded))
      .append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~}p}"))
      .append(toIndentedString(numApplicationsUsed))
      .append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~}p~"))
      .append(toIndentedString(numAdditionalApplicationsPurchased))
      .append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~}p\u007f"))
      .append(toIndentedString(numAdditionalApplicationsUsed))
      .append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~}px")).append(toIndentedString(transactions))
      .append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("~}py"))
      .append(toIndentedString(subscriptionHistory))
      .append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }


  /**
   * Stores the given list as is, so later addTransactionsItem calls append to the caller's list.
   */
  public SubscriptionDto transactions(List<TransactionDto> transactions) {
    this.transactions = transactions;
    return this;
  }

}
