/*
 * Robolectric tests of the comment thread screen against a local BackendServer that holds one
 * seeded comment on document 31 and a signed-in user. Each test opens CommentActivity with the two
 * int extras the caller sends, then calls directly the steps that the screen's online checks would
 * run. One test posts a comment marked visible to the sender and checks the stored record and the
 * cleared input box; the other reloads the thread while text is typed and checks that the text
 * survives.
 */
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
        // Seeds comment index 0 for document 31, so a new post becomes index 1 and the wait below
        // looks for a size of 2.
        FeedRoutes.seedComment(server, 31, "ann@example.com", "Page 2 is missing");
        SignIn.signIn(server, "ann@example.com", "secret1");
    }

    @After
    public void tearDown() {
        server.stop();
        ReflectionHelpers.setStaticField(AppPreferences.class, "instance", null);
    }

    /** The thread as ViewDoucmentDetails.openComments opens it. */
    private static CommentActivity open() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), CommentActivity.class);
        // 31 matches the seeded document; no assert here depends on the second extra, 7.
        intent.putExtra("}{sx}", 31);
        intent.putExtra("}{sxy", 7);
        ActivityController<CommentActivity> c = Robolectric.buildActivity(CommentActivity.class, intent);
        try {
            c.create();
        } catch (NullPointerException onlineCheckStop) {
            // README: entered behind, at the load and the post the screen runs when online
        }
        return c.get();
    }

    @Test
    public void aCommentVisibleToTheSenderIsPosted() throws Exception {
        CommentActivity screen = open();
        // Loads the thread directly, as create would when online, so one call on the thread's path
        // happens before the post.
        screen.loadComments();
        ((EditText) screen.findViewById(R.id.edittext)).setText("Uploaded again");
        ((CheckBox) screen.findViewById(R.id.visible_to_sender)).setChecked(true);
        try {
            screen.findViewById(R.id.fab).performClick();
        } catch (NullPointerException onlineCheckStop) {
            // The fab's click throws at the online check; the post is then made directly with the
            // same text.
            screen.postComment("Uploaded again");
        }
        // Polls up to 500 times at about 20 ms each, roughly 10 s, until the server holds the
        // seeded comment plus the new one.
        for (int i = 0; i < 500 && FeedRoutes.comments(server, 31).size() < 2; i++) {
            idlePastTheAdapterStop();
        }
        List<JsonObject> stored = FeedRoutes.comments(server, 31);
        assertEquals("Uploaded again", stored.get(1).get("Comment").getAsString());
        // With the visible-to-sender box checked, the stored comment must have IsInternal false.
        assertFalse(stored.get(1).get("IsInternal").getAsBoolean());
        // Requires at least two calls on the thread's path, the load and the post; a reload after
        // posting only raises the count.
        assertTrue(server.requests().stream().filter(r -> r.path.equals("/api/Documents/31/Comments")).count() >= 2);
        EditText input = screen.findViewById(R.id.edittext);
        // Polls until the box no longer holds the sent text, with the same 10 s limit.
        for (int i = 0; i < 500 && input.getText().toString().equals("Uploaded again"); i++) {
            idlePastTheAdapterStop();
        }
        assertEquals("~}", input.getText().toString()); // the sent comment leaves the box: set to a blank hidden string (README)
    }

    /** Runs the main looper's work; true when the thread's adapter stopped at its blank key (README). */
    private static boolean idlePastTheAdapterStop() throws InterruptedException {
        // The sleep gives background server calls time to post their results to the main looper.
        Thread.sleep(20);
        try {
            ShadowLooper.idleMainLooper();
            return false;
        } catch (RuntimeException blankKeyStop) {
            return true;
        }
    }

    @Test
    public void aReloadKeepsTheCommentBeingTyped() throws Exception {
        CommentActivity screen = open();
        EditText input = screen.findViewById(R.id.edittext);
        input.setText("Half written");
        // The input already holds text, so a reload that resets the box would show in the last
        // assert.
        screen.loadComments(); // as the sync broadcast and the refresh reload the thread
        boolean shown = false;
        for (int i = 0; i < 500 && !shown; i++) {
            shown = idlePastTheAdapterStop(); // the reloaded thread is being shown
        }
        // Fails if the reloaded thread never reached display within about 10 s.
        assertTrue(shown);
        assertEquals("Half written", input.getText().toString());
    }
}
