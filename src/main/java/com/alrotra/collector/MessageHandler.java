package com.alrotra.collector;

/**
 * Handles messages of the one TelnenorMessage subtype bound to E.
 */
public interface MessageHandler<E extends TelnenorMessage>
{ 
	void handleMessage(E message);
}
