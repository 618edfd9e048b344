// Stand-in for com.onedrive.sdk:onedrive-sdk-android IAuthenticator.
package com.onedrive.sdk.authentication;

import com.onedrive.sdk.concurrency.ICallback;

/**
 * The library's interface also declares init, login and loginSilent.
 */
public interface IAuthenticator {
    IAccountInfo getAccountInfo();

    void logout(ICallback<Void> callback);
}
