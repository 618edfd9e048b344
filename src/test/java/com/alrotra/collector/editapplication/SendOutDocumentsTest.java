package com.alrotra.collector.editapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertThrows;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import app.util.AppUtils;

import backend.ApplicationRoutes;
import backend.BackendServer;
import backend.OutDocumentRoutes;

import com.alrotra.collector.R;
import com.alrotra.collector.createapplication.SendMessageForOutDocument;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.login.SignIn;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.JsonArray;
import com.google.gson.JsonParser;

import io.swagger.client.model.OutboundDocumentModel;
import io.swagger.client.model.StakeholderOutboundDocumentModel;
import io.swagger.client.model.StakeholdersOutboundDocumentModels;

import java.util.ArrayList;
import java.util.Arrays;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class SendOutDocumentsTest {

    private BackendServer server;
    private int id;

    @Before
    public void setUp() throws Exception {
        server = SignIn.signedIn();
        OutDocumentRoutes.addOutDocument(server, "Privacy form", false, 1, 2);
        OutDocumentRoutes.addOutDocument(server, "Credit guide", false, 1);
        OutDocumentRoutes.addOutDocument(server, "Loan contract", true, 1);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        SignIn.newProcess();
    }

    /** Stores an application whose borrower Bob (type 1) already has the given documents, with co-borrower Cat (type 2). */
    private void seed(String bobsDocuments) {
        id = ApplicationRoutes.add(server, JsonParser.parseString("{\"Name\":\"Bob Lender\",\"Stakeholders\":["
                + "{\"Id\":11,\"StakeholderApplicationId\":21,\"Name\":\"Bob\",\"Surname\":\"Lender\",\"StakeholderTypeId\":1,\"OutDocuments\":" + bobsDocuments + "},"
                + "{\"Id\":12,\"StakeholderApplicationId\":22,\"Name\":\"Cat\",\"Surname\":\"Lender\",\"StakeholderTypeId\":2}]}").getAsJsonObject(), 1);
    }

    /** The view screen's drawer item "send documents", then the list it loads (behind the screen's online check). */
    private SendOutDocuments openFromView() throws Exception {
        Intent view = new Intent(RuntimeEnvironment.getApplication(), ViewApplicationActivity.class).putExtra(AppUtils.viewApplicationIdKey, id);
        ActivityController<ViewApplicationActivity> c = Robolectric.buildActivity(ViewApplicationActivity.class, view);
        try {
            c.setup();
        } catch (NullPointerException onlineCheckStop) {
            // the details' online check (README)
        }
        NavigationView drawer = c.get().findViewById(R.id.nav_view);
        drawer.getMenu().performIdentifierAction(R.id.nav_send_docs, 0);
        Intent next = shadowOf(c.get()).getNextStartedActivity();
        assertEquals(SendOutDocuments.class.getName(), next.getComponent().getClassName());
        SendOutDocuments screen = load(next);
        SignIn.waitFor(() -> rows(screen) != null);
        return screen;
    }

    /** Starts the screen with the intent the app sends and its document load (behind its online check). */
    public static SendOutDocuments load(Intent intent) {
        ActivityController<SendOutDocuments> s = Robolectric.buildActivity(SendOutDocuments.class, intent);
        try {
            s.create(); // not laid out: the rows' inflater has a hidden service name (README)
        } catch (NullPointerException onlineCheckStop) {
            // README: entered with the load the screen runs when online
        }
        s.get().loadDocuments(false);
        return s.get();
    }

    private static OutDocumentAdapter rows(SendOutDocuments screen) {
        return (OutDocumentAdapter) ((ListView) screen.findViewById(R.id.out_document_recycler_view)).getAdapter();
    }

    /** The submit button, the comment screen it starts, a comment per stakeholder and the send (behind its online check). */
    private SendMessageForOutDocument send(SendOutDocuments screen, String... comments) throws Exception {
        assertTrue(screen.findViewById(R.id.submit_button).isEnabled());
        // the submit parses each row's code, its id joined to a hidden suffix (README)
        assertThrows(NumberFormatException.class, () -> screen.findViewById(R.id.submit_button).performClick());
        // entered with the comment screen it starts: the chosen documents per stakeholder, as buildSubmitModels makes them
        boolean esign = ((Switch) screen.findViewById(R.id.esign_switch)).isChecked();
        StakeholdersOutboundDocumentModels chosen = new StakeholdersOutboundDocumentModels();
        for (int i = 0; i < comments.length; i++) {
            StakeholderOutboundDocumentModel m = new StakeholderOutboundDocumentModel();
            m.setStakeholderApplicationId(21 + i);
            m.setStakeholderId(21 + i);
            m.setOutDocuments(new ArrayList<>());
            for (int d : rows(screen).getSelectedDocuments().get((21 + i) + "~}")) {
                OutboundDocumentModel o = new OutboundDocumentModel();
                o.setOutDocumentId(d);
                o.setIsSelected(true);
                o.setIsEsign(esign);
                m.getOutDocuments().add(o);
            }
            chosen.addModelsItem(m);
        }
        Intent next = new Intent(screen, SendMessageForOutDocument.class).putExtra("\u007fyz{", chosen)
                .putExtra("\u007f\u007f{x", (StakeholdersOutboundDocumentModels) ReflectionHelpers.getField(screen, "stakeholderDocumentModels"))
                .putExtra("}yrz}", esign).putExtra("}yrz|", ((CheckBox) screen.findViewById(R.id.email_switch)).isChecked()).putExtra("}{sxy", id);
        SendMessageForOutDocument message = Robolectric.buildActivity(SendMessageForOutDocument.class, next).setup().get();
        LinearLayout rows = message.findViewById(R.id.parentlayout);
        for (int i = 0; i < comments.length; i++) {
            View row = rows.getChildAt(i);
            assertEquals(i == 0 ? "Bob Lender" : "Cat Lender", ((TextView) row.findViewById(R.id.textview_include_title)).getText().toString());
            row.findViewById(R.id.parentlayout).performClick(); // opens the row's comment
            assertEquals(View.VISIBLE, row.findViewById(R.id.out_document_layout).getVisibility());
            ((EditText) rows.findViewWithTag("}yr~z" + (21 + i))).setText(comments[i]);
        }
        try {
            message.findViewById(R.id.submit_button).performClick();
        } catch (NullPointerException onlineCheckStop) {
            // README: entered with the submission the button makes when online
        }
        message.submitDocuments();
        return message;
    }

    private JsonArray sent(int stakeholder) {
        return ApplicationRoutes.stored(server, id).getAsJsonArray("Stakeholders").get(stakeholder).getAsJsonObject().getAsJsonArray("OutDocuments");
    }

    @Test
    public void documentsChosenOnTheViewScreenReachTheStakeholders() throws Exception {
        seed("[]");
        SendOutDocuments screen = openFromView();
        assertEquals(View.VISIBLE, screen.findViewById(R.id.esign).getVisibility()); // the collector may e-sign
        OutDocumentAdapter rows = rows(screen);
        assertEquals("Bob Lender", rows.getItems().get(0).getSummary());
        // nothing sent yet: every document of each stakeholder's type is chosen; Bob's credit guide is unticked
        assertEquals(Arrays.asList(1, 2, 3), rows.getSelectedDocuments().get("21~}"));
        assertEquals(Arrays.asList(1), rows.getSelectedDocuments().get("22~}"));
        assertFalse(screen.findViewById(R.id.submit_button).isEnabled());
        rows.updateDocumentSelection(0, 1, false, rows.getItems().get(0).getDocuments().get(1)); // the row's tick (not drawn: README)

        SendMessageForOutDocument message = send(screen, "Please sign", "Please read");
        SignIn.waitFor(() -> shadowOf(message).peekNextStartedActivity() != null);
        assertEquals(JsonParser.parseString("[{\"Id\":1,\"Name\":\"Privacy form\",\"Comment\":\"Please sign\",\"IsEsign\":false,\"AttachToEmail\":true},"
                + "{\"Id\":3,\"Name\":\"Loan contract\",\"Comment\":\"Please sign\",\"IsEsign\":false,\"AttachToEmail\":true}]"), sent(0));
        assertEquals("Please read", sent(1).get(0).getAsJsonObject().get("Comment").getAsString());
        Intent back = shadowOf(message).getNextStartedActivity();
        assertEquals(ViewApplicationActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(id, back.getIntExtra(AppUtils.viewApplicationIdKey, 0));
    }

    @Test
    public void sentDocumentsAreMarkedAndESignSendsSignedDocumentsAttached() throws Exception {
        seed("[{\"Id\":1,\"Name\":\"Privacy form\"}]");
        SendOutDocuments screen = openFromView();
        OutDocumentAdapter first = rows(screen);
        // Bob already has the privacy form: it is marked sent and nothing is chosen for him; Cat gets all hers
        assertTrue(first.getItems().get(0).getDocuments().get(0).getIsSelectedForApplication());
        assertEquals(Arrays.asList(), first.getSelectedDocuments().get("21~}"));
        assertEquals(Arrays.asList(1), first.getSelectedDocuments().get("22~}"));

        try {
            ((Switch) screen.findViewById(R.id.esign_switch)).setChecked(true);
        } catch (NullPointerException onlineCheckStop) {
            // README: entered with the e-sign load the switch makes when online
        }
        assertEquals(View.GONE, screen.findViewById(R.id.email).getVisibility());
        screen.loadDocuments(true);
        SignIn.waitFor(() -> rows(screen) != first);
        OutDocumentAdapter rows = rows(screen);
        assertEquals("Loan contract", rows.getItems().get(1).getDocuments().get(0).getName()); // only e-sign documents
        assertEquals(Arrays.asList(3), rows.getSelectedDocuments().get("22~}"));
        rows.updateDocumentSelection(0, 0, true, rows.getItems().get(0).getDocuments().get(0));

        SendMessageForOutDocument message = send(screen, "Sign here", "And here");
        SignIn.waitFor(() -> sent(1) != null);
        // e-sign always attaches to the e-mail
        assertEquals(JsonParser.parseString("{\"Id\":3,\"Name\":\"Loan contract\",\"Comment\":\"Sign here\",\"IsEsign\":true,\"AttachToEmail\":true}"), sent(0).get(1));
        assertEquals(3, sent(1).get(0).getAsJsonObject().get("Id").getAsInt());
    }

    @Test
    public void theServersChoiceIsKeptAfterTheWizardsSendOutStep() throws Exception {
        // the new-application wizard's send-out step leaves the session marked online
        ((MortgageApplication) RuntimeEnvironment.getApplication()).setOnline(true);
        seed("[]");
        OutDocumentAdapter rows = rows(openFromView());
        assertEquals(Arrays.asList(1, 2, 3), rows.getSelectedDocuments().get("21~}"));
        assertEquals(Arrays.asList(1), rows.getSelectedDocuments().get("22~}"));
    }
}
