/*
 * Gson-mapped value object with an Integer id, a name, a creation Date, an Integer version id and
 * two free-text strings, condition and content. Each field has a getter, a void setter and a
 * fluent method returning this, so an instance can be built as new
 * TermsAndConditionsDto().id(1).name(n).versionId(2). The public constants are decoded by
 * StringDecoder at class load and sit apart from the literal names in the SerializedName
 * annotations that Gson uses. equals and hashCode cover all six fields, so two records that differ
 * only in versionId are unequal.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Date;
import java.util.Objects;

public class TermsAndConditionsDto implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
    @SerializedName("Id")
    private Integer id;

    public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
    @SerializedName("Name")
    private String name;

    public static final String SERIALIZED_NAME_CREATION_DATE = StringDecoder.decode("u{z");
    /**
     * Holds the caller's Date object itself, since neither the setter nor the getter copies it.
     * Mutating that Date later therefore changes this object's equals and hashCode results.
     */
    @SerializedName("CreationDate")
    private Date creationDate;

    public static final String SERIALIZED_NAME_VERSION_ID = StringDecoder.decode("~zp\u007f");
    @SerializedName("VersionId")
    private Integer versionId;

    public static final String SERIALIZED_NAME_CONDITION = StringDecoder.decode("~zp}");
    @SerializedName("Condition")
    private String condition;

    public static final String SERIALIZED_NAME_CONTENT = StringDecoder.decode("}{ru");
    @SerializedName("Content")
    private String content;

    public TermsAndConditionsDto condition(String condition) {
        this.condition = condition;
        return this;
    }

    public TermsAndConditionsDto content(String content) {
        this.content = content;
        return this;
    }

    /**
     * Stores the given reference; passing null clears the date, and equals then matches it only
     * against another null date.
     */
    public TermsAndConditionsDto creationDate(Date creationDate) {
        this.creationDate = creationDate;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match rather than instanceof, so a subclass never compares equal to this
        // type.
        if (o == null || o.getClass() != TermsAndConditionsDto.class) {
            return false;
        }
        TermsAndConditionsDto termsAndConditionsDto = (TermsAndConditionsDto) o;
        // creationDate is compared with Date.equals, which uses the millisecond timestamp, so two
        // Date objects for the same instant match; strings are compared by content, case included.
        return Objects.equals(this.id, termsAndConditionsDto.id) &&
                Objects.equals(this.name, termsAndConditionsDto.name) &&
                Objects.equals(this.creationDate, termsAndConditionsDto.creationDate) &&
                Objects.equals(this.versionId, termsAndConditionsDto.versionId) &&
                Objects.equals(this.condition, termsAndConditionsDto.condition) &&
                Objects.equals(this.content, termsAndConditionsDto.content);
    }

    /**
     * Get condition
     *
     * @return condition
     **/
    @ApiModelProperty("")
    public String getCondition() {
        return condition;
    }

    /**
     * Get content
     *
     * @return content
     **/
    @ApiModelProperty("")
    public String getContent() {
        return content;
    }

    /**
     * Get creationDate
     *
     * @return creationDate
     **/
    @ApiModelProperty("")
    public Date getCreationDate() {
        return creationDate;
    }

    /**
     * Get id
     *
     * @return id
     **/
    @ApiModelProperty("")
    public Integer getId() {
        return id;
    }

    /**
     * Get name
     *
     * @return name
     **/
    @ApiModelProperty("")
    public String getName() {
        return name;
    }

    /**
     * Get versionId
     *
     * @return versionId
     **/
    @ApiModelProperty("")
    public Integer getVersionId() {
        return versionId;
    }

    @Override
    public int hashCode() {
        // Hash over all six fields in the order equals uses; a null anywhere contributes 0 rather
        // than failing.
        return Objects.hash(id, name, creationDate, versionId, condition, content);
    }

    public TermsAndConditionsDto id(Integer id) {
        this.id = id;
        return this;
    }

    public TermsAndConditionsDto name(String name) {
        this.name = name;
        return this;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public void setCreationDate(Date creationDate) {
        this.creationDate = creationDate;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVersionId(Integer versionId) {
        this.versionId = versionId;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Fields print in declaration order, each through toIndentedString, so a null field prints
        // a fixed decoded string.
        sb.append(StringDecoder.decode("~yzz")).append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz"));
        // The Date prints through its own toString, which uses the JVM default time zone, so the
        // same instance can print differently on different machines.
        sb.append(StringDecoder.decode("u{w")).append(toIndentedString(creationDate)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("~zst")).append(toIndentedString(versionId)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("~zsu")).append(toIndentedString(condition)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("}{rz")).append(toIndentedString(content)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("t~q"));
        return sb.toString();
    }

    public TermsAndConditionsDto versionId(Integer versionId) {
        this.versionId = versionId;
        return this;
    }

    /**
     * Formats a nested value for use in toString().
     */
    private String toIndentedString(Object o) {
        // Guards the toString call below, which would throw on a null field such as an unset name.
        if (o == null) {
            return StringDecoder.decode("}{w");
        }
        return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
    }

}
