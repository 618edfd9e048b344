package com.alrotra.collector.editapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.settings.store.AppPreferences;
import app.util.AppUtils;

import backend.ApplicationRoutes;
import backend.BackendServer;

import com.alrotra.collector.R;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.login.SignIn;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.google.gson.JsonParser;

import io.swagger.client.JsonUtil;
import io.swagger.client.model.ApplicationDto;
import io.swagger.client.model.PutApplicationDto;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class EditApplicationTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        SignIn.newProcess();
        server = BackendServer.start(0);
        server.addUser("ann@example.com", "secret1", "Ann", "Broker");
        SignIn.signIn(server, "ann@example.com", "secret1");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        SignIn.newProcess();
    }

    /** Idles until the condition holds; each success's event stops on the way (README) and is passed. */
    private static void untilPast(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            try {
                ShadowLooper.idleMainLooper();
            } catch (IllegalArgumentException | ClassCastException eventStop) {
                // the success's event stops (README): its label reads the device key from the blank-keyed slot
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The editor as openMortgageEditor opens it (that step stops at trackEvent before, README), entered behind its stop. */
    private NewMortgageActivity editor(int id) {
        ApplicationDto dto = JsonUtil.getGson().fromJson(ApplicationRoutes.stored(server, id), ApplicationDto.class);
        MortgageApplication.putApplication = (PutApplicationDto) JsonUtil.deserializeToObjectTypecast(JsonUtil.serialize(dto), PutApplicationDto.class);
        MortgageApplication app = (MortgageApplication) RuntimeEnvironment.getApplication();
        app.setLaunched(true);
        app.setApplication(dto);
        app.setActiveIndex(id);
        // no tour running: its flag shares the blank-keyed slot with the headers, so onCreate stops reading those (README)
        AppPreferences.getInstance(app).setFlag(false);
        ActivityController<NewMortgageActivity> c = Robolectric.buildActivity(NewMortgageActivity.class,
                new Intent(app, NewMortgageActivity.class).putExtra("}zzu}", true).putExtra("}zzu|", id));
        try {
            c.create();
        } catch (ClassCastException headersStop) {
            // entered with the step onCreate takes next
        }
        c.get().initViews();
        return c.get();
    }

    @Test
    public void nextSendsTheEditedApplication() throws Exception {
        int id = ApplicationRoutes.add(server, JsonParser.parseString("{\"Name\":\"Bob Lender\",\"ReferenceNumber\":\"REF-7\","
                + "\"ApplicationStatus\":\"Open\",\"Stakeholders\":[]}").getAsJsonObject(), 1);
        NewMortgageActivity editor = editor(id);
        MortgageApplication.putApplication.setReferenceNumber("REF-8");
        editor.findViewById(R.id.next_button).performClick();
        untilPast(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent view = shadowOf(editor).getNextStartedActivity();
        assertEquals(ViewApplicationActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(id, view.getIntExtra(AppUtils.viewApplicationIdKey, 0));
        assertEquals("REF-8", ApplicationRoutes.stored(server, id).get("ReferenceNumber").getAsString());
        assertTrue(server.requests().stream().anyMatch(r -> r.method.equals("PUT") && r.path.equals("/api/Applications/" + id + "/V2")));
        assertFalse(server.requests().stream().anyMatch(r -> r.method.equals("POST") && r.path.contains("Applications")));
    }
}
