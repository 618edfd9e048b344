/*
 * Orders Section objects in ascending order of their position field; setSections relies on this
 * order to assign increasing flat positions.
 */
package com.ralrolor.mobihelp.adapter;

import java.util.Comparator;

class SectionComparator implements Comparator{
	final SectionedAdapter adapter;

	SectionComparator(SectionedAdapter adapter) {
		this.adapter = adapter;
	}

	public int compareSections(Section s1, Section s2) {
		if (s1.position == s2.position)
			return 0;
		// Comparing instead of subtracting gives -1, 0 or 1 without any chance of integer
		// overflow.
		return s1.position >= s2.position ? 1 : -1;
	}

	public int compare(Object o1, Object o2) {
		return compareSections((Section) o1, (Section) o2);
	}
}
