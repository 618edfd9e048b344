/*
 * Mirrors changes in the wrapped adapter onto SectionedAdapter. It turns the sectioned list off
 * when the wrapped data is empty or invalidated, and then passes the event on to the sectioned
 * adapter's own observers.
 */
package com.ralrolor.mobihelp.adapter;

import android.database.DataSetObserver;

class SectionObserver extends DataSetObserver{
	final SectionedAdapter adapter;

	SectionObserver(SectionedAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onChanged() {
		// With no wrapped items, getCount returns 0, so section headers are hidden as well.
		adapter.enabled = !adapter.wrappedAdapter.isEmpty();
		adapter.notifyDataSetChanged();
	}

	@Override
	public void onInvalidated() {
		adapter.enabled = false;
		adapter.notifyDataSetInvalidated();
	}
}
