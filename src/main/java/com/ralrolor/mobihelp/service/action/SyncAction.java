/*
 * Action under JSON root "solution_sync" with one flag, forceSync, which is false until set.
 */
package com.ralrolor.mobihelp.service.action;

import com.ralrolor.mobihelp.jsonmapping.JsonGetter;
import com.ralrolor.mobihelp.jsonmapping.JsonRootName;
import com.ralrolor.mobihelp.jsonmapping.JsonSetter;

@JsonRootName(name = "solution_sync")
public class SyncAction extends Attachment {
	private boolean forceSync;

	@JsonGetter(name = "forceSync")
	public boolean isForceSync() {
		return forceSync;
	}

	@JsonSetter(name = "forceSync")
	public void setForceSync(boolean forceSync) {
		this.forceSync = forceSync;
	}
}
