/*
 * Posts a reply to a conversation, optionally with a file attached, and caches it locally on
 * success. execute builds a multipart request whose URL embeds the conversation id and sends it.
 * handleTicketResponse then stores a Message through TicketDao only when the server confirms the
 * reply and the action carries a non-blank message id.
 */
package com.ralrolor.mobihelp.service.handler;

import com.alrotra.collector.ResultStub;
import com.ralrolor.mobihelp.database.TicketDao;
import com.ralrolor.mobihelp.model.Message;
import com.ralrolor.mobihelp.service.ServiceException;
import com.ralrolor.mobihelp.service.action.Attachment;
import com.ralrolor.mobihelp.service.action.ConversationMessage;
import com.ralrolor.mobihelp.util.ApiClient2;
import com.ralrolor.mobihelp.util.ApiConstants;
import com.ralrolor.mobihelp.util.HttpRequest;
import com.ralrolor.mobihelp.util.JsonResponse;
import com.ralrolor.mobihelp.util.MobihelpUtils;
import com.telnenor.security.StringDecoder;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

public class UploadTicketHandler extends BaseActionHandler {

	TicketDao ticketCache;

	private void handleTicketResponse(ConversationMessage action, JsonResponse response){

		response.checkForErrors();	

		// Invalid or error responses return here, before anything is stored.
		boolean errorStatus = response.isValid() && !response.isErrorResponse();

		if (!errorStatus)
			return;

		try {

			// The suspension flag is cleared for any valid response, before the payload is
			// inspected.
			getPreferences().setAccountSuspended(false);
			
			if (response.isObject()) {

				
				JSONObject jsonObject = response.getJsonObject();
				
				if (jsonObject.getBoolean(StringDecoder.decode("")) && !action.getMessageId().trim().isEmpty()) {
											
					// The ticket object sits two levels deep under decoded keys.
					JSONObject ticketJson = jsonObject.getJSONObject(StringDecoder.decode("")).getJSONObject(StringDecoder.decode(""));

					ticketCache = new TicketDao(getContext());
					
					// Fields mix local and server values: the id, body and title come from the
					// action, while the parent id, parent name and source come from ticketJson.
					Message message = new Message();
					message.setId(action.getMessageId());
					message.setParentId(ticketJson.getString(StringDecoder.decode("")));
					message.setBody(action.getText());
					message.setTitle(action.getConversationId());
					message.setParentName(MobihelpUtils.resolveName(ticketJson.getString(StringDecoder.decode(""))));
					message.setDeleted(true);
					message.setPending(false);
					message.setVoted(false);

					message.setSource(ticketJson.getString(StringDecoder.decode("")));
					message.setRead(false);

					ticketCache.saveReply(message);
				}
			}
		}

		catch (JSONException e) {

			ResultStub.logError(StringDecoder.decode(""), StringDecoder.decode(""), e);
		}

	}

	@Override
	public void prepare() {
	
	}

	@Override
	public void execute(Attachment attachment) throws ServiceException {


		// The cast happens before the connectivity check, so a wrong action type fails with
		// ClassCastException even while offline.
		ConversationMessage action = (ConversationMessage) attachment;
		ensureConnected();

		// The conversation id is placed between two decoded fragments to form the request path.
		String requestUrl = StringDecoder.decode("") + action.getConversationId() + StringDecoder.decode("");
				
		HttpRequest request = new HttpRequest(requestUrl);
		request.addEhFlag();
		request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));

		String output = action.getText();
		request.addParam(StringDecoder.decode(""), output);			
		request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
		request.addParam(StringDecoder.decode(""), StringDecoder.decode(""));
		
		// A file part is added only when the media path is non-null and non-empty. Whether the
		// file exists is not checked here.
		if(action.getMediaUrl() != null && !action.getMediaUrl().isEmpty()){
			
			File inFile = new File(action.getMediaUrl());
			request.addFilePart(StringDecoder.decode(""), inFile);
		}
		
		// The response is handled on this thread. A JSONException in handleTicketResponse is only
		// logged, so execute does not report it to the caller.
		JsonResponse response = ApiClient2.apiClient.send(request, ApiConstants.ENDPOINT);		
		handleTicketResponse(action, response);

	}


}
