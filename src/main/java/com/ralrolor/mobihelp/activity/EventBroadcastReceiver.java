/*
 * Forwards every broadcast it receives, with its sender context and intent, to the owning
 * EventfulActionBarActivity's onServiceEvent. It keeps no state and filters nothing, so which
 * intents arrive depends on how it is registered.
 */
package com.ralrolor.mobihelp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

class EventBroadcastReceiver extends BroadcastReceiver {

    final EventfulActionBarActivity activity;

    EventBroadcastReceiver(EventfulActionBarActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onReceive(Context senderContext, Intent dataIntent) {
        activity.onServiceEvent(senderContext, dataIntent);
    }

}
