/*
 * Wraps Google Sign-In for one Activity and reports results through a SignInCallback. The
 * constructor builds a GoogleSignInClient that asks for email, profile and a server auth code.
 * signIn launches the sign-in intent with request code 101. The host Activity must forward its
 * onActivityResult here so the matching result becomes a success or failure callback. isSignedIn
 * and initClient refresh the cached account from the last signed-in session.
 */
package com.alrotra.collector.login;

import android.app.Activity;
import android.content.Intent;

import com.alrotra.collector.R;
import com.google.android.gms.auth.api.signin.GoogleSignIn;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.auth.api.signin.GoogleSignInClient;
import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

public class GoogleSignInHelper implements
        GoogleApiClient.OnConnectionFailedListener {

    private Activity activity;
    private SignInCallback callback;
    private GoogleSignInClient signInClient;
    private GoogleSignInAccount account;

    public GoogleSignInHelper(Activity activity, SignInCallback callback) {
        this.activity = activity;
        this.callback = callback;

        initClient();
    }

    /**
     * getResult throws ApiException when sign-in failed, so the failure message goes to onFailure;
     * the local account shadows the field, which keeps the value last read by isSignedIn or
     * initClient.
     */
    private void handleSignInResult(Task<GoogleSignInAccount> task) {
        try {
            GoogleSignInAccount account = task.getResult(ApiException.class);
            callback.onSignInSuccess(account);
        } catch (ApiException e) {
            callback.onFailure(e.getMessage());
        }
    }

    public void initClient() {
        // The web client id tells Google which backend the one-time server auth code is issued
        // for, so that server can exchange it for tokens.
        String webClientId = activity.getString(R.string.default_web_client_id);

        // Configure sign-in to request the user's ID, email address, and basic profile. ID and
        // basic profile are included in DEFAULT_SIGN_IN.
        GoogleSignInOptions gso = new GoogleSignInOptions.Builder(GoogleSignInOptions.DEFAULT_SIGN_IN)
                .requestServerAuthCode(webClientId)
                .requestEmail()
                .requestProfile()
                .build();
        account = GoogleSignIn.getLastSignedInAccount(activity);
        // Build a GoogleSignInClient with the options specified by gso.
        signInClient = GoogleSignIn.getClient(activity, gso);
    }

    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 101 must match the request code passed to startActivityForResult in signIn, and other
        // results are ignored; onSignInStarted fires before the result is parsed.
        if (requestCode == 101) {
            callback.onSignInStarted();

            Task<GoogleSignInAccount> task = GoogleSignIn.getSignedInAccountFromIntent(data);
            handleSignInResult(task);
        }
    }

    public boolean isSignedIn() {
        // Check for existing Google Sign In account, if the user is already signed in
        // the GoogleSignInAccount will be non-null.
        account = GoogleSignIn.getLastSignedInAccount(activity);
        return account != null;
    }

    public void signIn() {
        // A previous session is signed out first; signOut returns at once without waiting for
        // completion, and the sign-in intent is launched right after.
        if (isSignedIn()) {
            signOut();
        }
        Intent signInIntent = signInClient.getSignInIntent();
        activity.startActivityForResult(signInIntent, 101);
    }

    public void signOut() {
        signInClient.signOut()
                .addOnCompleteListener(activity, new OnCompleteListener<Void>() {
                    @Override
                    public void onComplete(Task<Void> task) {
                    }
                });
    }

    @Override
    public void onConnectionFailed(ConnectionResult connectionResult) {
        // Forwards the connection failure's message to the same onFailure callback used for
        // sign-in errors.
        callback.onFailure(connectionResult.getErrorMessage());
    }

    public interface SignInCallback {
        public void onSignInStarted();
        public void onSignInSuccess(GoogleSignInAccount user);
        public void onFailure(String error);
    }
}
