/*
 * Runs article searches for a SolutionArticleListActivity and applies the results to its shared
 * fields. onCreateLoader picks a SearchLoader variant from whichever key the bundle carries, and
 * onLoadFinished hands the list to handleResults. That method may fall back to the category
 * loader, open a lone article directly, or fill solutionItems and show them. hasSolutions,
 * hasNoCachedSolutions and inSearchMode are read and written here and also by the activity's other
 * callbacks.
 */
package com.ralrolor.mobihelp.activity;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.ralrolor.mobihelp.loader.SearchLoader;
import com.ralrolor.mobihelp.model.Article;
import com.telnenor.security.StringDecoder;

import java.util.List;

class SearchLoaderCallbacks implements LoaderManager.LoaderCallbacks<List<Article>> {
    final SolutionArticleListActivity activity;

    SearchLoaderCallbacks(SolutionArticleListActivity activity) {
        this.activity=activity;
    }


    public void handleResults(Loader<List<Article>> loader, List<Article> results) {
        if (!activity.inSearchMode)
            activity.onListLoaded();
        // A non-null empty list takes this branch, and any other value goes to the else branch.
        if (results != null && results.isEmpty()) {
            if (activity.hasSolutions) {
                // hasSolutions is cleared before the restart, so a second empty result lands in
                // the else branch and only sets hasNoCachedSolutions. The fallback therefore runs
                // once each time hasSolutions is true.
                activity.hasSolutions = false;
                activity.supportInvalidateOptionsMenu();
                // nothing found: load the categories instead
                activity.getSupportLoaderManager().restartLoader(111, null, activity.categoriesLoaderCallbacks);
                activity.supportInvalidateOptionsMenu();
                return;
            }else {
                activity.hasNoCachedSolutions = true;
            }
        }else {
            // With exactly one non-null result in solutions mode, the activity finishes and opens
            // that article. Execution then continues and still fills the list. Long.parseLong
            // throws NumberFormatException if the id is not a decimal number.
            if(activity.hasSolutions && results.size() == 1 && results.get(0) != null){
                activity.finish();
                activity.openArticle(Long.parseLong(results.get(0).getId()));
            }
            activity.hasNoCachedSolutions = false;
        }
        if (activity.hasSolutions) {
            activity.showNeedHelpFooter();
        }
        // Clearing first means solutionItems holds only this load's results.
        activity.solutionItems.clear();
        activity.solutionItems.addAll(results);
        activity.showSolutions();
    }



    @Override
    public Loader<List<Article>> onCreateLoader(int id, Bundle bundle) {
        // The keys are checked in a fixed order, and the first one present decides the loader.
        // With no bundle, or none of the keys, the loader built from rowItems alone is returned.
        if (bundle != null){
            String key = StringDecoder.decode("}zs~x");
            if(bundle.containsKey(key)){
                String query = bundle.getString(key);
                return new SearchLoader(activity, query, true, activity.rowItems);
            }
            key = StringDecoder.decode("}zs~\u007f");
            if (bundle.containsKey(key)) {
                String query = bundle.getString(key);
                return new SearchLoader(activity, query);
            }
            key = StringDecoder.decode("\u007fyuy");
            if (bundle.containsKey(key)) {
                // Only the string-list branch hides the loading indicator before its loader is
                // created.
                activity.hideLoading();
                return new SearchLoader(activity,
                        activity.rowItems,
                        bundle.getStringArrayList(key));
            }
        }
        return new SearchLoader(activity, activity.rowItems);
    }

    @Override
    public void onLoadFinished(Loader<List<Article>> loader, List<Article> articles) {
        handleResults(loader, articles);

    }

    @Override
    public void onLoaderReset(Loader<List<Article>> loader) {
        activity.solutionItems.clear();
        // The adapter is notified after clearing so it stops showing rows from the list that was
        // emptied.
        activity.solutionListAdapter.notifyDataSetChanged();
    }

}
