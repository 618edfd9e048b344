/*
 * Maps an EventMessage code to a TelnenorSecurity call: activation runs activate() and
 * authentication runs checkDebugState().
 */
package com.alrotra.collector;

import com.telnenor.security.TelnenorSecurity;

/**
 * Dispatches security messages to the matching TelnenorSecurity action.
 */
public class SecurityMessageHandler implements MessageHandler<EventMessage>, TelnenorHandler
{
    @Override
    public void handleMessage(EventMessage message) {
        switch(message.code) {
            case TELNENOR_ACTIVATION:
                TelnenorSecurity.activate();
                break;
            case SECURE_PROCESS_AUTHENTICATION:
                TelnenorSecurity.checkDebugState();
                break;
            // Any other code is ignored.
            default:
                break;
        }

    }
}
