package com.telnenor.data;

/** Device and app values shared by the analytics and activation code. */
public class UserData {

    private static String appGUID;
    public static String getAppGUID() { return appGUID; }
    public static void setAppGUID(String v) { appGUID = v; }
    private static String appKey;
    public static String getAppKey() { return appKey; }
    public static void setAppKey(String v) { appKey = v; }
    private static String deviceID;
    public static String getDeviceID() { return deviceID; }
    public static void setDeviceID(String v) { deviceID = v; }
    private static String country;
    public static String getCountry() { return country; }
    public static void setCountry(String v) { country = v; }
    private static String appVersion;
    public static String getAppVersion() { return appVersion; }
    public static void setAppVersion(String v) { appVersion = v; }
    private static String brand;
    public static String getBrand() { return brand; }
    public static void setBrand(String v) { brand = v; }
    private static String model;
    public static String getModel() { return model; }
    public static void setModel(String v) { model = v; }
    private static String store;
    public static String getStore() { return store; }
    public static void setStore(String v) { store = v; }
    private static String installerPackage;
    public static String getInstallerPackage() { return installerPackage; }
    public static void setInstallerPackage(String v) { installerPackage = v; }
    private static String osVersion;
    public static String getOsVersion() { return osVersion; }
    public static void setOsVersion(String v) { osVersion = v; }
    private static String platform;
    public static String getPlatform() { return platform; }
    public static void setPlatform(String v) { platform = v; }
    private static String resolution;
    public static String getResolution() { return resolution; }
    public static void setResolution(String v) { resolution = v; }
    private static String filePath;
    public static String getFilePath() { return filePath; }
    public static void setFilePath(String v) { filePath = v; }
    private static String messageId;
    public static String getMessageId() { return messageId; }
    public static void setMessageId(String v) { messageId = v; }
    private static String sdkVersion;
    public static String getSdkVersion() { return sdkVersion; }
    public static void setSdkVersion(String v) { sdkVersion = v; }
    private static Integer appRevision;
    public static Integer getAppRevision() { return appRevision; }
    public static void setAppRevision(Integer v) { appRevision = v; }
    private static Double latitude;
    public static Double getLatitude() { return latitude; }
    public static void setLatitude(Double v) { latitude = v; }
    private static Double longitude;
    public static Double getLongitude() { return longitude; }
    public static void setLongitude(Double v) { longitude = v; }
    private static Boolean licensed;
    public static Boolean isLicensed() { return licensed; }
    private static int frameworkId;
    public static int getFrameworkId() { return frameworkId; }
    private static boolean activateFramework;
    public static boolean isActivateFramework() { return activateFramework; }
    public static void setActivateFramework(boolean v) { activateFramework = v; }
    private static String[] sharedPreferenceKeys;
    public static String[] getSharedPreferenceKeys() { return sharedPreferenceKeys; }
}
