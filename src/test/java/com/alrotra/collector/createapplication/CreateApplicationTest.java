package com.alrotra.collector.createapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.EditText;
import android.widget.Spinner;

import app.settings.store.AppPreferences;
import app.util.AppUtils;

import backend.BackendServer;

import com.alrotra.collector.R;
import com.alrotra.collector.login.SignIn;

import backend.ApplicationRoutes;
import backend.WizardRoutes;

import com.alrotra.collector.home.MortgageApplication;
import com.google.gson.JsonObject;

import io.swagger.client.model.PostStakeholderDto;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class CreateApplicationTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        SignIn.newProcess();
        server = BackendServer.start(0);
        server.addUser("ann@example.com", "secret1", "Ann", "Broker");
        SignIn.signIn(server, "ann@example.com", "secret1");
        AppUtils.saveStakeholderTypeData("[{\"Id\":1,\"Name\":\"Borrower\",\"Description\":\"Borrower\",\"IsDefaultForPrimary\":true,"
                + "\"IsDefaultForAdditional\":false,\"IndividualCompany\":0},{\"Id\":2,\"Name\":\"Guarantor\",\"Description\":\"Guarantor\","
                + "\"IsDefaultForPrimary\":false,\"IsDefaultForAdditional\":true,\"IndividualCompany\":2}]", RuntimeEnvironment.getApplication());
        AppUtils.saveToken("{\"StakeholderTypeSettingsList\":[{\"StakeholderTypeId\":1,\"IsAlwaysUploader\":false},"
                + "{\"StakeholderTypeId\":2,\"IsAlwaysUploader\":false}],\"Settings\":[]}", RuntimeEnvironment.getApplication());
        AppUtils.saveCodeMap(RuntimeEnvironment.getApplication(), "{\"}z{}|\":0,\"}z{}r\":0,\"}z{}s\":0,\"}zzus\":0}");
        // The dashboard's sync saves the structure's settings last (none here): the blank-keyed slot holds "[]"
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).saveSettings(new ArrayList<>());
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        SignIn.newProcess();
    }


    /** The intent DashboardActivity.openPrimaryBorrower sends. */
    private static Intent fromDashboard() {
        return new Intent(RuntimeEnvironment.getApplication(), PrimaryBorrowerActivity.class).putExtra("}z{xx", true);
    }

    /**
     * Opens the borrower screen as the dashboard does. Its onCreate stops where it picks the home country: the country
     * asset's charset is hidden and the blank-keyed AppPreferences slot holds no SyncDto (README). Enters behind it
     * with the steps onCreate takes next; the tab click stops on the same line, after resetting the form.
     */
    static PrimaryBorrowerActivity openBorrower(Intent intent) {
        ActivityController<PrimaryBorrowerActivity> c = Robolectric.buildActivity(PrimaryBorrowerActivity.class, intent);
        assertStops(c::create);
        PrimaryBorrowerActivity a = c.get();
        a.toggleOtherDocs(false);
        assertStops(a.findViewById(R.id.btnIndividual)::performClick);
        c.start().postCreate(null).resume().visible();
        return a;
    }

    static void assertStops(Runnable step) {
        try {
            step.run();
            fail("expected the country-selection stop");
        } catch (RuntimeException stop) {
            // entered behind by the caller
        }
    }

    static void type(android.app.Activity a, int id, String text) {
        ((EditText) a.findViewById(id)).setText(text);
    }

    @SuppressWarnings("unchecked")
    static <T> T field(Object target, String name) throws Exception {
        Field f = target.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(target);
    }

    /** Fills the borrower's names (company mode: ABN and company name) and due date, presses Next; returns its stop. */
    static RuntimeException fillAndNext(PrimaryBorrowerActivity borrower, String first, String last) {
        type(borrower, R.id.edtFirstName, first);
        type(borrower, R.id.edtLastName, last);
        // a due date as the screen formats dates: with the date pattern read from the blank-keyed slot ("[]")
        type(borrower, R.id.tvDueDate, "[]");
        try {
            borrower.findViewById(R.id.nextButton).performClick();
            return null;
        } catch (RuntimeException stop) {
            return stop;
        }
    }

    /** Waits for the POST; its success stops at AppUtils.trackEvent (README), after the draft is reset. */
    private void awaitSubmitted() throws InterruptedException {
        try {
            SignIn.waitFor(() -> ApplicationRoutes.stored(server, 1) != null);
        } catch (IllegalArgumentException trackEventStop) {
            // the view screen is not opened
        }
    }

    @Test
    public void wizardSubmitsTheApplication() throws Exception {
        PrimaryBorrowerActivity borrower = openBorrower(fromDashboard());
        borrower.findViewById(R.id.upload_co_borrow_checkbox).performClick(); // not an uploader: no e-mail needed
        // saveStakeholder stops at Integer.parseInt of a blank hidden string (README); behind it the borrower is stored
        assertTrue(fillAndNext(borrower, "Bob", "Lender") instanceof NumberFormatException);
        PostStakeholderDto primary = field(borrower, "stakeholder");
        primary.setIsPrimary(true);
        primary.setShowOtherDocs(false);
        primary.setIsUploader(false);
        MortgageApplication.postApplication.setStakeholders(new ArrayList<>(Collections.singletonList(primary)));

        // its rows are never drawn: SummaryPageAdapter asks for a hidden system service as its inflater (README)
        SummaryPageActivity summary = Robolectric.buildActivity(SummaryPageActivity.class).create().start().resume().get();
        // Submit asks NetworkUtils.isOnline, a hidden service (README): entered with what runs when online
        new ApplicationSubmitter(summary, false, false).submit();
        awaitSubmitted();
        JsonObject app = ApplicationRoutes.stored(server, 1);
        JsonObject stored = app.getAsJsonArray("Stakeholders").get(0).getAsJsonObject();
        assertEquals("Bob", stored.get("Name").getAsString());
        assertEquals("Lender", stored.get("Surname").getAsString());
        assertEquals(1, stored.get("StakeholderTypeId").getAsInt());
        assertTrue(stored.get("IsPrimary").getAsBoolean());
        assertFalse(app.get("IsDraft").getAsBoolean());
        assertTrue(MortgageApplication.postApplication.getStakeholders().isEmpty());
    }

    @Test
    public void borrowerNeedsNamesAndACompanyNameButNoAbn() throws Exception {
        PrimaryBorrowerActivity borrower = openBorrower(fromDashboard());
        borrower.findViewById(R.id.upload_co_borrow_checkbox).performClick();
        assertNull(fillAndNext(borrower, "", "Lender"));
        assertEquals(borrower.getString(R.string.validate_empty_name), error(borrower, R.id.edtFirstName));
        assertNull(shadowOf(borrower).getNextStartedActivity());

        assertStops(borrower.findViewById(R.id.btnCompany)::performClick);
        borrower.findViewById(R.id.upload_co_borrow_checkbox).performClick();
        assertNull(fillAndNext(borrower, "", ""));
        assertEquals(borrower.getString(R.string.validate_empty_company_name), error(borrower, R.id.edtLastName));
        type(borrower, R.id.edtLoan, "REF-7"); // a company's name field holds its name, the ABN field stays empty
        assertTrue(fillAndNext(borrower, "", "Acme Pty Ltd") instanceof NumberFormatException);
        PostStakeholderDto company = field(borrower, "stakeholder");
        assertEquals("Acme Pty Ltd", company.getCompanyName());
        assertTrue(company.getIsCompany());
    }

    @Test
    public void draftIsStoredAsDraft() throws Exception {
        PostStakeholderDto primary = new PostStakeholderDto();
        primary.setName("Bob");
        primary.setIsCompany(false);
        primary.setStakeholderTypeId(1);
        primary.setIsPrimary(true);
        MortgageApplication.postApplication.setStakeholders(new ArrayList<>(Collections.singletonList(primary)));
        SummaryPageActivity summary = Robolectric.buildActivity(SummaryPageActivity.class).create().start().resume().get();
        new ApplicationSubmitter(summary, false, true).submit();
        awaitSubmitted();
        assertTrue(ApplicationRoutes.stored(server, 1).get("IsDraft").getAsBoolean());
    }

    @Test
    public void wizardCarriesCoBorrowerAndDocumentSetToTheSubmission() throws Exception {
        server.addUser("carl@example.com", "secret2", "Carl", "Closer");
        int setId = WizardRoutes.addTemplateSet(server, "Home loan", "Income", new int[] {1}, "Payslip");
        PrimaryBorrowerActivity borrower = openBorrower(fromDashboard());
        borrower.findViewById(R.id.upload_co_borrow_checkbox).performClick();
        assertTrue(fillAndNext(borrower, "Bob", "Lender") instanceof NumberFormatException);
        PostStakeholderDto primary = field(borrower, "stakeholder");
        primary.setIsPrimary(true);
        primary.setShowOtherDocs(false);
        primary.setIsUploader(false);
        MortgageApplication.postApplication.setStakeholders(new ArrayList<>(Collections.singletonList(primary)));

        // the stakeholder list reads its headers and the tour flag from the one blank-keyed slot: it stops at the
        // flag (README), and so does the list it builds on resume, right after its rows are in place
        ActivityController<NewMortgageActivity> m = Robolectric.buildActivity(NewMortgageActivity.class);
        assertStops(m::create);
        NewMortgageActivity list = m.get();
        assertStops(list::populateList);
        android.widget.ListView rows = list.findViewById(R.id.listView_main);
        rows.getAdapter().getView(0, null, rows).findViewById(R.id.add_button).performClick();
        Intent toSender = shadowOf(list).getNextStartedActivity();
        ActivityController<AdditionalSender> sc = Robolectric.buildActivity(AdditionalSender.class, toSender);
        assertStops(sc::create); // the country-selection stop, as on the borrower screen
        AdditionalSender sender = sc.get();
        sender.toggleUploader(false); // behind it onCreate turns the uploader on; the click turns it off
        sender.toggleShowOtherDocs(false);
        ((Spinner) sender.findViewById(R.id.spinner_roles)).setSelection(1); // a co-borrower
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        sender.findViewById(R.id.upload_co_borrow_checkbox).performClick();
        type(sender, R.id.edtFirstName, "Cat");
        type(sender, R.id.edtLastName, "Cosign");
        // storeStakeholder stops at Integer.parseInt of a hidden number (README); behind it the sender is added
        assertStops(sender.findViewById(R.id.save_button)::performClick);
        PostStakeholderDto co = field(sender, "stakeholder");
        co.setIsPrimary(false);
        co.setShowOtherDocs(false);
        co.setIsUploader(false);
        MortgageApplication.postApplication.getStakeholders().add(co);
        assertStops(list::populateList);
        assertEquals(3, rows.getAdapter().getCount());

        android.view.View row = rows.getAdapter().getView(1, null, rows);
        row.findViewById(R.id.template_set_name).performClick();
        Intent toSets = shadowOf(list).getNextStartedActivity();
        assertEquals(DocumentSet1Activity.class.getName(), toSets.getComponent().getClassName());
        ActivityController<DocumentSet1Activity> c = Robolectric.buildActivity(DocumentSet1Activity.class, toSets);
        assertStops(c::create); // NetworkUtils.isOnline (README)
        DocumentSet1Activity sets = c.get();
        sets.loadTemplateSets();
        Spinner spinner = sets.findViewById(R.id.spinner_loan);
        SignIn.waitFor(() -> spinner.getCount() == 2);
        assertEquals("Home loan", spinner.getItemAtPosition(1));
        // choosing the set asks NetworkUtils.isOnline again: entered with the load it runs when online
        try {
            sets.loadTemplateSet(setId);
            SignIn.waitFor(() -> sets.templateSetId == setId);
        } catch (NullPointerException hiddenInflater) {
            // renderGroups asks for a hidden system service as its inflater (README)
        }
        // saving stops at the same tour flag (README) after the set is on the stakeholder
        assertStops(sets.findViewById(R.id.save_button)::performClick);
        assertEquals(setId, MortgageApplication.postApplication.getStakeholders().get(0).getTemplateSet().getId().intValue());

        // the permission map grants setting the owner and the message
        AppUtils.saveCodeMap(RuntimeEnvironment.getApplication(), "{\"}z{}|\":0,\"}z{}r\":1,\"}z{}s\":0,\"}zzus\":1}");
        list.findViewById(R.id.next_button).performClick();
        ActivityController<ChangeOwenerActivity> oc = Robolectric.buildActivity(ChangeOwenerActivity.class, shadowOf(list).getNextStartedActivity());
        assertStops(oc::create); // NetworkUtils.isOnline (README): entered with the load it runs when online
        ChangeOwenerActivity owner = oc.get();
        owner.loadCollectors();
        androidx.recyclerview.widget.RecyclerView grid = owner.findViewById(R.id.profile_recycler_view);
        SignIn.waitFor(() -> grid.getAdapter() != null);
        assertEquals(2, grid.getAdapter().getItemCount());
        owner.onCollectorSelected(1);
        owner.findViewById(R.id.next_button).performClick();
        SendMessage message = Robolectric.buildActivity(SendMessage.class, shadowOf(owner).getNextStartedActivity()).setup().get();
        type(message, R.id.edtMessage, "Please send your payslips");
        message.findViewById(R.id.next_button).performClick();
        Intent toSummary = shadowOf(message).getNextStartedActivity();
        assertEquals(SummaryPageActivity.class.getName(), toSummary.getComponent().getClassName());
        SummaryPageActivity summary = Robolectric.buildActivity(SummaryPageActivity.class, toSummary).create().start().resume().get();
        new ApplicationSubmitter(summary, false, false).submit();
        awaitSubmitted();
        assertEquals(2, ApplicationRoutes.stored(server, 1).get("OwnerId").getAsInt());
        assertEquals("Please send your payslips", ApplicationRoutes.stored(server, 1).get("WelcomeMessage").getAsString());
        com.google.gson.JsonArray stored = ApplicationRoutes.stored(server, 1).getAsJsonArray("Stakeholders");
        assertEquals(setId, stored.get(0).getAsJsonObject().getAsJsonObject("TemplateSet").get("Id").getAsInt());
        JsonObject second = stored.get(1).getAsJsonObject();
        assertEquals("Cat", second.get("Name").getAsString());
        assertEquals(1, second.get("StakeholderTypeId").getAsInt());
        assertFalse(second.get("IsPrimary").getAsBoolean());
    }

    private static String error(android.app.Activity a, int id) {
        CharSequence e = ((EditText) a.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }
}
