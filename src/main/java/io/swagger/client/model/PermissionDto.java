/*
 * Holds a permission as a key and description pair. Gson maps it to and from JSON using the
 * SerializedName annotation literals. Fluent setters return the same instance for chaining, and
 * plain getters and setters read and write the same two fields. Equality and hashing cover both
 * fields, and toString joins decoded text fragments around each field's formatted value.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class PermissionDto implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Both constants are computed once at class load by StringDecoder.decode; nothing in this
     * class reads them, and JSON mapping uses the annotation literals instead.
     */
    public static final String SERIALIZED_NAME_DESCRIPTION = StringDecoder.decode("trw");
    public static final String SERIALIZED_NAME_KEY = StringDecoder.decode("u~r");

    @SerializedName("Description")
    private String description = null;

    @SerializedName("Key")
    private String key = null;

    
    
    /**
     * Returns this so calls chain, e.g. new PermissionDto().key(k).description(d) sets both fields
     * in one expression.
     */
    public PermissionDto description(String description) {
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

    
    public PermissionDto key(String key) {
        this.key = key;
        return this;
    }

    /**
     * Get key
     * @return key
    **/
    @ApiModelProperty(value = "")
    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Requiring the exact class rather than instanceof keeps equals symmetric: a subclass
        // instance is never equal to a PermissionDto.
        if (o == null || PermissionDto.class != o.getClass()) {
            return false;
        }
        PermissionDto permissionDto = (PermissionDto) o;
        return Objects.equals(this.key, permissionDto.key) &&
            Objects.equals(this.description, permissionDto.description);
    }

    @Override
    public int hashCode() {
        // Hashes the same two fields that equals compares, so equal objects always get equal hash
        // codes; either field may be null.
        return Objects.hash(key, description);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode("~}tx")).append(StringDecoder.decode("u\u007fz")).append(toIndentedString(key)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("trp")).append(toIndentedString(description)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("t~q"));
        return sb.toString();
    }

    /**
     * Formats a nested value for use in toString.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return StringDecoder.decode("}{w");
        }
        // A null value yields a fixed decoded placeholder instead of throwing; otherwise every
        // occurrence of one decoded fragment in the value's text is replaced by another before
        // toString embeds it.
        return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
    }

}
