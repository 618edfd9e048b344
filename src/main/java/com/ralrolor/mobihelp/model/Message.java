package com.ralrolor.mobihelp.model;

/**
 * Plain holder; unlike Article and Category, its setters return void and cannot be chained.
 */
public class Message {

	private String parentId;
	private String title;
	private String parentName;
	/**
	 * The four flags are false until their setters are called.
	 */
	private boolean deleted;
	private boolean voted;
	private boolean pending;
	private boolean read;
	private String body;
	private String id;
	private String source;
	private String mediaUrl;

	/**
	 * parentId and parentName are stored separately and may be set independently.
	 */
	public String getParentId() {
		return parentId;
	}

	/**
	 * @return the title
	 */
	public String getTitle() {
		return title;
	}

	/**
	 * @return the parentName
	 */
	public String getParentName() {
		return parentName;
	}

	/**
	 * @return the deleted
	 */
	public boolean isDeleted() {
		return deleted;
	}

	/**
	 * @return the voted
	 */
	public boolean isVoted() {
		return voted;
	}

	/**
	 * @return the pending
	 */
	public boolean isPending() {
		return pending;
	}

	/**
	 * @return the read
	 */
	public boolean isRead() {
		return read;
	}

	/**
	 * Returns the media URL of this message.
	 */
	public String getMediaUrl() {
		return mediaUrl;
	}

	public void setDeleted(boolean deleted) {
		this.deleted = deleted;
	}

	public void setVoted(boolean voted) {
		this.voted = voted;
	}

	public void setPending(boolean pending) {
		this.pending = pending;
	}

	public void setRead(boolean read) {
		this.read = read;
	}

	/**
	 * @return The body of the message.
	 */
	public String getBody() {
		return body;
	}

	/**
	 * Returns id of the message.
	 * 
	 */
	public String getId() {
		return id;
	}

	public String getSource() {
		return source;
	}

	public void setId(String id) {
		this.id = id;
	}

	/**
	 * The parameter is named id, but it sets parentId and leaves this message's own id unchanged.
	 */
	public void setParentId(String id) {
		this.parentId = id;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public void setParentName(String parentName) {
		this.parentName = parentName;
	}

	public void setBody(String body) {
		this.body = body;
	}

	public void setSource(String source) {
		this.source = source;
	}

	public void setMediaUrl(String mediaUrl) {
		this.mediaUrl = mediaUrl;
	}

}
