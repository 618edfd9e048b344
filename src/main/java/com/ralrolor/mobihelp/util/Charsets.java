package com.ralrolor.mobihelp.util;

import com.telnenor.security.StringDecoder;

import java.nio.charset.Charset;

public class Charsets {
	
	public static final Charset primaryCharset = Charset.forName(StringDecoder.decode("}{p"));
	public static boolean enabled = false;
	
	/**
	 * Falls back to the platform default when the name is unsupported; primaryCharset's lookup
	 * would throw instead.
	 */
	public static final Charset safeCharset = Charset.isSupported(StringDecoder.decode("}{p")) ? 
			Charset.forName(StringDecoder.decode("}{p")) : Charset.defaultCharset();

	public static final Charset UTF_8 = safeCharset;
	public static final String UTF_8_NAME = UTF_8.name();
}
