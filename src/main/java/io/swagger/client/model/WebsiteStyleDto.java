/*
 * Groups style settings, two nested page-style objects, two integer ids and several string and
 * boolean values, into a serializable model that Gson reads and writes by the @SerializedName
 * keys. Fields are filled through chaining methods that return this or through setters, and read
 * through getters that return the stored reference. Equality and hashing span all eight fields,
 * and for the two nested objects they rest on the equals and hashCode of HomePageStyle and
 * InternalPageStyle. toString builds its text from StringDecoder-decoded fragments, passing every
 * value, nested objects included, through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class WebsiteStyleDto implements Serializable {

    /**
     * Java serialization of an instance also writes homePage and internalPage, so it throws
     * NotSerializableException if either holds an object that is not serializable.
     */
    private static final long serialVersionUID = 1L;

    /**
     * Held by reference: getHomePage returns this same instance, so changes made through it show
     * up in this object's equals, hashCode and toString.
     */
    @SerializedName("HomePage")

    private HomePageStyle homePage;

    @SerializedName("InternalPage")

    private InternalPageStyle internalPage;

    /**
     * Boxed Integer compared with Objects.equals, so two separately boxed values of 1000 count as
     * equal even where == on them would be false.
     */
    @SerializedName("ProductId")

    private Integer productId;

    @SerializedName("AggregatorId")

    private Integer aggregatorId;

    @SerializedName("Brand")

    private String brand;

    /**
     * Boxed Boolean, so null, meaning no value was set or read, stays distinct from false in
     * equals.
     */
    @SerializedName("CustomCss")

    private Boolean customCss;

    @SerializedName("Favicon")

    private String favicon;

    @SerializedName("PoweredByUrl")

    private String poweredByUrl;

    /**
     * Decoded once at class initialization; they play no part in Gson's mapping, which uses the
     * annotation literals.
     */
    public static final String SERIALIZED_NAME_HOME_PAGE = StringDecoder.decode("~zv}");
    public static final String SERIALIZED_NAME_INTERNAL_PAGE = StringDecoder.decode("~zv~");
    public static final String SERIALIZED_NAME_PRODUCT_ID = StringDecoder.decode("}}r{");
    public static final String SERIALIZED_NAME_AGGREGATOR_ID = StringDecoder.decode("}\u007fsz");
    public static final String SERIALIZED_NAME_BRAND = StringDecoder.decode("~zqu");
    public static final String SERIALIZED_NAME_CUSTOM_CSS = StringDecoder.decode("~zv|");
    public static final String SERIALIZED_NAME_FAVICON = StringDecoder.decode("}rz}");
    public static final String SERIALIZED_NAME_POWERED_BY_URL = StringDecoder.decode("~zv\u007f");

    /**
     * Returns this so settings chain, e.g. new WebsiteStyleDto().brand(b).customCss(true) gives
     * one instance with both set.
     */
    public WebsiteStyleDto homePage(HomePageStyle homePage) {

        this.homePage = homePage;
        return this;
    }

    /**
     * Get homePage
     *
     * @return homePage
     **/
    @ApiModelProperty(value = "")

    public HomePageStyle getHomePage() {
        return homePage;
    }

    public void setHomePage(HomePageStyle homePage) {
        this.homePage = homePage;
    }


    public WebsiteStyleDto internalPage(InternalPageStyle internalPage) {

        this.internalPage = internalPage;
        return this;
    }

    /**
     * Get internalPage
     *
     * @return internalPage
     **/
    @ApiModelProperty(value = "")

    public InternalPageStyle getInternalPage() {
        return internalPage;
    }

    public void setInternalPage(InternalPageStyle internalPage) {
        this.internalPage = internalPage;
    }


    public WebsiteStyleDto productId(Integer productId) {

        this.productId = productId;
        return this;
    }

    /**
     * Get productId
     *
     * @return productId
     **/
    @ApiModelProperty(value = "")

    public Integer getProductId() {
        return productId;
    }

    public void setProductId(Integer productId) {
        this.productId = productId;
    }


    public WebsiteStyleDto aggregatorId(Integer aggregatorId) {

        this.aggregatorId = aggregatorId;
        return this;
    }

    /**
     * Get aggregatorId
     *
     * @return aggregatorId
     **/
    @ApiModelProperty(value = "")

    public Integer getAggregatorId() {
        return aggregatorId;
    }

    public void setAggregatorId(Integer aggregatorId) {
        this.aggregatorId = aggregatorId;
    }


    public WebsiteStyleDto brand(String brand) {

        this.brand = brand;
        return this;
    }

    /**
     * Get brand
     *
     * @return brand
     **/
    @ApiModelProperty(value = "")

    public String getBrand() {
        return brand;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }


    public WebsiteStyleDto customCss(Boolean customCss) {

        this.customCss = customCss;
        return this;
    }

    /**
     * Get customCss
     *
     * @return customCss
     **/
    @ApiModelProperty(value = "")

    public Boolean getCustomCss() {
        return customCss;
    }

    public void setCustomCss(Boolean customCss) {
        this.customCss = customCss;
    }


    public WebsiteStyleDto favicon(String favicon) {

        this.favicon = favicon;
        return this;
    }

    /**
     * Get favicon
     *
     * @return favicon
     **/
    @ApiModelProperty(value = "")

    public String getFavicon() {
        return favicon;
    }

    public void setFavicon(String favicon) {
        this.favicon = favicon;
    }


    public WebsiteStyleDto poweredByUrl(String poweredByUrl) {

        this.poweredByUrl = poweredByUrl;
        return this;
    }

    /**
     * Get poweredByUrl
     *
     * @return poweredByUrl
     **/
    @ApiModelProperty(value = "")

    public String getPoweredByUrl() {
        return poweredByUrl;
    }

    public void setPoweredByUrl(String poweredByUrl) {
        this.poweredByUrl = poweredByUrl;
    }


    @Override
    public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        // Exact class comparison rather than instanceof keeps equals symmetric if this class is
        // ever extended.
        if (o == null || WebsiteStyleDto.class != o.getClass()) {
            return false;
        }
        WebsiteStyleDto websiteStyleDto = (WebsiteStyleDto) o;
        // For homePage and internalPage, Objects.equals calls the nested types' equals, so
        // equality here is only as deep as theirs.
        return Objects.equals(this.homePage, websiteStyleDto.homePage) &&
                Objects.equals(this.internalPage, websiteStyleDto.internalPage) &&
                Objects.equals(this.productId, websiteStyleDto.productId) &&
                Objects.equals(this.aggregatorId, websiteStyleDto.aggregatorId) &&
                Objects.equals(this.brand, websiteStyleDto.brand) &&
                Objects.equals(this.customCss, websiteStyleDto.customCss) &&
                Objects.equals(this.favicon, websiteStyleDto.favicon) &&
                Objects.equals(this.poweredByUrl, websiteStyleDto.poweredByUrl);
    }

    @Override
    public int hashCode() {
        // Hashes the same eight fields equals compares; mutating a field, or a nested style
        // object, after using this as a hash key makes it unfindable.
        return Objects.hash(homePage, internalPage, productId, aggregatorId, brand, customCss, favicon, poweredByUrl);
    }


    @Override
    public String toString() {

        // Nested style objects go through toIndentedString like the scalar fields, so their own
        // toString text is rewritten before being inserted.
        return StringDecoder.decode("~zq\u007f") + StringDecoder.decode("~zqx") +
                toIndentedString(homePage) + StringDecoder.decode("tz") + StringDecoder.decode("~zqy") +
                toIndentedString(internalPage) + StringDecoder.decode("tz") + StringDecoder.decode("}}r\u007f") +
                toIndentedString(productId) + StringDecoder.decode("tz") + StringDecoder.decode("}x{\u007f") +
                toIndentedString(aggregatorId) + StringDecoder.decode("tz") + StringDecoder.decode("~zqz") +
                toIndentedString(brand) + StringDecoder.decode("tz") + StringDecoder.decode("~zq{") +
                toIndentedString(customCss) + StringDecoder.decode("tz") + StringDecoder.decode("}rtu") +
                toIndentedString(favicon) + StringDecoder.decode("tz") + StringDecoder.decode("~zqt") +
                toIndentedString(poweredByUrl) + StringDecoder.decode("tz") +
                StringDecoder.decode("t~q");
    }

    /**
     * Null gives a decoded placeholder; otherwise each occurrence of the fragment appended after
     * every field in toString is replaced by another decoded fragment in the value's text.
     */
    private String toIndentedString(java.lang.Object o) {
        if (o == null) {
            return StringDecoder.decode("}{w");
        }
        return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
    }
}
