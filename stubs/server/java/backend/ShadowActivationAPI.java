// Stand-in for the licence SDK's native library "lkb" (ActivationAPI's native methods), which no JVM host can load:
// its URLs point at the loopback stand-in server (system property collector.sdk.url), and every licence check is refused.
package backend;

import android.content.Context;

import com.telnenor.activation.ActivationAPI;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;

@Implements(ActivationAPI.class)
public class ShadowActivationAPI {

    private static String url() {
        if (System.getProperty("collector.sdk.url") == null) {
            System.setProperty("collector.sdk.url", BackendServer.shared().baseUrl());
        }
        return System.getProperty("collector.sdk.url");
    }

    @Implementation
    protected static int validateLicense(String filePath, String url, String data, String frameworkName, Context context) {
        return 0;
    }

    @Implementation
    protected static String getBaseUrl() {
        return url();
    }

    @Implementation
    protected static String getActivationUrl() {
        return url() + "activation/";
    }

    @Implementation
    protected static String getAnalyticsUrl() {
        return url() + "analytics/";
    }
}
