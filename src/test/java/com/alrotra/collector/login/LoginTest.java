package com.alrotra.collector.login;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import backend.BackendServer;

import com.alrotra.collector.dashboard.DashboardActivity;

import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class LoginTest {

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

    private List<String> calls() {
        return server.requests().stream().map(r -> r.method + " " + r.path).collect(Collectors.toList());
    }

    @Test
    public void signInWithEmailAndPasswordOpensTheDashboard() throws Exception {
        Intent next = SignIn.signIn(server, "ann@example.com", "secret1");
        assertEquals(DashboardActivity.class.getName(), next.getComponent().getClassName());
        assertEquals(Arrays.asList("POST /api/Account/Login", "GET /api/Sync/GetPerms", "GET /api/Sync"), calls());
        assertTrue(server.requests().get(2).authorization.startsWith("Bearer "));
    }
}
