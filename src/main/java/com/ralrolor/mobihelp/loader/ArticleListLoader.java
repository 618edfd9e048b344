/*
 * Reads every row of ContentStore.queryAllRaw into a Folder that carries its Category, and returns
 * the list. It loads again whenever ContentStore.ITEMS_URI is notified.
 */
package com.ralrolor.mobihelp.loader;

import android.content.Context;
import android.database.Cursor;

import com.ralrolor.mobihelp.database.ContentStore;
import com.ralrolor.mobihelp.model.Article;
import com.ralrolor.mobihelp.model.Category;
import com.ralrolor.mobihelp.model.Folder;

import java.util.ArrayList;
import java.util.List;

/**
 * All folders with their category, in category order (rows of ContentStore.queryAllRaw).
 */
public class ArticleListLoader extends ObservingLoader<List<Article>> {

    public ArticleListLoader(Context context) {
        super(context, ContentStore.ITEMS_URI);
    }

    @Override
    public List<Article> loadInBackground() {
        // This raw list is filled with Folder objects, not Article objects.
        List folders = new ArrayList();
        Cursor c = new ContentStore(getContext()).queryAllRaw();
        while (c.moveToNext()) {
            // Columns are read by position: 0 to 2 fill the folder's id, name and category name,
            // and 3 to 4 fill the nested category's id and name. Changing the query's column order
            // breaks this mapping.
            folders.add(new Folder().setId(c.getString(0)).setName(c.getString(1)).setCategoryName(c.getString(2))
                    .setCategory(new Category().setId(c.getString(3)).setName(c.getString(4))));
        }
        // The cursor is closed here because only the built objects leave the loader.
        c.close();
        return folders;
    }
}
