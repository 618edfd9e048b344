/*
 * Checks two import paths of the document screen against the local backend that the signed-in
 * setup starts. One is a direct upload that leads through bank selection to the bank's statement
 * page. The other is an affordability analysis that makes the screen reload the document. Each
 * test edits the seeded document before opening the screen, so the first load already carries the
 * change.
 */
package com.alrotra.collector.document;

import com.alrotra.collector.login.SignIn;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.webkit.WebView;

import androidx.recyclerview.widget.RecyclerView;

import backend.BackendServer;
import backend.DocumentRoutes;

import com.alrotra.collector.R;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class BankImportTest {

    private BackendServer server;
    private JsonObject doc;

    @Before
    public void setUp() throws Exception {
        server = SignIn.signedIn();
        doc = DocumentRoutes.seedDocument(server, 7, 31, "Bank statements");
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        SignIn.newProcess();
    }

    /**
     * Counts the server's recorded requests with exactly this path; the analysis test waits until
     * the document's path has been asked for twice.
     */
    private long calls(String path) {
        return server.requests().stream().filter(r -> r.path.equals(path)).count();
    }

    @Test
    public void directUploadFromABankOpensTheBanksStatementPage() throws Exception {
        // The integration entry goes in before openDetails, so the document the screen loads
        // already lists it.
        doc.getAsJsonArray("Integrations").add(JsonParser.parseString("{\"IntegrationId\":9,\"Tier\":0,\"Settings\":[]}"));
        DocumentRoutes.seedBank(server, 3, "First Bank");
        ViewDoucmentDetails screen = Docs.openDetails(31, 7);
        screen.findViewById(R.id.import_button).performClick();
        shadowOf(screen.getMainLooper()).idle();
        DirectUploadBankSheet sheet = (DirectUploadBankSheet) screen.getSupportFragmentManager().findFragmentByTag("}{rus");
        sheet.getView().findViewById(R.id.direct_upload_bank_button).performClick();

        MoGoBankActivity banks = Docs.start(MoGoBankActivity.class, shadowOf(screen).getNextStartedActivity());
        // The online check stopped the screen's own start before its bank list loaded, so the list
        // is asked for here.
        banks.loadBanks(); // behind the online check of its start
        RecyclerView list = banks.findViewById(R.id.mogo_recycler_view);
        Docs.waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() == 1);
        try {
            banks.onBankSelected(0);
        } catch (NullPointerException onlineCheck) {
            // the bank is chosen; the online check stops (README)
        }
        banks.launchBankUrl();
        Docs.waitFor(() -> shadowOf(banks).peekNextStartedActivity() != null);

        DirectUploadActivity page = Docs.start(DirectUploadActivity.class, shadowOf(banks).getNextStartedActivity());
        WebView web = page.findViewById(R.id.webview);
        // Bank 3 and document 31 are the seeded ids, so the page must be opened for that bank and
        // that document.
        assertEquals(server.baseUrl() + "mogo/3/statements?document=31", shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void affordabilityAnalysisAsksForTheReportAndReloadsTheDocument() throws Exception {
        doc.getAsJsonObject("Actions").addProperty(DocumentRoutes.ANALYSIS, 1);
        ViewDoucmentDetails screen = Docs.openDetails(31, 7);
        View analysis = screen.findViewById(R.id.analysis_button);
        assertEquals(View.VISIBLE, analysis.getVisibility());
        analysis.performClick();
        // Two loads of document 31 are awaited: one by openDetails and one after the analysis
        // request. The looper is then idled so the reload's view work runs before the checks.
        Docs.waitFor(() -> calls("/api/Documents/31/V2") == 2);
        shadowOf(screen.getMainLooper()).idle();
        assertEquals(1, doc.get("AffordabilityReports").getAsInt());
        assertEquals(1, screen.getSupportFragmentManager().getFragments().size());
    }
}
