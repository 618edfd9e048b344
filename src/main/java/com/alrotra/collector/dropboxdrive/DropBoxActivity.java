/*
 * Shows the linked Dropbox account as a list of folders and filtered files, lets the user tick
 * files, and sends the ticked files to the document upload API before returning to the document
 * details screen. onResume either starts the Dropbox OAuth flow or takes the client from
 * DropboxClientHolder and starts a FolderLoadTask. FolderLoadTask and SearchTask each fill the
 * shared items list off the UI thread and hand it to a fresh DocumentListAdapter in onPostExecute.
 * Ticks come back through onItemCheckChanged into selectedItems, whose values become the upload
 * body. The back key, the error dialog's button and a successful upload all end in
 * openDocumentDetails, which finishes this activity.
 */
package com.alrotra.collector.dropboxdrive;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.core.view.MenuItemCompat;

import com.alrotra.collector.R;
import com.alrotra.collector.document.PasswordDialog;
import com.alrotra.collector.document.ViewDoucmentDetails;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import com.dropbox.core.v2.files.SearchResult;
import com.dropbox.core.v2.files.ListFolderResult;
import com.dropbox.core.v2.files.Metadata;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.DocumentApi;
import io.swagger.client.model.DocumentGroupDocument;
import io.swagger.client.model.DriveData;
import io.swagger.client.model.DriveDataItem;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Lets the user browse Dropbox folders, tick files and upload them to the document given by
 * documentId. Ticked files are kept in selectedItems, keyed by each file's path id, so a
 * selection survives moving between folders and in and out of search results.
 */
