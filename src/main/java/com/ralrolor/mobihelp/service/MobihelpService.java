/*
 * Processes queued intents one at a time on IntentService's worker thread. For each one it reads
 * an action's JSON from an extra, rebuilds the Attachment with ServiceUtils.getObject, points the
 * shared ApiClient2 at the stored configuration and runs the handler chosen by
 * BaseActionHandler.createHandler. A ServiceException stores the action's JSON in LogStore, except
 * for PendingRequestAction. An ErrorEnumException sets a disabled or suspended flag and broadcasts
 * the error.
 */
package com.ralrolor.mobihelp.service;

import android.app.IntentService;
import android.content.Intent;

import com.ralrolor.mobihelp.database.LogStore;
import com.ralrolor.mobihelp.exception.ErrorEnumException;
import com.ralrolor.mobihelp.service.action.Attachment;
import com.ralrolor.mobihelp.service.action.PendingRequestAction;
import com.ralrolor.mobihelp.service.handler.BaseActionHandler;
import com.ralrolor.mobihelp.service.handler.TaskHandler;
import com.ralrolor.mobihelp.service.task.ServiceUtils;
import com.ralrolor.mobihelp.util.AnalyticsLogger;
import com.ralrolor.mobihelp.util.ApiClient2;
import com.ralrolor.mobihelp.util.ConfigStore;
import com.ralrolor.mobihelp.util.ErrorMessages;
import com.telnenor.security.StringDecoder;

/**
 * Runs each action sent by ServiceUtils.sendToService through its handler.
 */
public class MobihelpService extends IntentService {

	public MobihelpService() {
		super("MobihelpService");
	}

	@Override
	protected void onHandleIntent(Intent intent) {
		// A null intent or a missing extra ends the call without doing any work.
		String json = intent == null ? null : intent.getStringExtra(StringDecoder.decode("}zs{~"));
		Attachment action = json == null ? null : (Attachment) ServiceUtils.getObject(json);
		if (action != null) {
			handle(intent, action, json);
		}
	}

	/** Runs one action, once it is read back from the intent. */
	void handle(Intent intent, Attachment action, String json) {
		ConfigStore prefs = new ConfigStore(this);
		ApiClient2 client = ApiClient2.instance;
		// The client is configured from ConfigStore on every action, so settings saved since the
		// previous action take effect.
		client.setHost(prefs.getDomain());
		client.setAppId(prefs.getAppId());
		client.setAppSecret(prefs.getAppSecret());
		client.setS3Bucket(prefs.getSupportEmail());
		TaskHandler handler = BaseActionHandler.createHandler(this, intent, action, prefs);
		// If there is no handler for this action, the action is dropped.
		if (handler == null) {
			return;
		}
		try {
			// prepare always runs before execute, and either one may throw.
			handler.prepare();
			handler.execute(action);
		} catch (ServiceException e) {
			// A failed PendingRequestAction leaves no LogStore row; every other action type is
			// logged with its class name.
			if (!(action instanceof PendingRequestAction)) {
				new LogStore(this).insertLog(json, action.getClass().getName());
			}
		} catch (ErrorEnumException e) {
			// ERROR_BLOCKED disables the SDK; any other error marks the account suspended.
			if (e.getError() == ErrorMessages.ERROR_BLOCKED) {
				prefs.setSdkDisabled(true);
			} else {
				prefs.setAccountSuspended(true);
			}
			// e.getMessage() is the enum constant's name, set by ErrorEnumException's constructor.
			AnalyticsLogger.sendBroadcastWithData(this, StringDecoder.decode("}zs\u007f}"), e.getMessage(), null);
		}
	}
}
