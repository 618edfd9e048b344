/*
 * Action under JSON root "message" for one conversation message: its conversation id, text, media
 * URL and message id. Each is mapped under a key equal to its field name.
 */
package com.ralrolor.mobihelp.service.action;

import com.ralrolor.mobihelp.jsonmapping.JsonGetter;
import com.ralrolor.mobihelp.jsonmapping.JsonRootName;
import com.ralrolor.mobihelp.jsonmapping.JsonSetter;

@JsonRootName(name = "message")
public class ConversationMessage extends Attachment {
	private String conversationId;
	private String text;
	private String mediaUrl;
	private String messageId;

	@JsonGetter(name = "conversationId")
	public String getConversationId() {
		return conversationId;
	}

	@JsonSetter(name = "conversationId")
	public void setConversationId(String conversationId) {
		this.conversationId = conversationId;
	}

	@JsonGetter(name = "text")
	public String getText() {
		return text;
	}

	@JsonSetter(name = "text")
	public void setText(String text) {
		this.text = text;
	}

	@JsonGetter(name = "mediaUrl")
	public String getMediaUrl() {
		return mediaUrl;
	}

	@JsonSetter(name = "mediaUrl")
	public void setMediaUrl(String mediaUrl) {
		this.mediaUrl = mediaUrl;
	}

	@JsonGetter(name = "messageId")
	public String getMessageId() {
		return messageId;
	}

	@JsonSetter(name = "messageId")
	public void setMessageId(String messageId) {
		this.messageId = messageId;
	}

	/**
	 * Writes the same field as setMediaUrl, so a message keeps only the last media path added.
	 */
	public void addAttachment(String path) {
		mediaUrl = path;
	}
}
