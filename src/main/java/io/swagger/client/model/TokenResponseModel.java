/*
 * Holds the fields of a token response: access and refresh tokens with their type and lifetime,
 * user identity and role, several status flags, an optional nested redirect object and a
 * string-to-string tours map. Gson fills the private fields from JSON by their @SerializedName
 * keys, and callers read them back through the getters. Each field can also be written with a void
 * setter or with a fluent method that returns this for chaining; none of them validate input.
 * putToursItem is the only write path with a branch. equals, hashCode and toString all walk the
 * same twenty-one fields.
 */
package io.swagger.client.model;

import com.google.gson.annotations.SerializedName;
import com.telnenor.security.StringDecoder;

import io.swagger.annotations.ApiModelProperty;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

/**
 * Java serialization of an instance also writes the nested redirect object and the tours map. For
 * writeObject to succeed, both must be serializable at run time, and this depends on the objects
 * actually stored there.
 */
public class TokenResponseModel implements Serializable {
    public static final String SERIALIZED_NAME_ACCESS_TOKEN =
            StringDecoder.decode("}{{|");
    /**
     * Maps to the snake_case key access_token. expires_in and token_type also use snake_case, and
     * userName is camelCase, while most other keys are PascalCase. Copy each literal exactly,
     * because Gson does not ignore case.
     */
    @SerializedName("access_token")
    private String accessToken;

    public static final String SERIALIZED_NAME_AGGREGATOR_ID =
            StringDecoder.decode("}\u007fsz");
    @SerializedName("AggregatorId")
    private Integer aggregatorId;

    public static final String SERIALIZED_NAME_AGGREGATOR_NAME =
            StringDecoder.decode("}~s}");
    @SerializedName("AggregatorName")
    private String aggregatorName;

    public static final String SERIALIZED_NAME_EXPIRES_IN =
            StringDecoder.decode("~|v}");
    /**
     * Integer rather than int, so a reply without this key leaves null instead of 0. Code doing
     * arithmetic on getExpiresIn must check for null before unboxing.
     */
    @SerializedName("expires_in")
    private Integer expiresIn;

    public static final String SERIALIZED_NAME_IS_ANONYMOUS =
            StringDecoder.decode("~ytx");
    /**
     * Boolean rather than boolean, so null means the key was absent, which is different from
     * false. Unboxing a null here into a boolean throws NullPointerException, and the same holds
     * for the other Boolean flags.
     */
    @SerializedName("IsAnonymous")
    private Boolean isAnonymous;

    public static final String SERIALIZED_NAME_NAME =
            StringDecoder.decode("tru");
    @SerializedName("Name")
    private String name;

    public static final String SERIALIZED_NAME_ONE_OFF =
            StringDecoder.decode("~|v~");
    @SerializedName("OneOff")
    private Boolean oneOff;

    public static final String SERIALIZED_NAME_PRODUCT_ID =
            StringDecoder.decode("}}r{");
    @SerializedName("ProductId")
    private String productId;

    public static final String SERIALIZED_NAME_REDIRECT =
            StringDecoder.decode("~|v\u007f");
    /**
     * Gson fills this nested object using the mapping on RedirectModel. It stays null when the
     * JSON has no Redirect key.
     */
    @SerializedName("Redirect")
    private RedirectModel redirect;

    public static final String SERIALIZED_NAME_REFRESH_TOKEN =
            StringDecoder.decode("}{{}");
    @SerializedName("RefreshToken")
    private String refreshToken;

    public static final String SERIALIZED_NAME_REGISTRATION_I_D =
            StringDecoder.decode("~{vt");
    @SerializedName("RegistrationID")
    private String registrationID;

    public static final String SERIALIZED_NAME_REQUIRES_ADDITIONAL_INFORMATION =
             StringDecoder.decode("~ytz");
    /**
     * Like the other flags, this is only stored. Nothing in this class acts on its value.
     */
    @SerializedName("RequiresAdditionalInformation")
    private Boolean requiresAdditionalInformation;

    public static final String SERIALIZED_NAME_REQUIRES_TERMS_APPROVAL =
            StringDecoder.decode("~yt{");
    @SerializedName("RequiresTermsApproval")
    private Boolean requiresTermsApproval;

    public static final String SERIALIZED_NAME_ROLE =
            StringDecoder.decode("}}rt");
    @SerializedName("Role")
    private String role;

    public static final String SERIALIZED_NAME_SOCKET_ID =
            StringDecoder.decode("}}ru");
    @SerializedName("SocketId")
    private String socketId;

