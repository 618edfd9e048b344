package com.telnenor.analytics.error;

import android.content.Context;

/** Display metrics for a crash report. */
public class DisplayMetricsCollection {

    public static String collectDisplays(Context context) {
        return context.getResources().getDisplayMetrics().toString();
    }
}
