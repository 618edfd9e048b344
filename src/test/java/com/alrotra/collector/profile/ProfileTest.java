package com.alrotra.collector.profile;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.widget.Button;
import android.widget.EditText;

import backend.BackendServer;
import backend.DashboardRoutes;
import backend.GoogleSignInStandIn;

import com.alrotra.collector.R;
import com.alrotra.collector.dashboard.DashboardActivity;
import com.alrotra.collector.dashboard.Dashboards;
import com.alrotra.collector.login.SignIn;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.material.navigation.NavigationView;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class ProfileTest {

    private static final String EMAIL = "ann@example.com";
    private BackendServer server;
    private ProfileActivity profile;
    private Intent next;

    @Before
    public void setUp() throws Exception {
        SignIn.newProcess();
        server = BackendServer.start(0);
        server.addUser(EMAIL, "secret1", "Ann", "Broker");
        DashboardActivity screen = Dashboards.open(SignIn.signIn(server, EMAIL, "secret1"));
        ((NavigationView) screen.findViewById(R.id.navigation_list)).getMenu().performIdentifierAction(R.id.nav_profile, 0);
        next = shadowOf(screen).getNextStartedActivity();
        ActivityController<ProfileActivity> controller = Robolectric.buildActivity(ProfileActivity.class, next);
        try {
            controller.setup();
        } catch (IndexOutOfBoundsException stoppedByHiddenAsset) {
            // initViews picks country entry 0 of the list read from a hidden asset (README); behind it the online
            // check stops too, and its online step is loadCollectorDto
        }
        profile = controller.get();
        profile.loadCollectorDto();
        EditText name = profile.findViewById(R.id.profileFirstName);
        SignIn.waitFor(() -> "Ann".equals(name.getText().toString()));
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void profileLoadsAndSavesToTheServer() throws Exception {
        assertEquals(EMAIL, ((EditText) profile.findViewById(R.id.profileEmail)).getText().toString());
        ((EditText) profile.findViewById(R.id.profileFirstName)).setText("Anna");
        ((EditText) profile.findViewById(R.id.edtCountry)).setText("+61");
        ((EditText) profile.findViewById(R.id.profileMobile)).setText("412345678");
        try {
            profile.findViewById(R.id.profile_save).performClick();
        } catch (IllegalStateException stoppedByHiddenService) {
            // (the layout's onClick wraps the stop) the checked form reaches NetworkUtils.isOnline (README); its online step is saveCollector
        }
        profile.saveCollector();
        SignIn.waitFor(() -> "Anna".equals(server.profile(EMAIL).get("Name").getAsString()));
        assertEquals("Broker", server.profile(EMAIL).get("Surname").getAsString());
    }

    @Test
    public void changePasswordFromTheProfileChangesItOnTheServer() throws Exception {
        profile.findViewById(R.id.btnChangePassword).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edt_oldpassword)).setText("secret1");
        ((EditText) dialog.findViewById(R.id.edt_newpassword)).setText("secret22");
        ((EditText) dialog.findViewById(R.id.edt_confirmpassword)).setText("secret22");
        try {
            dialog.findViewById(R.id.btn_send).performClick();
        } catch (NullPointerException stoppedByHiddenService) {
            // the checked dialog closes, then asks NetworkUtils.isOnline (README); its online step is changePassword
        }
        assertTrue(!dialog.isShowing());
        profile.changePassword("secret1", "secret22");
        SignIn.waitFor(() -> DashboardRoutes.hasPassword(server, EMAIL, "secret22"));
    }

    @Test
    public void googleLinksAndUnlinksFromTheProfile() throws Exception {
        Button google = profile.findViewById(R.id.activate);
        google.performClick(); // no Google login yet: the button starts Google's sign-in
        ShadowActivity.IntentForResult signIn = shadowOf(profile).getNextStartedActivityForResult();
        Intent result = GoogleSignInStandIn.result(EMAIL, "google-code-1");
        try {
            shadowOf(profile).receiveResult(signIn.intent, Activity.RESULT_OK, result);
        } catch (NullPointerException stoppedByHiddenService) {
            // onSignInSuccess asks NetworkUtils.isOnline (README); its online step is linkGoogleAccount
        }
        profile.linkGoogleAccount(GoogleSignIn.getSignedInAccountFromIntent(result).getResult());
        SignIn.waitFor(() -> Boolean.FALSE.equals(google.getTag()));
        assertEquals("google-code-1", DashboardRoutes.linkedGoogle(server, EMAIL));
        google.performClick(); // linked: the button asks to remove it
        try {
            ShadowAlertDialog.getLatestAlertDialog().getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        } catch (NullPointerException stoppedByHiddenService) {
            // the confirmed removal asks NetworkUtils.isOnline (README); its online step is deleteGoogleLogin
        }
        profile.deleteGoogleLogin();
        SignIn.waitFor(() -> Boolean.TRUE.equals(google.getTag()));
        assertNull(DashboardRoutes.linkedGoogle(server, EMAIL));
    }

    @Test
    public void theGoogleButtonTappedBeforeTheProfileLoadsDoesNothing() throws Exception {
        ProfileActivity screen = SignIn.open(ProfileActivity.class, next); // stopped as in setUp: the profile is not loaded yet
        Button google = screen.findViewById(R.id.activate);
        // its listener is set behind the stopped country list (README): the tap is entered behind it
        screen.onClick(google);
        assertNull(google.getTag());
    }
}
