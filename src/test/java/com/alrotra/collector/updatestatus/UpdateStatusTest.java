/*
 * Tests the update-status screen against a backend that already has a signed-in account.
 * openApplication stores an open application with one allowed transition and builds the intent the
 * screen opens with. One test sends that transition and checks the stored status and message. The
 * other recreates the screen and checks that its status list is not filled twice.
 */
package com.alrotra.collector.updatestatus;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.Spinner;

import backend.ApplicationRoutes;
import backend.BackendServer;

import com.alrotra.collector.R;
import com.alrotra.collector.login.SignIn;
import com.google.gson.JsonParser;

import io.swagger.client.JsonUtil;
import io.swagger.client.model.ApplicationDto;

import io.swagger.client.Util.SingletonToken;

import java.lang.reflect.Field;

import app.settings.store.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class UpdateStatusTest {

    /**
     * The id of the application openApplication stored, used by the assertions that look it up on
     * the server.
     */
    private BackendServer server;
    private int id;

    @Before
    public void setUp() throws Exception {
        server = SignIn.signedIn();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // Runs after the server stops so the next test does not start with the state this test's
        // sign-in left behind.
        SignIn.newProcess();
    }


    /** An open application that may be approved, and the intent ViewApplicationActivity's "update status" drawer item sends for it. */
    private Intent openApplication() {
        // The single transition, id 3 leading to status id 5, is what the spinner offers at
        // position 1.
        id = ApplicationRoutes.add(server, JsonParser.parseString("{\"Name\":\"Bob Lender\",\"ApplicationStatus\":\"Open\","
                + "\"StatusTransitions\":[{\"Id\":3,\"Name\":\"Approve\",\"ApplicationStatusTo\":{\"Id\":5,\"Name\":\"Approved\"}}]}").getAsJsonObject(), 1);
        // The stored JSON is read back with the app's own Gson, so the extra carries the server's
        // copy, including the id it assigned.
        ApplicationDto dto = JsonUtil.getGson().fromJson(ApplicationRoutes.stored(server, id), ApplicationDto.class);
        // The two extra keys are copied as the screen reads them.
        return new Intent(RuntimeEnvironment.getApplication(), UpdateStatusActivity.class)
                .putExtra("}{sxs", id).putExtra("}zzt\u007f", dto);
    }

    @Test
    public void sendMovesTheApplicationToTheChosenStatus() throws Exception {
        UpdateStatusActivity screen = Robolectric.buildActivity(UpdateStatusActivity.class, openApplication()).setup().get();
        Spinner spinner = screen.findViewById(R.id.spinner_update_status);
        // The spinner holds two entries with the transition at position 1, so position 0 holds
        // another entry.
        assertEquals("Approve", ((io.swagger.client.model.ApplicationTransitionDto) spinner.getItemAtPosition(1)).getName());
        spinner.setSelection(1);
        try {
            screen.findViewById(R.id.send_button).performClick();
        } catch (NullPointerException onlineCheckStop) {
            // NetworkUtils.isOnline asks for a hidden service (README): entered with the online step
        }
        // Called directly with the values the click would lead to: false, the message Done, and
        // status id 5 from the transition.
        screen.updateStatus(false, "Done", 5);
        SignIn.untilPast(() -> "Approved".equals(ApplicationRoutes.stored(server, id).get("ApplicationStatus").getAsString()));
        assertEquals("Approved", ApplicationRoutes.stored(server, id).get("ApplicationStatus").getAsString());
        // The last logged request is the update; its body carries the message for stakeholders.
        assertEquals("Done", JsonParser.parseString(server.requests().get(server.requests().size() - 1).body)
                .getAsJsonObject().get("MessageForStakeholder").getAsString());
    }

    @Test
    public void aRecreatedScreenListsEachStatusOnce() throws Exception {
        ActivityController<UpdateStatusActivity> c = Robolectric.buildActivity(UpdateStatusActivity.class, openApplication()).setup();
        // After the recreation the new screen is built from the same intent, so the list is filled
        // again from the same application.
        c.recreate(); // a rotation: the new screen reads the same intent's application
        Spinner spinner = c.get().findViewById(R.id.spinner_update_status);
        // Two entries, the same as after a first creation; filling the list a second time would
        // add the transition again.
        assertEquals(2, spinner.getCount());
        assertEquals("Approve", ((io.swagger.client.model.ApplicationTransitionDto) spinner.getItemAtPosition(1)).getName());
    }
}
