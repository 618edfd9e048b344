/*
 * Shows the comment thread of one document and lets the user post new comments. onCreate builds
 * the views and reads the document and owner ids from the launching intent through handleIntent,
 * which loads the comments when online. It then registers a local broadcast receiver; onNewIntent
 * repeats the intent step. loadComments fetches the list, builds an id-keyed map of enum entries
 * and hands both to showComments, which builds a fresh CommentListAdapter. postComment sends the
 * typed text and, on success, clears the input and reloads. A matching broadcast reloads the
 * thread and records a notification id, which is cancelled on resume or at once when the inherited
 * resumed flag is set.
 */
package com.alrotra.collector.comments;

import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Display;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alrotra.collector.R;
import com.alrotra.collector.document.ViewDoucmentDetails;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.notes.NoteOptionsDialog;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.DocumentApi;
import io.swagger.client.model.DocumentComment;
import io.swagger.client.model.EnumList;
import io.swagger.client.model.NoteDto;
import io.swagger.client.model.PostDocumentCommentModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CommentActivity extends BaseActivity implements View.OnClickListener, NoteOptionsDialog.OnOptionSelectedListener {
    private ListView messagesList;
    private EditText messageInput;
    private LinearLayout sendButton;
    private TextView noCommentsView;
    private CheckBox visibleToSenderBox;
    private CommentListAdapter commentAdapter;
    /**
     * Latest list from the server; it starts empty in onCreate and each successful load replaces
     * it.
     */
    private List<DocumentComment> comments;
    /**
     * documentId and ownerId are read from the launching intent in handleIntent and default to 0.
     * They are matched against incoming broadcasts and passed back in onBackPressed.
     */
    private int documentId;
    private int ownerId;
    /**
     * Enum entries keyed by id, rebuilt on each successful load; the adapter looks up each
     * comment's type description here.
     */
    private HashMap<Integer, EnumList> enumLists;
    /**
     * Comment last long-pressed, read when the copy option is chosen.
     */
    private DocumentComment selectedComment;
    /**
     * Notification id taken from a matching broadcast; 0 means there is nothing to cancel.
     */
    private int pendingNotificationId;
    private int broadcastCollectorId;
    private int broadcastStakeholderId;
    /**
     * Id of the refresh item added in onCreateOptionsMenu and tested in onOptionsItemSelected.
     */
    private int menuItemId = 1;
    /**
     * Default display, set in onCreate; its width sizes the comment bubbles in showComments.
     */
    Display display;
    /**
     * Registered in onCreate and unregistered in onDestroy, so it only hears local broadcasts
     * while this activity exists.
     */
    private BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only intents whose given string extra equals the expected value, ignoring case, are
            // handled.
            if (intent.getStringExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("xzs\u007f")).equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys||"))) {
                // Both ids default to 0 when absent, so a broadcast without them matches only if
                // this screen's own ids are also 0.
                broadcastCollectorId = intent.getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzu|"), 0);
                broadcastStakeholderId = intent.getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys}{"), 0);
                // Only react to broadcasts that belong to the document shown here
                if (broadcastCollectorId == ownerId && documentId == broadcastStakeholderId) {
                    // Kept so the notification can be dismissed once the user is actually looking
                    // at this screen.
                    pendingNotificationId = intent.getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys}z"), 0);
                    if (NetworkUtils.isOnline(CommentActivity.this))
                        loadComments();
                    else new ErrorDialog(CommentActivity.this, ErrorDialog.ErrorType.NO_INTERNET);
                    // If the screen is already in front, cancel now; otherwise onResume cancels it
                    // later.
                    if (resumed) {
                        cancelPendingNotification();
                    }
                }
            }
        }
    };

    /**
     * Cancels the stored notification if there is one and always resets the id to 0. Calls from
     * both onResume and the receiver therefore cancel it at most once.
     */
    public void cancelPendingNotification() {
        if (pendingNotificationId != 0) {
            AppUtils.cancelNotification(this, pendingNotificationId);
        }
        pendingNotificationId = 0;
    }

    /**
     * Must run after setContentView, because every view is looked up by id. The visible-to-sender
     * box starts checked, so new comments are not internal unless the user unchecks it.
     */
    public void initViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.chat_comments);
        setSupportActionBar(toolbar);
        ActionBar supportActionBar=getSupportActionBar();
        supportActionBar.setHomeAsUpIndicator(R.mipmap.ic_action_left);
        supportActionBar.setDisplayHomeAsUpEnabled(true);
        supportActionBar.setDisplayShowTitleEnabled(false);
        messageInput = (EditText) findViewById(R.id.edittext);
        sendButton = (LinearLayout) findViewById(R.id.fab);
        messagesList = (ListView) findViewById(R.id.messagesContainer);
        noCommentsView = (TextView) findViewById(R.id.no_comments);
        noCommentsView.setVisibility(View.GONE);
        visibleToSenderBox = (CheckBox) findViewById(R.id.visible_to_sender);
        visibleToSenderBox.setChecked(true);
        sendButton.setOnClickListener(this);
        // A long press stores the pressed comment and opens the options dialog with this activity
        // as its listener. Returning false leaves the event unconsumed.
        messagesList.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> parent, View view, int position, long id) {
                selectedComment = commentAdapter.getItem(position);
                NoteOptionsDialog dialog = NoteOptionsDialog.newInstance(null, false, false);
                dialog.setListener(CommentActivity.this);
                dialog.show(getFragmentManager(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rus"));
                return false;
            }
        });
    }

    /**
     * Shows the loading state and requests the document's comments. On success it stores them,
     * rebuilds enumLists from the app's stored enum list, stops loading and redraws.
     */
    public void loadComments() {
        setLoading(true);
        DocumentApi api = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(DocumentApi.class);
        api.documentGetDocumentComments(documentId).enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<List<DocumentComment>>() {
            @Override
            public void onSuccess(int statusCode, List<DocumentComment> response) {
                comments = response;
                List<EnumList> enumList = AppUtils.getEnumListWithKey(CommentActivity.this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys||"));
                enumLists = new HashMap<>();
                // A null stored list leaves the map empty instead of failing.
                if (enumList != null) {
                    for (EnumList enumItem : enumList) {
                        // A later entry with the same id overwrites an earlier one.
                        enumLists.put(enumItem.getId(), enumItem);
                    }
                }
                setLoading(false);
                showComments(comments);
            }
        }));
}

    @Override
    public void onOptionSelected(int item, NoteDto noteEntry) {
        // Only the copy option acts: the long-pressed comment's text is put on the clipboard as
        // plain text.
        if(item == R.id.copy_button){
            ClipboardManager clipboard = (ClipboardManager) getSystemService(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f|q\u007f"));
            String text = selectedComment.getComment();
            ClipData clip = ClipData.newPlainText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("u}v}"), text);
            clipboard.setPrimaryClip(clip);
        }
    }

    /**
     * Reads the ids from getIntent(), not from the parameter. onNewIntent calls setIntent first,
     * so both hold the same intent.
     */
    public void handleIntent(Intent intent) {
        documentId = getIntent().getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx}"),0);
        ownerId = getIntent().getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"), 0);
        if (NetworkUtils.isOnline(this))
            loadComments();
        else new ErrorDialog(this, ErrorDialog.ErrorType.NO_INTERNET);
    }

    /**
     * A new adapter is built for every load, and the list scrolls to its last row. With an empty
     * list the no-comments text is shown, and the list is made INVISIBLE, so it keeps its space.
     */
    public void showComments(List<DocumentComment> response) {
        commentAdapter = new CommentListAdapter(this, response, getSyncVersion(),enumLists,display.getWidth(),getDateFormat());
        messagesList.setAdapter(commentAdapter);
        messagesList.setSelection(messagesList.getCount() - 1);
        if (response.size() > 0) {
            messagesList.setVisibility(View.VISIBLE);
            noCommentsView.setVisibility(View.GONE);
        } else {
            noCommentsView.setVisibility(View.VISIBLE);
            messagesList.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * isInternal is the inverse of the checkbox, so the default checked state sends isInternal
     * false.
     */
    public void postComment(String comment) {
        setLoading(true);
        DocumentApi api = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(DocumentApi.class);
        PostDocumentCommentModel toSend = new PostDocumentCommentModel();
        toSend.setComment(comment);
        toSend.setIsInternal(!visibleToSenderBox.isChecked());
        api.documentPostDocumentComments(documentId, toSend).enqueue(new RetrofitNetworkResponseCallback<DocumentComment>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<DocumentComment>() {
            @Override
            public void onSuccess(int statusCode, DocumentComment response) {
                // On success the input is cleared and the whole thread is reloaded rather than the
                // returned comment being appended.
                messageInput.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
                loadComments();
            }
        }));
    }

    /**
     * Back always opens the details screen for the same document and owner, carrying on the string
     * list extra received at launch. finishAffinity plus the clear-task flags leave that screen
     * alone in a fresh task.
     */
    @Override
    public void onBackPressed() {
        Intent intent = new Intent(this, ViewDoucmentDetails.class);
        Bundle bundle = new Bundle();
        bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx\u007f"), documentId);
        bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"),ownerId);
        intent.putStringArrayListExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{s"), getIntent().getStringArrayListExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{s")));
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        intent.putExtras(bundle);
        finishAffinity();
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left,R.anim.stop_anim);
    }

    @Override
    public void onClick(View v) {
    // Empty text is ignored. When offline a toast is shown instead of the error dialog used
    // elsewhere.
    String comment=messageInput.getText().toString();
    if(TextUtils.isEmpty(comment)){
        return;
    }
    if (NetworkUtils.isOnline(this)) {
        AppUtils.hideKeyboard(this);
        postComment(comment);
    }
    else Toast.makeText(this,R.string.validate_internet,Toast.LENGTH_SHORT).show();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_comment);
        // The display must be set before any load completes, because showComments reads its width.
        display = getWindowManager().getDefaultDisplay();
        initViews();
        comments = new ArrayList<>();
        MortgageApplication application=(MortgageApplication) getApplicationContext();
        if (getIntent() != null)
            handleIntent(getIntent());
        LocalBroadcastManager.getInstance(this).registerReceiver(syncReceiver, new IntentFilter(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{q~")));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // menuItemId (1) identifies this refresh button, which is always shown in the action bar
        // with the sync icon.
        MenuItem refreshButton = menu.add(Menu.NONE, menuItemId, Menu.NONE, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("zxpu"));
        refreshButton.setIcon(android.R.drawable.stat_notify_sync);
        refreshButton.setShowAsActionFlags(MenuItem.SHOW_AS_ACTION_ALWAYS);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncReceiver);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // setIntent must come before handleIntent, because handleIntent reads getIntent().
        setIntent(intent);
        handleIntent(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Refresh reloads when online, and the up arrow behaves like back. Every item is reported
        // as handled by returning true.
        if (item.getItemId() == menuItemId) {
            if (NetworkUtils.isOnline(this))
                loadComments();
            else new ErrorDialog(this, ErrorDialog.ErrorType.NO_INTERNET);
        } else if (item.getItemId() == android.R.id.home)
            onBackPressed();
        return true;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Clears any notification recorded by the receiver while the screen was in the background.
        cancelPendingNotification();
    }
}
