package com.alrotra.collector;

/** A named action with its code. */
public interface EventAction extends MessageAction {

    enum ActionCode {
        SECURE_PROCESS_AUTHENTICATION,
        TELNENOR_ACTIVATION
    }

    ActionCode getActionCode();

    String getEventName();
}
