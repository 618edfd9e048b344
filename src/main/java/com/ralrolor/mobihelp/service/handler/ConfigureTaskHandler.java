/*
 * Applies a configuration action. After ensureConnected, it lets ConfigManager store the config
 * and points the shared ApiClient2 at the config's domain, app id and secret. It calls
 * resetAndSend only when refreshConfig returns false, and always finishes by running
 * ConfigSyncTask.
 */
package com.ralrolor.mobihelp.service.handler;

import com.ralrolor.mobihelp.service.ServiceException;
import com.ralrolor.mobihelp.service.action.ActionTypeC;
import com.ralrolor.mobihelp.service.action.Attachment;
import com.ralrolor.mobihelp.service.task.ConfigManager;
import com.ralrolor.mobihelp.service.task.ConfigSyncTask;
import com.ralrolor.mobihelp.util.ApiClient2;

/**
 * Stores the app's config and registers the device when it is new or changed.
 */
public class ConfigureTaskHandler extends BaseActionHandler {
	@Override
	public void prepare() {
	}

	@Override
	public void execute(Attachment attachment) throws ServiceException {
		// Any attachment other than an ActionTypeC fails here with a ClassCastException.
		ActionTypeC config = (ActionTypeC) attachment;
		ConfigManager manager = new ConfigManager(getContext(), getPreferences());
		ensureConnected();
		boolean current = manager.refreshConfig(config);
		// ApiClient2.instance is one process-wide object, so these values reach every later
		// request made through it, including any made by resetAndSend or the sync.
		ApiClient2.instance.setHost(config.getDomain());
		ApiClient2.instance.setAppId(config.getAppId());
		ApiClient2.instance.setAppSecret(config.getAppSecret());
		if (!current) {
			manager.resetAndSend();
		}
		new ConfigSyncTask(getPreferences()).sync();
	}
}
