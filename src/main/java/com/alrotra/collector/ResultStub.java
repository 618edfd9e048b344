/*
 * The getResult overloads ignore their arguments and return the shared returnInt, and the log
 * methods wrap Android Log, printing a null message as "null".
 */
package com.alrotra.collector;

import android.util.Log;

public class ResultStub {
	/**
	 * Public and mutable, so any caller changes what every getResult returns; starts at 1.
	 */
	public static int returnInt = 1;
	
	public static int getResult() {
		return returnInt;
	}
	
	public static int getResult(Object i) {
		return returnInt;
	}
	
	public static int getResult(Object i, Object j) {
		return returnInt;
	}
	
	public static int getResult(Object i, Object j, Object k) {
		return returnInt;
	}

	public static void log(String tag, String msg) {
		Log.d(tag, String.valueOf(msg));
	}

	public static void log(String tag, String msg, Throwable t) {
		Log.d(tag, String.valueOf(msg), t);
	}

	public static void logError(String tag, String msg, Throwable t) {
		Log.e(tag, String.valueOf(msg), t);
	}

	public static void logError(String tag, String msg) {
		Log.e(tag, String.valueOf(msg));
	}

	/** Logs a recorded value (e.g. the installer package). */
	public static void record(String key, String value) {
		// Logs at info level, using the key as the tag.
		Log.i(key, String.valueOf(value));
	}
}
