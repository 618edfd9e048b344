package com.alrotra.collector.login;

import android.content.Context;
import android.os.AsyncTask;

// Async task that always returns success immediately
public class AlwaysSuccessTask extends AsyncTask<Void, Void, Boolean> {

    /**
     * The context argument is accepted but never stored or used.
     */
    public AlwaysSuccessTask(Context context) {
    }

    @Override
    protected Boolean doInBackground(Void... voids) {
        return true; // Always return success
    }
}
