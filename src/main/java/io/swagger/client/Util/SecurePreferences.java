/*
 * Passes the context straight to the parent preferences class; getInstance builds a new object on
 * every call.
 */
package io.swagger.client.Util;

import android.content.Context;

public class SecurePreferences extends io.swagger.client.SecurePreferences {

    private SecurePreferences(Context context) {
        super(context);
    }

    public static SecurePreferences getInstance(Context context) {
        return new SecurePreferences(context);
    }
}
