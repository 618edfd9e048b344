/*
 * Handler that needs no preparation and does not read its action. On execute it clears the
 * databases, ConfigStore's transient keys, and ReportManager's entries and custom data. It also
 * sets the shared ApiClient2's S3 bucket to an empty name.
 */
package com.ralrolor.mobihelp.service.handler;

import com.ralrolor.mobihelp.database.DatabaseManager;
import com.ralrolor.mobihelp.service.action.Attachment;
import com.ralrolor.mobihelp.util.ApiClient2;
import com.ralrolor.mobihelp.util.ReportManager;

/**
 * Forgets the user: local tables, user keys, breadcrumbs and custom data.
 */
public class ClearLocalDataTaskHandler extends BaseActionHandler {
	@Override
	public void prepare() {
	}

	@Override
	public void execute(Attachment attachment) {
		new DatabaseManager(getContext()).clearAll();
		getPreferences().clearTransientKeys();
		ReportManager reports = ReportManager.getInstance(getContext());
		reports.clearEntries();
		reports.resetCustomData(getPreferences());
		ApiClient2.instance.setS3Bucket("");
	}
}
