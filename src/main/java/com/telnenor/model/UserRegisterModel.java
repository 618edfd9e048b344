/*
 * Builds the JSON body of a registration request from device and app facts. A constructor stores
 * the context and an app GUID and key in UserData, then setUserData reads device details through
 * Metrics, resolves a store name from the installer package and copies the gathered UserData
 * values into a new RegisterUserPayload. constructPayload serializes that payload with Gson.
 * Context, payload and store are static, so each new instance replaces the payload that every
 * instance serializes.
 */
package com.telnenor.model;

import android.content.Context;
import android.os.Build;
import android.text.TextUtils;

import com.telnenor.activation.ActivationAPI;
import com.telnenor.data.Metrics;
import com.telnenor.data.SharedPreferenceData;
import com.telnenor.data.UserData;
import com.google.gson.Gson;
import com.telnenor.security.StringDecoder;
import com.alrotra.collector.ResultStub;

public class UserRegisterModel {

    private static Context context;
    private static RegisterUserPayload registerUserPayload;
    private static String store = "";
    /**
     * The one-argument constructor reads this to look up the key, so it must be assigned before
     * that constructor runs.
     */
    public static String framework_name;

    /**
     * UserData is written before setUserData, because setRegisterUserPayload copies the GUID and
     * key from it.
     */
    public UserRegisterModel(Context context,String appGUID, String APPKEY, String app_version){
        UserRegisterModel.context = context;
        UserData.setAppGUID(appGUID);
        UserData.setAppKey(APPKEY);
        setUserData();
    }
    public UserRegisterModel(Context context) {
        UserRegisterModel.context = context;
        UserData.setAppGUID(ActivationAPI.getApplicationGUID());
        UserData.setAppKey(ActivationAPI.getFrameWorkKey(framework_name));
        setUserData();
    }

    // Maps the installer package to a store name, falling back to a default one
    private static String getAppMarket(Context context) {
        // store is static, so after the first lookup the result is reused for the life of the
        // process.
        if (getStore().isEmpty()) {
            // This call can return null, which TextUtils.isEmpty below treats the same as an empty
            // name.
            String store = context.getPackageManager().getInstallerPackageName(context.getPackageName());
            String defaultStore = StringDecoder.decode("z\u007fqz");
            if(!TextUtils.isEmpty(store)) {
                // Records the raw installer name before it is mapped to a store name.
                ResultStub.record(StringDecoder.decode("z\u007fq{"),store);
                // From Android N on, one installer value is forced to the default store, while
                // below N every value goes through the mapping.
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.N || !store.equals(StringDecoder.decode("z\u007fqt"))) {
                    if (store.equals(StringDecoder.decode("\u007fzv{"))) {
                        setStore(StringDecoder.decode("yx{u"));
                    } else if (store.equals(StringDecoder.decode("z\u007fv|"))) {
                        setStore(StringDecoder.decode("z\u007fv~"));
                    } else if (store.equals(StringDecoder.decode("z\u007fqu"))) {
                        setStore(StringDecoder.decode("z\u007fv}"));
                    } else {
                        setStore(defaultStore);
                    }
                } else {
                    setStore(defaultStore);
                }
            }else {
                setStore(defaultStore);
            }
        }
        return getStore();
    }

    private static String getStore() {
        return store;
    }

    /**
     * registerUserPayload must already exist, which setUserData ensures by creating it first.
     * Fields that setUserData does not fill, such as licensing, message ID and location, carry
     * whatever UserData already holds, possibly null.
     */
    private static void setRegisterUserPayload() {
        registerUserPayload.setAppGUID(UserData.getAppGUID());
        registerUserPayload.setAppKey(UserData.getAppKey());
        registerUserPayload.setDeviceID(UserData.getDeviceID());
        registerUserPayload.setCountry(UserData.getCountry());
        registerUserPayload.setAppVersion(UserData.getAppVersion());
        registerUserPayload.setBrand(UserData.getBrand());
        registerUserPayload.setModel(UserData.getModel());
        registerUserPayload.setStore(UserData.getStore());
        registerUserPayload.setAppRevision(UserData.getAppRevision());
        registerUserPayload.setInstallerPackage(UserData.getInstallerPackage());
        registerUserPayload.setOSVersion(UserData.getOsVersion());
        registerUserPayload.setMessageId(UserData.getMessageId());
        registerUserPayload.setPlatform(UserData.getPlatform());
        registerUserPayload.setIsLicensed(UserData.isLicensed());
        registerUserPayload.setResolution(UserData.getResolution());
        registerUserPayload.setLatitude(UserData.getLatitude());
        registerUserPayload.setLongitude(UserData.getLongitude());
        registerUserPayload.setSDKVersion(UserData.getSdkVersion());
        // Preferences are read fresh from the context, not from UserData.
        registerUserPayload.setPreferences(SharedPreferenceData.collect(context));
    }

    private static void setStore(String Store) {
        store = Store;
    }

    private void setUserData(){
        // A new payload per call, so values from an earlier build never leak into this one.
        registerUserPayload =  new RegisterUserPayload();
        UserData.setDeviceID(Metrics.deviceID(context));
        UserData.setCountry(Metrics.getCountryCode(context));
        UserData.setAppVersion(Metrics.getVersionName(context));
        UserData.setBrand(Metrics.getDeviceBrand());
        UserData.setModel(Metrics.deviceModel());
        UserData.setStore(getAppMarket(context));
        UserData.setAppRevision(Metrics.getVersionCode(context));
        UserData.setInstallerPackage(context.getPackageName());
        UserData.setOsVersion(Build.VERSION.RELEASE);
        UserData.setPlatform(StringDecoder.decode("\u007fxwt"));
        UserData.setResolution(Metrics.getDeviceResolution(context));
        // The file path goes into UserData but is not copied into the payload.
        UserData.setFilePath(Metrics.getApplicationFilePath(context));
        setRegisterUserPayload();
    }

    /**
     * Serializes the most recently built static payload, leaving out null fields.
     */
    public String constructPayload(){
        return new Gson().toJson(registerUserPayload);
    }
}
