/*
 * A single mode, REGISTER; ApiClient2.executeWith accepts a mode but does not read it.
 */
package com.ralrolor.mobihelp.util;

public enum RequestMode {
	REGISTER
}
