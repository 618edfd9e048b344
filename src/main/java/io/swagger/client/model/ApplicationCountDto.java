/*
 * Carries five nullable Integer counts (granted, inProgress, lodged, rejected and total) as a
 * Gson-mapped, Java-serializable object. Each count has a getter, a plain setter and a fluent
 * method that returns this, so a caller can write new
 * ApplicationCountDto().granted(2).rejected(1). Nothing ties total to the other four: in that
 * example total stays null unless it is set too, and the class never sums or checks the counts.
 * equals, hashCode and toString all take the fields in the order inProgress, lodged, granted,
 * rejected, total.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * ApplicationCountDto
 */
public class ApplicationCountDto implements Serializable
{
    private static final long serialVersionUID = 1L;

    public static final String SERIALIZED_NAME_GRANTED = StringDecoder.decode("");
    /**
     * The JSON key comes from the annotation literal. When the key is missing from input, Gson
     * leaves the field null rather than zero.
     */
    @SerializedName("Granted")
    private Integer granted;

    public static final String SERIALIZED_NAME_IN_PROGRESS = StringDecoder.decode("");
    @SerializedName("InProgress")
    private Integer inProgress;

    public static final String SERIALIZED_NAME_LODGED = StringDecoder.decode("");
    @SerializedName("Lodged")
    private Integer lodged;

    public static final String SERIALIZED_NAME_REJECTED = StringDecoder.decode("");
    @SerializedName("Rejected")
    private Integer rejected;

    public static final String SERIALIZED_NAME_TOTAL = StringDecoder.decode("");
    @SerializedName("Total")
    private Integer total;


    @Override
    public boolean equals(java.lang.Object o)
    {
        if (this == o)
        {
            return true;
        }
        // Requires the exact same class, so subclass instances never compare equal.
        if (o == null || ApplicationCountDto.class != o.getClass())
        {
            return false;
        }
        ApplicationCountDto applicationCountModel = (ApplicationCountDto) o;
        // Objects.equals compares null counts without throwing. A null granted equals only another
        // null granted, and null is not equal to 0.
        return Objects.equals(this.inProgress, applicationCountModel.inProgress) &&
                Objects.equals(this.lodged, applicationCountModel.lodged) &&
                Objects.equals(this.granted, applicationCountModel.granted) &&
                Objects.equals(this.rejected, applicationCountModel.rejected) &&
                Objects.equals(this.total, applicationCountModel.total);
    }

    /**
     * Get granted
     *
     * @return granted
     **/
    @ApiModelProperty(value = "")
    public Integer getGranted()
    {
        // May return null, and unboxing the result into an int without a check throws
        // NullPointerException.
        return granted;
    }

    /**
     * Get inProgress
     *
     * @return inProgress
     **/
    @ApiModelProperty(value = "")
    public Integer getInProgress()
    {
        return inProgress;
    }

    /**
     * Get lodged
     *
     * @return lodged
     **/
    @ApiModelProperty(value = "")
    public Integer getLodged()
    {
        return lodged;
    }

    /**
     * Get rejected
     *
     * @return rejected
     **/
    @ApiModelProperty(value = "")
    public Integer getRejected()
    {
        return rejected;
    }

    /**
     * Get total
     *
     * @return total
     **/
    @ApiModelProperty(value = "")
    public Integer getTotal()
    {
        return total;
    }

    public ApplicationCountDto granted(Integer granted)
    {

        this.granted = granted;
        return this;
    }

    @Override
    public int hashCode()
    {
        // Hashes the same five fields that equals compares. The argument order changes only the
        // hash value, not whether equal objects match.
        return Objects.hash(inProgress, lodged, granted, rejected, total);
    }

    public ApplicationCountDto inProgress(Integer inProgress)
    {

        this.inProgress = inProgress;
        return this;
    }

    public ApplicationCountDto lodged(Integer lodged)
    {

        this.lodged = lodged;
        return this;
    }

    public ApplicationCountDto rejected(Integer rejected)
    {

        this.rejected = rejected;
        return this;
    }

    public void setGranted(Integer granted)
    {
        this.granted = granted;
    }

    public void setInProgress(Integer inProgress)
    {
        this.inProgress = inProgress;
    }

    public void setLodged(Integer lodged)
    {
        this.lodged = lodged;
    }

    public void setRejected(Integer rejected)
    {
        this.rejected = rejected;
    }

    public void setTotal(Integer total)
    {
        this.total = total;
    }

    @Override
    public String toString()
    {
        StringBuilder sb = new StringBuilder();
        sb.append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        // Writes the fields in the same order as equals, each through toIndentedString so nulls
        // get a placeholder.
        sb.append(toIndentedString(inProgress)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(lodged)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(granted)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(rejected)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode("")).append(toIndentedString(total)).append(StringDecoder.decode(""));
        sb.append(StringDecoder.decode(""));
        return sb.toString();
    }

    public ApplicationCountDto total(Integer total)
    {

        // Does no check against the other counts; any value, including a negative one, is stored.
        this.total = total;
        return this;
    }

    private String toIndentedString(java.lang.Object o)
    {
        if (o == null)
        {
            // A null count becomes a fixed decoded placeholder instead of a call on null.
            return StringDecoder.decode("");
        }
        return o.toString().replace(StringDecoder.decode(""), StringDecoder.decode(""));
    }

}
