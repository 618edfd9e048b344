/*
 * Action under JSON root "user_details" with a name and an email, each mapped by an annotated
 * getter and setter under its field name.
 */
package com.ralrolor.mobihelp.service.action;

import com.ralrolor.mobihelp.jsonmapping.JsonGetter;
import com.ralrolor.mobihelp.jsonmapping.JsonRootName;
import com.ralrolor.mobihelp.jsonmapping.JsonSetter;

@JsonRootName(name = "user_details")
public class ImageAction extends Attachment {
	private String name;
	private String email;

	@JsonGetter(name = "name")
	public String getName() {
		return name;
	}

	@JsonSetter(name = "name")
	public void setName(String name) {
		this.name = name;
	}

	@JsonGetter(name = "email")
	public String getEmail() {
		return email;
	}

	@JsonSetter(name = "email")
	public void setEmail(String email) {
		this.email = email;
	}
}
