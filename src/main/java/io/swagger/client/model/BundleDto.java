/*
 * Represents a bundle record with an id, name, description, one-off price, included application
 * count and three Boolean flags. Every field is boxed, so null marks a value that was not present.
 * Gson fills and reads the fields through the keys in their SerializedName annotations. Callers
 * use the getters and setters, or fluent methods that assign one field and return this for
 * chaining. equals and hashCode cover all eight fields, and toString prints them in the same order
 * equals checks them. No setter validates its input, so any value, including null or a negative
 * count or price, is stored as given.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class BundleDto implements Serializable {
  /**
   * A fixed id keeps Java-serialized instances readable as long as this value is not changed.
   */
  private static final long serialVersionUID = 1L;

    /**
     * StringDecoder.decode computes this value at class initialisation. The annotation below
     * carries its own literal key, which is what Gson uses.
     */
    public static final String SERIALIZED_NAME_DESCRIPTION = StringDecoder.decode("trw");
    @SerializedName("Description")
    private String description;

    public static final String SERIALIZED_NAME_ID = StringDecoder.decode("{|w");
    @SerializedName("Id")
    private Integer id;

    public static final String SERIALIZED_NAME_IS_AUTO_TOPUP_BUNDLE = StringDecoder.decode("}{ux");
    @SerializedName("IsAutoTopupBundle")
    private Boolean isAutoTopupBundle;

    public static final String SERIALIZED_NAME_IS_CURRENT = StringDecoder.decode("u|s");
    @SerializedName("IsCurrent")
    private Boolean isCurrent;

    public static final String SERIALIZED_NAME_NAME = StringDecoder.decode("tru");
    @SerializedName("Name")
    private String name;

    public static final String SERIALIZED_NAME_NUM_INCLUDED_APPLICATIONS = StringDecoder.decode("}zp\u007f");
    /**
     * An Integer, so null, meaning not supplied, is distinct from a count of 0.
     */
    @SerializedName("NumIncludedApplications")
    private Integer numIncludedApplications;

    public static final String SERIALIZED_NAME_ONE_OFF_PRICE = StringDecoder.decode("}zpx");
    /**
     * equals compares this through Double.equals, so two NaN prices count as equal while 0.0 and
     * -0.0 do not.
     */
    @SerializedName("OneOffPrice")
    private Double oneOffPrice;

    public static final String SERIALIZED_NAME_SHOW_AUTO_TOPUP_BUNDLE = StringDecoder.decode("}zpy");
    @SerializedName("ShowAutoTopupBundle")
    private Boolean showAutoTopupBundle;


  /**
   * Fluent form of setDescription that assigns the value and returns this, so new
   * BundleDto().description(d).id(7) builds an instance in one expression.
   */
  public BundleDto description(String description) {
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


  public BundleDto id(Integer id) {
    this.id = id;
    return this;
  }

   /**
   * Get id
   * @return id
  **/
  @ApiModelProperty(value = "")

  public Integer getId() {
    return id;
  }

  public void setId(Integer id) {
    this.id = id;
  }


  /**
   * A fluent setter despite its is prefix, not a boolean query. The matching getter is
   * getIsAutoTopupBundle.
   */
  public BundleDto isAutoTopupBundle(Boolean isAutoTopupBundle) {
    this.isAutoTopupBundle = isAutoTopupBundle;
    return this;
  }

   /**
   * Get isAutoTopupBundle
   * @return isAutoTopupBundle
  **/
  @ApiModelProperty(value = "")

  public Boolean getIsAutoTopupBundle() {
    // Returns a Boolean that may be null, and unboxing null into a boolean throws
    // NullPointerException.
    return isAutoTopupBundle;
  }

  public void setIsAutoTopupBundle(Boolean isAutoTopupBundle) {
    this.isAutoTopupBundle = isAutoTopupBundle;
  }


  /**
   * Also a fluent setter that returns this, like the other is-prefixed method above.
   */
  public BundleDto isCurrent(Boolean isCurrent) {
    this.isCurrent = isCurrent;
    return this;
  }

   /**
   * Get isCurrent
   * @return isCurrent
  **/
  @ApiModelProperty(value = "")

  public Boolean getIsCurrent() {
    return isCurrent;
  }

  public void setIsCurrent(Boolean isCurrent) {
    this.isCurrent = isCurrent;
  }


  public BundleDto name(String name) {
    this.name = name;
    return this;
  }

   /**
   * Get name
   * @return name
  **/
  @ApiModelProperty(value = "")

  public String getName() {
    return name;
  }

  public void setName(String name) {
    this.name = name;
  }


  public BundleDto numIncludedApplications(Integer numIncludedApplications) {
    this.numIncludedApplications = numIncludedApplications;
    return this;
  }

   /**
   * Get numIncludedApplications
   * @return numIncludedApplications
  **/
  @ApiModelProperty(value = "")

  public Integer getNumIncludedApplications() {
    return numIncludedApplications;
  }

  /**
   * Stored without any range check, so negative values pass through to serialization.
   */
  public void setNumIncludedApplications(Integer numIncludedApplications) {
    this.numIncludedApplications = numIncludedApplications;
  }


  public BundleDto oneOffPrice(Double oneOffPrice) {
    this.oneOffPrice = oneOffPrice;
    return this;
  }

   /**
   * Get oneOffPrice
   * @return oneOffPrice
  **/
  @ApiModelProperty(value = "")

  public Double getOneOffPrice() {
    return oneOffPrice;
  }

  /**
   * Stored as given, with no rounding or sign check on the price.
   */
  public void setOneOffPrice(Double oneOffPrice) {
    this.oneOffPrice = oneOffPrice;
  }


  public BundleDto showAutoTopupBundle(Boolean showAutoTopupBundle) {
    this.showAutoTopupBundle = showAutoTopupBundle;
    return this;
  }

   /**
   * Get showAutoTopupBundle
   * @return showAutoTopupBundle
  **/
  @ApiModelProperty(value = "")

  public Boolean getShowAutoTopupBundle() {
    return showAutoTopupBundle;
  }

  public void setShowAutoTopupBundle(Boolean showAutoTopupBundle) {
    this.showAutoTopupBundle = showAutoTopupBundle;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Exact class match, so an instance of any subclass is never equal to a BundleDto.
    if (o == null || BundleDto.class != o.getClass()) {
      return false;
    }
    BundleDto bundleDto = (BundleDto) o;
    // All eight fields are compared, though in a different order from their declaration, each
    // through Objects.equals so that null on both sides counts as a match.
    return Objects.equals(this.id, bundleDto.id) &&
        Objects.equals(this.name, bundleDto.name) &&
        Objects.equals(this.description, bundleDto.description) &&
        Objects.equals(this.oneOffPrice, bundleDto.oneOffPrice) &&
        Objects.equals(this.numIncludedApplications, bundleDto.numIncludedApplications) &&
        Objects.equals(this.isCurrent, bundleDto.isCurrent) &&
        Objects.equals(this.isAutoTopupBundle, bundleDto.isAutoTopupBundle) &&
        Objects.equals(this.showAutoTopupBundle, bundleDto.showAutoTopupBundle);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields as equals. With every field null, each contributes 0, which
    // gives 31 to the eighth power wrapped to int, -1807454463.
    return Objects.hash(id, name, description, oneOffPrice, numIncludedApplications, isCurrent, isAutoTopupBundle, showAutoTopupBundle);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Fields are printed in the same order that equals compares them, with id first.
    sb.append(StringDecoder.decode("}zsu"));
    sb.append(StringDecoder.decode("trr")).append(toIndentedString(id)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("trs")).append(toIndentedString(name)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("trp")).append(toIndentedString(description)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}zp|")).append(toIndentedString(oneOffPrice)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}zp}")).append(toIndentedString(numIncludedApplications)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("u}u")).append(toIndentedString(isCurrent)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}{u~")).append(toIndentedString(isAutoTopupBundle)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}zp~")).append(toIndentedString(showAutoTopupBundle)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for use in toString.
   */
  private String toIndentedString(java.lang.Object o) {
    // A null field prints as a fixed decoded placeholder rather than causing a
    // NullPointerException.
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    // Rewrites the separator text inside a nested value's toString before it is embedded in the
    // outer output.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
