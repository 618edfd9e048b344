package com.alrotra.collector;

/** Registry of handlers that takes EventMessages. */
public interface EventBus extends MessageRegistry<EventMessage> {
}
