package com.ralrolor.mobihelp.util;

import com.telnenor.security.StringDecoder;

import java.util.ArrayList;

/**
 * A list that each new instance fills with two fixed entries.
 */
final class DefaultLogFilters extends ArrayList {

	{
		add(StringDecoder.decode("\u007fzz~"));
		add(StringDecoder.decode("\u007fxv{"));
	}

}
