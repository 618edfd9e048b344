/*
 * Gathers one error report's fields for Gson, which by default writes each field under its exact
 * name, so renaming a field changes the uploaded key. Values come in only through the setters, and
 * ReportId is the only field that can be read back.
 */
package com.telnenor.analytics.model;

/** A crash report as stored and uploaded (Gson). */
public class TelnenorErrorModel {

    private String AppKey;
    private String DEVICEID;
    private String APPVERSIONCODE;
    private String APPVERSIONNAME;
    private String ReportId;
    private String PACKAGENAME;
    private String FILEPATH;
    private String PHONEMODEL;
    private String BRAND;
    private String PRODUCT;
    private String OSVERSION;
    /**
     * The memory sizes are longs that stay 0 when never set, and Gson still writes that 0.
     */
    private long TOTALMEMSIZE;
    private long AVAILABLEMEMSIZE;
    private String STACKTRACE;
    private String DISPLAY;
    /**
     * Held as a string, so the date format is whatever the caller passes in.
     */
    private String USERCRASHDATE;
    private String LOGCAT;
    private String EVENTSLOG;
    private String ERRORLINE;
    private String SHAREDPREFERENCES;
    private String THREADDETAILS;
    private String ERRORMSG;
    private String SystemSettings;
    private String Systemsecure;
    private String Resolution;
    /**
     * Boxed Doubles stay null when no location is set, and Gson leaves null fields out by default.
     */
    private Double Latitude;
    private Double Longitude;
    private String SDKVersion;
    /**
     * A primitive int, so an id that was never set is written as 0.
     */
    private int FrameworkId;
    private String ClassName;
    private String MethodName;
    private String AccessSpecifier;
    private String Keyword;
    private String ReturnType;
    /**
     * Holds a single string rather than a list of Argument objects.
     */
    private String Arguments;

    public void setAppKey(String v) { AppKey = v; }
    public void setDEVICEID(String v) { DEVICEID = v; }
    public void setAPPVERSIONCODE(String v) { APPVERSIONCODE = v; }
    public void setAPPVERSIONNAME(String v) { APPVERSIONNAME = v; }
    public void setReportId(String v) { ReportId = v; }
    public void setPACKAGENAME(String v) { PACKAGENAME = v; }
    public void setFILEPATH(String v) { FILEPATH = v; }
    public void setPHONEMODEL(String v) { PHONEMODEL = v; }
    public void setBRAND(String v) { BRAND = v; }
    public void setPRODUCT(String v) { PRODUCT = v; }
    public void setOSVERSION(String v) { OSVERSION = v; }
    public void setTOTALMEMSIZE(long v) { TOTALMEMSIZE = v; }
    public void setAVAILABLEMEMSIZE(long v) { AVAILABLEMEMSIZE = v; }
    public void setSTACKTRACE(String v) { STACKTRACE = v; }
    public void setDISPLAY(String v) { DISPLAY = v; }
    public void setUSERCRASHDATE(String v) { USERCRASHDATE = v; }
    public void setLOGCAT(String v) { LOGCAT = v; }
    public void setEVENTSLOG(String v) { EVENTSLOG = v; }
    public void setERRORLINE(String v) { ERRORLINE = v; }
    public void setSHAREDPREFERENCES(String v) { SHAREDPREFERENCES = v; }
    public void setTHREADDETAILS(String v) { THREADDETAILS = v; }
    public void setERRORMSG(String v) { ERRORMSG = v; }
    public void setSystemSettings(String v) { SystemSettings = v; }
    public void setSystemsecure(String v) { Systemsecure = v; }
    public void setResolution(String v) { Resolution = v; }
    public void setLatitude(Double v) { Latitude = v; }
    public void setLongitude(Double v) { Longitude = v; }
    public void setSDKVersion(String v) { SDKVersion = v; }
    public void setFrameworkId(int v) { FrameworkId = v; }
    public void setClassName(String v) { ClassName = v; }
    public void setMethodName(String v) { MethodName = v; }
    public void setAccessSpecifier(String v) { AccessSpecifier = v; }
    public void setKeyword(String v) { Keyword = v; }
    public void setReturnType(String v) { ReturnType = v; }
    public void setArguments(String v) { Arguments = v; }

    /**
     * Returns null until setReportId has been called.
     */
    public String getReportId() { return ReportId; }
}
