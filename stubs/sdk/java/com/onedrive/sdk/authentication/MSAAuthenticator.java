// Stand-in for com.onedrive.sdk:onedrive-sdk-android MSAAuthenticator: the Microsoft account login needs Microsoft's server, so no account is ever signed in here.
package com.onedrive.sdk.authentication;

import com.onedrive.sdk.concurrency.ICallback;

public abstract class MSAAuthenticator implements IAuthenticator {
    public abstract String getClientId();

    public abstract String[] getScopes();

    @Override
    public IAccountInfo getAccountInfo() {
        return null;
    }

    @Override
    public void logout(ICallback<Void> callback) {
        callback.success(null);
    }
}
