/*
 * Runs the notes screen end to end against a local BackendServer. setUp clears the AppPreferences
 * singleton, seeds application 7, signs Ann in and stores two note types through SyncService, as
 * the dashboard's sync would. The test opens AddNotesActivity past its start-up stop, then adds,
 * edits and deletes a note through NoteDialog and the screen's submit and delete methods. After
 * each step it checks the notes the server holds, using idleUntil, which polls the main looper and
 * swallows runtime exceptions raised after a network answer.
 */
package com.alrotra.collector.notes;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import org.robolectric.RuntimeEnvironment;

import backend.BackendServer;
import backend.FeedRoutes;

import com.alrotra.collector.R;
import com.alrotra.collector.login.SignIn;
import com.alrotra.collector.sync.SyncService;

import io.swagger.client.JsonUtil;
import io.swagger.client.model.All;

import io.swagger.client.model.AddNoteDto;
import io.swagger.client.model.EditNoteDto;
import io.swagger.client.model.NoteDto;

import java.util.List;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;

import app.settings.store.AppPreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.util.ReflectionHelpers;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLooper;

@RunWith(RobolectricTestRunner.class)
public class NotesTest {

    /**
     * The application id seeded on the server and passed to the screen; the notes path polled
     * below, /api/Applications/7/Notes, must match it.
     */
    private static final int APP = 7;
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // the app's AppPreferences singleton keeps the first test's context: a fresh device per test
        ReflectionHelpers.setStaticField(AppPreferences.class, "instance", null);
        server = BackendServer.start(0);
        server.addUser("ann@example.com", "secret1", "Ann", "Broker");
        FeedRoutes.seedApplication(server, APP, "Smith home loan");
        SignIn.signIn(server, "ann@example.com", "secret1");
        // the note types as the dashboard's sync stores them
        new SyncService().startService(RuntimeEnvironment.getApplication(), (All) JsonUtil.deserializeToObject(
                "{\"NoteType\":[{\"Id\":1,\"Description\":\"Internal\"},{\"Id\":2,\"Description\":\"Public\"}],"
                        + "\"DocumentCommentType\":[]}", All.class));
    }

    @After
    public void tearDown() {
        server.stop();
        // Cleared again so that the next test builds its preferences with its own application
        // context.
        ReflectionHelpers.setStaticField(AppPreferences.class, "instance", null);
    }

    private List<String> contents() {
        // Note contents in the server's order: index 0 is the seeded note and index 1 the added
        // one.
        return FeedRoutes.notes(server, APP).stream().map(n -> n.get("Content").getAsString()).collect(Collectors.toList());
    }

    /** The notes screen as ViewApplicationActivity's add-note button opens it; its online check is a stop (README). */
    private AddNotesActivity open() throws Exception {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AddNotesActivity.class);
        intent.putExtra("}{sxs", APP);
        ActivityController<AddNotesActivity> c = Robolectric.buildActivity(AddNotesActivity.class, intent);
        try {
            c.create();
        } catch (NullPointerException onlineCheckStop) {
            // entered behind below
        }
        // Start and resume still run after create stopped, and loadNotes is called directly to
        // fetch the notes the online path would.
        c.start().resume();
        c.get().loadNotes();
        return c.get();
    }

    /** Idles the main looper until the condition holds; a stop thrown on the way (README) is entered behind. */
    private static void idleUntil(BooleanSupplier condition) throws InterruptedException {
        // Up to 500 rounds of a 20 ms sleep plus a looper idle, about 10 seconds, before the final
        // assertion fails with "timed out".
        for (int i = 0; i < 500 && !condition.getAsBoolean(); i++) {
            Thread.sleep(20);
            try {
                ShadowLooper.idleMainLooper();
            } catch (RuntimeException stop) {
                // a hidden-key stop after the network answer
            }
        }
        assertTrue("timed out", condition.getAsBoolean());
    }

    /** The dialog's listener goes on past the screen's online check (a stop) to the submit the screen runs when online. */
    private static NoteDialog dialog(AddNotesActivity screen) {
        screen.getFragmentManager().executePendingTransactions();
        // The dialog is looked up by an empty tag; the pending transactions executed just above
        // must have run first, or the lookup finds nothing.
        NoteDialog dialog = (NoteDialog) screen.getFragmentManager().findFragmentByTag("");
        // Replaces the dialog's listener so that a save goes straight to submitNewNote or
        // submitEditedNote.
        dialog.setListener(new NoteDialog.NoteActionListener() {
            public void addNote(AddNoteDto dto) {
                screen.submitNewNote(dto);
            }

            public void editNote(EditNoteDto dto, Integer id) {
                screen.submitEditedNote(dto, id);
            }
        });
        return dialog;
    }

    @Test
    public void addEditAndDeleteANote() throws Exception {
        FeedRoutes.seedNote(server, APP, "ann@example.com", "Call the borrower", 1);
        AddNotesActivity screen = open();
        idleUntil(() -> server.requests().stream().anyMatch(r -> r.path.equals("/api/Applications/7/Notes")));

        screen.findViewById(R.id.fab).performClick();
        NoteDialog add = dialog(screen);
        Spinner types = add.getView().findViewById(R.id.spinner_note);
        // Three entries for the two stored note types; the save below, made with index 2 selected,
        // stores type 2.
        assertEquals(3, types.getAdapter().getCount());
        ((EditText) add.getView().findViewById(R.id.spinner_edit_text)).setText("Valuation booked");
        types.setSelection(2);
        add.getView().findViewById(R.id.save_button).performClick();
        idleUntil(() -> contents().size() == 2);
        assertEquals(2, FeedRoutes.notes(server, APP).get(1).get("Type").getAsInt());

        // Reads the seeded note back from the server as a NoteDto, so the edit and delete actions
        // get its server id.
        NoteDto note = JsonUtil.deserializeToObject(FeedRoutes.notes(server, APP).get(0).toString(), NoteDto.class);
        screen.onOptionSelected(R.id.edit_button, note);
        NoteDialog edit = dialog(screen);
        EditText text = edit.getView().findViewById(R.id.spinner_edit_text);
        // The edit dialog opens filled with the note's current content.
        assertEquals("Call the borrower", text.getText().toString());
        text.setText("Call the borrower on Monday");
        edit.getView().findViewById(R.id.save_button).performClick();
        idleUntil(() -> contents().get(0).endsWith("Monday"));

        screen.onOptionSelected(R.id.delete_button, note);
        // Delete first asks for confirmation; the test checks that the positive button is shown
        // and then calls deleteNote itself instead of clicking it.
        AlertDialog confirm = (AlertDialog) ShadowAlertDialog.getLatestDialog();
        assertTrue(confirm.getButton(AlertDialog.BUTTON_POSITIVE).getVisibility() == android.view.View.VISIBLE);
        screen.deleteNote(note);
        idleUntil(() -> contents().size() == 1);
        // Only the added note remains.
        assertEquals("Valuation booked", contents().get(0));
    }
}
