package com.alrotra.collector;

import android.util.Log;

/** Log call of the string-hidden code: a warning line with tag and message. */
public class ub5rkcao5kb1gbucm8br691dj5 {

    public static void rs3vf6tmna3sccovadi2khr6mj(String tag, String message) {
        Log.w(tag, message);
    }
}
