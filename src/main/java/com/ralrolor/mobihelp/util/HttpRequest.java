/*
 * Collects everything for one request before it is sent: a URL that can be rewritten, params, file
 * parts, headers and two auth flags. ApiClient2.fetch reads the params and appends them to the URL
 * as a query string.
 */
package com.ralrolor.mobihelp.util;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * One request to the help-desk server: path, params, file parts and auth flags.
 */
public class HttpRequest {
	private String url;
	private List<NameValueParam> params = new ArrayList<NameValueParam>();
	private List<FilePart> fileParts = new ArrayList<FilePart>();
	private List<NameValueParam> headers = new ArrayList<NameValueParam>();
	private boolean appAuth;
	private boolean userAuth;

	public HttpRequest(String url) {
		this.url = url;
	}

	public String getUrl() {
		return url;
	}

	public void setUrl(String url) {
		this.url = url;
	}

	public void addParam(String name, String value) {
		params.add(new NameValueParam(name, value));
	}

	public void addFilePart(String name, File file) {
		fileParts.add(new FilePart(name, file));
	}

	public void setContentType(String contentType) {
		// Each call adds another header, so calling this twice leaves two Content-Type entries.
		headers.add(new NameValueParam("Content-Type", contentType));
	}

	public void addEgFlag() {
		// The two auth flags can only be set, never cleared, once the request has been built.
		appAuth = true;
	}

	public void addEhFlag() {
		userAuth = true;
	}

	public List<NameValueParam> getParams() {
		return params;
	}

	public List<FilePart> getFileParts() {
		return fileParts;
	}

	public List<NameValueParam> getHeaders() {
		return headers;
	}

	public boolean hasFileParts() {
		return !fileParts.isEmpty();
	}

	public boolean requiresAppAuth() {
		return appAuth;
	}

	public boolean requiresUserAuth() {
		return userAuth;
	}
}
