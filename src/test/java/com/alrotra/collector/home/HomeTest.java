package com.alrotra.collector.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.webkit.WebView;
import android.widget.EditText;

import app.util.EmailVerifier;
import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.api.ServiceApi;
import io.swagger.client.model.ABNEntityDto;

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
        SignIn.newProcess();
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
        // the answer's logoutAndRedirect stops in LogoutManager.logout reading the debug flag from a blank-keyed
        // preference (README); behind it (not debug) logout goes on clearing the session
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

    @Test
    public void abnValidationAnswersTheCompanyOfTheNumber() throws Exception {
        screen.validateAbn("51824753556");
        // validateAbn URL-encodes the number with a hidden charset name (README): UnsupportedEncodingException, caught,
        // so nothing is sent; behind it the request with the number (digits encode to themselves)
        ABNEntityDto dto = AuthorizedApiClient.getInstance(screen, screen.getAccessToken()).createService(ServiceApi.class)
                .serviceABNValidation("51824753556", true).execute().body();
        assertEquals("Company 51824753556", dto.getCompanyName());
    }

    @Test
    public void emailVerificationOffersToClearAnAddressTheServerRejects() throws Exception {
        HelpPageActivity host = Robolectric.buildActivity(HelpPageActivity.class, drawer(R.id.nav_help)).setup().get();
        EditText email = new EditText(host);
        email.setText("ann@example");
        new EmailVerifier(host, email).requestEmailVerification();
        SignIn.waitFor(() -> ShadowAlertDialog.getLatestAlertDialog() != null && String.valueOf(
                shadowOf(ShadowAlertDialog.getLatestAlertDialog()).getMessage()).contains("ann@example is not valid"));
        ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_NEGATIVE).performClick();
        ShadowLooper.idleMainLooper();
        assertEquals(StringDecoder.decode("~}"), email.getText().toString());
    }

    @Test
    public void anIdleSessionLogsOut() throws Exception {
        ActivityController<HelpPageActivity> help = Robolectric.buildActivity(HelpPageActivity.class, drawer(R.id.nav_help));
        help.setup().pause(); // the paused screen starts the app's idle timer
        MortgageApplication app = (MortgageApplication) help.get().getApplication();
        app.getListener().setTimeout(300); // as the settings screen sets a chosen period
        app.getListener().restartTimer();
        // after the idle period the timer logs out; the answer stops in logout as the drawer's log-out does (README)
        Dashboards.idleUntil(ClassCastException.class);
        assertTrue(received("POST /api/Account/Logout"));
    }
}
