/*
 * Gives the two EventAction.ActionCode values aliases under ProcessType. Each constant is the same
 * enum value, so equality checks match under either name.
 */
package com.alrotra.collector;

/** Codes of the security process messages. */
public class SecurityConstants {

    public static class ProcessType {
        public static final EventAction.ActionCode SECURE_PROCESS_AUTHENTICATION = EventAction.ActionCode.SECURE_PROCESS_AUTHENTICATION;
        public static final EventAction.ActionCode TELNENOR_ACTIVATION = EventAction.ActionCode.TELNENOR_ACTIVATION;
    }
}
