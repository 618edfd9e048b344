/*
 * Binds ticket rows from a Cursor with mobihelp_listitem_ticket. FROM_COLUMNS and TO_IDS pair
 * three cursor columns with the subject, last-updated and unread-counter views. bindView is
 * overridden, so the rows are filled by hand: the subject is shown as it is, the time is
 * formatted, and the unread counter shows only for tickets that have an entry in unreadCounts.
 */
package com.ralrolor.mobihelp.adapter;

import android.content.Context;
import android.database.Cursor;
import android.view.View;
import android.widget.TextView;

import com.ralrolor.mobihelp.R;
import com.ralrolor.mobihelp.util.MobihelpUtils;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import java.util.Map;

public class TicketAdapter extends androidx.cursoradapter.widget.SimpleCursorAdapter {

	final static String FROM_COLUMNS[] = { ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f}pu"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~\u007fsy"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t}zy") };

	final static int TO_IDS[] = { R.id.mobihelp_ticket_listitem_subject,
			R.id.mobihelp_ticket_listitem_last_updated,
			R.id.mobihelp_ticket_listitem_unread_counter };

	/**
	 * Keyed by the ticket id string read from the cursor; each value is cast to CharSequence and
	 * shown as the counter text.
	 */
	private Map unreadCounts;

	public TicketAdapter(Context context, Cursor c, int flags,
			Map unreadCounts) {
		super(context, R.layout.mobihelp_listitem_ticket,
				c, FROM_COLUMNS, TO_IDS, flags);

		this.unreadCounts = unreadCounts;

	}

	/**
	 * A null map is ignored and the previous counts are kept. The change appears only when rows
	 * are bound again, because this method does not notify observers itself.
	 */
	public void setUnreadCounts(Map newData) {
		if (newData != null)
			unreadCounts = newData;
	}

	@Override
	public void bindView(View view, Context context, Cursor c) {

		TextView subjectView = (TextView) view
				.findViewById(R.id.mobihelp_ticket_listitem_subject);
		TextView lastUpatedView = (TextView) view
				.findViewById(R.id.mobihelp_ticket_listitem_last_updated);
		TextView unreadCountView = (TextView) view
				.findViewById(R.id.mobihelp_ticket_listitem_unread_counter);

		String ticketId = c.getString(c.getColumnIndex(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("txp")));

		// With no map, or no entry for this ticket, the counter is hidden, which also clears a
		// count left on a recycled row.
		if (unreadCounts != null && unreadCounts.containsKey(ticketId)) {
			unreadCountView.setVisibility(View.VISIBLE);
			unreadCountView.setText((CharSequence) unreadCounts.get(ticketId));
		} else {
			unreadCountView.setVisibility(View.GONE);
		}
		// Reads the column named by the first FROM_COLUMNS entry and shows it unchanged.
		String subject = c.getString(c.getColumnIndex(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f}pu")));
		subjectView.setText(subject);

		// Reads the column named by the third FROM_COLUMNS entry; formatTime is given the
		// application context, not the row's context.
		String time = c.getString(c.getColumnIndex(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t}zy")));
		lastUpatedView.setText(MobihelpUtils.formatTime(context.getApplicationContext(),
				time));

	}
}