    public static final String SERIALIZED_NAME_STREAM_READONLY_TOKEN =
            StringDecoder.decode("~ytt");
    @SerializedName("StreamReadonlyToken")
    private String streamReadonlyToken;

    public static final String SERIALIZED_NAME_SURNAME =
            StringDecoder.decode("uzw");
    @SerializedName("Surname")
    private String surname;

    public static final String SERIALIZED_NAME_TOKEN_TYPE =
            StringDecoder.decode("~|vx");
    @SerializedName("token_type")
    private String tokenType;

    public static final String SERIALIZED_NAME_TOURS =
            StringDecoder.decode("}}r|");
    /**
     * Starts null rather than empty. getTours returns null until Gson, setTours, tours or
     * putToursItem supplies a map.
     */
    @SerializedName("Tours")
    private Map<String, String> tours = null;

    public static final String SERIALIZED_NAME_USER_ID =
            StringDecoder.decode("urp");
    @SerializedName("UserId")
    private String userId;

    public static final String SERIALIZED_NAME_USER_NAME =
            StringDecoder.decode("~|vy");
    @SerializedName("userName")
    private String userName;

    /**
     * Same assignment as setAccessToken, but returns this so a full response can be built in one
     * chained expression. The other fluent methods below follow the same pattern.
     */
    public TokenResponseModel accessToken(String accessToken) {

        this.accessToken = accessToken;
        return this;
    }

    public TokenResponseModel aggregatorId(Integer aggregatorId) {

        this.aggregatorId = aggregatorId;
        return this;
    }

    public TokenResponseModel aggregatorName(String aggregatorName) {

        this.aggregatorName = aggregatorName;
        return this;
    }

