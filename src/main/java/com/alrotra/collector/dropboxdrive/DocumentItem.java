/*
 * Mutable holder for one entry in a document list: name, id, parent id, path and download URL. It
 * also holds flags that mark the entry as a folder, as a back entry, or as checked in the list.
 */
package com.alrotra.collector.dropboxdrive;

public class DocumentItem {
	private String name;
	/**
	 * The list adapter's checkbox handler writes this flag, and the adapter reads it back whenever
	 * the row is redrawn.
	 */
	private boolean checked;
	private boolean folder;
	private String id;
	private String url;
	/**
	 * Defaults to false, so only entries that are set explicitly get the back icon in the list
	 * adapter.
	 */
	private boolean back = false;
	private String parentId;
	private String path;
	
	
	public String getName() {
		return name;
	}
	public void setName(String name) {
		this.name = name;
	}
	public void setFolder(boolean folder) {
		this.folder = folder;
	}
	
	public String getPath() {
		return this.path;
	}
	public void setPath(String filePath) {
		this.path = filePath;
	}
	public void setBack(boolean back) {
		this.back = back;
	}
	public String getId() {
		return id;
	}
	public void setId(String id) {
		this.id = id;
	}
	public void setReserved(String reserved) {
	}
	public void setChecked(boolean checked) {
		this.checked = checked;
	}
	public boolean isFolder() {
		return folder;
	}
	public boolean isBack() {
		return back;
	}
	public boolean isChecked() {
		return checked;
	}
	
	public String getUrl() {
		return this.url;
	}
	
	public void setUrl(String url) {
		this.url = url;
	}
	
	public String getParentId() {
	    return this.parentId;
    }
	public void setParentId(String id) {
	    this.parentId = id;
    }
	
	
	
}
