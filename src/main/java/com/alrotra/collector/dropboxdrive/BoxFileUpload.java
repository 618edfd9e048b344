/*
 * Lets the user sign in to Box, browse or search their Box folders, tick files whose names match a
 * fixed set of suffixes, and send the selected files to the app's document API for the document
 * given in the launching intent. onCreate sets the Box client keys and starts authentication.
 * onAuthCreated then builds the folder API and loads the root through LoadFolderTask, whose
 * background step fills the shared items list that the adapter shows. Folder taps push the current
 * folder id onto folderStack and extend currentPath, and the back entry at the head of each
 * listing pops them. Checked files stay in selectedItems across navigation and search; the submit
 * button, sometimes after a password dialog, uploads them with the Box access token and then
 * returns to the document details screen, where every back action also leads.
 */
package com.alrotra.collector.dropboxdrive;

import android.content.Intent;
import android.os.AsyncTask;
import android.os.Bundle;
import android.view.Menu;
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

import com.box.androidsdk.content.BoxException;
import com.box.androidsdk.content.auth.BoxAuthentication;
import com.box.androidsdk.content.models.BoxItem;
import com.box.androidsdk.content.models.BoxIterator;
import com.box.androidsdk.content.models.BoxIteratorItems;
import com.box.androidsdk.content.models.BoxSession;
import com.alrotra.collector.R;
import com.alrotra.collector.document.PasswordDialog;
import com.alrotra.collector.document.ViewDoucmentDetails;
import com.alrotra.collector.home.BaseActivity;
import com.telnenor.security.StringDecoder;

import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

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
 * Acts as its own click, item-check, search-query and Box authentication listener, so all
 * callbacks share the fields below.
 */
public class BoxFileUpload extends BaseActivity implements  View.OnClickListener, OnItemCheckListener,SearchView.OnQueryTextListener, BoxAuthentication.AuthListener {

    private Bundle extras;
    /**
     * Read from the launching intent's extras in onCreate; docId selects the upload target and
     * both ids are handed back to the details screen. They stay 0 when the intent has no extras.
     */
    private int docId, groupId;
    private TextView toolbarTitle;
    private ListView listView;
    private TextView emptyView;

    private List<DocumentItem> items;
    private DocumentListAdapter adapter;
    private Button submitButton;

    /**
     * Box id of the folder being listed. loadFolderItems sets it, search resets it to the root id,
     * and closing search sets it to null. A forward tap pushes it onto folderStack before loading
     * the child.
     */
    private String currentFolderId;
    /**
     * Label shown on the back entry. It grows by a separator plus the folder name on each forward
     * tap and is cut back at its last separator on each backward tap.
     */
    private String currentPath;
    /**
     * Parent folder ids, the last entry being the folder to return to; its depth matches the
     * number of separators appended to currentPath.
     */
    private List<String> folderStack;

    /**
     * Drives the search menu item's visibility through onPrepareOptionsMenu. LoadFolderTask sets
     * it true only when a listing has entries beyond the back item.
     */
    private boolean searchVisible = false;
    private boolean searchDone;
    /**
     * True from LoadFolderTask's construction until its onPostExecute. Folder taps are ignored
     * while it is set, so stack and path changes cannot interleave with a load; SearchTask does
     * not set it.
     */
    private boolean loading;


    BoxSession session = null;

    /**
     * Adopted by onAuthFailure when authentication fails with neither info nor exception.
     */
    BoxSession pendingSession = null;

    /**
     * Null until onAuthCreated. loadFolderItems dereferences it, so no folder load may start
     * before authentication succeeds.
     */
    private com.box.androidsdk.content.BoxApiFolder folderApi;
    /**
     * Selected files keyed by their composite parentId. The map outlives each listing, which is
     * how check marks are restored after navigating away and back.
     */
    private HashMap<String, DriveDataItem> selectedItems;

