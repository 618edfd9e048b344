/*
 * Runs a solution search on every text change and on submit. Only text changes store the query in
 * activity.searchQuery, which SupportOptionsClickListener reads. Returning true marks both events
 * as handled.
 */
package com.ralrolor.mobihelp.activity;

import androidx.appcompat.widget.SearchView;

class SearchQueryListener implements SearchView.OnQueryTextListener {

    final SolutionArticleListActivity activity;

    SearchQueryListener(SolutionArticleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        activity.searchQuery = newText;
        activity.searchSolutions(activity.searchQuery);
        return true;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        activity.searchSolutions(query);
        return true;
    }

}
