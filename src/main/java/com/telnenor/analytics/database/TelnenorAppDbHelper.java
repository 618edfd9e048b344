package com.telnenor.analytics.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.telnenor.analytics.utilities.Constants;
import com.telnenor.security.StringDecoder;

/**
 * Handles the provision of database. Also handles providing database helper object.
 */
public class TelnenorAppDbHelper extends SQLiteOpenHelper {

    /**
     * Only version 1 exists, so onUpgrade is never called until this number is raised.
     */
    private static final int DATABASE_VERSION = 1;//database version
    private static final String DATABASE_NAME = null;
    private static TelnenorAppDbHelper helper;

    public TelnenorAppDbHelper(Context context) {
        super(context, /** Db name **/ StringDecoder.decode("y~wu"), null, DATABASE_VERSION);
    }

    /** Provide a singleton of this DbHelper **/
    public static synchronized TelnenorAppDbHelper getHelper(Context context) {
        // Created once per process, so later calls ignore their context and reuse the first
        // helper.
        if (helper == null) {
            helper = new TelnenorAppDbHelper(context);
        }
        return helper;
    }

    @Override
    public void close() {
        super.close();

    }

    /** Creates the crash details and event tables **/
    @Override
    public void onCreate(SQLiteDatabase db) {
        String sql = /** Create table string **/ StringDecoder.decode("y~t|");
        try {
            db.execSQL(sql + Constants.CRASHDETAILS_TBL +/** Creation statement **/StringDecoder.decode("y~t}"));
            db.execSQL(sql + Constants.EVENT_TBL + /** Creation statement **/ StringDecoder.decode("y~t~"));
        } catch (Exception e) {
            // Rethrown unchecked so table creation fails as a whole and is tried again on the next
            // open.
            throw new RuntimeException(e);
        }
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {

    }
}
