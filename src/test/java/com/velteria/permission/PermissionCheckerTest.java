/*
 * Drives PermissionChecker's static calls against Robolectric activities and checks which callback
 * each answer reaches. A request made with askForPermission is stored under its request code until
 * onRequestPermissionsResult answers it once. The permission the callbacks see comes from that
 * stored request, not from the result's own array. The self check and the rationale check read the
 * permission state that Robolectric's shadows are given.
 */
package com.velteria.permission;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.pm.PackageManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

// A plain Application: the app's own start stops at hidden SQL (README, "What hidden strings stop").
@Config(application = android.app.Application.class)
@RunWith(RobolectricTestRunner.class)
public class PermissionCheckerTest {

    /**
     * JUnit builds a new test instance for each test, so this starts empty every time. Entries
     * keep callback order so that one string comparison checks them all.
     */
    private final List<String> outcomes = new ArrayList<>();

    private final PermissionCallbacks callbacks = new PermissionCallbacks() {
        @Override public void denied(String[] permissions, int requestCode) { outcomes.add("denied " + permissions[0] + " " + requestCode); }
        @Override public void granted(String[] permissions, int requestCode) { outcomes.add("granted " + permissions[0] + " " + requestCode); }
        @Override public void refused(String[] permissions, int requestCode) { outcomes.add("refused"); }
    };

    @Test
    public void askedPermissionIsAnsweredOnceGrantedOrDenied() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();

        PermissionChecker.askForPermission(activity, Manifest.permission.CAMERA, callbacks, 7);
        assertArrayEquals(new String[] {Manifest.permission.CAMERA},
                shadowOf(activity).getLastRequestedPermission().requestedPermissions);
        // The permissions array here is empty, yet the callback reports CAMERA, because the name
        // comes from the request stored under code 7.
        PermissionChecker.onRequestPermissionsResult(7, new String[0], new int[] {PackageManager.PERMISSION_GRANTED});
        // the request is gone after its one answer
        PermissionChecker.onRequestPermissionsResult(7, new String[0], new int[] {PackageManager.PERMISSION_GRANTED});

        PermissionChecker.askForPermission(activity, Manifest.permission.CAMERA, callbacks, 8);
        // One granted and one denied result give denied, so a single refusal outweighs a grant.
        PermissionChecker.onRequestPermissionsResult(8, new String[0],
                new int[] {PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED});

        // There are only two entries because the repeated answer for 7 reached no callback.
        assertEquals("[granted android.permission.CAMERA 7, denied android.permission.CAMERA 8]", outcomes.toString());
    }

    @Test
    public void selfCheckReportsOnlyTheMissingPermissions() {
        PermissionChecker.init(RuntimeEnvironment.getApplication());
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        // This is a one-slot array because the anonymous listener can only capture effectively
        // final locals. onPermissionGranted clears it, so taking the wrong path fails the check.
        final String[][] denied = new String[1][];
        PermissionChecker.checkSelfPermision(RuntimeEnvironment.getApplication(),
                new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS},
                new PermissionListener() {
                    @Override public void onPermissionDenied(String[] permissions, int requestCode) { denied[0] = permissions; }
                    @Override public void onPermissionGranted(String[] permissions, int requestCode) { denied[0] = null; }
                }, 3);
        // The shadow granted CAMERA, so only READ_CONTACTS is reported as missing.
        assertArrayEquals(new String[] {Manifest.permission.READ_CONTACTS}, denied[0]);

        // With null callbacks and an empty result array, request 9 adds nothing to outcomes and
        // throws nothing.
        PermissionChecker.askForPermission(Robolectric.buildActivity(Activity.class).get(), Manifest.permission.CAMERA, null, 9);
        PermissionChecker.onRequestPermissionsResult(9, new String[0], new int[0]);
        assertTrue(outcomes.isEmpty());
    }

    @Test
    public void rationaleIsShownOnlyWhenEveryPermissionNeedsOne() {
        Activity activity = Robolectric.buildActivity(Activity.class).setup().get();
        shadowOf(activity.getPackageManager()).setShouldShowRequestPermissionRationale(Manifest.permission.CAMERA, true);
        assertTrue(PermissionChecker.shouldShowRequestPermissionRationale(activity, new String[] {Manifest.permission.CAMERA}));
        // READ_CONTACTS has no rationale set, so one permission without a rationale makes the
        // answer false.
        assertFalse(PermissionChecker.shouldShowRequestPermissionRationale(activity,
                new String[] {Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS}));
    }
}
