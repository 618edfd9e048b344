/*
 * Action with no fields, serialized under JSON root "custom_data".
 */
package com.ralrolor.mobihelp.service.action;

import com.ralrolor.mobihelp.jsonmapping.JsonRootName;

@JsonRootName(name = "custom_data")
public class ClearCacheAction extends Attachment {
}
