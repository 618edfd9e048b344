/*
 * Reads and writes the help content kept in the SQLite connection that DatabaseManager shares:
 * folders, categories, articles and tags. The replace and save methods compile one statement, bind
 * each model's getters by position and run it in a transaction that commits only if every execute
 * succeeds. The query methods return open cursors that the caller must close. The two keyword
 * searches build their selection through buildIdFilter, and notifyChanged tells observers of
 * ITEMS_URI that content changed.
 */
package com.ralrolor.mobihelp.database;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;

import com.ralrolor.mobihelp.model.Article;
import com.ralrolor.mobihelp.model.Category;
import com.ralrolor.mobihelp.model.Folder;
import com.ralrolor.mobihelp.model.Tag;
import com.ralrolor.mobihelp.model.TagType;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import java.util.ArrayList;
import java.util.List;

public class ContentStore extends DatabaseManager {

    /**
     * Four-column projection used by getByFolderId, queryAllItems and queryByParent, so those
     * cursors share one column layout.
     */
    private static final String[] columns;
    /**
     * Its first entry is the same string as columns[0].
     */
    private static final String[] keyColumns;

    private Context               mContext;

    static {
        columns = new String[] { ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""),
                ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""),
                ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("")
                              };
        keyColumns = new String[] { columns[0],
                                    ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), };
    }

    // Builds a selection clause that matches any of the given values in lower case
    private static String buildIdFilter(List ids) {
        // Stays null for a null or empty list, so callers must check the list first;
        // getIdsMatching and queryMatching both do.
        String result = null;
        if (ids != null && ids.size() != 0) {
            StringBuilder filter = new StringBuilder();
            filter.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
            filter.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
            filter.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
            filter.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
            int size = ids.size();
            for (int i = 0; i < size; i++) {
                filter.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
                // Each element is cast to String, so a non-String element throws
                // ClassCastException and a null element throws NullPointerException.
                filter.append(((String) ids.get(i)).toLowerCase());
                filter.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
            }
            // The last character of the built text is cut before the closing fragment is added.
            // For ids ["Ab", "c"] the loop runs twice, adding "ab" and then "c", each between its
            // two fragments; then the final character is dropped and the closing fragment
            // appended.
            result = filter.substring(0, filter.length() - 1);
            result = result.concat(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
        }
        return result;
    }

    public ContentStore(Context context) {
        super(context);
        // Keeps the application context, so a short-lived context passed in is not held by the
        // store.
        mContext = context.getApplicationContext();
    }

    public Cursor getByFolderId(String folderId) {
        SQLiteDatabase db = getDatabase();
        String clause = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        // The folder id is bound as the clause's only selection argument, not written into the SQL
        // text.
        String[] args = { folderId };
        Cursor cursor = db.query(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), columns, clause,
                                 args, null, null, null);
        return cursor;
    }

    public void replaceFolder(Folder folder) {
        // The statement is compiled before the transaction begins; the finally block ends the
        // transaction and closes the statement, so neither is left open if binding or execute
        // throws.
        SQLiteStatement statement = getDatabase().compileStatement(
                                        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
        getDatabase().beginTransaction();
        try {
            statement.clearBindings();
            // bindString throws IllegalArgumentException on null, so a null id, name, category
            // name or category id rolls the transaction back; a null getCategory() throws
            // NullPointerException.
            statement.bindString(1, folder.getId());
            statement.bindString(2, folder.getName());
            statement.bindString(3, folder.getCategoryName());
            statement.bindString(4, folder.getCategory().getId());
            statement.execute();
            getDatabase().setTransactionSuccessful();
        } finally {
            getDatabase().endTransaction();
            statement.close();
        }
    }

    /**
     * Empties four tables by passing a null where clause to each delete. The deletes share no
     * transaction, so if one throws, the tables cleared before it stay empty.
     */
    public void clearContent() {
        getDatabase().delete(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), null, null);
        getDatabase().delete(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), null, null);
        getDatabase().delete(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), null,
                             null);
        getDatabase().delete(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), null, null);
    }

    public Cursor queryAllRaw() {
        return getDatabase().rawQuery(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), null);
    }

    public Cursor queryAllItems() {
        SQLiteDatabase db = getDatabase();
        // No filter, grouping or ordering, so rows come back in whatever order SQLite returns
        // them.
        Cursor cursor = db.query(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), columns, null, null, null,
                                 null, null);
        return cursor;
    }

    public Cursor queryByKey() {
        SQLiteDatabase db = getDatabase();
        String[] projection = new String[] { ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") };
        Cursor cursor = db.query(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), projection, null,
                                 null, null, null, null);
        return cursor;
    }

    public void notifyChanged() {
        // A null observer means no observer is excluded, so every observer registered for
        // ITEMS_URI is notified.
        mContext.getContentResolver().notifyChange(ITEMS_URI, null);
    }

    public void replaceCategory(Category category) {
        // Same compile, transaction and close pattern as replaceFolder, binding id, name and
        // description in that order; a null description makes bindString throw and the transaction
        // roll back.
        SQLiteStatement statement = getDatabase().compileStatement(
                                        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
        getDatabase().beginTransaction();
        try {
            statement.clearBindings();
            statement.bindString(1, category.getId());
            statement.bindString(2, category.getName());
            statement.bindString(3, category.getDescription());
            statement.execute();
            getDatabase().setTransactionSuccessful();
        } finally {
            getDatabase().endTransaction();
            statement.close();
        }
    }

    public List getIdsMatching(List keywords) {
        // Returns an empty list, never null, for null or empty keywords, unlike queryMatching,
        // which returns null.
        List results = new ArrayList();
        if (keywords != null && keywords.size() != 0) {
            SQLiteDatabase db = getDatabase();
            String[] projection = new String[] { ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") };
            // The keywords are lower-cased and written into the selection by buildIdFilter, so no
            // selection arguments are passed to query.
            String selection = buildIdFilter(keywords);
            Cursor cursor = db.query(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""),
                                     projection,
                                     selection, null, null, null, null);
            // moveToFirst is false for an empty result, leaving the list empty; otherwise column 0
            // of each row is added in cursor order.
            if (cursor != null && !cursor.isClosed() && cursor.moveToFirst()) {
                do {
                    results.add(cursor.getString(0));
                }
                while (cursor.moveToNext());
            }
            cursor.close();
        }
        return results;
    }

    public Cursor queryMatching(List keywords) {
        Cursor cursor = null;
        // Null or empty keywords give a null cursor, so callers must null-check the result.
        if (keywords == null || keywords.size() == 0) return cursor;
        String queryHead = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        String separator = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        String firstColumn = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        String secondColumn = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        String thirdColumn = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        String tablePrefix = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        String fourthColumn = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        String joinColumn = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        String tablePart = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        String conditionPart = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        // the tag type value and the keyword filter are appended to the fixed fragments
        String query = queryHead + separator + firstColumn + secondColumn + separator + thirdColumn + tablePrefix
                 + fourthColumn + separator + joinColumn + tablePart + conditionPart + tablePrefix + joinColumn
                 + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("")
                 + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") + tablePrefix + joinColumn
                 + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") + conditionPart
                 + TagType.SEARCH_TAG.getValue()
                 + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("")
                 + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") + buildIdFilter(keywords);
        // No selection arguments are passed, because every value is already in the query text.
        cursor = getDatabase().rawQuery(query, null);
        return cursor;
    }

    public void saveArticles(List articles) {
        // One transaction covers the whole batch, so if any bind or execute throws, no article is
        // kept. A null list throws at size() after the transaction began; the finally still ends
        // it and closes the statement. An empty list commits an empty transaction.
        SQLiteStatement statement = getDatabase()
                                    .compileStatement(
                                        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
        getDatabase().beginTransaction();
        try {
            int count = articles.size();
            for (int i = 0; i < count; i++) {
                Article article = (Article) articles.get(i);
                // One compiled statement is reused for every row, so the previous article's
                // bindings are cleared first.
                statement.clearBindings();
                statement.bindString(1, article.getId());
                statement.bindString(2, article.getFolderId());
                statement.bindString(3, article.getTitle());
                statement.bindString(4, article.getDescription());
                // The position is bound as decimal text, e.g. position 3 is stored as "3".
                statement.bindString(5, Integer.toString(article.getPosition()));
                statement.execute();
            }
            getDatabase().setTransactionSuccessful();
        } finally {
            getDatabase().endTransaction();
            statement.close();
        }
    }

    public void saveTags(List tags) {
        // Unlike saveArticles, a null or empty list returns before any statement is compiled or
        // any transaction begins.
        if (tags == null || tags.size() == 0) {
            return;
        } else {
            SQLiteStatement statement = getDatabase().compileStatement(
                                            ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));

            getDatabase().beginTransaction();
            try {
                int count = tags.size();
                for (int i = 0; i < count; i++) {
                    Tag tag = (Tag) tags.get(i);
                    statement.clearBindings();
                    statement.bindString(1, tag.getTagValue());
                    // The tag type is stored as the decimal text of its int value.
                    statement.bindString(2, Integer.toString(tag.getTagType().getValue()));
                    statement.bindString(3, tag.getTagName());
                    statement.execute();
                }
                getDatabase().setTransactionSuccessful();
            } finally {
                getDatabase().endTransaction();
                statement.close();
            }
        }
    }

    public Cursor queryByParent(String value) {
        SQLiteDatabase db = getDatabase();
        String clause = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        String[] args = { value };
        // Same single-argument filter as getByFolderId, plus an order-by fragment, so rows come
        // back sorted.
        Cursor cursor = db.query(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), columns, clause,
                                 args, null, null,
                                 ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));

        return cursor;
    }

    public static final Uri ITEMS_URI = Uri.parse(
                                            ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
    public static final Uri TAGS_URI  = Uri.parse(
                                            ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
}
