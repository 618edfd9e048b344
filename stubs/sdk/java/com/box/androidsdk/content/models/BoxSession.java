// Stand-in for com.box:box-android-sdk BoxSession: no Box OAuth server; authenticate succeeds for the account a test
// signed in (BoxStandIn) and fails without one.
package com.box.androidsdk.content.models;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.box.androidsdk.content.BoxException;
import com.box.androidsdk.content.auth.BoxAuthentication;

public class BoxSession {
    private final BoxAuthentication.BoxAuthenticationInfo authInfo = new BoxAuthentication.BoxAuthenticationInfo();
    private BoxAuthentication.AuthListener listener;

    public BoxSession(Context context) {
    }

    public void setSessionAuthListener(BoxAuthentication.AuthListener listener) {
        this.listener = listener;
    }

    public void authenticate(Context context) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                authInfo.setAccessToken(com.box.androidsdk.content.BoxStandIn.accessToken());
                if (authInfo.accessToken() == null) listener.onAuthFailure(authInfo, new BoxException("Box login unavailable"));
                else listener.onAuthCreated(authInfo);
            }
        });
    }

    public void logout() {
        // no Box login is ever stored here, so there is nothing to remove
    }

    public BoxAuthentication.BoxAuthenticationInfo getAuthInfo() {
        return authInfo;
    }
}
