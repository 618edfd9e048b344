/*
 * Checked exception for JSON mapping failures, built from either a message or a cause.
 */
package com.ralrolor.mobihelp.jsonmapping;

public class JsonMapperException extends Exception {

	public JsonMapperException(String message) {
		super(message);
	}

	public JsonMapperException(Throwable cause) {
		super(cause);
	}
}
