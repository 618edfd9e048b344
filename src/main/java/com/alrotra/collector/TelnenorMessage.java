package com.alrotra.collector;

/** Marker of a message that a MessageHandler handles. */
public interface TelnenorMessage {
}
