// Stand-in for com.onedrive.sdk:onedrive-sdk-android MSAAuthenticator: no Microsoft login server; the account is the one a test signed in (DriveTree).
package com.onedrive.sdk.authentication;

import com.onedrive.sdk.concurrency.ICallback;

public abstract class MSAAuthenticator implements IAuthenticator {
    public abstract String getClientId();

    public abstract String[] getScopes();

    @Override
    public IAccountInfo getAccountInfo() {
        final String token = com.onedrive.sdk.extensions.DriveTree.accessToken();
        return token == null ? null : new IAccountInfo() {
            @Override
            public AccountType getAccountType() {
                return AccountType.MicrosoftAccount;
            }

            @Override
            public String getAccessToken() {
                return token;
            }
        };
    }

    @Override
    public void logout(ICallback<Void> callback) {
        callback.success(null);
    }
}
