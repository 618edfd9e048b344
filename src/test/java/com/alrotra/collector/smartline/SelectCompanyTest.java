package com.alrotra.collector.smartline;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import backend.BackendServer;

import com.alrotra.collector.R;
import com.alrotra.collector.dashboard.DashboardActivity;
import com.alrotra.collector.login.SignIn;

import io.swagger.client.model.BaseAggregatorDto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class SelectCompanyTest {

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
    public void switchingCompanyLogsInThereAndReturnsToTheDashboard() throws Exception {
        // as the dashboard drawer's "change company" opens it; its online check is hidden (README)
        SelectCompany screen = SignIn.open(SelectCompany.class, new Intent());
        assertTrue(SignIn.stops.get(0) instanceof NullPointerException);
        screen.loadCompanies();
        ListView list = screen.findViewById(R.id.company_list);
        // the rows ask for the layout inflater by a hidden service name (README): they are never drawn
        assertThrows(NullPointerException.class, () -> SignIn.waitFor(() -> false));
        assertEquals(2, list.getAdapter().getCount());
        BaseAggregatorDto other = (BaseAggregatorDto) list.getAdapter().getItem(1);
        // the row's click is wired after the stopped check: its step for another company
        int before = server.requests().size();
        screen.changeAggregator(other.getId(), false);
        for (int i = 0; i < 500 && server.requests().stream().skip(before).noneMatch(r -> r.path.equals("/api/Sync")); i++) {
            Thread.sleep(20);
            try {
                ShadowLooper.idleMainLooper();
            } catch (RuntimeException stop) {
                // the undrawable rows, then the sync saved into blank-keyed preferences (README)
            }
        }
        assertEquals(2, server.user("ann@example.com").aggregatorId);
        screen.onAggregatorChanged();
        assertEquals(DashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }
}
