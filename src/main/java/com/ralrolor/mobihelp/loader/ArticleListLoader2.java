/*
 * Loads a single integer, the first column of the first row of TicketDao.queryIds, and loads again
 * when TicketDao.ticketUri is notified.
 */
package com.ralrolor.mobihelp.loader;

import android.content.Context;
import android.database.Cursor;

import com.ralrolor.mobihelp.database.TicketDao;

/**
 * Number of unread agent replies.
 */
public class ArticleListLoader2 extends ObservingLoader<Integer> {

    public ArticleListLoader2(Context context) {
        super(context, TicketDao.ticketUri);
    }

    @Override
    public Integer loadInBackground() {
        Cursor c = new TicketDao(getContext()).queryIds();
        // An empty cursor yields 0.
        int count = c.moveToFirst() ? c.getInt(0) : 0;
        c.close();
        return count;
    }
}
