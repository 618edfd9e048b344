// Stand-in for com.onedrive.sdk:onedrive-sdk-android LoggerLevel.
package com.onedrive.sdk.logger;

public enum LoggerLevel {
    Error, Debug
}
