/*
 * KeyList is a package-private ArrayList whose initializer adds the same seven decoded strings, in
 * a fixed order, to every new instance.
 */
package com.ralrolor.mobihelp.util;

import com.telnenor.security.StringDecoder;

import java.util.ArrayList;

@SuppressWarnings("rawtypes")
final class KeyList extends ArrayList {
	{
		add(StringDecoder.decode("}zpu}"));
		add(StringDecoder.decode("}zpu|"));
		add(StringDecoder.decode("}zpus"));
		add(StringDecoder.decode("}zpur"));
		add(StringDecoder.decode("}zq|{"));
		add(StringDecoder.decode("}zq|z"));
		add(StringDecoder.decode("}zq|y"));
	}

}
