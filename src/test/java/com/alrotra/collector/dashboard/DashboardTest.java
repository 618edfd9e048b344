/*
 * Runs the dashboard end to end under Robolectric against a local BackendServer, one scenario per
 * test. setUp starts the server and registers one user. Each test then signs in through SignIn to
 * get the dashboard's launch Intent, opens the activity, and checks both its views and the
 * requests the server recorded. Where a screen step stops before its network work, the test calls
 * that work's method itself and then waits on a condition through the Dashboards helpers. calls
 * and lastListQuery both read the server's request log.
 */
package com.alrotra.collector.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.biometrics.BiometricManager;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ListView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.graphics.drawable.LayerDrawable;
import android.view.Menu;

import androidx.appcompat.widget.Toolbar;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.util.AppUtils;

import backend.BackendServer;
import backend.DashboardRoutes;
import backend.FeedRoutes;

import com.alrotra.collector.R;
import com.alrotra.collector.home.SettingActivity;
import com.google.android.material.navigation.NavigationView;
import com.alrotra.collector.login.PasswordDialog;
import com.alrotra.collector.login.SignIn;
import com.telnenor.security.StringDecoder;

import io.swagger.client.JsonUtil;
import io.swagger.client.model.All;
import io.swagger.client.model.ApplicationDto;

