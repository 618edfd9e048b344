/*
 * Holds a collector id and a string-to-string attribute map as a Gson-mapped, Java-serializable
 * value object. The fluent methods attributes, collectorId and putAttributesItem each set a field
 * and return this, so calls can be chained. The plain setters do the same without returning
 * anything. equals and hashCode both use exactly collectorId and attributes, so two instances
 * built with the same values compare equal and hash alike. toString builds its text from
 * StringDecoder pieces and passes each field through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * ApplicationByStakeholderModel
 */
public class ApplicationByStakeholderModel implements Serializable
{
    /**
     * Fixed version id that Java serialization checks on read, so it must change if the serialized
     * form changes incompatibly.
     */
    private static final long serialVersionUID = 1L;

    public static final String SERIALIZED_NAME_ATTRIBUTES = StringDecoder.decode("");
    @SerializedName("Attributes")
    private Map<String, String> attributes = new HashMap<String, String>();

    public static final String SERIALIZED_NAME_COLLECTOR_ID = StringDecoder.decode("");
    @SerializedName("CollectorId")
    private Integer collectorId;


    public ApplicationByStakeholderModel attributes(Map<String, String> attributes)
    {

        // Stores the caller's map reference as is, so later changes to that map show through here.
        // Passing null makes a later putAttributesItem throw.
        this.attributes = attributes;
        return this;
    }

    public ApplicationByStakeholderModel collectorId(Integer collectorId)
    {

        this.collectorId = collectorId;
        return this;
    }

    @Override
    public boolean equals(java.lang.Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Requires the exact same class, so a subclass instance is never equal even when its
        // fields match.
        if (o == null || ApplicationByStakeholderModel.class != o.getClass())
        {
            return false;
        }
        ApplicationByStakeholderModel applicationByStakeholderModel = (ApplicationByStakeholderModel) o;
        return Objects.equals(this.collectorId, applicationByStakeholderModel.collectorId) &&
                Objects.equals(this.attributes, applicationByStakeholderModel.attributes);
    }

    /**
     * Get attributes
     *
     * @return attributes
     **/
    @ApiModelProperty(required = true, value = "")
    public Map<String, String> getAttributes()
    {
        return attributes;
    }

    /**
     * Get collectorId
     *
     * @return collectorId
     **/
    @ApiModelProperty(required = true, value = "")
    public Integer getCollectorId()
    {
        return collectorId;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same two fields that equals compares, so equal objects get equal hash codes.
        return Objects.hash(collectorId, attributes);
    }

    public ApplicationByStakeholderModel putAttributesItem(String key, String attributesItem)
    {
        // Throws NullPointerException if attributes was set to null. An existing key is
        // overwritten: putting ("a","1") then ("a","2") leaves one entry, "a" mapped to "2".
        this.attributes.put(key, attributesItem);
        return this;
    }

    public void setAttributes(Map<String, String> attributes)
    {
        this.attributes = attributes;
    }

    public void setCollectorId(Integer collectorId)
    {
        this.collectorId = collectorId;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        sb.append(toIndentedString(collectorId)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(attributes)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        return sb.toString();
    }

    private String toIndentedString(java.lang.Object o)
    {
        // A null field gets a fixed decoded placeholder instead of a toString call on null.
        if (o == null)
        {
            return StringDecoder.decode("");
        }
        return o.toString().replace(StringDecoder.decode(""), StringDecoder.decode(""));
    }

}
