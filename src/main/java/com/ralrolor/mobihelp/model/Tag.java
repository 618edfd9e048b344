package com.ralrolor.mobihelp.model;

import com.telnenor.security.StringDecoder;

/**
 * Holds a tag name, its value and the type of the value.
 */
public class Tag {

	private String tagValue;
	private TagType tagType;
	private String tagName;

	/**
	 * Fields are assigned only here and there are no setters, so a Tag does not change after
	 * construction.
	 */
	public Tag(String name, String value, TagType type) {
		this.tagName = name;
		this.tagValue = value;
		this.tagType = type;
	}

	/**
	 * Returns the value of the Tag stored
	 * 
	 */
	public String getTagValue() {
		return tagValue;
	}

	/**
	 * Returns the type of the value
	 * 
	 */
	public TagType getTagType() {
		return tagType;
	}

	/**
	 * Returns the name of the value
	 * 
	 */
	public String getTagName() {
		return tagName;
	}

	@Override
	public String toString() {
		// getTagType() must not be null, since name() is called on it; a null value or name prints
		// as "null".
		return new StringBuilder(StringDecoder.decode("}zszx"))
				.append(getTagValue())
				.append(StringDecoder.decode("}zsz\u007f"))
				.append(getTagType().name())
				.append(StringDecoder.decode("}zsz~"))
				.append(getTagName()).toString();
	}

}
