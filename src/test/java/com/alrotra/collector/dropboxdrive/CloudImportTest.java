/*
 * Robolectric tests checking that a file picked on each of four cloud-drive screens (OneDrive,
 * Box, Dropbox, Google Drive) is imported into document 31 on the test backend. setUp signs in,
 * seeds document 31 with status 1 and starts a FileHost that serves the PDF bytes and counts
 * downloads per path. Each test puts the file behind its provider and checks that Cloud.choose
 * routes to the right activity. It then starts that activity, lists the folder, ticks the file
 * with its link and calls the screen's upload method directly. assertImported waits for the status
 * to become 2 and checks the stored image. Static state set by a test (AuthActivity.result, the
 * Dropbox client, Google token grants) is reset in its finally block.
 */
package com.alrotra.collector.dropboxdrive;

import com.alrotra.collector.login.SignIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import backend.BackendServer;
import backend.DocumentRoutes;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.app.Activity;

import backend.ShadowGoogleAuthUtil;
import cloud.DriveServer;
import cloud.DropboxServer;
import cloud.FileHost;

import com.alrotra.collector.R;
import com.alrotra.collector.document.Docs;
import com.box.androidsdk.content.BoxStandIn;
import com.dropbox.core.DbxRequestConfig;
import com.dropbox.core.android.AuthActivity;
import com.dropbox.core.http.OkHttp3Requestor;
import com.dropbox.core.v2.DbxClientV2;
import com.google.gson.JsonObject;
import com.onedrive.sdk.extensions.DriveTree;
import com.onedrive.sdk.extensions.Item;
import io.swagger.client.SecurePreferences;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;

@RunWith(RobolectricTestRunner.class)
public class CloudImportTest {

    /**
     * The PDF is 24 ASCII bytes long, so assertImported expects the stored image's Size to be 24.
     */
    private static final byte[] PDF = "%PDF-1.4 march statement".getBytes();
    private BackendServer server;
    /**
     * Serves bytes registered with put and counts downloads per request path in its downloads map,
     * which the link-based assertImported reads.
     */
    private FileHost files;

    @Before
    public void setUp() throws Exception {
        server = SignIn.signedIn();
        // Document 31 starts at status 1; the imports are detected only by this status changing to
        // 2.
        DocumentRoutes.seedDocument(server, 7, 31, "Bank statement").addProperty("DocumentStatusId", 1);
        files = FileHost.start();
    }

    @After
    public void tearDown() throws Exception {
        // Servers are stopped first, then the sign-in state and both provider accounts are reset
        // so the next test starts signed out.
        files.stop();
        server.stop();
        SignIn.newProcess();
        DriveTree.signOut();
        BoxStandIn.signOut();
    }

    /** The file the drive's link gives reached document 31 on the backend. */
    private void assertImported(String link) throws InterruptedException {
        assertImported();
        assertEquals(Integer.valueOf(1), files.downloads.get(link.substring(link.indexOf('/', 7))));
    }

    private void assertImported() throws InterruptedException {
        // Polls until the upload finishes and the backend moves the document from status 1 to 2.
        Docs.waitFor(() -> DocumentRoutes.document(server, 31).get("DocumentStatusId").getAsInt() == 2);
        // Only the first attached image is checked; its name must be march.pdf and its size must
        // equal the PDF byte count.
        JsonObject image = DocumentRoutes.document(server, 31).getAsJsonArray("DocumentImages").get(0).getAsJsonObject();
        assertEquals("march.pdf", image.get("OriginalFileName").getAsString());
        assertEquals(PDF.length, image.get("Size").getAsInt());
    }

