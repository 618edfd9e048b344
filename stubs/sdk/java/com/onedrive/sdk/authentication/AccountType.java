// Stand-in for com.onedrive.sdk:onedrive-sdk-android AccountType.
package com.onedrive.sdk.authentication;

public enum AccountType {
    MicrosoftAccount, ActiveDirectory
}
