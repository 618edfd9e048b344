// Stand-in for com.onedrive.sdk:onedrive-sdk-android IClientConfig.
package com.onedrive.sdk.core;

import com.onedrive.sdk.authentication.IAuthenticator;
import com.onedrive.sdk.logger.ILogger;

public interface IClientConfig {
    /**
     * Only these two getters; the SDK's client config also supplies executors, an HTTP provider
     * and a serializer.
     */
    ILogger getLogger();

    IAuthenticator getAuthenticator();
}
