/*
 * Drives each help-desk job under Robolectric against a local HelpdeskServer and checks how far it
 * gets. Each test builds the screen or action a user would trigger and runs the action through
 * MobihelpService.handle via run. It then asserts the exception type where the job stops, what the
 * server recorded (requests, votes, tickets) and what ConfigStore holds. setUp gives every test a
 * fresh server holding article 7, a fixed clock and a reset store. Most tests then call
 * registered() to write the sync times, a flag and a user key that later screens read.
 */
package com.ralrolor.mobihelp.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.os.SystemClock;
import android.util.TimeFormatException;
import android.widget.EditText;

import java.io.File;
import java.util.ArrayList;

import com.ralrolor.mobihelp.Mobihelp;
import com.ralrolor.mobihelp.MobihelpConfig;
import com.ralrolor.mobihelp.R;
import com.ralrolor.mobihelp.activity.ConversationActivity;
import com.ralrolor.mobihelp.activity.FeedbackActivity;
import com.ralrolor.mobihelp.activity.SolutionArticleActivity;
import com.ralrolor.mobihelp.activity.SolutionArticleListActivity;
import com.ralrolor.mobihelp.activity.TicketListActivity;
import com.ralrolor.mobihelp.service.action.ActionTypeA;
import com.ralrolor.mobihelp.service.action.ActionTypeB;
import com.ralrolor.mobihelp.service.action.ArticleAction;
import com.ralrolor.mobihelp.service.action.ConversationMessage;
import com.ralrolor.mobihelp.service.action.PendingRequestAction;
import com.ralrolor.mobihelp.service.action.ProfileAction;
import com.ralrolor.mobihelp.service.action.ActionTypeC;
import com.ralrolor.mobihelp.service.action.Attachment;
import com.ralrolor.mobihelp.service.action.SyncAction;
import com.ralrolor.mobihelp.service.action.TicketAction;
import com.ralrolor.mobihelp.loader.SearchLoader;
import com.ralrolor.mobihelp.loader.TicketListLoader;
import com.ralrolor.mobihelp.service.task.ServiceUtils;
import com.ralrolor.mobihelp.util.ConfigStore;

import helpdesk.HelpdeskServer;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** One test a help-desk job; each runs as far as the hidden strings let it (README, "What hidden strings stop"). */
@RunWith(RobolectricTestRunner.class)
public class HelpdeskJobsTest {

    /**
     * Started in setUp and stopped in tearDown, so recorded requests, votes and tickets never
     * carry over from one test to the next.
     */
    private HelpdeskServer server;
    private Application app;
    private ConfigStore store;

    @Before
    public void setUp() throws Exception {
        server = HelpdeskServer.start(0);
        // Article id 7 is the one readAndVoteOnArticle opens and votes on, and "password" is the
        // term browseAndSearchFaq searches for.
        server.addArticle(7, "Getting started", "Reset a password", "<p>Open settings</p>", "password");
        // The times registered() stores are 2020-01-01T00:00:00Z, which is 1577836800000 ms and
        // well before this clock.
        SystemClock.setCurrentTimeMillis(1766000000000L); // December 2025: the stored sync times below are older
        app = RuntimeEnvironment.getApplication();
        store = new ConfigStore(app);
        // Resetting makes each test start with nothing stored, which the first, failing
        // list-screen build in browseAndSearchFaq relies on.
        store.reset();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
    }

    /**
     * Null until the first call to run, then reused for the rest of the test; JUnit builds a new
     * test instance per test, so it never outlives one test.
     */
    private MobihelpService service;

    /** What MobihelpService does with an action once it is read back from its intent (the step behind the stop). */
    private void run(Attachment action) {
        if (service == null) service = Robolectric.setupService(MobihelpService.class);
        // The action object is handed straight to handle with an empty intent and a null third
        // argument, so nothing is read from the intent.
        service.handle(new Intent(), action, null);
    }

    /** Runs the action up to the hidden string that stops it; returns what was thrown there. */
    private Throwable stop(Attachment action) {
        // Catching Throwable also catches Errors such as LinkageError, and the test fails if the
        // action completes without throwing.
        return assertThrows(Throwable.class, () -> run(action));
    }

    /** Charsets' hidden name: its class cannot load (ExceptionInInitializerError first, NoClassDefFoundError after). */
    private void charsetsStops(Attachment action) {
        // ExceptionInInitializerError and NoClassDefFoundError both extend LinkageError, so this
        // check holds whether this is the first stop in the JVM or a later one.
        assertTrue(stop(action) instanceof LinkageError);
    }

    /** The help desk's database name is blank: ContextImpl.getDatabasePath("") throws. */
    private void databaseStops(Attachment action) {
        assertTrue(stop(action) instanceof StringIndexOutOfBoundsException);
    }

