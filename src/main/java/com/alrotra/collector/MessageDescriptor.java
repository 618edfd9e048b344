package com.alrotra.collector;

/**
 * Pairs a TelnenorMessage subtype with a MessageAction.
 */
public interface MessageDescriptor {

    public Class<? extends TelnenorMessage> getType();
    public MessageAction getAction();
}