import com.alrotra.collector.sync.AppStatus;
import com.alrotra.collector.sync.DocumentStatus;
import com.alrotra.collector.sync.SyncService;
import com.alrotra.collector.sync.SyncAll;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    /**
     * The one account every test signs in as. The DashboardRoutes calls and the settings lookup
     * key their data by this address, so it must match the one passed to addUser.
     */
    private static final String EMAIL = "ann@example.com";
    /**
     * A new server is started in setUp and stopped in tearDown, so each test sees only its own
     * request log and seeded data.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        SignIn.newProcess();
        server = BackendServer.start(0);
        // "secret1" is the password each test passes to SignIn.signIn, and the one the fingerprint
        // test types into the password dialog.
        server.addUser(EMAIL, "secret1", "Ann", "Broker");
    }

    @After
    public void tearDown() {
        // Stopping the server here rather than inside the tests means it is freed even when an
        // assertion fails.
        server.stop();
    }

    /**
     * Flattens the request log to "METHOD path" strings such as "GET /api/Applications/V2",
     * dropping query and body. Tests can then check which endpoints were hit with contains or
     * containsAll, whatever the order or repeats.
     */
    private List<String> calls() {
        return server.requests().stream().map(r -> r.method + " " + r.path).collect(Collectors.toList());
    }

    @Test
    public void afterSignInTheDashboardSyncsAndListsTheApplications() throws Exception {
        // The fourth and fifth arguments line up with the ApplicationStatusCategory and
        // ApplicationStatus values that the search test later finds in its query; the last flag
        // differs between these two applications.
        DashboardRoutes.addApplication(server, EMAIL, "Smith purchase", 1, 11, false);
        DashboardRoutes.addApplication(server, EMAIL, "Jones refinance", 2, 21, true);
        // Two activity entries are seeded, and the badge assertion at the end expects exactly that
        // count, "2".
        FeedRoutes.seedActivity(server, "Bob", "uploaded", "Payslip", 3, 1, 1);
        FeedRoutes.seedActivity(server, "Bob", "commented on", "Payslip", 4, 1, 1);
        Intent intent = SignIn.signIn(server, EMAIL, "secret1");
        DashboardActivity screen = Dashboards.open(intent);
        ListView list = screen.findViewById(R.id.list_data);
        // the rows are drawn with an inflater got by a hidden service name (README): the list's adapter holds them
        Dashboards.idleUntil(NullPointerException.class);
        // Three rows for two applications: the paging test shows the adapter counts a footer row
        // after the data, so 2 + 1 = 3.
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Jones refinance", ((ApplicationDto) list.getAdapter().getItem(0)).getName());
        // containsAll ignores order and any other calls, so this only requires that each of the
        // four endpoints was hit at least once during sign-in and load.
        assertTrue(calls().containsAll(Arrays.asList("GET /api/Sync/GetAllMobile", "GET /api/Activities/All",
                "GET /api/Workflow/Active/StatusCategory", "GET /api/Applications/V2")));
        // The sync result must be stored as exactly one SyncAll record and one AppStatus record.
        assertEquals(1, SyncAll.count(SyncAll.class));
        assertEquals(1, AppStatus.count(AppStatus.class));
        // the activity badge shows the unseen count
        Menu menu = ((Toolbar) screen.findViewById(R.id.toolbar)).getMenu();
        // The menu item may not exist yet even after the list has loaded, so the test waits for it
        // before reading its icon.
        Dashboards.waitPastListStop(() -> menu.findItem(R.id.activity_feeds) != null);
        LayerDrawable icon = (LayerDrawable) menu.findItem(R.id.activity_feeds).getIcon();
        // The badge is one layer of the icon's LayerDrawable; its text is read through
        // ReflectionHelpers and compared with the two seeded activities.
        assertEquals("2", ReflectionHelpers.getField(icon.findDrawableByLayerId(R.id.ic_badge), "text"));
    }

    @Test
    public void aSyncWithoutOneListStillStoresTheOthers() {
        // The JSON gives only three of All's lists, two of them empty, and leaves any others out.
        // The service must still store the single DocumentStatus entry.
        new SyncService().startService(RuntimeEnvironment.getApplication(), (All) JsonUtil.deserializeToObject(
                "{\"NoteType\":[],\"DocumentCommentType\":[],\"DocumentStatus\":[{\"Id\":1,\"Name\":\"Requested\"}]}", All.class));
        assertEquals(1, DocumentStatus.count(DocumentStatus.class));
    }

    @Test
    public void theListPagesAtItsEndRefreshesAndOpensAnApplication() throws Exception {
        // Sixteen applications are one more than the first load shows: the first wait expects 15
        // rows plus the footer.
        for (int i = 1; i <= 16; i++) DashboardRoutes.addApplication(server, EMAIL, "Loan " + i, 1, 11, false);
        DashboardActivity screen = Dashboards.open(SignIn.signIn(server, EMAIL, "secret1"));
        ListView list = screen.findViewById(R.id.list_data);
        Dashboards.waitPastListStop(() -> list.getAdapter() != null && list.getAdapter().getCount() == 16); // 15 and the footer
        // at the list's end onScroll asks NetworkUtils.isOnline (README); its online step loads the next page
        Dashboards.list(screen).loadMoreApplications();
        // The next page adds the one remaining application, so the count becomes 16 data rows plus
        // the footer, 17.
        Dashboards.waitPastListStop(() -> list.getAdapter().getCount() == 17);
        // Index 15 is the 16th data row. "Loan 1" landing there shows the list runs from newest to
        // oldest, with Loan 16 at index 0.
        assertEquals("Loan 1", ((ApplicationDto) list.getAdapter().getItem(15)).getName());
        // lastListQuery picks the most recent /api/Applications/V2 request; its dlt parameter must
        // read "2" for this second page load.
        assertEquals("2", lastListQuery().get("dlt"));
        // pull to refresh: onRefresh asks isOnline too; its online step reloads the first page
        DashboardRoutes.addApplication(server, EMAIL, "Loan 17", 1, 11, false);
        // Loan 17 is added only after paging, so finding it at index 0 later proves this call
        // fetched the list again instead of reusing the loaded rows.
        Dashboards.list(screen).loadApplications(true, null);
        SwipeRefreshLayout swipe = screen.findViewById(R.id.swipe_refresh_layout);
        // The spinner turning off marks the reload as finished, so the list is read only after
        // that.
        Dashboards.waitPastListStop(() -> !swipe.isRefreshing());
        assertEquals("Loan 17", ((ApplicationDto) list.getAdapter().getItem(0)).getName());
        // Position 0 holds Loan 17, the 17th application added. The started
        // ViewApplicationActivity must therefore carry id 17 under viewApplicationIdKey.
        list.performItemClick(null, 0, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(ViewApplicationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(17, next.getIntExtra(AppUtils.viewApplicationIdKey, 0));
    }

    @Test
    public void theSearchDrawerAndTheFiltersNarrowTheList() throws Exception {
        DashboardRoutes.addApplication(server, EMAIL, "Smith purchase", 1, 11, true);
        // The id of the one application the filters below are expected to leave in the list.
        int match = DashboardRoutes.addApplication(server, EMAIL, "Smith refinance", 2, 22, true);
        DashboardRoutes.addApplication(server, EMAIL, "Smith bridging", 2, 22, true);
        DashboardRoutes.addApplication(server, EMAIL, "Jones refinance", 2, 22, true);
        DashboardRoutes.addApplication(server, EMAIL, "Smith top-up", 2, 22, false);
        // Application 3 gets 4 days left and the rest get -1. Days left is then the only thing
        // that separates Smith bridging (id 3) from the match (id 2).
        for (int id = 1; id <= 5; id++) DashboardRoutes.setDaysLeft(server, id, id == 3 ? 4 : -1);
        DashboardActivity screen = Dashboards.open(SignIn.signIn(server, EMAIL, "secret1"));
        ListView list = screen.findViewById(R.id.list_data);
        // Five applications plus the footer row.
        Dashboards.waitPastListStop(() -> list.getAdapter() != null && list.getAdapter().getCount() == 6);
        Dashboards.list(screen).getView().findViewById(R.id.action_search).performClick(); // opens the search drawer
        EditText text = screen.findViewById(R.id.search);
        CheckBox action = screen.findViewById(R.id.action_required_checkbox), overDue = screen.findViewById(R.id.over_due_checkbox),
                notSeen = screen.findViewById(R.id.not_seen_checkbox);
        text.setText("smith");
        action.setChecked(true);
        overDue.setChecked(true);
        notSeen.setChecked(true);
        Dashboards.choose(screen, 1, 2); // Lodged, Settled
        try {
            screen.findViewById(R.id.filter_button).performClick();
        } catch (NullPointerException stoppedByHiddenService) {
            // searchApplications asks NetworkUtils.isOnline (README); the test goes on behind it
        }
        // Dashboards.search is handed the values read back from the views, so it searches with
        // exactly what the drawer shows.
        Dashboards.search(screen, text.getText().toString(), action.isChecked(), overDue.isChecked(), notSeen.isChecked());
        // Two rows are one match plus the footer. Tracing the data: id 1 has category 1 and status
        // 11, id 4 has no "smith" in its name, id 5 has the last flag false, and id 3 differs only
        // in days left. That leaves id 2.
        Dashboards.waitPastListStop(() -> list.getAdapter().getCount() == 2);
        assertEquals(match, (int) ((ApplicationDto) list.getAdapter().getItem(0)).getId());
        Map<String, String> q = lastListQuery();
        // The keys must match the server's parameter names exactly. isOwner is expected to be left
        // out of the query, so its entry is null.
        assertEquals(Arrays.asList("smith", "22", "2", "true", "true", "true", null), Arrays.asList(q.get("Name"),
                q.get("ApplicationStatus"), q.get("ApplicationStatusCategory"), q.get("filterByActionRequired"),
                q.get("overDueDate"), q.get("isNotSeen"), q.get("isOwner")));
    }

    @Test
    public void theFingerprintOfferChecksThePasswordAndTurnsOnFingerprintSignIn() throws Exception {
        Intent intent = SignIn.signIn(server, EMAIL, "secret1");
        // the host's fingerprint hardware (Robolectric shadows): a secure lock screen and an enrolled fingerprint
        Application app = RuntimeEnvironment.getApplication();
        // The secure keyguard and canAuthenticate are set before buildActivity, so they are in
        // place when the activity starts.
        shadowOf(app.getSystemService(KeyguardManager.class)).setIsKeyguardSecure(true);
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(BiometricManager.class))).setCanAuthenticate(true);
        shadowOf(app).grantPermissions(StringDecoder.decode("}{s\u007fz")); // hidden permission name (README)
        DashboardActivity screen = Robolectric.buildActivity(DashboardActivity.class, intent).setup().get();
        // The first fragment is looked up on the platform fragment manager and the password dialog
        // on the support one. Each tag is used exactly as written.
        SignIn.waitFor(() -> screen.getFragmentManager().findFragmentByTag("}{rus") != null);
        ((DialogFragment) screen.getFragmentManager().findFragmentByTag("}{rus")).getDialog().findViewById(R.id.yes_button)
                .performClick();
        SignIn.waitFor(() -> screen.getSupportFragmentManager().findFragmentByTag("\u007f{q~") != null);
        Dialog password = ((PasswordDialog) screen.getSupportFragmentManager().findFragmentByTag("\u007f{q~")).getDialog();
        ((EditText) password.findViewById(R.id.edtPassword)).setText("secret1");
        try {
            password.findViewById(R.id.savepassword).performClick();
        } catch (NullPointerException stoppedByHiddenService) {
            // onPasswordSaved asks NetworkUtils.isOnline (README); its online step is verifyPasswordForTouch
        }
        // Passing the same Dialog lets the test check afterwards that it was closed.
        screen.verifyPasswordForTouch("secret1", password);
        // once checked the dashboard loads, up to its stop at the device key (README)
        Dashboards.idleUntil(ClassCastException.class);
        // The confirmation toast, both AppUtils flags and a closed dialog together show that
        // fingerprint sign-in was turned on.
        assertEquals(screen.getString(R.string.enable_touch_confirmation), ShadowToast.getTextOfLatestToast());
        assertTrue(AppUtils.isFlagOne(screen) && AppUtils.isFlagTwo(screen) && !password.isShowing());
        // The typed password must reach the server: some request to /api/Account/CheckPassword has
        // a body containing "secret1".
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/Account/CheckPassword")
                && r.body.contains("secret1")));
    }

    private Map<String, String> lastListQuery() {
        // reduce((a, b) -> b) keeps the last matching request, so the query comes from the most
        // recent list load. get() throws NoSuchElementException if no list request was made.
        return server.requests().stream().filter(r -> r.path.equals("/api/Applications/V2")).reduce((a, b) -> b).get().query;
    }

    @Test
    public void newApplicationStaysBehindThePaymentGate() throws Exception {
        DashboardActivity screen = Dashboards.open(SignIn.signIn(server, EMAIL, "secret1"));
        // the + button's onAddApplication stops at NetworkUtils.isOnline (README); its online step is checkPayment
        screen.checkPayment();
        // Waits until the payment fragment is added and has created its view, because that view is
        // read right after.
        Dashboards.waitPastListStop(() -> screen.getSupportFragmentManager().findFragmentByTag("}z{x{") != null
                && screen.getSupportFragmentManager().findFragmentByTag("}z{x{").getView() != null);
        View dialog = screen.getSupportFragmentManager().findFragmentByTag("}z{x{").getView();
        assertEquals("Choose a plan to create applications.",
                ((TextView) dialog.findViewById(R.id.payment_message)).getText().toString());
        // With no plan, the continue button is hidden, so the user cannot go on to create an
        // application.
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_continue).getVisibility());
        // The gate's answer must come from a GET to /api/Payments/Check.
        assertTrue(calls().contains("GET /api/Payments/Check"));
    }

    @Test
    public void settingsOpenFromTheDrawerAndSaveToTheServer() throws Exception {
        DashboardActivity screen = Dashboards.open(SignIn.signIn(server, EMAIL, "secret1"));
        ((NavigationView) screen.findViewById(R.id.navigation_list)).getMenu().performIdentifierAction(R.id.nav_settings, 0);
        // Robolectric records the started Intent instead of launching it, so the test builds
        // SettingActivity itself from that Intent.
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, next);
        try {
            controller.setup();
        } catch (NullPointerException stoppedByHiddenService) {
            // onCreate asks NetworkUtils.isOnline (README); its online step is loadSettings
        }
        SettingActivity settings = controller.get();
        // Runs the settings load that setup did not reach; the wait below then holds until the
        // answer has built the switches.
        settings.loadSettings();
        LinearLayout switches = settings.findViewById(R.id.content_layout);
        // Two switches, matching the two settings read back at the end. Each switch is found by
        // its setting key as a tag, and only EmailNotifications is turned off.
        Dashboards.waitPastListStop(() -> switches.getChildCount() == 2);
        ((Switch) switches.findViewWithTag("EmailNotifications")).setChecked(false);
        settings.submitSettings(); // the save button's online step (isOnline stops, README)
        // the answer's onSaveFinished stops at the idle-timer label (hidden labels, README)
        Dashboards.idleUntil(IndexOutOfBoundsException.class);
        // The server keeps the submitted values as strings. Both settings must end as "0",
        // PushNotifications included, even though this test did not touch it.
        assertEquals("0", DashboardRoutes.settings(server, EMAIL).get("EmailNotifications"));
        assertEquals("0", DashboardRoutes.settings(server, EMAIL).get("PushNotifications"));
    }
}
