/*
 * Holds one transaction record as a mutable, serializable object whose eight fields Gson maps to
 * and from JSON under the keys given in each @SerializedName annotation. Each field can be written
 * either through a chaining method that assigns and returns the same instance or through a plain
 * setter, and read through a getter that returns the stored reference. equals and hashCode both
 * span all eight fields, so two instances match only when every field matches, with null matching
 * null. toString builds its text from pieces returned by StringDecoder.decode, passing each field
 * value through toIndentedString first.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class TransactionDto implements Serializable {

    /**
     * Fixed stream version for Java serialization; changing it makes data written under the old
     * value fail to deserialize with InvalidClassException.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Gson uses the annotation's key instead of the Java field name, so the field can be renamed
     * freely, but changing the key changes the JSON contract.
     */
    @SerializedName("Id")

    private String id;

    /**
     * Boxed Double, so it may be null; Objects.equals in equals uses Double.equals, under which
     * NaN equals NaN while 0.0 and -0.0 differ.
     */
    @SerializedName("Amount")

    private Double amount;

    /**
     * Date is mutable and is stored and returned without copying, so a caller who changes a
     * returned Date changes this object and its hash code.
     */
    @SerializedName("CreatedAt")

    private Date createdAt;

    @SerializedName("Status")

    private String status;

    @SerializedName("Type")

    private String type;

    /**
     * Nothing ties the start date to the end date; either may be null and no ordering between them
     * is checked.
     */
    @SerializedName("BillingPeriodStartDate")

    private Date billingPeriodStartDate;

    @SerializedName("BillingPeriodEndDate")

    private Date billingPeriodEndDate;

    @SerializedName("PlanName")

    private String planName;

    public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
    public static final String SERIALIZED_NAME_AMOUNT = StringDecoder.decode("}|ty");
    public static final String SERIALIZED_NAME_CREATED_AT = StringDecoder.decode("}|tt");
    public static final String SERIALIZED_NAME_STATUS = StringDecoder.decode("}\u007fu{");
    public static final String SERIALIZED_NAME_TYPE = StringDecoder.decode("usw");
    public static final String SERIALIZED_NAME_BILLING_PERIOD_START_DATE = StringDecoder.decode("}|t{");
    public static final String SERIALIZED_NAME_BILLING_PERIOD_END_DATE = StringDecoder.decode("}|tz");
    public static final String SERIALIZED_NAME_PLAN_NAME = StringDecoder.decode("}|tu");

    /**
     * Same assignment as setId but returns this, so calls chain, e.g. new
     * TransactionDto().id(a).amount(b) yields one instance with both fields set.
     */
    public TransactionDto id(String id) {

        this.id = id;
        return this;
    }

    /**
     * Get id
     *
     * @return id
     **/
    @ApiModelProperty(value = "")

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }


    public TransactionDto amount(Double amount) {

        this.amount = amount;
        return this;
    }

    /**
     * Get amount
     *
     * @return amount
     **/
    @ApiModelProperty(value = "")

    public Double getAmount() {
        return amount;
    }

    public void setAmount(Double amount) {
        this.amount = amount;
    }


    public TransactionDto createdAt(Date createdAt) {

        this.createdAt = createdAt;
        return this;
    }

    /**
     * Get createdAt
     *
     * @return createdAt
     **/
    @ApiModelProperty(value = "")

    public Date getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(Date createdAt) {
        this.createdAt = createdAt;
    }


    public TransactionDto status(String status) {

        this.status = status;
        return this;
    }

    /**
     * Get status
     *
     * @return status
     **/
    @ApiModelProperty(value = "")

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }


    public TransactionDto type(String type) {

        this.type = type;
        return this;
    }

    /**
     * Get type
     *
     * @return type
     **/
    @ApiModelProperty(value = "")

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * Chaining writer for the period start; like every writer here it accepts null and does no
     * validation.
     */
    public TransactionDto billingPeriodStartDate(Date billingPeriodStartDate) {

        this.billingPeriodStartDate = billingPeriodStartDate;
        return this;
    }

    /**
     * Get billingPeriodStartDate
     *
     * @return billingPeriodStartDate
     **/
    @ApiModelProperty(value = "")

    public Date getBillingPeriodStartDate() {
        return billingPeriodStartDate;
    }

    public void setBillingPeriodStartDate(Date billingPeriodStartDate) {
        this.billingPeriodStartDate = billingPeriodStartDate;
    }


    public TransactionDto billingPeriodEndDate(Date billingPeriodEndDate) {

        this.billingPeriodEndDate = billingPeriodEndDate;
        return this;
    }

    /**
     * Get billingPeriodEndDate
     *
     * @return billingPeriodEndDate
     **/
    @ApiModelProperty(value = "")

    public Date getBillingPeriodEndDate() {
        return billingPeriodEndDate;
    }

    public void setBillingPeriodEndDate(Date billingPeriodEndDate) {
        this.billingPeriodEndDate = billingPeriodEndDate;
    }


    public TransactionDto planName(String planName) {

        this.planName = planName;
        return this;
    }

    /**
     * Get planName
     *
     * @return planName
     **/
    @ApiModelProperty(value = "")

    public String getPlanName() {
        return planName;
    }

    public void setPlanName(String planName) {
        this.planName = planName;
    }


    /**
     * Exact class comparison instead of instanceof means a subclass instance never equals a
     * TransactionDto, which keeps equals symmetric.
     */
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TransactionDto.class != o.getClass()) {
            return false;
        }
        TransactionDto transactionDto = (TransactionDto) o;
        // Date fields compare by their millisecond value, so two separately created Dates for the
        // same instant are equal.
        return Objects.equals(this.id, transactionDto.id) &&
                Objects.equals(this.amount, transactionDto.amount) &&
                Objects.equals(this.createdAt, transactionDto.createdAt) &&
                Objects.equals(this.status, transactionDto.status) &&
                Objects.equals(this.type, transactionDto.type) &&
                Objects.equals(this.billingPeriodStartDate, transactionDto.billingPeriodStartDate) &&
                Objects.equals(this.billingPeriodEndDate, transactionDto.billingPeriodEndDate) &&
                Objects.equals(this.planName, transactionDto.planName);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields equals compares, so equal objects hash alike; changing a
        // field after using the object as a HashMap key or HashSet element makes it unfindable
        // there.
        return Objects.hash(id, amount, createdAt, status, type, billingPeriodStartDate, billingPeriodEndDate, planName);
    }


    @Override
    public String toString() {

        // Appends the same decoded fragment after every field value and a closing fragment at the
        // end; a new field must be added to this chain as well as to equals and hashCode.
        return StringDecoder.decode("}|wu") + StringDecoder.decode("trr") +
                toIndentedString(id) + StringDecoder.decode("tz") + StringDecoder.decode("}|t|") +
                toIndentedString(amount) + StringDecoder.decode("tz") + StringDecoder.decode("}|t}") +
                toIndentedString(createdAt) + StringDecoder.decode("tz") + StringDecoder.decode("}\u007ftt") +
                toIndentedString(status) + StringDecoder.decode("tz") + StringDecoder.decode("usr") +
                toIndentedString(type) + StringDecoder.decode("tz") + StringDecoder.decode("}|t~") +
                toIndentedString(billingPeriodStartDate) + StringDecoder.decode("tz") + StringDecoder.decode("}|t\u007f") +
                toIndentedString(billingPeriodEndDate) + StringDecoder.decode("tz") + StringDecoder.decode("}|tx") +
                toIndentedString(planName) + StringDecoder.decode("tz") +
                StringDecoder.decode("t~q");
    }

    /**
     * Null yields a decoded placeholder; otherwise every occurrence of the fragment toString
     * appends after each field is replaced by another decoded fragment in the value's own text.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return StringDecoder.decode("}{w");
        }
        return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
    }
}
