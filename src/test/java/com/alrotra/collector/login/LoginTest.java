/*
 * Drives the sign-in flows of LoginActivity and the screens next to it against a local
 * BackendServer that holds one user, Ann. Each test either taps through the UI or builds a
 * LoginTask directly. Where a screen step throws, the test asserts that exception and then calls
 * the method the app would have reached next, such as goToDashboard or goToTermsAndConditions.
 * Results are read from the server's request log and account state, the latest toast or dialog,
 * and the next activity the screen started.
 */
package com.alrotra.collector.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Context;
import android.view.View;
import android.content.Intent;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import com.alrotra.collector.R;
import com.alrotra.collector.home.MainActivity;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import app.util.AppUtils;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.ExecutionException;
import java.util.regex.PatternSyntaxException;

import backend.BackendServer;
import backend.GoogleSignInStandIn;

import com.alrotra.collector.dashboard.DashboardActivity;

import java.util.Arrays;
import java.util.List;

import org.json.JSONObject;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowBiometricManager;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

    /**
     * A new instance per test, so its request log holds only the calls that test caused.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        server.addUser("ann@example.com", "secret1", "Ann", "Broker");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    /**
     * Turns each recorded request into "METHOD path" in arrival order, so a whole call sequence
     * can be compared with one list.
     */
    private List<String> calls() {
        return server.requests().stream().map(r -> r.method + " " + r.path).collect(Collectors.toList());
    }

    @Test
    public void signInWithEmailAndPasswordOpensTheDashboard() throws Exception {
        Intent next = SignIn.signIn(server, "ann@example.com", "secret1");
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        // Login, then permissions, then the full sync, in that order; the Bearer header on the
        // third call shows that the token from the login answer was used.
        assertEquals(Arrays.asList("POST /api/Account/Login", "GET /api/Sync/GetPerms", "GET /api/Sync"), calls());
        assertTrue(server.requests().get(2).authorization.startsWith("Bearer "));
    }

    /**
     * Reaches the login screen the way a user does: the intent that MainActivity's login button
     * starts is the one used to build LoginActivity.
     */
    private LoginActivity loginScreen() throws Exception {
        SignIn.useHost(server);
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_login).performClick();
        return Robolectric.buildActivity(LoginActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    /**
     * Returns null when no dialog has been shown yet or the latest dialog has no standard message
     * view, so waitFor can poll it before the dialog appears.
     */
    private static String message() {
        TextView text = ShadowDialog.getLatestDialog() == null ? null : ShadowDialog.getLatestDialog().findViewById(android.R.id.message);
        return text == null ? null : text.getText().toString();
    }

    @Test
    public void emptyFieldsAreMarkedBeforeAnyCall() throws Exception {
        LoginActivity screen = loginScreen();
        screen.findViewById(R.id.email_sign_in_button).performClick();
        // Both fields are empty and both carry their own error, so the check does not stop at the
        // first empty field.
        assertEquals(screen.getString(R.string.validate_empty_password), ((EditText) screen.findViewById(R.id.password)).getError().toString());
        assertEquals(screen.getString(R.string.validate_empty_email), ((EditText) screen.findViewById(R.id.email)).getError().toString());
        ((EditText) screen.findViewById(R.id.password)).setText("secret1");
        ((EditText) screen.findViewById(R.id.email)).setText("ann@example.com");
        // a typed address meets the hidden e-mail pattern (README)
        assertThrows(PatternSyntaxException.class, () -> screen.findViewById(R.id.email_sign_in_button).performClick());
        // Neither the empty submit nor the filled one that stopped in the e-mail check reached the
        // server.
        assertEquals(0, server.requests().size());
    }

    @Test
    public void wrongPasswordShowsTheServersRefusal() throws Exception {
        LoginActivity screen = loginScreen();
        // The task is an inner class bound to this screen; get() yields FALSE for a refused login,
        // and the refusal text reaches a toast once the looper runs.
        LoginActivity.LoginTask task = screen.new LoginTask("ann@example.com", "wrong");
        task.execute();
        assertEquals(Boolean.FALSE, task.get());
        SignIn.waitFor(() -> ShadowToast.getLatestToast() != null);
        assertEquals("The user name or password is incorrect.", ShadowToast.getTextOfLatestToast());
        // A refused login makes no permissions or sync calls.
        assertEquals(Arrays.asList("POST /api/Account/Login"), calls());
    }

    @Test
    public void forgotPasswordAsksTheServerForAReset() throws Exception {
        LoginActivity screen = loginScreen();
        screen.findViewById(R.id.forgot_password).performClick();
        EditText address = ShadowDialog.getLatestDialog().findViewById(R.id.edtForgotEmail);
        // Sending with the field blank is rejected on the device with the empty e-mail message.
        ShadowDialog.getLatestDialog().findViewById(R.id.btn_send).performClick();
        assertEquals(screen.getString(R.string.validate_empty_email), ShadowToast.getTextOfLatestToast());
        address.setText("ann@example.com");
        // the address meets the hidden e-mail pattern (README); entered behind it
        assertThrows(PatternSyntaxException.class, () -> ShadowDialog.getLatestDialog().findViewById(R.id.btn_send).performClick());
        // Called directly after the click stopped in the e-mail check; success shows a dialog
        // whose message is polled, and the server records exactly one reset request.
        screen.requestPasswordReset("ann@example.com");
        SignIn.waitFor(() -> "We have sent you an e-mail to reset your password.".equals(message()));
        assertEquals(Arrays.asList("ann@example.com"), server.resetRequests);
    }

    @Test
    public void resendActivationMailAfterTheCountdown() throws Exception {
        server.setAccountState("ann@example.com", false, true);
        SignIn.useHost(server);
        // the screen AppUtils.handleErrorResponse opens for a not-activated account (its 401 keys are hidden: README)
        Intent intent = new Intent().putExtra("~\u007fry", "ann@example.com");
        ResendActivationMail screen = Robolectric.buildActivity(ResendActivationMail.class, intent).setup().get();
        // The resend button starts disabled and a countdown enables it; moving the main looper
        // clock on 21 seconds is enough for that countdown to end.
        assertFalse(screen.findViewById(R.id.resend_button).isEnabled());
        ShadowLooper.idleMainLooper(21, TimeUnit.SECONDS);
        assertTrue(screen.findViewById(R.id.resend_button).isEnabled());
        // the success step tracks an event, whose date format is hidden (README)
        assertThrows(IllegalArgumentException.class, () -> {
            // waitFor with a condition that never holds keeps idling the looper until the success
            // step throws inside it; the server has still recorded the mail.
            screen.findViewById(R.id.resend_button).performClick();
            SignIn.waitFor(() -> false);
        });
        assertEquals(Arrays.asList("ann@example.com"), server.activationMails);
    }

    @Test
    public void termsAreAcceptedBeforeTheDashboard() throws Exception {
        server.setAccountState("ann@example.com", true, false);
        LoginActivity screen = loginScreen();
        LoginActivity.LoginTask task = screen.new LoginTask("ann@example.com", "secret1");
        task.execute();
        // the terms text is unescaped with a hidden system property name (README): the task stops; entered behind it
        ExecutionException stop = assertThrows(ExecutionException.class, () -> task.get(10, TimeUnit.SECONDS));
        // The task ends in a NullPointerException, which get() wraps as the cause of an
        // ExecutionException.
        assertTrue(stop.getCause() instanceof NullPointerException);
        // Reads the token the task stored before it stopped and takes the step the task goes to
        // next, which starts the terms screen.
        screen.goToTermsAndConditions(SignIn.token(task), false);
        TermsAndCondiction terms = SignIn.open(TermsAndCondiction.class, shadowOf(screen).getNextStartedActivity());
        terms.findViewById(R.id.proceedlayout).performClick();
        // Proceeding without ticking the box leaves the server's terms flag unset.
        assertFalse(server.user("ann@example.com").termsAccepted);
        ((CheckBox) terms.findViewById(R.id.iagree)).setChecked(true);
        // going on to the dashboard tracks an event, whose date format is hidden (README)
        assertThrows(IllegalArgumentException.class, () -> {
            terms.findViewById(R.id.proceedlayout).performClick();
            SignIn.waitFor(() -> false);
        });
        // Once the box is ticked, the accept call reaches the server even though the step after it
        // throws.
        assertTrue(server.user("ann@example.com").termsAccepted);
    }

    @Test
    public void aLinkSignsInWithItsOneTimeCode() throws Exception {
        SignIn.useHost(server);
        // A one-time code; the last assertion shows the server accepts it only once.
        String code = server.issueLinkCode("ann@example.com");
        // the payload MainActivity forwards from a link, under the keys LoginActivity reads
        String payload = new JSONObject().put("}zz\u007f|", "1").put("yxt\u007f", code).put("}zz~|", "ann@example.com").toString();
        LoginActivity screen = SignIn.open(LoginActivity.class, new Intent().putExtra("}zz\u007f~", payload));
        // the online check is hidden (README): entered behind it, with the payload's user id and code
        assertTrue(SignIn.stops.get(0) instanceof NullPointerException);
        // Built with the same user id, code and e-mail that the payload carries, as the screen
        // would after its online check.
        LoginActivity.LoginTask task = screen.new LoginTask(true, "1", code, "ann@example.com");
        task.execute();
        assertThrows(ExecutionException.class, () -> task.get(10, TimeUnit.SECONDS));
        // A link login makes the same three calls as a password login, and its request body
        // carries the code.
        assertEquals(Arrays.asList("POST /api/Account/Login", "GET /api/Sync/GetPerms", "GET /api/Sync"), calls());
        assertTrue(server.requests().get(0).body.contains(code));
        // A second login with the same code is refused.
        assertEquals(Boolean.FALSE, screen.new LoginTask(true, "1", code, "ann@example.com").execute().get());
    }

    @Test
    public void googleSignInSendsTheAccountsServerCode() throws Exception {
        server.linkGoogle("ann@example.com", "google-code-1");
        LoginActivity screen = loginScreen();
        screen.findViewById(R.id.google_sign_in_button).performClick();
        // A result intent for Ann carrying the server code linked to her account above.
        Intent result = GoogleSignInStandIn.result("ann@example.com", "google-code-1");
        // Google's sign-in screen hands the account back; the online check before the Google login task is hidden (README)
        assertThrows(NullPointerException.class, () -> screen.onActivityResult(101, Activity.RESULT_OK, result));
        // Built from the account decoded out of that result intent, as onActivityResult would do
        // after its online check.
        LoginActivity.LoginTask task = screen.new LoginTask(true, GoogleSignIn.getSignedInAccountFromIntent(result).getResult());
        task.execute();
        assertThrows(ExecutionException.class, () -> task.get(10, TimeUnit.SECONDS));
        assertEquals(Arrays.asList("POST /api/Account/Login/External/Google", "GET /api/Sync/GetPerms", "GET /api/Sync"), calls());
        // The server code goes to the Google login endpoint in the body field OfflineAccessCode.
        assertEquals("google-code-1", JsonParser.parseString(server.requests().get(0).body).getAsJsonObject().get("OfflineAccessCode").getAsString());
        screen.goToDashboard(SignIn.token(task));
        assertEquals(DashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void biometricReloginSendsTheStoredAccount() throws Exception {
        Context app = RuntimeEnvironment.getApplication();
        // what the fingerprint offer stores after a sign-in; the stored password's cipher is hidden (README)
        AppUtils.saveUserId(app, "ann@example.com");
        AppUtils.saveEncryptedValue(app, "secret1");
        AppUtils.setFlagOne(app, true);
        ((ShadowBiometricManager) Shadow.extract(app.getSystemService(android.hardware.biometrics.BiometricManager.class))).setCanAuthenticate(true);
        LoginActivity screen = loginScreen();
        // fingerprint availability asks for a hidden permission name, so the screen clears the flag (README)
        assertFalse(AppUtils.isFlagOne(screen));
        AppUtils.setFlagOne(screen, true);
        screen.checkBiometricEnabled();
        assertEquals(View.GONE, screen.findViewById(R.id.login_form).getVisibility());
        // a recognised finger leads to loginWithBiometric, whose online check is hidden: entered behind it
        assertThrows(NullPointerException.class, screen::loginWithBiometric);
        // The stored password does not decrypt here, so the task gets a null password; the server
        // refuses it, and the body it sent has Email but no Password field.
        assertNull(AppUtils.getDecryptedValue(screen));
        LoginActivity.LoginTask task = screen.new LoginTask(AppUtils.getUserId(screen), AppUtils.getDecryptedValue(screen));
        assertEquals(Boolean.FALSE, task.execute().get());
        JsonObject sent = JsonParser.parseString(server.requests().get(0).body).getAsJsonObject();
        assertEquals("ann@example.com", sent.get("Email").getAsString());
        assertFalse(sent.has("Password"));
    }

    @Test
    public void aLaunchWithExtrasButNoKnownRouteOpensTheDashboard() throws Exception {
        SignIn.useHost(server);
        // as a notification without a known route starts the sign-in screen
        Intent launch = new Intent(RuntimeEnvironment.getApplication(), LoginActivity.class).putExtra("}zz\u007f}", true).putExtra("}zz~s", "unknown");
        ActivityController<LoginActivity> c = Robolectric.buildActivity(LoginActivity.class, launch);
        assertThrows(NullPointerException.class, c::setup); // its last step clears notifications: a hidden service name (README)
        LoginActivity screen = c.get();
        // signing in stops at a blank key (README): entered with the step its success takes for a launch with extras
        ReflectionHelpers.callInstanceMethod(screen, "openDashboardAndFinish");
        assertEquals(DashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
