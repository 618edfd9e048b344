/*
 * Action under JSON root "set_email" that holds one email, mapped under "email".
 */
package com.ralrolor.mobihelp.service.action;

import com.ralrolor.mobihelp.jsonmapping.JsonGetter;
import com.ralrolor.mobihelp.jsonmapping.JsonRootName;
import com.ralrolor.mobihelp.jsonmapping.JsonSetter;

@JsonRootName(name = "set_email")
public class SetEmailAction extends Attachment {
	private String email;

	@JsonGetter(name = "email")
	public String getEmail() {
		return email;
	}

	@JsonSetter(name = "email")
	public void setEmail(String email) {
		this.email = email;
	}
}
