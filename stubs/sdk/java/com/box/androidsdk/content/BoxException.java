// Stand-in for com.box:box-android-sdk BoxException.
package com.box.androidsdk.content;

public class BoxException extends Exception {
    public BoxException(String message) {
        super(message);
    }
}
