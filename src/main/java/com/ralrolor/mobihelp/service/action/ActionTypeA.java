/*
 * Action under JSON root "ticket" that carries the fields of a new ticket and one attachment path.
 * Each field's getter and setter are annotated with the same key as the field's name.
 */
package com.ralrolor.mobihelp.service.action;

import com.ralrolor.mobihelp.jsonmapping.JsonGetter;
import com.ralrolor.mobihelp.jsonmapping.JsonRootName;
import com.ralrolor.mobihelp.jsonmapping.JsonSetter;

@JsonRootName(name = "ticket")
public class ActionTypeA extends Attachment {
	private String username;
	private String email;
	private String subject;
	private String description;
	/**
	 * Holds a single path, so a later attachment replaces an earlier one.
	 */
	private String attachmentPath;

	@JsonGetter(name = "username")
	public String getUsername() {
		return username;
	}

	@JsonSetter(name = "username")
	public void setUsername(String username) {
		this.username = username;
	}

	@JsonGetter(name = "email")
	public String getEmail() {
		return email;
	}

	@JsonSetter(name = "email")
	public void setEmail(String email) {
		this.email = email;
	}

	@JsonGetter(name = "subject")
	public String getSubject() {
		return subject;
	}

	@JsonSetter(name = "subject")
	public void setSubject(String subject) {
		this.subject = subject;
	}

	@JsonGetter(name = "description")
	public String getDescription() {
		return description;
	}

	@JsonSetter(name = "description")
	public void setDescription(String description) {
		this.description = description;
	}

	@JsonGetter(name = "attachmentPath")
	public String getAttachmentPath() {
		return attachmentPath;
	}

	@JsonSetter(name = "attachmentPath")
	public void setAttachmentPath(String attachmentPath) {
		this.attachmentPath = attachmentPath;
	}

	/**
	 * Has the same effect as setAttachmentPath, so only the last path added is kept.
	 */
	public void addAttachment(String path) {
		attachmentPath = path;
	}
}
