/*
 * Reports whether the device has a connected active network by asking the ConnectivityManager for
 * its active network info.
 */
package app.util;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.telnenor.security.StringDecoder;

public class NetworkUtils {
    public static NetworkInfo getActiveNetwork(Context context) {
        String connectivityService = StringDecoder.decode("\u007fxvt");
        ConnectivityManager cm = (ConnectivityManager) context.getSystemService(connectivityService);
        return cm.getActiveNetworkInfo();
    }

    public static boolean isOnline(Context context) {
        NetworkInfo network = getActiveNetwork(context);
        // A null result, as when there is no active network, counts as offline.
        return network != null && network.isConnected();
    }
}