    /**
     * Requires the exact same runtime class, so subclass instances are never equal. Objects.equals
     * counts two nulls as equal. tours is compared entry by entry through Map.equals, and redirect
     * through its own equals.
     */
    @Override public boolean equals(java.lang.Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || TokenResponseModel.class != o.getClass()) {
            return false;
        }
        TokenResponseModel tokenResponseModel = (TokenResponseModel) o;
        return Objects.equals(this.accessToken, tokenResponseModel.accessToken)
                && Objects.equals(this.tokenType,
                        tokenResponseModel.tokenType)
                && Objects.equals(this.expiresIn,
                        tokenResponseModel.expiresIn)
                && Objects.equals(this.userName, tokenResponseModel.userName)
                && Objects.equals(this.role, tokenResponseModel.role)
                && Objects.equals(this.productId, tokenResponseModel.productId)
                && Objects.equals(this.userId, tokenResponseModel.userId)
                && Objects.equals(this.registrationID,
                        tokenResponseModel.registrationID)
                && Objects.equals(this.socketId, tokenResponseModel.socketId)
                && Objects.equals(this.streamReadonlyToken,
                        tokenResponseModel.streamReadonlyToken)
                && Objects.equals(this.requiresAdditionalInformation,
                        tokenResponseModel.requiresAdditionalInformation)
                && Objects.equals(this.requiresTermsApproval,
                        tokenResponseModel.requiresTermsApproval)
                && Objects.equals(this.name, tokenResponseModel.name)
                && Objects.equals(this.surname, tokenResponseModel.surname)
                && Objects.equals(this.isAnonymous,
                        tokenResponseModel.isAnonymous)
                && Objects.equals(this.tours, tokenResponseModel.tours)
                && Objects.equals(this.aggregatorId,
                        tokenResponseModel.aggregatorId)
                && Objects.equals(this.aggregatorName,
                        tokenResponseModel.aggregatorName)
                && Objects.equals(this.redirect, tokenResponseModel.redirect)
                && Objects.equals(this.refreshToken,
                        tokenResponseModel.refreshToken)
                && Objects.equals(this.oneOff, tokenResponseModel.oneOff);
    }

    public TokenResponseModel expiresIn(Integer expiresIn) {

        this.expiresIn = expiresIn;
        return this;
    }

    /**
     * Returns the stored string as it is, with no check on expiry, since expiresIn is held
     * separately and never read here.
     */
    @ApiModelProperty(
           value = "") public String getAccessToken() {
        return accessToken;
    }

    @ApiModelProperty(
            value = "") public Integer getAggregatorId() {
        return aggregatorId;
    }

    @ApiModelProperty(
            value = "") public String getAggregatorName() {
        return aggregatorName;
    }

    @ApiModelProperty(
            value = "") public Integer getExpiresIn() {
        return expiresIn;
    }

    @ApiModelProperty(
            value = "") public Boolean getIsAnonymous() {
        return isAnonymous;
    }

    @ApiModelProperty(
            value = "") public String getName() {
        return name;
    }

    @ApiModelProperty(
            value = "") public Boolean getOneOff() {
        return oneOff;
    }

    @ApiModelProperty(
            value = "") public String getProductId() {
        return productId;
    }

    @ApiModelProperty(
            value = "") public RedirectModel getRedirect() {
        return redirect;
    }

    @ApiModelProperty(
            value = "") public String getRefreshToken() {
        return refreshToken;
    }

    @ApiModelProperty(
            value = "") public String getRegistrationID() {
        return registrationID;
    }

    @ApiModelProperty(
            value = "") public Boolean getRequiresAdditionalInformation() {
        return requiresAdditionalInformation;
    }

    @ApiModelProperty(
            value = "") public Boolean getRequiresTermsApproval() {
        return requiresTermsApproval;
    }

    @ApiModelProperty(
            value = "") public String getRole() {
        return role;
    }

    @ApiModelProperty(
            value = "") public String getSocketId() {
        return socketId;
    }

    @ApiModelProperty(
            value = "") public String getStreamReadonlyToken() {
        return streamReadonlyToken;
    }

    @ApiModelProperty(
            value = "") public String getSurname() {
        return surname;
    }

    @ApiModelProperty(
            value = "") public String getTokenType() {
        return tokenType;
    }

    /**
     * Returns the live map, not a copy, so a caller that changes it also changes this instance and
     * its hashCode.
     */
    @ApiModelProperty(
            value = "") public Map<String, String> getTours() {
        return tours;
    }

    @ApiModelProperty(
            value = "") public String getUserId() {
        return userId;
    }

    @ApiModelProperty(
            value = "") public String getUserName() {
        return userName;
    }

    /**
     * Hashes the same twenty-one fields equals compares, which keeps equal objects at equal codes.
     * Any later write, including putToursItem, changes the code, so do not mutate an instance
     * while it is a key in a HashMap or an element of a HashSet.
     */
    @Override public int hashCode() {
        return Objects.hash(accessToken, tokenType, expiresIn, userName, role,
                productId, userId, registrationID, socketId,
                streamReadonlyToken, requiresAdditionalInformation,
                requiresTermsApproval, name, surname, isAnonymous, tours,
                aggregatorId, aggregatorName, redirect, refreshToken, oneOff);
    }

    public TokenResponseModel isAnonymous(Boolean isAnonymous) {

        this.isAnonymous = isAnonymous;
        return this;
    }

    public TokenResponseModel name(String name) {

        this.name = name;
        return this;
    }

    public TokenResponseModel oneOff(Boolean oneOff) {

        this.oneOff = oneOff;
        return this;
    }

    public TokenResponseModel productId(String productId) {

        this.productId = productId;
        return this;
    }

    /**
     * Creates a HashMap on first use, then stores the pair. For example, on a fresh instance
     * putToursItem("a", "x") gives {a=x}, and a second call with ("a", "y") replaces the value,
     * giving {a=y}. If tours was set earlier from a caller's map, the put goes into that same map,
     * and an unmodifiable map makes this call throw UnsupportedOperationException.
     */
    public TokenResponseModel putToursItem(String key, String toursItem) {
        if (this.tours == null) {
            this.tours = new HashMap<>();
        }
        this.tours.put(key, toursItem);
        return this;
    }

    public TokenResponseModel redirect(RedirectModel redirect) {

        this.redirect = redirect;
        return this;
    }

    public TokenResponseModel refreshToken(String refreshToken) {

        this.refreshToken = refreshToken;
        return this;
    }

    public TokenResponseModel registrationID(String registrationID) {

        this.registrationID = registrationID;
        return this;
    }

    /**
     * Same as setRequiresAdditionalInformation but chainable; null is stored as given.
     */
    public TokenResponseModel requiresAdditionalInformation(
            Boolean requiresAdditionalInformation) {

        this.requiresAdditionalInformation = requiresAdditionalInformation;
        return this;
    }

    public TokenResponseModel requiresTermsApproval(
            Boolean requiresTermsApproval) {

        this.requiresTermsApproval = requiresTermsApproval;
        return this;
    }

    public TokenResponseModel role(String role) {

        this.role = role;
        return this;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = accessToken;
    }

    public void setAggregatorId(Integer aggregatorId) {
        this.aggregatorId = aggregatorId;
    }

    public void setAggregatorName(String aggregatorName) {
        this.aggregatorName = aggregatorName;
    }

    public void setExpiresIn(Integer expiresIn) {
        this.expiresIn = expiresIn;
    }

    public void setIsAnonymous(Boolean isAnonymous) {
        this.isAnonymous = isAnonymous;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setOneOff(Boolean oneOff) {
        this.oneOff = oneOff;
    }

    public void setProductId(String productId) {
        this.productId = productId;
    }

    public void setRedirect(RedirectModel redirect) {
        this.redirect = redirect;
    }

    public void setRefreshToken(String refreshToken) {
        this.refreshToken = refreshToken;
    }

    public void setRegistrationID(String registrationID) {
        this.registrationID = registrationID;
    }

    public void setRequiresAdditionalInformation(
            Boolean requiresAdditionalInformation) {
        this.requiresAdditionalInformation = requiresAdditionalInformation;
    }

    public void setRequiresTermsApproval(Boolean requiresTermsApproval) {
        this.requiresTermsApproval = requiresTermsApproval;
    }

    public void setRole(String role) {
        this.role = role;
    }

    public void setSocketId(String socketId) {
        this.socketId = socketId;
    }

    public void setStreamReadonlyToken(String streamReadonlyToken) {
        this.streamReadonlyToken = streamReadonlyToken;
    }

    public void setSurname(String surname) {
        this.surname = surname;
    }

    public void setTokenType(String tokenType) {
        this.tokenType = tokenType;
    }

    /**
     * Stores the given reference without copying it. Later changes through the caller's map, or
     * through putToursItem, are shared by both holders.
     */
    public void setTours(Map<String, String> tours) {
        this.tours = tours;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public TokenResponseModel socketId(String socketId) {

        this.socketId = socketId;
        return this;
    }

    public TokenResponseModel streamReadonlyToken(String streamReadonlyToken) {

        this.streamReadonlyToken = streamReadonlyToken;
        return this;
    }

    public TokenResponseModel surname(String surname) {

        this.surname = surname;
        return this;
    }

    /**
     * Field order matches equals: each field adds a decoded label, the value from toIndentedString
     * and the decoded separator. tours is rendered through the map's own toString and redirect
     * through its toString, and both then pass through toIndentedString like the plain values.
     */
    @Override public String toString() {
        return StringDecoder.decode("~|qy")
                + StringDecoder.decode("}{zt")
                + toIndentedString(accessToken)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("~|qz")
                + toIndentedString(tokenType)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("~|q{")
                + toIndentedString(expiresIn)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("~|qt")
                + toIndentedString(userName)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("}}r~")
                + toIndentedString(role)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("}}r\u007f")
                + toIndentedString(productId)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("usu")
                + toIndentedString(userId)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("~{v{")
                + toIndentedString(registrationID)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("}}ry")
                + toIndentedString(socketId)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("~yvu")
                + toIndentedString(streamReadonlyToken)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("~yw|")
                + toIndentedString(requiresAdditionalInformation)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("~yw}")
                + toIndentedString(requiresTermsApproval)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("trs")
                + toIndentedString(name)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("u{s")
                + toIndentedString(surname)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("~yvt")
                + toIndentedString(isAnonymous)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("}~ux")
                + toIndentedString(tours)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("}x{\u007f")
                + toIndentedString(aggregatorId)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("}~rx")
                + toIndentedString(aggregatorName)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("~|qu")
                + toIndentedString(redirect)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("}{zu")
                + toIndentedString(refreshToken)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("~|v|")
                + toIndentedString(oneOff)
                + StringDecoder.decode("tz")
                + StringDecoder.decode("t~q");
    }

    /**
     * Works the same way as the helper in the time-zone model. Null gives a decoded placeholder,
     * and otherwise each occurrence of the decoded separator in the value's text is replaced by
     * another decoded string. This lets nested text such as the redirect's fit inside this
     * object's output.
     */
    private String toIndentedString(java.lang.Object o) {
        return o == null
                ? StringDecoder.decode("}{w")
                : o.toString().replace(StringDecoder.decode("tz"),
                        StringDecoder.decode("t\u007fu"));
    }

    public TokenResponseModel tokenType(String tokenType) {

        this.tokenType = tokenType;
        return this;
    }

    /**
     * Like setTours, keeps the caller's map itself, so putToursItem calls made after this write
     * into that map.
     */
    public TokenResponseModel tours(Map<String, String> tours) {

        this.tours = tours;
        return this;
    }

    public TokenResponseModel userId(String userId) {

        this.userId = userId;
        return this;
    }

    /**
     * Writes the field behind the userName key, which is separate from name and surname. Setting
     * one does not touch the others.
     */
    public TokenResponseModel userName(String userName) {

        this.userName = userName;
        return this;
    }
    /**
     * An explicit value stops Java serialization from computing one from the class shape, so
     * adding a method alone does not make streams written earlier unreadable.
     */
    private static final long serialVersionUID = 1L;
}
