/*
 * Base for the loaders here. It caches the last result and delivers it again on start. It
 * registers a ForceLoadContentObserver on its URI and that URI's descendants, so a change
 * notification forces a new background load. onReset drops the cache and unregisters the observer.
 */
package com.ralrolor.mobihelp.loader;

import android.content.Context;
import android.database.ContentObserver;
import android.net.Uri;

import androidx.loader.content.AsyncTaskLoader;

/**
 * Keeps its last result and loads again when the given content URI is notified.
 */
abstract class ObservingLoader<T> extends AsyncTaskLoader<T> {
    private final Uri uri;
    private ContentObserver observer;
    private T data;

    ObservingLoader(Context context, Uri uri) {
        super(context);
        this.uri = uri;
    }

    @Override
    public void deliverResult(T result) {
        data = result;
        // A result that arrives while the loader is stopped is kept for the next start instead of
        // being delivered.
        if (isStarted()) {
            super.deliverResult(result);
        }
    }

    @Override
    protected void onStartLoading() {
        if (data != null) {
            deliverResult(data);
        }
        // The observer is registered once per lifecycle; with a null URI, no observer is
        // registered.
        if (observer == null && uri != null) {
            observer = new ForceLoadContentObserver();
            getContext().getContentResolver().registerContentObserver(uri, true, observer);
        }
        // A load runs when a change was noted while stopped or when nothing is cached yet;
        // otherwise the cached result just delivered stands.
        if (takeContentChanged() || data == null) {
            forceLoad();
        }
    }

    @Override
    protected void onStopLoading() {
        cancelLoad();
    }

    @Override
    protected void onReset() {
        onStopLoading();
        data = null;
        if (observer != null) {
            getContext().getContentResolver().unregisterContentObserver(observer);
            observer = null;
        }
    }
}
