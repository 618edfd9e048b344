// Stand-in for com.onedrive.sdk:onedrive-sdk-android ILogger.
package com.onedrive.sdk.logger;

public interface ILogger {
    void setLoggingLevel(LoggerLevel level);
}
