/*
 * Static app-protection helpers that share three pieces of state: an application context, an
 * activity context and a list of detected hacking types. The initialize overloads store the
 * contexts, and the Context overloads also clear the list and run four reflective checks. They
 * then register a SecurityMessageHandler with the EventDispatcher singleton and dispatch
 * activation and/or authentication EventMessages. Most checks go through randamMethodCall, which
 * resolves a class and a static method by name at run time and invokes it. Failures are printed
 * and swallowed. reportProtection builds a payload from the constant getters, the device ID and
 * the collected types, and posts it with sendHttpsPostRequest.
 */
package com.telnenor.security;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;
import android.widget.Toast;

import com.alrotra.collector.SecurityConstants;
import com.alrotra.collector.EventMessage;
import com.alrotra.collector.SecurityMessageHandler;
import com.alrotra.collector.EventDispatcher;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import javax.net.ssl.HttpsURLConnection;

public class TelnenorSecurity {

    public void emulator() {

    }

    public void rootedDevice() {

    }

    public void removeDebugInfo() {
    }

    /**
     * Class and method names for integrity checks. checkIntegrity draws a separate random index
     * for each array, so a class can be paired with a method from another slot. Both arrays hold
     * four entries, matching getIndex's bound of 4.
     */
    public static String[] mChecksumClassArr = {StringDecoder.decode("}ystx"), StringDecoder.decode("}yst\u007f"), StringDecoder.decode("}yst~"), StringDecoder.decode("}yst}")};
    public static String[] mChecksumMethoddArr = {StringDecoder.decode("}yst|"), StringDecoder.decode("}ysts"), StringDecoder.decode("}ystr"), StringDecoder.decode("}ysu{")};

    /**
     * Device-check counterparts of the checksum arrays, also four entries each and indexed
     * independently by callDeviceMethod.
     */
    public static String[] mDeviceClassArr = {StringDecoder.decode("}ysuz"), StringDecoder.decode("}ysuy"), StringDecoder.decode("}ysux"), StringDecoder.decode("}ysu\u007f")};
    public static String[] mDeviceMethoddArr = {StringDecoder.decode("}ysu~"), StringDecoder.decode("}ysu}"), StringDecoder.decode("}ysu|"), StringDecoder.decode("}ysus")};

    /**
     * Shared, unsynchronized record of detections: addHackingType appends, the Context initialize
     * overloads clear it, and reportProtection reads it.
     */
    public static ArrayList<String> mFindHackingTypes = new ArrayList<String>();
    public static Random rand = new Random();

    public static Activity mActivityContext = null;
    public static Context mAppContext = null;

    /**
     * Only sets the activity context; mAppContext and the hacking-type list are left as they were,
     * and only the authentication message is dispatched.
     */
    public static void initialize(Activity mContext) {
        mActivityContext = mContext;
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        dispatcher.registerHandler(EventMessage.class, new SecurityMessageHandler());
        EventMessage message = new EventMessage(StringDecoder.decode("}yp||"), SecurityConstants.ProcessType.SECURE_PROCESS_AUTHENTICATION);
        dispatcher.dispatch(message);
    }

    public static void initialize(Context mContext) {

        mAppContext = mContext;
        // Clears types from any earlier run before the four checks run again.
        mFindHackingTypes.clear();
        randamMethodCall(StringDecoder.decode("}yp|s"), StringDecoder.decode("}yp|r"));
        randamMethodCall(StringDecoder.decode("}yp|s"), StringDecoder.decode("}yp}{"));
        randamMethodCall(StringDecoder.decode("}yp|s"), StringDecoder.decode("}yp}z"));
        randamMethodCall(StringDecoder.decode("}yp|s"), StringDecoder.decode("}yp}y"));
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        dispatcher.registerHandler(EventMessage.class, new SecurityMessageHandler());
        EventMessage message = new EventMessage(StringDecoder.decode("}yp}x"), SecurityConstants.ProcessType.TELNENOR_ACTIVATION);
        dispatcher.dispatch(message);
    }

