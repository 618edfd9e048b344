/*
 * Checks the splash screen's version check against a local backend. A supported version moves on
 * to the welcome screen; a too-old one shows the server's message and starts nothing. launch opens
 * the splash screen from the package's launch intent and confirms that it stopped at its online
 * check. Each test then calls checkAppVersion itself.
 */
package com.alrotra.collector.splashscreen;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import backend.BackendServer;

import com.alrotra.collector.home.MainActivity;
import com.alrotra.collector.login.SignIn;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class StartTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        // Points the app at this test's backend before the splash screen is built.
        SignIn.useHost(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /** The launcher as the system starts it; the online check before the version check is hidden (README). */
    private SplashScreenActivity launch() {
        // The intent the package manager resolves for launching the app, so the screen under test
        // is the one the launcher would open.
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        SplashScreenActivity splash = SignIn.open(SplashScreenActivity.class, launch);
        // A NullPointerException first means the splash stopped before its version check, which is
        // why the tests call checkAppVersion themselves.
        assertTrue(SignIn.stops.get(0) instanceof NullPointerException);
        return splash;
    }

    @Test
    public void theVersionCheckLeadsToTheWelcomeScreen() throws Exception {
        SplashScreenActivity splash = launch();
        splash.checkAppVersion();
        SignIn.waitFor(() -> shadowOf(splash).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(splash).getNextStartedActivity().getComponent().getClassName());
        // The version check is the first request the backend logged; its body is parsed to read
        // the fields the app sent.
        JsonObject sent = JsonParser.parseString(server.requests().get(0).body).getAsJsonObject();
        assertEquals("/api/Check", server.requests().get(0).path);
        // The app reports major version 1 on platform 1.
        assertEquals(1, sent.get("Major").getAsInt());
        assertEquals(1, sent.get("Platform").getAsInt());
    }

    @Test
    public void anUnsupportedVersionIsStoppedWithTheServersMessage() throws Exception {
        // Raising the server's minimum to 2.0.0 makes the app's major version 1 unsupported.
        server.setMinimumVersion(2, 0, 0);
        SplashScreenActivity splash = launch();
        splash.checkAppVersion();
        // The refusal arrives asynchronously, so this polls until a dialog is showing.
        SignIn.waitFor(() -> ShadowDialog.getLatestDialog() != null);
        TextView message = ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        assertEquals("This version is no longer supported. Please update the app.", message.getText().toString());
        // No next screen is started, so the user cannot get past the refusal.
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
