/*
 * A plain data holder for a registration request that Gson turns into JSON, one field per key.
 * Each field's @SerializedName sets its exact JSON key, and the keys mix capitalized and lowercase
 * forms. Every value is an object type, so any field not set stays null. A default Gson instance
 * leaves null fields out of its output, so unset fields produce no key at all. The getters and
 * setters only read and write their own field, with no checks or conversion.
 */
package com.telnenor.model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class RegisterUserPayload {
    @SerializedName("AppGUID")
    @Expose
    private String appGUID;
    @SerializedName("AppKey")
    @Expose
    private String appKey;
    @SerializedName("DeviceID")
    @Expose
    private String deviceID;
    @SerializedName("Country")
    @Expose
    private String country;
    @SerializedName("AppVersion")
    @Expose
    private String appVersion;
    @SerializedName("Brand")
    @Expose
    private String brand;
    @SerializedName("Model")
    @Expose
    private String model;
    @SerializedName("Store")
    @Expose
    private String store;
    /**
     * Boxed Integer rather than int, so "not set" stays null and is dropped from the JSON instead
     * of being sent as 0.
     */
    @SerializedName("AppRevision")
    @Expose
    private Integer appRevision;
    /**
     * This key is lowercase while most keys here are capitalized, and it must match the receiver
     * exactly.
     */
    @SerializedName("installerPackage")
    @Expose
    private String installerPackage;
    /**
     * Gson uses the annotation's key "OSVersion" in place of the field name oSVersion.
     */
    @SerializedName("OSVersion")
    @Expose
    private String oSVersion;
    @SerializedName("MessageId")
    @Expose
    private String messageId;
    /**
     * Lowercase key, like installerPackage and isLicensed.
     */
    @SerializedName("platform")
    @Expose
    private String platform;
    /**
     * Holds one preformatted string, not a nested object, so whatever text is stored is embedded
     * as a single JSON string value.
     */
    @SerializedName("Preferences")
    @Expose
    private String preferences;
    @SerializedName("Resolution")
    @Expose
    private String resolution;
    /**
     * Latitude and Longitude are boxed Doubles, so a missing location is omitted rather than sent
     * as 0.0.
     */
    @SerializedName("Latitude")
    @Expose
    private Double latitude;
    @SerializedName("Longitude")
    @Expose
    private Double longitude;
    /**
     * A Boolean whose null, true and false are three distinct states, and only the last two reach
     * the JSON.
     */
    @SerializedName("isLicensed")
    @Expose
    private Boolean isLicensed;
    /**
     * The "SDKVersion" key comes from the annotation, not from the field name sDKVersion.
     */
    @SerializedName("SDKVersion")
    @Expose
    private String sDKVersion;
    @SerializedName("OSName")
    @Expose
    private String oSName;
    @SerializedName("Email")
    @Expose
    private String email;


    public String getAppGUID() {
        return appGUID;
    }


    public String getAppKey() {
        return appKey;
    }


    public Integer getAppRevision() {
        return appRevision;
    }


    public String getAppVersion() {
        return appVersion;
    }


    public String getBrand() {
        return brand;
    }


    public String getCountry() {
        return country;
    }


    public String getDeviceID() {
        return deviceID;
    }


    public String getEmail() {
        return email;
    }


    public String getInstallerPackage() {
        return installerPackage;
    }


    /**
     * Returns a Boolean, not boolean, so callers that unbox it must handle null.
     */
    public Boolean getIsLicensed() {
        return isLicensed;
    }


    public Double getLatitude() {
        return latitude;
    }


    public Double getLongitude() {
        return longitude;
    }


    public String getMessageId() {
        return messageId;
    }


    public String getModel() {
        return model;
    }


    /**
     * Getter and setter names use the OSName capitalization, while the field itself is oSName.
     */
    public String getOSName() {
        return oSName;
    }


    public String getOSVersion() {
        return oSVersion;
    }


    public String getPlatform() {
        return platform;
    }


    public String getPreferences() {
        return preferences;
    }


    public String getResolution() {
        return resolution;
    }


    public String getSDKVersion() {
        return sDKVersion;
    }


    public String getStore() {
        return store;
    }


    public void setAppGUID(String appGUID) {
        this.appGUID = appGUID;
    }


    public void setAppKey(String appKey) {
        this.appKey = appKey;
    }


    public void setAppRevision(Integer appRevision) {
        this.appRevision = appRevision;
    }


    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }


    public void setBrand(String brand) {
        this.brand = brand;
    }


    public void setCountry(String country) {
        this.country = country;
    }


    public void setDeviceID(String deviceID) {
        this.deviceID = deviceID;
    }


    public void setEmail(String email) {
        this.email = email;
    }


    public void setInstallerPackage(String installerPackage) {
        this.installerPackage = installerPackage;
    }


    public void setIsLicensed(Boolean isLicensed) {
        this.isLicensed = isLicensed;
    }


    /**
     * Stores the value as given, with no range check on latitude or longitude.
     */
    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }


    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }


    public void setMessageId(String messageId) {
        this.messageId = messageId;
    }


    public void setModel(String model) {
        this.model = model;
    }


    public void setOSName(String oSName) {
        this.oSName = oSName;
    }


    public void setOSVersion(String oSVersion) {
        this.oSVersion = oSVersion;
    }


    public void setPlatform(String platform) {
        this.platform = platform;
    }


    public void setPreferences(String preferences) {
        this.preferences = preferences;
    }


    public void setResolution(String resolution) {
        this.resolution = resolution;
    }


    public void setSDKVersion(String sDKVersion) {
        this.sDKVersion = sDKVersion;
    }


    public void setStore(String store) {
        this.store = store;
    }

}
