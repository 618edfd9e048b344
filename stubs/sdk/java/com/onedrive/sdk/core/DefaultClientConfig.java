// Stand-in for com.onedrive.sdk:onedrive-sdk-android DefaultClientConfig: holds the authenticator and a logger.
package com.onedrive.sdk.core;

import com.onedrive.sdk.authentication.IAuthenticator;
import com.onedrive.sdk.logger.ILogger;
import com.onedrive.sdk.logger.LoggerLevel;

/**
 * Holds only an authenticator and a logger that records its level but logs nothing, unlike the
 * library's full config.
 */
public abstract class DefaultClientConfig implements IClientConfig {
    IAuthenticator authenticator;
    LoggerLevel level = LoggerLevel.Error;

    public static IClientConfig createWithAuthenticator(IAuthenticator authenticator) {
        final DefaultClientConfig config = new DefaultClientConfig() {
            @Override
            public ILogger getLogger() {
                return new ILogger() {
                    @Override
                    public void setLoggingLevel(LoggerLevel newLevel) {
                        level = newLevel;
                    }
                };
            }

            @Override
            public IAuthenticator getAuthenticator() {
                return authenticator;
            }
        };
        config.authenticator = authenticator;
        return config;
    }
}
