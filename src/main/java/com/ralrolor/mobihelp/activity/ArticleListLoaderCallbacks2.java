/*
 * Moves the article list from an ArticleListLoader into the shared state of a
 * SolutionArticleListActivity. onCreateLoader builds the loader, and onLoadFinished passes its
 * list to handleArticles. handleArticles records whether the list is empty, refills categoryItems
 * and searchResults, hands the grouped rows to the category adapter and shows the categories.
 * onLoaderReset empties both lists and passes the empty sections to the adapter.
 */
package com.ralrolor.mobihelp.activity;

import android.os.Bundle;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.ralrolor.mobihelp.loader.ArticleListLoader;
import com.ralrolor.mobihelp.model.Article;

import java.util.List;

class ArticleListLoaderCallbacks2 implements LoaderManager.LoaderCallbacks<List<Article>> {
    final SolutionArticleListActivity activity;

    ArticleListLoaderCallbacks2(SolutionArticleListActivity activity) {
        this.activity=activity;
    }



    public void handleArticles(Loader<List<Article>> loader, List<Article> articles) {
        // A null list counts as not empty here, so hasNoCachedSolutions becomes true only for a
        // real empty list.
        activity.hasNoCachedSolutions = (articles != null && articles.isEmpty());
        if (!activity.inSearchMode)
            activity.onListLoaded();
        // Clearing before addAll makes each load replace the previous contents instead of
        // appending to them.
        activity.categoryItems.clear();
        activity.searchResults.clear();
        activity.categoryItems.addAll(articles);
        // searchResults holds the grouped rows from toCategoryRows, not the raw articles, and the
        // adapter receives those rows.
        activity.searchResults.addAll(SolutionArticleListActivity.toCategoryRows(articles));
        activity.categoryListAdapter.setSections(activity.searchResults);
        activity.showCategories();
    }


    @Override
    public Loader<List<Article>> onCreateLoader(int id, Bundle args) {
        return new ArticleListLoader(activity);
    }

    @Override
    public void onLoadFinished(Loader<List<Article>> loader, List<Article> articles) {
        handleArticles(loader, articles);
    }

    @Override
    public void onLoaderReset(Loader<List<Article>> loader) {
        activity.categoryItems.clear();
        activity.searchResults.clear();
        activity.categoryListAdapter.setSections(activity.searchResults);
    }
}
