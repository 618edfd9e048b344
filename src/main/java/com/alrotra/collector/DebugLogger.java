/*
 * Writes a debug Log line. String.valueOf prints a null message as "null".
 */
package com.alrotra.collector;

import android.util.Log;

/** Debug log line. */
public class DebugLogger {

    public static void log(String tag, String msg) {
        Log.d(tag, String.valueOf(msg));
    }
}
