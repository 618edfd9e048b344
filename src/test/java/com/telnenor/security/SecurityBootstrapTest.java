package com.telnenor.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.view.WindowManager;
import android.widget.EditText;

import backend.BackendServer;

import com.alrotra.collector.ApkIntegrityChecker;
import com.alrotra.collector.DeviceSecurityUtils;
import com.alrotra.collector.SecurityChecker;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.zip.ZipFile;

// Under the app's start (TryApplication): MortgageApplication.onCreate runs TelnenorSecurity.initialize(Context).
@RunWith(RobolectricTestRunner.class)
public class SecurityBootstrapTest {

    @Test
    public void bootstrapStopsAtHiddenClassNamesAndItsChecksRunFromTheStepAfter() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        assertSame(app, TelnenorSecurity.getAppContext());
        // the reflective steps name hidden classes (README): nothing ran, nothing was found
        assertEquals(0, TelnenorSecurity.getHackingTypeCount());

        // the steps they reach: debugger / unknown-sources settings are off on this device
        DeviceSecurityUtils.initialize(app);
        assertEquals(0, TelnenorSecurity.getHackingTypeCount());
        // the root probe stops at its hidden environment variable name
        assertThrows(NullPointerException.class, () -> SecurityChecker.reportSecurityFlags(app));
        // the APK check: with the expected checksums hidden, every entry of the APK counts as tampered
        try (ZipFile apk = new ZipFile(app.getApplicationInfo().sourceDir)) {
            long files = Collections.list(apk.entries()).stream().filter(e -> !e.isDirectory()).count();
            ApkIntegrityChecker.verifyApkEntries(app);
            assertTrue(files > 0);
            assertEquals(files, TelnenorSecurity.getHackingTypeCount());
        }
        // the hacking report's URL is hidden: nothing reaches the stand-in
        int before = BackendServer.shared().requests().size();
        TelnenorSecurity.reportProtection();
        assertEquals(before, BackendServer.shared().requests().size());
    }

    @Test
    public void screenCaptureAndCopyAreBlocked() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        DeviceSecurityUtils.applySecureFlag(activity);
        assertTrue((activity.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_SECURE) != 0);
        EditText field = DeviceSecurityUtils.disableActionMode(new EditText(activity));
        assertFalse(field.getCustomSelectionActionModeCallback().onCreateActionMode(null, null));
    }
}
