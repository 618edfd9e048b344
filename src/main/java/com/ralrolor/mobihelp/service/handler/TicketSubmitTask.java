/*
 * Submits a support ticket, first letting ConfigManager send the user's details when nothing is
 * pending. If that call alone succeeds, the task tracks its result and stops. Otherwise it builds
 * a request from the action's subject and description, an optional attachment, device fields and a
 * written report file. processTicketResponse() then deletes the cached report, and on success
 * buildTicketResponse() stores the ticket, may start a delayed auto-reply and returns tracking
 * details.
 */
package com.ralrolor.mobihelp.service.handler;

import android.text.format.Time;

import com.alrotra.collector.ResultStub;
import com.ralrolor.mobihelp.R;
import com.ralrolor.mobihelp.database.TicketDao;
import com.ralrolor.mobihelp.model.Message;
import com.ralrolor.mobihelp.service.ServiceException;
import com.ralrolor.mobihelp.service.action.ActionTypeA;
import com.ralrolor.mobihelp.service.action.Attachment;
import com.ralrolor.mobihelp.service.task.ConfigManager;
import com.ralrolor.mobihelp.util.ApiClient2;
import com.ralrolor.mobihelp.util.ApiConstants;
import com.ralrolor.mobihelp.util.HttpRequest;
import com.ralrolor.mobihelp.util.JsonResponse;
import com.ralrolor.mobihelp.util.MobihelpUtils;
import com.ralrolor.mobihelp.util.ReportManager;
import com.telnenor.security.StringDecoder;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class TicketSubmitTask extends BaseActionHandler {

	@Override
	public void prepare(){

	}

	@Override
	public void execute(Attachment attachment) throws ServiceException {
		// Connectivity is checked before any state is read or any request is built.
		ensureConnected();

		ActionTypeA c   = ((ActionTypeA) attachment);

		boolean noError = true;
		
		ConfigManager cmgr = new ConfigManager(getContext(), getPreferences());
		int certStat = -1;

		// noError stays true only when nothing is pending and sendUserRequest returns a nonzero
		// code. That path tracks and returns, so the ticket request below is built only for
		// pending data or a code of 0.
		if (!cmgr.hasPendingData()) {
			certStat = cmgr.sendUserRequest(c.getUsername(), c.getEmail());
			if(certStat == 0)
				noError = false;
		} else {
			noError = false;
		}

		if (noError){
			String eventCategory = StringDecoder.decode("");
			String action        = StringDecoder.decode("");
			// Codes 50, 30 and 20 are tracked with the code in a detail object. For example, 30
			// gives a detail holding 30, while 10 falls through to trackStatus.
			if( certStat ==50 || certStat ==30 ||certStat==20 ){
				JSONObject detail = new JSONObject();
				try {
					detail.put(StringDecoder.decode(""), certStat);
				} catch (JSONException e) {

				}
				trackEvent(eventCategory, action, detail);
			} else 
				trackStatus(eventCategory, action);
			return;
		}

		HttpRequest tReq = new HttpRequest(StringDecoder.decode(""));
		tReq.addEhFlag();
		tReq.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
		tReq.addParam(StringDecoder.decode(""), c.getSubject());
		tReq.addParam(StringDecoder.decode(""), getPreferences().getDeviceId());
		tReq.addParam(StringDecoder.decode(""), c.getDescription());

		// A file part is added only for a non-null, non-empty path.
		if(c.getAttachmentPath() != null && !c.getAttachmentPath().isEmpty()) {
			File img = new File(c.getAttachmentPath());
			tReq.addFilePart(StringDecoder.decode(""), img);
		}

		JSONObject deviceInfo = MobihelpUtils.getDeviceInfo(getContext());
		addTicketFields(tReq, deviceInfo);

		// The same device info feeds both the request fields and the report file;
		// processTicketResponse deletes the cached report afterwards.
		File infoFile = ReportManager.getInstance(getContext()).writeReport(deviceInfo);
		tReq.addFilePart(StringDecoder.decode(""), infoFile);

		JsonResponse res = ApiClient2.apiClient.send(tReq, ApiConstants.submitTicketUrl);

		processTicketResponse(c, res);
	}


	/**
	 * Builds the local auto-reply: the body comes from a string resource, the title holds the
	 * ticket id and the parent name holds the current time as an RFC 3339 string. It runs on the
	 * auto-reply thread, not the caller's.
	 */
	final Message buildAutoReplyMessage(String ticketId) {
		Message autoReply = new Message();

		autoReply.setBody(getContext().getString(R.string.mobihelp_autoreply_message));
		autoReply.setTitle(ticketId);

		Time t = new Time(StringDecoder.decode(""));
		t.setToNow();
		autoReply.setParentName(t.format3339(false));

		autoReply.setDeleted(false);
		autoReply.setPending(false);
		autoReply.setVoted(true);

		autoReply.setSource(StringDecoder.decode(""));
		return autoReply;
	}

	/**
	 * Each call starts a new thread, and only when auto-reply is enabled in preferences; the
	 * thread saves through the store passed in.
	 */
	private void sendAutoReplyDelayed(final TicketDao dbhelper, final String ticketId) {
		if (getPreferences().isAutoReplyEnabled()) {
			Thread t = new Thread(new AutoReplyRunnable(this, ticketId, dbhelper));
			t.start();
		}
	}

	private void addTicketFields(HttpRequest tReq, JSONObject deviceInfo) {
		try {
			// Any key missing from deviceInfo throws, which skips the remaining fields; the error
			// is logged and the request is still sent.
			tReq.addParam(StringDecoder.decode(""), deviceInfo.getString(StringDecoder.decode("")));
			tReq.addParam(StringDecoder.decode(""), deviceInfo.getString(StringDecoder.decode("")));
			tReq.addParam(StringDecoder.decode(""), deviceInfo.getString(StringDecoder.decode("")));
			tReq.addParam(StringDecoder.decode(""), deviceInfo.getString(StringDecoder.decode("")));
			tReq.addParam(StringDecoder.decode(""), deviceInfo.getString(StringDecoder.decode("")));
			tReq.addParam(StringDecoder.decode(""), deviceInfo.getString(StringDecoder.decode("")));
			tReq.addParam(StringDecoder.decode(""), deviceInfo.getString(StringDecoder.decode("")));
		} catch (JSONException e) {
			ResultStub.logError(StringDecoder.decode(""), StringDecoder.decode(""), e);
		}
	}

	private void processTicketResponse(ActionTypeA c, JsonResponse res) {
		// The report is deleted before the response is checked, so it is removed on failure too.
		ReportManager.getInstance(getContext()).deleteCacheFile();

		if (handleErrorResponse(res)) {
			return;
		}

		String eventCategory = StringDecoder.decode("");
		try {
			// A true flag in an object response counts as success; otherwise only a status is
			// tracked.
			if (res.isObject() && res.getJsonObject() != null && res.getJsonObject().getBoolean(StringDecoder.decode(""))) {
				JSONObject detail = buildTicketResponse(c, res);
				trackEventQuietly(eventCategory, StringDecoder.decode(""), detail);
			} else trackStatus(eventCategory, StringDecoder.decode(""));
		} catch (JSONException e) {
			ResultStub.logError(StringDecoder.decode(""), StringDecoder.decode(""), e);
		}
	}

	/**
	 * Returns true, after tracking a status, for an invalid or error response; only a response
	 * that passes both checks reaches checkForErrors().
	 */
	private boolean handleErrorResponse(JsonResponse res) {
		String eventCategory = StringDecoder.decode("");
		if (!res.isValid()) {
			trackStatus(eventCategory, StringDecoder.decode(""));
			return true;
		}
		if (res.isErrorResponse()) {
			trackStatus(eventCategory, StringDecoder.decode(""));
			return true;
		}
		res.checkForErrors();
		return false;
	}

	private JSONObject buildTicketResponse(ActionTypeA c, JsonResponse res) {
		// This decoded string serves as the JSON key for the ticket id in the lookups below.
		String ticketId = StringDecoder.decode("");
		JSONObject detail = new JSONObject();
		try {
			JSONObject ticketItem = res.getJsonObject().getJSONObject(StringDecoder.decode("")).getJSONObject(StringDecoder.decode(""));
			if (c.getAttachmentPath() != null && !c.getAttachmentPath().isEmpty()) 
				ticketItem.put(StringDecoder.decode(""), c.getAttachmentPath());
			TicketDao dbhelper = new TicketDao(getContext());
			// The ticket is stored before the auto-reply thread starts, and that thread reuses
			// this store. A JSONException partway leaves detail only partly filled.
			dbhelper.insertFromJson(ticketItem);
			sendAutoReplyDelayed(dbhelper, ticketItem.getString(ticketId));
			detail.put(StringDecoder.decode(""), ticketItem.get(ticketId));
			detail.put(StringDecoder.decode(""), ticketItem.get(StringDecoder.decode("")));
			detail.put(StringDecoder.decode(""), ticketItem.get(StringDecoder.decode("")));
		} catch (JSONException e) {
			ResultStub.logError(StringDecoder.decode(""), StringDecoder.decode(""), e);
		}
		// The rating-prompted flag is set once any response reaches this point, even if parsing
		// failed.
		if (!getPreferences().isRatingPrompted()) 
			getPreferences().setRatingPrompted(true);
		return detail;
	}

}
