/*
 * Holds one pending permission request: the permissions asked for, the callbacks to report to and
 * the request code. Equality and hash use only the code, so an instance built from the code alone
 * can act as a search key for the pending entry in a list.
 */
package com.velteria.permission;

import java.util.ArrayList;
import java.util.Random;

public class PermissionRequest {
    private static Random random;
    private int requestCode;
    private ArrayList<String> permissions;
    private PermissionCallbacks permissionCallback;

    public PermissionRequest(final ArrayList<String> permissions, final PermissionCallbacks permissionCallback, final int requestCode) {
        this.permissions = permissions;
        this.permissionCallback = permissionCallback;
        this.requestCode = requestCode;
    }

    /**
     * Leaves permissions and callback null, as when onRequestPermissionsResult builds a search
     * key.
     */
    public PermissionRequest(final int requestCode) {
        this.requestCode = requestCode;
    }

    @Override
    public boolean equals(final Object o) {
        return o != null && o instanceof PermissionRequest && ((PermissionRequest)o).requestCode == this.requestCode;
    }

    public PermissionCallbacks getPermissionCallback() {
        return this.permissionCallback;
    }

    public ArrayList<String> getPermissions() {
        return this.permissions;
    }

    public int getRequestCode() {
        return this.requestCode;
    }

    @Override
    public int hashCode() {
        return this.requestCode;
    }
}
