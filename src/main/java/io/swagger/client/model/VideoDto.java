/*
 * Holds one record of an integer id, a name, a URL string and a seen flag as a serializable object
 * that Gson maps to JSON by the @SerializedName keys. Chaining methods and setters both write a
 * field, getters return it, equals and hashCode cover all four fields, and toString joins
 * StringDecoder-decoded fragments with each value run through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class VideoDto implements Serializable {

    private static final long serialVersionUID = 1L;

    @SerializedName("Id")

    private Integer id;

    @SerializedName("Name")

    private String name;

    /**
     * Field and accessors keep the upper-case name, so URL(String) below is an instance method
     * returning this, not a constructor.
     */
    @SerializedName("URL")

    private String URL;

    /**
     * Boxed Boolean: null stays distinct from false in equals, and unboxing a null getSeen()
     * result into boolean throws NullPointerException.
     */
    @SerializedName("Seen")

    private Boolean seen;

    /**
     * Decoded once at class initialization; Gson takes its keys from the annotations, not from
     * these constants.
     */
    public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
    public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
    public static final String SERIALIZED_NAME_U_R_L = StringDecoder.decode("}svu");
    public static final String SERIALIZED_NAME_SEEN = StringDecoder.decode("~zp{");

    public VideoDto id(Integer id) {

        this.id = id;
        return this;
    }

    /**
     * Get id
     *
     * @return id
     **/
    @ApiModelProperty(value = "")

    public Integer getId() {
        return id;
    }

    public void setId(Integer id) {
        this.id = id;
    }


    public VideoDto name(String name) {

        this.name = name;
        return this;
    }

    /**
     * Get name
     *
     * @return name
     **/
    @ApiModelProperty(value = "")

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }


    public VideoDto URL(String URL) {

        this.URL = URL;
        return this;
    }

    /**
     * Get URL
     *
     * @return URL
     **/
    @ApiModelProperty(value = "")

    public String getURL() {
        return URL;
    }

    public void setURL(String URL) {
        this.URL = URL;
    }


    public VideoDto seen(Boolean seen) {

        this.seen = seen;
        return this;
    }

    /**
     * Get seen
     *
     * @return seen
     **/
    @ApiModelProperty(value = "")

    public Boolean getSeen() {
        return seen;
    }

    public void setSeen(Boolean seen) {
        this.seen = seen;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class check, so subclass instances never compare equal to a VideoDto.
        if (o == null || VideoDto.class != o.getClass()) {
            return false;
        }
        VideoDto video = (VideoDto) o;
        return Objects.equals(this.id, video.id) &&
                Objects.equals(this.name, video.name) &&
                Objects.equals(this.URL, video.URL) &&
                Objects.equals(this.seen, video.seen);
    }

    @Override
    public int hashCode() {
        // Must keep hashing exactly the fields equals compares, or equal objects could hash
        // differently.
        return Objects.hash(id, name, URL, seen);
    }


    @Override
    public String toString() {

        return StringDecoder.decode("~zpy") + StringDecoder.decode("trr") +
                toIndentedString(id) + StringDecoder.decode("tz") + StringDecoder.decode("trs") +
                toIndentedString(name) + StringDecoder.decode("tz") + StringDecoder.decode("}sq~") +
                toIndentedString(URL) + StringDecoder.decode("tz") + StringDecoder.decode("~zpz") +
                toIndentedString(seen) + StringDecoder.decode("tz") +
                StringDecoder.decode("t~q");
    }

    /**
     * Null gives a decoded placeholder; other values have the per-field separator fragment
     * replaced inside their text.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return StringDecoder.decode("}{w");
        }
        return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
    }
}
