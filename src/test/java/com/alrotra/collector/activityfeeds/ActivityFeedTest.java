package com.alrotra.collector.activityfeeds;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import backend.BackendServer;
import backend.FeedRoutes;

import com.alrotra.collector.comments.CommentActivity;
import com.alrotra.collector.login.SignIn;

import io.swagger.client.model.ActivitiesDTO;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class ActivityFeedTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = SignIn.signedIn();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        SignIn.newProcess();
    }

    /** The feed as the dashboard's menu item opens it, with the list fragment its first page made. */
    private static ActivityFeedFragment openFeed() throws Exception {
        // its online check is a stop (README)
        ActivityController<ActivityFeed> c = Robolectric.buildActivity(ActivityFeed.class,
                new Intent(RuntimeEnvironment.getApplication(), ActivityFeed.class));
        try {
            c.create();
        } catch (NullPointerException onlineCheckStop) {
            // entered behind: the load the screen runs when online
        }
        c.start().resume();
        ActivityFeed screen = c.get();
        screen.loadActivities();
        ActivityFeedFragment[] feed = {null};
        for (int i = 0; i < 500 && feed[0] == null; i++) {
            Thread.sleep(20);
            try {
                ShadowLooper.idleMainLooper();
            } catch (NullPointerException seenCheckStop) {
                // the list's "mark seen" online check in onCreateView (README)
                feed[0] = (ActivityFeedFragment) screen.getSupportFragmentManager().getFragments().get(0);
            }
        }
        return feed[0];
    }

    @Test
    public void anEntryOpensTheCommentsItNames() throws Exception {
        FeedRoutes.seedActivity(server, "Bob Borrower", "commented on", "Payslip", 4, 31, 7);
        ActivityFeedFragment feed = openFeed();
        ActivityFeed screen = (ActivityFeed) feed.getActivity();
        // behind the stops: the page the fragment received, and the click's online check; the entry opens what it names
        ActivitiesDTO page = (ActivitiesDTO) feed.getArguments().getSerializable("}z{~|");
        assertEquals(1L, (long) page.getUnread());
        feed.openCommentScreen(page.getResults().get(0));
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(CommentActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(31, next.getIntExtra("}{sx}", 0));
        assertEquals(7, next.getIntExtra("}{sxy", 0));
    }

    @Test
    public void aPageThatFailedIsAskedForAgainOnTheNextScroll() throws Exception {
        FeedRoutes.seedActivity(server, "Bob Borrower", "commented on", "Payslip", 4, 31, 7);
        ActivityFeedFragment feed = openFeed();
        server.stop(); // the server cannot be reached
        // scrolled to the bottom, past its online check (a stop, README): the page request and the block it sets
        feed.fetchActivities("1");
        ReflectionHelpers.setField(feed, "endReached", true);
        SignIn.waitFor(() -> ShadowToast.getLatestToast() != null);
        // the next scroll to the bottom asks again: it reaches the online check
        assertThrows(NullPointerException.class, () -> feed.onScroll(null, 0, 1, 1));
    }
}