    /** The state ConfigManager's registration leaves (behind the Charsets stop): the stand-in's host and a user key. */
    private void registered() {
        ActionTypeC config = new ActionTypeC();
        config.setDomain(server.url());
        // This is also the first call to run in most tests, so it is what creates the shared
        // service that offlineQueue later asks for system services.
        charsetsStops(config);
        // earlier conversation and solution syncs (ConfigStore's hidden default is no time)
        store.putString("}zqzy", "2020-01-01T00:00:00.000Z");
        store.putString("}zqzx", "2020-01-01T00:00:00.000Z");
        store.putBoolean("}zs{s", true);
        store.putString("}zp|y", "key-1");
    }

    @Test
    public void appCallsReachTheStore() {
        Mobihelp.setUserEmail(app, "ann@example.com");
        Mobihelp.setUserFullName(app, "Ann Broker");
        // The email is read back through getAuthToken, so that getter is where the email set above
        // is kept.
        assertEquals("ann@example.com", store.getAuthToken());
        assertEquals("Ann Broker", store.getUserName());

        Mobihelp.init(app, new MobihelpConfig(server.url(), "app-1", "secret-1"));
        assertNull(shadowOf(app).getNextStartedService()); // JsonMapper: the config is never serialised
        ActionTypeC config = new ActionTypeC();
        config.setDomain(server.url());
        config.setAppId("app-1");
        config.setAppSecret("secret-1");
        charsetsStops(config); // Charsets: the registration form is never written
        // The app id is stored even though the action throws, so the store is written before the
        // step that stops.
        assertEquals("app-1", store.getAppId());

        Mobihelp.clearUserData(app);
        assertNotNull(shadowOf(app).getNextStartedService());
        databaseStops(new TicketAction()); // the tables' SQL
        // The user name survives clearUserData, because the job it starts stops at the database
        // before clearing anything.
        assertEquals("Ann Broker", store.getUserName());
    }

    @Test
    public void browseAndSearchFaq() {
        // ConfigStore's hidden default ("~}") is no RFC 3339 time: with no sync time stored the list stops
        assertThrows(TimeFormatException.class, () -> Robolectric.buildActivity(SolutionArticleListActivity.class).setup());
        registered();
        // With the sync times now stored, the same screen that failed above builds.
        SolutionArticleListActivity screen = Robolectric.buildActivity(SolutionArticleListActivity.class).setup().get();
        assertNull(shadowOf(app).getNextStartedService()); // JsonMapper: the forced SyncAction is never serialised
        SyncAction sync = new SyncAction();
        sync.setForceSync(true);
        // The forced sync is run directly because the screen's own request never reaches the
        // service.
        run(sync);
        assertTrue(server.requests.toString(), server.requests.contains("GET ")); // the stand-in sent its solutions
        // 1577836800000 ms equals the 2020-01-01 time stored by registered(), so the sync left the
        // stored time unchanged.
        assertEquals(1577836800000L, store.getLastSyncTime().toMillis(false)); // the answer is not read ("}{p")
        SearchLoader search = new SearchLoader(screen, "password", true, new ArrayList<>());
        // Searching for "password" reads the local database, which stops the same way the service
        // jobs do.
        assertThrows(StringIndexOutOfBoundsException.class, search::loadInBackground); // the database
    }

    @Test
    public void readAndVoteOnArticle() {
        registered();
        Intent open = new Intent(app, SolutionArticleActivity.class).putExtra("}zsxs", "7");
        SolutionArticleActivity screen = Robolectric.buildActivity(SolutionArticleActivity.class, open).setup().get();
        // The click starts no service, so the same upvote is replayed below as a ProfileAction.
        screen.findViewById(R.id.mobihelp_upvote).performClick();
        assertNull(shadowOf(app).getNextStartedService()); // JsonMapper
        ProfileAction vote = new ProfileAction();
        vote.setSolutionId("7");
        vote.setUpvote(true);
        charsetsStops(vote);
        // No vote reaches the server because that action stops before anything is sent.
        assertTrue(server.votes.isEmpty());
    }

