/*
 * Holds page display settings, six color strings and two Boolean flags, which Gson maps to and
 * from JSON under the @SerializedName keys. Values are set through fluent methods that return this
 * or through void setters, and read through getters. equals and hashCode both cover all eight
 * fields. toString concatenates labels decoded by StringDecoder with each value passed through
 * toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class MobileApplicationsPageStyle implements Serializable {
  /**
   * Fixed serialization version id; Java serialization of this class stays compatible only while
   * this value is unchanged.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Colors are kept as plain strings; no format is checked when the field is set or read.
   */
  @SerializedName("BackgroundColor")
  private String backgroundColor;

  @SerializedName("HeaderBackgroundColor")
  private String headerBackgroundColor;

  @SerializedName("HeaderFilterBackgroundColor")
  private String headerFilterBackgroundColor;

  @SerializedName("HeaderFilterTextColor")
  private String headerFilterTextColor;

  @SerializedName("HeaderIconColor")
  private String headerIconColor;

  @SerializedName("HeaderTextColor")
  private String headerTextColor;

  /**
   * Boxed Boolean gives three states: true, false, or null when the JSON has no such key.
   */
  @SerializedName("HideDocumentCount")
  private Boolean hideDocumentCount;

  @SerializedName("HideProgressBar")
  private Boolean hideProgressBar;
  /**
   * Decoded once during static initialization in declaration order; an exception from
   * StringDecoder.decode would make the first use of the class fail with
   * ExceptionInInitializerError.
   */
  public static final String SERIALIZED_NAME_BACKGROUND_COLOR = StringDecoder.decode("t|v");
  public static final String SERIALIZED_NAME_HEADER_BACKGROUND_COLOR = StringDecoder.decode("~yqy");
  public static final String SERIALIZED_NAME_HEADER_FILTER_BACKGROUND_COLOR = StringDecoder.decode("~yqz");
  public static final String SERIALIZED_NAME_HEADER_FILTER_TEXT_COLOR = StringDecoder.decode("~yq{");

  public static final String SERIALIZED_NAME_HEADER_ICON_COLOR = StringDecoder.decode("~yqt");
  public static final String SERIALIZED_NAME_HEADER_TEXT_COLOR = StringDecoder.decode("t|t");
  public static final String SERIALIZED_NAME_HIDE_DOCUMENT_COUNT = StringDecoder.decode("~yqu");
  public static final String SERIALIZED_NAME_HIDE_PROGRESS_BAR = StringDecoder.decode("~yv|");

  /**
   * Same logic as in the login model: null becomes a decoded placeholder, and any other value has
   * every literal occurrence of one decoded token replaced by another.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    return o.toString()
        .replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

  /**
   * Chaining example: new MobileApplicationsPageStyle().backgroundColor(a).hideProgressBar(true)
   * sets two fields on one instance.
   */
  public MobileApplicationsPageStyle backgroundColor(String backgroundColor) {
    this.backgroundColor = backgroundColor;
    return this;
  }

  /**
   * Return true if this MobileApplicationsPageStyle object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    // Identity check returns early, before any field is compared.
    if (this == o) {
      return true;
    }
    // Exact class match, not instanceof, so subclasses never compare equal to this type and equals
    // stays symmetric.
    if (o == null || MobileApplicationsPageStyle.class != o.getClass()) {
      return false;
    }
    MobileApplicationsPageStyle mobileApplicationsPageStyle = (MobileApplicationsPageStyle) o;
    // Compares all eight fields with null-safe Objects.equals; Boolean values compare by value, so
    // two separate Boolean.TRUE-valued fields match.
    return Objects.equals(this.backgroundColor, mobileApplicationsPageStyle.backgroundColor)
        && Objects.equals(
        this.headerBackgroundColor,
        mobileApplicationsPageStyle.headerBackgroundColor)
        && Objects.equals(
        this.headerTextColor, mobileApplicationsPageStyle.headerTextColor)
        && Objects.equals(
        this.hideProgressBar, mobileApplicationsPageStyle.hideProgressBar)
        && Objects.equals(
        this.hideDocumentCount, mobileApplicationsPageStyle.hideDocumentCount)
        && Objects.equals(
        this.headerIconColor, mobileApplicationsPageStyle.headerIconColor)
        && Objects.equals(
        this.headerFilterBackgroundColor,
        mobileApplicationsPageStyle.headerFilterBackgroundColor)
        && Objects.equals(
        this.headerFilterTextColor, mobileApplicationsPageStyle.headerFilterTextColor);
  }

  /**
   * Get backgroundColor
   *
   * @return backgroundColor
   */
  @ApiModelProperty("")
  public String getBackgroundColor() {
    return backgroundColor;
  }

  /**
   * Get headerBackgroundColor
   *
   * @return headerBackgroundColor
   */
  @ApiModelProperty("")
  public String getHeaderBackgroundColor() {
    return headerBackgroundColor;
  }

  /**
   * Get headerFilterBackgroundColor
   *
   * @return headerFilterBackgroundColor
   */
  @ApiModelProperty("")
  public String getHeaderFilterBackgroundColor() {
    return headerFilterBackgroundColor;
  }

  /**
   * Get headerFilterTextColor
   *
   * @return headerFilterTextColor
   */
  @ApiModelProperty("")
  public String getHeaderFilterTextColor() {
    return headerFilterTextColor;
  }

  /**
   * Get headerIconColor
   *
   * @return headerIconColor
   */
  @ApiModelProperty("")
  public String getHeaderIconColor() {
    return headerIconColor;
  }

  /**
   * Get headerTextColor
   *
   * @return headerTextColor
   */
  @ApiModelProperty("")
  public String getHeaderTextColor() {
    return headerTextColor;
  }

  /**
   * Get hideDocumentCount
   *
   * @return hideDocumentCount
   */
  @ApiModelProperty("")
  public Boolean getHideDocumentCount() {
    // May return null, which callers must tell apart from false before unboxing to boolean.
    return hideDocumentCount;
  }

  /**
   * Get hideProgressBar
   *
   * @return hideProgressBar
   */
  @ApiModelProperty("")
  public Boolean getHideProgressBar() {
    return hideProgressBar;
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, in the same order, so equal objects give
    // equal hash codes.
    return Objects.hash(
        backgroundColor,
        headerBackgroundColor,
        headerTextColor,
        hideProgressBar,
        hideDocumentCount,
        headerIconColor,
        headerFilterBackgroundColor,
        headerFilterTextColor);
  }

  public MobileApplicationsPageStyle headerBackgroundColor(String headerBackgroundColor) {
    this.headerBackgroundColor = headerBackgroundColor;
    return this;
  }

  public MobileApplicationsPageStyle headerFilterBackgroundColor(String headerFilterBackgroundColor) {
    this.headerFilterBackgroundColor = headerFilterBackgroundColor;
    return this;
  }

  public MobileApplicationsPageStyle headerFilterTextColor(String headerFilterTextColor) {
    this.headerFilterTextColor = headerFilterTextColor;
    return this;
  }

  public MobileApplicationsPageStyle headerIconColor(String headerIconColor) {
    this.headerIconColor = headerIconColor;
    return this;
  }

  public MobileApplicationsPageStyle headerTextColor(String headerTextColor) {
    this.headerTextColor = headerTextColor;
    return this;
  }

  /**
   * Accepts null, which resets the flag to the unset state.
   */
  public MobileApplicationsPageStyle hideDocumentCount(Boolean hideDocumentCount) {
    this.hideDocumentCount = hideDocumentCount;
    return this;
  }

  public MobileApplicationsPageStyle hideProgressBar(Boolean hideProgressBar) {
    this.hideProgressBar = hideProgressBar;
    return this;
  }

  /**
   * Set backgroundColor
   *
   * @param backgroundColor
   */
  public void setBackgroundColor(String backgroundColor) {
    // Void bean-style form of backgroundColor(String); writes the same field.
    this.backgroundColor = backgroundColor;
  }

  /**
   * Set headerBackgroundColor
   *
   * @param headerBackgroundColor
   */
  public void setHeaderBackgroundColor(String headerBackgroundColor) {
    this.headerBackgroundColor = headerBackgroundColor;
  }

  /**
   * Set headerFilterBackgroundColor
   *
   * @param headerFilterBackgroundColor
   */
  public void setHeaderFilterBackgroundColor(String headerFilterBackgroundColor) {
    this.headerFilterBackgroundColor = headerFilterBackgroundColor;
  }

  /**
   * Set headerFilterTextColor
   *
   * @param headerFilterTextColor
   */
  public void setHeaderFilterTextColor(String headerFilterTextColor) {
    this.headerFilterTextColor = headerFilterTextColor;
  }

  /**
   * Set headerIconColor
   *
   * @param headerIconColor
   */
  public void setHeaderIconColor(String headerIconColor) {
    this.headerIconColor = headerIconColor;
  }

  /**
   * Set headerTextColor
   *
   * @param headerTextColor
   */
  public void setHeaderTextColor(String headerTextColor) {
    this.headerTextColor = headerTextColor;
  }

  /**
   * Set hideDocumentCount
   *
   * @param hideDocumentCount
   */
  public void setHideDocumentCount(Boolean hideDocumentCount) {
    this.hideDocumentCount = hideDocumentCount;
  }

  /**
   * Set hideProgressBar
   *
   * @param hideProgressBar
   */
  public void setHideProgressBar(Boolean hideProgressBar) {
    // Unboxed callers should check for null first, since a null Boolean throws
    // NullPointerException when unboxed.
    this.hideProgressBar = hideProgressBar;
  }

  @Override
  public String toString() {
    // Emits a decoded label, the toIndentedString value and a decoded separator for each field in
    // the order used by equals, then a decoded closing token.
    return StringDecoder.decode("~ypt")
        + StringDecoder.decode("t|r")
        + toIndentedString(backgroundColor) + StringDecoder.decode("tz")
        + StringDecoder.decode("~ypu")
        + toIndentedString(headerBackgroundColor) + StringDecoder.decode("tz")
        + StringDecoder.decode("t|q")
        + toIndentedString(headerTextColor) + StringDecoder.decode("tz")
        + StringDecoder.decode("~yq|")
        + toIndentedString(hideProgressBar) + StringDecoder.decode("tz")
        + StringDecoder.decode("~yq}")
        + toIndentedString(hideDocumentCount) + StringDecoder.decode("tz")
        + StringDecoder.decode("~yq~")
        + toIndentedString(headerIconColor) + StringDecoder.decode("tz")
        + StringDecoder.decode("~yq\u007f")
        + toIndentedString(headerFilterBackgroundColor) + StringDecoder.decode("tz")
        + StringDecoder.decode("~yqx")
        + toIndentedString(headerFilterTextColor) + StringDecoder.decode("tz")
        + StringDecoder.decode("t~q");
  }
}
