/*
 * Holds one custom data value with its mask flag, and converts it to and from a JSON array holding
 * key, value and mask in that order.
 */
package com.ralrolor.mobihelp.util;

import org.json.JSONArray;
import org.json.JSONException;

/**
 * One custom data value, stored as [key, value, mask].
 */
public class CustomDataEntry {
	private String key;
	private String value;
	private boolean masked;

	public CustomDataEntry(String key, String value, boolean mask) {
		this.key = key;
		this.value = value;
		this.masked = mask;
	}

	public CustomDataEntry(JSONArray array) throws JSONException {
		// Reads indexes 0, 1 and 2; a missing index or a third element that is not a boolean
		// throws JSONException.
		this(array.getString(0), array.getString(1), array.getBoolean(2));
	}

	public String getKey() {
		return key;
	}

	public String getValue() {
		return value;
	}

	public boolean isMasked() {
		return masked;
	}

	public JSONArray toJsonArray() {
		return new JSONArray().put(key).put(value).put(masked);
	}
}
