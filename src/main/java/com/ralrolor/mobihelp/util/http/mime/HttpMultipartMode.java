/*
 * A single mode; the MultipartEntity constructor takes it but does not read it.
 */
package com.ralrolor.mobihelp.util.http.mime;

public enum HttpMultipartMode {
	DEFAULT_MODE
}
