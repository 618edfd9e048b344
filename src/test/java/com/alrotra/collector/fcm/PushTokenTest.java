/*
 * Checks that a new push token reaches the backend. The messaging service's onNewToken only starts
 * RegistrationService. Robolectric records that start without running it, so the test takes the
 * recorded intent and runs the registration itself. It then waits until the backend holds the
 * token as the user's push handle.
 */
package com.alrotra.collector.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.BackendServer;
import backend.FeedRoutes;
import backend.ShadowFirebaseInstanceId;

import com.alrotra.collector.login.SignIn;

import app.settings.store.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PushTokenTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // the app's AppPreferences singleton keeps the first test's context: a fresh device per test
        ReflectionHelpers.setStaticField(AppPreferences.class, "instance", null);
        server = SignIn.signedIn();
    }

    @After
    public void tearDown() {
        // The token given to the Firebase shadow is cleared, so it is not left in place for a
        // later test.
        ShadowFirebaseInstanceId.deliver(null);
        server.stop();
        ReflectionHelpers.setStaticField(AppPreferences.class, "instance", null);
    }

    @Test
    public void aNewTokenReachesTheBackend() throws Exception {
        // the host delivers a new token to the manifest's messaging service
        ShadowFirebaseInstanceId.deliver("push-token-1");
        Robolectric.buildService(NotificationsListenerService.class).create().get().onNewToken("push-token-1");

        // The intent recorded by Robolectric must name RegistrationService; the same intent is
        // then handed to onHandleIntent.
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedService();
        assertEquals(RegistrationService.class.getName(), started.getComponent().getClassName());
        Robolectric.buildIntentService(RegistrationService.class, started).create().get().onHandleIntent(started);
        // The registration sends its request without blocking, so the test polls the backend until
        // the handle matches.
        SignIn.waitFor(() -> "push-token-1".equals(FeedRoutes.pushHandle(server, "ann@example.com")));
    }
}
