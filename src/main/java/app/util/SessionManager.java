/*
 * Signs out locally by resetting the tokens kept in AppPreferences and then clearing the static
 * authorized API client.
 */
package app.util;

import android.content.Context;

import app.settings.store.AppPreferences;
import io.swagger.client.AuthorizedApiClient;

public class SessionManager {
    private final Context context;

    public SessionManager(Context context) {
        this.context = context;
    }

    public void clearSession() {
        AppPreferences.getInstance(context).resetTokens();
        AuthorizedApiClient.clearAuthorizedClient();
    }
}
