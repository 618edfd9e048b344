package com.ralrolor.mobihelp.service.handler;

import com.ralrolor.mobihelp.service.action.Attachment;

/**
 * Handler of ConnectionAction, which nothing sends and which carries no data.
 */
public class TicketStatusTaskHandler extends BaseActionHandler {
	@Override
	public void prepare() {
	}

	@Override
	public void execute(Attachment attachment) {
	}
}
