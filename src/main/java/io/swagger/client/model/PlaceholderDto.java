/*
 * Holds a placeholder value together with its description as a small bean that Gson maps to and
 * from JSON through the SerializedName annotation literals. Fluent setters return the instance so
 * fields can be set in one chained expression, while plain getters and setters serve bean tooling.
 * Equality and hashing are value based over both fields, and toString builds its text from decoded
 * fragments plus each field run through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class PlaceholderDto implements Serializable {
    private static final long serialVersionUID = 1L;
    /**
     * Decoded once when the class loads; these public constants are not used by this class itself,
     * so changing them does not change JSON mapping here.
     */
    public static final String SERIALIZED_NAME_DESCRIPTION = StringDecoder.decode("trw");
    public static final String SERIALIZED_NAME_PLACEHOLDER = StringDecoder.decode("~yru");

    @SerializedName("Description")
    private String description = null;

    @SerializedName("Placeholder")
    private String placeholder = null;

    
    
    /**
     * Overwrites the field and returns this, so a null argument simply clears the description.
     */
    public PlaceholderDto description(String description) {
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

    
    public PlaceholderDto placeholder(String placeholder) {
        this.placeholder = placeholder;
        return this;
    }

    /**
     * Get placeholder
     * @return placeholder
    **/
    @ApiModelProperty(value = "")
    public String getPlaceholder() {
        return placeholder;
    }

    public void setPlaceholder(String placeholder) {
        this.placeholder = placeholder;
    }

    
    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class match means a subclass never compares equal, which keeps equals symmetric.
        if (o == null || PlaceholderDto.class != o.getClass()) {
            return false;
        }
        PlaceholderDto placeholderDto = (PlaceholderDto) o;
        // Objects.equals treats two nulls as equal, so two fresh instances with no fields set are
        // equal.
        return Objects.equals(this.placeholder, placeholderDto.placeholder) &&
            Objects.equals(this.description, placeholderDto.description);
    }

    @Override
    public int hashCode() {
        // Uses the same field set as equals, keeping the hashCode contract when either field is
        // null.
        return Objects.hash(placeholder, description);
    }


    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The output order is placeholder then description, and each nested value is passed
        // through toIndentedString first.
        sb.append(StringDecoder.decode("~yr{")).append(StringDecoder.decode("~yrt")).append(toIndentedString(placeholder)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("trp")).append(toIndentedString(description)).append(StringDecoder.decode("tz"));
        sb.append(StringDecoder.decode("t~q"));
        return sb.toString();
    }

    /**
     * Formats a nested value for use in toString.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            // Null values get a fixed decoded placeholder, so toString never fails on unset
            // fields.
            return StringDecoder.decode("}{w");
        }
        return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
    }

}
