/*
 * Action under JSON root "configure" that carries a domain, an app id and an app secret.
 */
package com.ralrolor.mobihelp.service.action;

import com.ralrolor.mobihelp.jsonmapping.JsonGetter;
import com.ralrolor.mobihelp.jsonmapping.JsonRootName;
import com.ralrolor.mobihelp.jsonmapping.JsonSetter;

@JsonRootName(name = "configure")
public class ActionTypeC extends Attachment {
	private String domain;
	private String appId;
	private String appSecret;

	/**
	 * Each field's getter and setter use the same key, which matches the field name.
	 */
	@JsonGetter(name = "domain")
	public String getDomain() {
		return domain;
	}

	@JsonSetter(name = "domain")
	public void setDomain(String domain) {
		this.domain = domain;
	}

	@JsonGetter(name = "appId")
	public String getAppId() {
		return appId;
	}

	@JsonSetter(name = "appId")
	public void setAppId(String appId) {
		this.appId = appId;
	}

	@JsonGetter(name = "appSecret")
	public String getAppSecret() {
		return appSecret;
	}

	@JsonSetter(name = "appSecret")
	public void setAppSecret(String appSecret) {
		this.appSecret = appSecret;
	}
}
