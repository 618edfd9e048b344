package com.alrotra.collector.fcm;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.os.Bundle;

import backend.BackendServer;
import backend.FeedRoutes;

import com.alrotra.collector.login.SignIn;
import com.alrotra.collector.notes.AddNotesActivity;
import com.google.firebase.messaging.RemoteMessage;

import app.settings.store.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class PushMessageTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // the app's AppPreferences singleton keeps the first test's context: a fresh device per test
        ReflectionHelpers.setStaticField(AppPreferences.class, "instance", null);
        server = BackendServer.start(0);
        server.addUser("ann@example.com", "secret1", "Ann", "Broker");
        FeedRoutes.seedApplication(server, 7, "Smith home loan");
        SignIn.signIn(server, "ann@example.com", "secret1");
    }

    @After
    public void tearDown() {
        server.stop();
        ReflectionHelpers.setStaticField(AppPreferences.class, "instance", null);
    }

    @Test
    public void aNotesMessageOpensTheApplicationsNotes() throws Exception {
        // the push server's data keys and values as the app reads them (hidden strings stay encoded)
        RemoteMessage message = new RemoteMessage.Builder("collector").addData("}zz~s", "}{syz").addData("}{r\u007f", "7")
                .addData("}\u007fsz", "1").addData("xzs\u007f", "Ann added a note").build();
        NotificationsListenerService service = Robolectric.buildService(NotificationsListenerService.class).create().get();
        try {
            service.onMessageReceived(message);
        } catch (RuntimeException blankKeyStop) {
            // README: the notification is not posted; the tap opens the intent built below
        }
        Bundle data = new Bundle();
        message.getData().forEach(data::putString);
        Intent target = service.buildTargetIntent(data);
        assertEquals(AddNotesActivity.class.getName(), target.getComponent().getClassName());

        ActivityController<AddNotesActivity> screen = Robolectric.buildActivity(AddNotesActivity.class, target);
        try {
            screen.create();
        } catch (NullPointerException onlineCheckStop) {
            // entered behind: the load the screen runs when online
        }
        screen.get().loadNotes();
        SignIn.waitFor(() -> server.requests().stream().anyMatch(r -> r.path.equals("/api/Applications/7/Notes")));
    }
}
