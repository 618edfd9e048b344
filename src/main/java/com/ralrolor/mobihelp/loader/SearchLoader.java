/*
 * Chooses one of four article queries by which constructor built the loader: a free-text query, a
 * folder id, a list of ids, or none, meaning all articles. loadInBackground tests the fields in
 * that order, so the first one set wins. readArticles turns any of the resulting cursors into
 * Article objects, and InterstitialListLoader uses it as well. Results load again on
 * ContentStore.ITEMS_URI changes.
 */
package com.ralrolor.mobihelp.loader;

import android.content.Context;
import android.database.Cursor;

import com.ralrolor.mobihelp.database.ContentStore;
import com.ralrolor.mobihelp.model.Article;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

/**
 * Articles by search query, by folder, by cached ids or all of them; never null.
 */
public class SearchLoader extends ObservingLoader<List<Article>> {
    private String query;
    private String folderId;
    private List<String> ids;

    public SearchLoader(Context context, String query, boolean search, List rowItems) {
        super(context, ContentStore.ITEMS_URI);
        // A null query becomes an empty string, so the query branch is still the one taken.
        this.query = query == null ? "" : query;
    }

    public SearchLoader(Context context, String folderId) {
        super(context, ContentStore.ITEMS_URI);
        this.folderId = folderId;
    }

    public SearchLoader(Context context, List rowItems, ArrayList<String> ids) {
        super(context, ContentStore.ITEMS_URI);
        // A null id list becomes an empty one, so the id-filter branch is still taken instead of
        // returning all articles.
        this.ids = ids == null ? new ArrayList<String>() : ids;
    }

    public SearchLoader(Context context, List rowItems) {
        super(context, ContentStore.ITEMS_URI);
    }

    @Override
    public List<Article> loadInBackground() {
        ContentStore store = new ContentStore(getContext());
        if (query != null) {
            // The query is trimmed, lowercased in the default locale and split on runs of
            // whitespace. For example, "  Reset  Password" becomes [reset, password].
            return readArticles(store.queryMatching(Arrays.asList(query.trim().toLowerCase(Locale.getDefault()).split("\\s+"))));
        }
        if (folderId != null) {
            return readArticles(store.getByFolderId(folderId));
        }
        List<Article> all = readArticles(store.queryAllItems());
        // An article is kept if its id is in ids or in the list getIdsMatching derives from them.
        // Survivors keep the order of the full list.
        if (ids != null) {
            List matching = store.getIdsMatching(ids);
            List<Article> found = new ArrayList<Article>();
            for (Article a : all) {
                if (ids.contains(a.getId()) || matching.contains(a.getId())) {
                    found.add(a);
                }
            }
            return found;
        }
        // With no query, folder or ids set, every article is returned.
        return all;
    }

    /** Rows of ContentStore's article columns: id, title, description, folder id. */
    static List<Article> readArticles(Cursor c) {
        List<Article> articles = new ArrayList<Article>();
        // A null cursor gives an empty list, so callers never get null.
        if (c == null) {
            return articles;
        }
        while (c.moveToNext()) {
            articles.add(new Article().setId(c.getString(0)).setTitle(c.getString(1)).setDescription(c.getString(2))
                    .setFolderId(c.getString(3)));
        }
        // The cursor is closed here, so callers must not reuse it afterwards.
        c.close();
        return articles;
    }
}
