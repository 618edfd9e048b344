/*
 * Lets the user browse their Google Drive and any team drives in a list, tick files, and send the
 * ticked files to the server as uploads to one document, then return to the document details
 * screen. onResume checks Play services and, until a list has loaded, makes sure an account has
 * been picked before starting a DriveFileListTask for the root folder. Each DriveFileListTask
 * builds a Drive client, lists one folder or runs one search on a worker thread, and hands the
 * rows to onPostExecute, which installs a new DocumentListAdapter. The navigation fields
 * currentPath, breadcrumbs, folderStack and folderNames are updated by row clicks before a task
 * starts, while checkedFiles keeps selections across folders so that reloaded rows come back
 * ticked. The submit button runs uploadSelectedFiles on a plain thread, after a password dialog
 * when the intent marks the document as protected.
 */
package com.alrotra.collector.dropboxdrive;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import com.alrotra.collector.R;
import com.alrotra.collector.document.PasswordDialog;
import com.alrotra.collector.document.ViewDoucmentDetails;
import com.alrotra.collector.home.BaseActivity;
import com.google.android.gms.auth.GoogleAuthException;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GooglePlayServicesUtil;
import com.google.api.client.extensions.android.http.AndroidHttp;
import com.google.api.client.googleapis.extensions.android.gms.auth.GoogleAccountCredential;
import com.google.api.client.googleapis.extensions.android.gms.auth.GooglePlayServicesAvailabilityIOException;
import com.google.api.client.googleapis.extensions.android.gms.auth.UserRecoverableAuthIOException;
import com.google.api.client.http.HttpTransport;
import com.google.api.client.json.jackson2.JacksonFactory;
import com.google.api.client.util.ExponentialBackOff;
import com.google.api.services.drive.Drive;
import com.google.api.services.drive.model.File;
import com.google.api.services.drive.model.FileList;
import com.google.api.services.drive.model.TeamDrive;
import com.google.api.services.drive.model.TeamDriveList;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.SecurePreferences;
import io.swagger.client.api.DocumentApi;
import io.swagger.client.model.DocumentGroupDocument;
import io.swagger.client.model.DriveData;
import io.swagger.client.model.DriveDataItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

/**
 * Acts as its own click listener for the submit button, as the adapter's row check listener
 * through onItemCheckChanged, and as the query listener for the toolbar search view.
 */
