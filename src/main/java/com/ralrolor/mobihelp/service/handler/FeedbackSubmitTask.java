/*
 * Sends a subscribe or unsubscribe request for a topic id and stores the confirmed state locally.
 * The request is sent only for a non-empty id while the device is connected. A valid, non-error
 * response whose boolean flag is true makes the task store the state under the topic id and track
 * an event. Otherwise it tracks a status.
 */
package com.ralrolor.mobihelp.service.handler;

import com.alrotra.collector.ResultStub;
import com.ralrolor.mobihelp.service.action.Attachment;
import com.ralrolor.mobihelp.service.action.ProfileAction;
import com.ralrolor.mobihelp.util.ApiClient2;
import com.ralrolor.mobihelp.util.ApiConstants;
import com.ralrolor.mobihelp.util.HttpRequest;
import com.ralrolor.mobihelp.util.JsonResponse;
import com.ralrolor.mobihelp.util.JsonStore;
import com.ralrolor.mobihelp.util.MobihelpUtils;
import com.telnenor.security.StringDecoder;

import org.json.JSONException;

public class FeedbackSubmitTask extends BaseActionHandler {

	@Override
	public void prepare(){

	}

	@Override
	public void execute(Attachment attachment) {
		ProfileAction c = ((ProfileAction) attachment);
		
		String topicId = c.getSolutionId();

		// A null id, an empty id and no connection all end the action silently, with no tracking.
		if (topicId == null) {
			return;
		} else if(topicId.isEmpty() || !MobihelpUtils.isConnected(getContext(), false)){
			return;
		} 

		boolean subscribed  = c.isUpvote();
		try {
			// The boolean from the action picks which of the two suffixes is appended after the
			// topic id.
			String subscribeUrl = StringDecoder.decode("") +  topicId + (subscribed ? StringDecoder.decode("") : StringDecoder.decode(""));
			HttpRequest topicRequest = new HttpRequest(subscribeUrl);
			topicRequest.addEgFlag();

			// The extra flag is added only when a support email is stored.
			if(!getPreferences().getSupportEmail().isEmpty()) {
				topicRequest.addEhFlag();
			}

			JsonResponse res = ApiClient2.apiClient.send(topicRequest, ApiConstants.SUBSCRIBE_TOPIC);

			if (!res.isValid() || res.isErrorResponse()) return;
			
			boolean success  = res.getJsonObject().getBoolean(StringDecoder.decode(""));
			String eventCategory = StringDecoder.decode("");
			if (success) {
				JsonStore prefStore = new JsonStore(getContext());
				// The local store is keyed by the topic id itself and holds the subscribed value
				// confirmed by the server.
				prefStore.putBoolean(topicId, subscribed);
				trackSimpleEvent(eventCategory, StringDecoder.decode(""));
				return;
			}

			trackStatus(eventCategory, StringDecoder.decode(""));
		} catch (JSONException e) {
			ResultStub.logError(StringDecoder.decode(""), StringDecoder.decode(""), e);
		}
	}

}
