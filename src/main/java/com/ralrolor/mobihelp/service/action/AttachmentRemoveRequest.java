/*
 * Action under JSON root "remove_attachment" that holds one attachment URL, mapped through its
 * annotated getter and setter under "attachmentUrl".
 */
package com.ralrolor.mobihelp.service.action;

import com.ralrolor.mobihelp.jsonmapping.JsonGetter;
import com.ralrolor.mobihelp.jsonmapping.JsonRootName;
import com.ralrolor.mobihelp.jsonmapping.JsonSetter;

@JsonRootName(name = "remove_attachment")
public class AttachmentRemoveRequest extends Attachment {
	private String attachmentUrl;

	@JsonGetter(name = "attachmentUrl")
	public String getAttachmentUrl() {
		return attachmentUrl;
	}

	@JsonSetter(name = "attachmentUrl")
	public void setAttachmentUrl(String attachmentUrl) {
		this.attachmentUrl = attachmentUrl;
	}
}
