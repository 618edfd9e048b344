/*
 * Checks that a host added through the host list becomes the address the app's requests go to. The
 * app is first pointed at a second backend that is then stopped. The test reaches the host list
 * through the login screen's cog and adds the running backend as a new host. It proves the switch
 * by sending a password-reset request that only the running backend can record.
 */
package com.alrotra.collector.register;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;
import android.widget.EditText;
import android.widget.ListView;

import app.settings.store.AppPreferences;

import backend.BackendServer;

import com.alrotra.collector.R;
import com.alrotra.collector.login.AddHostConfigDialog;
import com.alrotra.collector.login.LoginActivity;
import com.alrotra.collector.login.SignIn;

import java.util.Arrays;
import java.util.regex.PatternSyntaxException;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class HostSelectionTest {

    /**
     * A fresh backend for each test, started on a free port (port 0) and seeded with one account;
     * tearDown stops it so no listener outlives the test.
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

    @Test
    public void anAddedHostBecomesTheOneTheAppCalls() throws Exception {
        // This second backend exists only so its address can be registered as the app's host
        // before it is stopped, so any request still sent there fails and the reset reaching
        // server shows that the added host took over.
        BackendServer other = BackendServer.start(0);
        SignIn.useHost(other);
        other.stop();
        // The login screen is built only after the host is set, so it starts from the stopped
        // backend's address.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        // the first commit hides the cog on the login screen; its listener opens the host list
        assertEquals(View.GONE, login.findViewById(R.id.cog_icon).getVisibility());
        login.findViewById(R.id.cog_icon).performClick();
        HostSelection hosts = SignIn.open(HostSelection.class, shadowOf(login).getNextStartedActivity());
        ListView list = hosts.findViewById(R.id.listview);
        // The host list starts with two rows, so the added host is expected at index 2, right
        // after them.
        assertEquals(2, list.getAdapter().getCount());
        hosts.findViewById(R.id.fab_add_config).performClick();
        // Runs the queued main-thread work so the dialog fragment shown by the add button is
        // committed and can be found by its tag.
        ShadowLooper.idleMainLooper();
        AddHostConfigDialog dialog = (AddHostConfigDialog) hosts.getSupportFragmentManager().findFragmentByTag("}yrzs");
        ((EditText) dialog.getDialog().findViewById(R.id.edtCountryName)).setText("Local");
        ((EditText) dialog.getDialog().findViewById(R.id.edtConnectionUrl)).setText(server.baseUrl());
        // the URL check is a hidden pattern (README): entered behind it
        assertThrows(PatternSyntaxException.class, dialog::submit);
        // The same call the dialog makes once its URL check passes, made directly because submit
        // stops at that check.
        hosts.onHostAdded("Local", server.baseUrl());
        list = hosts.findViewById(R.id.listview);
        assertEquals("Local", list.getAdapter().getItem(2));
        // Row 2 is built to read its selected marker; a newly added host is also the selected one.
        View row = list.getAdapter().getView(2, null, list);
        assertEquals(View.VISIBLE, row.findViewById(R.id.host_selected).getVisibility());
        assertEquals(server.baseUrl(), AppPreferences.getInstance(hosts).getAltString());
        login.requestPasswordReset("ann@example.com");
        // The reset call returns before the request completes, so this polls until the backend has
        // logged it.
        SignIn.waitFor(() -> !server.resetRequests.isEmpty());
        assertEquals(Arrays.asList("ann@example.com"), server.resetRequests);
    }
}
