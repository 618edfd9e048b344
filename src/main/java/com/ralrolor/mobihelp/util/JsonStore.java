/*
 * Keeps boolean flags in the private preferences file "mobihelp_votes"; apply writes them to disk
 * in the background.
 */
package com.ralrolor.mobihelp.util;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Remembers the articles the user has voted on.
 */
public class JsonStore {
	private SharedPreferences prefs;

	public JsonStore(Context context) {
		prefs = context.getSharedPreferences("mobihelp_votes", Context.MODE_PRIVATE);
	}

	public void putBoolean(String key, boolean value) {
		prefs.edit().putBoolean(key, value).apply();
	}

	public boolean hasKey(String key) {
		// Returns true for any stored key, including one whose value is false.
		return prefs.contains(key);
	}
}
