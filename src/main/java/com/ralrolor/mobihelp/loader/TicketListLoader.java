/*
 * Returns TicketDao.queryRecent as an open cursor and keeps TicketDao.loadIdMap's map, which
 * getUnreadCounts returns. It loads again on TicketDao.ticketUri changes.
 */
package com.ralrolor.mobihelp.loader;

import android.content.Context;
import android.database.Cursor;

import com.ralrolor.mobihelp.database.TicketDao;

import java.util.Map;

/**
 * Recent conversations, with the unread count of each.
 */
public class TicketListLoader extends ObservingLoader<Cursor> {
    private Map unreadCounts;

    public TicketListLoader(Context context) {
        super(context, TicketDao.ticketUri);
    }

    @Override
    public Cursor loadInBackground() {
        TicketDao dao = new TicketDao(getContext());
        unreadCounts = dao.loadIdMap();
        Cursor c = dao.queryRecent();
        // getCount fills the cursor now, off the UI thread.
        c.getCount();
        return c;
    }

    public Map getUnreadCounts() {
        return unreadCounts;
    }
}
