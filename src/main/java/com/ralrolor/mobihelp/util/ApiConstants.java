package com.ralrolor.mobihelp.util;

/**
 * HTTP methods; toString() is the verb sent.
 */
public enum ApiConstants {
	GET, POST, PUT, DELETE;

	public static final ApiConstants submitTicketUrl = POST;
	public static final ApiConstants ENDPOINT = POST;
	public static final ApiConstants SUBSCRIBE_TOPIC = PUT;
}
