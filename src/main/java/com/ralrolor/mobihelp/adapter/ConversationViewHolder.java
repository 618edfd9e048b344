/*
 * Caches the views of one conversation row (name, message, status, attachment and the two
 * wrappers) so ConversationAdapter can restyle a recycled row without looking them up again.
 */
package com.ralrolor.mobihelp.adapter;

import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

class ConversationViewHolder {

	TextView nameView;

	TextView messageView;

	RelativeLayout wrapperView;

	LinearLayout messageWrapperView;

	TextView statusView;

	ImageView attachmentView;
}
