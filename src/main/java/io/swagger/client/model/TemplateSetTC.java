/*
 * Gson-mapped value object that pairs a TemplateSet and its Integer id with a TC object and its
 * Integer id. Each field is set through a void setter or a fluent method returning this, and read
 * through a getter. The public constants are decoded by StringDecoder at class load and are
 * separate from the literal names that Gson maps. equals, hashCode and toString all depend on the
 * same four fields and must change together.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class TemplateSetTC implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String SERIALIZED_NAME_TC_ID = StringDecoder.decode("}rt|");
    @SerializedName("TCId")
    private Integer tcId;

    public static final String SERIALIZED_NAME_T_C = StringDecoder.decode("}rt~");
    /**
     * The field shares its name with its type: Java reads the name as the type in declarations and
     * as this field in expressions, so getTC returns the field.
     */
    @SerializedName("TC")
    private TC TC;

    public static final String SERIALIZED_NAME_TEMPLATE_SET_ID = StringDecoder.decode("}|r{");
    @SerializedName("TemplateSetId")
    private Integer templateSetId;

    public static final String SERIALIZED_NAME_TEMPLATE_SET = StringDecoder.decode("}rt}");
    @SerializedName("TemplateSet")
    private TemplateSet templateSet;

    /**
     * The parameter hides the field of the same name, which is why the assignment needs this.TC;
     * returning this allows templateSetTC.TC(tc).tcId(9).
     */
    public TemplateSetTC TC(TC TC) {
        this.TC = TC;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match, so a subclass with identical field values still compares unequal.
        if (o == null || o.getClass() != TemplateSetTC.class) {
            return false;
        }

        TemplateSetTC templateSetTC = (TemplateSetTC) o;
        // Two instances with the same ids but different nested objects are not equal, and neither
        // are two where templateSet is null in one and set in the other.
        return Objects.equals(this.templateSetId, templateSetTC.templateSetId) &&
                Objects.equals(this.tcId, templateSetTC.tcId) &&
                Objects.equals(this.templateSet, templateSetTC.templateSet) &&
                Objects.equals(this.TC, templateSetTC.TC);
    }

    /**
     * Get TC
     *
     * @return TC
     **/
    @ApiModelProperty("")
    public TC getTC() {
        return TC;
    }

    /**
     * Get tcId
     *
     * @return tcId
     **/
    @ApiModelProperty("")
    public Integer getTcId() {
        return tcId;
    }

    /**
     * Get templateSet
     *
     * @return templateSet
     **/
    @ApiModelProperty("")
    public TemplateSet getTemplateSet() {
        return templateSet;
    }

    /**
     * Get templateSetId
     *
     * @return templateSetId
     **/
    @ApiModelProperty("")
    public Integer getTemplateSetId() {
        return templateSetId;
    }

    @Override
    public int hashCode() {
        // The argument order changes the hash value but not its agreement with equals, which
        // compares the same four fields.
        return Objects.hash(templateSetId, tcId, templateSet, TC);
    }

    public void setTC(TC TC) {
        this.TC = TC;
    }

    public void setTcId(Integer tcId) {
        this.tcId = tcId;
    }

    public void setTemplateSet(TemplateSet templateSet) {
        this.templateSet = templateSet;
    }

    public void setTemplateSetId(Integer templateSetId) {
        this.templateSetId = templateSetId;
    }

    public TemplateSetTC tcId(Integer tcId) {
        this.tcId = tcId;
        return this;
    }

    public TemplateSetTC templateSet(TemplateSet templateSet) {
        this.templateSet = templateSet;
        return this;
    }

    public TemplateSetTC templateSetId(Integer templateSetId) {
        this.templateSetId = templateSetId;
        return this;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("}rwz")).append(StringDecoder.decode("}}ut")).append(toIndentedString(templateSetId)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("}rw{")).append(toIndentedString(tcId)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("}rwt")).append(toIndentedString(templateSet)).append(StringDecoder.decode("tz"));
        // The TC value is appended through its own toString, with the substitution from
        // toIndentedString applied to that output.
        sb.append(StringDecoder.decode("}rwu")).append(toIndentedString(TC)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("t~q"));
        return sb.toString();
    }

    /**
     * Formats a nested value for use in toString().
     */
    private String toIndentedString(Object o) {
        if (o == null) {
            return StringDecoder.decode("}{w");
        }
        // Every occurrence of the first decoded string in the value's text is replaced by the
        // second; Integer ids and nested objects go through the same substitution.
        return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
    }

}
