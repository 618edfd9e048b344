/*
 * Action with no fields, under JSON root "pending"; MobihelpService does not store it in LogStore
 * when its handler throws ServiceException.
 */
package com.ralrolor.mobihelp.service.action;

import com.ralrolor.mobihelp.jsonmapping.JsonRootName;

@JsonRootName(name = "pending")
public class PendingRequestAction extends Attachment {
}
