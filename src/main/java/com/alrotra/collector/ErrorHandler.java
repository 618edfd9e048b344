package com.alrotra.collector;

import android.util.Log;

/**
 * Log helper of the help-desk code.
 */
public class ErrorHandler {

	public static void logError(String tag, String message) {
		Log.w(tag, message);
	}

	public static void logError(String tag, String message, Throwable e) {
		Log.w(tag, message, e);
	}
}
