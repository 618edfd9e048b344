/*
 * Action with no fields, serialized under JSON root "ticket_status".
 */
package com.ralrolor.mobihelp.service.action;

import com.ralrolor.mobihelp.jsonmapping.JsonRootName;

@JsonRootName(name = "ticket_status")
public class ConnectionAction extends Attachment {
}
