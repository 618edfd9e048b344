package com.alrotra.collector;

import android.util.Log;

/** Log call of the string-hidden code: a warning line with tag and message. */
public class WarningLog {

    public static void warn(String tag, String message) {
        Log.w(tag, message);
    }
}
