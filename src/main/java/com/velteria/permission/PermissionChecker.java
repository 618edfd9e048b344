/*
 * Tracks runtime permission requests made through ActivityCompat and routes each result back to
 * the callbacks registered under the same request code. askForPermission records a pending
 * PermissionRequest in a shared static list. onRequestPermissionsResult, to which the host
 * activity must forward the system result, looks that request up by code, reports granted or
 * denied, and then drops it. checkPermission reads a static context that init must set first; the
 * other check helpers query the activity passed in.
 */
package com.velteria.permission;

import android.app.Activity;
import android.content.Context;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.telnenor.security.StringDecoder;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public class PermissionChecker {
    /**
     * Set only by init; checkPermission throws while it is still null.
     */
    private static Context context;
    /**
     * Pending requests are matched by request code alone, because PermissionRequest equality
     * compares only that code.
     */
    private static ArrayList<PermissionRequest> permissionRequests;

    static {
        PermissionChecker.permissionRequests = new ArrayList<PermissionRequest>();
    }

    public static void askForPermission(final Activity activity, final String permission, final PermissionCallbacks permissionCallbacks, final int requestCode) {
        askForPermission(activity, new String[] { permission }, permissionCallbacks, requestCode);
    }

    public static void askForPermission(final Activity activity, final String[] permissions, final PermissionCallbacks permissionCallbacks, final int requestCode) {
        // With no callbacks, nothing is recorded and the system dialog is not requested.
        if (permissionCallbacks == null) {
            return;
        }
        final PermissionRequest permissionRequest = new PermissionRequest(new ArrayList<String>(Arrays.asList(permissions)), permissionCallbacks, requestCode);
        // The request is stored before the dialog is requested so that the result, which arrives
        // later, can find it.
        PermissionChecker.permissionRequests.add(permissionRequest);
        ActivityCompat.requestPermissions(activity, permissions, permissionRequest.getRequestCode());
    }

    public static boolean checkPermission(final String permission) {
        if (PermissionChecker.context != null) {
            // A result of 0 is PackageManager.PERMISSION_GRANTED.
            return ContextCompat.checkSelfPermission(PermissionChecker.context, permission) == 0;
        }
        throw new RuntimeException(StringDecoder.decode("y~pu"));
    }

    public static void checkSelfPermision(final Context context, final String[] permissions, final PermissionListener permissionListener, final int requestCode) {
        // Collects only the permissions not yet granted. For example, with {CAMERA, RECORD_AUDIO}
        // and only CAMERA granted, the listener is told denied with {RECORD_AUDIO}. When none are
        // missing, it is told granted with the full input array.
        final ArrayList list = new ArrayList();
        final String[] toCheck = permissions;
        for (int length = toCheck.length, i = 0; i < length; ++i) {
            final String permission = toCheck[i];
            if (!checkPermission(permission)) {
                list.add(permission);
            }
        }
        if (list.size() == 0) {
            if (permissionListener != null) {
                permissionListener.onPermissionGranted(permissions, requestCode);
            }
            return;
        }
        final String[] denied = new String[list.size()];
        if (permissionListener != null) {
            permissionListener.onPermissionDenied((String[]) list.toArray(denied), requestCode);
        }
    }

    public static boolean checkSelfPermission(final Activity activity, final String permission) {
        return ContextCompat.checkSelfPermission(activity, permission) == 0;
    }

    public static boolean checkSelfPermission(final Activity activity, final String[] permissions) {
        final int length = permissions.length;
        int i = 0;
        while (i < length) {
            // Stops at the first permission that is not granted; an empty array returns true.
            if (ContextCompat.checkSelfPermission(activity, permissions[i]) != 0) {
                return false;
            }
            ++i;
        }
        return true;
    }

    public static void init(final Context context) {
        PermissionChecker.context = context;
    }

    public static void onRequestPermissionsResult(final int requestCode, final String[] permissions, final int[] grantResults) {
        // This key carries only the code, which is enough for contains and indexOf to find the
        // pending entry. Unknown codes are ignored. If two pending entries share a code, the
        // earlier one is answered and removed first.
        final PermissionRequest permissionRequest = new PermissionRequest(requestCode);
        if (PermissionChecker.permissionRequests.contains(permissionRequest)) {
            final PermissionRequest pendingRequest = PermissionChecker.permissionRequests.get(PermissionChecker.permissionRequests.indexOf(permissionRequest));
            if (verifyPermissions(grantResults)) {
                if (pendingRequest.getPermissions() != null) {
                    // Callbacks receive the permissions stored at request time, not the
                    // permissions array passed to this method.
                    pendingRequest.getPermissionCallback().granted(pendingRequest.getPermissions().toArray(new String[pendingRequest.getPermissions().size()]), pendingRequest.getRequestCode());
                }
            } else if (pendingRequest.getPermissions() != null) {
                pendingRequest.getPermissionCallback().denied(pendingRequest.getPermissions().toArray(new String[pendingRequest.getPermissions().size()]), pendingRequest.getRequestCode());
            }
            PermissionChecker.permissionRequests.remove(permissionRequest);
        }
    }

    public static boolean shouldShowRequestPermissionRationale(final Activity activity, final String[] permissions) {
        final ArrayList<Boolean> list = new ArrayList<Boolean>();
        final String[] toCheck = permissions;
        for (int length = toCheck.length, i = 0; i < length; ++i) {
            list.add(ActivityCompat.shouldShowRequestPermissionRationale(activity, toCheck[i]));
        }
        // true only when a rationale should be shown for every permission
        Boolean b = true;
        // With an empty permissions array the loop never runs, so b stays true.
        for (Iterator<Boolean> iterator = list.iterator(); iterator.hasNext(); b = b & iterator.next()) {}
        return b;
    }

    public static boolean verifyPermissions(final int[] grantResults) {
        final int length = grantResults.length;
        boolean anyDenied = false;
        while (true) {
            boolean deniedSoFar;
            // The outer loop runs once. anyDenied becomes true as soon as any result is nonzero,
            // so {0, -1} returns false and {} returns true.
            for (int i = 0; i < length; ++i, anyDenied = deniedSoFar) {
                deniedSoFar = anyDenied;
                if (grantResults[i] != 0) {
                    deniedSoFar = true;
                }
            }
            return anyDenied ^ true;
        }
    }
}
