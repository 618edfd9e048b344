/*
 * Wraps a ListAdapter and places header rows, called sections, between its items. The headers live
 * in a SparseArray keyed by flat position. Every position method first checks whether the position
 * is a header; if not, it maps the position back to the wrapped adapter through
 * getWrappedPosition. A SectionObserver registered in the constructor keeps the enabled flag in
 * step with the wrapped data, and the headers come from setSections.
 */
package com.ralrolor.mobihelp.adapter;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ListAdapter;
import android.widget.TextView;

import com.ralrolor.mobihelp.R;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;

public class SectionedAdapter extends BaseAdapter {
	/**
	 * Keys are flat list positions and values are Section objects; the keys are added in
	 * increasing order by setSections.
	 */
	private SparseArray sections = new SparseArray();

	private LayoutInflater inflater;

	private int layoutResId;

	ListAdapter wrappedAdapter;

	/**
	 * Set by SectionObserver; when false, getCount reports no rows at all.
	 */
	boolean enabled = true;

	public SectionedAdapter(Context context, int layoutResId, ListAdapter l) {

		inflater = LayoutInflater.from(context);
		this.layoutResId = layoutResId;
		wrappedAdapter = l;

		l.registerDataSetObserver(new SectionObserver(this));

	}

	/**
	 * Returns false because header rows are disabled in isEnabled.
	 */
	public boolean areAllItemsEnabled() {

		return false;
	}

	/**
	 * Sorts the sections by wrapped position, then moves each one down by the number of headers
	 * before it. For example, sections at wrapped positions 0 and 3 get flat positions 0 and 4, so
	 * wrapped items 0 to 2 sit at flat positions 1 to 3. The list passed in is sorted in place.
	 */
	public void setSections(List sectionList) {
		sections.clear();
		Collections.sort(sectionList, new SectionComparator(this));
		int offset = 0;

		Iterator itr = sectionList.iterator();
		while (itr.hasNext()) {
			Section section = (Section) itr.next();
			section.flatPosition = section.position + offset;
			sections.append(section.flatPosition, section);
			offset++;
		}
		notifyDataSetChanged();
	}

	public int getCount() {
		int totalCount = 0;
		if (enabled)
			totalCount = wrappedAdapter.getCount() + sections.size();

		return totalCount;
	}

	public Object getItem(int position) {
		if (isSectionPosition(position))
			return sections.get(position);

		return wrappedAdapter.getItem(getWrappedPosition(position));
	}

	public long getItemId(int position) {
		// A header's id is Integer.MAX_VALUE minus its index in the SparseArray, so each header
		// gets its own id.
		return isSectionPosition(position) ? Integer.MAX_VALUE
				- sections.indexOfKey(position) : wrappedAdapter
				.getItemId(getWrappedPosition(position));
	}

	public int getItemViewType(int position) {
		// Headers use the extra type at index getViewTypeCount() - 1, so a recycled header view is
		// only offered back for another header.
		return isSectionPosition(position) ? getViewTypeCount() - 1
				: wrappedAdapter.getItemViewType(getWrappedPosition(position));
	}

	public View getView(int position, View convertView, ViewGroup parent) {

		// A header row reuses convertView when one is given and shows its title in upper case,
		// using the default locale.
		if (isSectionPosition(position)) {
			if (convertView == null) {
				convertView = inflater
						.inflate(layoutResId, parent, false);
			}

			((TextView) convertView
					.findViewById(R.id.mobihelp_category_listitem_title))
					.setText(((String) ((Section) sections.get(position))
							.getTitle()).toUpperCase(Locale.getDefault()));

			return convertView;
		}
		return wrappedAdapter.getView(getWrappedPosition(position),
				convertView, parent);

	}

	public int getViewTypeCount() {
		return wrappedAdapter.getViewTypeCount() + 1;
	}

	public boolean hasStableIds() {
		return wrappedAdapter.hasStableIds();
	}

	public boolean isEmpty() {
		return wrappedAdapter.isEmpty();
	}

	public boolean isEnabled(int position) {
		return isSectionPosition(position) ? false : wrappedAdapter.isEnabled(getWrappedPosition(position));

	}

	/**
	 * Subtracts one for each header at or before the position. With headers at 0 and 4, flat
	 * position 5 maps to 5 - 2 = 3 and position 2 maps to 1. A header position returns -1.
	 */
	public int getWrappedPosition(int position) {
		if(isSectionPosition(position))
			return -1;
		
		int sectionOffset = 0;

		for (int i = 0; i < sections.size()
				&& ((Section) sections.valueAt(i)).flatPosition <= position; i++)
			sectionOffset--;

		return position + sectionOffset;
	}

	public boolean isSectionPosition(int position) {
		return sections.get(position) != null;
	}

}
