/*
 * Bridges license activation to the native library lkb. The class loads the library when it is
 * first initialized. The Java validateLicense overload then gathers registration data into a
 * payload and hands it, with a cache file path and the activation URL, to the native check,
 * returning that check's integer result unchanged.
 */
package com.telnenor.activation;

import android.content.Context;
import android.util.Log;

import com.telnenor.data.UserData;
import com.telnenor.model.UserRegisterModel;

import java.io.File;

public class ActivationAPI {
    
    static Context mContext = null;

    static {
        // If the load fails, UnsatisfiedLinkError is thrown here during class initialization,
        // before any native method can run.
        System.loadLibrary("lkb");
    }

    private native static void initializeMethods();
    private native static int validateLicense(String filePath, String Url, String data, String frameWorkname,Context ctx);
    public native int start(Object APILevel, int level, String packageName, String url, String password, String SyncHome);
    @Deprecated
    public native static int getFrameworkId(String notRequired);
    
    public native static String getFrameWorkKey(String frameKey);
    public native static String getBaseUrl();
    public native static String getActivationUrl();
    public native static String getAnalyticsUrl();
    public native static String getApplicationGUID();
    public native static String getDeveloperEmail();

    public int validateAPIs = 1;
   
    public static int validateLicense(Context context, String framework_name, String SDKVersion){
    	  
		// The same private cache.txt path that SecurityActivator builds.
		final String filePath = context.getFilesDir() + File.separator + "cache.txt";
		UserRegisterModel.framework_name = framework_name;
		UserData.setSdkVersion(SDKVersion);
		UserData.setMessageId("");
		// Built only after the static framework name, SDK version and empty message id are set.
		UserRegisterModel userRegister = new UserRegisterModel(context);
		final String data = userRegister.constructPayload();
		// Logs the whole payload at debug level.
		Log.d("Register User", data);
		
    	int activationResult = ActivationAPI.validateLicense(filePath, getActivationUrl(), data,framework_name,context);
		return activationResult;
	}
}
