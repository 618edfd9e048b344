/*
 * Pulls ticket conversations from the server and merges them into the local ticket store.
 * execute() runs only once prepare() has created the store. It skips the request when no support
 * email is set, when the sync interval has not passed or when the device is offline. A response
 * may be one conversation object or an array of them, and each conversation is merged by
 * syncConversation(). Content observers of the ticket and ticket-detail URIs are notified whenever
 * rows change.
 */
package com.ralrolor.mobihelp.service.handler;

import android.content.Intent;
import android.text.format.Time;

import com.alrotra.collector.ResultStub;
import com.ralrolor.mobihelp.database.TicketDao;
import com.ralrolor.mobihelp.service.action.ActionTypeB;
import com.ralrolor.mobihelp.service.action.Attachment;
import com.ralrolor.mobihelp.util.ApiClient2;
import com.ralrolor.mobihelp.util.HttpRequest;
import com.ralrolor.mobihelp.util.JsonResponse;
import com.ralrolor.mobihelp.util.MobihelpUtils;
import com.telnenor.security.StringDecoder;

import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConversationSyncTask extends BaseActionHandler {

	private TicketDao store;

	/**
	 * Merges one conversation: an id not yet in keys is inserted, and a known id is updated. A
	 * JSONException stops the rest of the merge for this item only.
	 */
	private void syncConversation(JSONObject json, Set<String> keys) {
		try {
			JSONObject conv   = (JSONObject) json.get(StringDecoder.decode(""));
			String ticketId   = conv.getString(StringDecoder.decode(""));
			if (!keys.contains(ticketId)) {
				store.insertFromJson(conv);
				getContext().getContentResolver().notifyChange(TicketDao.ticketUri, null);
			}else if (store.updateFromJson(conv)) {
				getContext().getContentResolver().notifyChange(TicketDao.ticketUri, null);
				getContext().getContentResolver().notifyChange(TicketDao.ticketDetailUri, null);
			}

			// Saves the conversation's nested array under this ticket id; the returned count
			// decides whether detail observers need another notification.
			int convCount = store.saveBatch(conv.getJSONArray(StringDecoder.decode("")), ticketId);
			MobihelpUtils.refreshTickets(store, getPreferences());

			if (convCount > 0) getContext().getContentResolver().
			notifyChange(TicketDao.ticketDetailUri, null);

		} catch (JSONException e) {
			ResultStub.logError(StringDecoder.decode(""), StringDecoder.decode(""), e);
		}
	}

	private boolean isSyncDue(ActionTypeB c) {

		Time      lastSyncTime = getPreferences().getTime(StringDecoder.decode("}zqzy"));
		// Intervals below 1 count as 0, so any elapsed time makes a sync due.
		long      intv         = (c.getInterval() < 1)? 0 : c.getInterval();

		if (lastSyncTime == null) {
			return true;
		}

		Time now                = new Time();
		now.setToNow();
		// Both sides are in milliseconds. With an interval of 60000 and a last sync 30000 ms ago,
		// 30000 > 60000 is false and no sync runs.
		if ((now.toMillis(true) - lastSyncTime.toMillis(true)) > intv) {
			return true;
		}

		return false;
	}

	private void updateLastSyncTime() {
		getPreferences().putTimeNow(StringDecoder.decode("}zqzy"));
	}

	private void syncConversations(JSONArray jsonArray) {
		// The id set is read once and shared by every item in the array.
		Set<String> keys = store.getAllIds();
		for (int i = 0; i < jsonArray.length(); i++) {
			try {
				syncConversation(jsonArray.getJSONObject(i), keys);
			} catch (JSONException e) {
				ResultStub.logError(StringDecoder.decode(""),
						StringDecoder.decode(""), e);
			}
		}
	}

	@Override
	public void prepare(){
		 this.store = new TicketDao(getContext());
	}

	@Override
	public void execute(Attachment attachment) {
		String eventCategory        = StringDecoder.decode("");
		ActionTypeB c = ((ActionTypeB) attachment);
		String       opt            = c.getConversationId();
		try {
			// Returning here still runs the finally broadcast but skips the tracking call after
			// it.
			if  (getPreferences().getSupportEmail().isEmpty()){
				return;
			}
			if (isSyncDue(c) && MobihelpUtils.isConnected(getContext(),false)) {
				String syncTicketUrl = StringDecoder.decode("") +
				((opt != null) ? StringDecoder.decode("") + opt : StringDecoder.decode("")) +
				StringDecoder.decode("") +
				StringDecoder.decode("") + getPreferences().getDeviceId();

				HttpRequest ticketReq = new HttpRequest(syncTicketUrl);
				ticketReq.addEhFlag();

				JsonResponse resp = ApiClient2.apiClient.fetch(ticketReq);
				resp.checkForErrors();
				if (resp.isValid() && !resp.isErrorResponse()) {
					// Resetting the suspended flag after a successful sync request
					getPreferences().setAccountSuspended(false);
					if (resp.isArray()) {
						syncConversations(resp.getJsonArray());
					} else {
						syncConversation(resp.getJsonObject(), store.getAllIds());
					}
				}
				// The sync time is stamped after every request that is sent, whatever the
				// response, so the next attempt waits a full interval.
				updateLastSyncTime();
			}
		} finally {
			// The broadcast is sent on every path, including early return, a sync that is not due,
			// and an exception.
			getLocalBroadcastManager().sendBroadcast(new Intent(eventCategory));
		}
		trackSimpleEvent(eventCategory, StringDecoder.decode(""));
	}

}
