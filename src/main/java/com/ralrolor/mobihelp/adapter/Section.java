package com.ralrolor.mobihelp.adapter;

/**
 * A header row of SectionedAdapter: its position among the items and its title.
 */
public class Section {
	int position;
	int flatPosition;
	private String title;

	public Section(int position, String title) {
		this.position = position;
		this.title = title;
	}

	public String getTitle() {
		return title;
	}
}
