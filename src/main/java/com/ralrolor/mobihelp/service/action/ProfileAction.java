/*
 * Action under JSON root "vote" that names a solution id and whether the vote is up.
 */
package com.ralrolor.mobihelp.service.action;

import com.ralrolor.mobihelp.jsonmapping.JsonGetter;
import com.ralrolor.mobihelp.jsonmapping.JsonRootName;
import com.ralrolor.mobihelp.jsonmapping.JsonSetter;

@JsonRootName(name = "vote")
public class ProfileAction extends Attachment {
	private String solutionId;
	private boolean upvote;

	@JsonGetter(name = "solutionId")
	public String getSolutionId() {
		return solutionId;
	}

	@JsonSetter(name = "solutionId")
	public void setSolutionId(String solutionId) {
		this.solutionId = solutionId;
	}

	/**
	 * The boolean getter is named isUpvote, but its JSON key is still "upvote"; upvote is false
	 * until set.
	 */
	@JsonGetter(name = "upvote")
	public boolean isUpvote() {
		return upvote;
	}

	@JsonSetter(name = "upvote")
	public void setUpvote(boolean upvote) {
		this.upvote = upvote;
	}
}
