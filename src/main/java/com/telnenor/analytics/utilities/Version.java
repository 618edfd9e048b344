/*
 * Holds the SDK version as three separate string parts: major, minor and patch.
 */
package com.telnenor.analytics.utilities;

public class Version
{
    public static String major_sdkVersion = "3";
    public static String minor_sdkVersion = "5";
    public static String patch_version = "5";
}
