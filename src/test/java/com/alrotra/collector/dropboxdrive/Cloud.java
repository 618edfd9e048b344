package com.alrotra.collector.dropboxdrive;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.ListView;

import com.alrotra.collector.R;
import com.alrotra.collector.document.Docs;
import com.alrotra.collector.document.DocumentImportDialog;
import com.alrotra.collector.document.ViewDoucmentDetails;

import android.os.AsyncTask;

import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.services.drive.Drive;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import java.util.List;

/** Steps of the cloud-import tests: the drive a document's source chooser opens, and the chosen file behind the listing's stop. */
final class Cloud {

    private Cloud() {
    }

    /** Starts a drive's screen; each of its steps that reaches an online check (hidden service name, README) stops there. */
    static <T extends Activity> T start(Class<T> type, Intent intent) {
        ActivityController<T> c = Robolectric.buildActivity(type, intent);
        for (Runnable step : new Runnable[]{c::create, c::start, c::resume, c::visible}) {
            try {
                step.run();
            } catch (NullPointerException onlineCheck) {
                // NetworkUtils.isOnline
            }
        }
        return c.get();
    }

    /** Opens document 31 of application 7, its source chooser and a drive's option; returns the intent the screen sends. */
    static Intent choose(int option) throws Exception {
        ViewDoucmentDetails screen = Docs.openDetails(31, 7);
        screen.findViewById(R.id.import_button).performClick();
        shadowOf(screen.getMainLooper()).idle();
        DocumentImportDialog chooser = (DocumentImportDialog) screen.getSupportFragmentManager().findFragmentByTag("}zttr");
        chooser.getView().findViewById(option).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        if (asked != null) { // the user allows; the permission names are hidden (README), so the system's answer is given here
            screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions, new int[asked.requestedPermissions.length]);
        }
        return shadowOf(screen).getNextStartedActivity();
    }

    /**
     * The listings keep only names with hidden suffixes and build the links from hidden parts (README): the chosen file's
     * row, as the listing would add it with its drive link, goes into the screen's list and its box is ticked.
     */
    @SuppressWarnings("unchecked")
    static void tick(Activity screen, String name, String link) throws ReflectiveOperationException {
        boolean drive = screen instanceof DriveActivity;
        List<DocumentItem> items = (List<DocumentItem>) field(screen, drive ? "results" : "items").get(screen);
        DocumentItem row = new DocumentItem();
        row.setName(name);
        row.setPath(name);
        row.setParentId(link);
        items.add(row);
        DocumentListAdapter adapter = new DocumentListAdapter(screen, items, (OnItemCheckListener) screen);
        field(screen, drive ? "fileAdapter" : "adapter").set(screen, adapter);
        ListView list = screen.findViewById(R.id.documentscontainer);
        list.setAdapter(adapter);
        adapter.getView(items.size() - 1, null, list).findViewById(R.id.document_checkbox).performClick();
    }

    /**
     * Runs the Drive screen's root listing (its own start stops at the online check, README) with the Drive client the
     * task builds replaced by one for the stand-in's root URL: the app builds it for Google's root URL, and the Drive
     * library reads no root URL setting.
     */
    static void listDrive(DriveActivity screen, String rootUrl) throws ReflectiveOperationException {
        Constructor<?> c = Class.forName(DriveActivity.class.getName() + "$DriveFileListTask").getDeclaredConstructor(
                DriveActivity.class, GoogleAccountCredential.class, boolean.class, String.class, boolean.class);
        c.setAccessible(true);
        @SuppressWarnings("unchecked") AsyncTask<Void, ?, ?> task = (AsyncTask<Void, ?, ?>) c.newInstance(screen, screen.credential, false, "uxr~", true);
        field(screen, "drive").set(screen, new Drive.Builder(AndroidHttp.newCompatibleTransport(), JacksonFactory.getDefaultInstance(),
                screen.credential).setRootUrl(rootUrl).setApplicationName(screen.getString(R.string.app_name)).build());
        task.execute();
    }

    private static Field field(Activity screen, String name) throws NoSuchFieldException {
        Field f = screen.getClass().getDeclaredField(name);
        f.setAccessible(true);
        return f;
    }
}
