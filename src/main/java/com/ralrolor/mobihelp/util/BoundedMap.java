package com.ralrolor.mobihelp.util;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Keeps at most maxSize entries, dropping the oldest.
 */
public class BoundedMap extends LinkedHashMap<String, CustomDataEntry> {
	private int maxSize;

	public BoundedMap(int maxSize) {
		this.maxSize = maxSize;
	}

	@Override
	protected boolean removeEldestEntry(Map.Entry<String, CustomDataEntry> eldest) {
		return size() > maxSize;
	}
}
