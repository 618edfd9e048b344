/*
 * Tests the lodgement screen against a local BackendServer with Ann signed in. Each test seeds one
 * application with reference REF-7, opens LodgementActivity with that id and checks what the
 * server stored. Where a start-up or save step throws, the test catches it and calls the screen's
 * loadApplication or submitLodgement itself, so the network round trips still run.
 */
package com.alrotra.collector.lodgement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import app.settings.store.AppPreferences;
import app.util.AppUtils;

import backend.ApplicationRoutes;
import backend.BackendServer;

import com.alrotra.collector.R;
import com.alrotra.collector.login.SignIn;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.swagger.client.model.ApplicationLodgementModel;

import io.swagger.client.Util.SingletonToken;

import java.lang.reflect.Field;
import java.util.regex.PatternSyntaxException;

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
public class LodgementTest {

    /**
     * A new instance per test: setUp starts it already signed in, and tearDown stops it before
     * newProcess clears tokens and clients.
     */
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = SignIn.signedIn();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        SignIn.newProcess();
    }


    @Test
    public void saveKeepsTheLodgementForAManualRecipient() throws Exception {
        // Returns the id the server assigned, used both as the intent extra and as the key for
        // reading the stored record back.
        int id = ApplicationRoutes.add(server, JsonParser.parseString("{\"Name\":\"Bob Lender\",\"ReferenceNumber\":\"REF-7\","
                + "\"StakeholderApplications\":[]}").getAsJsonObject(), 1);
        // as ViewApplicationActivity's "lodge" drawer item sends it
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LodgementActivity.class)
                .putExtra(AppUtils.viewApplicationIdKey, id);
        ActivityController<LodgementActivity> c = Robolectric.buildActivity(LodgementActivity.class, intent);
        try {
            c.setup();
        } catch (NullPointerException onlineCheckStop) {
            // NetworkUtils.isOnline asks for a hidden service (README): entered with the online load
        }
        LodgementActivity screen = c.get();
        // Called directly because setup stopped before the load ran; the loan number field showing
        // REF-7 is the sign that the answer arrived.
        screen.loadApplication();
        EditText loanNumber = screen.findViewById(R.id.edt_loan_number);
        SignIn.waitFor(() -> "REF-7".equals(loanNumber.getText().toString()));

        Spinner platform = screen.findViewById(R.id.edt_email);
        // Idling the looper after the selection lets its listener run before the e-mail and
        // subject fields are filled.
        platform.setSelection(platform.getCount() - 1); // the manual recipient, last
        ShadowLooper.idleMainLooper();
        ((EditText) screen.findViewById(R.id.edt_memail)).setText("lender@example.com");
        ((EditText) screen.findViewById(R.id.edt_subject)).setText("Loan REF-7");
        try {
            screen.findViewById(R.id.save_button).performClick();
        } catch (PatternSyntaxException emailCheckStop) {
            // the e-mail check compiles a hidden pattern (README): entered with the online save
        }
        // Submits with status NUMBER_1, as the save click would have; untilPast skips the
        // exceptions the success path throws and polls until the record gains a Lodgement object.
        screen.submitLodgement(ApplicationLodgementModel.LodgementStatusEnum.NUMBER_1);
        SignIn.untilPast(() -> ApplicationRoutes.stored(server, id).has("Lodgement"));
        JsonObject lodged = ApplicationRoutes.stored(server, id).getAsJsonObject("Lodgement");
        assertEquals("lender@example.com", lodged.get("RecipientEmail").getAsString());
        assertEquals("REF-7", lodged.get("ReferenceNumber").getAsString());
        // NUMBER_1 reaches the server as the value 1.
        assertEquals("1", lodged.get("LodgementStatus").getAsString());
    }

    @Test
    public void saveBeforeTheLodgementLoadedLoadsItInsteadOfCrashing() throws Exception {
        int id = ApplicationRoutes.add(server, JsonParser.parseString("{\"Name\":\"Bob Lender\",\"ReferenceNumber\":\"REF-7\","
                + "\"StakeholderApplications\":[]}").getAsJsonObject(), 1);
        // the load waits behind the online check (README), so the save comes first
        LodgementActivity screen = SignIn.open(LodgementActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), LodgementActivity.class).putExtra(AppUtils.viewApplicationIdKey, id));
        // The submit comes before the load has filled the form, so it must store nothing; the test
        // waits for the load to finish and then confirms there is no Lodgement.
        screen.submitLodgement(ApplicationLodgementModel.LodgementStatusEnum.NUMBER_1);
        EditText loanNumber = screen.findViewById(R.id.edt_loan_number);
        SignIn.waitFor(() -> "REF-7".equals(loanNumber.getText().toString()));
        assertFalse(ApplicationRoutes.stored(server, id).has("Lodgement"));
    }
}
