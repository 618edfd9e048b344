/*
 * Keeps a log table in the shared database. insertLog adds a row with the message, the action
 * class name, the current time and a fixed fourth value. queryAll reads five columns in a set
 * order, and deleteById removes rows by id. Both write methods report 0 or -1 instead of a row id
 * or count.
 */
package com.ralrolor.mobihelp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;

import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

public class LogStore extends DatabaseManager {

    public static final Uri CONTENT_URI = Uri.parse(
            ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));

    public LogStore(Context context) {
        super(context);
    }

    public Cursor queryAll() {
        SQLiteDatabase db = getDatabase();

        String[] columns = new String[] {
            ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""),
            ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""),
            ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""),
            ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""),
            ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("")
        };
        // Sorted by the order-by fragment; the caller must close the returned cursor.
        Cursor cursor = db.query(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), columns, null,
                                 null, null, null,
                                 ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
        return cursor;
    }

    public int insertLog(String message, String actionClassName) {
        SQLiteDatabase db = getDatabase();

        ContentValues contentValues = new ContentValues();
        contentValues.put(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), message);
        contentValues.put(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), actionClassName);
        // Stored as milliseconds since the epoch.
        contentValues.put(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), System.currentTimeMillis());
        contentValues.put(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""),
                          ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
        long i = db.insert(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), null, contentValues);
        // insert returns the new row id, or -1 when it fails, so the id is dropped and only 0 for
        // success or -1 for failure is returned.
        if (i != -1) {
            return 0;
        }
        return -1;
    }

    public int deleteById(int id) {
        SQLiteDatabase db = getDatabase();
        String selection = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        // The id is bound as text, e.g. 42 becomes "42".
        String[] selectionArgs = { String.valueOf(id) };
        int i = db.delete(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), selection, selectionArgs);
        // delete returns the number of rows removed, which is never negative, so this returns 0
        // even when no row has the given id.
        if (i >= 0)
            return 0;
        return -1;
    }

}
