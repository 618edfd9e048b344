/*
 * Holds a set of per-category counts and percentages as boxed numbers that Gson reads from and
 * writes to JSON through the @SerializedName key on each field. Values are written either by
 * chaining methods that return this or by void setters, and are read back through getters. Both
 * setter styles write the same field, so the choice between them makes no difference to state.
 * equals and hashCode cover all twelve fields, and toString builds a multi-line text form by
 * passing each field through toIndentedString. Any field may be null, since nothing here validates
 * or defaults a value.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * Implements Serializable so instances can pass through Java object serialization as well as Gson;
 * every field is a boxed type, so serialization needs no custom handling.
 */
public class StatisticsDto implements Serializable {

  public static final String SERIALIZED_NAME_ALL_PLATFORM_COUNT = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~xr|");

  /**
   * Boxed Integer rather than int, so a key missing from the JSON leaves the field null instead of
   * 0, and callers can tell "absent" from "zero".
   */
  @SerializedName("AllPlatformCount")
  private Integer allPlatformCount;

  public static final String SERIALIZED_NAME_ALL_PLATFORM_PERCENTAGE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~xr}");

  /**
   * Boxed Double, so an absent value stays null; nothing limits the range, so a value such as
   * 150.0 or a negative number is stored as given.
   */
  @SerializedName("AllPlatformPercentage")
  private Double allPlatformPercentage;

  public static final String SERIALIZED_NAME_ANDROID_COUNT = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~xr~");

  @SerializedName("AndroidCount")
  private Integer androidCount;

  public static final String SERIALIZED_NAME_ANDROID_PERCENTAGE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~xr\u007f");

  @SerializedName("AndroidPercentage")
  private Double androidPercentage;

  public static final String SERIALIZED_NAME_COLLECTORS_COUNT = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~xrx");

  @SerializedName("CollectorsCount")
  private Integer collectorsCount;

  public static final String SERIALIZED_NAME_COLLECTORS_PERCENTAGE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~xry");

  @SerializedName("CollectorsPercentage")
  private Double collectorsPercentage;

  public static final String SERIALIZED_NAME_IOS_COUNT = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~xrz");

  @SerializedName("IosCount")
  private Integer iosCount;

  public static final String SERIALIZED_NAME_IOS_PERCENTAGE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~xr{");

  @SerializedName("IosPercentage")
  private Double iosPercentage;

  public static final String SERIALIZED_NAME_STAKEHOLDERS_COUNT = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~xrt");

  @SerializedName("StakeholdersCount")
  private Integer stakeholdersCount;

  public static final String SERIALIZED_NAME_STAKEHOLDERS_PERCENTAGE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~xru");

  @SerializedName("StakeholdersPercentage")
  private Double stakeholdersPercentage;

  public static final String SERIALIZED_NAME_WEB_COUNT = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~xs|");

  @SerializedName("WebCount")
  private Integer webCount;

  public static final String SERIALIZED_NAME_WEB_PERCENTAGE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~xs}");

  @SerializedName("WebPercentage")
  private Double webPercentage;

  /**
   * Kept fixed, so Java serialization treats separately built copies of this class as compatible;
   * a field added later reads back as null from an older stream.
   */
  private static final long serialVersionUID = 1;

  /**
   * Assigns the field and returns this same instance, not a copy, so new
   * StatisticsDto().allPlatformCount(3).androidCount(2) sets both fields on one object.
   */
  public StatisticsDto allPlatformCount(Integer allPlatformCount) {

    this.allPlatformCount = allPlatformCount;
    return this;
  }

  public StatisticsDto allPlatformPercentage(Double allPlatformPercentage) {

    this.allPlatformPercentage = allPlatformPercentage;
    return this;
  }

  /**
   * Same chaining pattern as allPlatformCount; null is accepted and clears the field.
   */
  public StatisticsDto androidCount(Integer androidCount) {

    this.androidCount = androidCount;
    return this;
  }

  public StatisticsDto androidPercentage(Double androidPercentage) {

    this.androidPercentage = androidPercentage;
    return this;
  }

  public StatisticsDto collectorsCount(Integer collectorsCount) {

    this.collectorsCount = collectorsCount;
    return this;
  }

  public StatisticsDto collectorsPercentage(Double collectorsPercentage) {

    this.collectorsPercentage = collectorsPercentage;
    return this;
  }

  /**
   * Value equality over all twelve fields, kept consistent with hashCode.
   */
  @Override
  public boolean equals(java.lang.Object o) {
    if (this == o) {
      return true;
    }
    // Requires the exact same class, so an instance of a subclass never equals a StatisticsDto
    // even with identical fields, which keeps equals symmetric.
    if (o == null || StatisticsDto.class != o.getClass()) {
      return false;
    }
    StatisticsDto statisticsDto = (StatisticsDto)o;
    // Objects.equals treats two nulls as equal; for the Double fields it uses Double.equals, under
    // which NaN equals NaN but 0.0 and -0.0 differ.
    return Objects.equals(this.stakeholdersCount, statisticsDto.stakeholdersCount) &&
        Objects.equals(this.stakeholdersPercentage, statisticsDto.stakeholdersPercentage) &&
        Objects.equals(this.collectorsCount, statisticsDto.collectorsCount) &&
        Objects.equals(this.collectorsPercentage, statisticsDto.collectorsPercentage) &&
        Objects.equals(this.allPlatformCount, statisticsDto.allPlatformCount) &&
        Objects.equals(this.allPlatformPercentage, statisticsDto.allPlatformPercentage) &&
        Objects.equals(this.androidCount, statisticsDto.androidCount) &&
        Objects.equals(this.androidPercentage, statisticsDto.androidPercentage) &&
        Objects.equals(this.iosCount, statisticsDto.iosCount) &&
        Objects.equals(this.iosPercentage, statisticsDto.iosPercentage) &&
        Objects.equals(this.webCount, statisticsDto.webCount) &&
        Objects.equals(this.webPercentage, statisticsDto.webPercentage);
  }

   /**
   * Get allPlatformCount
   * @return allPlatformCount
  **/
  @ApiModelProperty(value = "")

  public Integer getAllPlatformCount() {
    // Returns null when the field was never set or the key was absent in the JSON; assigning the
    // result to an int then throws NullPointerException.
    return allPlatformCount;
  }

   /**
   * Get allPlatformPercentage
   * @return allPlatformPercentage
  **/
  @ApiModelProperty(value = "")

  public Double getAllPlatformPercentage() {
    // Returns the stored Double unchanged, with no rounding or range check.
    return allPlatformPercentage;
  }

   /**
   * Get androidCount
   * @return androidCount
  **/
  @ApiModelProperty(value = "")

  public Integer getAndroidCount() {
    return androidCount;
  }

   /**
   * Get androidPercentage
   * @return androidPercentage
  **/
  @ApiModelProperty(value = "")

  public Double getAndroidPercentage() {
    return androidPercentage;
  }

   /**
   * Get collectorsCount
   * @return collectorsCount
  **/
  @ApiModelProperty(value = "")

  public Integer getCollectorsCount() {
    return collectorsCount;
  }

   /**
   * Get collectorsPercentage
   * @return collectorsPercentage
  **/
  @ApiModelProperty(value = "")

  public Double getCollectorsPercentage() {
    return collectorsPercentage;
  }

   /**
   * Get iosCount
   * @return iosCount
  **/
  @ApiModelProperty(value = "")

  public Integer getIosCount() {
    return iosCount;
  }

   /**
   * Get iosPercentage
   * @return iosPercentage
  **/
  @ApiModelProperty(value = "")

  public Double getIosPercentage() {
    return iosPercentage;
  }

   /**
   * Get stakeholdersCount
   * @return stakeholdersCount
  **/
  @ApiModelProperty(value = "")

  public Integer getStakeholdersCount() {
    return stakeholdersCount;
  }

   /**
   * Get stakeholdersPercentage
   * @return stakeholdersPercentage
  **/
  @ApiModelProperty(value = "")

  public Double getStakeholdersPercentage() {
    return stakeholdersPercentage;
  }

   /**
   * Get webCount
   * @return webCount
  **/
  @ApiModelProperty(value = "")

  public Integer getWebCount() {
    return webCount;
  }

   /**
   * Get webPercentage
   * @return webPercentage
  **/
  @ApiModelProperty(value = "")

  public Double getWebPercentage() {
    return webPercentage;
  }

  @Override
  public int hashCode() {
    // Hashes the same twelve fields that equals compares, so equal objects always produce equal
    // hash codes; a field added to one method has to be added to the other to keep that true.
    return Objects.hash(stakeholdersCount, stakeholdersPercentage, collectorsCount, collectorsPercentage, allPlatformCount, allPlatformPercentage, androidCount, androidPercentage, iosCount, iosPercentage, webCount, webPercentage);
  }

  /**
   * Chaining form of setIosCount; returns this so further calls can follow.
   */
  public StatisticsDto iosCount(Integer iosCount) {

    this.iosCount = iosCount;
    return this;
  }

  public StatisticsDto iosPercentage(Double iosPercentage) {

    this.iosPercentage = iosPercentage;
    return this;
  }

  /**
   * Void counterpart of the chaining method, following the getX/setX pairing that bean-style tools
   * look for; both write the same field.
   */
  public void setAllPlatformCount(Integer allPlatformCount) {
    this.allPlatformCount = allPlatformCount;
  }

  public void setAllPlatformPercentage(Double allPlatformPercentage) {
    this.allPlatformPercentage = allPlatformPercentage;
  }

  public void setAndroidCount(Integer androidCount) {
    this.androidCount = androidCount;
  }

  public void setAndroidPercentage(Double androidPercentage) {
    this.androidPercentage = androidPercentage;
  }

  public void setCollectorsCount(Integer collectorsCount) {
    this.collectorsCount = collectorsCount;
  }

  public void setCollectorsPercentage(Double collectorsPercentage) {
    this.collectorsPercentage = collectorsPercentage;
  }

  public void setIosCount(Integer iosCount) {
    this.iosCount = iosCount;
  }

  public void setIosPercentage(Double iosPercentage) {
    this.iosPercentage = iosPercentage;
  }

  public void setStakeholdersCount(Integer stakeholdersCount) {
    this.stakeholdersCount = stakeholdersCount;
  }

  public void setStakeholdersPercentage(Double stakeholdersPercentage) {
    this.stakeholdersPercentage = stakeholdersPercentage;
  }

  public void setWebCount(Integer webCount) {
    this.webCount = webCount;
  }

  public void setWebPercentage(Double webPercentage) {
    this.webPercentage = webPercentage;
  }

  public StatisticsDto stakeholdersCount(Integer stakeholdersCount) {

    this.stakeholdersCount = stakeholdersCount;
    return this;
  }

  public StatisticsDto stakeholdersPercentage(Double stakeholdersPercentage) {

    this.stakeholdersPercentage = stakeholdersPercentage;
    return this;
  }

  @Override
  public String toString() {
    // Field order here is stakeholders, collectors, all-platform, android, ios, web, which differs
    // from the declaration order, so output order follows this method, not the field list.
    StringBuilder sb = new StringBuilder();
    // Opening text comes from a decoding call, as does every label and separator below.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~yz{"));
    // Each line appends a decoded label, then the field as rendered by toIndentedString, then the
    // same decoded separator, so an unset field still yields a line.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~yzt")).append(toIndentedString(stakeholdersCount)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~yzu")).append(toIndentedString(stakeholdersPercentage)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~y{|")).append(toIndentedString(collectorsCount)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~y{}")).append(toIndentedString(collectorsPercentage)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~y{~")).append(toIndentedString(allPlatformCount)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~y{\u007f")).append(toIndentedString(allPlatformPercentage)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~y{x")).append(toIndentedString(androidCount)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~y{y")).append(toIndentedString(androidPercentage)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~y{z")).append(toIndentedString(iosCount)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~y{{")).append(toIndentedString(iosPercentage)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~y{t")).append(toIndentedString(webCount)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~y{u")).append(toIndentedString(webPercentage)).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"));
    // Closing text is appended after all twelve fields.
    sb.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t~q"));
    return sb.toString();
  }

  /**
   * Chaining setter for webCount; like the others, it mutates and returns this object.
   */
  public StatisticsDto webCount(Integer webCount) {

    this.webCount = webCount;
    return this;
  }

  public StatisticsDto webPercentage(Double webPercentage) {

    this.webPercentage = webPercentage;
    return this;
  }

  /**
   * Null-safe string form of a field value, used by toString().
   */
  private String toIndentedString(java.lang.Object o) {
    // Unset fields get a decoded placeholder rather than throwing, so toString works on a fresh
    // instance.
    if (o == null) {
      return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{w");
    }
    // Replaces every occurrence of one decoded string with another in the value's text; the string
    // searched for is the same separator that toString appends after each field.
    return o.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t\u007fu"));
  }

}
