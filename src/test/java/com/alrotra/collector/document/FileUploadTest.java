/*
 * Follows a device file from local storage to the server. The test writes a small PDF into the
 * emulated external storage, opens document 31 and picks the file source in the import dialog. It
 * then answers the permission request, checks that the file chooser lists the folder, uploads the
 * file and reads the result from the server. The stored document and the recorded requests show
 * the image, the new status and the sent bytes.
 */
package com.alrotra.collector.document;

import com.alrotra.collector.login.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.pm.PackageManager;
import android.os.Environment;
import android.widget.ListView;

import backend.BackendServer;
import backend.DocumentRoutes;

import com.alrotra.collector.R;
import com.alrotra.collector.filechooser.FileChooser;
import com.alrotra.collector.filechooser.FileItem;

import app.util.AppUtils;

import com.google.gson.JsonObject;

import java.io.File;
import java.nio.file.Files;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class FileUploadTest {

    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        server = SignIn.signedIn();
        JsonObject doc = DocumentRoutes.seedDocument(server, 7, 31, "Bank statement");
        // Status 1 is set before the screen loads, so the 2 asserted after the upload shows that
        // the upload changed it.
        doc.addProperty("DocumentStatusId", 1);
    }

    @After
    public void tearDown() throws Exception {
        server.stop();
        SignIn.newProcess();
    }

    @Test
    public void aFileFromTheDeviceIsUploadedAndTheDocumentIsUploaded() throws Exception {
        File folder = new File(Environment.getExternalStorageDirectory(), "Statements");
        folder.mkdirs();
        File file = new File(folder, "march.pdf");
        // The text written here is looked for in the upload request's body at the end.
        Files.write(file.toPath(), "%PDF-1.4 march".getBytes());

        ViewDoucmentDetails screen = Docs.openDetails(31, 7);
        screen.findViewById(R.id.import_button).performClick();
        shadowOf(screen.getMainLooper()).idle();
        // The dialog from the import click is added on the main looper, which is why the looper is
        // idled before the lookup by tag.
        DocumentImportDialog chooser = (DocumentImportDialog) screen.getSupportFragmentManager().findFragmentByTag("}zttr");
        chooser.getView().findViewById(R.id.choose_file).performClick();
        ShadowActivity.PermissionsRequest asked = shadowOf(screen).getLastRequestedPermission();
        assertEquals(AppUtils.getBasicPermissions().length, asked.requestedPermissions.length);
        // the user allows; the permission names are hidden (README), so the system's answer is given here
        screen.onRequestPermissionsResult(asked.requestCode, asked.requestedPermissions,
                new int[]{PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_GRANTED});
        // The answer above holds two grants, so it lines up with the request only while the basic
        // permission list has two entries. After it, the screen opens the chooser with request
        // code 200.
        ShadowActivity.IntentForResult next = shadowOf(screen).getNextStartedActivityForResult();
        assertEquals(200, next.requestCode);

        // its rows are drawn with an inflater asked for by a hidden service name (README): the list is read undrawn
        FileChooser files = Robolectric.buildActivity(FileChooser.class, next.intent).create().get();
        // The chooser is only created, not started, and its first listed item is the Statements
        // folder made above.
        ListView rows = files.findViewById(R.id.file_chooser_list);
        assertEquals("Statements", ((FileItem) rows.getAdapter().getItem(0)).getName());

        // the file rows and the result's suffix check compare with hidden suffixes (README): the upload follows them
        screen.uploadDocumentFile(file, null);
        // Waits until the server lists one image for document 31, then checks its status, its file
        // name and the recorded upload request.
        Docs.waitFor(() -> DocumentRoutes.document(server, 31).getAsJsonArray("DocumentImages").size() == 1);
        JsonObject doc = DocumentRoutes.document(server, 31);
        assertEquals(2, doc.get("DocumentStatusId").getAsInt());
        assertEquals("march.pdf", doc.getAsJsonArray("DocumentImages").get(0).getAsJsonObject().get("OriginalFileName").getAsString());
        assertTrue(server.requests().stream().anyMatch(r -> r.path.equals("/api/Documents/UploadDocument/31") && r.body.contains("%PDF-1.4 march")));
    }
}