public class DropBoxActivity extends DropboxLinkActivity implements View.OnClickListener, OnItemCheckListener,
        SearchView.OnQueryTextListener {
    /**
     * Replaced on every load; the click handler and onItemCheckChanged resolve positions through
     * it, so it must wrap the list currently shown.
     */
    private DocumentListAdapter adapter;
    /**
     * After a folder load, index 0 is the back item from onTokenReceived, followed by sorted
     * folders and then sorted files; after a search it holds only the matches.
     */
    private List<DocumentItem> items;
    /**
     * Set in onResume only while linked, then used from background threads by loadFolderEntries
     * and SearchTask.
     */
    private com.dropbox.core.v2.DbxClientV2 dropboxClient;

    /**
     * Key is DocumentItem.getId(); the item's parent id is sent as its URL. One entry per
     * distinct file, so a repeat tick just replaces it.
     */
    private HashMap<String, DriveDataItem> selectedItems;

    /**
     * Read from the launch extras; it is the upload target and is passed back to the details
     * screen.
     */
    private int documentId;
    private int groupId;
    private ListView listView;
    private Button submitButton;
    private boolean dataLoaded;
    /**
     * Read by onPrepareOptionsMenu; FolderLoadTask sets it true only when a folder has entries
     * besides the back item.
     */
    private boolean searchMenuVisible;
    private TextView emptyView;
    private TextView toolbarTitle;
    /**
     * Path used to name the back item after leaving search results; onTokenReceived resets it.
     */
    private String currentPath;
    /**
     * Set by SearchTask when there is at least one match; it changes how a folder click and the
     * next onTokenReceived build the back item.
     */
    private boolean hasSearchResults;
    /**
     * The first onResume starts OAuth; a later resume that is still unlinked means sign-in did not
     * complete, so the screen is left.
     */
    private boolean authStarted;

    /**
     * Copies the map values into a new list in HashMap iteration order, not tick order; an empty
     * map gives an empty list.
     */
    public List<DriveDataItem> getSelectedItems() {
        List<DriveDataItem> items = new ArrayList<>();
        for (String key : selectedItems.keySet()) {
            items.add(selectedItems.get(key));
        }
        return items;
    }

    /**
     * Must run after setContentView because it looks up views in the inflated layout.
     */
    public void initViews() {
        // Starts at the same string-helper value that the back-item test below compares ids
        // against.
        currentPath = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("x~t");
        hasSearchResults = false;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.dropbox);
        setSupportActionBar(toolbar);
        listView = (ListView) findViewById(R.id.documentscontainer);
        emptyView = (TextView) findViewById(R.id.no_documents);
        submitButton = (Button) findViewById(R.id.submit_button);
        submitButton.setOnClickListener(this);
        // Stays disabled until onItemCheckChanged finds at least one selected entry.
        submitButton.setEnabled(false);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_action_left);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                DocumentItem item = adapter.getItem(position);
                // A back item whose id equals the helper value leaves the screen; any other back
                // item loads its enclosing folder.
                if (item.isBack()) {
                    if (item.getId().equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("x~t"))) {
                        onBackPressed();
                    } else {
                        // Cuts the id at the last occurrence of that same helper value, so an id
                        // of the form A + value + B yields A as the folder to load.
                        String parentFolder = item.getId().substring(0, item.getId().lastIndexOf(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("x~t")));
                        if (NetworkUtils.isOnline(DropBoxActivity.this)) {
                            new FolderLoadTask(parentFolder).execute();
                        } else {
                            new ErrorDialog(DropBoxActivity.this,
                                    ErrorDialog.ErrorType.NO_INTERNET);
                        }
                    }
                } else if (item.isFolder()) {
                    if (NetworkUtils.isOnline(DropBoxActivity.this)) {
                        // When a folder is opened from search results, currentPath becomes the
                        // helper value plus the folder name, and the FolderLoadTask constructor's
                        // call to onTokenReceived uses it to name the back item.
                        if (hasSearchResults) {
                            currentPath = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("x~t") + item.getName();
                        }
                        // The task's constructor already resets items and adds the back item
                        // before execute runs.
                        new FolderLoadTask(item.getId()).execute();
                    } else {
                        new ErrorDialog(DropBoxActivity.this,
                                ErrorDialog.ErrorType.NO_INTERNET);
                    }

                }
            }
        });
    }

    /**
     * Forwards the incoming string list extra unchanged alongside the two ids, so the details
     * screen gets back what it sent.
     */
    public void openDocumentDetails() {
        Intent intent = new Intent(DropBoxActivity.this, ViewDoucmentDetails.class);
        Bundle bundle = new Bundle();
        bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx\u007f"), documentId);
        bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"), groupId);
        intent.putStringArrayListExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{s"), getIntent().
                getStringArrayListExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{s")));
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        // Finishing keeps this screen off the back stack, so returning from details does not land
        // here again.
        finish();
    }

    /**
     * Runs on FolderLoadTask's background thread; it fills folders and files, then appends both to
     * items after the back item that is already there.
     */
    public void loadFolderEntries(String parentPath, List<DocumentItem> folders, List<DocumentItem>
            files) throws com.dropbox.core.DbxException {
        try {
            String tempPath = parentPath;
            // Only this one helper value is swapped for another before the API call; items and
            // back ids keep the caller's path.
            if (parentPath.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("x~t"))) {
                tempPath = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}");
            }
            ListFolderResult result = dropboxClient.files().listFolder(tempPath);
            List<Metadata> entries = new ArrayList<>(result.getEntries());
            // Follows the cursor page by page until getHasMore is false, so the whole folder is in
            // entries before filtering.
            while (result.getHasMore()) {
                result = dropboxClient.files().listFolderContinue(result.getCursor());
                entries.addAll(result.getEntries());
            }
            DocumentItem item;
            for (int i = 0; i < entries.size(); i++) {
                Metadata data = entries.get(i);
                String path = data.getPathDisplay();
                // Only folders (FolderMetadata) and paths ending in one of the listed suffixes are shown; any
                // other file is dropped from the list. SearchTask repeats this test and must be
                // kept in step.
                if (path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{{")) || path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("y~sx")) || path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r|r")) ||
                        path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|~")) || path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|\u007f")) ||
                        path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu||")) || path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|s")) ||
                        path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|r")) || path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu}{")) ||
                        path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu}z")) || path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu}x")) ||
                        path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu}y")) || data instanceof com.dropbox.core.v2.files.FolderMetadata) {
                    // The id is the lower-case path, while the name shown is the entry's display
                    // name.
                    item = new DocumentItem();
                    item.setId(data.getPathLower());
                    item.setName(data.getName());
                    item.setFolder(data instanceof com.dropbox.core.v2.files.FolderMetadata);
                    if (!(data instanceof com.dropbox.core.v2.files.FolderMetadata)) {
                        // The id is the selection key, so a file ticked earlier shows as
                        // checked again when its folder is reloaded.
                        item.setParentId(dropboxClient.files().getTemporaryLink(data.getPathDisplay()).getLink());
                        item.setChecked(selectedItems.containsKey(item.getId()));
                        files.add(item);
                    } else {
                        folders.add(item);
                    }
                }
            }
            // Folders and files are sorted separately with the same comparator key and appended in
            // that order, so every folder precedes every file.
            String sortParam = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu{{");
            Collections.sort(folders, new DocumentComparator(sortParam));
            Collections.sort(files, new DocumentComparator(sortParam));
            items.addAll(folders);
            items.addAll(files);
        } catch (com.dropbox.core.DbxException e) {
            // This error type shows the blocking dialog here and doInBackground shows it for any
            // other; every failure is still rethrown so doInBackground returns false. The dialog is
            // posted to the UI thread because this
            // method runs off it.
            if (e instanceof com.dropbox.core.v2.files.ListFolderErrorException) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        showErrorDialog();
                    }
                });
            }

            throw e;
        }

    }

    /**
     * Invoked by the adapter after a row's check state changes. Example: tick two files, then
     * untick one, and the map size goes 1, 2, 1 while the button stays enabled.
     */
    @Override
    public void onItemCheckChanged(int position) {
        DocumentItem item = adapter.getItem(position);
        if (item.isChecked()) {
            DriveDataItem dataItem = new DriveDataItem();
            dataItem.setFileName(item.getName());
            dataItem.setURL(item.getParentId());
            // Re-keying by the same id makes a repeated tick overwrite the entry instead of adding
            // a second one.
            selectedItems.put(adapter.getItem(position).getId(), dataItem);
        } else {
            selectedItems.remove(item.getId());
        }
        submitButton.setEnabled(selectedItems.size() > 0);
    }

    /**
     * Despite its name, it starts a fresh items list holding only the back item; FolderLoadTask
     * calls it in its constructor on the calling thread, before the background work begins.
     */
    public void onTokenReceived(String path) {
        // Maps the value onResume passes to the one the click handler treats as leaving the
        // screen, so the top-level back item exits.
        if (path.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"))) {
            path = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("x~t");
        }
        items = new ArrayList<>();
        DocumentItem parentItem = new DocumentItem();
        // Just after a search, the back item takes currentPath instead of the loaded path, and
        // both the flag and currentPath are reset so later loads use the path normally.
        if (hasSearchResults) {
            hasSearchResults = false;
            parentItem.setName(currentPath);
            parentItem.setId(currentPath);
            currentPath = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("x~t");
        } else {
            parentItem.setName(path);
            parentItem.setId(path);

        }
        parentItem.setChecked(false);
        parentItem.setFolder(true);
        parentItem.setBack(true);
        // At index 0, so loadFolderEntries appends entries after it and FolderLoadTask can treat a
        // size of 1 as an empty folder.
        items.add(0, parentItem);
    }

    /**
     * Sends every selected item in one request for documentId; binaryPassword is null when no
     * password was asked for. Only a success callback is given here, and on success it hides the
     * progress, shows a message, logs an event carrying groupId and the device key, and opens the
     * details screen.
     */
    public void uploadSelectedDocuments(String binaryPassword) {
        setLoading(true);
        setProgressMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zuz{"));
        DocumentApi api = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(DocumentApi.class);
        DriveData data = new DriveData();
        data.setDriveDataItem(getSelectedItems());
        api.documentUploadDocumentFromDrivesByDocId(documentId, data, false, null, binaryPassword).
                enqueue(new RetrofitNetworkResponseCallback<DocumentGroupDocument>(activity,
                        new RetrofitNetworkResponseCallback.
                                OnSuccessCallback<DocumentGroupDocument>() {
                            @Override
                            public void onSuccess(int status, DocumentGroupDocument response) {
                                setLoading(false);
                                showErrorMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{~"));
                                String message = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz}{") + groupId +
                                        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zty}") + getDeviceKey();
                                AppUtils.trackEvent(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{|"), message);
                                openDocumentDetails();
                            }
                        }));
    }


    /**
     * Does nothing; onResume checks isLinked itself on each resume.
     */
    @Override
    protected void onLinked() {

    }

    /**
     * Replaces the default back behaviour, so leaving always reopens the details screen and
     * finishes this one.
     */
    @Override
    public void onBackPressed() {
        openDocumentDetails();
    }


    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.submit_button) {
            // When the launch extras carry this flag as true, a password is asked for first and
            // the online check happens after it is entered.
            if (getIntent().getExtras().getBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f{q~"), false)) {
                PasswordDialog dialog = PasswordDialog.newInstance();
                dialog.setListener(new PasswordDialog.PasswordListener() {
                    @Override
                    public void onPasswordEntered(String password) {
                        if (NetworkUtils.isOnline(DropBoxActivity.this)) {
                            uploadSelectedDocuments(password);
                        } else {
                            // Unlike the other offline paths, this one shows a toast instead of
                            // the error dialog.
                            Toast.makeText(DropBoxActivity.this, R.string.validate_internet, Toast.LENGTH_SHORT).show();
                        }
                    }
                });
                dialog.show(getFragmentManager(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rus"));
            } else {
                if (NetworkUtils.isOnline(DropBoxActivity.this)) {
                    uploadSelectedDocuments(null);
                } else {
                    new ErrorDialog(DropBoxActivity.this,
                            ErrorDialog.ErrorType.NO_INTERNET);
                }
            }
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drop_drive_activity);
        // initViews runs before selectedItems and items are created; this works because no click
        // or load can happen until onResume starts a task.
        initViews();
        selectedItems = new HashMap<>();
        if (getIntent().getExtras() != null) {
            documentId = getIntent().getExtras().getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{r"));
            getIntent().getExtras().getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ztt{"));
            groupId = getIntent().getExtras().getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"));
        }
        items = new ArrayList<>();
    }

    /**
     * The search item starts hidden and is shown later by onPrepareOptionsMenu once a folder with
     * entries has loaded.
     */
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dropbox_and_drive_menu, menu);
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        searchMenuItem.setVisible(false);
        SearchView searchView = (SearchView) MenuItemCompat.getActionView(searchMenuItem);
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu{z"));
        EditText searchEditText = (EditText) searchView.findViewById(R.id.search_src_text);
        searchEditText.setTextColor(getResources().getColor(R.color.mobihelp_white));
        searchEditText.setHintTextColor(getResources().getColor(R.color.mobihelp_white));
        searchEditText.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Hides the toolbar title while the search field has focus and shows it again when
                // focus leaves.
                toolbarTitle.setVisibility(hasFocus ? View.GONE : View.VISIBLE);
            }
        });
        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                if (NetworkUtils.isOnline(DropBoxActivity.this)) {
                    // Closing search reloads from the helper value that the back-item test treats
                    // as top level.
                    new FolderLoadTask(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("x~t")).execute();
                } else {
                    new ErrorDialog(DropBoxActivity.this,
                            ErrorDialog.ErrorType.NO_INTERNET);
                }
                // Returning false lets SearchView run its default close behaviour as well.
                return false;
            }
        });
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            onBackPressed();
        }
        // Returns true for every item, so no selection is passed on to the superclass.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem searchMenuItem = menu.findItem(R.id.action_search);
        searchMenuItem.setVisible(searchMenuVisible);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextChange(String newText) {
        // Searching happens only on submit; typing triggers nothing.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String query) {
        if (NetworkUtils.isOnline(DropBoxActivity.this)) {
            new SearchTask(query).execute();
        } else {
            new ErrorDialog(DropBoxActivity.this,
                    ErrorDialog.ErrorType.NO_INTERNET);
        }
        // Returning false lets SearchView also perform its default submit action.
        return false;
    }


    /**
     * Fills items on a background thread and rebuilds the adapter on the UI thread; items is
     * shared with the activity, so its contents depend on which load ran last.
     */
    public class FolderLoadTask extends AsyncTask<Void, Void, Boolean> {
        String path;

        List<DocumentItem> folders = new ArrayList<>();
        List<DocumentItem> files = new ArrayList<>();

        public FolderLoadTask(String path) {
            this.path = path;
            // Called here so items is reset on the creating thread before doInBackground appends
            // to it.
            onTokenReceived(path);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setLoading(true);
            setProgressMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zuty"));
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            try {
                loadFolderEntries(path, folders, files);
                return true;
            } catch (com.dropbox.core.DbxException e) {
                // ListFolderErrorException already raised its dialog inside loadFolderEntries, so
                // each failure shows exactly one dialog.
                if (!(e instanceof com.dropbox.core.v2.files.ListFolderErrorException)) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            showErrorDialog();
                        }
                    });
                }
                return false;
            }

        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            setLoading(false);
            // Runs on failure too; items then still holds only the back item, so the empty branch
            // shows behind the error dialog.
            dataLoaded = true;
            if (items != null) {
                // More than one entry means something besides the back item, e.g. a folder with
                // two files gives size 3 and shows the list with search enabled.
                if (items.size() > 1) {
                    listView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    adapter = new DocumentListAdapter(DropBoxActivity.this, items,
                            DropBoxActivity.this);
                    listView.setAdapter(adapter);
                    searchMenuVisible = true;
                } else {
                    listView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.VISIBLE);
                    emptyView.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zutz"));
                    searchMenuVisible = false;
                    adapter = new DocumentListAdapter(DropBoxActivity.this, items,
                            DropBoxActivity.this);
                    listView.setAdapter(adapter);
                }
                // Triggers onPrepareOptionsMenu, which applies the new searchMenuVisible value.
                invalidateOptionsMenu();
            }
        }
    }

    /**
     * The constructor empties items, so results carry no back item; matches are filtered like
     * folder entries but sorted only in onPostExecute.
     */
    public class SearchTask extends AsyncTask<Void, Void, Boolean> {
        String query;
        List<DocumentItem> folders = new ArrayList<>();
        List<DocumentItem> files = new ArrayList<>();

        public SearchTask(String query) {
            this.query = query;
            items.clear();
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setLoading(true);
            setProgressMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zuty"));
        }

        @Override
        protected Boolean doInBackground(Void... params) {
            SearchResult result = null;
            try {
                result = dropboxClient.files().search(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"), query);
                // The flag is set only when there are matches, so an empty search leaves
                // folder-click and back-item handling unchanged.
                if (result.getMatches().size() > 0) {
                    hasSearchResults = true;
                }
                DocumentItem item;
                for (int i = 0; i < result.getMatches().size(); i++) {
                    Metadata data = result.getMatches().get(i).getMetadata();
                    String path = data.getPathDisplay();
                    if (path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{{")) || path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("y~sx")) || path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r|r")) ||
                            path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|~")) || path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|\u007f")) ||
                            path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu||")) || path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|s")) ||
                            path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|r")) || path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu}{")) ||
                            path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu}z")) || path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu}x")) ||
                            path.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu}y")) || data instanceof com.dropbox.core.v2.files.FolderMetadata) {
                        item = new DocumentItem();
                        item.setId(data.getPathLower());
                        item.setName(data.getName());
                        item.setFolder(data instanceof com.dropbox.core.v2.files.FolderMetadata);
                        if (!(data instanceof com.dropbox.core.v2.files.FolderMetadata)) {
                            // Makes the same per-file temporary-link request as loadFolderEntries,
                            // one per matching file.
                            item.setParentId(dropboxClient.files().getTemporaryLink(data.getPathDisplay()).getLink());
                            item.setChecked(selectedItems.containsKey(item.getId()));
                            files.add(item);
                        } else {
                            folders.add(item);
                        }
                    }
                }
            } catch (com.dropbox.core.DbxException e) {
                // No dialog is shown here; onPostExecute shows it on the UI thread and discards
                // any partial results.
                return false;
            }
            return true;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            setLoading(false);
            dataLoaded = true;
            // On failure the partial lists are cleared, so items stays empty and the empty view
            // sits behind the error dialog.
            if (!aBoolean) {
                folders.clear();
                files.clear();
                showErrorDialog();
            }
            String sortParam = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu{{");
            Collections.sort(folders, new DocumentComparator(sortParam));
            Collections.sort(files, new DocumentComparator(sortParam));
            items.addAll(folders);
            items.addAll(files);
            if (items != null) {
                // The test is greater than 0, not greater than 1, because search results have no
                // back item; searchMenuVisible is left untouched so search stays available.
                if (items.size() > 0) {
                    listView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    adapter = new DocumentListAdapter(DropBoxActivity.this, items,
                            DropBoxActivity.this);
                    listView.setAdapter(adapter);
                    emptyView.setVisibility(View.GONE);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.VISIBLE);
                    emptyView.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zutz"));
                    adapter = new DocumentListAdapter(DropBoxActivity.this, items,
                            DropBoxActivity.this);
                    listView.setAdapter(adapter);
                }
            }
        }
    }

    /**
     * Builds a non-cancelable dialog whose only way out is its button, which dismisses it and
     * leaves through openDocumentDetails. It must run on the UI thread, which is why background
     * callers post it with runOnUiThread.
     */
    private void showErrorDialog() {
        View tview = LayoutInflater.from(this).inflate(R.layout.error_layout, null);
        final AlertDialog dialog = new AlertDialog.Builder(this).create();
        dialog.setCancelable(false);
        dialog.setView(tview);
        View parentView = tview.findViewById(R.id.dropBox_error_ok_btn);
        parentView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
                openDocumentDetails();
            }
        });
        dialog.show();
    }

    /**
     * Every resume while linked reloads the folder list; returning from the OAuth screen also
     * comes through here, so the linked branch runs after a successful sign-in.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (isLinked()) {
            dropboxClient = DropboxClientHolder.getClient();
            if (NetworkUtils.isOnline(DropBoxActivity.this)) {
                // The task keeps this value as its path and loadFolderEntries sends it unchanged,
                // while onTokenReceived maps it only for the back item's id.
                new FolderLoadTask(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}")).execute();
            } else {
                new ErrorDialog(DropBoxActivity.this, ErrorDialog.ErrorType.NO_INTERNET);
            }

        } else {
            if (!authStarted) {
                // Started only on the first resume, because authStarted is false only then.
                com.dropbox.core.android.Auth.startOAuth2Authentication(DropBoxActivity.this,
                        ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu{y"));
            } else {
                onBackPressed();
            }


        }
        // Set after the branch, so the first resume sees false and later ones see true.
        if (!authStarted) {
            authStarted = true;
        }
    }


    @Override
    public void recreate() {
        super.recreate();
    }
}
