package com.ralrolor.mobihelp.util;

import android.content.Context;
import android.content.Intent;

import com.ralrolor.mobihelp.service.action.ServiceResult;
import com.ralrolor.mobihelp.service.task.ServiceUtils;
import com.telnenor.security.StringDecoder;

import org.json.JSONObject;

public class AnalyticsLogger {

	/**
	 * Broadcasts string with resource id
	 */
	public static void sendBroadcastWithResId(Context activity, String action, int resId) {
		String message = activity.getString(resId);
		// The receiver gets the resolved resource string with code -1 and no data.
		sendBroadcastWithData(activity, action, message, null);
	}

	/**
	 * Broadcasts string with specific error code
	 */
	public static void sendBroadcastWithCode(Context context, String action, String message, int code, JSONObject data) {
		Intent intent = new Intent(action);
		ServiceResult result = new ServiceResult();
		result.setCode(code);
		result.setMessage(message);
		if (data != null) {
			result.setData(data);
		}
		// The data argument is attached only when non-null, so a null data leaves the result's
		// data unset.
		ServiceUtils.putJsonExtra(intent, StringDecoder.decode("}zs~r"), result);
		getBroadcastManager(context).sendBroadcast(intent);
	}

	/**
	 * Broadcast string with data, using code -1
	 */
	public static void sendBroadcastWithData(Context context, String action, String message, JSONObject data) {
		AnalyticsLogger.sendBroadcastWithCode(context, action, message, -1, data);
	}

	/**
	 * Broadcast String with default code
	 */
	public static void sendBroadcastDefault(Context context, String action, String message, JSONObject data) {
		AnalyticsLogger.sendBroadcastWithCode(context, action, message, 0, data);
	}

	/**
	 * Gets broadcast manager
	 */
	public static androidx.localbroadcastmanager.content.LocalBroadcastManager getBroadcastManager(Context context) {
		// The application context is used so no short-lived activity context is passed on.
		return androidx.localbroadcastmanager.content.LocalBroadcastManager.getInstance(context.getApplicationContext());
	}
}
