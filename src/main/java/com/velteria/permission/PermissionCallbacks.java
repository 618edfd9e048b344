/*
 * Receives the outcome of a tracked permission request, with its permissions and request code.
 */
package com.velteria.permission;

public interface PermissionCallbacks {
    void denied(final String[] permissions, final int requestCode);

    void granted(final String[] permissions, final int requestCode);

    void refused(final String[] permissions, final int requestCode);
}
