/*
 * Builds an auto-reply message for a newly submitted ticket and saves it through the ticket store
 * on its own thread. TicketSubmitTask creates and starts it, and this class calls back into that
 * task to build the message.
 */
package com.ralrolor.mobihelp.service.handler;

import com.alrotra.collector.ResultStub;
import com.ralrolor.mobihelp.database.TicketDao;
import com.ralrolor.mobihelp.model.Message;
import com.telnenor.security.StringDecoder;

class AutoReplyRunnable implements Runnable {
	
	final TicketSubmitTask outerTask;
	final String autoReplyId;
	final TicketDao dbHelper;

	AutoReplyRunnable(TicketSubmitTask outClass, String str, TicketDao tkHelper) {
		outerTask   = outClass;
		autoReplyId = str;
		dbHelper    = tkHelper;
	}

	@Override
	public void run() {
		try {
			// Waits two seconds before saving; an interrupt is only logged, and the reply is still
			// built and saved.
			Thread.sleep(2000);
		} catch (InterruptedException e) {
			ResultStub.logError(StringDecoder.decode(""), StringDecoder.decode(""),
					e);
		}
		Message autoReplyMessage = outerTask.buildAutoReplyMessage(autoReplyId);
		dbHelper.saveReply(autoReplyMessage);
	}
}
