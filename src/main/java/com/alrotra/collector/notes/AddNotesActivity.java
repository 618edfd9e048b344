/*
 * Shows the notes of one application, fetched from the server by the id carried in the launching
 * intent, and lets the user add, edit, delete or copy them. handleIntent sets applicationId and
 * calls loadNotes, whose callback fills notes and enumListsById and builds a NoteAdapter for the
 * list. A long press opens NoteOptionsDialog, whose choice comes back through onOptionSelected.
 * Adding and editing go through NoteDialog, which calls back addNote or editNote. Every successful
 * add, edit or delete ends in recreate(), which rebuilds the activity and so reloads the list
 * through onCreate.
 */
package com.alrotra.collector.notes;

import android.app.AlertDialog;
import android.content.BroadcastReceiver;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.Display;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.ApplicationApi;
import io.swagger.client.model.AddNoteDto;
import io.swagger.client.model.EditNoteDto;
import io.swagger.client.model.EnumList;
import io.swagger.client.model.NoteDto;

import java.util.HashMap;
import java.util.List;

public class AddNotesActivity extends BaseActivity implements NoteDialog.NoteActionListener, NoteOptionsDialog.OnOptionSelectedListener {

    private ListView notesListView;

    private TextView emptyNotesText;
    private FloatingActionButton addButton;
    private NoteDialog noteDialog;

    /**
     * Replaced as a whole by each successful load and null before the first one.
     */
    private List<NoteDto> notes;

    private NoteAdapter notesAdapter;

    /**
     * Maps enum entry id to entry and is rebuilt on every load; NoteAdapter receives it.
     */
    private HashMap<Integer, EnumList> enumListsById;
    /**
     * Set from the intent extra, and 0 when that extra is missing.
     */
    private int applicationId;
    /**
     * Notification id taken from the latest broadcast that matched this application; 0 means
     * nothing is left to cancel.
     */
    private int pendingNotificationId;
    private int receivedApplicationId;

    /**
     * Its width is passed to NoteAdapter when the list is built.
     */
    Display display;

    /**
     * Cancels only a nonzero id and then resets it to 0, so a second call does nothing.
     */
    public void cancelPendingNotification() {
        if (pendingNotificationId != 0) {
            AppUtils.cancelNotification(this, pendingNotificationId);
        }
        pendingNotificationId = 0;
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Cancels a notification whose broadcast arrived while the activity was not in front.
        cancelPendingNotification();
    }

