/*
 * Contract for the service's action handlers: a prepare step, and an execute step that receives
 * the action's attachment and may throw ServiceException.
 */
package com.ralrolor.mobihelp.service.handler;

import com.ralrolor.mobihelp.service.ServiceException;
import com.ralrolor.mobihelp.service.action.Attachment;

public interface TaskHandler {

	void prepare();

	void execute(Attachment attachment) throws ServiceException;
}
