/*
 * Wraps a private SharedPreferences file whose name the caller gives.
 */
package com.ralrolor.mobihelp.util;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashMap;
import java.util.Map;

public class SecurePreferences2 {
	private SharedPreferences prefs;

	public SecurePreferences2(Context context, String name) {
		prefs = context.getSharedPreferences(name, Context.MODE_PRIVATE);
	}

	public Map getAll() {
		// Returns a copy, so changes to the map do not touch the stored preferences.
		return new HashMap(prefs.getAll());
	}

	public SharedPreferences.Editor createEditor() {
		// Each call returns a new editor, and its changes take effect only after commit or apply.
		return prefs.edit();
	}

	public boolean contains(String key) {
		return prefs.contains(key);
	}
}
