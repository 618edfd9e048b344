/*
 * Sends an HTTP request described by an HttpRequest through HttpURLConnection and returns the
 * response body stream. execute picks the path: GET and DELETE go through sendGet, and other
 * methods send a multipart body when the request has file parts or form-style text otherwise.
 * Every path opens a new connection through openConnection2, which builds the URL from the shared
 * static settings and sets timeouts, auth and extra headers. The latest connection is kept in
 * field c so close can disconnect it. A 302 response gives null instead of a stream.
 */
package com.ralrolor.mobihelp.util;

import android.util.Base64;

import com.alrotra.collector.ResultStub;
import com.ralrolor.mobihelp.util.http.mime.HttpMultipartMode;
import com.ralrolor.mobihelp.util.http.mime.MultipartEntity;
import com.ralrolor.mobihelp.network.body.FileBody;
import com.ralrolor.mobihelp.network.body.StringBody;
import com.telnenor.security.StringDecoder;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLConnection;
import java.util.List;

public class HttpRequester {
	private ApiConstants method;
	private HttpURLConnection c;
	private HttpRequest request;
	/**
	 * Static and shared by all instances; openConnection2 reads the host, app id, secret and user
	 * name from it on each call.
	 */
	private static ApiClient2 settings = ApiClient2.DEFAULT;

	public HttpRequester(HttpRequest task, ApiConstants method) {
		this.request = task;
		this.method = method;
	}

	/**
	 * URL-safe Base64 without line wraps keeps the value on one header line; a null token gives a
	 * decoded constant instead.
	 */
	private static String encodeBase64(String token) {
		if (token != null) {
			return Base64.encodeToString(token.getBytes(),
					Base64.URL_SAFE | Base64.NO_WRAP);
		}
		return StringDecoder.decode("");
	}

	/**
	 * The body must be written before getInputStream, since reading the response commits the
	 * request and the output stream can no longer be opened.
	 */
	private InputStream sendText(String text) throws IOException {
		HttpURLConnection c = openConnection2();
		if (text != null) {
			OutputStreamWriter out = new OutputStreamWriter(
					c.getOutputStream(), Charsets.UTF_8_NAME);
			out.append(text);
			out.flush();
			out.close();
		}

		// getInputStream throws IOException for a status of 400 or above, so the code check below
		// only ever sees successful or redirect statuses.
		InputStream in = c.getInputStream();
		int responseCode = c.getResponseCode();
		if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
			ResultStub
					.log(StringDecoder.decode(""),
							StringDecoder
									.decode(""));
			return null;
		}

