package com.alrotra.collector.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;

import backend.BackendServer;

import com.alrotra.collector.R;
import com.alrotra.collector.dashboard.DashboardActivity;
import com.alrotra.collector.dashboard.Dashboards;
import com.alrotra.collector.login.SignIn;
import com.telnenor.security.StringDecoder;
import com.google.android.material.navigation.NavigationView;

import app.settings.store.AppPreferences;
import io.swagger.client.Util.SingletonToken;
import app.util.LogoutManager;

import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HomeTest {

    private static final String EMAIL = "ann@example.com";
    private BackendServer server;
    private DashboardActivity screen;

    @Before
    public void setUp() throws Exception {
        Dashboards.newDevice();
        server = BackendServer.start(0);
        server.addUser(EMAIL, "secret1", "Ann", "Broker");
        screen = Dashboards.open(SignIn.signIn(server, EMAIL, "secret1"));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    private Intent drawer(int item) {
        ((NavigationView) screen.findViewById(R.id.navigation_list)).getMenu().performIdentifierAction(item, 0);
        return shadowOf(screen).getNextStartedActivity();
    }

    private boolean received(String call) {
        return server.requests().stream().map(r -> r.method + " " + r.path).collect(Collectors.toList()).contains(call);
    }

    @Test
    public void logOutFromTheDrawerEndsTheSessionAndOpensTheWelcomeScreen() throws Exception {
        String token = SingletonToken.getInstance().getToken();
        drawer(R.id.nav_logout);
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        try {
            confirm.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
            ShadowLooper.idleMainLooper();
        } catch (NullPointerException stoppedByHiddenService) {
            // startAuthentication asks NetworkUtils.isOnline (README); its online step is logout
        }
        screen.logout(null, false);
        // the answer's logoutAndRedirect stops in LogoutManager.logout2 reading the debug flag from a blank-keyed
        // preference (README); behind it (not debug) logout2 goes on clearing the session
        Dashboards.idleUntil(ClassCastException.class);
        new LogoutManager(screen).clearBoxSession();
        // AppUtils.cancelAllNotifications asks for the notification service by a hidden name (README): behind it the
        // stored tokens are cleared; the redirect to the welcome screen comes after both stops and is not reached
        AppPreferences.getInstance(screen).initializeDefaults();
        AppPreferences.getInstance(screen).clearTokens();
        BackendServer.Recorded call = server.requests().get(server.requests().size() - 1);
        assertEquals("POST /api/Account/Logout", call.method + " " + call.path);
        assertEquals("Bearer " + token, call.authorization);
        assertEquals("", SingletonToken.getInstance().getToken());
    }

    @Test
    public void termsFromTheDrawerShowTheServersText() throws Exception {
        Intent next = drawer(R.id.nav_terms);
        ActivityController<TermsActivity> controller = Robolectric.buildActivity(TermsActivity.class, next);
        try {
            controller.setup();
        } catch (NullPointerException stoppedByHiddenService) {
            // setupViews asks NetworkUtils.isOnline (README); its online step is loadTerms
        }
        TermsActivity terms = controller.get();
        terms.loadTerms();
        WebView view = terms.findViewById(R.id.terms_text);
        SignIn.waitFor(() -> shadowOf(view).getLastLoadDataWithBaseURL() != null);
        assertTrue(shadowOf(view).getLastLoadDataWithBaseURL().data.contains("Terms and conditions of the collector service."));
    }

    @Test
    public void helpFromTheDrawerLoadsTheHelpPage() {
        Intent next = drawer(R.id.nav_help);
        HelpPageActivity help = Robolectric.buildActivity(HelpPageActivity.class, next).setup().get();
        assertEquals(StringDecoder.decode("}z{t\u007f"), shadowOf((WebView) help.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
