/*
 * Builds a multipart/form-data body. addPart queues parts and writeTo writes them in the order
 * they were added, each framed by the boundary that getContentType also announces, so the header
 * and the body must come from the same instance.
 */
package com.ralrolor.mobihelp.util.http.mime;

import com.ralrolor.mobihelp.network.body.ContentBody;
import com.ralrolor.mobihelp.util.NameValueParam;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Writes named parts as multipart/form-data.
 */
public class MultipartEntity {
	private final String boundary;
	private final Charset charset;
	private final List<String> names = new ArrayList<String>();
	private final List<ContentBody> bodies = new ArrayList<ContentBody>();

	public MultipartEntity(HttpMultipartMode mode, String boundary, Charset charset) {
		// A null boundary is replaced by a random UUID, which is unlikely to appear inside the
		// part data.
		this.boundary = boundary != null ? boundary : UUID.randomUUID().toString();
		this.charset = charset;
	}

	public void addPart(String name, ContentBody body) {
		// names and bodies always grow together, so index i in each list describes the same part.
		names.add(name);
		bodies.add(body);
	}

	public NameValueParam getContentType() {
		return new NameValueParam("Content-Type", "multipart/form-data; boundary=" + boundary);
	}

	public void writeTo(OutputStream out) throws IOException {
		for (int i = 0; i < bodies.size(); i++) {
			ContentBody body = bodies.get(i);
			StringBuilder head = new StringBuilder("--").append(boundary).append("\r\n")
					.append("Content-Disposition: form-data; name=\"").append(names.get(i)).append('"');
			// The filename attribute is written only for bodies that report a file name.
			if (body.getFileName() != null) {
				head.append("; filename=\"").append(body.getFileName()).append('"');
			}
			head.append("\r\nContent-Type: ").append(body.getMimeType());
			if (body.getCharset() != null) {
				head.append("; charset=").append(body.getCharset());
			}
			head.append("\r\nContent-Transfer-Encoding: ").append(body.getTransferEncoding()).append("\r\n\r\n");
			// Part headers are encoded in the constructor's charset, so that charset must not be
			// null.
			out.write(head.toString().getBytes(charset));
			body.writeTo(out);
			// A CRLF closes each body before the next boundary line; after the last part comes the
			// closing delimiter, which is the boundary followed by two dashes.
			out.write("\r\n".getBytes(charset));
		}
		out.write(("--" + boundary + "--\r\n").getBytes(charset));
	}
}
