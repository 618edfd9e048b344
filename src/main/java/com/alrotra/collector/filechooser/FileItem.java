package com.alrotra.collector.filechooser;

/**
 * One row of the file chooser: a folder, a file or the parent entry. Sorted by name, ignoring case.
 */
public class FileItem implements Comparable<FileItem> {

	private final String name;
	private final String description;
	private final String path;
	private final boolean folder;
	private final boolean parent;

	public FileItem(String name, String description, String path, boolean folder, boolean parent) {
		this.name = name;
		this.description = description;
		this.path = path;
		this.folder = folder;
		this.parent = parent;
	}

	public String getName() {
		return name;
	}

	public String getDescription() {
		return description;
	}

	public String getPath() {
		return path;
	}

	public boolean isFolder() {
		return folder;
	}

	public boolean isParent() {
		return parent;
	}

	@Override
	public int compareTo(FileItem other) {
		return name.compareToIgnoreCase(other.name);
	}
}
