package com.alrotra.collector.login;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import app.settings.store.AppPreferences;

import backend.BackendServer;

import com.velteria.permission.PermissionChecker;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.UnAuthorizedApiClient;
import io.swagger.client.model.TokenResponseModel;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.function.BooleanSupplier;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/** Screen-test steps: signing in the way the app signs in, and waiting for the app's network answers. */
public final class SignIn {

    private SignIn() {
    }

    /**
     * Points the app's host setting at the stand-in, as HostSelection stores it, in a new app process.
     */
    public static void useHost(BackendServer server) throws ReflectiveOperationException {
        newProcess();
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setOtherStringValue(server.baseUrl());
    }

    /**
     * Each test is a new process to the app: the AppPreferences singleton (which keeps the first test's context), the
     * in-memory tokens and the API clients start anew.
     */
    public static void newProcess() throws ReflectiveOperationException {
        Field instance = AppPreferences.class.getDeclaredField("instance");
        instance.setAccessible(true);
        instance.set(null, null);
        UnAuthorizedApiClient.clearUnAuthorizedClient();
        AuthorizedApiClient.clearAuthorizedClient();
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).resetTokens();
        // permission requests the old process left unanswered
        ReflectionHelpers.setStaticField(PermissionChecker.class, "permissionRequests", new ArrayList<>());
    }

    /** What stopped the last screen opened with open(): the exceptions its start steps ended in. */
    public static final List<Throwable> stops = new ArrayList<>();

    /**
     * Starts a screen with the intent the app sends, step by step as the system does. A step that a hidden string stops
     * (README) is kept in stops and the next step runs, so that the test can enter behind it.
     */
    public static <T extends Activity> T open(Class<T> screen, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(screen, intent);
        stops.clear();
        Runnable[] steps = {controller::create, controller::start, () -> controller.postCreate(null), controller::resume,
                controller::visible};
        for (Runnable step : steps) {
            try {
                step.run();
            } catch (RuntimeException e) {
                stops.add(e);
            }
        }
        return controller.get();
    }

    /** Idles the main looper until the condition holds (10 s at most). */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            ShadowLooper.idleMainLooper();
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** As waitFor; each event stop of a success on the way (hidden date format, blank-keyed slot: README) is passed. */
    public static void untilPast(BooleanSupplier condition) throws InterruptedException {
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            try {
                ShadowLooper.idleMainLooper();
            } catch (IllegalArgumentException | ClassCastException eventStop) {
                // the success's event stops (README)
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    static TokenResponseModel token(LoginActivity.LoginTask task) throws ReflectiveOperationException {
        Field field = LoginActivity.LoginTask.class.getDeclaredField("token");
        field.setAccessible(true);
        return (TokenResponseModel) field.get(task);
    }

    /** A new backend stand-in with one broker, Ann, signed in as signIn does; the screen tests begin here. */
    public static BackendServer signedIn() throws Exception {
        BackendServer server = BackendServer.start(0);
        server.addUser("ann@example.com", "secret1", "Ann", "Broker");
        signIn(server, "ann@example.com", "secret1");
        return server;
    }

    /**
     * Signs in with e-mail and password through LoginActivity's login task against the stand-in and enters behind its
     * stops (README) where the task goes on: the dashboard. Returns the intent LoginActivity sends to the dashboard.
     */
    public static Intent signIn(BackendServer server, String email, String password) throws Exception {
        useHost(server);
        LoginActivity screen = Robolectric.buildActivity(LoginActivity.class).setup().get();
        LoginActivity.LoginTask task = screen.new LoginTask(email, password);
        task.execute();
        try {
            task.get(10, TimeUnit.SECONDS);
        } catch (ExecutionException stoppedByBlankKey) {
            // the task's stop: entered behind below
        }
        ShadowLooper.idleMainLooper();
        screen.goToDashboard(token(task));
        return shadowOf(screen).getNextStartedActivity();
    }
}
