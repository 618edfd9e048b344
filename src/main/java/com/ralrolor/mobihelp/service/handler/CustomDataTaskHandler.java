/*
 * Ignores the attachment and has the shared ReportManager reset its custom data against this
 * handler's preferences; prepare does nothing.
 */
package com.ralrolor.mobihelp.service.handler;

import com.ralrolor.mobihelp.service.action.Attachment;
import com.ralrolor.mobihelp.util.ReportManager;

/**
 * Clears the custom data sent with tickets.
 */
public class CustomDataTaskHandler extends BaseActionHandler {
	@Override
	public void prepare() {
	}

	@Override
	public void execute(Attachment attachment) {
		ReportManager.getInstance(getContext()).resetCustomData(getPreferences());
	}
}
