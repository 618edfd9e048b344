/*
 * Action with no fields, serialized under JSON root "refresh".
 */
package com.ralrolor.mobihelp.service.action;

import com.ralrolor.mobihelp.jsonmapping.JsonRootName;

@JsonRootName(name = "refresh")
public class RefreshAction extends Attachment {
}
