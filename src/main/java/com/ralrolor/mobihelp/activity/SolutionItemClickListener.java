/*
 * Forwards a tap on a solution row to SolutionArticleListActivity.openArticle, passing the row id
 * the adapter reports and ignoring position and view.
 */
package com.ralrolor.mobihelp.activity;

import android.view.View;
import android.widget.AdapterView;

class SolutionItemClickListener implements AdapterView.OnItemClickListener {
    private final SolutionArticleListActivity activity;

    SolutionItemClickListener(SolutionArticleListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        activity.openArticle(id);
    }
}
