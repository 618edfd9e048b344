/*
 * API level checks. The first four methods share one test, API 11 or newer, while hasHoneycombMr1
 * needs API 12.
 */
package com.ralrolor.mobihelp.util;

import android.os.Build;

public class VersionUtils {

	public static boolean isJsonReaderSupported() {
		// Returns true on any device running API 11 or above, the same answer as the next three
		// methods.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	public static boolean isVideoCaptureSupported() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	public static boolean supportsWebViewPause() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	public static boolean supportsVideoPause() {
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB;
	}

	public static boolean hasHoneycombMr1() {
		// HONEYCOMB_MR1 is API 12, one level above the check the other methods use.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB_MR1;
	}
}
