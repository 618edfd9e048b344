package com.alrotra.collector.createapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;

import app.settings.store.AppPreferences;
import app.util.AppUtils;

import backend.BackendServer;

import com.alrotra.collector.R;
import com.alrotra.collector.login.SignIn;

import backend.ApplicationRoutes;
import backend.WizardRoutes;

import com.alrotra.collector.home.MortgageApplication;
import com.google.gson.JsonObject;
import com.velteria.apptour.MaterialShowcaseView;

import app.adapter.StakeholderDocumentsAdapter;
import app.model.SubmissionForm;

import androidx.recyclerview.widget.RecyclerView;

import com.alrotra.collector.viewapplication.NewShareApplicationActivity;

import de.hdodenhof.circleimageview.CircleImageView;

import io.swagger.client.JsonUtil;
import io.swagger.client.model.OutDocument;
import io.swagger.client.model.OutDocumentDto;
import io.swagger.client.model.PostStakeholderDto;
import io.swagger.client.model.PostTemplateSetDto;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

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
        server = SignIn.signedIn();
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
        SignIn.untilPast(() -> ApplicationRoutes.stored(server, 1) != null);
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

    /**
     * The primary borrower as the borrower and document-set steps leave it: an uploader with an e-mail (the uploader's
     * e-mail check is the hidden pattern, README: entered behind it) and the set it was given.
     */
    private static PostStakeholderDto seedPrimary(int setId) {
        PostStakeholderDto p = new PostStakeholderDto();
        p.setName("Bob");
        p.setEmail("bob@example.com");
        p.setIsCompany(false);
        p.setStakeholderTypeId(1);
        p.setIsPrimary(true);
        p.setIsUploader(true);
        p.setShowOtherDocs(false);
        p.setTemplateSet(new PostTemplateSetDto());
        p.getTemplateSet().setId(setId);
        p.getTemplateSet().setTemplateGroups(new ArrayList<>());
        MortgageApplication.postApplication.setStakeholders(new ArrayList<>(Collections.singletonList(p)));
        return p;
    }

    /** Submits from the summary as its Submit does behind NetworkUtils.isOnline (README); returns the stored application. */
    private JsonObject submitFrom(Intent toSummary) throws InterruptedException {
        assertEquals(SummaryPageActivity.class.getName(), toSummary.getComponent().getClassName());
        SummaryPageActivity summary = Robolectric.buildActivity(SummaryPageActivity.class, toSummary).create().start().resume().get();
        new ApplicationSubmitter(summary, false, false).submit();
        awaitSubmitted();
        return ApplicationRoutes.stored(server, 1);
    }

    /** Presses the stakeholder list's Next (the share step granted) and opens the share screen it starts. */
    private static NewShareApplicationActivity openShare(int colleagues) throws InterruptedException {
        ActivityController<NewMortgageActivity> m = Robolectric.buildActivity(NewMortgageActivity.class);
        assertStops(m::create); // the tour flag (README)
        m.get().findViewById(R.id.next_button).performClick();
        return share(shadowOf(m.get()).getNextStartedActivity(), colleagues);
    }

    /** Opens the share screen (create mode: no application id) with this intent; waits for the colleagues' grid. */
    private static NewShareApplicationActivity share(Intent intent, int colleagues) throws InterruptedException {
        assertEquals(NewShareApplicationActivity.class.getName(), intent.getComponent().getClassName());
        ActivityController<NewShareApplicationActivity> c = Robolectric.buildActivity(NewShareApplicationActivity.class, intent);
        assertStops(c::create); // NetworkUtils.isOnline (README): entered with the load it runs when online
        c.start().postCreate(null).resume().visible().get().loadCollectors(false);
        RecyclerView grid = c.get().findViewById(R.id.share_recycler_view);
        SignIn.waitFor(() -> grid.getAdapter() != null && grid.getAdapter().getItemCount() == colleagues
                && grid.findViewHolderForAdapterPosition(colleagues - 1) != null);
        return c.get();
    }

    /** The colleague's picture in the share grid: a tap ticks it, its border shows the tick. */
    private static CircleImageView colleague(NewShareApplicationActivity share, int position) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        RecyclerView grid = share.findViewById(R.id.share_recycler_view);
        return grid.findViewHolderForAdapterPosition(position).itemView.findViewById(R.id.circle_profile_image);
    }

    private static boolean ticked(NewShareApplicationActivity share, int position) {
        return colleague(share, position).getBorderColor() == share.getColor(R.color.toolbar_color);
    }

    @Test
    public void shareStartsFromTheDefaultsThenFromTheChoice() throws Exception {
        server.addUser("carl@example.com", "secret2", "Carl", "Closer");
        server.addUser("dan@example.com", "secret3", "Dan", "Dealer");
        WizardRoutes.setSharedByDefault(server, "carl@example.com");
        seedPrimary(0);
        AppUtils.saveCodeMap(RuntimeEnvironment.getApplication(), "{\"}z{}|\":1,\"}z{}r\":0,\"}z{}s\":0,\"}zzus\":0}");
        NewShareApplicationActivity share = openShare(2);
        assertTrue(ticked(share, 0));
        assertFalse(ticked(share, 1));
        colleague(share, 0).performClick();
        colleague(share, 1).performClick();
        share.findViewById(R.id.next_button).performClick(); // no owner, out documents or message granted: the summary
        Intent toSummary = shadowOf(share).getNextStartedActivity();
        assertEquals(SummaryPageActivity.class.getName(), toSummary.getComponent().getClassName());
        assertEquals(1, MortgageApplication.postApplication.getCollectors().size());
        assertEquals("dan@example.com", MortgageApplication.postApplication.getCollectors().get(0).getEmail());
        SummaryPageActivity summary = Robolectric.buildActivity(SummaryPageActivity.class, toSummary).create().start().resume().get();
        summary.onBackPressed(); // back to the share step: the ticks follow the choice
        NewShareApplicationActivity again = share(shadowOf(summary).getNextStartedActivity(), 2);
        assertFalse(ticked(again, 0));
        assertTrue(ticked(again, 1));
    }

    @Test
    public void sharedCollectorsAndOutDocumentsReachTheSubmission() throws Exception {
        server.addUser("carl@example.com", "secret2", "Carl", "Closer");
        int consent = WizardRoutes.addOutDocument(server, "Privacy consent", true);
        int authority = WizardRoutes.addOutDocument(server, "Authority to act", false);
        WizardRoutes.addOutDocument(server, "Fee disclosure", false);
        seedPrimary(0);
        // the permission map: share, then out documents
        AppUtils.saveCodeMap(RuntimeEnvironment.getApplication(), "{\"}z{}|\":1,\"}z{}r\":0,\"}z{}s\":1,\"}zzus\":0}");
        NewShareApplicationActivity share = openShare(1); // the signed-in broker is left out
        RecyclerView grid = share.findViewById(R.id.share_recycler_view);
        assertEquals("Carl", ((TextView) grid.getChildAt(0).findViewById(R.id.profile_name)).getText().toString());
        assertEquals(View.GONE, share.findViewById(R.id.no_collectors_share).getVisibility());
        colleague(share, 0).performClick();
        share.findViewById(R.id.next_button).performClick();

        ActivityController<SendOutDocuments> oc = Robolectric.buildActivity(SendOutDocuments.class, shadowOf(share).getNextStartedActivity());
        assertStops(oc::create); // NetworkUtils.isOnline again
        SendOutDocuments out = oc.get();
        out.loadData();
        ListView forms = out.findViewById(R.id.out_document_recycler_view);
        SignIn.waitFor(() -> forms.getAdapter() != null);
        StakeholderDocumentsAdapter uploaders = (StakeholderDocumentsAdapter) forms.getAdapter();
        assertEquals(Collections.singletonList(consent), uploaders.getSelectedDocumentIds().get("bob@example.com")); // by default
        // the rows take their inflater from a hidden service (README): a document's check box calls onDocumentChecked
        uploaders.onDocumentChecked(0, 1, true, uploaders.getStakeholders().get(0).getDocuments().get(1));
        out.findViewById(R.id.next_button).performClick();

        JsonObject app = submitFrom(shadowOf(out).getNextStartedActivity());
        assertEquals("carl@example.com", app.getAsJsonArray("Collectors").get(0).getAsJsonObject().get("Email").getAsString());
        assertEquals(1, app.getAsJsonArray("Collectors").size());
        com.google.gson.JsonArray sent = app.getAsJsonArray("Stakeholders").get(0).getAsJsonObject().getAsJsonArray("OutDocuments");
        java.util.Set<Integer> ids = new java.util.HashSet<>();
        for (com.google.gson.JsonElement d : sent) ids.add(d.getAsJsonObject().get("Id").getAsInt());
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList(consent, authority)), ids);
    }

    /** The intent as the other screen gets it: Android parcels extras between screens, Robolectric hands over the objects. */
    private static Intent delivered(Intent sent) {
        android.os.Parcel p = android.os.Parcel.obtain();
        sent.writeToParcel(p, 0);
        p.setDataPosition(0);
        Intent copy = Intent.CREATOR.createFromParcel(p);
        p.recycle();
        return copy;
    }

    /** Ticks the template row with this name in a template list (rows of TemplateSelectionAdapter). */
    private static void tick(Activity screen, String name) throws InterruptedException {
        ListView list = screen.findViewById(R.id.list_edit_document);
        SignIn.waitFor(() -> list.getAdapter() != null);
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            TextView row = (TextView) list.getAdapter().getView(i, null, list);
            if (row.getText().toString().equals(name)) row.performClick();
        }
    }

    @Test
    public void documentsChosenInANewGroupAndFromAllDocumentsReachTheDocumentSet() throws Exception {
        int setId = WizardRoutes.addTemplateSet(server, "Home loan", "Income", new int[] {1}, "Payslip");
        WizardRoutes.addTemplate(server, "Bank statement", false, 1);
        WizardRoutes.addTemplate(server, "Tax return", false, 1);
        PostStakeholderDto primary = seedPrimary(0);
        // the intent a stakeholder row's document-set name sends (StakeholderAdapter)
        ActivityController<DocumentSet1Activity> c = Robolectric.buildActivity(DocumentSet1Activity.class, new Intent()
                .putExtra(AppUtils.stakeHolderKey, primary).putExtra(AppUtils.documentPositionKey, 0).putExtra("}{s|r", true));
        assertStops(c::create); // NetworkUtils.isOnline (README)
        DocumentSet1Activity sets = c.get();
        try {
            sets.loadTemplateSet(setId);
            SignIn.waitFor(() -> sets.templateSetId == setId);
        } catch (NullPointerException hiddenInflater) {
            // renderGroups asks for a hidden system service as its inflater (README)
        }
        sets.findViewById(R.id.edit_button).performClick();
        Intent toNewGroup = shadowOf(sets).getNextStartedActivityForResult().intent;
        NewGroupActivity group = Robolectric.buildActivity(NewGroupActivity.class, delivered(toNewGroup)).setup().get();
        tick(group, "Bank statement"); // template ids from 1000 up: found by equals, not ==
        type(group, R.id.group_name_edittext, "Extras");
        group.findViewById(R.id.save_button).performClick();
        Intent newGroup = delivered(shadowOf(group).getResultIntent());
        assertStops(() -> shadowOf(sets).receiveResult(toNewGroup, Activity.RESULT_OK, newGroup)); // the hidden inflater
        int groupId = newGroup.getIntExtra("}yr}{", 0);

        // the intent a group card's add button sends (the cards stop at the hidden inflater)
        Intent toAll = new Intent(sets, AllDocumentActivity.class).putExtra("}yr|y", newGroup.getSerializableExtra("}yr}z"))
                .putExtra("}yrzy", groupId).putExtra("}z{u|", 1).putExtra("}yr|r", newGroup.getSerializableExtra("}yr|r"))
                .putExtra("}yr|s", newGroup.getSerializableExtra("}yr|s"));
        AllDocumentActivity all = Robolectric.buildActivity(AllDocumentActivity.class, delivered(toAll)).setup().get();
        tick(all, "Tax return");
        all.findViewById(R.id.save_button).performClick();
        Intent added = delivered(shadowOf(all).getResultIntent());
        assertStops(() -> shadowOf(sets).receiveResult(toAll, Activity.RESULT_OK, added));
        // behind the stopped render: the returned groups are checked, with their templates
        sets.selectedGroups.putAll((java.util.HashMap) added.getSerializableExtra("}yr|r"));
        sets.selectedTemplates.putAll((java.util.HashMap) added.getSerializableExtra("}yr|s"));
        assertStops(sets.findViewById(R.id.save_button)::performClick); // the tour flag (README), after the set is stored

        JsonObject app = submitFrom(new Intent(sets, SummaryPageActivity.class));
        JsonObject set = app.getAsJsonArray("Stakeholders").get(0).getAsJsonObject().getAsJsonObject("TemplateSet");
        assertEquals(setId, set.get("Id").getAsInt());
        JsonObject extras = set.getAsJsonArray("TemplateGroups").get(0).getAsJsonObject();
        assertEquals("Extras", extras.get("Name").getAsString());
        assertEquals(0, extras.get("Id").getAsInt()); // a new group
        java.util.Set<String> names = new java.util.HashSet<>();
        for (com.google.gson.JsonElement t : extras.getAsJsonArray("Templates")) names.add(t.getAsJsonObject().get("Name").getAsString());
        assertEquals(new java.util.HashSet<>(java.util.Arrays.asList("Bank statement", "Tax return")), names);
    }

    @Test
    public void cancelOnAnEmptyBorrowerFormClosesIt() {
        PrimaryBorrowerActivity borrower = openBorrower(new Intent(RuntimeEnvironment.getApplication(), PrimaryBorrowerActivity.class));
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setFlag(false); // no tour: its flag shares the blank-keyed slot (README)
        borrower.findViewById(R.id.cancelButton).performClick();
        assertTrue(borrower.isFinishing());
    }

    /** Presses Next on the tour step this screen shows (the overlay's third button), once its delay has passed. */
    private static void tourNext(Activity screen) {
        org.robolectric.shadows.ShadowLooper.idleMainLooper(1100, java.util.concurrent.TimeUnit.MILLISECONDS);
        android.view.ViewGroup decor = (android.view.ViewGroup) screen.getWindow().getDecorView();
        View overlay = decor.getChildAt(decor.getChildCount() - 1);
        assertTrue(overlay instanceof MaterialShowcaseView);
        android.view.ViewGroup box = (android.view.ViewGroup) ((android.view.ViewGroup) overlay).getChildAt(0);
        ((android.view.ViewGroup) box.getChildAt(box.getChildCount() - 1)).getChildAt(2).performClick();
    }

    @Test
    public void tourRunsThroughTheWizardToASubmittedApplication() throws Exception {
        int setId = WizardRoutes.addTemplateSet(server, "Home loan", "Income", new int[] {1}, "Payslip");
        android.app.Application app = RuntimeEnvironment.getApplication();
        PrimaryBorrowerActivity borrower = openBorrower(fromDashboard());
        borrower.findViewById(R.id.upload_co_borrow_checkbox).performClick();
        type(borrower, R.id.edtFirstName, "Bob");
        type(borrower, R.id.edtLastName, "Lender");
        type(borrower, R.id.tvDueDate, "[]");
        // onCreate shows the first tour step behind the country-selection stop; its Next is entered here
        borrower.onNext(new MaterialShowcaseView(borrower), ((MortgageApplication) app).getMenuItems().get(1));
        tourNext(borrower);

        AppPreferences.getInstance(app).setFlag(true); // the tour flag, in the one blank-keyed slot (README)
        ActivityController<DocumentSet1Activity> c = Robolectric.buildActivity(DocumentSet1Activity.class, shadowOf(borrower).getNextStartedActivity());
        assertStops(c::create); // NetworkUtils.isOnline, after the set step of the tour is shown
        DocumentSet1Activity sets = c.start().postCreate(null).resume().visible().get();
        sets.loadTemplateSets();
        Spinner spinner = sets.findViewById(R.id.spinner_loan);
        SignIn.waitFor(() -> spinner.getCount() == 2);
        assertStops(() -> spinner.setSelection(1)); // the choice asks NetworkUtils.isOnline (README)
        try {
            org.robolectric.shadows.ShadowLooper.idleMainLooper();
        } catch (NullPointerException onlineCheck) {
            // asked again once the spinner lays out the choice
        }
        try {
            sets.loadTemplateSet(setId);
            SignIn.waitFor(() -> sets.templateSetId == setId);
        } catch (NullPointerException hiddenInflater) {
            // renderGroups asks for a hidden system service as its inflater (README)
        }
        tourNext(sets); // the set step, then the group step saves
        tourNext(sets);

        // the stakeholder list reads its headers, then the tour flag, from the one slot (README)
        AppPreferences.getInstance(app).saveSettings(new ArrayList<>());
        ActivityController<NewMortgageActivity> m = Robolectric.buildActivity(NewMortgageActivity.class, shadowOf(sets).getNextStartedActivity());
        assertStops(m::create);
        AppPreferences.getInstance(app).setFlag(true);
        NewMortgageActivity list = m.start().postCreate(null).resume().visible().get();
        list.populateList(); // as onCreate does with the flag on
        tourNext(list); // the borrower, the document set, the add-sender steps
        tourNext(list);
        tourNext(list);
        // the last step points at the list's Next: it asks NetworkUtils.isOnline (README), then submits as entered here
        assertStops(list.findViewById(R.id.next_button)::performClick);
        new ApplicationSubmitter(list, true, false).submit();
        awaitSubmitted();
        JsonObject stored = ApplicationRoutes.stored(server, 1).getAsJsonArray("Stakeholders").get(0).getAsJsonObject();
        assertEquals("Bob Lender", stored.get("Name").getAsString() + " " + stored.get("Surname").getAsString());
        assertTrue(stored.get("IsPrimary").getAsBoolean());
        assertEquals(setId, stored.getAsJsonObject("TemplateSet").get("Id").getAsInt());
        assertFalse(ApplicationRoutes.stored(server, 1).get("IsDraft").getAsBoolean());
    }

    @Test
    public void emptyChoicesAreRefusedAndNonUploadersGetNoOutDocuments() throws Exception {
        WizardRoutes.addTemplate(server, "Bank statement", false, 1);
        Intent toNewGroup = new Intent().putExtra("}z{u|", 1); // the document-set screen's edit button, no set yet
        NewGroupActivity group = Robolectric.buildActivity(NewGroupActivity.class, toNewGroup).setup().get();
        tick(group, "none");
        group.findViewById(R.id.save_button).performClick();
        assertEquals("}yry~", org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); // no name
        type(group, R.id.group_name_edittext, "Extras");
        group.findViewById(R.id.save_button).performClick();
        assertEquals("}yry}", org.robolectric.shadows.ShadowToast.getTextOfLatestToast()); // no template
        assertFalse(group.isFinishing());

        AllDocumentActivity all = Robolectric.buildActivity(AllDocumentActivity.class, toNewGroup).setup().get();
        tick(all, "none");
        all.findViewById(R.id.save_button).performClick();
        assertEquals("}yry}", org.robolectric.shadows.ShadowToast.getTextOfLatestToast());
        assertTrue(all.isFinishing());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(all).getResultCode());

        seedPrimary(0).setIsUploader(false);
        WizardRoutes.addOutDocument(server, "Privacy consent", true);
        ActivityController<SendOutDocuments> oc = Robolectric.buildActivity(SendOutDocuments.class);
        assertStops(oc::create); // NetworkUtils.isOnline (README)
        oc.get().loadData();
        SignIn.waitFor(() -> oc.get().findViewById(R.id.out_document_recycler_view).getVisibility() == View.GONE);
    }

    @Test
    public void editingASenderKeepsTheRelationshipsOwnId() throws Exception {
        AppUtils.saveStakeholderRelationshipData("[{\"Id\":5,\"Description\":\"Spouse\"},{\"Id\":9,\"Description\":\"Parent\"}]",
                RuntimeEnvironment.getApplication());
        PostStakeholderDto co = new PostStakeholderDto();
        co.setName("Cat");
        co.setSurname("Cosign");
        co.setIsCompany(false);
        co.setIsPrimary(false);
        co.setStakeholderTypeId(1);
        co.setRelationshipId(9);
        MortgageApplication.postApplication.setStakeholders(new ArrayList<>(Collections.singletonList(co)));
        ((MortgageApplication) RuntimeEnvironment.getApplication()).setLaunched(true);
        // the stakeholder list's name link (StakeholderAdapter)
        Intent toSender = new Intent(RuntimeEnvironment.getApplication(), AdditionalSender.class).putExtra("}{s~r", 0);
        ActivityController<AdditionalSender> sc = Robolectric.buildActivity(AdditionalSender.class, toSender);
        assertStops(sc::create); // the country-selection stop: behind it onCreate's editing steps
        AdditionalSender sender = sc.get();
        org.robolectric.util.ReflectionHelpers.setField(sender, "editing", true);
        org.robolectric.util.ReflectionHelpers.setField(sender, "stakeholder", co);
        org.robolectric.util.ReflectionHelpers.callInstanceMethod(sender, "loadStakeholder");
        Spinner relation = sender.findViewById(R.id.spinner_relation);
        assertEquals("Parent", relation.getSelectedItem());
        ((Spinner) sender.findViewById(R.id.spinner_roles)).setSelection(1);
        org.robolectric.shadows.ShadowLooper.idleMainLooper();
        sender.findViewById(R.id.save_button).performClick();
        assertEquals(9, MortgageApplication.postApplication.getStakeholders().get(0).getRelationshipId().intValue());
    }

    @Test
    public void theBorrowersUploaderChoiceKeepsTheOtherSavedSubmissions() throws Exception {
        PrimaryBorrowerActivity borrower = openBorrower(fromDashboard());
        SubmissionForm cat = new SubmissionForm(); // a co-borrower's submission saved before
        cat.setCode("cat@example.com");
        HashMap<String, List<Integer>> chosen = new HashMap<>();
        chosen.put("cat@example.com", Arrays.asList(5));
        borrower.saveCachedData(new ArrayList<>(Collections.singletonList(cat)), chosen);
        // Bob uploads; his set's document 5 is among the company's out documents
        PostStakeholderDto bob = field(borrower, "stakeholder");
        bob.setEmail("bob@example.com");
        bob.setStakeholderTypeId(1);
        PostTemplateSetDto set = new PostTemplateSetDto();
        set.setId(3);
        bob.setTemplateSet(set);
        MortgageApplication app = (MortgageApplication) RuntimeEnvironment.getApplication();
        app.setOutDocuments(new ArrayList<>(Collections.singletonList(JsonUtil.getGson().fromJson("{\"Id\":5}", OutDocument.class))));
        HashMap<Integer, List<OutDocumentDto>> byStep = new HashMap<>();
        byStep.put(3, Collections.singletonList(JsonUtil.getGson().fromJson("{\"Id\":5}", OutDocumentDto.class)));
        app.setDocumentsByStep(byStep);

        // Next stops at Integer.parseInt of a blank hidden string (README): entered with the uploader step it takes next
        borrower.updateUploader(false);
        assertEquals(Arrays.asList("cat@example.com", "bob@example.com"), codes(borrower.getSavedSearches()));
        assertEquals(Arrays.asList("cat@example.com", "bob@example.com"), codes(app.getItems()));

        borrower.findViewById(R.id.upload_co_borrow_checkbox).performClick(); // Bob no longer uploads
        borrower.updateUploader(false);
        assertEquals(Arrays.asList("cat@example.com"), codes(borrower.getSavedSearches()));
        assertEquals(Arrays.asList("cat@example.com"), codes(app.getItems()));
    }

    private static List<String> codes(List<SubmissionForm> forms) {
        List<String> codes = new ArrayList<>();
        for (SubmissionForm form : forms) {
            codes.add(form.getCode());
        }
        return codes;
    }

    private static String error(android.app.Activity a, int id) {
        CharSequence e = ((EditText) a.findViewById(id)).getError();
        return e == null ? null : e.toString();
    }
}
