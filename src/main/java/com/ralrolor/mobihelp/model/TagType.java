package com.ralrolor.mobihelp.model;

/**
 * Kind of a stored tag; solution tags are the ones searched.
 */
public enum TagType {
	TYPE_SOLUTION(1);

	public static final TagType SEARCH_TAG = TYPE_SOLUTION;

	private final int value;

	TagType(int value) {
		this.value = value;
	}

	public int getValue() {
		return value;
	}
}