    @Test
    public void aFileFromOneDriveReachesTheDocument() throws Exception {
        Item statements = DriveTree.folder(DriveTree.signIn("ann@outlook.com"), "Statements");
        // The file's content is served by FileHost at /onedrive/march.pdf, and put returns the
        // link the drive item carries.
        DriveTree.file(statements, "march.pdf", files.put("/onedrive/march.pdf", PDF));
        Intent next = Cloud.choose(R.id.choose_file_from_onedrive);
        assertEquals(OneDriveActivity.class.getName(), next.getComponent().getClassName());
        // its start stops at the sign-in's online check (README); the folder as the signed-in client gives it:
        OneDriveActivity screen = Cloud.start(OneDriveActivity.class, next);
        // A one-element array lets the anonymous callbacks hand the listed item back to the test
        // thread.
        Item[] listed = new Item[1];
        new com.onedrive.sdk.extensions.OneDriveClient.Builder().loginAndBuildClient(screen, new ClientCallback<com.onedrive.sdk.extensions.IOneDriveClient>(screen) {
            @Override
            public void success(com.onedrive.sdk.extensions.IOneDriveClient client) {
                // Fetches the Statements folder by id and keeps its first child, which is
                // march.pdf, the only file in it.
                client.getDrive().getItems(statements.id).buildRequest().get(new ClientCallback<Item>(screen) {
                    @Override
                    public void success(Item folder) {
                        listed[0] = folder.children.getCurrentPage().get(0);
                    }
                });
            }
        });
        Docs.waitFor(() -> listed[0] != null);
        // The download link the item exposes is the one the screen downloads from, so its path is
        // what assertImported counts.
        String link = listed[0].getRawObject().get("@content.downloadUrl").getAsString();

        Cloud.tick(screen, listed[0].name, link);
        // Ticking a file enables the submit button.
        assertTrue(screen.findViewById(R.id.submit_button).isEnabled());
        screen.uploadSelected(null); // behind the submit's online check
        assertImported(link);
    }

    @Test
    public void aFileFromBoxReachesTheDocument() throws Exception {
        String statements = BoxStandIn.folder(BoxStandIn.signIn("ann@example.com"), "Statements");
        String march = BoxStandIn.file(statements, "march.pdf", files.put("/box/march.pdf", PDF));
        Intent next = Cloud.choose(R.id.choose_file_from_box);
        assertEquals(BoxFileUpload.class.getName(), next.getComponent().getClassName());
        // Box's sign-in succeeds; the root's load behind it stops at the online check and the hidden root id (README)
        BoxFileUpload screen = Cloud.start(BoxFileUpload.class, next);
        // The listing is loaded only after the Box session holds an access token.
        Docs.waitFor(() -> screen.session.getAuthInfo().accessToken() != null);
        screen.new LoadFolderTask(statements, false).execute();
        ListView list = screen.findViewById(R.id.documentscontainer);
        // A set adapter means the folder load finished and its rows exist.
        Docs.waitFor(() -> list.getAdapter() != null);

        Cloud.tick(screen, "march.pdf", BoxStandIn.contentLink(march));
        assertTrue(screen.findViewById(R.id.submit_button).isEnabled());
        screen.uploadDocument(null); // behind the submit's online check
        assertImported(BoxStandIn.contentLink(march));
        assertEquals("box-token-ann@example.com", DocumentRoutes.document(server, 31).get("DriveAccessToken").getAsString());
    }

    @Test
    public void aFileFromDropboxReachesTheDocument() throws Exception {
        DropboxServer dropbox = DropboxServer.start(files, "dbx-token-ann");
        try {
            dropbox.folder("/Statements");
            dropbox.file("/Statements/march.pdf", PDF);
            Intent next = Cloud.choose(R.id.choose_file_from_dropbox);
            assertEquals(DropBoxActivity.class.getName(), next.getComponent().getClassName());
            // the app key that starts Dropbox's sign-in is hidden (README): its page hands back the account's token, and
            // the shared SDK client reaches the stand-in through the SDK's host setting
            AuthActivity.result = new Intent().putExtra(AuthActivity.EXTRA_ACCESS_TOKEN, "oauth2:")
                    .putExtra(AuthActivity.EXTRA_ACCESS_SECRET, "dbx-token-ann").putExtra(AuthActivity.EXTRA_UID, "1");
            // holder().set with a null receiver writes the static client field; the client uses
            // the server's OkHttp client and host, so SDK calls reach the server started above
            // with the token it accepts.
            holder().set(null, new DbxClientV2(DbxRequestConfig.newBuilder("collector")
                    .withHttpRequestor(new OkHttp3Requestor(dropbox.httpClient())).build(), "dbx-token-ann", dropbox.host()));
            // The preset AuthActivity.result makes the screen treat Dropbox as linked when it
            // starts.
            DropBoxActivity screen = Cloud.start(DropBoxActivity.class, next); // linked; the root load's online check stops
            screen.new FolderLoadTask("/statements").execute();
            ListView list = screen.findViewById(R.id.documentscontainer);
            Docs.waitFor(() -> list.getAdapter() != null);
            // The first row carries the path exactly as passed to FolderLoadTask, in lowercase.
            assertEquals("/statements", ((DocumentItem) list.getAdapter().getItem(0)).getName());

            // behind the listing's suffix check: the file's temporary link, as the listing asks for it
            String link = DropboxClientHolder.getClient().files().getTemporaryLink("/Statements/march.pdf").getLink();
            // The link ticked here is the same temporary link whose path assertImported then
            // counts.
            Cloud.tick(screen, "march.pdf", link);
            screen.uploadSelectedDocuments(null); // behind the submit's online check
            assertImported(link);
        } finally {
            // Clearing the static auth result and client keeps later tests from starting already
            // linked.
            dropbox.stop();
            AuthActivity.result = null;
            holder().set(null, null);
        }
    }

