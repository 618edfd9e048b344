package com.ralrolor.mobihelp.exception;

import com.ralrolor.mobihelp.util.ErrorMessages;

/**
 * Thrown when the server reports the app blocked or suspended.
 */
public class ErrorEnumException extends RuntimeException {
	private ErrorMessages error;

	public ErrorEnumException(ErrorMessages error) {
		super(error.name());
		this.error = error;
	}

	public ErrorMessages getError() {
		return error;
	}
}
