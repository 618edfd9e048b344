/*
 * Replays queued actions from the LogStore once the device is online. Each stored row is
 * deserialised back into an Attachment, resent to the service through ServiceUtils, and then
 * removed from the store.
 */
package com.ralrolor.mobihelp.service.handler;

import android.database.Cursor;

import com.ralrolor.mobihelp.database.LogStore;
import com.ralrolor.mobihelp.service.ServiceException;
import com.ralrolor.mobihelp.service.action.Attachment;
import com.ralrolor.mobihelp.service.task.ServiceUtils;
import com.telnenor.security.StringDecoder;

public class PendingRequestHandler extends BaseActionHandler {
	@Override
	public void prepare() {
	}
	
	@Override
	public void execute(Attachment action) {
		
		// When offline, this returns quietly and leaves every queued row for a later run.
		try {
			ensureConnected();
		} catch (ServiceException e) {
			return;
		}

		LogStore logStore = new LogStore(getContext());
		Cursor cursor = logStore.queryAll();
		while(cursor.moveToNext()){
			int id = cursor.getInt(cursor.getColumnIndex(StringDecoder.decode("")));
			try {
				String data = cursor.getString(cursor.getColumnIndex(StringDecoder.decode("")));
				Attachment loggedAction = (Attachment) ServiceUtils.getObject(data);				
				ServiceUtils.sendToService(getContext(), loggedAction);
			}
			finally{
				// The row is deleted in finally, so it is removed even when decoding or sending
				// throws. A row that fails is therefore not retried.
				logStore.deleteById(id);
			}
		}
		cursor.close();
	}

}
