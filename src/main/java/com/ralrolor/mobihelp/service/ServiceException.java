package com.ralrolor.mobihelp.service;

/**
 * Thrown by a handler that needs the network while there is none; the action is queued.
 */
public class ServiceException extends Exception {
}
