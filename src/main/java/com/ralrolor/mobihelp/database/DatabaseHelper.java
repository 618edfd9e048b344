/*
 * Creates, upgrades and empties the SQLite schema that DatabaseManager opens. SQLiteOpenHelper
 * calls onCreate for a new file, onUpgrade when the stored version is below 5, and onOpen on every
 * open. onUpgrade runs migrateSchema one version step at a time and then onCreate, so the creation
 * statements also run against an already migrated schema. clearTables empties seven tables in one
 * transaction for DatabaseManager.clearAll.
 */
package com.ralrolor.mobihelp.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.alrotra.collector.WarningLog;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

public class DatabaseHelper extends SQLiteOpenHelper {

    final DatabaseManager manager;

    DatabaseHelper(DatabaseManager manager, Context context) {
        // 5 is the current schema version: a database stored at a lower version goes through
        // onUpgrade. The null factory gives default cursors.
        super(context, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), null,
                5);
        this.manager = manager;
    }

    final void clearTables(SQLiteDatabase db) {
        // All seven deletes share one transaction, so if any of them throws, every table keeps its
        // rows.
        db.beginTransaction();
        try {
            db.delete(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), null,
                    null);

            db.delete(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), null,
                    null);

            db.delete(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), null,
                    null);

            db.delete(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), null,
                    null);

            db.delete(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), null,
                    null);

            db.delete(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), null,
                    null);

            db.delete(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), null, null);

            db.setTransactionSuccessful();
        } finally {
            db.endTransaction();
        }
    }

    // Applies the schema step of every version between the old and the new one, logging each step
    private void migrateSchema(SQLiteDatabase db, int oldVersion, int newVersion) {
        int version = oldVersion;
        // Runs one step for each version from oldVersion up to newVersion minus one; for old 2 and
        // new 5 it runs cases 2, 3 and 4. A version with no case, such as 0, only writes the two
        // log lines.
        while (version < newVersion) {
            WarningLog.warn(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""),
                    ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") + version
                    + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") + newVersion);
            // statement run by both the version 2 and the version 4 step
            String sharedStatement = version != 1 ? ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") : null;
            switch (version) {
            case 1:

                db.execSQL(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
                break;
            case 2:

                db.execSQL(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));

                db.execSQL(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));

                db.execSQL(sharedStatement);

                db.execSQL(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
                break;
            case 3:

                db.execSQL(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
                break;
            case 4:

                db.execSQL(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));

                db.execSQL(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));

                // This text is read once and reused by both statements that append it and by
                // buildSql, so all three use the same value.
                String tags = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");

                db.execSQL(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") + tags);

                db.execSQL(sharedStatement);

                db.execSQL(buildSql(tags));

                db.execSQL(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") + tags);
                break;
            }
            WarningLog.warn(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""),
                    ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") + version
                    + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") + newVersion);
            version = version + 1;
        }
    }

    // Builds a statement that lists the same four columns twice and ends with the given table
    private String buildSql(String tags) {
        String headStart = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        String headMiddle = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        String headEnd = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        String firstColumn = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        String separator = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        String secondColumn = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        String thirdColumn = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        String fourthColumn = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        // Both column lists come from the same four locals and separator, so they always hold the
        // same columns in the same order.
        return headStart + headMiddle + headEnd + firstColumn + separator + secondColumn + separator + thirdColumn
               + separator + fourthColumn
               + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("")
               + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") + firstColumn + separator + secondColumn
               + separator + thirdColumn + separator + fourthColumn
               + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") + tags
               + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        // These eight statements run in this order. Because onUpgrade also calls this method, each
        // one must also succeed on a database that already holds the migrated schema.
        db.execSQL(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
        db.execSQL(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
        db.execSQL(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
        db.execSQL(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
        db.execSQL(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
        db.execSQL(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
        db.execSQL(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
        db.execSQL(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        super.onOpen(db);

        // A read-only connection skips this statement; on a writable one it runs on every open,
        // not only on create or upgrade.
        if (!db.isReadOnly()) {
            db.execSQL(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        // SQLiteOpenHelper runs onUpgrade inside its own transaction, so if any migration step or
        // creation statement throws, the whole upgrade rolls back and the stored version stays at
        // oldVersion.
        migrateSchema(db, oldVersion, newVersion);
        onCreate(db);
    }
}
