/*
 * Walks the document review actions on the detail screen against the local backend: accepting,
 * rejecting with a reason, marking as not relevant, opening the viewer, editing and deleting page
 * images, and the reject form's checks. Where a click stops at the online check, the test calls
 * the method behind it directly. Each outcome is read back from the server's stored copy of
 * document 31 while the main looper is idled.
 */
package com.alrotra.collector.document;

import com.alrotra.collector.login.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.Spinner;
import android.widget.TextView;

import android.webkit.WebView;

import backend.BackendServer;
import backend.DocumentRoutes;

import com.alrotra.collector.R;
import com.alrotra.collector.sync.DocumentRejectionReason;

import io.swagger.client.JsonUtil;
import io.swagger.client.model.DocumentImageDto;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DocumentReviewTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = SignIn.signedIn();
        DocumentRoutes.seedDocument(server, 7, 31, "Payslip");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        SignIn.newProcess();
    }

    /**
     * Reads the server's current copy of document 31 on each call, so Docs.waitFor can poll it
     * until a request changes the stored status.
     */
    private int status() {
        return DocumentRoutes.document(server, 31).get("DocumentStatusId").getAsInt();
    }

    @Test
    public void detailsShowTheDocumentAndAcceptStoresItsNewState() throws Exception {
        ViewDoucmentDetails screen = Docs.openDetails(31, 7);
        TextView name = screen.findViewById(R.id.pay_slip_detail);
        TextView state = screen.findViewById(R.id.rejectDetail);
        assertEquals("Payslip", name.getText().toString());
        // The freshly seeded document is shown with the uploaded state and an enabled accept
        // button.
        assertEquals(screen.getString(R.string.uploaded), state.getText().toString());
        assertTrue(screen.findViewById(R.id.accept_button).isEnabled());

        screen.acceptDocument(); // the accept click stops at the online check (README)
        Docs.waitFor(() -> status() == 4);
    }

    @Test
    public void rejectWithAReasonStoresItAndReturnsToTheApplication() throws Exception {
        // Reason 5 is saved to the local store, as the sync would save it. The server is later
        // expected to hold "Reason 5", which ties its stored value to this id rather than to the
        // description.
        DocumentRejectionReason reason = new DocumentRejectionReason(); // as the sync stores them
        reason.setDescription("Blurred");
        reason.setDocumentRejectId(5);
        reason.save();
        ViewDoucmentDetails screen = Docs.openDetails(31, 7);
        screen.findViewById(R.id.reject_button).performClick();
        Intent next = shadowOf(screen).getNextStartedActivity();
        RejectActivity reject = Docs.start(RejectActivity.class, next);
        Spinner reasons = reject.findViewById(R.id.spinner_why);
        reasons.setSelection(1);
        // Spinner selection callbacks are posted to the main looper, so idling it lets the form
        // take the chosen reason before the comment is typed.
        shadowOf(reject.getMainLooper()).idle();
        ((TextView) reject.findViewById(R.id.edit_comment)).setText("Page two missing");

        reject.rejectDocument(); // the send click stops at the online check
        // 3 is the stored status a reject is expected to give; the comment and reason checks then
        // read the same stored document.
        Docs.waitFor(() -> status() == 3);
        assertEquals("Page two missing", DocumentRoutes.document(server, 31).get("RejectionComment").getAsString());
        assertEquals("Reason 5", DocumentRoutes.document(server, 31).get("RejectReason").getAsString());
    }

    @Test
    public void markNotRelevantTakesACommentAndStoresTheNewState() throws Exception {
        // With the not-relevant action on the seeded document, the accept button is labelled not
        // relevant and leads to the reject form with its reason spinner hidden, as the assertions
        // below check.
        DocumentRoutes.document(server, 31).getAsJsonObject("Actions").addProperty(DocumentRoutes.NOT_RELEVANT, 1);
        ViewDoucmentDetails screen = Docs.openDetails(31, 7);
        TextView accept = screen.findViewById(R.id.accept_button);
        assertEquals(screen.getString(R.string.not_relevant), accept.getText().toString());
        accept.performClick();
        RejectActivity form = Docs.start(RejectActivity.class, shadowOf(screen).getNextStartedActivity());
        assertEquals(android.view.View.GONE, form.findViewById(R.id.spinner_why).getVisibility());
        ((TextView) form.findViewById(R.id.edit_comment)).setText("Not needed for this loan");

        form.markNotRelevant(); // the send click stops at the online check
        Docs.waitFor(() -> status() == 6);
        assertEquals("Not needed for this loan", DocumentRoutes.document(server, 31).get("Comment").getAsString());
    }

    @Test
    public void viewerOpensTheDocumentsPageWithTheSessionAndReturns() throws Exception {
        ViewDoucmentDetails screen = Docs.openDetails(31, 7);
        screen.findViewById(R.id.payslip_layout).performClick();
        ViewDocumentFromUrl viewer = Docs.start(ViewDocumentFromUrl.class, shadowOf(screen).getNextStartedActivity());
        WebView web = viewer.findViewById(R.id.webview);
        // The viewer must load document 31's page on the backend with the viewer's refresh token
        // in the query.
        assertEquals(server.baseUrl() + "viewer/31?token=" + viewer.getRefreshToken(), shadowOf(web).getLastLoadedUrl());

        viewer.findViewById(R.id.btn_cancel).performClick();
        Intent back = shadowOf(viewer).getNextStartedActivity();
        assertEquals(ViewDoucmentDetails.class.getName(), back.getComponent().getClassName());
        // The cancel button goes back to the detail screen and passes the document id under the
        // same extra key that Docs.detailsIntent uses.
        assertEquals(31, back.getIntExtra("}{sx\u007f", 0));
    }

    @Test
    public void editAndDeleteAPageImage() throws Exception {
        // The first seeded image is parsed with the app's own Gson into the DTO that the screen's
        // update and delete take; the second image must survive the delete.
        DocumentImageDto page = JsonUtil.getGson().fromJson(DocumentRoutes.seedImage(server, 31, "p1.jpg", false), DocumentImageDto.class);
        DocumentRoutes.seedImage(server, 31, "p2.jpg", false);
        ViewDoucmentDetails screen = Docs.openDetails(31, 7);
        // the swipe menu's edit dialog and delete item call these behind their online check
        screen.updateDocumentImage(page, "Front page");
        // Index 0 is p1 because it was seeded first; after the delete, the only image left must be
        // p2.
        Docs.waitFor(() -> "Front page".equals(images().get(0).getAsJsonObject().get("Description").getAsString()));
        screen.deleteDocumentImage(page);
        Docs.waitFor(() -> images().size() == 1);
        assertEquals("p2.jpg", images().get(0).getAsJsonObject().get("OriginalFileName").getAsString());
    }

    private com.google.gson.JsonArray images() {
        return DocumentRoutes.document(server, 31).getAsJsonArray("DocumentImages");
    }

    @Test
    public void rejectFormNeedsAReasonAndAsksBeforeDroppingWhatWasTyped() throws Exception {
        ViewDoucmentDetails screen = Docs.openDetails(31, 7);
        screen.findViewById(R.id.reject_button).performClick();
        RejectActivity reject = Docs.start(RejectActivity.class, shadowOf(screen).getNextStartedActivity());
        reject.findViewById(R.id.send_button).performClick();
        // Sending with no reason chosen only shows a toast with the expected text.
        assertEquals("}zu~~", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());

        ((TextView) reject.findViewById(R.id.edit_comment)).setText("half written");
        reject.findViewById(R.id.cancel_button).performClick();
        // With text typed, cancel starts nothing at once and asks first; only the dialog's
        // positive button leads back to the detail screen.
        assertEquals(null, shadowOf(reject).getNextStartedActivity());
        android.app.AlertDialog ask = (android.app.AlertDialog) org.robolectric.shadows.ShadowAlertDialog.getLatestDialog();
        ask.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(reject.getMainLooper()).idle();
        Intent back = shadowOf(reject).getNextStartedActivity();
        assertEquals(ViewDoucmentDetails.class.getName(), back.getComponent().getClassName());
        // The stored status is expected to be 2 after the form is dropped, so leaving it sent no
        // rejection, which would store 3.
        assertEquals(2, status());
    }
}
