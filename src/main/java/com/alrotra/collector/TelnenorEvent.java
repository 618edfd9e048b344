package com.alrotra.collector;

/** A message that EventDispatcher queues. */
public interface TelnenorEvent extends TelnenorMessage {
}
