/*
 * Holds ten nullable style values (seven strings, one Boolean and two string-keyed maps) that Gson
 * reads and writes under the @SerializedName key on each field. Every field starts as null. A
 * field changes through its set method or through a same-named method that stores the value and
 * returns this, so calls can be chained. The two maps can also be filled one entry at a time by
 * put methods that create a HashMap on first use. equals, hashCode and toString all read the same
 * ten fields, so a new field has to be added to each of the three.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

public class MobileCompanyPageStyle implements Serializable {
  /**
   * Because this ID stays 1L when fields change, Java deserialization still accepts a stream
   * written with a different field set, and any field missing from that stream is left null.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_BACKGROUND_COLOR = com.telnenor.security.StringDecoder.decode("t|v");
  public static final String SERIALIZED_NAME_BACKGROUND_URL = com.telnenor.security.StringDecoder.decode("t|w");
  public static final String SERIALIZED_NAME_HEADER_TEXT_COLOR = com.telnenor.security.StringDecoder.decode("t|t");
  public static final String SERIALIZED_NAME_ICON_COLOR = com.telnenor.security.StringDecoder.decode("t|u");
  public static final String SERIALIZED_NAME_LOGO_URL = com.telnenor.security.StringDecoder.decode("t|z");
  public static final String SERIALIZED_NAME_MOBILE_TILES = com.telnenor.security.StringDecoder.decode("t|{");
  public static final String SERIALIZED_NAME_SHOW_BACKGROUND_IMAGE = com.telnenor.security.StringDecoder.decode("tsr");
  public static final String SERIALIZED_NAME_TEXT_BACKGROUND_COLOR = com.telnenor.security.StringDecoder.decode("tss");
  public static final String SERIALIZED_NAME_TEXT_COLOR = com.telnenor.security.StringDecoder.decode("tsp");
  public static final String SERIALIZED_NAME_TILES = com.telnenor.security.StringDecoder.decode("tsq");

  /**
   * Gson matches this field to the literal key in the annotation rather than to the Java field
   * name; every field below works the same way.
   */
  @SerializedName("BackgroundColor")
  private String backgroundColor = null;

  @SerializedName("BackgroundUrl")
  private String backgroundUrl = null;

  @SerializedName("HeaderTextColor")
  private String headerTextColor = null;

  @SerializedName("IconColor")
  private String iconColor = null;

  @SerializedName("LogoUrl")
  private String logoUrl = null;

  @SerializedName("TextBackgroundColor")
  private String textBackgroundColor = null;

  @SerializedName("TextColor")
  private String textColor = null;

  /**
   * Boxed so the flag has three states: null, true and false. equals tells null apart from false,
   * and unboxing a null getShowBackgroundImage() result into a boolean throws
   * NullPointerException.
   */
  @SerializedName("ShowBackgroundImage")
  private Boolean showBackgroundImage = null;

  /**
   * The map passed to mobileTiles() or setMobileTiles() is stored as is. Later changes by the
   * caller, by putMobileTilesItem or through the map returned by getMobileTiles() all act on that
   * one object, and Java serialization of this class needs that map and its MobileTile values to
   * be serializable.
   */
  @SerializedName("MobileTiles")
  private Map<String, MobileTile> mobileTiles = null;

  @SerializedName("Tiles")
  private Map<String, String> tiles = null;

  /**
   * Chaining form of setBackgroundColor: it accepts null, stores the value and returns this. Each
   * method of this shape below behaves the same way.
   */
  public MobileCompanyPageStyle backgroundColor(String backgroundColor) {
    this.backgroundColor = backgroundColor;
    return this;
  }

  /**
   * Get backgroundColor
   * @return backgroundColor
  **/
  @ApiModelProperty(value = "")
  public String getBackgroundColor() {
    return backgroundColor;
  }

  public void setBackgroundColor(String backgroundColor) {
    this.backgroundColor = backgroundColor;
  }

  public MobileCompanyPageStyle backgroundUrl(String backgroundUrl) {
    this.backgroundUrl = backgroundUrl;
    return this;
  }

  /**
   * Get backgroundUrl
   * @return backgroundUrl
  **/
  @ApiModelProperty(value = "")
  public String getBackgroundUrl() {
    return backgroundUrl;
  }

  public void setBackgroundUrl(String backgroundUrl) {
    this.backgroundUrl = backgroundUrl;
  }

  public MobileCompanyPageStyle headerTextColor(String headerTextColor) {
    this.headerTextColor = headerTextColor;
    return this;
  }

  /**
   * Get headerTextColor
   * @return headerTextColor
  **/
  @ApiModelProperty(value = "")
  public String getHeaderTextColor() {
    return headerTextColor;
  }

  public void setHeaderTextColor(String headerTextColor) {
    this.headerTextColor = headerTextColor;
  }

  public MobileCompanyPageStyle iconColor(String iconColor) {
    this.iconColor = iconColor;
    return this;
  }

  /**
   * Get iconColor
   * @return iconColor
  **/
  @ApiModelProperty(value = "")
  public String getIconColor() {
    return iconColor;
  }

  public void setIconColor(String iconColor) {
    this.iconColor = iconColor;
  }

  public MobileCompanyPageStyle logoUrl(String logoUrl) {
    this.logoUrl = logoUrl;
    return this;
  }

  /**
   * Get logoUrl
   * @return logoUrl
  **/
  @ApiModelProperty(value = "")
  public String getLogoUrl() {
    return logoUrl;
  }

  public void setLogoUrl(String logoUrl) {
    this.logoUrl = logoUrl;
  }

  public MobileCompanyPageStyle textBackgroundColor(String textBackgroundColor) {
    this.textBackgroundColor = textBackgroundColor;
    return this;
  }

  /**
   * Get textBackgroundColor
   * @return textBackgroundColor
  **/
  @ApiModelProperty(value = "")
  public String getTextBackgroundColor() {
    return textBackgroundColor;
  }

  public void setTextBackgroundColor(String textBackgroundColor) {
    this.textBackgroundColor = textBackgroundColor;
  }

  public MobileCompanyPageStyle textColor(String textColor) {
    this.textColor = textColor;
    return this;
  }

  /**
   * Get textColor
   * @return textColor
  **/
  @ApiModelProperty(value = "")
  public String getTextColor() {
    return textColor;
  }

  public void setTextColor(String textColor) {
    this.textColor = textColor;
  }

  public MobileCompanyPageStyle showBackgroundImage(Boolean showBackgroundImage) {
    this.showBackgroundImage = showBackgroundImage;
    return this;
  }

  /**
   * Get showBackgroundImage
   * @return showBackgroundImage
  **/
  @ApiModelProperty(value = "")
  public Boolean getShowBackgroundImage() {
    return showBackgroundImage;
  }

  public void setShowBackgroundImage(Boolean showBackgroundImage) {
    this.showBackgroundImage = showBackgroundImage;
  }

  public MobileCompanyPageStyle mobileTiles(Map<String, MobileTile> mobileTiles) {
    this.mobileTiles = mobileTiles;
    return this;
  }

  /**
   * Adds or replaces one entry. For example, on a fresh object, calls with keys "a" and then "b"
   * leave a two-entry map, and a repeated key keeps only its last value. If the stored map was
   * supplied by the caller and does not support put, such as an unmodifiable map, put throws
   * UnsupportedOperationException.
   */
  public MobileCompanyPageStyle putMobileTilesItem(String key, MobileTile mobileTilesItem) {
    // The map is created only on the first put, so until then the field is null rather than empty,
    // and equals treats null and an empty map as different.
    if (this.mobileTiles == null) {
      this.mobileTiles = new HashMap<>();
    }
    this.mobileTiles.put(key, mobileTilesItem);
    return this;
  }

  /**
   * Get mobileTiles
   * @return mobileTiles
  **/
  @ApiModelProperty(value = "")
  public Map<String, MobileTile> getMobileTiles() {
    return mobileTiles;
  }

  public void setMobileTiles(Map<String, MobileTile> mobileTiles) {
    this.mobileTiles = mobileTiles;
  }

  public MobileCompanyPageStyle tiles(Map<String, String> tiles) {
    this.tiles = tiles;
    return this;
  }

  /**
   * Works like putMobileTilesItem for the string-to-string map: it creates a HashMap if none is
   * set, and put overwrites any earlier value for the same key.
   */
  public MobileCompanyPageStyle putTilesItem(String key, String tilesItem) {
    if (this.tiles == null) {
      this.tiles = new HashMap<>();
    }
    this.tiles.put(key, tilesItem);
    return this;
  }

  /**
   * Get tiles
   * @return tiles
  **/
  @ApiModelProperty(value = "")
  public Map<String, String> getTiles() {
    return tiles;
  }

  public void setTiles(Map<String, String> tiles) {
    this.tiles = tiles;
  }


  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires exactly the same runtime class, so a subclass instance never equals a plain
    // MobileCompanyPageStyle, even with identical fields.
    if (o == null || MobileCompanyPageStyle.class != o.getClass()) {
      return false;
    }
    MobileCompanyPageStyle mobileCompanyPageStyle = (MobileCompanyPageStyle) o;
    // Objects.equals is null-safe: two nulls match, while null and a value do not. Maps compare by
    // their entries, so two HashMaps holding the same pairs are equal whatever order they were
    // filled in.
    return Objects.equals(this.tiles, mobileCompanyPageStyle.tiles) &&
        Objects.equals(this.mobileTiles, mobileCompanyPageStyle.mobileTiles) &&
        Objects.equals(this.showBackgroundImage, mobileCompanyPageStyle.showBackgroundImage) &&
        Objects.equals(this.textColor, mobileCompanyPageStyle.textColor) &&
        Objects.equals(this.textBackgroundColor, mobileCompanyPageStyle.textBackgroundColor) &&
        Objects.equals(this.iconColor, mobileCompanyPageStyle.iconColor) &&
        Objects.equals(this.backgroundColor, mobileCompanyPageStyle.backgroundColor) &&
        Objects.equals(this.backgroundUrl, mobileCompanyPageStyle.backgroundUrl) &&
        Objects.equals(this.logoUrl, mobileCompanyPageStyle.logoUrl) &&
        Objects.equals(this.headerTextColor, mobileCompanyPageStyle.headerTextColor);
  }

  @Override
  public int hashCode() {
    // Hashes the same ten fields that equals compares, so equal objects get equal hash codes.
    // Every field is mutable, so changing one while the object sits in a HashSet or serves as a
    // HashMap key leaves it filed under its old hash, and lookups no longer find it.
    return Objects.hash(tiles, mobileTiles, showBackgroundImage, textColor, textBackgroundColor, iconColor, backgroundColor, backgroundUrl, logoUrl, headerTextColor);
  }


  @Override
  public String toString()  {
    // Appends a fixed header, then for each field a label, the value rendered by toIndentedString
    // and a closing piece, and finally a fixed footer. The fields appear in the same order as in
    // equals, not in declaration order.
    StringBuilder sb = new StringBuilder();
    sb.append(com.telnenor.security.StringDecoder.decode("t}q"));
    sb.append(com.telnenor.security.StringDecoder.decode("t}v")).append(toIndentedString(tiles)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("t}w")).append(toIndentedString(mobileTiles)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("t}t")).append(toIndentedString(showBackgroundImage)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("t}u")).append(toIndentedString(textColor)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("t}z")).append(toIndentedString(textBackgroundColor)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("t}{")).append(toIndentedString(iconColor)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("t|r")).append(toIndentedString(backgroundColor)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("t|s")).append(toIndentedString(backgroundUrl)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("t|p")).append(toIndentedString(logoUrl)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("t|q")).append(toIndentedString(headerTextColor)).append(com.telnenor.security.StringDecoder.decode("tz"));
    sb.append(com.telnenor.security.StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Renders a field value for toString.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      // A null field prints as one fixed placeholder instead of failing on o.toString().
      return com.telnenor.security.StringDecoder.decode("}{w");
    }
    // Any other value is rendered with its own toString. In that text, every occurrence of the
    // piece that toString appends after each field is replaced with another fixed piece, which
    // matters for nested output such as a map's MobileTile values.
    return o.toString().replace(com.telnenor.security.StringDecoder.decode("tz"), com.telnenor.security.StringDecoder.decode("t\u007fu"));
  }
}
