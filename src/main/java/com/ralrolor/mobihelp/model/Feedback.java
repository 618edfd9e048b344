/*
 * Mutable holder for one feedback entry: subject, description, priority, numeric timestamp, media
 * URL, and created and updated times kept as Strings. Its setters return void, so unlike Article
 * or Category they cannot be chained.
 */
package com.ralrolor.mobihelp.model;

public class Feedback {
	private String subject;
	private String description;
	private String priority;
	/**
	 * timestamp and subject can be set here but have no getters in this class.
	 */
	private long timestamp;
	private String mediaUrl;
	/**
	 * updatedAt has a getter but no setter in this class.
	 */
	private String updatedAt;
	private String createdAt;

	public String getMediaUrl() {
		return mediaUrl;
	}

	public String getPriority() {
		return priority;
	}

	public String getCreatedAt() {
		return createdAt;
	}

	public String getUpdatedAt() {
		return updatedAt;
	}

	public void setTimestamp(long timestamp) {
		this.timestamp = timestamp;
	}

	/**
	 * Returns the description.
	 *
	 */
	public String getDescription() {
		return description;
	}

	/**
	 * Sets the description.
	 * @param description The description.
	 */
	public void setDescription(String description) {
		this.description = description;
	}

	public void setSubject(String subject) {
		this.subject = subject;
	}

	public void setMediaUrl(String mediaUrl) {
		this.mediaUrl = mediaUrl;
	}

	/**
	 * Sets the priority.
	 * @param priority The priority.
	 */
	public void setPriority(String priority) {
		this.priority = priority;
	}

	public void setCreatedAt(String createdAt) {
		this.createdAt = createdAt;
	}
}
