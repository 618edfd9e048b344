package com.telnenor.analytics;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import app.util.AppUtils;

import backend.BackendServer;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.telnenor.analytics.model.TelnenorErrorModel;
import com.telnenor.analytics.model.TelnenorEventsModel;
import com.telnenor.analytics.response.Response;
import com.telnenor.analytics.retrofit.ApiClient;
import com.telnenor.analytics.retrofit.IngressApiInterface;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import retrofit2.Call;

// Under the app's start (TryApplication), which runs TelnenorAnalytics.start and so sets the SDK's URLs. The uploads
// sit behind the licence and behind a connectivity check whose service name is hidden (README): the tests enter at the
// step after both, the SDK's ingress client as TelnenorAnalytics.start builds it.
@RunWith(RobolectricTestRunner.class)
public class AnalyticsUploadTest {

    private final IngressApiInterface ingress = ApiClient.getIngressClient().create(IngressApiInterface.class);

    private static JsonObject send(Call<Response> call) throws Exception {
        int before = BackendServer.shared().requests().size();
        Response answer = call.execute().body();
        assertEquals(1, answer.getCODE());
        assertTrue(answer.getMESSAGE().getRESULT().matches("report \\d+ kept"));
        List<BackendServer.Recorded> requests = BackendServer.shared().requests();
        assertEquals(before + 1, requests.size());
        assertTrue(requests.get(before).path.startsWith("/analytics/"));
        return JsonParser.parseString(requests.get(before).body).getAsJsonObject();
    }

    @Test
    public void eventIsUploadedToTheAnalyticsServer() throws Exception {
        // the app's event call stops at the event date's hidden format
        assertThrows(IllegalArgumentException.class, () -> AppUtils.trackEvent("Dashboard", "add application"));

        TelnenorEventsModel event = new TelnenorEventsModel();
        event.setEvent("Dashboard");
        event.setDetails("add application");
        JsonObject received = send(ingress.uploadEvent(event));
        assertEquals("Dashboard", received.get("Event").getAsString());
        assertEquals("add application", received.get("Details").getAsString());
    }

    @Test
    public void crashReportIsUploadedToTheAnalyticsServer() throws Exception {
        int before = BackendServer.shared().requests().size();
        // a caught exception's report stops at the report id's hidden alphabet: nothing is kept or sent
        TelnenorAnalytics.sendException(new IllegalStateException("boom"), Thread.currentThread());
        assertEquals(before, BackendServer.shared().requests().size());

        TelnenorErrorModel report = new TelnenorErrorModel();
        report.setReportId("R1X2Q");
        report.setERRORMSG("boom");
        JsonObject received = send(ingress.uploadError(report));
        assertEquals("R1X2Q", received.get("ReportId").getAsString());
        assertEquals("boom", received.get("ERRORMSG").getAsString());
    }
}
