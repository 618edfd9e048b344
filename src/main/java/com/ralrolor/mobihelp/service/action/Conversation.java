package com.ralrolor.mobihelp.service.action;

/**
 * Base of values put into intents as JSON extras.
 */
public class Conversation {
}
