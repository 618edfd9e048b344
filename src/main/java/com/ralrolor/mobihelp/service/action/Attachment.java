package com.ralrolor.mobihelp.service.action;

/**
 * Base of every action sent to MobihelpService.
 */
public class Attachment {
}