		return in;
	}

	private InputStream sendEntity(MultipartEntity req)
			throws IOException {
		HttpURLConnection c = openConnection2();
		// The entity's content type value is sent as a request header before the body is written.
		String contentType = req.getContentType().getValue();
		c.setRequestProperty(StringDecoder.decode(""),
				contentType);

		if (req != null) {
			OutputStream out = c.getOutputStream();
			try {
				req.writeTo(out);
				out.flush();
			} finally {
				// Closing in finally releases the stream even when writeTo throws; the exception
				// still propagates to execute's caller.
				out.close();
			}
		}
		c.connect();
		InputStream in = c.getInputStream();
		int responseCode = c.getResponseCode();
		if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
			ResultStub
			.log(StringDecoder.decode(""),
					StringDecoder
							.decode(""));
			return null;
		}
		return in;
	}

	/**
	 * Each param adds its name, a decoded joiner, its encoded value and a decoded trailer, so the
	 * trailer follows the last param too.
	 */
	private InputStream sendFormData() throws IOException {
		StringBuilder body = new StringBuilder();
		List<NameValueParam> s = request.getParams();
		for (NameValueParam p : s) {
			body.append(p.getName());
			body.append(StringDecoder.decode(""));
			body.append(p.getEncodedValue());
			body.append(StringDecoder.decode(""));
		}

		InputStream ret = sendText(body.toString());
		return ret;
	}

	private InputStream sendMultipart() throws IOException {
		MultipartEntity req = new MultipartEntity(HttpMultipartMode.DEFAULT_MODE,
				null, Charsets.UTF_8);
		List<NameValueParam> s = request.getParams();
		for (NameValueParam p : s) {
			// A param whose part cannot be added is logged with its name and skipped, so the other
			// parts are still sent.
			try {
				req.addPart(p.getName(), new StringBody(p.getValue(),
						Charsets.UTF_8));
			} catch (Exception e) {
				String tag = StringDecoder.decode("");
				ResultStub
						.log(tag,
								StringDecoder
										.decode(""),
								e);
				ResultStub
						.log(tag, p.getName() + StringDecoder.decode(""));
			}
		}
		for (FilePart p : (List<FilePart>) request.getFileParts()) {
			// guessContentTypeFromName returns null for an unknown extension, and that null is
			// passed to FileBody as it is.
			String mime = URLConnection.guessContentTypeFromName(p.getFile()
					.getName());
			req.addPart(p.getName(), new FileBody(p.getFile(), mime));
		}
		return sendEntity(req);
	}

	private InputStream sendGet() throws IOException {
		HttpURLConnection c = openConnection2();
		InputStream in = c.getInputStream();
		int responseCode = c.getResponseCode();
		if (responseCode == HttpURLConnection.HTTP_MOVED_TEMP) {
			ResultStub
					.log(StringDecoder.decode(""),
							StringDecoder
									.decode(""));
			return null;
		}
		return in;
	}

	/**
	 * Open a connection
	 * 
	 * @return open connection
	 * @throws IOException
	 */
	public HttpURLConnection openConnection2() throws IOException {
		URL target = null;
		// The URL is the settings host, a decoded joiner and the request's own URL, read fresh on
		// each call.
		target = new URL(settings.getHost()
				+ StringDecoder.decode("") + request.getUrl());
		/*
		 * Assigning the variable connection an object of HttpURLConnection
		 * class.
		 */
		c = (HttpURLConnection) target.openConnection();
		c.setRequestMethod(method.toString());
		/*
		 * Setting how long it'll wait to connect to the target.
		 */
		c.setConnectTimeout(15000);
		/*
		 * Setting how long it'll wait to receive a response from the target;
		 * requests with file parts get a longer read timeout.
		 */
		c.setReadTimeout(request.hasFileParts() ? 120000 : 25000);
		/*
		 * If we pass values in the request then doOutput is true.
		 */
		c.setDoOutput(method == ApiConstants.POST || method == ApiConstants.PUT);

		// The app id header is added only when the id is neither null nor empty.
		if (settings.getAppId() != null && !settings.getAppId().isEmpty())
			c.addRequestProperty(StringDecoder.decode(""),
					settings.getAppId());

		c.setRequestProperty(StringDecoder.decode(""),
				StringDecoder.decode(""));

		String separator = StringDecoder.decode("");
		// The user auth value is the user name, the separator and a decoded constant,
		// Base64-encoded and prefixed with another decoded constant.
		if (request.requiresUserAuth()) {
			String header = settings.getUserName() + separator
					+ StringDecoder.decode("");
			c.setRequestProperty(StringDecoder.decode(""),
					StringDecoder.decode("") + encodeBase64(header));
		}

		/*
		 * Setting the base 64 encoded api key and api secret to the header of
		 * our request.
		 */
		if (request.requiresAppAuth()) {
			// App auth encodes the app id and secret joined by the same separator.
			String temp = encodeBase64(settings.getAppId()
					+ separator
					+ settings.getAppSecret());
			c.setRequestProperty(StringDecoder.decode(""), temp);
		}

		/*
		 * Extra request headers.
		 */
		List<NameValueParam> headers = request.getHeaders();
		// Extra headers are applied last, and setRequestProperty overwrites, so one with the same
		// name as an earlier header replaces it.
		if (headers != null && headers.size() > 0) {
			for (NameValueParam header : headers) {
				c.setRequestProperty(header.getName(), header.getValue());
			}
		}
		return c;
	}

	public InputStream execute() throws IOException {
		// For example, DELETE goes to sendGet, POST with file parts to sendMultipart, and PUT
		// without them to sendFormData.
		return (method == ApiConstants.GET || method == ApiConstants.DELETE) ? sendGet()
				: (request.hasFileParts() ? sendMultipart() : sendFormData());
	}

	/**
	 * Disconnects the current connection, if any.
	 */
	public void close() {
		// Does nothing when no connection has been opened; any error from disconnect is ignored.
		try {
			if (c != null)
				c.disconnect();
		} catch (Throwable e) {

		}
	}

}
