/*
 * Serializes action objects to JSON with JsonMapper and carries them to MobihelpService in Intent
 * extras, while getObject turns such a string back into an object. toJson returns null when
 * mapping fails, and both sendToService and putJsonExtra then add nothing. sendToService reads the
 * blocked state from a new ConfigStore on every call.
 */
package com.ralrolor.mobihelp.service.task;

import android.content.Context;
import android.content.Intent;

import com.alrotra.collector.ResultStub;
import com.ralrolor.mobihelp.jsonmapping.JsonMapper;
import com.ralrolor.mobihelp.jsonmapping.JsonMapperException;
import com.ralrolor.mobihelp.util.ConfigStore;
import com.ralrolor.mobihelp.service.MobihelpService;
import com.ralrolor.mobihelp.service.action.TicketAction;
import com.ralrolor.mobihelp.service.action.Conversation;
import com.ralrolor.mobihelp.service.action.Attachment;
import com.ralrolor.mobihelp.service.action.ActionTypeC;
import com.ralrolor.mobihelp.service.action.ClearCacheAction;
import com.ralrolor.mobihelp.service.action.AnalyticsAction;
import com.telnenor.security.StringDecoder;

public class ServiceUtils {
	public static String toJson(Object obj) {
		String json = null;
		try {
			json = (new JsonMapper()).toJson(obj).toString();
		} catch (JsonMapperException e) {
			ResultStub.log(StringDecoder.decode("}zs\u007fy"), StringDecoder.decode("}zs{\u007f"), e);
		}
		return json;
	}

	public static void sendToService(Context context, Attachment attachment) {
		ConfigStore settings = new ConfigStore(context);
		// While blocked, only these action types are still sent
		if (settings.isBlocked()
				&& !(attachment instanceof TicketAction)
				&& !(attachment instanceof ActionTypeC)
				&& !(attachment instanceof ClearCacheAction)
				&& !(attachment instanceof AnalyticsAction)) {
			// Other types are dropped silently while blocked, without logging.
			return;
		}
		Intent serviceIntent = new Intent(context, MobihelpService.class);
		String json = ServiceUtils.toJson(attachment);
		// The service is started only when serialization succeeded.
		if (json != null) {
			serviceIntent.putExtra(StringDecoder.decode("}zs{~"), json);
			context.startService(serviceIntent);
		}
	}


	/**
	 * typeName becomes the extra's key, so the receiver must read the same key.
	 */
	public static void putJsonExtra(Intent serviceIntent, String typeName,
			Conversation conversation) {
		String json = toJson(conversation);
		if (json != null) {
			serviceIntent.putExtra(typeName, json);
		}
	}

	/**
	 * Returns null on a mapping failure; callers must check for null and for the runtime type
	 * before casting.
	 */
	public static Object getObject(String json) {
		Object obj = null;
		try {
			obj = (new JsonMapper()).fromJsonString(json);
		} catch (JsonMapperException e) {
			ResultStub.log(StringDecoder.decode("}zs}r"), StringDecoder.decode("}zs{\u007f"), e);
		}
		return obj;
	}
}
