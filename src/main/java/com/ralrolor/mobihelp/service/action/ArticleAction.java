/*
 * Action under JSON root "close_ticket" that holds only a conversation id. CloseTicketTaskHandler
 * casts its action to this type and reads that id.
 */
package com.ralrolor.mobihelp.service.action;

import com.ralrolor.mobihelp.jsonmapping.JsonGetter;
import com.ralrolor.mobihelp.jsonmapping.JsonRootName;
import com.ralrolor.mobihelp.jsonmapping.JsonSetter;

@JsonRootName(name = "close_ticket")
public class ArticleAction extends Attachment {
	private String conversationId;

	@JsonGetter(name = "conversationId")
	public String getConversationId() {
		return conversationId;
	}

	@JsonSetter(name = "conversationId")
	public void setConversationId(String conversationId) {
		this.conversationId = conversationId;
	}
}