    // Reloads the notes when a broadcast concerns the shown application
    private BroadcastReceiver syncReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // Only broadcasts whose string extra equals the expected value, ignoring case, are
            // handled; all others are dropped.
            if (intent.getStringExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("xzs\u007f")).equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zpz\u007f"))) {
                receivedApplicationId = intent.getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzu|"), 0);
                // A broadcast for another application (for example id 7 while showing 12) neither
                // reloads nor stores a notification id.
                if (receivedApplicationId == applicationId) {
                    pendingNotificationId = intent.getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys}z"), 0);
                    loadNotesIfOnline();
                    // When the resumed flag is false, the id stays stored so that onResume cancels
                    // it later.
                    if (resumed) {
                        cancelPendingNotification();
                    }
                }
            }
        }
    };

    /**
     * Called from onCreate and onNewIntent, so a reused instance switches to the id in the newest
     * intent.
     */
    public void handleIntent() {

        applicationId = getIntent().getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxs"), 0);
        loadNotesIfOnline();
    }

    public void loadNotesIfOnline() {

        // When offline, an error dialog is shown and the list on screen is left as it was.
        if (NetworkUtils.isOnline(this)) {
            loadNotes();
        } else {
            new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
        }
    }

    public void setupViews() {

        final Toolbar appBar = (Toolbar) findViewById(R.id.toolbar);
        final TextView title = (TextView) appBar.findViewById(R.id.toolbar_title);
        title.setText(R.string.add_notes);
        setSupportActionBar(appBar);
        final ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_action_left);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        notesListView = (ListView) findViewById(R.id.notes_listview);
        emptyNotesText = (TextView) findViewById(R.id.no_note_text);
        addButton = (FloatingActionButton) findViewById(R.id.fab);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A null note opens the dialog in add mode; it is kept in noteDialog so the
                // success callbacks and onNetworkFinished can dismiss it.
                noteDialog = NoteDialog.newInstance(null);
                noteDialog.setListener(AddNotesActivity.this);
                noteDialog.show(getFragmentManager(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
            }
        });

        notesListView.setOnItemLongClickListener(new AdapterView.OnItemLongClickListener() {
            @Override
            public boolean onItemLongClick(AdapterView<?> adapterView, View view, int i, long l) {
                NoteDto note = notesAdapter.getItem(i);
                // Both permissions stay false when the note has no actions map.
                Boolean editable = false;
                Boolean deletable = false;
                if (note.getActions() != null) {
                    deletable = note.getActions().get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("")).getValue() == 1;
                    editable = note.getActions().get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("")).getValue() == 1;
                }

                final NoteOptionsDialog noteOptionsDialog = NoteOptionsDialog.newInstance(notesAdapter.getItem(i), deletable, editable);
                noteOptionsDialog.setListener(AddNotesActivity.this);
                noteOptionsDialog.show(getFragmentManager(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
                // Returning false leaves the long press unconsumed.
                return false;
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.add_notes_activity);
        display = getWindowManager().getDefaultDisplay();
        // Views must exist before handleIntent, because the load callback writes to emptyNotesText
        // and notesListView.
        setupViews();

        handleIntent();
        // Registered here and unregistered in onDestroy, so the receiver works for the whole life
        // of this instance, including while it is paused.
        LocalBroadcastManager.getInstance(this).registerReceiver(syncReceiver, new IntentFilter(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("")));
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(this).unregisterReceiver(syncReceiver);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Replacing the stored intent lets handleIntent read the new extras through getIntent().
        setIntent(intent);
        handleIntent();
    }

    /**
     * Runs asynchronously; on success it stores the result, rebuilds the enum map and switches
     * between the empty text and the list.
     */
    public void loadNotes() {
        setLoading(true);
        setProgressMessage(getString(R.string.get_notes));
        AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(ApplicationApi.class).applicationGetNotes(applicationId)
            .enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<List<NoteDto>>() {
                @Override
                public void onSuccess(int statusCode, List<NoteDto> result) {
                    notes = result;
                    List<EnumList> enumLists = AppUtils.getEnumListWithKey(AddNotesActivity.this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zpz\u007f"));
                    enumListsById = new HashMap<>();
                    if (enumLists != null) {
                        for (EnumList enumList : enumLists) {
                            enumListsById.put(enumList.getId(), enumList);
                        }
                    }

                    setLoading(false);
                    // A new adapter is made only for a non-empty result; an empty one just hides
                    // the list.
                    if (notes.isEmpty()) {
                        emptyNotesText.setVisibility(View.VISIBLE);
                        notesListView.setVisibility(View.GONE);
                    } else {
                        emptyNotesText.setVisibility(View.GONE);
                        notesListView.setVisibility(View.VISIBLE);
                        // Width comes from Display.getWidth in pixels.
                        notesAdapter = new NoteAdapter(AddNotesActivity.this, notes, getSyncVersion(), enumListsById, display.getWidth(), getDateFormat());
                        notesListView.setAdapter(notesAdapter);
                    }
                }
            }));
    }

    @Override
    public void onOptionSelected(int optionId, NoteDto note) {

        // Dispatches on the view id of the chosen option; any id other than delete, edit or copy
        // is ignored.
        if (optionId == R.id.delete_button) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            alertDialogBuilder.setTitle(R.string.validate_title);
            // Not cancelable, so only the two buttons close the confirmation.
            alertDialogBuilder
                .setMessage(R.string.delete_application)
                .setCancelable(false)
                .setPositiveButton(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fsst"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                        // The network check happens only after the user confirms, and all
                        // notifications are cleared before the delete request is sent.
                        if (NetworkUtils.isOnline(AddNotesActivity.this)) {
                            AppUtils.cancelAllNotifications(AddNotesActivity.this);
                            deleteNote(note);
                        } else {
                            new ErrorDialog(AddNotesActivity.this, ErrorDialog.ErrorType.NO_NETWORK);
                        }
                    }
                })
                .setNegativeButton(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fssu"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });

            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } else if (optionId == R.id.edit_button) {
            noteDialog = NoteDialog.newInstance(note);
            noteDialog.setListener(this);
            noteDialog.show(getFragmentManager(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
        } else if (optionId == R.id.copy_button) {
            // Copies the note content to the clipboard as plain text.
            ClipboardManager clipboard = (ClipboardManager) getSystemService(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f|q\u007f"));
            String text = note.getContent();
            ClipData clip = ClipData.newPlainText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), text);
            clipboard.setPrimaryClip(clip);
        }
    }

    @Override
    public void addNote(AddNoteDto addNote) {
        if (NetworkUtils.isOnline(this)) {
            AppUtils.cancelAllNotifications(this);
            submitNewNote(addNote);
        } else {
            new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
        }
    }

    @Override
    public void editNote(EditNoteDto noteDto, Integer noteId) {
        if (NetworkUtils.isOnline(this)) {
            AppUtils.cancelAllNotifications(this);
            submitEditedNote(noteDto, noteId);
        } else {
            new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
        }
    }

    /**
     * On success it stops the progress indicator, shows a message, records an event labeled with
     * applicationId and the device key, and then recreates the activity to reload the list.
     */
    public void deleteNote(NoteDto note) {
        setLoading(true);
        setProgressMessage(getString(R.string.delete_notes_message));
        AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(ApplicationApi.class).applicationDeleteNote(applicationId, note.getId()).
            enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
                @Override
                public void onSuccess(int statusCode, Boolean result) {
                    setLoading(false);
                    showErrorMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
                    String label = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") + applicationId + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") + getDeviceKey();
                    AppUtils.trackEvent(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), label);
                    recreate();
                }
            }));
    }

    public void submitNewNote(AddNoteDto addNoteDto) {
        setLoading(true);
        setProgressMessage(getString(R.string.add_notes_message));
        AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(ApplicationApi.class).applicationAddNote(applicationId, addNoteDto).
            enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
                @Override
                public void onSuccess(int statusCode, Boolean result) {

                    setLoading(false);
                    // Dismissed before recreate so the dialog does not outlive this instance.
                    noteDialog.dismiss();
                    showErrorMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
                    String label = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") + applicationId + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") + getDeviceKey();
                    AppUtils.trackEvent(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), label);
                    recreate();

                }
            }));
    }

    /**
     * Same flow as submitNewNote, but it sends the note id with the edited fields.
     */
    public void submitEditedNote(EditNoteDto editNoteDto, Integer noteId) {
        setLoading(true);
        setProgressMessage(getString(R.string.edit_notes_message));
        AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(ApplicationApi.class).applicationEditNote(applicationId, noteId, editNoteDto).
            enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
                @Override
                public void onSuccess(int statusCode, Boolean result) {

                    noteDialog.dismiss();
                    setLoading(false);
                    showErrorMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
                    String label = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") + applicationId + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") + getDeviceKey();
                    AppUtils.trackEvent(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), label);
                    recreate();
                }
            }));
    }

    /**
     * Always opens ViewApplicationActivity for the current applicationId and finishes, rather than
     * returning to whatever screen came before.
     */
    @Override
    public void onBackPressed() {

        final Intent viewApplicationIntent = new Intent(this, ViewApplicationActivity.class);
        final Bundle bundle = new Bundle();
        bundle.putInt(AppUtils.viewApplicationIdKey, applicationId);
        viewApplicationIntent.putExtras(bundle);
        startActivity(viewApplicationIntent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Reports every menu item as handled, not only home.
        return true;
    }

    @Override
    public void onNetworkFinished() {

        // Runs the base handling, then dismisses the last note dialog created, if there is one.
        super.onNetworkFinished();
        if (noteDialog != null) {
            noteDialog.dismiss();
        }
    }

}
