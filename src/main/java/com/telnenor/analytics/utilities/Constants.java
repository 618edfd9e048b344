/*
 * Holds process-wide static settings for the analytics code: a shared Context slot, decoded table
 * names and endpoint URLs derived from the registration API address, plus a network check and an
 * asynchronous debug logger. The URL fields are computed once, in declaration order, when the
 * class is first loaded, so TEMP_REGISTRATION_URL must be assigned before the fields built from
 * it.
 */
package com.telnenor.analytics.utilities;

import android.content.Context;
import android.net.ConnectivityManager;

import com.alrotra.collector.DebugLogger;
import com.telnenor.analytics.TelnenorAnalytics;
import com.telnenor.security.StringDecoder;

public class Constants
{
    /**
     * The log tag comes from TelnenorAnalytics' simple name, not from this class.
     */
    private static final String TAG = TelnenorAnalytics.class.getSimpleName();

    public static Context CONTEXT;

    public static String CRASHDETAILS_TBL = StringDecoder.decode("y~tz");
    public static String EVENT_TBL = StringDecoder.decode("y~t{");

    private static String TEMP_REGISTRATION_URL = SecuredPrivate.getRegistrationAPI();
    /**
     * The activation, preference and email URLs all start from the registration address, and each
     * replaces a decoded substring with another decoded string.
     */
    public static String ACTIVATION_BASE_URL = TEMP_REGISTRATION_URL.replace(StringDecoder.decode("y~tt"), StringDecoder.decode("~}"));
    private static String TEMP_PREFERENCE_URL = TEMP_REGISTRATION_URL + StringDecoder.decode("y~tu");
    public static String PREFERENCE_URL = TEMP_PREFERENCE_URL.replace(StringDecoder.decode("y~u|"), StringDecoder.decode("~}"));
    private static String TEMP_USEREMAIL_URL = TEMP_REGISTRATION_URL + StringDecoder.decode("y~u}");
    public static String USEREMAIL_URL = TEMP_USEREMAIL_URL.replace(StringDecoder.decode("y~u|"), StringDecoder.decode("~}"));

    // Checking the internet connection is available or not
    public static boolean isConnectingToInternet(Context pContext)
    {
        try {
            ConnectivityManager connectivity = (ConnectivityManager) pContext
                    .getSystemService(StringDecoder.decode("\u007fxvt"));
            if (connectivity != null) {
                // All three checks must pass, and a null active network yields false rather than
                // an exception.
                return connectivity.getActiveNetworkInfo() != null
                        && connectivity.getActiveNetworkInfo().isAvailable()
                        && connectivity.getActiveNetworkInfo().isConnected();

            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Reached when the service lookup returns null or throws.
        return false;
    }

    // Show output logs in logcat
    public static void showLog(final String message)
    {
        // Nothing is logged unless TelnenorAnalytics.isDebug is true at the moment showLog is
        // called.
        if (TelnenorAnalytics.isDebug) {
            Runnable runnable = new Runnable() {
                public void run() {
                    DebugLogger.log(TAG, message);
                }
            };
            // Each log call starts its own thread, so messages from rapid calls may appear out of
            // order.
            Thread mythread = new Thread(runnable);
            mythread.start();
        }
    }
}
