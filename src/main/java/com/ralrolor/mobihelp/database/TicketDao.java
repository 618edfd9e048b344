/*
 * Stores ticket records (read as Feedback) and their messages (read as Message) in SQLite tables
 * reached through the inherited getDatabase(). Server data comes in as JSON: saveBatch adds
 * message arrays, and insertFromJson and updateFromJson write single tickets. saveReply writes
 * local messages. Read methods return Cursors or id collections, and callers turn Cursors into
 * models with the static readAll and readTicket helpers. Some writes call notifyChange on
 * ticketUri or ticketDetailUri so observers reload. Every table name, column name and SQL fragment
 * is built at the point of use by StringDecoder.decode.
 */
package com.ralrolor.mobihelp.database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteStatement;
import android.net.Uri;
import android.text.format.Time;

import com.alrotra.collector.LogCollector;
import com.ralrolor.mobihelp.model.Feedback;
import com.ralrolor.mobihelp.model.Message;
import com.ralrolor.mobihelp.util.MobihelpUtils;
import com.ralrolor.mobihelp.image.BitmapUtils;
import com.telnenor.security.StringDecoder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class TicketDao extends DatabaseManager {

    /**
     * Content URI passed to notifyChange after ticket or message writes, so anything observing it
     * can reload.
     */
    public static final Uri ticketUri = Uri.parse(StringDecoder.decode("}zw~{"));

    public static final Uri ticketDetailUri = Uri.parse(StringDecoder.decode("}zw~z"));

    /**
     * Projection used by queryWhere; readAll reads its Cursor by position, so reordering this
     * array changes which value lands in which Message field.
     */
    public static final String[] columns = new String[]{
            StringDecoder.decode("txp"),
            StringDecoder.decode("}zw~y"),
            StringDecoder.decode("}zrz{"),
            StringDecoder.decode("yxuu"),
            StringDecoder.decode("}zw~x"),
            StringDecoder.decode("}zw~\u007f"),
            StringDecoder.decode("usq{"),
            StringDecoder.decode("\u007f|r~"),
            StringDecoder.decode("}zw~~"),
            StringDecoder.decode("}zs~s"),
            StringDecoder.decode("}zw~}")
    };

    private Context mContext;

    public TicketDao(Context context) {
        super(context);
        // Keeps the application context rather than the caller's, because it is held for the
        // object's lifetime and is used for notifyChange and image caching.
        this.mContext = context.getApplicationContext();
    }

    /**
     * Builds one Feedback from the first row only, reading each column by name rather than by
     * position; returns null when the cursor is null, closed or has no rows.
     */
    public static Feedback readTicket(Cursor ticketCursor) {
        Feedback t = null;
        if (ticketCursor != null && !ticketCursor.isClosed() && ticketCursor.moveToFirst()) {
            t = new Feedback();
            t.setTimestamp(ticketCursor.getLong(ticketCursor.getColumnIndex(StringDecoder.decode("txp"))));
            t.setDescription(ticketCursor.getString(ticketCursor.getColumnIndex(StringDecoder.decode("\u007f}pu"))));
            t.setSubject(ticketCursor.getString(ticketCursor.getColumnIndex(StringDecoder.decode("}zw~|"))));
            t.setPriority(ticketCursor.getString(ticketCursor.getColumnIndex(StringDecoder.decode("~\u007fsy"))));
            t.setCreatedAt(ticketCursor.getString(ticketCursor.getColumnIndex(StringDecoder.decode("}zrz{"))));
            t.setMediaUrl(ticketCursor.getString(ticketCursor.getColumnIndex(StringDecoder.decode("}zw~}"))));
        }
        return t;
    }

    // Two days before now, formatted as RFC 3339.
    private static String thresholdTimestamp() {
        // 2 days × 24 h × 3600 s × 1000 ms = 172800000 ms.
        long twoDaysInMs = 172800000L;
        long thresholdTime = System.currentTimeMillis() - twoDaysInMs;

        Time threshold = new Time();
        threshold.set(thresholdTime);
        // The zone is switched before formatting so the RFC 3339 text is written in that zone
        // rather than the device's default zone.
        threshold.switchTimezone(StringDecoder.decode("~sq"));

        return threshold.format3339(false);
    }

    /**
     * Walks the cursor from its current position to the end and reads columns by index, so the
     * cursor must use the order of columns (as queryWhere's does). A null or closed cursor gives
     * an empty list.
     */
    public static List readAll(Cursor tickets) {
        List<Message> messages = new ArrayList<Message>();
        Message message;

        if (tickets != null && !tickets.isClosed()) {
            while (tickets.moveToNext()) {
                message = new Message();
                message.setId(tickets.getString(0));
                message.setParentId(tickets.getString(1));
                message.setTitle(tickets.getString(9));
                message.setBody(tickets.getString(3));
                message.setParentName(tickets.getString(2));
                // Flag columns count as true only when the stored integer is exactly 1; any other
                // value reads as false.
                message.setDeleted(tickets.getInt(4) == 1);
                message.setPending(tickets.getInt(6) == 1);
                message.setVoted(tickets.getInt(5) == 1);
                message.setSource(tickets.getString(7));
                message.setRead(tickets.getInt(8) == 1);
                message.setMediaUrl(tickets.getString(10));

                messages.add(message);
            }
        }

        return messages;
    }

    /**
     * Runs the decoded prefix followed by the caller's text as a single statement, so the caller
     * supplies the rest of the SQL.
     */
    public void execRaw(String query) {
        String sqlQuery = StringDecoder.decode("}zw~s") + query;
        getDatabase().execSQL(sqlQuery);
    }

    /**
     * The caller's text is appended to a fixed selection prefix with no bound arguments, and rows
     * come back sorted by a fixed order; the caller must close the returned cursor.
     */
    public Cursor queryWhere(String whereClause) {
        String selection = StringDecoder.decode("}zw~r") + whereClause;
        return getDatabase().query(StringDecoder.decode("}zpz\u007f"), columns, selection, null, null, null,
                StringDecoder.decode("}zw\u007f{"));
    }

    /**
     * Collects the distinct string values of one column of the message table into a HashSet, so
     * duplicates collapse; the cursor is closed before returning.
     */
    public Set queryIdSet(String table) {
        SQLiteDatabase database = getDatabase();
        String[] projection = {StringDecoder.decode("}zw~y")};
        Cursor r = database.query(StringDecoder.decode("}zpz\u007f"), projection, null, null, null, null, null);
        Set set = new HashSet();
        while (r.moveToNext()) {
            set.add(r.getString(0));
        }
        r.close();
        return set;
    }

    /**
     * Builds the statement by wrapping key between two fixed fragments and runs it directly.
     */
    public void deleteByKey(String key) {
        getDatabase().execSQL(StringDecoder.decode("}zw\u007fz") + key + StringDecoder.decode("t}p"));
    }

    /**
     * The same id is bound to both placeholders of the compiled statement, which is closed after
     * one execution.
     */
    public void markSynced(String ticketId) {
        SQLiteStatement sql = getDatabase().compileStatement(StringDecoder.decode("}zw\u007fy"));
        sql.clearBindings();
        sql.bindString(1, ticketId);
        sql.bindString(2, ticketId);
        sql.execute();
        sql.close();
    }

    /**
     * Queries the ticket table for rows matching ticketId, keeps only the first through
     * readTicket, and returns null when none match.
     */
    public Feedback getById(String ticketId) {
        SQLiteDatabase database = getDatabase();
        String[] projection = {
                StringDecoder.decode("txp"),
                StringDecoder.decode("~\u007fsy"),
                StringDecoder.decode("}zw~|"),
                StringDecoder.decode("\u007f}pu"),
                StringDecoder.decode("}zrz{"),
                StringDecoder.decode("}zw~}")
        };
        String[] selectionArgs = {ticketId};

        Cursor ticketCursor = database.query(StringDecoder.decode("}zw\u007fx"), projection,
                StringDecoder.decode("}zw\u007f\u007f"), selectionArgs, null, null, null);

        // readTicket is done with the cursor before it is closed, so the returned Feedback holds
        // no reference to it.
        Feedback feedback = readTicket(ticketCursor);
        ticketCursor.close();
        return feedback;
    }

    /**
     * Inserts every new message of the wanted kind from the array under one transaction and
     * returns how many were counted for insertion.
     */
    public int saveBatch(JSONArray newsfeeds, String ticketId) {
        int rows = 0;
        String idKey = StringDecoder.decode("{rr");
        // Read once before the loop and not updated inside it, so the duplicate check only covers
        // rows stored before this call.
        Set existingIds = queryIdSet(ticketId);
        // One compiled statement is reused for every entry; clearBindings before each entry resets
        // all ten placeholders to NULL.
        SQLiteStatement sql = getDatabase().compileStatement(StringDecoder.decode("}zw\u007f~"));

        try {
            getDatabase().beginTransaction();
            for (int i = 0; i < newsfeeds.length(); i++) {
                // Each array element must be an object that wraps the entry under a fixed key;
                // otherwise a JSONException is thrown, which the catch below turns into a
                // rollback.
                JSONObject object = (JSONObject) newsfeeds.getJSONObject(i).get(StringDecoder.decode("}zpy~"));

                // Only entries of the matching kind that are not stored yet are inserted
                if (object.getString(StringDecoder.decode("z{rt")).equals(StringDecoder.decode("}yz"))
                        && !existingIds.contains(object.getString(idKey))) {
                    rows += 1;
                    sql.clearBindings();

                    // The visibility test ignores case, so differently cased values from the
                    // server map to the same flag.
                    boolean isPublic = object.getString(StringDecoder.decode("}zw~x"))
                            .equalsIgnoreCase(StringDecoder.decode("}yu"));

                    sql.bindString(1, object.getString(idKey));
                    sql.bindString(2, ticketId);
                    sql.bindString(3, MobihelpUtils.formatDate(object.getString(StringDecoder.decode("}zrz{"))));
                    sql.bindString(4, object.getString(StringDecoder.decode("yxuu")));

                    String flagSet = StringDecoder.decode("{r{");
                    String flagUnset = StringDecoder.decode("tzz");
                    // Placeholders 5 and 7 always get opposite flag values, and 6 and 9 always get
                    // the unset flag.
                    sql.bindString(5, isPublic ? flagUnset : flagSet);
                    sql.bindString(6, flagUnset);
                    sql.bindString(7, isPublic ? flagSet : flagUnset);
                    sql.bindString(8, String.valueOf(object.getInt(StringDecoder.decode("\u007f|r~"))));
                    sql.bindString(9, flagUnset);

                    // Only for entries that pass this test is the first attachment considered, and
                    // it is downloaded only when its URL is an image; any other case leaves
                    // placeholder 10 as NULL.
                    if (isPublic) {
                        String attachmentPath = null;
                        JSONArray attachments = object.getJSONArray(StringDecoder.decode("}zw\u007f}"));
                        if (attachments.length() > 0) {
                            String url = attachments.getJSONObject(0).getString(StringDecoder.decode("}zw\u007f|"));
                            if (mContext != null && BitmapUtils.isImageUri(url)) {
                                attachmentPath = BitmapUtils.downloadToCache(mContext, url);
                            }
                        }
                        if (attachmentPath != null) {
                            sql.bindString(10, attachmentPath);
                        }
                    }
                    sql.execute();
                }
            }
            // Reached only when every entry succeeded; any exception skips this, so endTransaction
            // rolls back all inserts made in this call.
            getDatabase().setTransactionSuccessful();
        } catch (Exception e) {
            LogCollector.log(StringDecoder.decode("}zs\u007fy"), e.getMessage());
        } finally {
            getDatabase().endTransaction();
            sql.close();
        }
        return rows;
    }


    /**
     * Writes a Message to the message table: it updates the row whose id matches a non-empty
     * message id, and otherwise inserts a new row.
     */
    public long saveReply(Message m) {
        ContentValues values = new ContentValues();

        String title = m.getTitle();
        values.put(StringDecoder.decode("}zs~s"), title);
        String parentName = m.getParentName();
        values.put(StringDecoder.decode("}zrz{"), parentName);
        String body = m.getBody();
        values.put(StringDecoder.decode("yxuu"), body);

        String flagSet = StringDecoder.decode("{r{");
        String flagUnset = StringDecoder.decode("tzz");
        // Boolean fields are stored as one of two fixed strings, which readAll later reads back as
        // integers compared with 1.
        String isDeleted = (m.isDeleted()) ? flagSet : flagUnset;
        values.put(StringDecoder.decode("}zw~x"), isDeleted);
        String isPending = (m.isPending()) ? flagSet : flagUnset;
        values.put(StringDecoder.decode("usq{"), isPending);
        String isVoted = (m.isVoted()) ? flagSet : flagUnset;
        values.put(StringDecoder.decode("}zw~\u007f"), isVoted);
        String source = m.getSource();
        values.put(StringDecoder.decode("\u007f|r~"), source);
        String isRead = (m.isRead()) ? flagSet : flagUnset;
        values.put(StringDecoder.decode("}zw~~"), isRead);

        String mediaUrl = m.getMediaUrl();
        // An empty or null media URL adds no value to the row, so an update leaves the stored
        // media column unchanged.
        if (mediaUrl != null && !mediaUrl.isEmpty()) {
            values.put(StringDecoder.decode("}zw~}"), mediaUrl);
        }

        String id = m.getId();
        String table = StringDecoder.decode("}zpz\u007f");
        long result;
        // On the update path the id must be numeric, because Long.parseLong throws
        // NumberFormatException otherwise; the parsed value is what gets returned, whether or not
        // a row matched.
        if (id != null && !m.getId().isEmpty()) {
            result = Long.parseLong(m.getId());
            String parentId = m.getParentId();
            values.put(StringDecoder.decode("}zw~y"), parentId);
            String whereClause = StringDecoder.decode("}zw\u007fs") + result;
            getDatabase().update(table, values, whereClause, null);
        } else {
            // SQLiteDatabase.insert returns the new row id, or -1 on error.
            result = getDatabase().insert(table, null, values);
        }

        // Both URIs are notified on both paths, even when the update touched no rows.
        mContext.getContentResolver().notifyChange(ticketUri, null);
        mContext.getContentResolver().notifyChange(ticketDetailUri, null);
        return result;
    }


    /**
     * Returns 0 on a successful insert and -1 on failure, not the row id; missing required JSON
     * keys throw JSONException to the caller instead of being logged.
     */
    public long insertFromJson(JSONObject wsFeed) throws JSONException {
        String failureMessage = StringDecoder.decode("}zw\u007fr");
        String logTag = StringDecoder.decode("}zs\u007fy");

        ContentValues vals = new ContentValues();
        vals.put(StringDecoder.decode("txp"), wsFeed.getString(StringDecoder.decode("}zp~s")));
        String statusKey = StringDecoder.decode("~\u007fsy");
        vals.put(statusKey, wsFeed.getString(statusKey));
        String subjectKey = StringDecoder.decode("}zw~|");
        vals.put(subjectKey, wsFeed.getString(subjectKey));
        String descriptionKey = StringDecoder.decode("\u007f}pu");
        vals.put(descriptionKey, wsFeed.getString(descriptionKey));

        String createdAtKey = StringDecoder.decode("}zrz{");
        String createdAt = MobihelpUtils.formatDate(wsFeed.getString(createdAtKey));
        String updatedAtKey = StringDecoder.decode("t}zy");
        String updatedAt = MobihelpUtils.formatDate(wsFeed.getString(updatedAtKey));
        vals.put(createdAtKey, createdAt);
        vals.put(updatedAtKey, updatedAt);
        vals.put(StringDecoder.decode("}{sy\u007f"), wsFeed.getString(StringDecoder.decode("}zwx{")));

        String attachmentKey = StringDecoder.decode("}zp\u007fz");
        // optString gives an empty string for a missing key, so the attachment column is set only
        // when the JSON has a non-empty value.
        if (!wsFeed.optString(attachmentKey).isEmpty()) {
            String attachment = wsFeed.getString(attachmentKey);
            vals.put(StringDecoder.decode("}zw~}"), attachment);
        }
        try {
            long id = getDatabase().insert(StringDecoder.decode("}zw\u007fx"), null, vals);
            // Only a successful insert notifies observers, and only ticketUri is notified here.
            if (id != -1) {
                mContext.getContentResolver().notifyChange(ticketUri, null);
                return 0;
            } else {
                LogCollector.log(logTag, failureMessage);
            }
        } catch (Exception e) {
            LogCollector.log(logTag, failureMessage);
        }
        return -1;
    }

    /**
     * Maps the first projected column to the second for rows matching a fixed selection, grouped
     * by the first column; if a key still repeats, the later row's value replaces the earlier one.
     */
    public Map loadIdMap() {
        SQLiteDatabase db = getDatabase();
        Cursor cursor = db.query(StringDecoder.decode("}zpz\u007f"),
                new String[]{StringDecoder.decode("}zs~s"), StringDecoder.decode("}zwxz")},
                StringDecoder.decode("}zwxy"), null, StringDecoder.decode("}zs~s"), null, null);
        Map result = new HashMap();
        while (cursor.moveToNext()) {
            result.put(cursor.getString(0), cursor.getString(1));
        }
        cursor.close();
        return result;
    }

    /**
     * Returns an open cursor over a single column for rows matching a fixed selection; the caller
     * must close it.
     */
    public Cursor queryIds() {
        SQLiteDatabase db = getDatabase();
        String[] projection = {StringDecoder.decode("}zwxz")};

        return db.query(StringDecoder.decode("}zpz\u007f"), projection, StringDecoder.decode("}zwxy"), null, null,
                null, null);
    }

    public Cursor queryRecent() {
        SQLiteDatabase db = getDatabase();
        String[] projection = {
                StringDecoder.decode("txp"),
                StringDecoder.decode("}zw~|"),
                StringDecoder.decode("\u007f}pu"),
                StringDecoder.decode("~\u007fsy"),
                StringDecoder.decode("t}zy"),
                StringDecoder.decode("}{sy\u007f")
        };

        String twoDaysAgo = thresholdTimestamp();
        // The threshold from thresholdTimestamp is placed between two fixed SQL fragments, so the
        // selection changes with the current time on each call.
        String selection = StringDecoder.decode("}zwxx") + twoDaysAgo + StringDecoder.decode("}zwx\u007f");

        return db.query(StringDecoder.decode("}zw\u007fx"), projection, selection, null, null, null,
                StringDecoder.decode("}zwx~"));
    }

    /**
     * Same pattern as queryIdSet, but over the ticket table's first column; values come back as
     * strings in a HashSet.
     */
    public Set getAllIds() {
        SQLiteDatabase database = getDatabase();
        String[] projection = {StringDecoder.decode("txp")};
        Cursor r = database.query(StringDecoder.decode("}zw\u007fx"), projection, null, null, null, null, null);

        Set set = new HashSet();
        while (r.moveToNext()) {
            set.add(r.getString(0));
        }
        r.close();
        return set;
    }


    /**
     * Returns true only when the update statement ran without throwing; a missing JSON key throws
     * JSONException before any update.
     */
    public boolean updateFromJson(JSONObject wsFeed) throws JSONException {
        ContentValues cv = new ContentValues();
        String ticketId = wsFeed.getString(StringDecoder.decode("}zp~s"));
        String statusKey = StringDecoder.decode("~\u007fsy");
        // For one case-insensitive status value, markSynced runs first, before the ticket row
        // itself is compared or changed.
        if (wsFeed.getString(statusKey).equalsIgnoreCase(StringDecoder.decode("{zvt"))) {
            markSynced(ticketId);
        }

        cv.put(statusKey, wsFeed.getString(statusKey));
        String subjectKey = StringDecoder.decode("}zw~|");
        cv.put(subjectKey, wsFeed.getString(subjectKey));
        String descriptionKey = StringDecoder.decode("\u007f}pu");
        cv.put(descriptionKey, wsFeed.getString(descriptionKey));

        String createdAtKey = StringDecoder.decode("}zrz{");
        String createdAt = MobihelpUtils.formatDate(wsFeed.getString(createdAtKey));
        String updatedAtKey = StringDecoder.decode("t}zy");
        String updatedAt = MobihelpUtils.formatDate(wsFeed.getString(updatedAtKey));

        cv.put(createdAtKey, createdAt);
        cv.put(updatedAtKey, updatedAt);
        cv.put(StringDecoder.decode("}{sy\u007f"), wsFeed.getString(StringDecoder.decode("}zwx{")));

        // Nothing to do when the stored copy is already up to date
        if (updatedAt != null && updatedAt.equals(getById(ticketId).getUpdatedAt())) {
            return false;
        }

        // The id is passed as a bound argument here instead of being concatenated, and a failing
        // update is logged together with the ticket id.
        try {
            getDatabase().update(StringDecoder.decode("}zw\u007fx"), cv, StringDecoder.decode("}zwx}"),
                    new String[]{ticketId});
            return true;
        } catch (Exception e) {
            String message = StringDecoder.decode("}zwx|") + ticketId;
            LogCollector.log(StringDecoder.decode("}zs\u007fy"), message, e);
            return false;
        }
    }

    /**
     * Changes only the status column of rows matching ticketId and sends no change notification,
     * so observers of ticketUri are not told.
     */
    public void setStatus(String ticketId, String status) {
        ContentValues values = new ContentValues();
        values.put(StringDecoder.decode("~\u007fsy"), status);
        getDatabase().update(StringDecoder.decode("}zw\u007fx"), values, StringDecoder.decode("}zw\u007f\u007f"), new String[]{ticketId});
    }
}
