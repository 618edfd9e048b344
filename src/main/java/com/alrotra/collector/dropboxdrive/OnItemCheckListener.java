/*
 * Callback the list adapter calls with a row's position after that row's checkbox is clicked.
 */
package com.alrotra.collector.dropboxdrive;

public interface OnItemCheckListener {
	public void onItemCheckChanged(int index);
}