    // Box client credentials
    public static void initBoxKeys() {
        com.box.androidsdk.content.BoxConfig.CLIENT_ID = StringDecoder.decode("}zu{x");
        com.box.androidsdk.content.BoxConfig.CLIENT_SECRET = StringDecoder.decode("}zu{\u007f");
    }

    // Called at logout: forgets the Box client keys; initBoxKeys sets them again on the next visit.
    public static void clearSession() {
        com.box.androidsdk.content.BoxConfig.CLIENT_ID = null;
        com.box.androidsdk.content.BoxConfig.CLIENT_SECRET = null;
    }

    /**
     * Registers this activity as the auth listener before calling authenticate, so onAuthCreated
     * or onAuthFailure reach this screen. onLoggedOut also calls it to start over.
     */
    private void createBoxSession() {
        session = new BoxSession(this);
        session.setSessionAuthListener(this);
        session.authenticate(this);
    }

    /**
     * Copies the map values into a new list. Order follows HashMap iteration, not the order in
     * which files were checked, and an empty map gives an empty list.
     */
    public List<DriveDataItem> getSelectedItems() {
        List<DriveDataItem> selectedItemsList = new ArrayList<>();
        for (String itemKey : selectedItems.keySet()) {
            selectedItemsList.add(selectedItems.get(itemKey));
        }
        return selectedItemsList;
    }

