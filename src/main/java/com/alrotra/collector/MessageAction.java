package com.alrotra.collector;

/** The action a message carries. */
public interface MessageAction {
}
