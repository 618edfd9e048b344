package com.telnenor.analytics.securepreference;

/** Recovery policy passed to SecuredPreferenceStore.init: start over with an empty store. */
public class DefaultRecoveryHandler {
}
