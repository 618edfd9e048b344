/*
 * One shared client holds the server host and the app credentials. fetch turns params into a query
 * string and sends GET, while executeWith sends POST. Both end in send, which runs HttpRequester
 * and wraps its stream in a JsonResponse.
 */
package com.ralrolor.mobihelp.util;

import java.io.IOException;
import java.io.InputStream;

/**
 * Holds the server host and credentials and runs requests through HttpRequester.
 */
public class ApiClient2 {
	/**
	 * instance and apiClient are this same object, so a value set through any of the three names
	 * is seen by all.
	 */
	public static final ApiClient2 DEFAULT = new ApiClient2();
	public static final ApiClient2 instance = DEFAULT;
	public static final ApiClient2 apiClient = DEFAULT;

	private String host = "";
	private String appId = "";
	private String appSecret = "";
	private String userName = "";

	public String getHost() {
		return host;
	}

	public void setHost(String host) {
		this.host = host == null ? "" : (host.contains("://") ? host : "https://" + host);
	}

	public String getAppId() {
		return appId;
	}

	public void setAppId(String appId) {
		this.appId = appId;
	}

	public String getAppSecret() {
		return appSecret;
	}

	public void setAppSecret(String appSecret) {
		this.appSecret = appSecret;
	}

	public String getUserName() {
		return userName;
	}

	public void setS3Bucket(String userName) {
		this.userName = userName;
	}

	/**
	 * mode is not read, and unlike in fetch the params are not added to the URL here.
	 */
	public JsonResponse executeWith(HttpRequest request, RequestMode mode) {
		return send(request, ApiConstants.POST);
	}

	public JsonResponse execute(HttpRequest request) {
		return fetch(request);
	}

	public JsonResponse fetch(HttpRequest request) {
		if (!request.getParams().isEmpty()) {
			StringBuilder url = new StringBuilder(request.getUrl());
			for (NameValueParam p : request.getParams()) {
				// '?' starts the query and '&' joins the later pairs, so url /api with a=1 and b=2
				// becomes /api?a=1&b=2. The request's URL is overwritten, so fetching the same
				// request twice appends the pairs twice.
				url.append(url.indexOf("?") < 0 ? '?' : '&').append(p.getName()).append('=').append(p.getEncodedValue());
			}
			request.setUrl(url.toString());
		}
		return send(request, ApiConstants.GET);
	}

	public JsonResponse send(HttpRequest request, ApiConstants method) {
		HttpRequester requester = new HttpRequester(request, method);
		try {
			InputStream in = requester.execute();
			return in == null ? new JsonResponse() : new JsonResponse(in);
		} catch (IOException e) {
			MobihelpUtils.log(e.toString());
			return new JsonResponse();
		} finally {
			requester.close();
		}
	}
}
