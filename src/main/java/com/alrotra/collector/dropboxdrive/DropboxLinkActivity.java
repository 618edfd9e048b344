package com.alrotra.collector.dropboxdrive;

import android.content.SharedPreferences;

import com.alrotra.collector.home.BaseActivity;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.client.SecurePreferences;

/**
 * Base activity that handles linking with Dropbox. It will call onLinked when
 * the linking succeeds (including in onResume, so be wary of the ordering).
 */
public abstract class DropboxLinkActivity extends BaseActivity {

    @Override
    protected void onResume() {
        // A stored token wins. Otherwise a token from the Dropbox auth flow is saved and used.
        // With neither, onLinked is not called on this resume.
        super.onResume();

        SharedPreferences prefs = SecurePreferences.getInstance(this);
        String accessToken = prefs.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s|}"), null);
        if (accessToken == null) {
            accessToken = com.dropbox.core.android.Auth.getOAuth2Token();
            if (accessToken != null) {
                // Saving the token here means later resumes take the stored-token branch.
                prefs.edit().putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s|}"), accessToken).commit();
                onTokenReceived(accessToken);
            }
        } else {
            onTokenReceived(accessToken);
        }

        // store the latest value reported by the Dropbox auth if it changed
        String stored = com.dropbox.core.android.Auth.getUid();
        String preferenceKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu{r");
        String existing = prefs.getString(preferenceKey, null);
        // Written only when non-null and different, so an unchanged value causes no write on each
        // resume.
        if (stored != null && !stored.equals(existing)) {
            prefs.edit().putString(preferenceKey, stored).apply();
        }

    }

    /**
     * initClient keeps any existing client, so a different token arriving later does not replace
     * it.
     */
    private void onTokenReceived(String accessToken) {
        DropboxClientHolder.initClient(accessToken);
        onLinked();
    }

    /**
     * This checks only that a token is stored, not that it is still accepted.
     */
    protected boolean isLinked() {
        SharedPreferences prefs = SecurePreferences.getInstance(this);
        String accessToken = prefs.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s|}"), null);
        return accessToken != null;
    }

    /**
     * Called after the access token has been obtained - this is the earliest
     * point that client can be used.
     */
    protected abstract void onLinked();
}