    @Test
    public void aFileFromGoogleDriveReachesTheDocument() throws Exception {
        DriveServer drive = DriveServer.start("ya29.ann");
        try {
            String march = drive.file("march.pdf", "application/pdf", PDF, drive.folder("Statements", "root"));
            // The screen offers accounts from AccountManager, so the Google account must be
            // registered in the shadow first.
            shadowOf(AccountManager.get(RuntimeEnvironment.getApplication())).addAccount(new Account("ann@gmail.com", "com.google"));
            // Play services' token for the account, for the scope as the app asks for it (hidden, README)
            ShadowGoogleAuthUtil.grant("ann@gmail.com", "oauth2: }zutx", "ya29.ann");
            Intent next = Cloud.choose(R.id.choose_file_from_drive);
            assertEquals(DriveActivity.class.getName(), next.getComponent().getClassName());
            DriveActivity screen = Cloud.start(DriveActivity.class, next);
            // Starting the screen launches the account picker for a result with request code 1000;
            // answering it with the account name continues the sign-in.
            ShadowActivity.IntentForResult picker = shadowOf(screen).getNextStartedActivityForResult();
            assertEquals(1000, picker.requestCode);
            shadowOf(screen).receiveResult(picker.intent, Activity.RESULT_OK, new Intent().putExtra(AccountManager.KEY_ACCOUNT_NAME, "ann@gmail.com"));
            // the picked account is read under a hidden extra name (README): it is kept as the screen keeps it, and the root
            // load that follows stops at the online check
            screen.credential.setSelectedAccountName("ann@gmail.com");
            // commit writes the account name synchronously, so it is stored before the listing
            // below runs.
            SecurePreferences.getInstance(screen).edit().putString("}{s|~", "ann@gmail.com").commit();
            Cloud.listDrive(screen, drive.rootUrl());
            ListView list = screen.findViewById(R.id.documentscontainer);
            Docs.waitFor(() -> list.getAdapter() != null);
            // The file is expected as the second entry of the screen's file list.
            assertEquals(march, screen.fileList.getFiles().get(1).getId()); // listed by the Drive client, rows kept by hidden MIME types

            Cloud.tick(screen, "march.pdf", drive.contentLink(march));
            screen.uploadSelectedFiles(null); // behind the submit's online check
            // The link-free check is used because Drive downloads are counted by file id in
            // drive.downloads, checked next.
            assertImported();
            assertEquals(Integer.valueOf(1), drive.downloads.get(march));
            assertEquals("ya29.ann", DocumentRoutes.document(server, 31).get("DriveAccessToken").getAsString());
        } finally {
            drive.stop();
            // Revoking all grants keeps the token from leaking into other tests.
            ShadowGoogleAuthUtil.revokeAll();
        }
    }

    /**
     * Returns the private static field that holds the shared Dropbox client, made accessible so a
     * test can set and clear it.
     */
    private static java.lang.reflect.Field holder() throws NoSuchFieldException {
        java.lang.reflect.Field f = DropboxClientHolder.class.getDeclaredField("client");
        f.setAccessible(true);
        return f;
    }
}
