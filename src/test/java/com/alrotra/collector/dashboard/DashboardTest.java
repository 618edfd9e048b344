package com.alrotra.collector.dashboard;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.ListView;

import backend.BackendServer;
import backend.DashboardRoutes;

import com.alrotra.collector.R;
import com.alrotra.collector.home.SettingActivity;
import com.google.android.material.navigation.NavigationView;
import com.alrotra.collector.login.SignIn;

import io.swagger.client.model.ApplicationDto;

import com.alrotra.collector.sync.SyncAll;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class DashboardTest {

    private static final String EMAIL = "ann@example.com";
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        SignIn.newProcess();
        server = BackendServer.start(0);
        server.addUser(EMAIL, "secret1", "Ann", "Broker");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private List<String> calls() {
        return server.requests().stream().map(r -> r.method + " " + r.path).collect(Collectors.toList());
    }

    @Test
    public void afterSignInTheDashboardSyncsAndListsTheApplications() throws Exception {
        DashboardRoutes.addApplication(server, EMAIL, "Smith purchase", 1, 11, false);
        DashboardRoutes.addApplication(server, EMAIL, "Jones refinance", 2, 21, true);
        Intent intent = SignIn.signIn(server, EMAIL, "secret1");
        DashboardActivity screen = Dashboards.open(intent);
        ListView list = screen.findViewById(R.id.list_data);
        // the rows are drawn with an inflater got by a hidden service name (README): the list's adapter holds them
        Dashboards.idleUntil(NullPointerException.class);
        assertEquals(3, list.getAdapter().getCount());
        assertEquals("Jones refinance", ((ApplicationDto) list.getAdapter().getItem(0)).getName());
        assertTrue(calls().containsAll(Arrays.asList("GET /api/Sync/GetAllMobile", "GET /api/Activities/All",
                "GET /api/Workflow/Active/StatusCategory", "GET /api/Applications/V2")));
        assertEquals(1, SyncAll.count(SyncAll.class));
    }

    @Test
    public void newApplicationStaysBehindThePaymentGate() throws Exception {
        DashboardActivity screen = Dashboards.open(SignIn.signIn(server, EMAIL, "secret1"));
        // the + button's onAddApplication stops at NetworkUtils.isOnline (README); its online step is checkPayment
        screen.checkPayment();
        Dashboards.waitPastListStop(() -> screen.getSupportFragmentManager().findFragmentByTag("}z{x{") != null
                && screen.getSupportFragmentManager().findFragmentByTag("}z{x{").getView() != null);
        View dialog = screen.getSupportFragmentManager().findFragmentByTag("}z{x{").getView();
        assertEquals("Choose a plan to create applications.",
                ((TextView) dialog.findViewById(R.id.payment_message)).getText().toString());
        assertEquals(View.GONE, dialog.findViewById(R.id.btn_continue).getVisibility());
        assertTrue(calls().contains("GET /api/Payments/Check"));
    }

    @Test
    public void settingsOpenFromTheDrawerAndSaveToTheServer() throws Exception {
        DashboardActivity screen = Dashboards.open(SignIn.signIn(server, EMAIL, "secret1"));
        ((NavigationView) screen.findViewById(R.id.navigation_list)).getMenu().performIdentifierAction(R.id.nav_settings, 0);
        Intent next = shadowOf(screen).getNextStartedActivity();
        assertEquals(SettingActivity.class.getName(), next.getComponent().getClassName());
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class, next);
        try {
            controller.setup();
        } catch (NullPointerException stoppedByHiddenService) {
            // onCreate asks NetworkUtils.isOnline (README); its online step is loadSettings
        }
        SettingActivity settings = controller.get();
        settings.loadSettings();
        LinearLayout switches = settings.findViewById(R.id.content_layout);
        Dashboards.waitPastListStop(() -> switches.getChildCount() == 2);
        ((Switch) switches.findViewWithTag("EmailNotifications")).setChecked(false);
        settings.submitSettings(); // the save button's online step (isOnline stops, README)
        // the answer's onSaveFinished stops at the idle-timer label (hidden labels, README)
        Dashboards.idleUntil(IndexOutOfBoundsException.class);
        assertEquals("0", DashboardRoutes.settings(server, EMAIL).get("EmailNotifications"));
        assertEquals("0", DashboardRoutes.settings(server, EMAIL).get("PushNotifications"));
    }
}
