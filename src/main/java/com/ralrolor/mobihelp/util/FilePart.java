/*
 * Pairs a form field name with the file to upload under it; HttpRequest.addFilePart creates these.
 */
package com.ralrolor.mobihelp.util;

import java.io.File;

public class FilePart {
	private String name;
	private File file;

	public FilePart(String name, File file) {
		this.name = name;
		this.file = file;
	}

	public String getName() {
		return name;
	}

	public File getFile() {
		return file;
	}
}
