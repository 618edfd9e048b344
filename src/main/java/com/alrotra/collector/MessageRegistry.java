/*
 * Contract for registering a handler per message class and passing a message to the matching
 * handler.
 */
package com.alrotra.collector;

public interface MessageRegistry<E extends TelnenorMessage>
{
    public void registerHandler(Class type, MessageHandler messageHandler);
    public void handleMessage(E event);
}
