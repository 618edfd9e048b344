package com.telnenor.analytics.model;

import java.util.Map;

/** An analytics event as uploaded (Gson). */
public class TelnenorEventsModel {

    private String AppKey;
    private String Event;
    private String EDate;
    private String Details;
    private String DeviceId;
    private String AppVersion;
    private String EventDetail;
    private Map<String, Object> EventObject;
    private String Resolution;
    private Double Latitude;
    private Double Longitude;
    private String SdkVersion;
    private int FrameworkId;

    public void setAppKey(String v) { AppKey = v; }
    public void setEvent(String v) { Event = v; }
    public void setEDate(String v) { EDate = v; }
    public void setDetails(String v) { Details = v; }
    public void setDeviceId(String v) { DeviceId = v; }
    public void setAppVersion(String v) { AppVersion = v; }
    public void setEventDetail(String v) { EventDetail = v; }
    public void setEventObject(Map<String, Object> v) { EventObject = v; }
    public void setResolution(String v) { Resolution = v; }
    public void setLatitude(Double v) { Latitude = v; }
    public void setLongitude(Double v) { Longitude = v; }
    public void setSdkVersion(String v) { SdkVersion = v; }
    public void setFrameworkId(int v) { FrameworkId = v; }
}
