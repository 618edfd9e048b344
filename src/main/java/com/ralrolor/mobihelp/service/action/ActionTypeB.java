/*
 * Action under JSON root "conversation_sync" that names one conversation and an interval. Both are
 * mapped through annotated getters and setters under their field names.
 */
package com.ralrolor.mobihelp.service.action;

import com.ralrolor.mobihelp.jsonmapping.JsonGetter;
import com.ralrolor.mobihelp.jsonmapping.JsonRootName;
import com.ralrolor.mobihelp.jsonmapping.JsonSetter;

@JsonRootName(name = "conversation_sync")
public class ActionTypeB extends Attachment {
	private String conversationId;
	/**
	 * A primitive long, so it is 0 until set.
	 */
	private long interval;

	@JsonGetter(name = "conversationId")
	public String getConversationId() {
		return conversationId;
	}

	@JsonSetter(name = "conversationId")
	public void setConversationId(String conversationId) {
		this.conversationId = conversationId;
	}

	@JsonGetter(name = "interval")
	public long getInterval() {
		return interval;
	}

	@JsonSetter(name = "interval")
	public void setInterval(long interval) {
		this.interval = interval;
	}
}
