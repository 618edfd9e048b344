package com.telnenor.analytics.error;

import java.io.PrintWriter;
import java.io.StringWriter;

/** Stack trace text of a throwable (blank for none). */
public class StackTraceCollection {

    public static String collectStackTrace(Throwable th) {
        if (th == null) {
            return "";
        }
        StringWriter out = new StringWriter();
        th.printStackTrace(new PrintWriter(out));
        return out.toString();
    }
}
