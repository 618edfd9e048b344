// Stand-in for com.onedrive.sdk:onedrive-sdk-android IAccountInfo.
package com.onedrive.sdk.authentication;

public interface IAccountInfo {
    AccountType getAccountType();

    String getAccessToken();
}
