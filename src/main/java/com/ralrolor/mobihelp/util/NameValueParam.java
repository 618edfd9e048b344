/*
 * A name and value pair. getEncodedValue form-encodes the value as UTF-8 and treats null as empty,
 * so "a b&c" becomes "a+b%26c".
 */
package com.ralrolor.mobihelp.util;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class NameValueParam {
	private String name;
	private String value;

	public NameValueParam(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public String getEncodedValue() {
		try {
			return URLEncoder.encode(value == null ? "" : value, "UTF-8");
		} catch (UnsupportedEncodingException e) {
			// This branch does not run in practice, because every Java platform supports UTF-8.
			return value;
		}
	}
}
