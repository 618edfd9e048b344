package com.alrotra.collector;

/** A handler that EventDispatcher holds. */
public interface TelnenorHandler {
}
