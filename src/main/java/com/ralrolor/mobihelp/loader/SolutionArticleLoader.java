/*
 * Returns the open cursor that ContentStore.queryByParent gives for the article id, and queries
 * again on ContentStore.ITEMS_URI changes.
 */
package com.ralrolor.mobihelp.loader;

import android.content.Context;
import android.database.Cursor;

import com.ralrolor.mobihelp.database.ContentStore;

/**
 * The row of one article.
 */
public class SolutionArticleLoader extends ObservingLoader<Cursor> {
    private final String articleId;

    public SolutionArticleLoader(Context context, String articleId) {
        super(context, ContentStore.ITEMS_URI);
        this.articleId = articleId;
    }

    @Override
    public Cursor loadInBackground() {
        Cursor c = new ContentStore(getContext()).queryByParent(articleId);
        // Counting forces the query to run now, on the background thread, instead of later when
        // the UI first reads the cursor.
        c.getCount();
        return c;
    }
}
