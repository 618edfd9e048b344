/*
 * Handles taps on review-request rows by opening the store review page through the owning
 * ConversationAdapter's context.
 */
package com.ralrolor.mobihelp.adapter;

import android.view.View;

import com.ralrolor.mobihelp.util.MobihelpUtils;

class ReviewClickListener implements View.OnClickListener{
	final ConversationAdapter adapter;

	ReviewClickListener(ConversationAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		// A null context means there is nothing to launch from, so the tap is ignored.
		if (adapter.context == null) {
			return;
		}
		MobihelpUtils.openPlayStoreReview(adapter.context);
		
	}
}
