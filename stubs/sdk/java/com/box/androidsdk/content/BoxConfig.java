// Stand-in for com.box:box-android-sdk BoxConfig: the app's Box client keys.
package com.box.androidsdk.content;

public class BoxConfig {
    public static String CLIENT_ID;
    public static String CLIENT_SECRET;
}
