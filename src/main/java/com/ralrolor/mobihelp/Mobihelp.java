/*
 * Routes support settings. init and clearUserData send action objects through
 * ServiceUtils.sendToService, while the user setters write trimmed values into ConfigStore.
 */
package com.ralrolor.mobihelp;

import android.content.Context;
import android.util.Patterns;

import com.ralrolor.mobihelp.service.action.ActionTypeC;
import com.ralrolor.mobihelp.service.action.TicketAction;
import com.ralrolor.mobihelp.service.task.ServiceUtils;
import com.ralrolor.mobihelp.util.ConfigStore;

/**
 * Entry points the app calls. None needs init first: user details go straight to the store,
 * the rest is handed to MobihelpService.
 */
public class Mobihelp {

	/**
	 * Copies the domain, app key and secret from config into an ActionTypeC.
	 */
	public static void init(Context context, MobihelpConfig config) {
		ActionTypeC action = new ActionTypeC();
		action.setDomain(config.getDomain());
		action.setAppId(config.getAppKey());
		action.setAppSecret(config.getAppSecret());
		ServiceUtils.sendToService(context, action);
	}

	/**
	 * A null address, or one that fails Patterns.EMAIL_ADDRESS after trimming, is ignored. A valid
	 * one is stored through setAuthToken, which FeedbackActivity reads back to prefill its e-mail
	 * field.
	 */
	public static void setUserEmail(Context context, String email) {
		if (email != null && Patterns.EMAIL_ADDRESS.matcher(email.trim()).matches()) {
			new ConfigStore(context).setAuthToken(email.trim());
		}
	}

	/**
	 * Null or blank names are ignored.
	 */
	public static void setUserFullName(Context context, String name) {
		if (name != null && !name.trim().isEmpty()) {
			new ConfigStore(context).setUserName(name.trim());
		}
	}

	public static void clearUserData(Context context) {
		ServiceUtils.sendToService(context, new TicketAction());
	}
}
