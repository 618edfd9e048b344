/*
 * Holds one time-zone record as a mutable bean that Gson fills from JSON and writes back, using
 * the keys Zone, Id, Name, Description and Count. Values go in through the void setters or the
 * same-named fluent methods, which return the instance so calls can be chained, and come out
 * through the getters. None of these check their input or reject null. equals, hashCode and
 * toString all read the same five fields, so a field added later must be wired into all three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class TimeZoneEnumList implements Serializable {
    private static final long serialVersionUID = 1L;

    public static final String SERIALIZED_NAME_COUNT =
            StringDecoder.decode("trv");
    /**
     * Gson matches this key case-sensitively, so the annotation literal, not the field name,
     * decides which JSON property lands in count.
     */
    @SerializedName("Count")
    private Integer count;

    public static final String SERIALIZED_NAME_DESCRIPTION =
            StringDecoder.decode("trw");
    @SerializedName("Description")
    private String description;

    public static final String SERIALIZED_NAME_ID =
            StringDecoder.decode("{|w");
    @SerializedName("Id")
    private Integer id;

    public static final String SERIALIZED_NAME_NAME =
            StringDecoder.decode("tru");
    @SerializedName("Name")
    private String name;

    public static final String SERIALIZED_NAME_ZONE =
            StringDecoder.decode("~|wu");
    @SerializedName("Zone")
    private String zone;

    /**
     * Does the same assignment as setCount but returns this, so several fields can be set in one
     * chained expression.
     */
    public TimeZoneEnumList count(Integer count) {

        this.count = count;
        return this;
    }

    public TimeZoneEnumList description(String description) {

        this.description = description;
        return this;
    }

    @Override public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Both objects must have exactly the same runtime class, so a subclass instance is never
        // equal even when its fields match. Objects.equals below counts two null fields as equal.
        if (o == null || TimeZoneEnumList.class != o.getClass()) {
            return false;
        }
        TimeZoneEnumList timeZoneEnumList = (TimeZoneEnumList) o;
        return Objects.equals(this.zone, timeZoneEnumList.zone)
                && Objects.equals(this.id, timeZoneEnumList.id)
                && Objects.equals(this.name, timeZoneEnumList.name)
                && Objects.equals(this.description,
                        timeZoneEnumList.description)
                && Objects.equals(this.count, timeZoneEnumList.count);
    }

    @ApiModelProperty(value = "") public Integer getCount() {
        return count;
    }

    @ApiModelProperty(value = "") public String getDescription() {
        return description;
    }

    @ApiModelProperty(value = "") public Integer getId() {
        return id;
    }

    @ApiModelProperty(value = "") public String getName() {
        return name;
    }

    @ApiModelProperty(value = "") public String getZone() {
        return zone;
    }

    /**
     * Hashes the same five fields that equals compares, so equal objects get equal codes. Changing
     * any field while the instance sits in a hash-based collection makes it hard to find there.
     */
    @Override public int hashCode() {
        return Objects.hash(zone, id, name, description, count);
    }

    public TimeZoneEnumList id(Integer id) {

        this.id = id;
        return this;
    }

    public TimeZoneEnumList name(String name) {

        this.name = name;
        return this;
    }

    public void setCount(Integer count) {
        this.count = count;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(Integer id) {
        this.id = id;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setZone(String zone) {
        this.zone = zone;
    }

    /**
     * For each field in the order zone, id, name, description, count, appends a decoded label, the
     * field's text from toIndentedString and the decoded separator. It then ends with a decoded
     * closing piece.
     */
    @Override public String toString() {
        return StringDecoder.decode("~|w{")
                + StringDecoder.decode("~|wt")
                + toIndentedString(zone)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("trr")
                + toIndentedString(id)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("trs")
                + toIndentedString(name)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("trp")
                + toIndentedString(description)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("trq")
                + toIndentedString(count)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("t~q");
    }

    /**
     * Returns a decoded placeholder for null. Otherwise it takes the value's toString and replaces
     * every occurrence of the same decoded separator used in toString, so separators inside a
     * nested value are rewritten rather than left as they are.
     */
    private String toIndentedString(java.lang.Object o) {
        return o == null
                ? StringDecoder.decode("}{w")
                : o.toString().replace(StringDecoder.decode("tz"),
                        StringDecoder.decode("t\u007fu"));
    }

    public TimeZoneEnumList zone(String zone) {
        this.zone = zone;
        return this;
    }
}