    /**
     * Same steps as the Context overload, plus the activity context. Activation is dispatched
     * before authentication, both through the same dispatcher.
     */
    public static void initialize(Activity aContext, Context mContext) {

        mAppContext = mContext;
        mActivityContext = aContext;
        mFindHackingTypes.clear();
        randamMethodCall(StringDecoder.decode("}yp|s"), StringDecoder.decode("}yp|r"));
        randamMethodCall(StringDecoder.decode("}yp|s"), StringDecoder.decode("}yp}{"));
        randamMethodCall(StringDecoder.decode("}yp|s"), StringDecoder.decode("}yp}z"));
        randamMethodCall(StringDecoder.decode("}yp|s"), StringDecoder.decode("}yp}y"));
        EventDispatcher dispatcher = EventDispatcher.getInstance();
        dispatcher.registerHandler(EventMessage.class, new SecurityMessageHandler());
        EventMessage message_activation = new EventMessage(StringDecoder.decode("}yp}x"), SecurityConstants.ProcessType.TELNENOR_ACTIVATION);
        dispatcher.dispatch(message_activation);

        EventMessage message = new EventMessage(StringDecoder.decode("}yp||"), SecurityConstants.ProcessType.SECURE_PROCESS_AUTHENTICATION);
        dispatcher.dispatch(message);
    }

    public static void checkIntegrity() {
        // getIndex is called twice, so the class and method indices are independent, for example
        // class 2 with method 0. A null mAppContext makes the call a silent no-op.
        randamMethodCall(mAppContext, mChecksumClassArr[getIndex()], mChecksumMethoddArr[getIndex()]);
    }

    public static Context getAppContext() {
        return mAppContext;
    }

    public static void addHackingType() {
        mFindHackingTypes.add(StringDecoder.decode("}yp~y"));
    }

    public static int getHackingTypeCount() {
        return mFindHackingTypes.size();
    }

    public static int getIndex() {
        // Returns 0 to 3 inclusive, always a valid index into the four-element arrays.
        return rand.nextInt(4);
    }