public class DriveActivity extends BaseActivity
        implements View.OnClickListener, OnItemCheckListener,
        SearchView.OnQueryTextListener {
    /**
     * OAuth2 scopes given to GoogleAccountCredential.usingOAuth2 in onCreate; the single entry
     * comes from the string lookup helper.
     */
    private static final String[] scopes = {ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zutx")};

    /**
     * Selected files, keyed by the composite id built in listFiles (prefix + Drive file id +
     * suffix) and mapped to the file name. It outlives folder changes, so ticks survive
     * navigation, and buildSelectedItems turns it into the upload body.
     */
    private HashMap<String, String> checkedFiles;
    /**
     * Set to true in the DriveFileListTask constructor and cleared in onPostExecute and
     * onCancelled; while true, row clicks leave currentPath unchanged.
     */
    private boolean loading;
    /**
     * Becomes true only when onPostExecute shows a non-empty list; onResume keeps reloading until
     * then.
     */
    private boolean listLoaded;
    private boolean searchMode = false;
    /**
     * Static, so it is shared by every instance; set on search submit and reset by listFiles right
     * after the search request is sent.
     */
    public static String searchQuery;

    /**
     * Keeps the account picker to one launch per activity instance, because nothing shown here
     * sets it back to false.
     */
    private boolean accountPickerShown = false;
    GoogleAccountCredential credential;

    private Bundle extras;

    /**
     * rootFolderId and currentPath are seeded in onCreate; currentPath is a separator-joined trail
     * of folder names, trimmed and extended by row clicks.
     */
    private String rootFolderId;
    private String currentFolderId;
    private String currentPath;
    /**
     * Maps a folder's Drive id (the row's path) to its display name; filled on folder clicks and
     * seeded with the root id mapped to itself.
     */
    private HashMap<String, String> folderNames;
    /**
     * Rows for the folders entered so far, each flagged as a back row; the last one is reused as
     * the top back row of the next listing.
     */
    private List<DocumentItem> breadcrumbs;
    /**
     * Shared result rows: setBreadcrumbPath or the search branch replaces this list, then
     * listFiles appends folders and documents to it from the worker thread.
     */
    List<DocumentItem> results = new ArrayList<>();
    /**
     * Parent folder ids pushed on each folder click and popped on back, kept in step with
     * breadcrumbs.
     */
    private List<String> folderStack;
    /**
     * Collects the id of every team drive listed; entries are only ever added here.
     */
    private List<String> teamDriveIds;

    /**
     * Replaced with a new client by every DriveFileListTask constructor, so it always belongs to
     * the most recent task.
     */
    private Drive drive = null;
    FileList fileList;
    /**
     * Paging fields are written from the last non-search folder listing; hasNextPage is true
     * exactly when the page token is not null.
     */
    private String nextPageToken;
    private boolean hasNextPage;
    /**
     * Public so other code can set the row to restore; onPostExecute selects listPosition - 1 when
     * it swaps an existing adapter outside search.
     */
    public int listPosition = 0;

    /**
     * Read from the intent extras in onCreate; documentId is the upload target and groupId is
     * forwarded back to the details screen.
     */
    private int groupId, documentId;

    ListView listView;
    TextView emptyView, toolbarTitle;
    private DocumentListAdapter fileAdapter;
    private SharedPreferences preferences;
    private Button submitButton;
    /**
     * Drives the search menu item's visibility through onPrepareOptionsMenu; the code calls
     * invalidateOptionsMenu after changing it.
     */
    private boolean searchHidden;

    /**
     * Request code 1000 routes the picked account back to onActivityResult, which stores it so the
     * next onResume can load files.
     */
    private void launchAccountPicker() {
        if (!accountPickerShown) {
            startActivityForResult(
                    credential.newChooseAccountIntent(), 1000);
            accountPickerShown = true;
        }
    }

    /**
     * Casts the system service obtained by the looked-up name to ConnectivityManager; no active
     * network or a network that is not connected both give false.
     */
    private boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager)
                getSystemService(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fxvt"));
        NetworkInfo networkInfo = cm.getActiveNetworkInfo();
        return (networkInfo != null && networkInfo.isConnected());
    }

    /**
     * Returns true only on SUCCESS. Recoverable failures show the Play services dialog (request
     * 1002) and return false; other failures return false without any dialog.
     */
    private boolean checkPlayServices() {
        int result = GooglePlayServicesUtil.isGooglePlayServicesAvailable(this);
        if (GooglePlayServicesUtil.isUserRecoverableError(result)) {
            showPlayServicesError(result);
            return false;
        }
        return result == ConnectionResult.SUCCESS;
    }

    /**
     * Both the credential and the stored preference must hold an account name; if either is
     * missing the picker is launched instead of loading. A load asks for team drives at the root.
     */
    private void loadDriveFiles() {
        if (credential.getSelectedAccountName() == null ||
                preferences.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s|~"), null) == null) {
            launchAccountPicker();
        } else {
            if (isNetworkConnected()) {
                new DriveFileListTask(credential, false,
                        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("uxr~"), true).execute();
            } else {
                new ErrorDialog(this, ErrorDialog.ErrorType.NO_INTERNET);
            }
        }
    }

    /**
     * Turns each checkedFiles entry into a DriveDataItem with the composite id as URL and the name
     * as file name. Order follows HashMap iteration, and an empty or null map gives an empty list.
     */
    public List<DriveDataItem> buildSelectedItems() {
        List<DriveDataItem> selectedItems = new ArrayList<>();

        if (checkedFiles != null) {
            for (String key : checkedFiles.keySet()) {
                DriveDataItem item = new DriveDataItem();
                item.setFileName(checkedFiles.get(key));
                item.setURL(key);
                selectedItems.add(item);
            }
        }

        return selectedItems;
    }

    /**
     * A new list is built on every call; listFiles skips any file whose MIME type is not in it.
     */
    public List<String> supportedMimeTypes() {
        List<String> supportedMimeTypes = new ArrayList<>();
        supportedMimeTypes.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zut\u007f"));
        supportedMimeTypes.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zut~"));
        supportedMimeTypes.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zut}"));
        supportedMimeTypes.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zut|"));
        supportedMimeTypes.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{z"));
        // Added sixth, so it sits at index 5, which listFiles compares against to mark a row as a
        // folder.
        supportedMimeTypes.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zuts"));
        supportedMimeTypes.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zutr"));
        return supportedMimeTypes;
    }

    /**
     * Wires the toolbar, list and submit button; the button starts disabled and onItemCheckChanged
     * enables it once checkedFiles has at least one entry.
     */
    public void initViews() {
        Toolbar toolbar = (Toolbar)
                findViewById(R.id.toolbar);
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.google_drive);
        setSupportActionBar(toolbar);
        listView = (ListView) findViewById(R.id.documentscontainer);
        emptyView = (TextView) findViewById(R.id.no_documents);

        submitButton = (Button) findViewById(R.id.submit_button);
        submitButton.setOnClickListener(this);
        submitButton.setEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_action_left);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        // Back rows pop one navigation level and folder rows push one; each branch starts a new
        // DriveFileListTask only after updating the navigation fields.
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DocumentItem item = fileAdapter.getItem(position);
                // Same separator that onCreate and the search close listener use to build
                // currentPath.
                String separator = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("x~t");
                if (item.isBack()) {
                    if (NetworkUtils.isOnline(DriveActivity.this)) {
                        if (!loading) {
                            // Drops the last segment, for example S + root + S + A becomes S +
                            // root, where S is the separator. Skipped while a load is running, and
                            // lastIndexOf returning -1 here would make substring throw.
                            currentPath = currentPath.substring(0, currentPath.lastIndexOf(separator));
                        }
                        // An empty breadcrumb list means there is no level to pop, so the click
                        // does nothing.
                        if (breadcrumbs.size() > 0) {
                            breadcrumbs.remove(breadcrumbs.size() - 1);
                            if (breadcrumbs.size() > 0) {
                                // Loads the folder of the breadcrumb that is now last, without the
                                // team drive listing.
                                new DriveFileListTask(credential, false,
                                        breadcrumbs.get((breadcrumbs.size() - 1)).getPath(), false)
                                        .execute();
                                // Pops the parent id pushed by the matching folder click, keeping
                                // folderStack the same depth as breadcrumbs.
                                folderStack.remove(folderStack.size() - 1);
                            } else {
                                // Leaving the first level resets the path and stack and reloads
                                // the root with team drives, the same as the first load.
                                currentPath = separator + rootFolderId;
                                folderStack = new ArrayList<>();
                                new DriveFileListTask(credential, false,
                                        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("uxr~"), true).execute();
                            }
                        }
                    } else {
                        new ErrorDialog(DriveActivity.this, ErrorDialog.ErrorType.NO_INTERNET);
                    }
                } else if (item.isFolder()) {
                    if (NetworkUtils.isOnline(DriveActivity.this)) {
                        // Checks connectivity twice, through NetworkUtils.isOnline and then
                        // isNetworkConnected; both must pass.
                        if (isNetworkConnected()) {
                            if (!loading) {
                                // Appends the folder name, for example S + root becomes S + root +
                                // S + Reports; not changed while a load is running.
                                currentPath += separator + item.getName();
                            }
                            // Pushes the folder being left; currentFolderId is whatever the last
                            // completed non-search listing stored.
                            folderStack.add(currentFolderId);
                            folderNames.put(item.getPath(), item.getName());
                            // Marks this same row object as a back row; setBreadcrumbPath later
                            // renames it to currentPath and shows it first in the child listing.
                            pushBreadcrumb(item);
                            new DriveFileListTask(credential, false, item.getPath(), false)
                                    .execute();
                        } else {
                            new ErrorDialog(DriveActivity.this, ErrorDialog.ErrorType.NO_INTERNET);
                        }
                    } else {
                        new ErrorDialog(DriveActivity.this, ErrorDialog.ErrorType.NO_INTERNET);
                    }
                }
            }
        });
    }

    /**
     * Builds a new Bundle holding the ids, copies the document reference list from this activity's
     * intent under the same key, starts the details screen and finishes this activity. Back, home,
     * cancelling the account picker and a successful upload all end here.
     */
    public void openDocumentDetails() {
        Intent intent = new Intent(this, ViewDoucmentDetails.class);
        Bundle extras = new Bundle();
        extras.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx\u007f"), this.documentId);
        extras.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"), this.groupId);
        String docRefsKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{s");
        intent.putStringArrayListExtra(docRefsKey, getIntent().getStringArrayListExtra(docRefsKey));
        intent.putExtras(extras);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        this.finish();
    }

    /**
     * Mutates the clicked row in place rather than copying it, so the adapter's item becomes the
     * breadcrumb.
     */
    public void pushBreadcrumb(DocumentItem documentItem) {
        documentItem.setBack(true);
        breadcrumbs.add(documentItem);
    }

    /**
     * Starts a fresh results list and, when a breadcrumb exists, puts the last breadcrumb first
     * with currentPath as its name. At root with no breadcrumbs the list is left empty.
     */
    public void setBreadcrumbPath(String name, String fileId) {
        results = new ArrayList<>();
        if (breadcrumbs.size() > 0) {
            DocumentItem documentItem = breadcrumbs.get(breadcrumbs.size() - 1);
            documentItem.setName(currentPath);
            results.add(documentItem);
        }
    }

    @Override
    public void onItemCheckChanged(int position) {
        if (fileAdapter != null) {
            toggleSelection(position);
            submitButton.setEnabled(checkedFiles.size() > 0);
        }
    }

    /**
     * Constructor work runs on the calling thread, listFiles runs in doInBackground on a worker,
     * and onPostExecute or onCancelled finishes on the UI thread. Each navigation action creates
     * and runs a new instance.
     */
    private class DriveFileListTask extends AsyncTask<Void, Void, List<DocumentItem>> {
        private Exception lastError = null;
        private String folderId;
        boolean teamDrivesFound;
        boolean fetchTeamDrives;

        public DriveFileListTask(GoogleAccountCredential credential, boolean searchMode,
                                 String folderId, boolean fetchTeamDrives) {
            // Builds a fresh Drive client from the shared credential and stores it in the
            // activity's drive field.
            HttpTransport transport = AndroidHttp.newCompatibleTransport();
            JacksonFactory jsonFactory = JacksonFactory.getDefaultInstance();
            drive = new Drive.Builder(transport, jsonFactory, credential)
                    .setApplicationName(getString(R.string.app_name))
                    .build();
            // Writes the activity-wide searchMode flag, which listFiles and onPostExecute read
            // later.
            DriveActivity.this.searchMode = searchMode;
            this.folderId = folderId;
            loading = true;
            this.fetchTeamDrives = fetchTeamDrives;
            // Starts true but is always overwritten in the non-search branch of listFiles before
            // it is read.
            teamDrivesFound = true;
        }

        /**
         * Search mode runs one query across Drive. Otherwise, when fetchTeamDrives is set and team
         * drives exist, it returns the team drive entries with no files; in any other case it
         * lists up to 200 files of folderId. Folders and documents are sorted separately and
         * appended, folders first, to results.
         */
        private List<DocumentItem> listFiles(String folderId, boolean fetchTeamDrives) throws
                IOException {
            List<DocumentItem> folders = new ArrayList<>();
            List<DocumentItem> documents = new ArrayList<>();
            String idSuffix = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zuu}");
            String idPrefix = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zuu|");
            String includeItemsKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zuus");
            String supportsTeamDrivesKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zuur");
            String queryKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("ysq");
            String analyticsKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz|{");
            String rootId = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("uxr~");
            // Search results have no breadcrumb row and reset results here, since
            // setBreadcrumbPath is skipped in search mode.
            if (searchMode) {
                fileList = drive.files().list()
                        .set(queryKey, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz|z") + searchQuery
                                + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz|y"))
                        .set(supportsTeamDrivesKey, true)
                        .set(includeItemsKey, true)
                        .execute();

                // Clears the shared query after the request so a later task does not reuse it.
                searchQuery = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}");
                List<File> files = fileList.getFiles();
                results = new ArrayList<>();

                try {
                    if (files != null) {
                        List<String> supportedMimeTypes = supportedMimeTypes();
                        for (File file : files) {
                            DocumentItem documentItem = new DocumentItem();

                            // Files whose MIME type is not supported are left out of both lists.
                            if (supportedMimeTypes.contains(file.getMimeType())) {
                                documentItem.setName(file.getName());
                                // Composite key shared with checkedFiles and toggleSelection; it
                                // becomes the URL sent in the upload body.
                                String id = idPrefix +
                                        file.getId() +
                                        idSuffix;
                                documentItem.setParentId(id);
                                documentItem.setPath(file.getId());
                                documentItem.setFolder(file.getMimeType().equals(supportedMimeTypes.get(5)));
                            /* set the checked status */
                                if (checkedFiles.containsKey(id)) {
                                    documentItem.setChecked(true);
                                } else {
                                    documentItem.setChecked(false);
                                }
                                // Folder rows keep the folder being listed as their url; documents
                                // get none.
                                if (documentItem.isFolder()) {
                                    documentItem.setUrl(folderId);
                                    folders.add(documentItem);
                                } else {
                                    documents.add(documentItem);
                                }
                            }
                        }
                    }
                    currentPath = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}");
                } catch (Exception ex) {
                    AppUtils.sendAnalyticsAsync(analyticsKey,
                            analyticsKey + ex.getMessage());
                }
            } else {
                // Only root loads pass true; folder clicks pass false and go straight to the file
                // listing.
                if (fetchTeamDrives) {
                    TeamDriveList teamDriveList = drive.teamdrives()
                            .list().execute();
                    List<TeamDrive> teamDrives = teamDriveList.getTeamDrives();
                    if (teamDrives.size() > 0 && fetchTeamDrives) {
                        // First row of the team drive view is a root entry whose id, url and path
                        // are all the root id, so clicking it lists the user's own root files.
                        DocumentItem teamDirectoryItem = new DocumentItem();
                        teamDirectoryItem.setName(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz|x"));
                        teamDirectoryItem.setFolder(true);
                        teamDirectoryItem.setUrl(rootId);
                        teamDirectoryItem.setId(rootId);
                        teamDirectoryItem.setPath(rootId);
                        folders.add(teamDirectoryItem);

                        // Each team drive becomes a folder row whose path is the team drive id,
                        // which a later click passes as folderId.
                        for (TeamDrive teamDrive : teamDrives) {
                            DocumentItem documentItem = new DocumentItem();
                            teamDriveIds.add(teamDrive.getId());
                            documentItem.setName(teamDrive.getName());
                            documentItem.setPath(teamDrive.getId());
                            documentItem.setFolder(true);
                            documentItem.setUrl(rootId);
                            documentItem.setReserved(rootId);
                            folders.add(documentItem);
                        }
                        teamDrivesFound = true;
                    } else {
                        teamDrivesFound = false;
                    }
                } else {
                    teamDrivesFound = false;
                }
                // Runs when team drives were not requested or none came back.
                if (!teamDrivesFound) {
                    fileList = drive.files().list()
                            .setPageSize(200)
                            .set(queryKey, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t}p") + folderId
                                    + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz|\u007f"))
                            .set(supportsTeamDrivesKey, true)
                            .set(includeItemsKey, true)
                            .execute();

                    List<File> files = fileList.getFiles();
                    nextPageToken = fileList.getNextPageToken();
                    hasNextPage = nextPageToken != null;
                    // Stored only after a successful folder listing; folder clicks push it onto
                    // folderStack.
                    currentFolderId = folderId;

                    if (files != null) {
                        try {
                            List<String> supportedMimeTypes = supportedMimeTypes();
                            for (File file : files) {
                                DocumentItem documentItem = new DocumentItem();
                                if (supportedMimeTypes.contains(file.getMimeType())) {
                                    documentItem.setName(file.getName());
                                    String id = idPrefix +
                                            file.getId() +
                                            idSuffix;
                                    documentItem.setParentId(id);
                                    documentItem.setPath(file.getId());
                                    documentItem.setFolder(file.getMimeType().equals(supportedMimeTypes.get(5)));
                            /* set the checked status */
                                    if (checkedFiles.containsKey(id)) {
                                        documentItem.setChecked(true);
                                    } else {
                                        documentItem.setChecked(false);
                                    }
                                    if (documentItem.isFolder()) {
                                        documentItem.setUrl(folderId);
                                        folders.add(documentItem);
                                    } else {
                                        documents.add(documentItem);
                                    }
                                }
                            }
                        } catch (Exception ex) {
                            AppUtils.sendAnalyticsAsync(analyticsKey,
                                    analyticsKey + ex.getMessage());
                        }
                    }
                }
            }

            /* sort the lists */
            Collections.sort(folders, new DocumentComparator(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu{{")));
            // Both lists use the same comparator key, so folders and documents are ordered by the
            // same rule within their own group.
            Collections.sort(documents, new DocumentComparator(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu{{")));

            // Prepends the back row for folder listings; with an empty breadcrumb list no back row
            // is added, which onPostExecute's size check relies on.
            if (!searchMode) {
                if (folderId.equalsIgnoreCase(rootId)) {
                    setBreadcrumbPath(rootId, folderId);
                } else {
                    setBreadcrumbPath(folderNames.get(folderId), folderId);
                }
            }
            // Appends to the shared results list, which setBreadcrumbPath or the search branch has
            // just replaced.
            results.addAll(folders);
            results.addAll(documents);

            return results;
        }

        @Override
        protected List<DocumentItem> doInBackground(Void... voids) {
            try {
                return listFiles(folderId, fetchTeamDrives);
            } catch (Exception ex) {
                lastError = ex;
                cancel(true);
                return null;
            }
        }

        @Override
        protected void onPreExecute() {
            // Shows the progress UI before the constructor's work is followed by the background
            // load.
            DriveActivity.this.setLoading(true);
            setProgressMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zuty"));
        }

        @Override
        protected void onPostExecute(List<DocumentItem> documentList) {
            setLoading(false);
            String noResultsMessage = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zutz");
            try {
                if (documentList != null) {
                    // Outside search mode the first row is normally the back row, so more than one
                    // row is needed to count as a non-empty folder. At root, where no back row is
                    // added, a single row is enough.
                    if ((searchMode || breadcrumbs.isEmpty()) ? (documentList.size() > 0) : (documentList.size() > 1)) {
                        listLoaded = true;
                        listView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);

                        // Computed before the adapter is replaced, so the row position is restored
                        // only when a previous list existed and this is not a search.
                        boolean setListPosition = fileAdapter != null && !searchMode;

                        // Only the first 100 rows are shown: a 150-row result is cut to subList(0,
                        // 100), while 100 or fewer are passed whole.
                        fileAdapter = new DocumentListAdapter(DriveActivity.this,
                                documentList.size() > 100 ?
                                        documentList.subList(0, 100) : documentList,
                                DriveActivity.this);
                        listView.setAdapter(fileAdapter);

                        if (setListPosition) {
                            listView.setSelection(listPosition - 1);
                        }
                        // A non-empty list shows the search menu item; invalidateOptionsMenu is
                        // skipped in search mode, so the menu keeps its current state.
                        searchHidden = false;
                        if (!searchMode) {
                            invalidateOptionsMenu();
                        }
                    } else {
                        // An empty listing still installs an adapter so the back row stays
                        // clickable, and it hides the search item.
                        emptyView.setVisibility(View.VISIBLE);
                        emptyView.setText(noResultsMessage);
                        fileAdapter = new DocumentListAdapter(DriveActivity.this,
                                documentList.size() > 100 ?
                                        documentList.subList(0, 100) : documentList,
                                DriveActivity.this);
                        listView.setAdapter(fileAdapter);
                        listView.setVisibility(View.VISIBLE);
                        searchHidden = true;
                        if (!searchMode) {
                            invalidateOptionsMenu();
                        }
                    }
                } else {
                    // A null list gives an empty screen with no adapter change.
                    listView.setVisibility(View.GONE);
                    emptyView.setVisibility(View.VISIBLE);
                    emptyView.setText(noResultsMessage);
                    searchHidden = true;
                    invalidateOptionsMenu();
                }
            } catch (Exception ex) {

            }
            // Cleared last, after the adapter swap, so clicks during the update still see a load
            // in progress.
            loading = false;
        }

        @Override
        protected void onCancelled() {
            setLoading(false);
            loading = false;
            if (lastError != null) {
                // Play services problems reopen the availability dialog, and auth problems start
                // the consent intent on request 1001, which onActivityResult handles.
                if (lastError instanceof GooglePlayServicesAvailabilityIOException) {
                    showPlayServicesError(
                            ((GooglePlayServicesAvailabilityIOException) lastError).getConnectionStatusCode());
                } else if (lastError instanceof UserRecoverableAuthIOException) {
                    startActivityForResult(
                            ((UserRecoverableAuthIOException) lastError).getIntent(),
                            1001);
                } else {
                    // Any other error is shown in the empty view with its message appended.
                    emptyView.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz|~")
                            + lastError.getMessage());
                }
            } else {
                emptyView.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz|}"));
            }
        }
    }

    /**
     * Request code 1002 brings the dialog result back to onActivityResult, which rechecks Play
     * services when the result is not OK.
     */
    void showPlayServicesError(int statusCode) {
        Dialog errorDialog = GooglePlayServicesUtil.getErrorDialog(statusCode,
                this, 1002);
        errorDialog.show();
    }


    /**
     * Reads the row's checked flag and mirrors it into checkedFiles by composite id: checked adds
     * or replaces the entry, unchecked removes it.
     */
    public void toggleSelection(int position) {
        if (fileAdapter != null) {
            DocumentItem item = fileAdapter.getItemAt(position);
            if (item.isChecked()) {
                checkedFiles.put(item.getParentId(), item.getName());
            } else {
                checkedFiles.remove(item.getParentId());
            }
        }
    }

    /**
     * Runs on a background thread started by onClick. Progress UI changes are posted to the UI
     * thread, the request is sent asynchronously, and a successful response finishes this screen
     * through openDocumentDetails.
     */
    public void uploadSelectedFiles(final String password) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                DriveActivity.this.setLoading(true);
                DriveActivity.this.setProgressMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zuz{"));
            }
        });
        // The selection snapshot is taken now, so ticks changed after this point are not sent.
        DocumentApi documentApi = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(DocumentApi.class);
        DriveData driveData = new DriveData();
        List<DriveDataItem> driveDataItems =
                buildSelectedItems();

        /* build the body of the request */
        driveData.setDriveDataItem(driveDataItems);

        try {
            // Fetching the Google token blocks, which is why uploads run on a separate thread;
            // failure here goes to the toast in the catch block.
            driveData.setAccessToken(credential.getToken());
            Call<DocumentGroupDocument> call
                    = documentApi.documentUploadDocumentFromDrivesByDocId(this.documentId,
                    driveData, false, null, password);

            RetrofitNetworkResponseCallback<DocumentGroupDocument> responseCallback =
                    new RetrofitNetworkResponseCallback<>(activity,
                            new RetrofitNetworkResponseCallback.OnSuccessCallback<DocumentGroupDocument>() {
                                @Override
                                public void onSuccess(int code, DocumentGroupDocument data) {
                                    runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            DriveActivity.this.setLoading(false);
                                            DriveActivity.this.setProgressMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
                                            DriveActivity.this.showErrorMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{~"));
                                        }
                                    });
                                    AppUtils.trackEvent(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{|"),
                                            ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz||") + groupId
                                                    + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zty}") + getDeviceKey());
                                    // Leaves the screen only on success; only token failures
                                    // handled in the catch block are reported here.
                                    openDocumentDetails();
                                }
                            });
            call.enqueue(responseCallback);
        } catch (IOException | GoogleAuthException e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    DriveActivity.this.setLoading(false);
                    Toast.makeText(DriveActivity.this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz|~")
                            + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        switch (requestCode) {
            case 1002:
                if (resultCode != RESULT_OK) {
                    // Only rechecks availability, which may show the dialog again; loading waits
                    // for the next onResume.
                    checkPlayServices();
                }
                break;
            case 1001:
                if (resultCode != RESULT_OK) {
                    // Has no effect when the picker was already shown in this instance, because
                    // the flag is never reset.
                    launchAccountPicker();
                }
                break;
            case 1000:
                // The account is stored only for an OK result carrying extras. Since onResume
                // follows this callback and listLoaded is still false, the load starts there.
                if (resultCode == RESULT_OK
                        && data != null
                        && data.getExtras() != null) {
                    String accountName =
                            data.getStringExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zuu{"));
                    if (accountName != null) {
                        credential.setSelectedAccountName(accountName);
                        SharedPreferences.Editor editor = preferences.edit();
                        editor.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s|~"), accountName);
                        // commit writes synchronously, so loadDriveFiles sees the saved name on
                        // the next onResume.
                        editor.commit();
                    }
                } else if (resultCode == RESULT_CANCELED) {
                    emptyView.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zutz"));
                    searchHidden = true;
                    invalidateOptionsMenu();
                    onBackPressed();
                }
                break;
        }
    }

    @Override
    public void onBackPressed() {
        openDocumentDetails();
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit_button) {
            if (fileAdapter != null) {
                // Reads the protected flag from the launching intent; false when absent.
                boolean protectedDocument = getIntent().getExtras()
                        .getBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f{q~"), false);

                if (protectedDocument) {
                    PasswordDialog passwordDialog = PasswordDialog.newInstance();
                    passwordDialog.setListener(new PasswordDialog.PasswordListener() {
                        @Override
                        public void onPasswordEntered(final String password) {
                            if (NetworkUtils.isOnline(DriveActivity.this)) {
                                // The upload runs on a new thread because it fetches a token
                                // synchronously.
                                Thread thread = new Thread(new Runnable() {
                                    public void run() {
                                        DriveActivity.this.uploadSelectedFiles(password);
                                    }
                                });
                                thread.start();
                            } else {
                                Toast.makeText(DriveActivity.this, R.string.validate_internet, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    passwordDialog.show(getFragmentManager(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rus"));
                } else {
                    if (NetworkUtils.isOnline(this)) {
                        Thread thread = new Thread(new Runnable() {
                            public void run() {
                                DriveActivity.this.uploadSelectedFiles(null);
                            }
                        });
                        thread.start();
                    } else {
                        new ErrorDialog(this, ErrorDialog.ErrorType.NO_INTERNET);
                    }
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drop_drive_activity);

        checkedFiles = new HashMap<>();
        teamDriveIds = new ArrayList<>();

        initViews();
        loading = false;
        rootFolderId = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("uxr~");
        currentPath = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("x~t") +
                rootFolderId;
        folderNames = new HashMap<>();
        breadcrumbs = new ArrayList<>();

        // Lets getting a folder name by the root id return the root id itself.
        folderNames.put(rootFolderId, rootFolderId);
        AppUtils.clearSavedStakeholder(this);

        folderStack = new ArrayList<>();

        if (getIntent().getExtras() != null) {
            extras = getIntent().getExtras();
            getIntent().getExtras().getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zuuz"));
            // documentId is the upload target passed to the document API; both ids stay 0 when the
            // intent has no extras.
            documentId = getIntent().getExtras().getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{r"));
            getIntent().getExtras().getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ztt{"));
            // Read with the same key that openDocumentDetails uses to pass it back.
            groupId = getIntent().getExtras().getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"));
        }

        // Same preferences that loadDriveFiles checks and onActivityResult writes the chosen
        // account to.
        preferences = SecurePreferences.getInstance(this);
        credential = GoogleAccountCredential.usingOAuth2(getApplicationContext(),
                Arrays.asList(scopes))
                .setBackOff(new ExponentialBackOff())
                .setSelectedAccountName(preferences.getString(
                        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s|~"), null));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.dropbox_and_drive_menu, menu);
        final MenuItem item = menu.findItem(R.id.action_search);
        item.setVisible(false);

        final SearchView searchView = (SearchView) MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu{z"));
        EditText editText = (EditText) searchView.findViewById(R.id.search_src_text);
        editText.setTextColor(getResources().getColor(R.color.mobihelp_white));
        editText.setHintTextColor(getResources().getColor(R.color.mobihelp_white));
        // Hides the toolbar title while the search field has focus so the field has room.
        editText.setOnFocusChangeListener(new View.OnFocusChangeListener() {

            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                toolbarTitle.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
            }
        });

        // Closing search resets the path, folder stack and breadcrumbs and reloads the root with
        // team drives.
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                if (isNetworkConnected()) {
                    currentPath = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("x~t") +
                            rootFolderId;
                    folderStack = new ArrayList<>();
                    breadcrumbs = new ArrayList<>();
                    new DriveFileListTask(credential, false,
                            ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("uxr~"), true).execute();
                } else {
                    new ErrorDialog(DriveActivity.this, ErrorDialog.ErrorType.NO_INTERNET);
                }
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home acts like back and leaves for the details screen; every item reports the event as
        // handled.
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.action_search);
        item.setVisible(!searchHidden);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        newText.isEmpty();
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (isNetworkConnected()) {
            searchMode = true;
            searchQuery = query;
            new DriveFileListTask(credential, true,
                    ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("uxr~"), true).execute();
        } else {
            AppUtils.cancelAllNotifications(DriveActivity.this);
            new ErrorDialog(DriveActivity.this, ErrorDialog.ErrorType.NO_INTERNET);
        }
        return false;
    }

    @Override
    protected void onResume() {
        super.onResume();
        if (checkPlayServices()) {
            if (!listLoaded) {
                loadDriveFiles();
            }
        } else {
            // Without Play services no load is attempted and the empty view shows the looked-up
            // message.
            emptyView.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zuuy"));
        }
    }

    @Override
    public void recreate() {
        super.recreate();
    }
}
