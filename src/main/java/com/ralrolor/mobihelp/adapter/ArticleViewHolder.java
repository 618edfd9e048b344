/*
 * Holds the title TextView of one article row so ArticleAdapter can reuse it without looking it up
 * again.
 */
package com.ralrolor.mobihelp.adapter;

import android.widget.TextView;

class ArticleViewHolder {
	
	TextView titleView;
	
}
