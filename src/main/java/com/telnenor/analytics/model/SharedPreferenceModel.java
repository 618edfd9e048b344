/*
 * Carries an app id, a device id, an SDK version and a preferences string for Gson, whose default
 * naming uses each field name, capitals included, as the JSON key.
 */
package com.telnenor.analytics.model;

/** Shared preferences of the app as uploaded (Gson). */
public class SharedPreferenceModel {

    private String AppGUID;
    private String DeviceID;
    private String SdkVersion;
    private String Preferences;

    public void setAppGUID(String v) { AppGUID = v; }
    public void setDeviceID(String v) { DeviceID = v; }
    public void setSdkVersion(String v) { SdkVersion = v; }
    public void setPreferences(String v) { Preferences = v; }
}
