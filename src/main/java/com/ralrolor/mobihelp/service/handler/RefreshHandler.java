/*
 * Refreshes configuration: after the connectivity check, a ConfigManager built from the context
 * and preferences is told to reset and send.
 */
package com.ralrolor.mobihelp.service.handler;

import com.ralrolor.mobihelp.service.ServiceException;
import com.ralrolor.mobihelp.service.action.Attachment;
import com.ralrolor.mobihelp.service.task.ConfigManager;

public class RefreshHandler extends BaseActionHandler {
	@Override
	public void prepare() {
	}

	@Override
	public void execute(Attachment action) throws ServiceException {
		// Unlike the pending-request handler, this throws ServiceException to the caller when
		// offline.
		ensureConnected();
		ConfigManager configManager = new ConfigManager(getContext(), getPreferences());
		configManager.resetAndSend();
	}

	
}
