/*
 * Sets a conversation's status in TicketDao to a string decoded by StringDecoder. It then notifies
 * both ticket URIs, so the loaders watching them, such as TicketListLoader and ConversationLoader,
 * load again.
 */
package com.ralrolor.mobihelp.service.handler;

import com.ralrolor.mobihelp.database.TicketDao;
import com.ralrolor.mobihelp.service.action.ArticleAction;
import com.ralrolor.mobihelp.service.action.Attachment;
import com.telnenor.security.StringDecoder;

/**
 * Marks the conversation closed (the code names no server call for this).
 */
public class CloseTicketTaskHandler extends BaseActionHandler {
	@Override
	public void prepare() {
	}

	@Override
	public void execute(Attachment attachment) {
		String id = ((ArticleAction) attachment).getConversationId();
		new TicketDao(getContext()).setStatus(id, StringDecoder.decode("y{p|"));
		// Both URIs are notified because the list loaders and the detail loader each observe a
		// different one.
		getContext().getContentResolver().notifyChange(TicketDao.ticketUri, null);
		getContext().getContentResolver().notifyChange(TicketDao.ticketDetailUri, null);
	}
}
