package com.alrotra.collector;

/** A queued message described by its type and action. */
public interface ActionMessage extends MessageDescriptor, TelnenorEvent {
}
