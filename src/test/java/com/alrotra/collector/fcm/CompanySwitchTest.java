package com.alrotra.collector.fcm;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.BackendServer;

import com.alrotra.collector.login.SignIn;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;

import app.util.AppUtils;

import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class CompanySwitchTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = BackendServer.start(0);
        server.addUser("ann@example.com", "secret1", "Ann", "Broker");
        server.user("ann@example.com").aggregators.add(2);
        SignIn.signIn(server, "ann@example.com", "secret1");
    }

    @After
    public void tearDown() {
        server.stop();
    }

    @Test
    public void aMessageFromAnotherCompanySwitchesThenOpensItsTarget() throws Exception {
        // the extras NotificationsListenerService hands on, under the keys the screen reads
        Intent intent = new Intent().putExtra("}\u007fsz", "2").putExtra("u|v", "false")
                .putExtra("}zz~s", "}{s\u007f}").putExtra("}{r\u007f", "7");
        NotificationActivty screen = SignIn.open(NotificationActivty.class, intent);
        // the screen first reads a blank-keyed preference (README) and stops; entered behind it with the extras' company
        assertTrue(SignIn.stops.get(0) instanceof ClassCastException);
        int before = server.requests().size();
        // the switched account's sync is saved into the blank-keyed preferences (README): entered behind it
        assertThrows(RuntimeException.class, () -> {
            screen.changeAggregator(2, false);
            SignIn.waitFor(() -> false);
        });
        List<String> calls = server.requests().stream().skip(before).map(r -> r.method + " " + r.path).collect(Collectors.toList());
        assertEquals("PUT /api/Account/Aggregator/2", calls.get(0));
        assertTrue(server.requests().get(before + 1).query.containsKey("switchToken"));
        assertEquals(2, server.user("ann@example.com").aggregatorId);
        // once switched, the screen routes to what the message names
        Intent next = screen.buildTargetIntent(intent.getExtras());
        assertEquals(ViewApplicationActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(7, next.getIntExtra(AppUtils.viewApplicationIdKey, 0));
    }
}
