package com.ralrolor.mobihelp.activity;

import android.os.Bundle;

import com.ralrolor.mobihelp.loader.ArticleListLoader2;

class ArticleListLoaderCallbacks implements c.m.a.a_2.a_3 {

    final SolutionArticleListActivity activity;

    ArticleListLoaderCallbacks(SolutionArticleListActivity activity) {
        this.activity = activity;
    }

    public void onCountLoaded(c.m.b.b_2 loader, Integer count) {
        activity.updateSupportButtonIfNecessary(count);
    }

    @Override
    public c.m.b.b_2 onCreateLoader(int id, Bundle args) {
        return new ArticleListLoader2(activity);
    }

    @Override
    public void onLoadFinished(c.m.b.b_2 loader, Object data) {
        onCountLoaded(loader, (Integer) data);
    }

    @Override
    public void onLoaderReset(c.m.b.b_2 loader) {}

}
