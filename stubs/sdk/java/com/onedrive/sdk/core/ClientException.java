// Stand-in for com.onedrive.sdk:onedrive-sdk-android ClientException.
package com.onedrive.sdk.core;

/**
 * The library's constructor also takes an error code.
 */
public class ClientException extends RuntimeException {
    public ClientException(String message, Throwable ex) {
        super(message, ex);
    }
}
