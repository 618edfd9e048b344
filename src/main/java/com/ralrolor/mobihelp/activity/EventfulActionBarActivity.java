package com.ralrolor.mobihelp.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

/**
 * Base for screens that listen to local broadcasts while resumed. Subclasses list the actions in
 * getEventActions and handle them in onServiceEvent.
 */
public abstract class EventfulActionBarActivity extends BaseActionBarActivity {

	protected BroadcastReceiver receiver = new EventBroadcastReceiver(this);
	private LocalBroadcastManager localBroadcastManager;

	/**
	 * Returns the LocalBroadcastManager, creating it lazily on first use.
	 */
	private LocalBroadcastManager getBroadcastManager() {
	    if (localBroadcastManager == null) {
	        localBroadcastManager = LocalBroadcastManager.getInstance(getApplicationContext());
	    }
	    return localBroadcastManager;
	}

	/**
	 * @param context
	 * @param intent
	 */
	protected void onServiceEvent(Context context, Intent intent) {
		/*
		 * Do nothing. Override with your implementation
		 */
	}

	/**
	 * The receiver is registered for the actions listed in the returned
	 * array.<br>
	 * Override this method and supply action names.<br>
	 * 
	 * @return String[] array of actions
	 */
	protected String[] getEventActions() {
		return new String[] {};
	}

	@Override
	protected void onPause() {
	    super.onPause();
	    // Same length check as onResume, so the receiver is unregistered only when it was
	    // registered. getEventActions must therefore return the same actions on every call.
	    if (getEventActions().length > 0)
	        getBroadcastManager().unregisterReceiver(receiver);
	}

	@Override
	protected void onResume() {
	    super.onResume();
	    IntentFilter filter = new IntentFilter();
	    // An empty action list registers nothing.
	    for (String a : getEventActions()) {
	        filter.addAction(a);
	    }
	    if (getEventActions().length > 0)
	        getBroadcastManager().registerReceiver(receiver, filter);
	}

}
