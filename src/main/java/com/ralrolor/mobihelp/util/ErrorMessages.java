/*
 * Three named error states that carry no data beyond their names.
 */
package com.ralrolor.mobihelp.util;

public enum ErrorMessages {
	ERROR_BLOCKED, ERROR_STATUS_30, ERROR_STATUS_20
}
