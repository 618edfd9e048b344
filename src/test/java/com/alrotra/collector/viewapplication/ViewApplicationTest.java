/*
 * Exercises the application view screen and the screens its drawer and pages open, against a
 * backend that already has a signed-in account. Each test stores an application through
 * ApplicationRoutes and opens a screen with its id. Where a screen's own start stops early, the
 * test calls the next step itself: onApplicationLoaded, loadApplication or the screen's network
 * step. Results are checked on the backend's stored JSON, polled with SignIn.untilPast because
 * requests finish asynchronously. The detail fragment's private application field is read by
 * reflection through get.
 */
package com.alrotra.collector.viewapplication;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.WindowManager;
import android.app.Dialog;
import android.widget.EditText;
import android.widget.Switch;
import android.widget.TextView;

import com.alrotra.collector.createapplication.ApplicationSettingsActivity;
import com.alrotra.collector.createapplication.ChangeOwenerActivity;
import com.google.gson.JsonArray;
import io.swagger.client.model.Collector;
import io.swagger.client.model.CollectorApplication;
import io.swagger.client.model.CollectorApplicationModel;
import java.util.regex.PatternSyntaxException;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import com.alrotra.collector.dashboard.DashboardActivity;

import com.alrotra.collector.editapplication.EditApplicationDetails;

import app.settings.store.AppPreferences;
import app.util.AppUtils;

import backend.BackendServer;

import com.alrotra.collector.login.SignIn;

import backend.ApplicationRoutes;

import com.alrotra.collector.R;
import com.google.gson.JsonParser;

import io.swagger.client.JsonUtil;
import io.swagger.client.model.ApplicationDto;
import io.swagger.client.model.PutApplicationDto;
import com.google.android.material.navigation.NavigationView;

import io.swagger.client.Util.SingletonToken;

import java.lang.reflect.Field;


import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

