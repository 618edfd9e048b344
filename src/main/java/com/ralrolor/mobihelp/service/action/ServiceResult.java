/*
 * Result value under JSON root "result" with a code, a message and a data string. It extends
 * Conversation rather than Attachment.
 */
package com.ralrolor.mobihelp.service.action;

import com.ralrolor.mobihelp.jsonmapping.JsonGetter;
import com.ralrolor.mobihelp.jsonmapping.JsonRootName;
import com.ralrolor.mobihelp.jsonmapping.JsonSetter;

import org.json.JSONObject;

@JsonRootName(name = "result")
public class ServiceResult extends Conversation {
	private int code;
	private String message;
	private String data;

	@JsonGetter(name = "code")
	public int getCode() {
		return code;
	}

	@JsonSetter(name = "code")
	public void setCode(int code) {
		this.code = code;
	}

	@JsonGetter(name = "message")
	public String getMessage() {
		return message;
	}

	@JsonSetter(name = "message")
	public void setMessage(String message) {
		this.message = message;
	}

	@JsonGetter(name = "data")
	public String getData() {
		return data;
	}

	@JsonSetter(name = "data")
	public void setData(String data) {
		this.data = data;
	}

	/**
	 * Unannotated overload that stores the object's JSON text, so getData always returns a string;
	 * a null object throws NullPointerException.
	 */
	public void setData(JSONObject data) {
		this.data = data.toString();
	}

	/**
	 * Only code 0 counts as success; any other value, negative ones included, does not.
	 */
	public boolean isSuccess() {
		return code == 0;
	}
}
