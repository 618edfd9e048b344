/*
 * Shows one support conversation and lets the user reply, attach an image, confirm closing or
 * start a new conversation. onCreate reads the conversation id and description from the launching
 * intent. It gives a ConversationAdapter the shared items list, knownIds set and ImageCache, and
 * starts loader 1 with a ConversationLoader for that id. Each load result replaces items and
 * knownIds, refreshes the adapter, sends an ActionTypeB carrying the conversation id to the
 * service and sets the visible reply group from the feedback's priority value. While the activity
 * is resumed and polling is not disabled, a ReplyTimeoutTimer runs; service events that report
 * failure lead to the blocked-access handling.
 */
package com.ralrolor.mobihelp.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.loader.app.LoaderManager;
import androidx.loader.content.Loader;

import com.alrotra.collector.ResultStub;
import com.ralrolor.mobihelp.R;
import com.ralrolor.mobihelp.adapter.ConversationAdapter;
import com.ralrolor.mobihelp.loader.ConversationLoader;
import com.ralrolor.mobihelp.model.Feedback;
import com.ralrolor.mobihelp.service.action.ActionTypeB;
import com.ralrolor.mobihelp.service.action.ServiceResult;
import com.ralrolor.mobihelp.service.task.ServiceUtils;
import com.ralrolor.mobihelp.util.ConfigStore;
import com.ralrolor.mobihelp.util.MobihelpUtils;
import com.ralrolor.mobihelp.image.BitmapUtils;
import com.ralrolor.mobihelp.image.ImageCache;
import com.telnenor.security.StringDecoder;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class ConversationActivity extends EventfulActionBarActivity implements LoaderManager.LoaderCallbacks<List<Object>> {

	private String description;
	String conversationId;
	EditText replyText;
	
	private ListView listView;
	private ImageView attachImageView;
	private ImageView sendImageView;
	private ImageCache bitmapCache;
	
	private Button closeYesButton;
	private Button closeNoButton;
	private Button newConversationButton;
	
	private ConversationAdapter adapter;
	/**
	 * The same set instance is handed to the adapter, so it is cleared and refilled in place
	 * rather than replaced.
	 */
	private Set<String> knownIds = new HashSet<String>();
	/**
	 * Shared with the adapter as well, so it is only changed in place, and notifyDataSetChanged
	 * follows each change.
	 */
	private List<Object> items = new ArrayList<Object>();
	private CountDownTimer pollTimer;
	
	private String status;
	private Feedback conversationDetails;
	
	/**
	 * Kept across recreation through onSaveInstanceState and restoreState; when true, onResume
	 * starts no timer and load results leave the status views unchanged.
	 */
	boolean isPollingDisabled;
	private ConfigStore privacySettings;
	
	View.OnClickListener attachClickListener = new AttachmentPickClickListener(this);
	
	View.OnClickListener sendClickListener = new ReplySendClickListener(this);

	View.OnClickListener closeYesClickListener = new DiscardClickListener(this);
	
	View.OnClickListener closeNoClickListener = new ReplyEnableClickListener(this);
	
	View.OnClickListener newConversationClickListener = new OpenFeedbackClickListener(this);

	private View replyGroup;
	private View closeConfirmationGroup;
	private View startNewGroup;

	/**
	 * Request code that onActivityResult treats as an image pick result.
	 */
	private static int REQUEST_PHOTO = 1;
	
	/**
	 * Cancels any running timer first, so repeated calls leave only the newest timer running.
	 */
	void startPolling(long ms) {
		cancelPolling();
		pollTimer = new ReplyTimeoutTimer(this, 300000L, ms, ms);
		pollTimer.start();
	}

	/**
	 * A missing bundle or key leaves polling enabled.
	 */
	private void restoreState(Bundle savedInstanceState) {
		boolean isDisabled = false;
		if ( (savedInstanceState!=null) && savedInstanceState.containsKey(StringDecoder.decode("}zsy{")) ) {
			isDisabled = savedInstanceState.getBoolean(StringDecoder.decode("}zsy{"));
		}
		isPollingDisabled = isDisabled;
	}

	/**
	 * The first matched status shows the close confirmation, and the second shows only the
	 * start-new group and returns early. Any other value, null included, shows the reply group.
	 * Every branch except the early return hides the start-new group at the end.
	 */
	void updateStatusViews(String status) {
		if ( StringDecoder.decode("{zvt").equals(status) ) {
			replyGroup.setVisibility(View.GONE);
			closeConfirmationGroup.setVisibility(View.VISIBLE);
		} else if ( StringDecoder.decode("y{p|").equals(status) ){
			replyGroup.setVisibility(View.GONE);
			closeConfirmationGroup.setVisibility(View.GONE);
			startNewGroup.setVisibility(View.VISIBLE);
			return;
		}else { 
			replyGroup.setVisibility(View.VISIBLE);
			closeConfirmationGroup.setVisibility(View.GONE);
		}
		startNewGroup.setVisibility(View.GONE);
	}
	

	private void initViews() {
		listView = (ListView) findViewById(android.R.id.list);
		replyText = (EditText) findViewById(R.id.mobihelp_conversation_reply_text);
		replyGroup = (LinearLayout) findViewById(R.id.mobihelp_conversation_reply_group);
		startNewGroup = (LinearLayout) findViewById(R.id.mobihelp_start_new_conversation_group);
		closeConfirmationGroup = (LinearLayout) findViewById(R.id.mobihelp_conversation_close_confirmation_group);
		attachImageView = (ImageView) findViewById(R.id.mobihelp_conversation_attach_image);
		sendImageView = (ImageView) findViewById(R.id.mobihelp_conversation_send_image_view);
		closeYesButton = (Button) findViewById(R.id.mobihelp_conversation_close_yes);
		closeNoButton = (Button) findViewById(R.id.mobihelp_conversation_close_no);
		newConversationButton = (Button) findViewById(R.id.mobihelp_conversation_new);
		
		replyText.setBackgroundResource(0);
		attachImageView.setOnClickListener(attachClickListener);
		sendImageView.setOnClickListener(sendClickListener);
		closeYesButton.setOnClickListener(closeYesClickListener);
		closeNoButton.setOnClickListener(closeNoClickListener);
		newConversationButton.setOnClickListener(newConversationClickListener);
		
		replyGroup.setVisibility(View.VISIBLE);
		startNewGroup.setVisibility(View.GONE);
		closeConfirmationGroup.setVisibility(View.GONE);
		
		// Enhanced privacy mode hides the attach control, so no image can be picked from this
		// screen.
		if ( privacySettings.isEnhancedPrivacyModeEnabled() ) {
			attachImageView.setVisibility(View.GONE);
		}
	}
	
	/**
	 * Whitespace-only text counts as empty; it sets an error on the field and returns false, while
	 * a null replyText passes.
	 */
	final boolean validateReply() {
		if (replyText != null && replyText.getText().toString().trim().isEmpty()) {
			replyText.setError(getResources().getString(R.string.mobihelp_error_note_text_empty));
			return false;
		}
		return true;
	}

	/**
	 * A null timer, as before the first startPolling, is skipped; the reference is kept after
	 * cancel.
	 */
	final void cancelPolling() {
		if ( pollTimer != null ) {
			pollTimer.cancel();
		}
	}
	
	@Override
	protected void onServiceEvent(Context context, Intent intent) {
		Bundle bundle = intent.getExtras();
		// ServiceUtils.getObject turns the string extra into a ServiceResult. A null result is
		// ignored, and only a result that reports failure triggers the blocked-access handling.
		ServiceResult result = (ServiceResult) ServiceUtils.getObject(bundle.getString(StringDecoder.decode("}zs~r")));
		if (result != null && !result.isSuccess() ) {
			MobihelpUtils.handleAccessBlocked(this);
		}
	}
	
	/**
	 * Replaces rather than appends: items and knownIds are cleared and refilled from this load,
	 * then the adapter is notified.
	 */
	public void onDataLoaded(Loader<List<Object>> loader, List<Object> data) {
		items.clear();
		items.addAll(data);
		knownIds.clear();
		if ( loader instanceof ConversationLoader ) {
			knownIds.addAll(((ConversationLoader) loader).getKnownIds());
		}
		adapter.notifyDataSetChanged();
		// Every delivered load sends another service request for this conversation.
		fetchConversation();
		
		if ( loader instanceof  ConversationLoader ) {
			conversationDetails =((ConversationLoader) loader).getFeedback();
			if ( conversationDetails != null ) {
				// status keeps its previous value when the loader has no feedback, so the views
				// fall back on the last known status.
				status = conversationDetails.getPriority();
			}
			if ( !isPollingDisabled ) {
				updateStatusViews(status);
			}
		}
		
	}
	
	@Override
	protected String[] getEventActions() {
		return new String[] {
			StringDecoder.decode("}zs\u007f}")
		};
	}
	
	void fetchConversation() {
		ActionTypeB subAction = new ActionTypeB();
		subAction.setConversationId(this.conversationId);
		ServiceUtils.sendToService(this, subAction);
	}
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// A supported URI opens AttachmentHandlerActivity with the URI string and conversation id
		// under the keys it checks. A cancel returns silently. RESULT_OK with no data, an
		// unsupported URI or any other result code falls through to the invalid-image toast.
		if (requestCode == REQUEST_PHOTO) {
	        if (resultCode == Activity.RESULT_OK && data != null) {
	            Uri uri =  data.getData();
	            if ( BitmapUtils.isSupportedUri(uri) ) {
	            	Intent intent = new Intent(this, AttachmentHandlerActivity.class);
	            	intent.putExtra(StringDecoder.decode("}zsyz"), uri.toString());
	            	intent.putExtra(StringDecoder.decode("}zs~s"), conversationId);
	            	startActivityForResult(intent, 111);
	            	return;
	            }
	        } else if (resultCode == Activity.RESULT_CANCELED) {
	            return;
	        }
	        Toast.makeText(this, getString(R.string.mobihelp_error_invalid_image), Toast.LENGTH_LONG).show();
    	}
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		restoreState(savedInstanceState);
		privacySettings = new ConfigStore(this);
		// finish() only schedules the end of the activity, so the setup below still runs.
		if (privacySettings.isBlocked()) {
            MobihelpUtils.handleAccessBlocked(this);
            finish();
        }
		setContentView(R.layout.mobihelp_activity_conversation);
		MobihelpUtils.setActivityTitle(this, 0);
		MobihelpUtils.initActionBar(this);
		initViews();
		Intent intent = getIntent();	
		// All three extras must be present; otherwise conversationId and description stay null and
		// only a log entry is written.
		if (!intent.hasExtra(StringDecoder.decode("}zs~s")) || !intent.hasExtra(StringDecoder.decode("}zs~|")) || !intent.hasExtra(StringDecoder.decode("}zs~}"))) {
			StringBuilder builder = new StringBuilder(StringDecoder.decode("}zsyy"))
					.append(conversationId)
					.append(StringDecoder.decode("}zsyx"));
			ResultStub.log(StringDecoder.decode("}zs\u007fy"), builder.toString());
		} else {
			conversationId = intent.getStringExtra(StringDecoder.decode("}zs~s"));
			description = intent.getStringExtra(StringDecoder.decode("}zs~|"));
		}
		// The cache, items and knownIds are shared with the adapter, so onDestroy evicts the cache
		// and the loader callbacks change the collections in place.
		bitmapCache = new ImageCache();
		adapter = new ConversationAdapter(this, items, bitmapCache, knownIds);
		listView.setAdapter(adapter);
		listView.setDivider(null);
		listView.setDividerHeight(10);

		Bundle args = new Bundle();
		args.putString(StringDecoder.decode("}zs~s"), conversationId);
        // After a configuration change, initLoader reuses the existing loader with id 1 instead of
        // calling onCreateLoader again.
        getSupportLoaderManager().initLoader(1, args, this);
        if (description != null) {
            // The title is capped at 80 characters: a 200-character description shows its first 80
            // characters, and a 30-character one is shown whole.
            String temp = description.substring(0, description.length() > 80 ? 80 : description.length());
            getSupportActionBar().setTitle(temp);
        }
	}

	@Override
    public Loader<List<Object>> onCreateLoader(int id, Bundle data) {
		// Clears the previous details before a new loader is made, so feedback from an earlier
		// load is not read.
		this.conversationDetails = null;
		String conv = data.getString(StringDecoder.decode("}zs~s"));
		return new ConversationLoader(this, conv);
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if (bitmapCache != null) {
			bitmapCache.evictAll();
		}
	}
	
	@Override
	public void onLoadFinished(Loader<List<Object>> loader,
			List<Object> data) {
		onDataLoaded(loader, data);
	}

	@Override
	public void onLoaderReset(Loader<List<Object>> loader) {
		// Empties the shared collections so the adapter holds nothing from the reset loader's
		// data.
		this.conversationDetails = null;
		items.clear();
		knownIds.clear();
		adapter.notifyDataSetChanged();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		return super.onOptionsItemSelected(item);
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		// Polling stops whenever the activity leaves the foreground and restarts in onResume.
		cancelPolling();
	}

	@Override
	protected void onResume() {
		super.onResume();
		if ( !isPollingDisabled ) {
			startPolling(14000L);
		}
	}
	
	@Override
	public void onSaveInstanceState(Bundle savedInstanceState) {
		// Saved so that restoreState can bring back the disabled state after recreation.
		savedInstanceState.putBoolean(StringDecoder.decode("}zsy{"), isPollingDisabled);
		super.onSaveInstanceState(savedInstanceState);
	}
}
