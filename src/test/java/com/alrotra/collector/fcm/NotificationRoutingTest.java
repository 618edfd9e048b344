/*
 * Checks that a notification payload leads to the same screen and the same extras whichever
 * builder handles it: IntentRouter, LoginActivity's buildNotificationIntent and getIntentForRoute,
 * NotificationActivty, and NotificationsListenerService. Each test starts from a backend with a
 * signed-in user and stops that backend afterwards. The first test then follows the "send docs"
 * route into SendOutDocuments and checks that the application's documents load. The second test
 * checks that the same route, given an application id the backend does not have, ends on the
 * dashboard.
 */
package com.alrotra.collector.fcm;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Bundle;
import android.widget.ListView;

import app.navigation.IntentRouter;
import app.util.AppUtils;

import backend.ApplicationRoutes;
import backend.BackendServer;
import backend.OutDocumentRoutes;

import com.alrotra.collector.R;
import com.alrotra.collector.comments.CommentActivity;
import com.alrotra.collector.dashboard.DashboardActivity;
import com.alrotra.collector.document.ViewDoucmentDetails;
import com.alrotra.collector.editapplication.OutDocumentAdapter;
import com.alrotra.collector.editapplication.SendOutDocuments;
import com.alrotra.collector.editapplication.SendOutDocumentsTest;
import com.alrotra.collector.home.SettingActivity;
import com.alrotra.collector.login.LoginActivity;
import com.alrotra.collector.login.SignIn;
import com.alrotra.collector.notes.AddNotesActivity;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.google.gson.JsonParser;

import java.util.TreeMap;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NotificationRoutingTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // SignIn.signedIn gives a running backend with a user already signed in; it is kept so
        // tearDown can stop it.
        server = SignIn.signedIn();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // The server is stopped before SignIn.newProcess, so each test begins only from its own
        // setUp.
        SignIn.newProcess();
    }

    /** The screen an intent opens and its extras, in key order. */
    private static String target(Intent i) {
        // A TreeMap sorts the extras by key, so two intents holding the same extras in a different
        // order give the same string; extras {b=1, a=2} print as {a=2, b=1}.
        TreeMap<String, Object> extras = new TreeMap<>();
        Bundle b = i.getExtras();
        // An intent without extras keeps the map empty, so its string ends in {}.
        if (b != null) for (String k : b.keySet()) extras.put(k, b.get(k));
        return i.getComponent().getClassName() + extras;
    }

    @Test
    public void eachTypeOpensItsScreenAndSendDocsOpensTheApplicationsDocuments() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // payload types and keys as the code reads them (hidden strings, encoded as written)
        Object[][] routes = {{"}{s\u007f}", ViewApplicationActivity.class}, {"}{sx{", DashboardActivity.class},
                {"}{sxz", ViewDoucmentDetails.class}, {"}{sx~", CommentActivity.class}, {"}{sx|", SendOutDocuments.class},
                {"}{sy{", SettingActivity.class}, {"}{syz", AddNotesActivity.class}};
        // The activity is built but never created; only its routing methods are called, and they
        // take the payload and context as arguments.
        LoginActivity base = Robolectric.buildActivity(LoginActivity.class).get();
        for (Object[] route : routes) {
            // Every route gets the same three extra fields, so only the type decides which screen
            // opens.
            JSONObject payload = new JSONObject().put("\u007f~{~", route[0]).put("}{s\u007f|", 7).put("}{sxx", 9).put("}{sy\u007f", 1);
            Intent routed = new IntentRouter(payload, app).buildIntent();
            assertEquals(((Class<?>) route[1]).getName(), routed.getComponent().getClassName());
            // Comparing the target strings checks the class name and every extra, not only the
            // screen.
            assertEquals(target(routed), target(base.buildNotificationIntent(payload, app)));
        }

        // "send docs", from a link or a push message, opens the existing application's documents (view flow)
        int id = ApplicationRoutes.add(server, JsonParser.parseString("{\"Name\":\"Bob Lender\",\"Stakeholders\":[{\"Id\":11,"
                + "\"StakeholderApplicationId\":21,\"Name\":\"Bob\",\"Surname\":\"Lender\",\"StakeholderTypeId\":1}]}").getAsJsonObject(), 1);
        // One out document is seeded so the documents screen has an item to list.
        OutDocumentRoutes.addOutDocument(server, "Privacy form", false, 1);
        Intent routed = new IntentRouter(new JSONObject().put("\u007f~{~", "}{sx|").put("}{s\u007f|", id), app).buildIntent();
        assertEquals(SendOutDocuments.class.getName(), routed.getComponent().getClassName());
        assertEquals("}{sxr", routed.getStringExtra("}{s}x")); // the view flow
        assertEquals(id, routed.getIntExtra(AppUtils.viewApplicationIdKey, 0));
        // A push message carries the application id as a string; each builder must turn it into
        // the same int extra that IntentRouter puts in.
        Bundle push = new Bundle();
        push.putString("}zz~s", "}{sx|");
        push.putString("}{r\u007f", String.valueOf(id));
        assertEquals(target(routed), target(base.getIntentForRoute(push)));
        // Each builder is called on an activity or service that is built but not created.
        assertEquals(target(routed), target(Robolectric.buildActivity(NotificationActivty.class).get().buildTargetIntent(push)));
        assertEquals(target(routed), target(Robolectric.buildService(NotificationsListenerService.class).get().buildTargetIntent(push)));

        // SendOutDocuments loads its list in the background, so the test waits for the adapter
        // before it reads items.
        ListView list = SendOutDocumentsTest.load(routed).findViewById(R.id.out_document_recycler_view);
        SignIn.waitFor(() -> list.getAdapter() != null);
        assertEquals("Bob Lender", ((OutDocumentAdapter) list.getAdapter()).getItems().get(0).getSummary());
    }

    @Test
    public void sendDocsForAnApplicationSinceDeletedReturnsHome() throws Exception {
        // Id 99 is never added to this test's backend.
        Intent routed = new IntentRouter(new JSONObject().put("\u007f~{~", "}{sx|").put("}{s\u007f|", 99), RuntimeEnvironment.getApplication()).buildIntent();
        SendOutDocuments screen = SendOutDocumentsTest.load(routed);
        // The test waits until a screen has been started, then checks that it is the dashboard.
        SignIn.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(DashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
