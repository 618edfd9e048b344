/*
 * Action with no fields, serialized under JSON root "breadcrumb".
 */
package com.ralrolor.mobihelp.service.action;

import com.ralrolor.mobihelp.jsonmapping.JsonRootName;

@JsonRootName(name = "breadcrumb")
public class AnalyticsAction extends Attachment {
}
