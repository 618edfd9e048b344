/*
 * Drives registration against a local backend. One test opens the register screen from the welcome
 * screen, picks a product, and creates the account, which also signs it in. The other fills the
 * additional-details screen of an account that is already signed in and lands on the dashboard.
 * Where a screen's start stops early, SignIn.open keeps the exception in SignIn.stops and the test
 * calls the screen's next step itself. Results are checked on the backend's stored profile and on
 * the token singleton.
 */
package com.alrotra.collector.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import backend.BackendServer;

import com.alrotra.collector.R;
import com.alrotra.collector.dashboard.DashboardActivity;
import com.alrotra.collector.home.MainActivity;
import com.alrotra.collector.login.SignIn;
import com.google.gson.JsonObject;

import io.swagger.client.Util.SingletonToken;
import io.swagger.client.model.TokenResponseModel;

import java.util.regex.PatternSyntaxException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

@RunWith(RobolectricTestRunner.class)
public class RegisterTest {

    /**
     * One backend per test, stopped in tearDown.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        // Points the app at this test's backend before any screen is built, so every screen
        // created afterwards talks to it.
        SignIn.useHost(server);
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void registerStoresTheAccountAndSignsIn() throws Exception {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.btn_register).performClick();
        RegisterationActivity screen = SignIn.open(RegisterationActivity.class, shadowOf(main).getNextStartedActivity());
        // no products stored yet, and the online check is hidden (README): entered behind it
        assertTrue(SignIn.stops.get(0) instanceof NullPointerException);
        screen.loadProducts();
        // The spinner gets its adapter only when the products answer arrives, so this polls until
        // it is set.
        SignIn.waitFor(() -> ((Spinner) screen.findViewById(R.id.industry_spinner)).getAdapter() != null);
        EnumListAdapter products = (EnumListAdapter) ((Spinner) screen.findViewById(R.id.industry_spinner)).getAdapter();
        // Clicking the row layout at position 1 picks the second product; the account created
        // below is expected to carry product id 2.
        products.getView(1, null, null).findViewById(R.id.parentlayout).performClick();
        assertEquals("Car finance", ((TextView) screen.findViewById(R.id.tvproduct)).getText().toString());
        ((EditText) screen.findViewById(R.id.edtEmailId)).setText("new@example.com");
        ((EditText) screen.findViewById(R.id.edtPassword)).setText("secret1");
        // the register button is wired after the stopped online check; its handler meets the hidden e-mail pattern
        assertThrows(PatternSyntaxException.class, screen::onRegisterClicked);
        // completing the sign-in tracks an event, whose date format is hidden (README)
        assertThrows(IllegalArgumentException.class, () -> {
            // registerAccount sends the account; the never-true wait keeps pumping until the
            // sign-in completion throws, which is what ends this block with the expected
            // IllegalArgumentException.
            screen.registerAccount();
            SignIn.waitFor(() -> false);
        });
        // The server stored the profile and issued a token even though the app's completion step
        // failed afterwards.
        JsonObject stored = server.profile("new@example.com");
        assertEquals("new@example.com", stored.get("Email").getAsString());
        assertEquals(2, server.user("new@example.com").productId);
        // A non-empty token shows that the sign-in half ran after the account was created.
        assertTrue(SingletonToken.getInstance().getToken().length() > 0);
    }

    @Test
    public void additionalDetailsSaveTheProfileAndOpenTheDashboard() throws Exception {
        // An account with no first or last name yet, so the update below is what fills them.
        server.addUser("new@example.com", "secret1", null, null);
        // A real sign-in leaves a valid access token in the singleton, and the hand-built response
        // below reuses it.
        Intent dashboard = SignIn.signIn(server, "new@example.com", "secret1");
        TokenResponseModel token = new TokenResponseModel();
        token.setAccessToken(SingletonToken.getInstance().getToken());
        token.setUserId("1");
        token.setUserName("new@example.com");
        token.setAggregatorId(1);
        // Built without setup, so no lifecycle runs; it serves only as the activity that starts
        // the additional-details screen.
        RegisterationActivity register = Robolectric.buildActivity(RegisterationActivity.class).get();
        register.openAdditionalDetails(token);
        AdditionalDetailsActivity screen = SignIn.open(AdditionalDetailsActivity.class, shadowOf(register).getNextStartedActivity());
        // the country list's asset name and charset are hidden (README): the picker stops; entered behind it
        assertTrue(SignIn.stops.get(0) instanceof IndexOutOfBoundsException);
        screen.findViewById(R.id.btnCamera).performClick();
        // The camera button opens a picker with three entries.
        assertEquals(3, ((AlertDialog) ShadowDialog.getLatestDialog()).getListView().getAdapter().getCount());
        screen.loadCollectorDetails();
        // Polls until the details screen's request for the collector's Dto has reached the
        // backend, before the form is filled.
        SignIn.waitFor(() -> server.requests().stream().anyMatch(r -> r.path.equals("/api/Collectors/Dto")));
        ((EditText) screen.findViewById(R.id.edtFirstName)).setText("Nina");
        ((EditText) screen.findViewById(R.id.edtLastName)).setText("Lee");
        ((EditText) screen.findViewById(R.id.edtMobile)).setText("+61412345678");
        // the fields pass; the online check is hidden (README): entered behind it
        assertThrows(NullPointerException.class, () -> screen.findViewById(R.id.completeregister).performClick());
        // Called directly because the complete button stops at its online check.
        screen.updateCollector();
        // MobileNumber appears in the stored profile only once the update is saved, so it marks
        // completion.
        SignIn.waitFor(() -> server.profile("new@example.com").has("MobileNumber"));
        JsonObject stored = server.profile("new@example.com");
        assertEquals("Nina", stored.get("Name").getAsString());
        assertEquals("Lee", stored.get("Surname").getAsString());
        // Spaces are removed before comparing, since the stored number may be formatted with them.
        assertEquals("+61412345678", stored.get("MobileNumber").getAsString().replace(" ", ""));
        // The dashboard is started only after the update's answer, so this polls for it first.
        SignIn.waitFor(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(DashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
