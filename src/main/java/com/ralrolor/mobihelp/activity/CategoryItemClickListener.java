/*
 * Forwards a tapped list row to SolutionArticleListActivity.loadCategory. It passes the adapter's
 * row id, not the position, so the adapter's getItemId decides what loads.
 */
package com.ralrolor.mobihelp.activity;

import android.view.View;
import android.widget.AdapterView;

class CategoryItemClickListener implements AdapterView.OnItemClickListener {
    private final SolutionArticleListActivity activity;

    CategoryItemClickListener(SolutionArticleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.loadCategory(id);
    }
}
