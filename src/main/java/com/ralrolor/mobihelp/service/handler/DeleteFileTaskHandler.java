/*
 * Deletes the local file at the path an AttachmentRemoveRequest carries, and does nothing when
 * that path is null.
 */
package com.ralrolor.mobihelp.service.handler;

import com.ralrolor.mobihelp.service.action.Attachment;
import com.ralrolor.mobihelp.service.action.AttachmentRemoveRequest;

import java.io.File;

/**
 * Deletes the cached copy of an attachment the user removed.
 */
public class DeleteFileTaskHandler extends BaseActionHandler {
	@Override
	public void prepare() {
	}

	@Override
	public void execute(Attachment attachment) {
		String path = ((AttachmentRemoveRequest) attachment).getAttachmentUrl();
		if (path != null) {
			// The result of delete is ignored, so a file that is already gone raises no error.
			new File(path).delete();
		}
	}
}
