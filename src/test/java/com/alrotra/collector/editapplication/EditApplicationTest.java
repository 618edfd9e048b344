/*
 * Robolectric tests for editing an existing application against the test backend. They check that
 * the mortgage editor's Next sends a PUT and opens the view screen, that saving a document set for
 * the second stakeholder keeps her hand-picked groups and leaves the first stakeholder's data
 * unchanged, and that the all-documents screen maps hand-picked templates. The activities are
 * built directly from the intents the app would send; where create throws partway, the exception
 * is caught and the test calls the step the screen would take next itself. saveSuesDocumentSet
 * fills the id, setId and bob fields that its callers then assert against.
 */
package com.alrotra.collector.editapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import app.settings.store.AppPreferences;
import app.util.AppUtils;

import backend.ApplicationRoutes;
import backend.BackendServer;
import backend.WizardRoutes;

import com.alrotra.collector.R;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.login.SignIn;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import io.swagger.client.JsonUtil;
import io.swagger.client.model.ApplicationDto;
import io.swagger.client.model.PutApplicationDto;
import io.swagger.client.model.StakeholderApplicationDto;
import io.swagger.client.model.TemplateGroupDto;
import io.swagger.client.model.TemplateSetDto;

import java.util.HashMap;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class EditApplicationTest {

    private BackendServer server;
    /**
     * id and setId are set by saveSuesDocumentSet; nextSendsTheEditedApplication uses its own
     * local id instead.
     */
    private int id, setId;
    /**
     * Bob's stored JSON before the save, compared afterwards to prove saving Sue's set leaves him
     * unchanged.
     */
    private JsonObject bob;

    @Before
    public void setUp() throws Exception {
        server = SignIn.signedIn();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        SignIn.newProcess();
    }

    /** The editor as openMortgageEditor opens it (that step stops at trackEvent before, README), entered behind its stop. */
    private NewMortgageActivity editor(int id) {
        // The stored application JSON is read back through the client's Gson into the model the
        // app works with.
        ApplicationDto dto = JsonUtil.getGson().fromJson(ApplicationRoutes.stored(server, id), ApplicationDto.class);
        // Serializing the ApplicationDto and reading it back as a PutApplicationDto builds the
        // static edit copy the editor sends; a test can change it before pressing Next.
        MortgageApplication.putApplication = (PutApplicationDto) JsonUtil.deserializeToObjectTypecast(JsonUtil.serialize(dto), PutApplicationDto.class);
        // The application singleton is marked launched and given the DTO and its index, the state
        // the editor reads in onCreate.
        MortgageApplication app = (MortgageApplication) RuntimeEnvironment.getApplication();
        app.setLaunched(true);
        app.setApplication(dto);
        app.setActiveIndex(id);
        // no tour running: its flag shares the blank-keyed slot with the headers, so onCreate stops reading those (README)
        AppPreferences.getInstance(app).setFlag(false);
        ActivityController<NewMortgageActivity> c = Robolectric.buildActivity(NewMortgageActivity.class,
                new Intent(app, NewMortgageActivity.class).putExtra("}zzu}", true).putExtra("}zzu|", id));
        try {
            // create throws ClassCastException partway through, so initViews is called afterwards
            // to finish wiring the views and buttons.
            c.create();
        } catch (ClassCastException headersStop) {
            // entered with the step onCreate takes next
        }
        c.get().initViews();
        return c.get();
    }

    @Test
    public void nextSendsTheEditedApplication() throws Exception {
        int id = ApplicationRoutes.add(server, JsonParser.parseString("{\"Name\":\"Bob Lender\",\"ReferenceNumber\":\"REF-7\","
                + "\"ApplicationStatus\":\"Open\",\"Stakeholders\":[]}").getAsJsonObject(), 1);
        NewMortgageActivity editor = editor(id);
        // The change is made on the static PUT copy, because that copy is what Next sends.
        MortgageApplication.putApplication.setReferenceNumber("REF-8");
        editor.findViewById(R.id.next_button).performClick();
        // Waits for the save round trip to finish, which is signalled by the next activity being
        // started.
        SignIn.untilPast(() -> shadowOf(editor).peekNextStartedActivity() != null);
        Intent view = shadowOf(editor).getNextStartedActivity();
        assertEquals(ViewApplicationActivity.class.getName(), view.getComponent().getClassName());
        assertEquals(id, view.getIntExtra(AppUtils.viewApplicationIdKey, 0));
        assertEquals("REF-8", ApplicationRoutes.stored(server, id).get("ReferenceNumber").getAsString());
        // The edit must go out as a PUT to the V2 endpoint of this id, and the next assertion
        // rules out any POST that would create a new application.
        assertTrue(server.requests().stream().anyMatch(r -> r.method.equals("PUT") && r.path.equals("/api/Applications/" + id + "/V2")));
        assertFalse(server.requests().stream().anyMatch(r -> r.method.equals("POST") && r.path.contains("Applications")));
    }

    @SuppressWarnings("unchecked")
    private static <T> T field(Object o, String name) throws ReflectiveOperationException {
        java.lang.reflect.Field f = DocumentSet1Activity.class.getDeclaredField(name);
        f.setAccessible(true);
        return (T) f.get(o);
    }

    @Test
    public void documentSetOfAStakeholderWithoutGroupsIsSaved() throws Exception {
        DocumentSet1Activity sets = saveSuesDocumentSet("[]");
        Intent back = shadowOf(sets).getNextStartedActivity();
        assertEquals(ViewApplicationActivity.class.getName(), back.getComponent().getClassName());
        assertEquals(id, back.getIntExtra(AppUtils.viewApplicationIdKey, 0));
        JsonObject stored = ApplicationRoutes.stored(server, id);
        // Index 1 is Sue; her saved entry must carry the chosen set and its Income group.
        JsonObject sue = stored.getAsJsonArray("Stakeholders").get(1).getAsJsonObject();
        assertEquals(setId, sue.get("TemplateSetId").getAsInt());
        JsonObject group = sue.getAsJsonArray("DocumentGroups").get(0).getAsJsonObject();
        assertEquals("Income", group.get("Name").getAsString());
        // The two documents are the Payslip and Bank statement templates the Income group was
        // created with.
        assertEquals(2, group.getAsJsonArray("Documents").size());
        // Bob's whole stakeholder object must equal the snapshot taken before the save.
        assertEquals(bob, stored.getAsJsonArray("Stakeholders").get(0));
    }

    @Test
    public void aStakeholdersHandPickedGroupIsKeptWhenItsSetIsSaved() throws Exception {
        saveSuesDocumentSet("[{\"Id\":51,\"Name\":\"Extra\",\"IsManuallySelected\":true,\"Documents\":[{\"Id\":61,\"TemplateId\":9,\"Name\":\"Visa\"}]}]");
        JsonArray groups = ApplicationRoutes.stored(server, id).getAsJsonArray("Stakeholders").get(1).getAsJsonObject().getAsJsonArray("DocumentGroups");
        // Sue's hand-picked Extra group is kept first, and the chosen set's Income group is added
        // after it, giving 2 groups.
        assertEquals(2, groups.size());
        assertEquals("Extra", groups.get(0).getAsJsonObject().get("Name").getAsString());
        assertEquals("Visa", groups.get(0).getAsJsonObject().getAsJsonArray("Documents").get(0).getAsJsonObject().get("Name").getAsString());
        assertEquals("Income", groups.get(1).getAsJsonObject().get("Name").getAsString());
    }

    @Test
    public void aStakeholdersHandPickedDocumentsStartTickedAmongAllDocuments() throws Exception {
        AppUtils.saveStakeholderTypeData("[{\"Id\":1,\"Description\":\"Borrower\",\"IndividualCompany\":0}]", RuntimeEnvironment.getApplication());
        // The Visa template's id is also used as the TemplateId of Sue's hand-picked document, so
        // the screen can match it.
        int visa = WizardRoutes.addTemplate(server, "Visa", false, 1);
        StakeholderApplicationDto sue = JsonUtil.getGson().fromJson("{\"Name\":\"Sue\",\"StakeholderTypeId\":1,\"DocumentGroups\":[{\"Id\":51,\"Name\":\"Extra\","
                + "\"IsManuallySelected\":true,\"Documents\":[{\"Id\":61,\"TemplateId\":" + visa + ",\"Name\":\"Visa\"}]}]}", StakeholderApplicationDto.class);
        // the intent a group's add button on the edit document-set screen sends (its cards stop at a hidden inflater, README)
        Intent open = new Intent(RuntimeEnvironment.getApplication(), AllDocumentActivity.class)
                .putExtra(AppUtils.stakeHolderKey, sue).putExtra("}{s|r", true).putExtra("}z{u|", 1);
        SignIn.open(AllDocumentActivity.class, open);
        MortgageApplication app = (MortgageApplication) RuntimeEnvironment.getApplication();
        // Polls until the screen has loaded the templates and put the Visa id into the
        // application's id map.
        SignIn.untilPast(() -> app.getIdMap() != null && app.getIdMap().containsKey(visa));
        // The hand-picked template maps to its own id, which is what marks it as ticked.
        assertEquals(Integer.valueOf(visa), app.getIdMap().get(visa));
    }

    /**
     * Bob with a tax group and Sue with the given groups; Sue's "select a document set" row, the Home loan set with its
     * Income group chosen, and Save, up to the way back the app takes once the PUT is stored.
     */
    private DocumentSet1Activity saveSuesDocumentSet(String suesGroups) throws Exception {
        AppUtils.saveStakeholderTypeData("[{\"Id\":1,\"Description\":\"Borrower\",\"IndividualCompany\":0}]", RuntimeEnvironment.getApplication());
        // Creates the Home loan set with one Income group for stakeholder type 1, holding the
        // Payslip and Bank statement templates.
        setId = WizardRoutes.addTemplateSet(server, "Home loan", "Income", new int[] {1}, "Payslip", "Bank statement");
        // Bob is primary with a Tax group; Sue can edit her template set and gets the groups
        // passed in.
        id = ApplicationRoutes.add(server, JsonParser.parseString("{\"Name\":\"Bob Lender\",\"ApplicationStatus\":\"Open\",\"Stakeholders\":["
                + "{\"Name\":\"Bob\",\"IsPrimary\":true,\"StakeholderTypeId\":1,\"DocumentGroups\":[{\"Id\":41,\"Name\":\"Tax\",\"IsManuallySelected\":false,\"Documents\":[]}]},"
                + "{\"Name\":\"Sue\",\"IsPrimary\":false,\"StakeholderTypeId\":1,\"CANEDITTEMPLATESET\":true,\"DocumentGroups\":" + suesGroups + "}]}").getAsJsonObject(), 1);
        bob = ApplicationRoutes.stored(server, id).getAsJsonArray("Stakeholders").get(0).getAsJsonObject();
        // the intent the view's "select a document set" row sends for Sue (its rows stop at a hidden inflater, README)
        Intent open = new Intent(RuntimeEnvironment.getApplication(), DocumentSet1Activity.class).putExtra("}{s~r", 1).putExtra("}z{~z", true)
                .putExtra("\u007fyz{", JsonUtil.getGson().fromJson(ApplicationRoutes.stored(server, id), ApplicationDto.class));
        // Writing the intent to a Parcel and reading it back makes the activity receive its extras
        // through their Parcelable code, as a real delivery would.
        android.os.Parcel parcel = android.os.Parcel.obtain(); // delivered as Android hands it over, parcelled
        open.writeToParcel(parcel, 0);
        parcel.setDataPosition(0);
        open = Intent.CREATOR.createFromParcel(parcel);
        AppPreferences.getInstance(RuntimeEnvironment.getApplication()).setFlag(false); // no tour: its flag shares the blank-keyed slot (README)
        ActivityController<DocumentSet1Activity> c = Robolectric.buildActivity(DocumentSet1Activity.class, open);
        try {
            // create throws NullPointerException at its online check, so loadTemplateSets is
            // called directly afterwards.
            c.create();
        } catch (NullPointerException onlineStop) {
            // NetworkUtils.isOnline (README): entered with the load it runs when online
        }
        DocumentSet1Activity sets = c.get();
        sets.loadTemplateSets();
        android.widget.Spinner spinner = sets.findViewById(R.id.spinner_loan);
        // Two spinner entries mean the sets have loaded, with Home loan at position 1.
        SignIn.untilPast(() -> spinner.getCount() == 2);
        assertEquals("Home loan", spinner.getItemAtPosition(1));
        try {
            sets.loadTemplateSet(setId); // picking it asks isOnline again: entered with its online load
            // Polls until the static templateSetId shows that the set was loaded.
            SignIn.untilPast(() -> DocumentSet1Activity.templateSetId == setId);
        } catch (NullPointerException hiddenInflater) {
            // the group cards ask for a hidden inflater service (README)
        }
        // behind the stopped cards: what the group's check box does (the group and its default templates chosen)
        TemplateGroupDto income = ((TemplateSetDto) field(sets, "templateSet")).getTemplateGroupDtos().get(0);
        ((HashMap<Integer, TemplateGroupDto>) field(sets, "selectedTemplateGroups")).put(income.getId(), income);
        ((HashMap<Integer, Object>) field(sets, "selectedTemplates")).put(income.getId(), new java.util.ArrayList<>(income.getTemplateDtos()));
        try {
            // Save first puts the chosen groups on Sue, then stops at the online check with a
            // NullPointerException; the PUT is sent by calling saveApplicationToServer directly.
            sets.findViewById(R.id.save_button).performClick();
        } catch (NullPointerException onlineStop) {
            // the groups are on Sue; the PUT waits behind isOnline: entered with it
        }
        sets.saveApplicationToServer();
        // Returns once the save has started the screen's next activity, so callers can inspect
        // that intent and the stored data.
        SignIn.untilPast(() -> shadowOf(sets).peekNextStartedActivity() != null);
        return sets;
    }
}
