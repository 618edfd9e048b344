package com.alrotra.collector.editapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.settings.store.AppPreferences;

import backend.ApplicationRoutes;
import backend.BackendServer;

import com.alrotra.collector.R;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.login.SignIn;
import com.google.gson.JsonParser;

import io.swagger.client.JsonUtil;
import io.swagger.client.Util.SingletonToken;
import io.swagger.client.model.ApplicationDto;
import io.swagger.client.model.PutApplicationDto;

import java.lang.reflect.Field;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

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


    @Test
    public void publishSendsTheEditedApplication() throws Exception {
        // a draft (its status is the one the screen compares, hidden: copied as written)
        int id = ApplicationRoutes.add(server, JsonParser.parseString("{\"Name\":\"Bob Lender\",\"ReferenceNumber\":\"REF-7\","
                + "\"ApplicationStatus\":\"}zzuy\",\"IsDraft\":true,\"Stakeholders\":[]}").getAsJsonObject(), 1);
        ApplicationDto dto = JsonUtil.getGson().fromJson(ApplicationRoutes.stored(server, id), ApplicationDto.class);
        // ViewApplicationActivity.openMortgageEditor stops at trackEvent (README); entered with the state it then sets
        MortgageApplication.putApplication = (PutApplicationDto) JsonUtil.deserializeToObjectTypecast(JsonUtil.serialize(dto), PutApplicationDto.class);
        MortgageApplication app = (MortgageApplication) RuntimeEnvironment.getApplication();
        app.setLaunched(true);
        app.setApplication(dto);
        app.setActiveIndex(id);
        MortgageApplication.putApplication.setReferenceNumber("REF-8");
        Intent intent = new Intent(app, NewMortgageActivity.class).putExtra("}zzu}", true).putExtra("}zzu|", id);
        ActivityController<NewMortgageActivity> c = Robolectric.buildActivity(NewMortgageActivity.class, intent);
        try {
            c.setup();
        } catch (ClassCastException blankKeyStop) {
            // after its views, onCreate reads the tour flag from the blank-keyed AppPreferences slot (README)
        }
        NewMortgageActivity editor = c.get();
        try {
            editor.findViewById(R.id.publish_button).performClick();
        } catch (NullPointerException onlineCheckStop) {
            // NetworkUtils.isOnline asks for a hidden service (README): entered with the online step
        }
        editor.submitApplication(true);
        try {
            SignIn.waitFor(() -> "REF-8".equals(ApplicationRoutes.stored(server, id).get("ReferenceNumber").getAsString()));
        } catch (IllegalArgumentException trackEventStop) {
            // the success opens the application again, then its event stops (README)
        }
        assertEquals("REF-8", ApplicationRoutes.stored(server, id).get("ReferenceNumber").getAsString());
        assertTrue(ApplicationRoutes.stored(server, id).get("BypassStakeholderNotifications").getAsBoolean());
        assertFalse(ApplicationRoutes.stored(server, id).get("IsDraft").getAsBoolean());
    }
}