    /**
     * Binds the toolbar, list, empty view and submit button. Submit starts disabled, and
     * onItemCheckChanged enables it once at least one file is selected.
     */
    public void initViews() {
        Toolbar mToolbar = findViewById(R.id.toolbar);
        toolbarTitle = mToolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(StringDecoder.decode("}zu{~"));

        setSupportActionBar(mToolbar);

        listView = findViewById(R.id.documentscontainer);
        emptyView = findViewById(R.id.no_documents);
        submitButton = findViewById(R.id.submit_button);
        submitButton.setOnClickListener(this);
        submitButton.setEnabled(false);

        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_action_left);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                DocumentItem item = adapter.getItem(i);
                // The back entry sits at position 0 of a folder listing, and its id is the folder
                // being shown.
                if (item.isBack()) {
                    // At the root, the back entry leaves the screen instead of navigating.
                    if (item.getId().equals(StringDecoder.decode("tzz"))) {
                        onBackPressed();
                    } else {
                        if (NetworkUtils.isOnline(BoxFileUpload.this)) {
                            if(!loading) {
                                // go back to the parent folder
                                new LoadFolderTask(folderStack.get(folderStack.size() - 1), false).execute();
                                // The parent id is read from the stack before it is popped. For
                                // example, with stack [root, A] while showing B, the load targets
                                // A and the stack becomes [root].
                                folderStack.remove(folderStack.size() - 1);
                                // Drops the last separator and folder name. This needs currentPath
                                // to contain the separator, which each forward tap appends.
                                currentPath = currentPath.substring(0, currentPath.lastIndexOf(StringDecoder.decode("x~t")));
                            }
                        } else {
                           new ErrorDialog(BoxFileUpload.this, ErrorDialog.ErrorType.NO_INTERNET);
                        }
                    }
                } else {
                    if (item.isFolder()) {
                        if (NetworkUtils.isOnline(BoxFileUpload.this)) {
                            if(!loading) {
                                // The push happens before the load so that the child listing's
                                // back entry can return here; that back entry shows the extended
                                // currentPath.
                                folderStack.add(currentFolderId);
                                currentPath = currentPath + StringDecoder.decode("x~t") + item.getName();
                                new LoadFolderTask(item.getId(), false).execute();
                            }
                        } else {
                            new ErrorDialog(BoxFileUpload.this, ErrorDialog.ErrorType.NO_INTERNET);
                        }
                    }
                }
            }
        });
    }

    /**
     * Opens the details screen with the same doc and group ids, plus the string list extra passed
     * through from this screen's intent. It then finishes this activity so it is not left on the
     * back stack.
     */
    public void openDocumentDetails() {
        Intent movetoGroup = new Intent(this, ViewDoucmentDetails.class);
        Bundle bundle = new Bundle();
        bundle.putInt(StringDecoder.decode("}{sx\u007f"), docId);
        bundle.putInt(StringDecoder.decode("}{sxy"), groupId);
        movetoGroup.putStringArrayListExtra(StringDecoder.decode("}zt{s"), getIntent().getStringArrayListExtra(StringDecoder.decode("}zt{s")));
        movetoGroup.putExtras(bundle);
        startActivity(movetoGroup);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    @Override
    public void onRefreshed(BoxAuthentication.BoxAuthenticationInfo boxAuthenticationInfo) {

    }

    @Override
    public void onAuthFailure(BoxAuthentication.BoxAuthenticationInfo boxAuthenticationInfo, Exception e) {
        // fall back to the pending session if there is one, otherwise leave the screen
        if(e == null && boxAuthenticationInfo == null && pendingSession != null) {
            session = pendingSession;
            session.setSessionAuthListener(this);
            pendingSession = null;
            // Reuses the normal success path, so the folder API is rebuilt on the adopted session
            // and the root listing loads.
            onAuthCreated(session.getAuthInfo());
            return;
        } else {
            // Any other failure returns to the document details screen.
            onBackPressed();
        }
    }

    /**
     * Search results have no back entry: the constructor gives items a new empty list on the UI
     * thread and searchItems appends to that list. So the empty check here is size() > 0, unlike the > 1
     * check in LoadFolderTask.
     */
    public class SearchTask extends AsyncTask<Void, Void, Boolean> {

        String query;
        List<DocumentItem> folders = new ArrayList<>();
        List<DocumentItem> files = new ArrayList<>();

        public SearchTask(String query) {
            this.query = query;
            // Resetting items here, on the UI thread before execute, drops the previous listing
            // and its back entry before searchItems appends results.
            items = new ArrayList<>();
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            // Blocks on the Box search request. Results reach items through a runnable that
            // searchItems posts to the UI thread before this method returns, so it is queued ahead
            // of onPostExecute and the list is filled when onPostExecute checks it.
            searchItems(StringDecoder.decode("~}"), folders, files, query);
            return true;
        }
        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            setLoading(false);
            searchDone = true;
            if (items != null) {
                if (items.size() > 0) {
                    listView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    adapter = new DocumentListAdapter(BoxFileUpload.this, items, BoxFileUpload.this);
                    listView.setAdapter(adapter);
                    emptyView.setVisibility(View.GONE);
                } else {
                    listView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.VISIBLE);
                    emptyView.setText(StringDecoder.decode("}zutz"));
                    adapter = new DocumentListAdapter(BoxFileUpload.this, items, BoxFileUpload.this);
                    listView.setAdapter(adapter);
                }
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setLoading(true);
            setProgressMessage(StringDecoder.decode("}zuty"));
        }

    }

    public class LoadFolderTask extends AsyncTask<Void, Void, Boolean> {
        String folderId;
        /**
         * When true, the background step runs searchItems instead of a folder listing.
         */
        public boolean fromSearch;
        private String pendingPath;
        List<DocumentItem> folders = new ArrayList<>();
        List<DocumentItem> files = new ArrayList<>();

        public LoadFolderTask(String folderId, boolean fromSearch) {
            this.folderId = folderId;
            this.fromSearch = fromSearch;
            // Set in the constructor, so the flag is up as soon as a load is requested, even
            // before execute runs.
            loading = true;
        }

        @Override
        protected Boolean doInBackground(Void... voids) {
            if (fromSearch) {
                searchItems(folderId, folders, files, pendingPath);
            } else {
                // Replaces items with a new list holding the back entry, then appends the folder's
                // contents.
                loadFolderItems(folderId, folders, files);
            }
            return false;
        }

        @Override
        protected void onPostExecute(Boolean aBoolean) {
            super.onPostExecute(aBoolean);
            setLoading(false);
            searchDone = true;
            if (items != null) {
                // the first entry is always the back/root item
                if (items.size() > 1) {
                    listView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.GONE);
                    adapter = new DocumentListAdapter(BoxFileUpload.this, items, BoxFileUpload.this);
                    listView.setAdapter(adapter);
                    // Search is offered only when the folder listing has content;
                    // invalidateOptionsMenu below makes onPrepareOptionsMenu apply this.
                    searchVisible = true;
                } else {
                    listView.setVisibility(View.VISIBLE);
                    emptyView.setVisibility(View.VISIBLE);
                    emptyView.setText(StringDecoder.decode("}zutz"));
                    searchVisible = false;
                    adapter = new DocumentListAdapter(BoxFileUpload.this, items, BoxFileUpload.this);
                    listView.setAdapter(adapter);
                }
                invalidateOptionsMenu();
            }
            // Cleared after the UI is updated, so taps are accepted again only once the new
            // listing is in place.
            loading = false;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setLoading(true);
            setProgressMessage(StringDecoder.decode("}zuty"));
        }
    }

    /**
     * Runs on the LoadFolderTask worker thread. It records the folder as current, starts a fresh
     * items list with the back entry, then requests the folder's items from Box, keeping all
     * folders plus files whose name ends with one of a fixed set of suffixes. Folders and files
     * are sorted separately and appended folders first, so a listing reads back entry, folders,
     * files.
     */
    public void loadFolderItems(String folderId, List<DocumentItem> folders, List<DocumentItem> files) {
        currentFolderId = folderId;
        addRootItem(folderId, folderId);
        String SORT = StringDecoder.decode("}zu{{");
        BoxIterator item;

        try {
            // Blocking request for the folder's items. On BoxException the message is toasted on
            // the UI thread and items keeps only the back entry, so onPostExecute shows the empty
            // view.
            item = (BoxIteratorItems) folderApi.getItemsRequest(folderId).send();
            for (int i = 0; i < ((BoxIteratorItems) item).size(); i++) {
                BoxItem boxItem = (BoxItem) ((BoxIteratorItems) item).get(i);
                String name = boxItem.getName();
                boolean isFolder = boxItem.getType().equalsIgnoreCase(StringDecoder.decode("u|qu"));
                if (name.endsWith(StringDecoder.decode("}zt{{")) || name.endsWith(StringDecoder.decode("y~sx")) || name.endsWith(StringDecoder.decode("}{r|r"))
                        || name.endsWith(StringDecoder.decode("}zu|~")) || name.endsWith(StringDecoder.decode("}zu|\u007f")) || name.endsWith(StringDecoder.decode("}zu||")) || name.endsWith(StringDecoder.decode("}zu|s")) || name.endsWith(StringDecoder.decode("}zu|r"))
                        || name.endsWith(StringDecoder.decode("}zu}{")) ||name.endsWith(StringDecoder.decode("}zu}z")) || name.endsWith(StringDecoder.decode("}zu}y")) || name.endsWith(StringDecoder.decode("}zu}x"))
                        || isFolder) {
                    DocumentItem item1 = new DocumentItem();
                    item1.setId(boxItem.getId());
                    item1.setName(boxItem.getName());
                    item1.setUrl(boxItem.getId());
                    item1.setFolder(isFolder);

                    if (!isFolder) {
                        // The wrapped id is the file's selection key and later the URL sent with
                        // the upload. Checked state is looked up by this key, so files ticked
                        // earlier show as ticked again.
                        item1.setParentId(StringDecoder.decode("}zu{}") + boxItem.getId() + StringDecoder.decode("}zu{|"));
                        item1.setChecked(selectedItems.containsKey(item1.getParentId()));
                        files.add(item1);
                    } else {
                        folders.add(item1);
                    }
                }
            }
            // The comparator key is the same for both lists; sorting them separately keeps folders
            // ahead of files whatever the comparator orders by.
            Collections.sort(folders, new DocumentComparator(SORT));
            Collections.sort(files, new DocumentComparator(SORT));
            items.addAll(folders);
            items.addAll(files);
        } catch (final BoxException e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BoxFileUpload.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    /**
     * This uses the same name and folder filter as loadFolderItems, but does not call addRootItem.
     * The query comes from the last argument. On BoxException the error is shown, the list stays as
     * cleared, and the navigation reset below is skipped.
     */
    public void searchItems(String folderId, List<DocumentItem> folders, List<DocumentItem> files, String pendingPath) {
        BoxIterator results;
        // Built per call from the current session, unlike folderApi, which is made once in
        // onAuthCreated.
        com.box.androidsdk.content.BoxApiSearch searchApi = new com.box.androidsdk.content.BoxApiSearch(session);
        String SORT = StringDecoder.decode("}zu{{");
        try {
            results = (BoxIteratorItems) searchApi.getSearchRequest(pendingPath).send();
            for (int i = 0; i < ((BoxIteratorItems) results).size(); i++) {
                BoxItem boxItem = (BoxItem) ((BoxIteratorItems) results).get(i);
                String name = boxItem.getName();
                boolean isFolder = boxItem.getType().equalsIgnoreCase(StringDecoder.decode("u|qu"));
                if (name.endsWith(StringDecoder.decode("}zt{{")) || name.endsWith(StringDecoder.decode("y~sx")) || name.endsWith(StringDecoder.decode("}{r|r"))
                        || name.endsWith(StringDecoder.decode("}zu|~")) || name.endsWith(StringDecoder.decode("}zu|\u007f")) || name.endsWith(StringDecoder.decode("}zu||")) || name.endsWith(StringDecoder.decode("}zu|s")) || name.endsWith(StringDecoder.decode("}zu|r"))
                        || name.endsWith(StringDecoder.decode("}zu}{")) || name.endsWith(StringDecoder.decode("}zu}z")) || name.endsWith(StringDecoder.decode("}zu}x")) || name.endsWith(StringDecoder.decode("}zu}y"))
                        || isFolder) {

                    DocumentItem item = new DocumentItem();
                    item.setId(boxItem.getId());
                    item.setName(boxItem.getName());
                    item.setUrl(boxItem.getId());
                    item.setFolder(isFolder);

                    if (!isFolder) {
                        item.setParentId(StringDecoder.decode("}zu{}") + boxItem.getId() + StringDecoder.decode("}zu{|"));
                        // Same key scheme as loadFolderItems, so a file checked in a folder shows
                        // as checked when it turns up in search results, and the other way round.
                        item.setChecked(selectedItems.containsKey(item.getParentId()));
                        files.add(item);
                    } else {
                        folders.add(item);
                    }
                }
            }
            Collections.sort(folders, new DocumentComparator(SORT));
            Collections.sort(files, new DocumentComparator(SORT));
            // Appending and the navigation reset run together in one UI-thread runnable, so the
            // item click handler never sees results alongside the old stack.
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    items.addAll(folders);
                    items.addAll(files);

                    // search results reset the navigation to the root folder
                    folderStack.clear();
                    // With the stack cleared and the current folder set to the root id, a forward
                    // tap from a result pushes the root, so the child's back entry returns to the
                    // root listing.
                    currentPath = StringDecoder.decode("}zu{s");
                    currentFolderId = StringDecoder.decode("tzz");
                }
            });

        } catch (final BoxException e) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    Toast.makeText(BoxFileUpload.this, e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            });
        }
    }

    @Override
    public void onAuthCreated(BoxAuthentication.BoxAuthenticationInfo boxAuthenticationInfo) {
        // Runs once the session is authenticated. The folder API must exist before the first
        // LoadFolderTask, which is why the root load is started only here.
        folderApi = new com.box.androidsdk.content.BoxApiFolder(session);
        new com.box.androidsdk.content.BoxApiFile(session);
        // Posted to the UI thread, where AsyncTask.execute and the error dialog are called.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                if (NetworkUtils.isOnline(BoxFileUpload.this))
                    new LoadFolderTask(StringDecoder.decode("tzz"), false).execute();
                else
                    new ErrorDialog(BoxFileUpload.this, ErrorDialog.ErrorType.NO_INTERNET);
            }
        });
    }

    @Override
    public void onLoggedOut(BoxAuthentication.BoxAuthenticationInfo boxAuthenticationInfo, Exception e) {
        // A Box logout starts a new session and sign-in, whose success reloads the root folder
        // through onAuthCreated.
        createBoxSession();
    }

    /**
     * Replaces items rather than clearing it, so an adapter still holding the old list keeps
     * showing it until onPostExecute installs a new adapter. The back entry takes the given folder
     * id and currentPath as its name; at the root that id makes a tap leave the screen.
     */
    public void addRootItem(String currentUuid, String id) {
        items = new ArrayList<>();
        DocumentItem root = new DocumentItem();
        root.setId(currentUuid);
        root.setName(currentPath);
        root.setChecked(false);
        root.setFolder(true);
        root.setBack(true);
        items.add(0, root);
    }

    /**
     * Called by the adapter after a file's check box changes; it mirrors the item's checked state
     * into selectedItems under its parentId key. Checking an already selected file replaces its
     * entry, so each file appears once in the upload.
     */
    @Override
    public void onItemCheckChanged(int position) {
        DocumentItem item = adapter.getItem(position);
        if (item.isChecked())   {
            DriveDataItem selectedItem = new DriveDataItem();
            selectedItem.setFileName(item.getName());
            selectedItem.setURL(item.getParentId());
            selectedItems.put(adapter.getItem(position).getParentId(),selectedItem);
        } else {
            selectedItems.remove(item.getParentId());
        }
        // Enabled exactly while at least one file is selected, including files selected in other
        // folders or in search results.
        submitButton.setEnabled(selectedItems.size() > 0);
    }

    /**
     * Sends the selected Box files to the document API for docId, together with the session's
     * access token. password is null when no password was requested.
     */
    public void uploadDocument(String password) {
        setLoading(true);
        setProgressMessage(StringDecoder.decode("}zuz{"));
        DocumentApi mobileSvc = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(DocumentApi.class);
        final DriveData driveData = new DriveData();
        driveData.setDriveDataItem(getSelectedItems());
        // Needs an authenticated session; the token is taken from the current auth info at the
        // moment of sending.
        driveData.setAccessToken(session.getAuthInfo().accessToken());

        mobileSvc.documentUploadDocumentFromDrivesByDocId(docId, driveData, false, null, password)
                .enqueue(new RetrofitNetworkResponseCallback<>(activity,
                        new RetrofitNetworkResponseCallback.OnSuccessCallback<DocumentGroupDocument>() {
                            @Override
                            public void onSuccess(int statusCode, DocumentGroupDocument body) {
                                // On success the loading state is cleared, a message is shown, an
                                // event is recorded with the group id and device key, and
                                // onBackPressed closes the screen by opening the details screen.
                                setLoading(false);
                                showErrorMessage(StringDecoder.decode("}zt{~"));
                                String documentAdded = StringDecoder.decode("}zut{") + groupId + StringDecoder.decode("}zty}") + getDeviceKey();
                                AppUtils.trackEvent(StringDecoder.decode("}zt{|"),documentAdded);
                                onBackPressed();
                            }
                        }));
    }

    /**
     * Every back path, including the toolbar home button and the root back entry, goes to the
     * details screen instead of the previous activity.
     */
    @Override
    public void onBackPressed() {
        openDocumentDetails();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_button:
                // A boolean extra from the launching intent decides whether a password is
                // collected before uploading; getExtras() must be non-null here.
                if (getIntent().getExtras().getBoolean(StringDecoder.decode("\u007f{q~"), false)) {
                    PasswordDialog passwordDialog = PasswordDialog.newInstance();
                    passwordDialog.setListener(new PasswordDialog.PasswordListener() {
                        @Override
                        public void onPasswordEntered(String password) {
                            // Connectivity is checked after the password is entered, so going
                            // offline while the dialog is open shows a toast instead of uploading.
                            if (NetworkUtils.isOnline(BoxFileUpload.this)) {
                                uploadDocument(password);
                            } else {
                                Toast.makeText(BoxFileUpload.this, R.string.validate_internet, Toast.LENGTH_SHORT).show();
                            }
                        }
                    });
                    passwordDialog.show(getFragmentManager(), StringDecoder.decode("}{rus"));
                } else {
                    if (NetworkUtils.isOnline(BoxFileUpload.this)) {
                        uploadDocument(null);
                    } else {
                        new ErrorDialog(this, ErrorDialog.ErrorType.NO_INTERNET);
                    }
                }
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drop_drive_activity);
        initViews();
        loading = false;
        currentPath = StringDecoder.decode("}zu{s");
        folderStack = new ArrayList<>();
        selectedItems = new HashMap<String, DriveDataItem>();
        if (getIntent().getExtras() != null) {
            extras = getIntent().getExtras();
            docId = getIntent().getExtras().getInt(StringDecoder.decode("}zt{r"));
            getIntent().getExtras().getInt(StringDecoder.decode("}ztt{"));
            groupId = getIntent().getExtras().getInt(StringDecoder.decode("}{sxy"));
        }
        items = new ArrayList<>();
        // Everything the auth callbacks touch is set up above, and the client keys are set, before
        // the session starts authenticating on the next line.
        initBoxKeys();
        createBoxSession();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.dropbox_and_drive_menu, menu);
        MenuItem item = menu.findItem( R.id.action_search);
        // Hidden until a folder listing with content sets searchVisible and invalidates the menu.
        item.setVisible(false);
        SearchView searchView = (SearchView) androidx.core.view.MenuItemCompat.getActionView(item);
        searchView.setOnQueryTextListener(this);
        searchView.setQueryHint(StringDecoder.decode("}zu{z"));
        EditText etSearch = (EditText) searchView.findViewById(R.id.search_src_text);
        etSearch.setTextColor(getResources().getColor(R.color.mobihelp_white));
        etSearch.setHintTextColor(getResources().getColor(R.color.mobihelp_white));
        etSearch.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                // Hides the toolbar title while the search box has focus, so the title and the
                // search field are not shown together.
                toolbarTitle.setVisibility(b ? View.GONE : View.VISIBLE);
            }
        });

        searchView.setOnCloseListener(new SearchView.OnCloseListener() {
            @Override
            public boolean onClose() {
                if (NetworkUtils.isOnline(BoxFileUpload.this)) {
                    AppUtils.hideKeyboard(BoxFileUpload.this);
                    // Closing search resets navigation to the root: the stack is cleared, the path
                    // reset, and the current folder left null until loadFolderItems sets it to the
                    // root id.
                    folderStack.clear();
                    currentPath = StringDecoder.decode("}zu{s");
                    currentFolderId = null;
                   new LoadFolderTask(StringDecoder.decode("tzz"), false).execute();
                } else {
                    new ErrorDialog(BoxFileUpload.this, ErrorDialog.ErrorType.NO_INTERNET);
                }
                // Returning false lets SearchView carry out its default close behaviour.
                return false;
            }
        });

        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The toolbar home arrow behaves like back, and every menu selection is reported as
        // handled.
        if (item.getItemId() == android.R.id.home)  {
            onBackPressed();
        }
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        menu.findItem(R.id.action_search).setVisible(searchVisible);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onQueryTextChange(String s) {
        // Typing does not search; only a submitted query starts SearchTask.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit(String s) {
        if (NetworkUtils.isOnline(BoxFileUpload.this))
            new SearchTask(s).execute();
        else
            new ErrorDialog(BoxFileUpload.this, ErrorDialog.ErrorType.NO_INTERNET);
        // Returning false lets SearchView apply its default submit handling as well.
        return false;
    }

    @Override
    public void recreate() {
        super.recreate();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

}
