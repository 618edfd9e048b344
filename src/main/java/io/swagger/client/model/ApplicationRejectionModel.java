/*
 * Wraps a single rejection reason string as a Gson-mapped, Java-serializable object. It offers a
 * getter, a setter and a fluent rejectionReason method that returns this for chaining. equals and
 * hashCode depend only on that string, so two instances with the same reason, or with both reasons
 * null, are equal. toString wraps the reason through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * ApplicationRejectionModel
 */
public class ApplicationRejectionModel implements Serializable
{
    private static final long serialVersionUID = 1L;

    public static final String SERIALIZED_NAME_REJECTION_REASON = StringDecoder.decode("");
    /**
     * Gson uses the literal in this annotation as the JSON key, not the constant above it.
     */
    @SerializedName("RejectionReason")
    private String rejectionReason;


    @Override
    public boolean equals(java.lang.Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Only the exact same class can be equal.
        if (o == null || ApplicationRejectionModel.class != o.getClass())
        {
            return false;
        }
        ApplicationRejectionModel applicationRejectionModel = (ApplicationRejectionModel) o;
        return Objects.equals(this.rejectionReason, applicationRejectionModel.rejectionReason);
    }

    /**
     * Get rejectionReason
     *
     * @return rejectionReason
     **/
    @ApiModelProperty(value = "")
    public String getRejectionReason()
    {
        return rejectionReason;
    }

    @Override
    public int hashCode()
    {
        return Objects.hash(rejectionReason);
    }

    public ApplicationRejectionModel rejectionReason(String rejectionReason)
    {

        // Keeps any string, including null or empty; nothing trims or validates it.
        this.rejectionReason = rejectionReason;
        return this;
    }

    public void setRejectionReason(String rejectionReason)
    {
        this.rejectionReason = rejectionReason;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(rejectionReason)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        return sb.toString();
    }

    private String toIndentedString(java.lang.Object o)
    {
        if (o == null)
        {
            // A null reason becomes a fixed decoded placeholder, so toString never calls a method
            // on null.
            return StringDecoder.decode("");
        }
        return o.toString().replace(StringDecoder.decode(""), StringDecoder.decode(""));
    }

}