    // Looks up a static method by class and method name and invokes it reflectively
    public static void randamMethodCall(Context mContext, String m_class_name, String method_arg) {
        // A null argument skips the whole call without any error.
        if (mContext != null && m_class_name != null && method_arg != null) {
            try {

                // When the name starts with the decoded prefix, substring(1) removes only its
                // first character.
                if (m_class_name.startsWith(StringDecoder.decode("~\u007fu"))) {
                    m_class_name = m_class_name.substring(1);
                }

                // Every occurrence of one decoded substring is replaced before Class.forName, so
                // the stored names are not used verbatim.
                String ClassName = m_class_name.replace(StringDecoder.decode("x~t"), StringDecoder.decode("}zv"));
                Class ClassNameObj = Class.forName(ClassName);
                // getDeclaredMethod finds only methods declared on that class itself, with exactly
                // one Context parameter. setAccessible then allows private ones.
                Method SpecificMethod = ClassNameObj.getDeclaredMethod(method_arg, Context.class);
                SpecificMethod.setAccessible(true);
                // The null receiver means the target must be static.
                SpecificMethod.invoke(null, mContext);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Same lookup as the Context overload, but the target's single parameter must be declared as
     * Activity exactly.
     */
    public static void randamMethodCall(Activity aContext, String m_class_name, String method_arg) {

        if (aContext != null && m_class_name != null && method_arg != null) {
            try {
                if (m_class_name.startsWith(StringDecoder.decode("~\u007fu"))) {
                    m_class_name = m_class_name.substring(1);
                }
                String ClassName = m_class_name.replace(StringDecoder.decode("x~t"), StringDecoder.decode("}zv"));

                Class ClassNameObj = Class.forName(ClassName);
                Method SpecificMethod = ClassNameObj.getDeclaredMethod(method_arg, Activity.class);
                SpecificMethod.setAccessible(true);
                SpecificMethod.invoke(null, aContext);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Variant for static methods with no parameters; it needs no context, so it runs even before
     * one is set.
     */
    public static void randamMethodCall(String m_class_name, String method_arg) {
        if (m_class_name != null && method_arg != null) {
            try {
                if (m_class_name.startsWith(StringDecoder.decode("~\u007fu"))) {
                    m_class_name = m_class_name.substring(1);
                }

                String ClassName = m_class_name.replace(StringDecoder.decode("x~t"), StringDecoder.decode("}zv"));
                Class ClassNameObj = Class.forName(ClassName);
                Method SpecificMethod = ClassNameObj.getDeclaredMethod(method_arg);
                SpecificMethod.setAccessible(true);
                SpecificMethod.invoke(null);
            } catch (NoSuchMethodException e) {
                e.printStackTrace();
            } catch (IllegalAccessException e) {
                e.printStackTrace();
            } catch (IllegalArgumentException e) {
                e.printStackTrace();
            } catch (InvocationTargetException e) {
                e.printStackTrace();
            } catch (ClassNotFoundException e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Posts urlParameters over HTTPS through a TLSSocketFactory and returns the response body. The
     * method and two headers come from decoded constants. Exceptions, including HTTP error
     * statuses surfacing from getInputStream, propagate to the caller.
     */
    public static String sendHttpsPostRequest(String hackingPreventionURL, String urlParameters) throws Exception {
        URL obj = new URL(hackingPreventionURL);
        HttpsURLConnection con = (HttpsURLConnection) obj.openConnection();
        TLSSocketFactory socketFactory = new TLSSocketFactory();
        con.setSSLSocketFactory(socketFactory);

        //add request header
        con.setRequestMethod(StringDecoder.decode("\u007f{uz"));
        con.setRequestProperty(StringDecoder.decode("yxpx"), StringDecoder.decode("z\u007fvy"));
        con.setRequestProperty(StringDecoder.decode("\u007f{qy"), StringDecoder.decode("\u007f{qx"));

        // Send post request
        con.setDoOutput(true);
        try {
            DataOutputStream wr = new DataOutputStream(con.getOutputStream());
            try {
                // writeBytes keeps only the low eight bits of each char, so the parameters must be
                // single-byte text.
                wr.writeBytes(urlParameters);
                wr.flush();
            } finally {
                wr.close();
            }

            BufferedReader in = new BufferedReader(
                    new InputStreamReader(con.getInputStream()));
            try {
                String inputLine;
                StringBuffer response = new StringBuffer();

                // readLine strips line terminators, so a multi-line response comes back joined
                // with no separators.
                while ((inputLine = in.readLine()) != null) {
                    response.append(inputLine);
                }
                return response.toString();
            } finally {
                in.close();
            }
        } finally {
            // Disconnects whether the exchange succeeded or threw.
            con.disconnect();
        }
    }

    public static String getDeviceID() {

        // Prefers the application context and falls back to the activity, so at least one must
        // have been set by initialize.
        if (mAppContext != null) {
            return Settings.Secure.getString(mAppContext.getContentResolver(), StringDecoder.decode("\u007f{v|"));
        } else {
            return Settings.Secure.getString(mActivityContext.getContentResolver(), StringDecoder.decode("\u007f{v|"));
        }
    }

    public static void showBreachToast() {

        // Posting to the main looper lets this be called from any thread, since the toast must be
        // shown on a thread with a Looper. With no activity stored it shows nothing.
        new Handler(Looper.getMainLooper()).post(new Runnable() {

            @Override
            public void run() {
                if (mActivityContext != null) {
                    Toast.makeText(mActivityContext, "A security breach has been detected. App is going to be terminated.", Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    private static void killRunningProcesses() {
        // Needs mAppContext to be set. Each pid that ActivityManager reports as running is passed
        // to StringDecoder.killProcess.
        final ActivityManager activityManager = (ActivityManager) mAppContext.getSystemService(StringDecoder.decode("\u007f|ry"));
        final List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        for (int i = 0; i < procInfos.size(); i++) {
            StringDecoder.killProcess((procInfos.get(i)).pid);
        }
    }

    public static String getCurrentTime() {
        Date date = new Date();
        // Date.toString has the fixed form "EEE MMM dd HH:mm:ss zzz yyyy". The method returns the
        // fourth piece after splitting on the decoded separator.
        String[] dateSplit = date.toString().split(StringDecoder.decode("txv~"));
        return dateSplit[3];
    }

    public static boolean isFromListedStore() {
        // No recorded installer yields false.
        String store_check = mAppContext.getPackageManager().getInstallerPackageName(mAppContext.getPackageName());
        if (store_check == null) {
            return false;
        }
        // From API 24 (N) on, one specific installer name is rejected before the substring test.
        // Otherwise the result is true only when the installer name contains one of three decoded
        // substrings.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && store_check.equals(StringDecoder.decode("z\u007fqt"))) {
            return false;
        }
        if (store_check.contains(StringDecoder.decode("\u007fzv{")) || store_check.contains(StringDecoder.decode("z\u007fv|")) || store_check.contains(StringDecoder.decode("z\u007fqu")))
            return true;
        else
            return false;
    }

    public static int getAppSignStatus() {
        boolean is_app = false; //default
        try {
            // A missing package, or a null metaData bundle when the manifest declares none, throws
            // here. The catch turns either case into false.
            ApplicationInfo applInfo = mAppContext.getPackageManager().getApplicationInfo(mAppContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = applInfo.metaData;
            if (bundle.getInt(StringDecoder.decode("}yp|z")) == 1) {
                is_app = true;
            }
        } catch (Exception ee) {
            is_app = false;
        }
        // isFromListedStore is always evaluated. The result is 1 only when the store check passes
        // and the meta-data flag equals 1; every other case gives 0.
        if (isFromListedStore() && is_app == true) {
            return 1;
        } else
            return 0;
    }

    public static void activate() {
        callActivation();
    }

    public static void checkDebugState() {
    }

    public static void hackingCheck() {
    }

    public static void callDeviceMethod() {
        // Independent random picks, as in checkIntegrity, but from the device arrays.
        randamMethodCall(mAppContext, mDeviceClassArr[getIndex()], mDeviceMethoddArr[getIndex()]);
    }

    public static void callSecureMethod() {
        randamMethodCall(mAppContext, StringDecoder.decode("}yp~{"), StringDecoder.decode("}yp~z"));
    }

    public static void callActivation() {
        // Fixed class and method, reached through activate. Does nothing until mAppContext is set.
        randamMethodCall(mAppContext, StringDecoder.decode("}ysur"), StringDecoder.decode("}yp|{"));
    }

    public static void assertSecure() {
    }

    public static void malwareCheck() {
    }

    public static void crashIfDetected() {
    }

    public static void reportProtection() {
        try {
            // The endpoint is the base URL plus a decoded path.
            String hackingPreventionURL = getBaseURL() + StringDecoder.decode("}yp}\u007f");
            // The payload is built by joining decoded fragments around the GUID, app version and
            // device ID, so getDeviceID needs a context here.
            String protectionPayload = StringDecoder.decode("}yp}~") + getApplicationGUID() + StringDecoder.decode("}yp}}") + getAppVersion() + StringDecoder.decode("}yp}|") + getDeviceID() + StringDecoder.decode("}yp}s");
            if (mFindHackingTypes.size() != 0) {
                String allHackingTypes = StringDecoder.decode("~}");
                // With separator s and types A and B, this builds seed+s+A+s+B. The substring(1)
                // then drops the first character of that string.
                for (int i = 0; i < mFindHackingTypes.size(); i++) {
                    allHackingTypes = allHackingTypes + StringDecoder.decode("\u007f{qz") + mFindHackingTypes.get(i);
                }
                allHackingTypes = allHackingTypes.substring(1);
                // Every occurrence of a decoded placeholder in the payload is swapped for the
                // joined list, wrapped in two decoded fragments. With no types recorded, the
                // payload is sent unchanged.
                protectionPayload = protectionPayload.replace(StringDecoder.decode("y|uz"), (StringDecoder.decode("x}u}") + allHackingTypes + StringDecoder.decode("{}")));
            }

            // cloudThreatsRreportMode returns true, so the post is always attempted. Its response
            // is not used.
            if (cloudThreatsRreportMode())
                sendHttpsPostRequest(hackingPreventionURL, protectionPayload);
        } catch (Exception ex) {
            PrintStream out = System.out;
            String message = StringDecoder.decode("}yp}r") + ex;
        }
    }

    public static boolean cloudThreatsRreportMode() {
        return true;
    }

    public static String getFrameworkKey() {
        return StringDecoder.decode("}yp|}");
    }

    public static String getApplicationGUID() {
        return StringDecoder.decode("}yp|x");

    }

    public static String getAppVersion() {
        return StringDecoder.decode("}yp|y");
    }

    public static String getDeveloperEmailID() {
        return StringDecoder.decode("}yp|~");
    }

    /**
     * Base for the report endpoint built in reportProtection.
     */
    public static String getBaseURL() {
        return StringDecoder.decode("}yp|\u007f");
    }

}
