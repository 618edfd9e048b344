/*
 * Takes the email from a SetEmailAction and stores it, trimmed, through setAuthToken on the
 * preferences.
 */
package com.ralrolor.mobihelp.service.handler;

import android.util.Patterns;

import com.ralrolor.mobihelp.service.action.Attachment;
import com.ralrolor.mobihelp.service.action.SetEmailAction;

public class SetEmailTaskHandler extends BaseActionHandler {
	@Override
	public void prepare() {
	}

	@Override
	public void execute(Attachment attachment) {
		String email = ((SetEmailAction) attachment).getEmail();
		// Null values, and values that fail Android's email pattern after trimming, are dropped
		// without an error.
		if (email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
			getPreferences().setAuthToken(email.trim());
		}
	}
}