    @Test
    public void newTicketWithAttachment() throws Exception {
        registered();
        SolutionArticleListActivity list = Robolectric.buildActivity(SolutionArticleListActivity.class).setup().get();
        // Contact us on the list screen starts FeedbackActivity, and its intent is reused to build
        // that screen.
        shadowOf(list).clickMenuItem(R.id.mobihelp_menu_item_contact_us);
        Intent next = shadowOf(list).getNextStartedActivity();
        assertEquals(FeedbackActivity.class.getName(), next.getComponent().getClassName());
        FeedbackActivity screen = Robolectric.buildActivity(FeedbackActivity.class, next).setup().get();
        ((EditText) screen.findViewById(R.id.mobihelp_feedback_description)).setText("The upload stops");
        screen.findViewById(R.id.mobihelp_feedback_submit).performClick();
        assertNull(shadowOf(app).getNextStartedService()); // JsonMapper
        ActionTypeA ticket = new ActionTypeA();
        ticket.setSubject("The upload stops");
        ticket.setDescription("The upload stops");
        // A real temporary file gives the action an existing path to attach.
        ticket.setAttachmentPath(File.createTempFile("shot", ".png").getPath());
        charsetsStops(ticket); // the user's registration and the multipart ticket are never written
        // The server never receives a ticket, because the action stops before the ticket is sent.
        assertTrue(server.tickets.isEmpty());
    }

    @Test
    public void myConversations() {
        registered();
        TicketListActivity screen = Robolectric.buildActivity(TicketListActivity.class).setup().get();
        run(new ActionTypeB());
        // The request path carries the device id, so the server's log shows the list sync was sent
        // for this device.
        assertTrue(server.requests.toString(), server.requests.contains("GET " + store.getDeviceId())); // answer unread
        // Loading the ticket list reads the database and stops there.
        assertThrows(StringIndexOutOfBoundsException.class, new TicketListLoader(screen)::loadInBackground);
    }

    @Test
    public void conversationReplyAttachClose() throws Exception {
        registered();
        Intent open = new Intent(app, ConversationActivity.class).putExtra("}zs~s", "1")
                .putExtra("}zs~|", "Cannot upload").putExtra("}zs~}", "open");
        // ConversationAdapter compiles a hidden pattern ("}zs{{") when it loads
        assertThrows(ExceptionInInitializerError.class, () -> Robolectric.buildActivity(ConversationActivity.class, open).setup());
        ConversationMessage reply = new ConversationMessage();
        reply.setConversationId("1");
        reply.setText("Still stuck");
        // The reply is first run as text only, then again with a media path, so both the plain and
        // the attachment forms are covered; both stop at the same point.
        charsetsStops(reply);
        reply.setMediaUrl(File.createTempFile("shot", ".png").getPath());
        charsetsStops(reply);
        ArticleAction close = new ArticleAction();
        close.setConversationId("1");
        // Closing a conversation stops at the database rather than at Charsets.
        databaseStops(close);
        assertTrue(server.tickets.isEmpty());
    }

    @Test
    public void offlineQueue() {
        registered();
        // service is non-null here only because registered() already ran an action through run.
        ConnectivityManager network = (ConnectivityManager) service.getSystemService(Context.CONNECTIVITY_SERVICE);
        // The current network info is saved so that the online state can be restored after going
        // offline with a null active network.
        android.net.NetworkInfo online = network.getActiveNetworkInfo();
        shadowOf(network).setActiveNetworkInfo(null);
        ConversationMessage reply = new ConversationMessage();
        reply.setConversationId("1");
        reply.setText("Still stuck");
        databaseStops(reply); // queued in LogStore
        shadowOf(network).setActiveNetworkInfo(online);
        // Restoring the network and running the pending-request action covers the replay path,
        // which also stops at the database.
        databaseStops(new PendingRequestAction()); // replayed from LogStore
    }

    @Test
    public void blockedAndSuspended() {
        registered();
        server.status = -1;
        // The request is still sent and recorded with the server's status changed, even though the
        // answer is never read.
        run(new SyncAction());
        assertTrue(server.requests.contains("GET "));
        assertFalse(store.isBlocked()); // the stand-in's answer is not read ("}{p")
        store.setSdkDisabled(true); // what MobihelpService does with ERROR_BLOCKED
        SolutionArticleListActivity screen = Robolectric.buildActivity(SolutionArticleListActivity.class).setup().get();
        shadowOf(screen).clickMenuItem(R.id.mobihelp_menu_item_contact_us);
        // With the SDK disabled, Contact us starts no activity and shows the toast checked below
        // instead.
        assertNull(shadowOf(screen).getNextStartedActivity());
        assertEquals("Support is not available", ShadowToast.getTextOfLatestToast());
        Mobihelp.clearUserData(app);
        assertNotNull(shadowOf(app).getNextStartedService()); // still allowed while blocked
        store.setSdkDisabled(false);
        store.setAccountSuspended(true); // ERROR_STATUS_20 / 30
        ArticleAction close = new ArticleAction();
        ServiceUtils.sendToService(app, close);
        // With the account suspended, sendToService starts nothing, unlike clearUserData while
        // only blocked.
        assertNull(shadowOf(app).getNextStartedService());
    }
}
