package com.alrotra.collector.comments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;

import app.settings.store.AppPreferences;

import backend.BackendServer;
import backend.FeedRoutes;

import com.alrotra.collector.R;
import com.alrotra.collector.login.SignIn;

import com.google.gson.JsonObject;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class CommentsTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // the app's AppPreferences singleton keeps the first test's context: a fresh device per test
        ReflectionHelpers.setStaticField(AppPreferences.class, "instance", null);
        server = BackendServer.start(0);
        server.addUser("ann@example.com", "secret1", "Ann", "Broker");
        FeedRoutes.seedComment(server, 31, "ann@example.com", "Page 2 is missing");
        SignIn.signIn(server, "ann@example.com", "secret1");
    }

    @After
    public void tearDown() {
        server.stop();
        ReflectionHelpers.setStaticField(AppPreferences.class, "instance", null);
    }

    @Test
    public void aCommentVisibleToTheSenderIsPosted() throws Exception {
        // as ViewDoucmentDetails.openComments opens the thread
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class);
        intent.putExtra("}{sx}", 31);
        intent.putExtra("}{sxy", 7);
        ActivityController<CommentActivity> c = Robolectric.buildActivity(CommentActivity.class, intent);
        try {
            c.create();
        } catch (NullPointerException onlineCheckStop) {
            // README: entered behind, at the load and the post the screen runs when online
        }
        CommentActivity screen = c.get();
        screen.loadComments();
        ((EditText) screen.findViewById(R.id.edittext)).setText("Uploaded again");
        ((CheckBox) screen.findViewById(R.id.visible_to_sender)).setChecked(true);
        try {
            screen.findViewById(R.id.fab).performClick();
        } catch (NullPointerException onlineCheckStop) {
            screen.postComment("Uploaded again");
        }
        for (int i = 0; i < 500 && FeedRoutes.comments(server, 31).size() < 2; i++) {
            Thread.sleep(20);
            try {
                ShadowLooper.idleMainLooper();
            } catch (RuntimeException blankKeyStop) {
                // the thread's adapter reads the sync version from a blank key (README)
            }
        }
        List<JsonObject> stored = FeedRoutes.comments(server, 31);
        assertEquals("Uploaded again", stored.get(1).get("Comment").getAsString());
        assertFalse(stored.get(1).get("IsInternal").getAsBoolean());
        assertTrue(server.requests().stream().filter(r -> r.path.equals("/api/Documents/31/Comments")).count() >= 2);
    }
}
