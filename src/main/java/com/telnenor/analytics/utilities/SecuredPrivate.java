package com.telnenor.analytics.utilities;

/** Keys and URLs of the analytics SDK, set at start. */
public class SecuredPrivate {
    private static String appKey, appGUID, baseURL, developerEmail, registrationAPI;
    private static int frameworkID;

    public static String getAppKey() { return appKey; }
    public static void setAppKey(String v) { appKey = v; }
    public static String getAppGUID() { return appGUID; }
    public static void setAppGUID(String v) { appGUID = v; }
    public static String getBaseURL() { return baseURL; }
    public static void setBaseURL(String v) { baseURL = v; }
    public static String getDeveloperEmail() { return developerEmail; }
    public static void setDeveloperEmail(String v) { developerEmail = v; }
    public static String getRegistrationAPI() { return registrationAPI; }
    public static void setRegistrationAPI(String v) { registrationAPI = v; }
    public static int getFrameworkID() { return frameworkID; }
    public static void setFrameworkID(int v) { frameworkID = v; }
}
