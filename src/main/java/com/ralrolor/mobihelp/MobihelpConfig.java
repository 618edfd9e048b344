/*
 * Carries the domain, app key and app secret that Mobihelp.init copies into its action. There are
 * no setters, so the values are fixed at construction.
 */
package com.ralrolor.mobihelp;

public class MobihelpConfig {

	private String domain;
	private String appKey;
	private String appSecret;

	public MobihelpConfig(String domain, String appKey, String appSecret) {
		this.domain = domain;
		this.appKey = appKey;
		this.appSecret = appSecret;
	}

	public String getDomain() {
		return domain;
	}

	public String getAppKey() {
		return appKey;
	}

	public String getAppSecret() {
		return appSecret;
	}
}
