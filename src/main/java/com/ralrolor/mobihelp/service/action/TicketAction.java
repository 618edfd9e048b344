/*
 * Action with no fields, serialized under JSON root "clear_user_data".
 */
package com.ralrolor.mobihelp.service.action;

import com.ralrolor.mobihelp.jsonmapping.JsonRootName;

@JsonRootName(name = "clear_user_data")
public class TicketAction extends Attachment {
}
