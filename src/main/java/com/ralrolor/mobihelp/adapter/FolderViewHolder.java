/*
 * Holds the name TextView of one folder row so FolderAdapter can reuse it on recycled views.
 */
package com.ralrolor.mobihelp.adapter;

import android.widget.TextView;

class FolderViewHolder {

	TextView nameView;
}
