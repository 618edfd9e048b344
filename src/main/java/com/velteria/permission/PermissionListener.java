/*
 * Receives the outcome of a plain check of permissions already granted.
 */
package com.velteria.permission;

public interface PermissionListener {
    void onPermissionDenied(String[] permissions, int requestCode);

    void onPermissionGranted(String[] permissions, int requestCode);
}
