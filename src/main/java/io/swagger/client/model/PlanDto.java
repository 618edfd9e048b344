/*
 * Describes a plan with ten nullable fields: identity, name, description, two prices, two
 * included-application counts, two flags and a frequency. Gson maps these fields to and from JSON
 * through the SerializedName annotation literals. Every field has a fluent setter that returns
 * this, plus a getter and a plain setter. Equality, hashing and toString each cover all ten
 * fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class PlanDto implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Ten constants decoded once at class load; none is read inside this class, and the annotation
     * literals, not these values, drive the JSON field names.
     */
    public static final String SERIALIZED_NAME_DESCRIPTION = StringDecoder.decode("trw");
    public static final String SERIALIZED_NAME_FREQUENCY = StringDecoder.decode("~z{\u007f");
    public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
    public static final String SERIALIZED_NAME_IS_ALLOW_BUNDLE = StringDecoder.decode("~z{x");
    public static final String SERIALIZED_NAME_IS_CURRENT = StringDecoder.decode("u|s");
    public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
    public static final String SERIALIZED_NAME_NUM_INCLUDED_APPLICATIONS = StringDecoder.decode("}zp\u007f");
    public static final String SERIALIZED_NAME_NUM_INCLUDED_APPLICATIONS_ONE_OFF = StringDecoder.decode("~z{y");
    public static final String SERIALIZED_NAME_ONE_OFF_PRICE = StringDecoder.decode("}zpx");
    public static final String SERIALIZED_NAME_RECURRING_PRICE = StringDecoder.decode("~z{z");

    @SerializedName("Description")
    private String description = null;

    /**
     * Boxed types throughout let an absent JSON field stay null rather than becoming 0 or false,
     * so callers must null-check before unboxing or a NullPointerException follows.
     */
    @SerializedName("Frequency")
    private Integer frequency = null;

    @SerializedName("Id")
    private Integer id = null;

    /**
     * A Boolean here has three states: true, false, and null for not supplied.
     */
    @SerializedName("IsAllowBundle")
    private Boolean isAllowBundle = null;

    @SerializedName("IsCurrent")
    private Boolean isCurrent = null;

    @SerializedName("Name")
    private String name = null;

    @SerializedName("NumIncludedApplications")
    private Integer numIncludedApplications = null;

    @SerializedName("NumIncludedApplicationsOneOff")
    private Integer numIncludedApplicationsOneOff = null;

    /**
     * Prices are held as Double, so they carry binary floating-point rounding; for example 0.1 +
     * 0.2 is not exactly 0.3.
     */
    @SerializedName("OneOffPrice")
    private Double oneOffPrice = null;

    @SerializedName("RecurringPrice")
    private Double recurringPrice = null;

    
    
    public PlanDto description(String description) {
        this.description = description;
        return this;
    }

     /**
     * Get description
     * @return description
    **/
    @ApiModelProperty(value = "")
    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    
    /**
     * Like every fluent setter here, it stores the argument unchecked (null, zero or negative
     * alike) and returns this.
     */
    public PlanDto frequency(Integer frequency) {
        this.frequency = frequency;
        return this;
    }

     /**
     * Get frequency
     * @return frequency
    **/
    @ApiModelProperty(value = "")
    public Integer getFrequency() {
        return frequency;
    }

    public void setFrequency(Integer frequency) {
        this.frequency = frequency;
    }

    
    /**
     * Id is compared first in equals and printed first in toString, but nothing here requires it
     * to be set.
     */
    public PlanDto id(Integer id) {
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

    
    /**
     * The fluent setter takes the field's own name while the getter is getIsAllowBundle; Gson
     * reads the field directly, so these accessor names do not affect the JSON.
     */
    public PlanDto isAllowBundle(Boolean isAllowBundle) {
        this.isAllowBundle = isAllowBundle;
        return this;
    }

    /**
     * Get isAllowBundle
     * @return isAllowBundle
    **/
    @ApiModelProperty(value = "")
    public Boolean getIsAllowBundle() {
        return isAllowBundle;
    }

    public void setIsAllowBundle(Boolean isAllowBundle) {
        this.isAllowBundle = isAllowBundle;
    }

    
    public PlanDto isCurrent(Boolean isCurrent) {
        this.isCurrent = isCurrent;
        return this;
    }

    /**
     * Get isCurrent
     * @return isCurrent
    **/
    @ApiModelProperty(value = "")
    public Boolean getIsCurrent() {
        return isCurrent;
    }

    public void setIsCurrent(Boolean isCurrent) {
        this.isCurrent = isCurrent;
    }

    
    public PlanDto name(String name) {
        this.name = name;
        return this;
    }

     /**
     * Get name
     * @return name
    **/
    @ApiModelProperty(value = "")
    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    
    public PlanDto numIncludedApplications(Integer numIncludedApplications) {
        this.numIncludedApplications = numIncludedApplications;
        return this;
    }

    /**
     * Get numIncludedApplications
     * @return numIncludedApplications
    **/
    @ApiModelProperty(value = "")
    public Integer getNumIncludedApplications() {
        return numIncludedApplications;
    }

    public void setNumIncludedApplications(Integer numIncludedApplications) {
        this.numIncludedApplications = numIncludedApplications;
    }

    
    public PlanDto numIncludedApplicationsOneOff(Integer numIncludedApplicationsOneOff) {
        this.numIncludedApplicationsOneOff = numIncludedApplicationsOneOff;
        return this;
    }

    /**
     * Get numIncludedApplicationsOneOff
     * @return numIncludedApplicationsOneOff
    **/
    @ApiModelProperty(value = "")
    public Integer getNumIncludedApplicationsOneOff() {
        return numIncludedApplicationsOneOff;
    }

    public void setNumIncludedApplicationsOneOff(Integer numIncludedApplicationsOneOff) {
        this.numIncludedApplicationsOneOff = numIncludedApplicationsOneOff;
    }

    
    public PlanDto oneOffPrice(Double oneOffPrice) {
        this.oneOffPrice = oneOffPrice;
        return this;
    }

     /**
     * Get oneOffPrice
     * @return oneOffPrice
    **/
    @ApiModelProperty(value = "")
    public Double getOneOffPrice() {
        return oneOffPrice;
    }

    public void setOneOffPrice(Double oneOffPrice) {
        this.oneOffPrice = oneOffPrice;
    }

    
    public PlanDto recurringPrice(Double recurringPrice) {
        this.recurringPrice = recurringPrice;
        return this;
    }

    /**
     * Get recurringPrice
     * @return recurringPrice
    **/
    @ApiModelProperty(value = "")
    public Double getRecurringPrice() {
        return recurringPrice;
    }

    public void setRecurringPrice(Double recurringPrice) {
        this.recurringPrice = recurringPrice;
    }

    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // The exact-class check keeps equals symmetric even if PlanDto is subclassed.
        if (o == null || PlanDto.class != o.getClass()) {
            return false;
        }
        PlanDto planDto = (PlanDto) o;
        // All ten fields must match. Objects.equals counts null as equal to null. Prices use
        // Double.equals, so 0.0 and -0.0 differ while NaN equals NaN.
        return Objects.equals(this.id, planDto.id) &&
            Objects.equals(this.name, planDto.name) &&
            Objects.equals(this.description, planDto.description) &&
            Objects.equals(this.recurringPrice, planDto.recurringPrice) &&
            Objects.equals(this.oneOffPrice, planDto.oneOffPrice) &&
            Objects.equals(this.numIncludedApplications, planDto.numIncludedApplications) &&
            Objects.equals(this.numIncludedApplicationsOneOff, planDto.numIncludedApplicationsOneOff) &&
            Objects.equals(this.isCurrent, planDto.isCurrent) &&
            Objects.equals(this.isAllowBundle, planDto.isAllowBundle) &&
            Objects.equals(this.frequency, planDto.frequency);
    }

    @Override
    public int hashCode() {
        // Hashes exactly the fields equals compares, in the same order, so adding a field to one
        // without the other would break hash-based collections.
        return Objects.hash(id, name, description, recurringPrice, oneOffPrice, numIncludedApplications, numIncludedApplicationsOneOff, isCurrent, isAllowBundle, frequency);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Output follows the equals order, id first and frequency last; each value passes through
        // toIndentedString between a decoded label and a decoded separator.
        sb.append(StringDecoder.decode("~zzt")).append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("trp")).append(toIndentedString(description)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("~zzu")).append(toIndentedString(recurringPrice)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("}zp|")).append(toIndentedString(oneOffPrice)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("}zp}")).append(toIndentedString(numIncludedApplications)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("~z{|")).append(toIndentedString(numIncludedApplicationsOneOff)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("u}u")).append(toIndentedString(isCurrent)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("~z{}")).append(toIndentedString(isAllowBundle)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("~z{~")).append(toIndentedString(frequency)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("t~q"));
        return sb.toString();
    }

    /**
     * Formats a nested value for use in toString.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            // Unset fields print as a fixed decoded placeholder instead of throwing.
            return StringDecoder.decode("}{w");
        }
        return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
    }

}
