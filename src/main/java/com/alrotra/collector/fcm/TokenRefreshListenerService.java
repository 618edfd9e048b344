/*
 * Hands each new Firebase messaging token to RegistrationService, which registers it and stores
 * it.
 */
package com.alrotra.collector.fcm;

import android.content.Intent;

import com.google.firebase.messaging.FirebaseMessagingService;

public class TokenRefreshListenerService extends FirebaseMessagingService {

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);

        Intent intent = new Intent(this, RegistrationService.class);
        startService(intent);
    }
}
