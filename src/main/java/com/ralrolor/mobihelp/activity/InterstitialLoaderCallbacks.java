/*
 * Runs an InterstitialListLoader for an InterstitialActivity. onCreateLoader reads a string list
 * from the args bundle under a fixed key, and the finished result is cast to List and passed
 * through onListLoaded to activity.onArticlesFound. Reset does nothing.
 */
package com.ralrolor.mobihelp.activity;

import android.os.Bundle;

import com.ralrolor.mobihelp.loader.InterstitialListLoader;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import java.util.List;

class InterstitialLoaderCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks {

    final InterstitialActivity activity;

    InterstitialLoaderCallbacks(InterstitialActivity activity) {
        this.activity = activity;
    }

    public void onListLoaded(androidx.loader.content.Loader loader, List items) {
        activity.onArticlesFound(items);
    }

    @Override
    public androidx.loader.content.Loader onCreateLoader(int id, Bundle bundle) {
        String key = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        // If the bundle is null or lacks the key, the method returns null and no loader is built.
        return (bundle != null && bundle.containsKey(key)) ?
                new InterstitialListLoader(activity, bundle.getStringArrayList(key)) : null;
    }

    @Override
    public void onLoadFinished(androidx.loader.content.Loader loader, Object data) {
        onListLoaded(loader, (List) data);
    }

    @Override
    public void onLoaderReset(androidx.loader.content.Loader arg0) {}

}
