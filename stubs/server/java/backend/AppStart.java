// The start command (see README): Robolectric runs the manifest's launcher under the start's Application class
// (TryApplication), with the backend stand-in on loopback as the host setting, follows the screens the app opens and
// prints each one. Where a hidden string stops a step, it says so and enters at the step the code takes just after.
// Given an account (-Dcollector.email=... -Dcollector.password=...), it stores it in the stand-in and signs in.
package backend;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import app.settings.store.AppPreferences;

import com.alrotra.collector.R;
import com.alrotra.collector.home.MainActivity;
import com.alrotra.collector.login.LoginActivity;
import com.alrotra.collector.splashscreen.SplashScreenActivity;

import io.swagger.client.model.TokenResponseModel;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class AppStart {

    @Test
    public void start() throws Exception {
        BackendServer server = BackendServer.shared();
        String email = System.getProperty("collector.email"), password = System.getProperty("collector.password");
        if (email != null) server.addUser(email, password, "Start", "Broker");
        new AppPreferences(RuntimeEnvironment.getApplication()).setOtherStringValue(server.baseUrl());
        Intent launch = RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage(RuntimeEnvironment.getApplication().getPackageName());
        Activity screen = open(launch);
        if (screen instanceof SplashScreenActivity && stopped) {
            System.out.println("entering behind it: the version check");
            ((SplashScreenActivity) screen).checkAppVersion();
        }
        for (int shown = 0; screen != null && shown < 6; shown++) {
            settle(screen);
            System.out.println("screen: " + screen.getClass().getName() + " " + texts(screen.getWindow().getDecorView()));
            if (screen instanceof MainActivity) screen.findViewById(R.id.btn_login).performClick();
            if (screen instanceof LoginActivity && email != null) {
                System.out.println("signing in as " + email + " (entering behind the hidden e-mail pattern: the login task)");
                Constructor<LoginActivity.LoginTask> task = LoginActivity.LoginTask.class
                        .getDeclaredConstructor(LoginActivity.class, String.class, String.class);
                task.setAccessible(true);
                LoginActivity.LoginTask login = task.newInstance(screen, email, password);
                try {
                    login.execute().get(10, TimeUnit.SECONDS);
                } catch (ExecutionException e) {
                    System.out.println("stopped in the login task: " + e.getCause() + "; entering behind it: the dashboard");
                    Field token = LoginActivity.LoginTask.class.getDeclaredField("token");
                    token.setAccessible(true);
                    ((LoginActivity) screen).goToDashboard((TokenResponseModel) token.get(login));
                }
                email = null;
            }
            Intent next = null;
            for (int i = 0; next == null && i < 100; i++) {
                settle(screen);
                next = shadowOf(screen).getNextStartedActivity();
            }
            screen = next == null ? null : open(next);
        }
    }

    private boolean stopped;

    /** Starts a screen as the system does; a step that stops on the way is reported and the screen still comes up. */
    private Activity open(Intent intent) throws ClassNotFoundException {
        ActivityController<? extends Activity> screen = Robolectric.buildActivity(
                Class.forName(intent.getComponent().getClassName()).asSubclass(Activity.class), intent);
        stopped = false;
        Runnable[] steps = {screen::create, screen::start, () -> screen.postCreate(null), screen::resume, screen::visible};
        // Each later lifecycle step still runs after an earlier one throws. On a device, an
        // exception escaping an activity callback ends the app's process instead.
        for (Runnable step : steps) {
            try {
                step.run();
            } catch (RuntimeException e) {
                report(screen.get(), e);
                stopped = true;
            }
        }
        return screen.get();
    }

    private static void report(Activity screen, RuntimeException e) {
        System.out.println("stopped on " + screen.getClass().getSimpleName() + ": " + e
                + (e.getStackTrace().length > 0 ? " at " + e.getStackTrace()[0] : ""));
        if (Boolean.getBoolean("collector.trace")) e.printStackTrace(System.out);
    }

    /** Lets the screen's posted work and network answers run for a moment; false when a step stopped. */
    private static boolean settle(Activity screen) throws InterruptedException {
        try {
            // Main-thread work the app posts is run here by idling the looper 20 times, 25 ms
            // apart, about half a second in all. Network answers slower than that wait for the
            // next settle call.
            for (int i = 0; i < 20; i++) {
                Thread.sleep(25);
                ShadowLooper.idleMainLooper();
            }
            return true;
        } catch (RuntimeException e) {
            report(screen, e);
            return false;
        }
    }

    private static String texts(View view) {
        if (view.getVisibility() != View.VISIBLE) return "";
        if (view instanceof TextView) return "[" + ((TextView) view).getText() + "]";
        StringBuilder out = new StringBuilder();
        for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
            out.append(texts(((ViewGroup) view).getChildAt(i)));
        }
        return out.toString();
    }
}
