/*
 * Picks and configures a handler object for each incoming service action, and gives those handlers
 * shared helpers. A static table maps an action's runtime class name to a handler class.
 * createHandler looks up the action's concrete class, creates the handler through its no-argument
 * constructor, and injects the context, intent and preferences before returning it. Subclasses
 * then use ensureConnected to stop work while offline, getPreferences for stored settings, and the
 * track methods to broadcast analytics events through AnalyticsLogger. setContext must have run
 * before any helper that calls getContext.
 */
package com.ralrolor.mobihelp.service.handler;

import android.content.Context;
import android.content.Intent;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alrotra.collector.ResultStub;
import com.ralrolor.mobihelp.service.ServiceException;
import com.ralrolor.mobihelp.service.action.AnalyticsAction;
import com.ralrolor.mobihelp.service.action.ArticleAction;
import com.ralrolor.mobihelp.service.action.Attachment;
import com.ralrolor.mobihelp.service.action.AttachmentRemoveRequest;
import com.ralrolor.mobihelp.service.action.ClearCacheAction;
import com.ralrolor.mobihelp.service.action.ActionTypeC;
import com.ralrolor.mobihelp.service.action.ConnectionAction;
import com.ralrolor.mobihelp.service.action.ConversationMessage;
import com.ralrolor.mobihelp.service.action.ActionTypeB;
import com.ralrolor.mobihelp.service.action.ImageAction;
import com.ralrolor.mobihelp.service.action.PendingRequestAction;
import com.ralrolor.mobihelp.service.action.ProfileAction;
import com.ralrolor.mobihelp.service.action.RefreshAction;
import com.ralrolor.mobihelp.service.action.SetEmailAction;
import com.ralrolor.mobihelp.service.action.SyncAction;
import com.ralrolor.mobihelp.service.action.TicketAction;
import com.ralrolor.mobihelp.service.action.ActionTypeA;
import com.ralrolor.mobihelp.util.AnalyticsLogger;
import com.ralrolor.mobihelp.util.ConfigStore;
import com.ralrolor.mobihelp.util.MobihelpUtils;
import com.telnenor.security.StringDecoder;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class BaseActionHandler implements TaskHandler {


	/**
	 * Keyed by fully qualified action class name, with the handler Class as the value. It is
	 * filled once in the static block and only read afterwards. It uses raw types, so every get
	 * result needs a cast.
	 */
	private static Map handlerMap = new HashMap();
	protected Context context = null;
	private Intent intent = null;
	private ConfigStore preferences = null;

	// Maps each action class name to the handler class that runs it.
	static {
		handlerMap.put(ActionTypeA.class.getName(), TicketSubmitTask.class);
		handlerMap.put(ActionTypeB.class.getName(), ConversationSyncTask.class);
		handlerMap.put(ActionTypeC.class.getName(), ConfigureTaskHandler.class);
		handlerMap.put(RefreshAction.class.getName(), RefreshHandler.class);
		handlerMap.put(TicketAction.class.getName(), ClearLocalDataTaskHandler.class);
		handlerMap.put(ConversationMessage.class.getName(), UploadTicketHandler.class);
		handlerMap.put(SyncAction.class.getName(), SolutionSyncHandler.class);
		handlerMap.put(PendingRequestAction.class.getName(), PendingRequestHandler.class);
		handlerMap.put(SetEmailAction.class.getName(), SetEmailTaskHandler.class);
		handlerMap.put(ArticleAction.class.getName(), CloseTicketTaskHandler.class);
		handlerMap.put(ConnectionAction.class.getName(), TicketStatusTaskHandler.class );		
		handlerMap.put(AttachmentRemoveRequest.class.getName(), DeleteFileTaskHandler.class);
		handlerMap.put(ProfileAction.class.getName(), FeedbackSubmitTask.class);
		handlerMap.put(ClearCacheAction.class.getName(), CustomDataTaskHandler.class);
		handlerMap.put(AnalyticsAction.class.getName(), SetValueTaskHandler.class);
		handlerMap.put(ImageAction.class.getName(), UserDetailsTask.class);
	}

	/**
	 * Returns null when the action's exact runtime class has no entry, or when creating the
	 * handler fails, so callers must expect a null handler. The action is used only for the lookup
	 * and is not passed to the handler. Each mapped class needs an accessible no-argument
	 * constructor and must extend BaseActionHandler for the cast to succeed.
	 */
	public static TaskHandler createHandler(Context context, Intent intent,
			Attachment action, ConfigStore preferences) {
		String log_tag = StringDecoder.decode("");
		String err_tag = StringDecoder.decode("");
		BaseActionHandler worker = null;
		// The lookup uses getClass().getName(), so a subclass of a mapped action has no entry of
		// its own and gets no handler.
		String actionName = action.getClass().getName();
		if (handlerMap.containsKey(actionName)) {
			try {
				Class handlerClass = (Class) handlerMap.get(actionName);
				worker = (BaseActionHandler) handlerClass.newInstance();
				worker.setContext(context);
				worker.setIntent(intent);
				worker.setPreferences(preferences);
			} catch (InstantiationException | IllegalAccessException e) {
				// After a failure is logged, worker is still null and is returned that way.
				ResultStub.logError(err_tag, log_tag, e);
			}
		}
		return worker;
	}

	public void setPreferences(ConfigStore preferences) {
		this.preferences = preferences;
	}

	/**
	 * Forwards through sendBroadcastWithData using this handler's context, so setContext must have
	 * been called first.
	 */
	protected void trackEvent(String eventCategory, String eventAction,
			JSONObject metadata) {
		AnalyticsLogger.sendBroadcastWithData(getContext(), eventCategory, eventAction, metadata);
	}

	/**
	 * Throws a ServiceException with no message when MobihelpUtils.isConnected reports no
	 * connection. Handlers call this before any network work so nothing is sent while offline.
	 */
	protected void ensureConnected() throws ServiceException {
		if (!MobihelpUtils.isConnected(getContext(), false)) {
			throw new ServiceException();
		}
	}


	protected void trackEventQuietly(String eventCategory, String eventAction,
			JSONObject metadata) {
		AnalyticsLogger.sendBroadcastDefault(getContext(), eventCategory, eventAction,
				metadata);
	}

	/**
	 * The metadata holds a single decoded key mapped to -1. If put throws, the exception is
	 * ignored and the event is still sent with whatever metadata was built.
	 */
	protected void trackStatus(String eventCategory, String eventAction) {
		JSONObject metaData = new JSONObject();
		try {
			metaData.put(StringDecoder.decode(""), -1);
		} catch (JSONException e) {
		}

		trackEvent(eventCategory, eventAction, metaData);

	}

	/**
	 * Sends through the default broadcast path with null metadata.
	 */
	protected void trackSimpleEvent(String eventCategory, String eventAction) {
		trackEventQuietly(eventCategory, eventAction, null);
	}

	protected Context getContext() {
		return context;
	}

	/**
	 * Resolves the shared manager from the application context. Calling this before setContext
	 * throws a NullPointerException.
	 */
	protected LocalBroadcastManager getLocalBroadcastManager() {
		return LocalBroadcastManager.getInstance(getContext()
				.getApplicationContext());
	}

	public ConfigStore getPreferences() {
		return preferences;
	}

	protected void setContext(Context context) {
		this.context = context;
	}

	public void setIntent(Intent intent) {
		this.intent = intent;
	}

}
