package com.telnenor.analytics.model;

/** The user e-mail as uploaded (Gson). */
public class UserEmailModel {

    private String AppGUID;
    private String DeviceID;
    private String AppKey;
    private String Email;

    public void setAppGUID(String v) { AppGUID = v; }
    public void setDeviceID(String v) { DeviceID = v; }
    public void setAppKey(String v) { AppKey = v; }
    public void setEmail(String v) { Email = v; }
}
