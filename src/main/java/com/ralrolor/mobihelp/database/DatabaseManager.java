/*
 * Gives every store one SQLite connection. The static sharedDatabase is opened through the calling
 * instance's DatabaseHelper on first use and reopened if it was closed, so ContentStore and
 * LogStore work on the same database.
 */
package com.ralrolor.mobihelp.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

public class DatabaseManager {

    private static SQLiteDatabase sharedDatabase;

    private final Context         context;

    private DatabaseHelper        helper;

    public DatabaseManager(Context context) {
        this.context = context.getApplicationContext();
        this.helper = new DatabaseHelper(this, this.context);
    }

    protected SQLiteDatabase getDatabase() {
        if (sharedDatabase == null) {
            synchronized (DatabaseManager.class) {
                if (sharedDatabase == null) {
                    sharedDatabase = helper.getWritableDatabase();
                }
            }
        }
        // A closed connection is replaced with a new one from this instance's helper, not from the
        // helper that first opened it.
        if (sharedDatabase.isOpen() == false) {
            synchronized (DatabaseManager.class) {
                if (sharedDatabase.isOpen() == false) {
                    sharedDatabase = helper.getWritableDatabase();
                }
            }
        }
        return sharedDatabase;
    }

    public void clearAll() {
        if (helper != null) {
            helper.clearTables(getDatabase());
        }
    }
}
