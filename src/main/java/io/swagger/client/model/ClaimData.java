/*
 * Carries eight string claims as a Gson-mapped, Java-serializable value object. Each field has a
 * chaining method that returns this, plus a getter and setter, so an instance can be built in one
 * expression or filled by Gson reflection. Equality, hashing and toString cover all eight fields.
 * Nothing validates the values, and any of them may be null.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

/**
 * The claim data
 */
public class ClaimData implements Serializable {
  /**
   * A fixed identifier keeps the Java serialization stream id from shifting when the class is
   * recompiled or gains compatible fields.
   */
  private static final long serialVersionUID = 1L;

  public static final String SERIALIZED_NAME_AGGREGATOR_ID = StringDecoder.decode("}\u007fsz");
  @SerializedName("AggregatorId")
  private String aggregatorId;

  public static final String SERIALIZED_NAME_APPLICATION_ID = StringDecoder.decode("}{r\u007f");
  @SerializedName("ApplicationId")
  private String applicationId;

  public static final String SERIALIZED_NAME_PLATFORM = StringDecoder.decode("}}rz");
  @SerializedName("Platform")
  private String platform;

  public static final String SERIALIZED_NAME_PRODUCT_ID = StringDecoder.decode("}}r{");
  @SerializedName("ProductId")
  private String productId;

  public static final String SERIALIZED_NAME_ROLE = StringDecoder.decode("}}rt");
  @SerializedName("Role")
  private String role;

  public static final String SERIALIZED_NAME_SOCKET_ID = StringDecoder.decode("}}ru");
  @SerializedName("SocketId")
  private String socketId;

  public static final String SERIALIZED_NAME_STYLE_ID = StringDecoder.decode("}~q{");
  @SerializedName("StyleId")
  private String styleId;

  public static final String SERIALIZED_NAME_USER_ID = StringDecoder.decode("urp");
  @SerializedName("UserId")
  private String userId;

  /**
   * Returns this so calls chain; for example new ClaimData().role(r).userId(u) yields one object
   * with those two fields set and the other six null.
   */
  public ClaimData aggregatorId(String aggregatorId) {
    this.aggregatorId = aggregatorId;
    return this;
  }

   /**
   * Get aggregatorId
   * @return aggregatorId
  **/
  @ApiModelProperty(value = "")
  public String getAggregatorId() {
    return aggregatorId;
  }


  /**
   * Bean-style setter for frameworks that expect void setters; it stores the same field as the
   * chaining method but returns nothing.
   */
  public void setAggregatorId(String aggregatorId) {
    this.aggregatorId = aggregatorId;
  }


  public ClaimData applicationId(String applicationId) {
    this.applicationId = applicationId;
    return this;
  }

   /**
   * Get applicationId
   * @return applicationId
  **/
  @ApiModelProperty(value = "")
  public String getApplicationId() {
    return applicationId;
  }


  public void setApplicationId(String applicationId) {
    this.applicationId = applicationId;
  }


  public ClaimData platform(String platform) {
    this.platform = platform;
    return this;
  }

   /**
   * Get platform
   * @return platform
  **/
  @ApiModelProperty(value = "")
  public String getPlatform() {
    return platform;
  }


  public void setPlatform(String platform) {
    this.platform = platform;
  }


  public ClaimData productId(String productId) {
    this.productId = productId;
    return this;
  }

   /**
   * Get productId
   * @return productId
  **/
  @ApiModelProperty(value = "")
  public String getProductId() {
    return productId;
  }


  public void setProductId(String productId) {
    this.productId = productId;
  }


  public ClaimData role(String role) {
    this.role = role;
    return this;
  }

   /**
   * Get role
   * @return role
  **/
  @ApiModelProperty(value = "")
  public String getRole() {
    return role;
  }


  public void setRole(String role) {
    this.role = role;
  }


  public ClaimData socketId(String socketId) {
    this.socketId = socketId;
    return this;
  }

   /**
   * Get socketId
   * @return socketId
  **/
  @ApiModelProperty(value = "")
  public String getSocketId() {
    return socketId;
  }


  public void setSocketId(String socketId) {
    this.socketId = socketId;
  }


  public ClaimData styleId(String styleId) {
    this.styleId = styleId;
    return this;
  }

   /**
   * Get styleId
   * @return styleId
  **/
  @ApiModelProperty(value = "")
  public String getStyleId() {
    return styleId;
  }


  public void setStyleId(String styleId) {
    this.styleId = styleId;
  }


  public ClaimData userId(String userId) {
    this.userId = userId;
    return this;
  }

   /**
   * Get userId
   * @return userId
  **/
  @ApiModelProperty(value = "")
  public String getUserId() {
    return userId;
  }


  public void setUserId(String userId) {
    this.userId = userId;
  }


  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Using getClass rather than instanceof keeps equals symmetric, because a subclass instance is
    // never equal to a plain ClaimData.
    if (o == null || ClaimData.class != o.getClass()) {
      return false;
    }
    ClaimData claimData = (ClaimData) o;
    // Objects.equals treats two nulls as equal, so two freshly created instances are equal. Fields
    // are compared in a different order than they are declared, which changes only where the check
    // stops early.
    return Objects.equals(this.role, claimData.role) &&
        Objects.equals(this.userId, claimData.userId) &&
        Objects.equals(this.productId, claimData.productId) &&
        Objects.equals(this.platform, claimData.platform) &&
        Objects.equals(this.socketId, claimData.socketId) &&
        Objects.equals(this.aggregatorId, claimData.aggregatorId) &&
        Objects.equals(this.applicationId, claimData.applicationId) &&
        Objects.equals(this.styleId, claimData.styleId);
  }

  @Override
  public int hashCode() {
    // Hashes the same eight fields that equals compares, so equal objects always produce equal
    // hashes; a field added to one method must also be added to the other.
    return Objects.hash(role, userId, productId, platform, socketId, aggregatorId, applicationId, styleId);
  }


  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    // Each append chain adds a decoded label, the formatted value and a decoded terminator. The
    // role line is also preceded by an extra decoded header fragment.
    sb.append(StringDecoder.decode("}}r}")).append(StringDecoder.decode("}}r~")).append(toIndentedString(role)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("usu")).append(toIndentedString(userId)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}}r\u007f")).append(toIndentedString(productId)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}}rx")).append(toIndentedString(platform)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}}ry")).append(toIndentedString(socketId)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}x{\u007f")).append(toIndentedString(aggregatorId)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("ur{")).append(toIndentedString(applicationId)).append(StringDecoder.decode("tz"));
    sb.append(StringDecoder.decode("}~rz")).append(toIndentedString(styleId)).append(StringDecoder.decode("tz"));
    // The closing fragment is appended once, after all eight fields.
    sb.append(StringDecoder.decode("t~q"));
    return sb.toString();
  }

  /**
   * Formats a nested value for toString.
   */
  private String toIndentedString(Object o) {
    // A null field prints as a decoded placeholder instead of throwing, so toString also works on
    // a partly filled object.
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    // Rewrites every occurrence of one decoded fragment in the value's own text with another, so a
    // value containing several such fragments has each one replaced.
    return o.toString().replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

}
