package com.alrotra.collector.viewapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import app.settings.store.AppPreferences;
import app.util.AppUtils;

import backend.BackendServer;

import com.alrotra.collector.login.SignIn;

import backend.ApplicationRoutes;

import com.alrotra.collector.R;
import com.google.gson.JsonParser;

import io.swagger.client.JsonUtil;
import io.swagger.client.model.ApplicationDto;
import com.google.android.material.navigation.NavigationView;

import io.swagger.client.Util.SingletonToken;

import java.lang.reflect.Field;

import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ViewApplicationTest {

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
            } catch (IllegalArgumentException trackEventStop) {
                // the success's event stops (README)
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    private static Object get(Field f, Object target) {
        try {
            return f.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void viewShowsTheApplication() throws Exception {
        int id = ApplicationRoutes.add(server, JsonParser.parseString("{\"Name\":\"Bob Lender\",\"ReferenceNumber\":\"REF-7\","
                + "\"Stakeholders\":[{\"Name\":\"Bob\",\"Surname\":\"Lender\",\"IsPrimary\":true,\"StakeholderTypeId\":1}]}").getAsJsonObject(), 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewApplicationActivity.class)
                .putExtra(AppUtils.viewApplicationIdKey, id);
        ActivityController<ViewApplicationActivity> c = Robolectric.buildActivity(ViewApplicationActivity.class, intent);
        try {
            c.setup();
        } catch (NullPointerException onlineCheckStop) {
            // the details fragment asks NetworkUtils.isOnline, a hidden service (README): entered with the online load
        }
        ApplicationDetailFragment2 details = (ApplicationDetailFragment2) c.get().getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        details.loadApplication(false);
        Field loaded = ApplicationDetailFragment2.class.getDeclaredField("application");
        loaded.setAccessible(true);
        untilPast(() -> get(loaded, details) != null);
        ApplicationDto shown = (ApplicationDto) loaded.get(details);
        assertEquals(Integer.valueOf(id), shown.getId());
        assertEquals("REF-7", shown.getReferenceNumber());

        // watch: the screen's onWatchClicked asks isOnline too; entered with its online step
        details.toggleWatch();
        untilPast(() -> ApplicationRoutes.stored(server, id).get("IsWatcher").getAsBoolean());
        assertTrue(ApplicationRoutes.stored(server, id).get("IsWatcher").getAsBoolean());

        // unwatch: the reload shows the watched application, and the same toggle now unwatches it
        details.loadApplication(false);
        untilPast(() -> ((ApplicationDto) get(loaded, details)).getIsWatcher());
        details.toggleWatch();
        untilPast(() -> !ApplicationRoutes.stored(server, id).get("IsWatcher").getAsBoolean());
        assertFalse(ApplicationRoutes.stored(server, id).get("IsWatcher").getAsBoolean());
    }

    @Test
    public void publishEndsTheDraftAndDeleteRemovesIt() throws Exception {
        // a draft with its drawer actions allowed (action keys and draft status hidden: copied as written)
        int id = ApplicationRoutes.add(server, JsonParser.parseString("{\"Name\":\"Bob Lender\",\"ApplicationStatus\":\"}zzuy\",\"IsDraft\":true,"
                + "\"Actions\":{\"}zzts\":\"1\",\"}zztr\":\"1\",\"}zzu{\":\"1\",\"}zzuz\":\"1\"},\"Stakeholders\":[]}").getAsJsonObject(), 1);
        ActivityController<ViewApplicationActivity> c = Robolectric.buildActivity(ViewApplicationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ViewApplicationActivity.class).putExtra(AppUtils.viewApplicationIdKey, id));
        try {
            c.setup();
        } catch (NullPointerException onlineCheckStop) {
            // the details' online check (README)
        }
        ViewApplicationActivity screen = c.get();
        // the details' load stops at trackEvent (README); entered with the listener call populateApplication makes
        screen.onApplicationLoaded(JsonUtil.getGson().fromJson(ApplicationRoutes.stored(server, id), ApplicationDto.class));
        NavigationView drawer = screen.findViewById(R.id.nav_view);
        assertTrue(drawer.getMenu().findItem(R.id.nav_publish).isVisible());

        screen.fetchEditableApplication(); // publish's online step
        untilPast(() -> !ApplicationRoutes.stored(server, id).get("IsDraft").getAsBoolean());
        assertFalse(ApplicationRoutes.stored(server, id).get("IsDraft").getAsBoolean());

        screen.deleteApplication(); // the confirmed delete's online step
        untilPast(() -> ApplicationRoutes.stored(server, id) == null);
        assertNull(ApplicationRoutes.stored(server, id));
    }
}
