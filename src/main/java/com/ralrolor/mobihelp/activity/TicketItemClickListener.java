/*
 * Opens the conversation of a tapped ticket row by passing the row id and two string columns of
 * that row to TicketListActivity.openConversation.
 */
package com.ralrolor.mobihelp.activity;

import android.database.Cursor;
import android.view.View;
import android.widget.AdapterView;

import com.telnenor.security.StringDecoder;

class TicketItemClickListener implements AdapterView.OnItemClickListener {
    private final TicketListActivity activity;

    TicketItemClickListener(TicketListActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The adapter must return a Cursor here, already moved to the tapped row, or the cast
        // fails.
        Cursor c = (Cursor) parent.getItemAtPosition(position);
        activity.openConversation(id, c.getString(c.getColumnIndex(StringDecoder.decode("\u007f}pu"))),
                c.getString(c.getColumnIndex(StringDecoder.decode("~\u007fsy"))));
    }
}
