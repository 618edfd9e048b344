/*
 * Lists the user's conversations. onCreate sets up the adapter and the empty view, and each
 * onResume restarts loader 1, whose TicketListLoader cursor and unread counts go into the
 * TicketAdapter. The list shows when the cursor has rows, and otherwise the empty view shows and
 * opens feedback when tapped. Item clicks go to a TicketItemClickListener, and openConversation
 * starts ConversationActivity with id, title and status extras. The contact-us menu item also
 * opens feedback.
 */
package com.ralrolor.mobihelp.activity;

import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.ralrolor.mobihelp.R;
import com.ralrolor.mobihelp.adapter.TicketAdapter;
import com.ralrolor.mobihelp.loader.TicketListLoader;
import com.ralrolor.mobihelp.util.ConfigStore;
import com.ralrolor.mobihelp.util.MobihelpUtils;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

public class TicketListActivity
		extends BaseActionBarActivity
		implements
			androidx.loader.app.LoaderManager.LoaderCallbacks {
	private TicketAdapter adapter;
	private ConfigStore settings;
	private ListView listView;
	private View emptyView;
	/**
	 * Field initializers run before onCreate, so both listeners exist when onCreate attaches them.
	 */
	AdapterView.OnItemClickListener itemClickListener = new TicketItemClickListener(this);
	View.OnClickListener emptyClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View view) {
			openFeedback();
		}
	};

	final void openFeedback() {
		Intent feedback = new Intent(this, FeedbackActivity.class);
		startActivity(feedback);
	}

	/**
	 * The null checks in these helpers let the layout leave out the list or the empty view without
	 * a crash.
	 */
	private void setListVisibility(int visibility) {
		if (getListView() != null) {
			getListView().setVisibility(visibility);
		}
	}

	private void setEmptyVisibility(int visibility) {
		if (getEmptyView() != null) {
			getEmptyView().setVisibility(visibility);
		}
	}

	private void setListShown(boolean shown) {
		if (shown) {
			setListVisibility(View.VISIBLE);
			setEmptyVisibility(View.GONE);
		} else {
			setListVisibility(View.GONE);
			setEmptyVisibility(View.VISIBLE);
		}
	}

	public void openConversation(long conversationId, String title, String status) {
		Intent conversation = new Intent(this, ConversationActivity.class);
		// The id is passed as a string, and the id, title and status go under three fixed extra
		// keys.
		String ticketId = Long.toString(conversationId);

		conversation.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zs~s"), ticketId);
		conversation.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zs~|"), title);
		conversation.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zs~}"), status);
		startActivity(conversation);
	}

	public void onTicketsLoaded(androidx.loader.content.Loader loader, Cursor data) {
		// A null cursor leaves visibility as it was, and a cursor with zero rows shows the empty
		// view.
		if (data != null) {
			setListShown(data.getCount() != 0);
		}

		// Unread counts are set before swapCursor, so they are in place when the adapter gets the
		// new cursor.
		if(adapter != null && adapter instanceof TicketAdapter && loader instanceof TicketListLoader) {
			adapter.setUnreadCounts(((TicketListLoader)loader).getUnreadCounts());
		}
		// The adapter is created in onCreate, before onResume starts any load, so it is not null
		// here.
		adapter.swapCursor(data);
	}

	/**
	 * Both view lookups are cached after the first successful findViewById.
	 */
	protected View getEmptyView() {
		if (emptyView == null)
			emptyView = findViewById(R.id.empty);
		return emptyView;
	}

	protected ListView getListView() {
		if (listView == null)
			listView = (ListView) findViewById(R.id.list);
		return listView;
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		settings = new ConfigStore(this);
		// finish does not end onCreate, so the layout, adapter and listeners below are still set
		// up for a blocked user.
		if (settings.isBlocked()) {
			MobihelpUtils.showBlockedMessage(this);
			finish();
		}
		// When no rating prompt has happened yet, feedback opens on top of this screen at once.
		if (!settings.isRatingPrompted()) {
			openFeedback();
		}

		setContentView(R.layout.mobihelp_activity_ticket_list);
		MobihelpUtils.setActivityTitle(this, R.string.mobihelp_activity_title_tickets_list);
		MobihelpUtils.configureActionBar(this);
		adapter = new TicketAdapter(this, null, 0, null);
		if (getListView() != null) {
			getListView().setAdapter(adapter);
			getListView().setOnItemClickListener(itemClickListener);
		}
		if (getEmptyView() != null) {
			// The empty view stays hidden until the first load decides between the list and the
			// empty state.
			getEmptyView().setVisibility(View.GONE);
			getEmptyView().setOnClickListener(emptyClickListener);
		}
		MobihelpUtils.prepareActivity(this);
		MobihelpUtils.prepareContext(getApplicationContext());
	}

	@Override
	public androidx.loader.content.Loader onCreateLoader(int id, Bundle args) {
		return new TicketListLoader(this);
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		getMenuInflater().inflate(R.menu.mobihelp_ticket_list, menu);
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	public void onLoadFinished(androidx.loader.content.Loader loader, Object cursor) {
		onTicketsLoaded(loader, (Cursor) cursor);
	}

	@Override
	public void onLoaderReset(androidx.loader.content.Loader loader) {
		// Dropping the cursor on reset keeps the adapter from reading one the loader has released.
		if (adapter != null) {
			adapter.swapCursor(null);
		}
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		if (item.getItemId() == R.id.mobihelp_menu_item_contact_us) {
			openFeedback();
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	@Override
	protected void onResume() {
		super.onResume();
		// Restarting rather than initializing the loader discards any earlier load, so the list is
		// read again each time the screen returns.
		getSupportLoaderManager().restartLoader(1, null, this);
	}

	@Override
	public void onStop() {
		super.onStop();
	}
}
