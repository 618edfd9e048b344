package com.alrotra.collector.dashboard;

import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.Spinner;

import app.settings.store.AppPreferences;

import com.alrotra.collector.R;
import com.alrotra.collector.sync.SyncService;
import com.telnenor.security.StringDecoder;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.api.SyncApi;
import io.swagger.client.model.All;
import io.swagger.client.model.ApplicationCategoryDto;

import java.lang.reflect.Field;

import com.google.gson.JsonSyntaxException;

import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.android.controller.ActivityController;

/** Screen-test steps: opening the dashboard with the intent sign-in sends, entering behind its stop (README). */
public final class Dashboards {

    private Dashboards() {
    }

    /**
     * Starts DashboardActivity with the intent. Its refreshData stops where it reads the device key (blank
     * AppPreferences keys, README); the test enters behind it at the full sync's next step, GET api/Sync/GetAllMobile,
     * and goes on as its answer does: saving the formats, the reference-data sync, then the permissions chain, entering behind
     * saveSync's stop as well.
     */
    public static DashboardActivity open(Intent intent) throws Exception {
        ActivityController<DashboardActivity> controller = Robolectric.buildActivity(DashboardActivity.class, intent);
        try {
            controller.create();
        } catch (ClassCastException stoppedByBlankKey) {
            // the stop: entered behind below
        }
        DashboardActivity screen = controller.get();
        controller.start().postCreate(null).resume().visible();
        All all = AuthorizedApiClient.getInstance(screen, screen.getAccessToken()).createService(SyncApi.class)
                .syncGetAllMobile(0, 0, StringDecoder.decode("}z{x|"), 1).execute().body();
        screen.saveHeaders(all.getLabels());
        screen.saveDateFormats(all.getDateFormat());
        screen.savePrefixes(all.getPrefix());
        screen.saveTimeZones(all.getTimeZone());
        screen.saveSettings(all.getApplicationStructure().getSettings());
        new SyncService().startService(screen, all);
        screen.setPromptEnabled(false);
        screen.loadPermissions();
        // GET api/Sync's answer stops in saveSync (blank AppPreferences keys, README); its next step is loadActivities
        idleUntil(JsonSyntaxException.class);
        screen.loadActivities();
        // the list's view stops in setupSpinners where it reads the saved category (blank keys, README); behind it the
        // category spinner's first selection takes the category's statuses and loads the list
        idleUntil(ClassCastException.class);
        choose(screen, 0, 0);
        list(screen).loadApplications(false, null);
        return screen;
    }

    /** Chooses a category and one of its statuses as the spinners' listeners would (setupSpinners stops before them). */
    public static void choose(DashboardActivity screen, int category, int status) throws Exception {
        Spinner categories = screen.findViewById(R.id.btnInProgress), statuses = screen.findViewById(R.id.btnLodged);
        categories.setSelection(category);
        ApplicationCategoryDto selected = (ApplicationCategoryDto) categories.getItemAtPosition(category);
        ApplicationStatusAdapter adapter = new ApplicationStatusAdapter(screen, selected.getStatusList());
        set(list(screen), "statusAdapter", adapter);
        statuses.setAdapter(adapter);
        statuses.setSelection(status);
    }

    /** searchApplications behind its online check, the text as given (its hidden charset encodes nothing, README). */
    public static void search(DashboardActivity screen, String query, boolean includeHidden, boolean includeArchived,
                              boolean includeDeleted) throws Exception {
        DashboardFragment list = list(screen);
        set(list, "searchQuery", query);
        set(list, "includeHidden", includeHidden);
        set(list, "includeArchived", includeArchived);
        set(list, "includeDeleted", includeDeleted);
        list.loadApplications(false, query);
    }

    private static void set(Object target, String name, Object value) throws Exception {
        Field field = target.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(target, value);
    }

    public static DashboardFragment list(DashboardActivity screen) {
        return (DashboardFragment) screen.getSupportFragmentManager().findFragmentById(R.id.content_frame);
    }

    /** Idles the main looper, letting its clock run (layout frames), until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Like SignIn.waitFor, while the list fragment's view, re-made or re-drawn on the looper, meets its stops again (README). */
    public static void waitPastListStop(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            try {
                ShadowLooper.idleMainLooper();
            } catch (ClassCastException | NullPointerException stoppedByHiddenString) {
                // the list's stops (its spinners' blank key, its rows' inflater): the step waited for goes on
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** Idles the main looper until a step stops with the given exception (10 s at most). */
    public static void idleUntil(Class<? extends RuntimeException> stop) throws InterruptedException {
        for (int i = 0; i < 500; i++) {
            Thread.sleep(20);
            try {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS);
            } catch (RuntimeException e) {
                if (!stop.isInstance(e)) throw e;
                return;
            }
        }
        throw new AssertionError("no stop " + stop.getSimpleName());
    }
}
