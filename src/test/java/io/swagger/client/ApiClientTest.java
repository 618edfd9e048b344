/*
 * Runs the generated Retrofit clients against a local BackendServer whose address is stored as the
 * host preference. A login through the unauthorized client yields tokens that are then saved, and
 * the authorized client's later calls carry them. fetchCollector sends one collector request and
 * pumps the main looper until either the body or an error reaches the screen. The shared
 * authorized client and the token singleton are reset after each test.
 */
package io.swagger.client;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import app.settings.store.AppPreferences;

import backend.BackendServer;

import io.swagger.client.Util.SingletonToken;
import io.swagger.client.api.AccountApi;
import io.swagger.client.api.CollectorApi;
import io.swagger.client.model.CollectorDto;
import io.swagger.client.model.LoginBindingModel;
import io.swagger.client.model.TokenResponseModel;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

// A plain Application: the app's own start stops at hidden SQL (README, "What hidden strings stop").
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class ApiClientTest {

    /** A screen that takes the network errors, as BaseActivity does. */
    public static class ErrorScreen extends Activity implements RetrofitNetworkResponseCallback.OnErrorCallback {
        /**
         * These stay null until onNetworkError runs, and fetchCollector uses that to stop waiting.
         */
        Integer code;
        String message;
        @Override public void onNetworkError(int code, String message) { this.code = code; this.message = message; }
    }

    private BackendServer server;
    private ErrorScreen screen;
    private CollectorDto received;

    @Before
    public void setUp() throws Exception {
        // Port 0 lets the system pick a free port, which baseUrl then reports.
        server = BackendServer.start(0);
        server.addUser("broker@example.com", "secret1", "Ann", "Broker");
        screen = Robolectric.buildActivity(ErrorScreen.class).setup().get();
        // the host setting that HostSelection / AddHostConfigDialog store
        new AppPreferences(screen).setOtherStringValue(server.baseUrl());
    }

    private String host() {
        // The tests depend on getAltString returning the value that setOtherStringValue stored.
        return new AppPreferences(screen).getAltString();
    }

    @After
    public void tearDown() {
        server.stop();
        // These are cleared so that no session or client from this test carries into the next one.
        AuthorizedApiClient.clearAuthorizedClient();
        SingletonToken.getInstance().setToken("");
    }

    private void fetchCollector() throws InterruptedException {
        AuthorizedApiClient.getInstance(screen, host()).createService(CollectorApi.class).collectorGetCollectorDto()
                .enqueue(new RetrofitNetworkResponseCallback<>(screen, (code, body) -> received = body));
        // The loop runs at most 100 rounds of 50 ms, about 5 seconds. Idling the main looper runs
        // the Retrofit callback that was queued there.
        for (int i = 0; i < 100 && received == null && screen.code == null; i++) {
            Thread.sleep(50);
            ShadowLooper.idleMainLooper();
        }
    }

    @Test
    public void authorizedCallCarriesTheSessionToken() throws Exception {
        LoginBindingModel login = new LoginBindingModel();
        login.setEmail("broker@example.com");
        login.setPassword("secret1");
        TokenResponseModel token = UnAuthorizedApiClient.getInstance(screen, host()).createService(AccountApi.class)
                .accountLogin(login, null, null, null, null, null).execute().body();
        new AppPreferences(screen).saveTokens(token.getAccessToken(), token.getRefreshToken());

        fetchCollector();

        assertEquals("Ann", received.getName());
        // Request 0 is the login, sent with no Authorization header. Request 1 is the collector
        // call.
        assertNull(server.requests().get(0).authorization);
        assertEquals("Bearer " + token.getAccessToken(), server.requests().get(1).authorization);
        assertEquals("/api/Collectors/Dto", server.requests().get(1).path);
    }

    @Test
    public void refusedTokenReachesTheScreensErrorPathWithTheRawBody() throws Exception {
        // The token is set straight on the singleton, so the server receives a token it never
        // issued.
        SingletonToken.getInstance().setToken("not-a-session");
        fetchCollector();
        assertNull(received);
        assertEquals(Integer.valueOf(401), screen.code);
        // The message carries the server's raw response body.
        assertTrue(screen.message.contains("Authorization has been denied"));
    }

    @Test
    public void transportFailureIsReportedAs400() throws Exception {
        // Nothing listens on the port any more, so the call fails in transport and the callback
        // maps that failure to 400.
        server.stop();
        fetchCollector();
        assertEquals(Integer.valueOf(400), screen.code);
        assertNotNull(screen.message);
    }
}
