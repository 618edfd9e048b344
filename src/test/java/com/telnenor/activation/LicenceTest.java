package com.telnenor.activation;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import backend.BackendServer;

import com.google.gson.JsonParser;
import com.telnenor.analytics.TelnenorAnalytics;
import com.telnenor.data.UserData;
import com.telnenor.security.TelnenorSecurity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class LicenceTest {

    /** Waits for the licence check thread that TelnenorAnalytics.start runs at the app's start. */
    private static void awaitLicenceCheck() throws InterruptedException {
        for (Thread thread : Thread.getAllStackTraces().keySet()) {
            for (StackTraceElement frame : thread.getStackTrace()) {
                if (frame.getClassName().startsWith(TelnenorAnalytics.class.getName())) {
                    thread.join(10000);
                    break;
                }
            }
        }
    }

    @Test
    public void bothLicencesStayRefused() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // the analytics SDK's check at the app's start: refused, so its upload stays off
        awaitLicenceCheck();
        assertFalse(UserData.isActivateFramework());
        assertEquals(0, ActivationAPI.validateLicense(app, "Analytics", UserData.getSdkVersion()));

        // the security SDK's activation (reached from TelnenorSecurity.activate by a hidden class name)
        SecurityActivator.activate(app);
        List<BackendServer.Recorded> requests = BackendServer.shared().requests();
        BackendServer.Recorded sent = requests.get(requests.size() - 1);
        assertEquals("/activation/", sent.path);
        assertEquals(TelnenorSecurity.getApplicationGUID(),
                JsonParser.parseString(sent.body).getAsJsonObject().get("AppGUID").getAsString());
        // the licence server refused: nothing is cached
        assertFalse(new File(app.getFilesDir(), "cache.txt").exists());
    }
}
