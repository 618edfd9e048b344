/*
 * Connects a loader manager to a SolutionArticleListActivity: onCreateLoader builds an
 * ArticleListLoader2 for the activity, and the finished result is cast to Integer and passed
 * through onCountLoaded to the activity's updateSupportButtonIfNecessary. Reset does nothing
 * because no loaded data is held here.
 */
package com.ralrolor.mobihelp.activity;

import android.os.Bundle;

import com.ralrolor.mobihelp.loader.ArticleListLoader2;

class ArticleListLoaderCallbacks implements androidx.loader.app.LoaderManager.LoaderCallbacks {

    final SolutionArticleListActivity activity;

    ArticleListLoaderCallbacks(SolutionArticleListActivity activity) {
        this.activity = activity;
    }

    public void onCountLoaded(androidx.loader.content.Loader loader, Integer count) {
        activity.updateSupportButtonIfNecessary(count);
    }

    @Override
    public androidx.loader.content.Loader onCreateLoader(int id, Bundle args) {
        return new ArticleListLoader2(activity);
    }

    @Override
    public void onLoadFinished(androidx.loader.content.Loader loader, Object data) {
        // The cast throws ClassCastException if the loader delivers anything other than an Integer
        // or null.
        onCountLoaded(loader, (Integer) data);
    }

    @Override
    public void onLoaderReset(androidx.loader.content.Loader loader) {}

}
