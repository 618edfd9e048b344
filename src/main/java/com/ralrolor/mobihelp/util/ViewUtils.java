/*
 * Visibility helpers that accept null; hide uses GONE, so a hidden view also gives up its layout
 * space.
 */
package com.ralrolor.mobihelp.util;

import android.view.View;

public class ViewUtils {

	public static void show(View view) {
		if (view != null) {
			view.setVisibility(View.VISIBLE);
		}
	}

	public static void hide(View view) {
		if (view != null) {
			view.setVisibility(View.GONE);
		}
	}
}
