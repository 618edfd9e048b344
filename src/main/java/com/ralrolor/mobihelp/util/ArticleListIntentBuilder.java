package com.ralrolor.mobihelp.util;

import android.app.Activity;
import android.content.Intent;

import com.ralrolor.mobihelp.activity.FeedbackActivity;

/**
 * Opens the contact-us form from the solutions list.
 */
public class ArticleListIntentBuilder {
	private final Activity activity;

	public ArticleListIntentBuilder(Activity activity) {
		this.activity = activity;
	}

	/** The form has no proactive-search step to skip, so the flag changes nothing. */
	public ArticleListIntentBuilder setDismissed(boolean dismissed) {
		return this;
	}

	public void launch() {
		activity.startActivity(new Intent(activity, FeedbackActivity.class));
	}
}
