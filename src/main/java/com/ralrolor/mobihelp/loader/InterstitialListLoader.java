/*
 * Returns the articles that ContentStore.queryMatching finds for the keyword list, converted by
 * SearchLoader.readArticles, and loads again on ContentStore.ITEMS_URI changes.
 */
package com.ralrolor.mobihelp.loader;

import android.content.Context;

import com.ralrolor.mobihelp.database.ContentStore;

import java.util.ArrayList;
import java.util.List;

/**
 * Articles tagged with any of the given keywords.
 */
public class InterstitialListLoader extends ObservingLoader<List> {
    private final List<String> keywords;

    public InterstitialListLoader(Context context, ArrayList<String> keywords) {
        super(context, ContentStore.ITEMS_URI);
        this.keywords = keywords;
    }

    @Override
    public List loadInBackground() {
        // A null cursor gives an empty list, never null.
        return SearchLoader.readArticles(new ContentStore(getContext()).queryMatching(keywords));
    }
}
