/*
 * Signs the user out of the app's stored sessions. logout clears two secure-preference entries,
 * ends the Box session, cancels notifications, resets app preferences and tokens, clears help-desk
 * user data and enum lists, and logs out of Branch. In debug mode it also handles OneDrive:
 * getClient throws when no client is held, and signIn then runs a login flow. A successful login
 * stores the client and calls signOutOneDrive, which logs the authenticator out and clears the
 * client. The client sits in an AtomicReference shared by these methods.
 */
package app.util;

import android.app.Activity;
import android.content.Context;
import android.preference.PreferenceManager;

import app.settings.store.AppPreferences;
import com.box.androidsdk.content.models.BoxSession;
import com.alrotra.collector.dropboxdrive.BoxFileUpload;
import com.alrotra.collector.dropboxdrive.ClientCallback;
import com.ralrolor.mobihelp.Mobihelp;
import com.onedrive.sdk.authentication.MSAAuthenticator;
import com.onedrive.sdk.concurrency.ICallback;
import com.onedrive.sdk.core.ClientException;
import com.onedrive.sdk.core.DefaultClientConfig;
import com.onedrive.sdk.core.IClientConfig;
import com.onedrive.sdk.extensions.IOneDriveClient;
import com.onedrive.sdk.extensions.OneDriveClient;
import com.onedrive.sdk.logger.LoggerLevel;
import com.telnenor.security.StringDecoder;

import io.branch.referral.Branch;
import io.swagger.client.SecurePreferences;

import java.util.concurrent.atomic.AtomicReference;

public class LogoutManager {
    /**
     * Used only as the callback for the debug-mode sign-in that logout starts; its success does
     * nothing.
     */
    final ICallback<Void> logoutCallback;
    /**
     * Holds the OneDrive client from signIn's success until signOutOneDrive's logout succeeds;
     * null means no client is held.
     */
    private final AtomicReference<IOneDriveClient> clientRef = new AtomicReference<>();
    private Context context;

    public LogoutManager(Context context) {
        // created before the context field is assigned
        logoutCallback = new ClientCallback<Void>(this.context) {
            @Override
            public void success(Void aVoid) {
            }
        };
        this.context = context;
        PreferenceManager.getDefaultSharedPreferences(context);
    }



    /**
     * Clears one stored entry by writing null under its key and committing.
     */
    private void clearStoredCredentials() {
        SecurePreferences spref = SecurePreferences.getInstance(context);
        spref.edit().putString(StringDecoder.decode("}{s|~"), null).commit();
    }

    /**
     * Delegates to clearCachedCredentials, which clears a different key from
     * clearStoredCredentials.
     */
    private void resetSession() {
        clearCachedCredentials();
    }

    /**
     * Builds the OneDrive config with a Microsoft account authenticator that supplies the client
     * id and scopes, and turns on debug-level logging.
     */
    private IClientConfig createClientConfig() {
        final IClientConfig mClientConfig = DefaultClientConfig.createWithAuthenticator(new MSAAuthenticator() {

            @Override
            public String getClientId() {
                return StringDecoder.decode("}{r{{");
            }

            @Override
            public String[] getScopes() {
                return new String[]{StringDecoder.decode("}{r{z"),
                        StringDecoder.decode("}{r{y"),
                        StringDecoder.decode("}{r{x")
                };
            }


        });

        mClientConfig.getLogger().setLoggingLevel(LoggerLevel.Debug);

        return mClientConfig;
    }

    public void clearCachedCredentials() {
        SecurePreferences spref = SecurePreferences.getInstance(context);
        spref.edit().putString(StringDecoder.decode("}{s|}"), null).commit();
    }

    /**
     * Synchronized with getClient on this instance. The login runs asynchronously; on success the
     * client is stored, the caller's callback runs, and then signOutOneDrive starts logging the
     * client out again.
     */
    synchronized void signIn(final Activity activity, final ICallback<Void> callback) {
        final IClientConfig config = createClientConfig();
        final ICallback<IOneDriveClient> clbk = new ClientCallback<IOneDriveClient>(activity) {
            @Override
            public void success(final IOneDriveClient result) {
                clientRef.set(result);
                callback.success(null);
                signOutOneDrive();
            }

            @Override
            public void failure(final ClientException ex) {
                callback.failure(ex);
            }
        };
        new OneDriveClient.Builder()
                .fromConfig(config)
                .loginAndBuildClient(activity, clbk);
    }

    /**
     * Clears the upload helper's session, then logs out a new BoxSession built from the stored
     * context; logout calls this twice.
     */
    public void clearBoxSession() {
        BoxFileUpload.clearSession();
        BoxSession session = new BoxSession(context);
        session.logout();
    }

    /**
     * Credentials are cleared first, then the debug-only OneDrive step runs, then the other
     * services are reset.
     */
    public void logout() {
        resetSession();
        clearStoredCredentials();
        if (AppPreferences.getInstance(context).isDebugMode()) {
            try {
                getClient();
            } catch (UnsupportedOperationException ex) {
                // This cast needs an Activity context whenever debug mode is on and no client is
                // held.
                final Activity activity = (Activity) context;
                signIn(activity, logoutCallback);
            }
        }
        clearBoxSession();
        AppUtils.cancelAllNotifications(context);
        AppPreferences.getInstance(context).initializeDefaults();
        AppPreferences.getInstance(context).clearTokens();
        AppPreferences.getInstance(context).setSecondaryFlag(false);
        // Any exception from clearing help-desk user data is swallowed so the remaining steps
        // still run.
        try {
            Mobihelp.clearUserData(context);
        } catch (Exception ex) {
        }
        AppUtils.clearEnumList(context);
        Branch branch = Branch.getInstance(context.getApplicationContext());
        branch.logout();
        clearBoxSession();
    }

    /**
     * Gets the client
     *
     * @return the IOneDriveClient
     */
    synchronized IOneDriveClient getClient() {
        // Throws instead of returning null. logout relies on this exception to detect that no
        // client is held.
        if (clientRef.get() == null) {
            throw new UnsupportedOperationException(StringDecoder.decode("}{s||"));
        }

        return clientRef.get();
    }

    /**
     * Does nothing when no client is held. Otherwise the logout runs asynchronously; on success it
     * clears the client and resets a preference flag, and on failure it keeps the client.
     */
    public void signOutOneDrive() {

        if (clientRef.get() == null) {
            return;
        }

        clientRef.get().getAuthenticator().logout(new ICallback<Void>() {
            @Override
            public void success(final Void result) {
                clientRef.set(null);
                AppPreferences.getInstance(context).setOtherFlag(false);
            }

            @Override
            public void failure(final ClientException ex) {
            }
        });
    }


}