@RunWith(RobolectricTestRunner.class)
public class ViewApplicationTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // Starts a backend with an account already signed in; every test stores its applications
        // for account 1.
        server = SignIn.signedIn();
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        // Runs after the server stops so the sign-in state is not carried into the next test.
        SignIn.newProcess();
    }


    /**
     * Lets the wait lambdas read a reflected field by turning the checked IllegalAccessException
     * into an unchecked one.
     */
    private static Object get(Field f, Object target) {
        try {
            return f.get(target);
        } catch (IllegalAccessException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void viewShowsTheApplication() throws Exception {
        // One primary stakeholder and a reference number; the returned id is the one the server
        // assigned.
        int id = ApplicationRoutes.add(server, JsonParser.parseString("{\"Name\":\"Bob Lender\",\"ReferenceNumber\":\"REF-7\","
                + "\"Stakeholders\":[{\"Name\":\"Bob\",\"Surname\":\"Lender\",\"IsPrimary\":true,\"StakeholderTypeId\":1}]}").getAsJsonObject(), 1);
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ViewApplicationActivity.class)
                .putExtra(AppUtils.viewApplicationIdKey, id);
        ActivityController<ViewApplicationActivity> c = Robolectric.buildActivity(ViewApplicationActivity.class, intent);
        try {
            c.setup();
        } catch (NullPointerException onlineCheckStop) {
            // the details fragment asks NetworkUtils.isOnline, a hidden service (README): entered with the online load
        }
        // The details fragment lives in contentFrame; false asks for a plain load, while true
        // further down is the refresh.
        ApplicationDetailFragment2 details = (ApplicationDetailFragment2) c.get().getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        details.loadApplication(false);
        // application is private and set only when the load's answer arrives, so a non-null value
        // signals that the load finished.
        Field loaded = ApplicationDetailFragment2.class.getDeclaredField("application");
        loaded.setAccessible(true);
        SignIn.untilPast(() -> get(loaded, details) != null);
        ApplicationDto shown = (ApplicationDto) loaded.get(details);
        assertEquals(Integer.valueOf(id), shown.getId());
        assertEquals("REF-7", shown.getReferenceNumber());

        // watch: the screen's onWatchClicked asks isOnline too; entered with its online step
        details.toggleWatch();
        // On an unwatched application toggleWatch turns watching on, which the stored IsWatcher
        // flag shows.
        SignIn.untilPast(() -> ApplicationRoutes.stored(server, id).get("IsWatcher").getAsBoolean());
        assertTrue(ApplicationRoutes.stored(server, id).get("IsWatcher").getAsBoolean());

        // unwatch: the reload shows the watched application, and the same toggle now unwatches it
        details.loadApplication(false);
        // Polls until the reloaded copy shows the watch, because the same toggleWatch call has to
        // find it watched before it unwatches.
        SignIn.untilPast(() -> ((ApplicationDto) get(loaded, details)).getIsWatcher());
        details.toggleWatch();
        SignIn.untilPast(() -> !ApplicationRoutes.stored(server, id).get("IsWatcher").getAsBoolean());
        assertFalse(ApplicationRoutes.stored(server, id).get("IsWatcher").getAsBoolean());
    }

    @Test
    public void publishEndsTheDraftAndDeleteRemovesIt() throws Exception {
        // a draft with its drawer actions allowed (action keys and draft status hidden: copied as written)
        int id = ApplicationRoutes.add(server, JsonParser.parseString("{\"Name\":\"Bob Lender\",\"ApplicationStatus\":\"}zzuy\",\"IsDraft\":true,"
                + "\"Actions\":{\"}zzts\":\"1\",\"}zztr\":\"1\",\"}zzu{\":\"1\",\"}zzuz\":\"1\"},\"Stakeholders\":[]}").getAsJsonObject(), 1);
        ActivityController<ViewApplicationActivity> c = Robolectric.buildActivity(ViewApplicationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ViewApplicationActivity.class).putExtra(AppUtils.viewApplicationIdKey, id));
        try {
            c.setup();
        } catch (NullPointerException onlineCheckStop) {
            // the details' online check (README)
        }
        ViewApplicationActivity screen = c.get();
        // the details' load stops at trackEvent (README); entered with the listener call populateApplication makes
        screen.onApplicationLoaded(JsonUtil.getGson().fromJson(ApplicationRoutes.stored(server, id), ApplicationDto.class));
        NavigationView drawer = screen.findViewById(R.id.nav_view);
        // Publish is shown only because the stored draft's actions allow it.
        assertTrue(drawer.getMenu().findItem(R.id.nav_publish).isVisible());

        // Performs publish's network step; the stored IsDraft flag turning false shows that the
        // draft was published.
        screen.fetchEditableApplication(); // publish's online step
        SignIn.untilPast(() -> !ApplicationRoutes.stored(server, id).get("IsDraft").getAsBoolean());
        assertFalse(ApplicationRoutes.stored(server, id).get("IsDraft").getAsBoolean());

        // The stored application disappears, so stored returns null.
        screen.deleteApplication(); // the confirmed delete's online step
        SignIn.untilPast(() -> ApplicationRoutes.stored(server, id) == null);
        assertNull(ApplicationRoutes.stored(server, id));
    }

    /** The view screen of a stored application, entered behind its load's stops with the listener call populateApplication makes. */
    private ViewApplicationActivity view(int id) {
        // Setup throws at the details' online check; the screen object is still usable afterwards.
        ActivityController<ViewApplicationActivity> c = Robolectric.buildActivity(ViewApplicationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), ViewApplicationActivity.class).putExtra(AppUtils.viewApplicationIdKey, id));
        try {
            c.setup();
        } catch (NullPointerException onlineCheckStop) {
            // the details' online check (README)
        }
        // Feeds the stored application to the screen as the load would have, so its drawer items
        // are set from the application's actions.
        c.get().onApplicationLoaded(JsonUtil.getGson().fromJson(ApplicationRoutes.stored(server, id), ApplicationDto.class));
        return c.get();
    }

    /**
     * Allows the drawer entries and actions used by the tests below; keys copied as the screen
     * compares them.
     */
    private static final String ACTIONS = "\"Actions\":{\"}zzts\":\"1\",\"}zztr\":\"1\",\"}zzu{\":\"1\",\"}zzuz\":\"1\",\"}z{}x\":\"1\",\"}z{|x\":\"1\",\"}zzus\":\"1\"}";

    @Test
    public void groupsCompleteAndIncompleteAndTheRefreshShowsThem() throws Exception {
        // group statuses the screen compares are hidden: copied as written (reopenable, complete)
        int id = ApplicationRoutes.add(server, JsonParser.parseString("{\"Name\":\"Bob Lender\",\"ApplicationStatus\":\"Open\"," + ACTIONS + ",\"Stakeholders\":[{\"Name\":\"Bob\","
                + "\"DocumentGroups\":[{\"Id\":41,\"Name\":\"Income\",\"DocumentGroupStatus\":\"}zz{z\",\"Documents\":[]}],\"Companies\":[{\"Name\":\"Bob Pty\","
                + "\"DocumentGroups\":[{\"Id\":42,\"Name\":\"Tax\",\"DocumentGroupStatus\":\"~xtu\",\"Documents\":[]}]}]}]}").getAsJsonObject(), 1);
        // view opens the screen, and the fragment then loads on its own so its application field
        // gets set.
        ApplicationDetailFragment2 details = (ApplicationDetailFragment2) view(id).getSupportFragmentManager().findFragmentById(R.id.contentFrame);
        Field loaded = ApplicationDetailFragment2.class.getDeclaredField("application");
        loaded.setAccessible(true);
        details.loadApplication(false);
        SignIn.untilPast(() -> get(loaded, details) != null);
        // the group rows are inflated through a hidden service name (README): entered with the call their boxes make
        details.updateDocumentGroup(41, "}zz{z");
        details.updateDocumentGroup(42, "~xtu");
        // One request per call to the document-group route; both must finish before the refresh,
        // or it could read the old statuses.
        SignIn.untilPast(() -> server.requests().stream().filter(r -> r.path.startsWith("/api/DocumentGroups/")).count() == 2);
        // the refresh (its online step): the reload shows both groups' new status
        details.loadApplication(true);
        // Path: first stakeholder, then its first group; the company's group sits one level
        // deeper, under the stakeholder's first company.
        SignIn.untilPast(() -> ((ApplicationDto) get(loaded, details)).getStakeholders().get(0).getDocumentGroups().get(0).getDocumentGroupStatus().equals("Complete"));
        assertEquals("Incomplete", ((ApplicationDto) loaded.get(details)).getStakeholders().get(0).getCompanies().get(0).getDocumentGroups().get(0).getDocumentGroupStatus());
    }

    @Test
    public void editDetailsSavesNameAndReference() throws Exception {
        int id = ApplicationRoutes.add(server, JsonParser.parseString("{\"Name\":\"Bob Lender\",\"ReferenceNumber\":\"REF-7\",\"ApplicationStatus\":\"Open\","
                + ACTIONS + ",\"Stakeholders\":[]}").getAsJsonObject(), 1);
        ViewApplicationActivity screen = view(id);
        ((NavigationView) screen.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_edit_application_details, 0);
        // The edit screen is opened from the intent the drawer item started.
        EditApplicationDetails edit = SignIn.open(EditApplicationDetails.class, shadowOf(screen).getNextStartedActivity());
        // onCreate stops reading the settings from the blank-keyed AppPreferences slot (README), before it fills the fields
        ((EditText) edit.findViewById(R.id.edt_name)).setText("Bob and Sue Lender");
        ((EditText) edit.findViewById(R.id.edt_ref)).setText("REF-8");
        try {
            edit.findViewById(R.id.nextButton).performClick();
        } catch (IllegalArgumentException dateFormatStop) {
            // the check formats today with the hidden date format (README): entered with the request submitForm then builds
        }
        // Both private fields are set by hand, because the check stops before the request is
        // built.
        Field app = EditApplicationDetails.class.getDeclaredField("application"), put = EditApplicationDetails.class.getDeclaredField("putApplication");
        app.setAccessible(true);
        put.setAccessible(true);
        ApplicationDto dto = (ApplicationDto) app.get(edit);
        dto.setName("Bob and Sue Lender");
        dto.setReferenceNumber("REF-8");
        // putApplication is the body sendUpdate sends: the edited dto converted to the PUT model
        // through JSON.
        put.set(edit, JsonUtil.deserializeToObjectTypecast(JsonUtil.serialize(dto), PutApplicationDto.class));
        edit.sendUpdate(); // the online step
        // Once the answer arrives the screen starts the view screen again; that intent must carry
        // the same application id.
        SignIn.untilPast(() -> shadowOf(edit).peekNextStartedActivity() != null); // the answer takes the user back
        assertEquals("REF-8", ApplicationRoutes.stored(server, id).get("ReferenceNumber").getAsString());
        assertEquals("Bob and Sue Lender", ApplicationRoutes.stored(server, id).get("Name").getAsString());
        assertEquals(id, shadowOf(edit).getNextStartedActivity().getIntExtra(AppUtils.viewApplicationIdKey, 0));
    }

    @Test
    public void settingsOfTheApplicationAreSaved() throws Exception {
        // the six setting keys and the on/off values are hidden: copied as written
        int id = ApplicationRoutes.add(server, JsonParser.parseString("{\"Name\":\"Bob Lender\",\"ApplicationStatus\":\"Open\"," + ACTIONS + ",\"Stakeholders\":[],"
                + "\"Settings\":[{\"Key\":\"}z{t}\",\"Value\":\"3\",\"Description\":\"Every n days\"},{\"Key\":\"}z{t|\",\"Value\":\"tzz\"},"
                + "{\"Key\":\"}z{ts\",\"Value\":\"tzz\"},{\"Key\":\"}z{tr\",\"Value\":\"tzz\"},{\"Key\":\"}z{u{\",\"Value\":\"tzz\"},{\"Key\":\"}z{uz\",\"Value\":\"tzz\"}]}").getAsJsonObject(), 1);
        ViewApplicationActivity screen = view(id);
        ((NavigationView) screen.findViewById(R.id.nav_view)).getMenu().performIdentifierAction(R.id.nav_edit_application_settings, 0);
        ApplicationSettingsActivity settings = SignIn.open(ApplicationSettingsActivity.class, shadowOf(screen).getNextStartedActivity());
        // Called directly because onCreate stops at its online check; false asks for a plain load.
        settings.fetchSettings(false); // behind onCreate's online check (README)
        EditText days = settings.findViewById(R.id.edt_due_date_frequency);
        // The field is filled from the settings answer with the stored frequency, 3.
        SignIn.untilPast(() -> days.getText().toString().equals("3"));
        assertEquals("Every n days", ((TextView) settings.findViewById(R.id.notification_frequency_desc)).getText().toString());
        days.setText("5");
        ((Switch) settings.findViewById(R.id.swi_daily_summary)).setChecked(true);
        try {
            settings.findViewById(R.id.settings_save).performClick();
        } catch (NullPointerException onlineCheckStop) {
            // README: entered with the upload
        }
        // Called directly because the save click stops at its online check.
        settings.uploadSettings();
        SignIn.untilPast(() -> shadowOf(settings).peekNextStartedActivity() != null);
        // After saving, the screen opens the view screen again for the same id.
        assertEquals(id, shadowOf(settings).getNextStartedActivity().getIntExtra(AppUtils.viewApplicationIdKey, 0));
        JsonArray stored = ApplicationRoutes.stored(server, id).getAsJsonArray("Settings");
        // Setting 0 holds the new frequency; turning on the daily-summary switch changes setting
        // 5's value, while setting 4 keeps its stored one.
        assertEquals("5", stored.get(0).getAsJsonObject().get("Value").getAsString());
        assertEquals("{r{", stored.get(5).getAsJsonObject().get("Value").getAsString());
        assertEquals("tzz", stored.get(4).getAsJsonObject().get("Value").getAsString());
    }

    @Test
    public void changeOwnerReallocatesTheApplication() throws Exception {
        server.addUser("carl@example.com", "secret2", "Carl", "Closer");
        int id = ApplicationRoutes.add(server, JsonParser.parseString("{\"Name\":\"Bob Lender\",\"ApplicationStatus\":\"Open\"," + ACTIONS + ",\"Stakeholders\":[],"
                + "\"Collectors\":[{\"Id\":1,\"NameSurname\":\"Ann Broker\",\"IsOwner\":true,\"IsCreator\":true}]}").getAsJsonObject(), 1);
        ApplicationDto dto = JsonUtil.getGson().fromJson(ApplicationRoutes.stored(server, id), ApplicationDto.class);
        // the page's change-owner row, as its onClick sends it (the page stops drawing at a hidden date format, README)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ChangeOwenerActivity.class).putExtra("\u007fyz{", dto).putExtra("}{sxs", id);
        // The intent carries the stored dto and the id under the keys the screen reads.
        ChangeOwenerActivity owner = SignIn.open(ChangeOwenerActivity.class, intent);
        // Called directly because onCreate stops at its online check.
        owner.loadCollectors(); // behind onCreate's online check
        // The owner's name appears once the collectors have loaded.
        SignIn.untilPast(() -> ((TextView) owner.findViewById(R.id.profile_owner_name)).getText().toString().equals("Ann Broker"));
        // Position 1 is the other account, the second user added (id 2), which the stored OwnerId
        // must then equal.
        owner.onCollectorSelected(1);
        try {
            owner.findViewById(R.id.next_button).performClick();
        } catch (NullPointerException onlineCheckStop) {
            // README: entered with the reallocation
        }
        // Called directly because the next button stops at its online check.
        owner.reallocateApplication();
        SignIn.untilPast(() -> ApplicationRoutes.stored(server, id).get("OwnerId").getAsInt() == 2);
        // The server fills in the new owner's display name along with the id.
        assertEquals("Carl Closer", ApplicationRoutes.stored(server, id).get("OwnerNameSurname").getAsString());
    }

    @Test
    public void shareWithAColleagueAndANewContact() throws Exception {
        server.addUser("carl@example.com", "secret2", "Carl", "Closer");
        server.addUser("dee@example.com", "secret3", "Dee", "Dealer");
        // Only the third account is on the application at the start, not as owner.
        int id = ApplicationRoutes.add(server, JsonParser.parseString("{\"Name\":\"Bob Lender\",\"Stakeholders\":[],"
                + "\"Collectors\":[{\"Id\":3,\"Email\":\"dee@example.com\",\"NameSurname\":\"Dee Dealer\",\"IsOwner\":false}]}").getAsJsonObject(), 1);
        // the page's share row, as its onClick sends it (README)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewShareApplicationActivity.class).putExtra("}{s}y", Boolean.parseBoolean("\u007fzw~")).putExtra("}{sxs", id);
        NewShareApplicationActivity share = SignIn.open(NewShareApplicationActivity.class, intent);
        // Called directly because onCreate stops at its online check.
        share.loadCollectors(true); // behind onCreate's online check
        SignIn.untilPast(() -> share.shareAdapter != null);
        // Only position 1 starts selected, the account already on the application; the clicks
        // below select 0 and deselect 1.
        assertEquals(java.util.Arrays.asList(1), share.shareAdapter.getSelectedPositions());
        share.onItemClick(0); // Carl
        share.onItemClick(1); // not Dee any more
        share.findViewById(R.id.add_contact).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.edit_firstname)).setText("Eve");
        ((EditText) dialog.findViewById(R.id.edit_lastname)).setText("Early");
        ((EditText) dialog.findViewById(R.id.contact_email)).setText("eve@example.com");
        try {
            dialog.findViewById(R.id.btn_submit).performClick();
        } catch (PatternSyntaxException emailPatternStop) {
            // the hidden e-mail pattern (README): entered with what a valid new address does
        }
        // The address is not in the list yet, which a new contact must meet before it is added.
        assertFalse(share.isEmailAlreadyAdded("eve@example.com"));
        // Builds the model a valid new contact becomes, with the Collector nested in a
        // CollectorApplication, nested in turn in a CollectorApplicationModel.
        Collector eve = new Collector();
        eve.setName("Eve");
        eve.setSurname("Early");
        eve.setEmail("eve@example.com");
        CollectorApplication ca = new CollectorApplication();
        ca.setCollector(eve);
        CollectorApplicationModel model = new CollectorApplicationModel();
        model.setCollectorApplication(ca);
        share.shareAdapter.addItem(model);
        try {
            share.findViewById(R.id.next_button).performClick();
        } catch (NullPointerException onlineCheckStop) {
            // README: entered with the update
        }
        // Called directly because the next button stops at its online check.
        share.updateApplicationCollectors();
        // Two collectors remain, the selected colleague and the new contact, and the deselected
        // account is gone.
        SignIn.untilPast(() -> ApplicationRoutes.stored(server, id).getAsJsonArray("Collectors").size() == 2
                && !ApplicationRoutes.stored(server, id).toString().contains("dee@"));
        assertTrue(ApplicationRoutes.stored(server, id).toString().contains("carl@example.com"));
        assertTrue(ApplicationRoutes.stored(server, id).toString().contains("eve@example.com"));
    }

    @Test
    public void aGroupGoneMeanwhileTakesTheUserHome() throws Exception {
        int id = ApplicationRoutes.add(server, JsonParser.parseString("{\"Name\":\"Bob Lender\",\"ApplicationStatus\":\"Open\"," + ACTIONS + ",\"Stakeholders\":[]}").getAsJsonObject(), 1);
        ViewApplicationActivity screen = view(id);
        ((ApplicationDetailFragment2) screen.getSupportFragmentManager().findFragmentById(R.id.contentFrame)).updateDocumentGroup(99, "}zz{z");
        // The error answer starts the dashboard and shows the generic error toast.
        SignIn.untilPast(() -> shadowOf(screen).peekNextStartedActivity() != null);
        assertEquals(DashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
        assertEquals(screen.getString(R.string.oops_error), ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void aFailedLoadLeavesTheScreenUsable() throws Exception {
        int id = ApplicationRoutes.add(server, JsonParser.parseString("{\"Name\":\"Bob Lender\",\"ApplicationStatus\":\"Open\"," + ACTIONS + ",\"Stakeholders\":[]}").getAsJsonObject(), 1);
        ViewApplicationActivity screen = view(id);
        // Stopping the backend makes the next load fail to connect.
        server.stop(); // the server cannot be reached
        ((ApplicationDetailFragment2) screen.getSupportFragmentManager().findFragmentById(R.id.contentFrame)).loadApplication(false);
        // The failure is reported by a toast, so this waits for one.
        SignIn.waitFor(() -> ShadowToast.getLatestToast() != null);
        // FLAG_NOT_TOUCHABLE is cleared, so the failed load did not leave the window ignoring
        // touches.
        assertEquals(0, screen.getWindow().getAttributes().flags & WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE);
        // Back from the view screen goes to the dashboard.
        screen.onBackPressed();
        assertEquals(DashboardActivity.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void settingsWithoutAFrequencyAreNotSent() throws Exception {
        // Only the frequency setting is stored, with value 3.
        int id = ApplicationRoutes.add(server, JsonParser.parseString("{\"Name\":\"Bob Lender\",\"Settings\":[{\"Key\":\"}z{t}\",\"Value\":\"3\"}]}").getAsJsonObject(), 1);
        ApplicationSettingsActivity settings = SignIn.open(ApplicationSettingsActivity.class, new Intent(RuntimeEnvironment.getApplication(),
                ApplicationSettingsActivity.class).putExtra("}zzt~", true).putExtra("}{sxs", id));
        settings.fetchSettings(false);
        EditText days = settings.findViewById(R.id.edt_due_date_frequency);
        // Waits until the loaded frequency fills the field, so clearing it below is not
        // overwritten by a late answer.
        SignIn.untilPast(() -> days.getText().length() > 0);
        days.setText("");
        // With the field empty, the form check fails before any online step, so this click does
        // not throw.
        settings.findViewById(R.id.settings_save).performClick();
        // The field shows the days error instead.
        assertEquals(settings.getString(R.string.days_error), days.getError().toString());
        // No settings POST reached the backend.
        assertFalse(server.requests().stream().anyMatch(r -> r.path.endsWith("/Settings") && r.method.equals("POST")));
    }

    @Test
    public void aColleagueGoneInactiveIsRefusedAsOwner() throws Exception {
        server.addUser("carl@example.com", "secret2", "Carl", "Closer");
        // Account 1 is the only collector and the owner.
        int id = ApplicationRoutes.add(server, JsonParser.parseString("{\"Name\":\"Bob Lender\",\"Collectors\":[{\"Id\":1,\"IsOwner\":true}]}").getAsJsonObject(), 1);
        ChangeOwenerActivity owner = SignIn.open(ChangeOwenerActivity.class, new Intent(RuntimeEnvironment.getApplication(), ChangeOwenerActivity.class)
                .putExtra("\u007fyz{", JsonUtil.getGson().fromJson(ApplicationRoutes.stored(server, id), ApplicationDto.class)).putExtra("}{sxs", id));
        owner.loadCollectors();
        // The parent layout becomes visible once the collectors have loaded.
        SignIn.untilPast(() -> owner.findViewById(R.id.parent).getVisibility() == android.view.View.VISIBLE);
        // The second account's state changes only after the list has loaded, so the screen still
        // offers it as a choice.
        server.setAccountState("carl@example.com", false, true);
        owner.onCollectorSelected(1);
        owner.reallocateApplication();
        SignIn.untilPast(() -> ShadowToast.getTextOfLatestToast() != null);
        // The server's refusal is shown as a toast.
        assertEquals("No active collector 2.", ShadowToast.getTextOfLatestToast());
        // The owner stays account 1, and no next screen is started.
        assertEquals(1, ApplicationRoutes.stored(server, id).get("OwnerId").getAsInt());
        assertNull(shadowOf(owner).getNextStartedActivity());
    }

    @Test
    public void shareNextBeforeTheListLoadedReloadsIt() throws Exception {
        server.addUser("carl@example.com", "secret2", "Carl", "Closer");
        int id = ApplicationRoutes.add(server, JsonParser.parseString("{\"Name\":\"Bob Lender\",\"Stakeholders\":[]}").getAsJsonObject(), 1);
        NewShareApplicationActivity share = SignIn.open(NewShareApplicationActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), NewShareApplicationActivity.class).putExtra("}{sxs", id));
        // Called before any load, so shareAdapter is still null at this point.
        share.updateApplicationCollectors(); // Next's online step, before onCreate's load (behind its online check) came
        // The call leads to a list being loaded, and this waits for its adapter.
        SignIn.waitFor(() -> share.shareAdapter != null);
        // The loaded list holds one entry.
        assertEquals(1, share.shareAdapter.getItemCount());
        // No collectors POST was sent, so nothing was saved from the empty state.
        assertFalse(server.requests().stream().anyMatch(r -> r.path.endsWith("/Collectors") && r.method.equals("POST")));
    }
}
