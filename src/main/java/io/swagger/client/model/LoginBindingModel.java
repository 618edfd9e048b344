/*
 * Holds the values of a login request, which Gson reads from and writes to JSON under the keys
 * given in each @SerializedName. Callers fill it either through the fluent methods, which return
 * this so calls chain, or through the void bean-style setters; both write the same twelve fields.
 * equals and hashCode both use all twelve fields, so instances with equal values compare equal and
 * hash alike. toString joins labels and separators produced by StringDecoder.decode with each
 * field value passed through toIndentedString.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.Objects;

public class LoginBindingModel implements Serializable {
  /**
   * Fixed version id for Java serialization; instances serialized and read back keep compatibility
   * only while this value stays the same.
   */
  private static final long serialVersionUID = 1L;

  /**
   * Gson matches keys case-sensitively by default, so the JSON must use exactly this spelling, and
   * renaming the Java field leaves the key unchanged.
   */
  @SerializedName("AggregatorId")
  private Integer aggregatorId;

  @SerializedName("Code")
  private String code;

  @SerializedName("DeviceMacID")
  private String deviceMacID;

  @SerializedName("Email")
  private String email;

  @SerializedName("Handle")
  private String handle;

  @SerializedName("Password")
  private String password;

  @SerializedName("Platform")
  private String platform;

  /**
   * Boxed Integer, so a request without this key leaves the field null rather than 0.
   */
  @SerializedName("ProductId")
  private Integer productId;

  /**
   * Unlike the other keys, this one starts with a lower-case letter, and Gson matches it exactly
   * as written.
   */
  @SerializedName("registrationId")
  private String registrationId;

  @SerializedName("Role")
  private String role;

  @SerializedName("UserId")
  private String userId;

  @SerializedName("Username")
  private String username;
  /**
   * Each constant is computed once, in declaration order, during static initialization; an
   * exception thrown by StringDecoder.decode here would surface as ExceptionInInitializerError on
   * first use of the class.
   */
  public static final String SERIALIZED_NAME_AGGREGATOR_ID = StringDecoder.decode("}\u007fsz");
  public static final String SERIALIZED_NAME_CODE = StringDecoder.decode("~yz");
  public static final String SERIALIZED_NAME_DEVICE_MAC_I_D = StringDecoder.decode("~{p{");
  public static final String SERIALIZED_NAME_EMAIL = StringDecoder.decode("u{{");
  public static final String SERIALIZED_NAME_HANDLE = StringDecoder.decode("~{pt");

  public static final String SERIALIZED_NAME_PASSWORD = StringDecoder.decode("}szx");
  public static final String SERIALIZED_NAME_PLATFORM = StringDecoder.decode("}}rz");
  public static final String SERIALIZED_NAME_PRODUCT_ID = StringDecoder.decode("}}r{");
  public static final String SERIALIZED_NAME_REGISTRATION_ID = StringDecoder.decode("~xsu");
  public static final String SERIALIZED_NAME_ROLE = StringDecoder.decode("}}rt");
  public static final String SERIALIZED_NAME_USERNAME = StringDecoder.decode("~xp|");
  public static final String SERIALIZED_NAME_USER_ID = StringDecoder.decode("urp");

  /**
   * Never returns null: a null value is replaced by a fixed decoded placeholder instead of causing
   * a NullPointerException.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return StringDecoder.decode("}{w");
    }
    // String.replace swaps every literal occurrence of the first decoded token for the second,
    // with no regex involved, before the value is embedded in toString output.
    return o.toString()
        .replace(StringDecoder.decode("tz"), StringDecoder.decode("t\u007fu"));
  }

  /**
   * Chaining example: new LoginBindingModel().email(e).password(p).role(r) sets three fields and
   * yields the same instance.
   */
  public LoginBindingModel aggregatorId(Integer aggregatorId) {
    this.aggregatorId = aggregatorId;
    return this;
  }

  public LoginBindingModel code(String code) {
    this.code = code;
    return this;
  }

  public LoginBindingModel deviceMacID(String deviceMacID) {
    this.deviceMacID = deviceMacID;
    return this;
  }

  public LoginBindingModel email(String email) {
    this.email = email;
    return this;
  }

  /**
   * Return true if this LoginBindingModel object is equal to o.
   */
  @Override
  public boolean equals(Object o) {
    // Identity short-circuit; also makes x.equals(x) true even when fields are null.
    if (this == o) {
      return true;
    }
    // Compares exact runtime classes instead of using instanceof, so a subclass instance is never
    // equal to a plain LoginBindingModel and equals stays symmetric.
    if (o == null || LoginBindingModel.class != o.getClass()) {
      return false;
    }
    LoginBindingModel login = (LoginBindingModel) o;
    // Objects.equals treats two nulls as equal, so two instances with no fields set are equal;
    // productId and aggregatorId are compared by Integer.equals, not by reference.
    return Objects.equals(this.email, login.email)
        && Objects.equals(this.username, login.username)
        && Objects.equals(this.password, login.password)
        && Objects.equals(this.role, login.role)
        && Objects.equals(this.registrationId, login.registrationId)
        && Objects.equals(this.deviceMacID, login.deviceMacID)
        && Objects.equals(this.handle, login.handle)
        && Objects.equals(this.platform, login.platform)
        && Objects.equals(this.code, login.code)
        && Objects.equals(this.userId, login.userId)
        && Objects.equals(this.productId, login.productId)
        && Objects.equals(this.aggregatorId, login.aggregatorId);
  }

  /**
   * Get aggregatorId
   *
   * @return aggregatorId
   */
  @ApiModelProperty("")
  public Integer getAggregatorId() {
    return aggregatorId;
  }

  /**
   * Get code
   *
   * @return code
   */
  @ApiModelProperty("")
  public String getCode() {
    return code;
  }

  /**
   * Get deviceMacID
   *
   * @return deviceMacID
   */
  @ApiModelProperty("")
  public String getDeviceMacID() {
    return deviceMacID;
  }

  /**
   * Get email
   *
   * @return email
   */
  @ApiModelProperty(required = true, value = "")
  public String getEmail() {
    // Returns null until set; the required flag on the annotation is documentation metadata and is
    // not checked anywhere in this class.
    return email;
  }

  /**
   * Get handle
   *
   * @return handle
   */
  @ApiModelProperty("")
  public String getHandle() {
    return handle;
  }

  /**
   * Get password
   *
   * @return password
   */
  @ApiModelProperty("")
  public String getPassword() {
    return password;
  }

  /**
   * Get platform
   *
   * @return platform
   */
  @ApiModelProperty("")
  public String getPlatform() {
    return platform;
  }

  /**
   * Get productId
   *
   * @return productId
   */
  @ApiModelProperty("")
  public Integer getProductId() {
    return productId;
  }

  /**
   * Get registrationId
   *
   * @return registrationId
   */
  @ApiModelProperty("")
  public String getRegistrationId() {
    return registrationId;
  }

  /**
   * Get role
   *
   * @return role
   */
  @ApiModelProperty(required = true, value = "")
  public String getRole() {
    // Also flagged required in the annotation but, like email, may be null when read.
    return role;
  }

  /**
   * Get userId
   *
   * @return userId
   */
  @ApiModelProperty("")
  public String getUserId() {
    return userId;
  }

  /**
   * Get username
   *
   * @return username
   */
  @ApiModelProperty("")
  public String getUsername() {
    return username;
  }

  public LoginBindingModel handle(String handle) {
    this.handle = handle;
    return this;
  }

  @Override
  public int hashCode() {
    // Uses exactly the fields that equals compares, so equal objects always produce equal hashes;
    // null fields contribute 0 inside Objects.hash.
    return Objects.hash(email, username, password, role, registrationId, deviceMacID, handle,
        platform, code, userId, productId, aggregatorId);
  }

  public LoginBindingModel password(String password) {
    this.password = password;
    return this;
  }

  public LoginBindingModel platform(String platform) {
    this.platform = platform;
    return this;
  }

  public LoginBindingModel productId(Integer productId) {
    this.productId = productId;
    return this;
  }

  public LoginBindingModel registrationId(String registrationId) {
    this.registrationId = registrationId;
    return this;
  }

  public LoginBindingModel role(String role) {
    this.role = role;
    return this;
  }

  /**
   * Void counterpart of aggregatorId(Integer) for bean-style frameworks; writes the same field.
   */
  public void setAggregatorId(Integer aggregatorId) {
    this.aggregatorId = aggregatorId;
  }

  public void setCode(String code) {
    this.code = code;
  }

  public void setDeviceMacID(String deviceMacID) {
    this.deviceMacID = deviceMacID;
  }

  /**
   * Set email
   *
   * @param email
   */
  public void setEmail(String email) {
    this.email = email;
  }

  public void setHandle(String handle) {
    this.handle = handle;
  }

  /**
   * Set password
   *
   * @param password
   */
  public void setPassword(String password) {
    this.password = password;
  }

  /**
   * Set platform
   *
   * @param platform
   */
  public void setPlatform(String platform) {
    this.platform = platform;
  }

  /**
   * Set productId
   *
   * @param productId
   */
  public void setProductId(Integer productId) {
    this.productId = productId;
  }

  public void setRegistrationId(String registrationId) {
    this.registrationId = registrationId;
  }

  /**
   * Set role
   *
   * @param role
   */
  public void setRole(String role) {
    this.role = role;
  }

  /**
   * Set userId
   *
   * @param userId
   */
  public void setUserId(String userId) {
    this.userId = userId;
  }

  /**
   * Set username
   *
   * @param username
   */
  public void setUsername(String username) {
    this.username = username;
  }

  @Override
  public String toString() {
    // Builds the text by emitting, for each field in the same order that equals compares them, a
    // decoded label, the value from toIndentedString and a decoded separator, then a final decoded
    // closing token.
    return StringDecoder.decode("~xs{")
        + StringDecoder.decode("u{r")
        + toIndentedString(email) + StringDecoder.decode("tz")
        + StringDecoder.decode("~xst")
        + toIndentedString(username) + StringDecoder.decode("tz")
        + StringDecoder.decode("}sz\u007f")
        + toIndentedString(password) + StringDecoder.decode("tz")
        + StringDecoder.decode("}}r~")
        + toIndentedString(role) + StringDecoder.decode("tz")
        + StringDecoder.decode("~{px")
        + toIndentedString(registrationId) + StringDecoder.decode("tz")
        + StringDecoder.decode("~{py")
        + toIndentedString(deviceMacID) + StringDecoder.decode("tz")
        + StringDecoder.decode("~{pz")
        + toIndentedString(handle) + StringDecoder.decode("tz")
        + StringDecoder.decode("}}rx")
        + toIndentedString(platform) + StringDecoder.decode("tz")
        + StringDecoder.decode("~{p\u007f")
        + toIndentedString(code) + StringDecoder.decode("tz")
        + StringDecoder.decode("usu")
        + toIndentedString(userId) + StringDecoder.decode("tz")
        + StringDecoder.decode("}}r\u007f")
        + toIndentedString(productId) + StringDecoder.decode("tz")
        + StringDecoder.decode("}x{\u007f")
        + toIndentedString(aggregatorId) + StringDecoder.decode("tz")
        + StringDecoder.decode("t~q");
  }

  /**
   * Fluent counterpart of setUserId; returns this so the call can continue a chain.
   */
  public LoginBindingModel userId(String userId) {
    this.userId = userId;
    return this;
  }

  public LoginBindingModel username(String username) {
    this.username = username;
    return this;
  }
}
