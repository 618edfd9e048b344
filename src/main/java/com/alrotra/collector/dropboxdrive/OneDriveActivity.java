/*
 * Lets the user sign in to OneDrive, browse and search their files, tick some, and upload the
 * ticked files to a document through DocumentApi. onCreate probes getClient, which throws while no
 * client exists, so login runs; its success stores the client and loads a fixed root id through
 * loadFolder. The item callback then passes the result to populateItems, which builds a back row
 * plus sorted folders and files, and refreshList puts them in the adapter. Ticks are kept in
 * selectedItems across folders, and the submit button leads, through an optional password dialog,
 * to uploadSelected and then the document details screen. Navigation state is shared across the
 * click handlers and callbacks: currentPath, folderStack, atRoot and loading.
 */
package com.alrotra.collector.dropboxdrive;

import android.app.Activity;
import android.content.Intent;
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
import androidx.core.view.MenuItemCompat;

import app.settings.store.AppPreferences;
import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import com.alrotra.collector.R;
import com.alrotra.collector.document.PasswordDialog;
import com.alrotra.collector.document.ViewDoucmentDetails;
import com.alrotra.collector.dropboxdrive.response.DriveItem;
import com.alrotra.collector.dropboxdrive.response.ItemList;
import com.alrotra.collector.home.BaseActivity;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.onedrive.sdk.authentication.MSAAuthenticator;
import com.onedrive.sdk.concurrency.ICallback;
import com.onedrive.sdk.core.ClientException;
import com.onedrive.sdk.core.DefaultClientConfig;
import com.onedrive.sdk.core.IClientConfig;
import com.onedrive.sdk.extensions.IOneDriveClient;
import com.onedrive.sdk.extensions.Item;
import com.onedrive.sdk.extensions.OneDriveClient;
import com.onedrive.sdk.logger.LoggerLevel;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.DocumentApi;
import io.swagger.client.model.DocumentGroupDocument;
import io.swagger.client.model.DriveData;
import io.swagger.client.model.DriveDataItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import org.json.JSONObject;

/**
 * Serves as the submit button's click listener, the adapter's check listener and the search view's
 * query listener.
 */
public class OneDriveActivity extends BaseActivity implements View.OnClickListener, OnItemCheckListener, SearchView.OnQueryTextListener {

    private ListView listView;
    private Button submitButton;

    /**
     * Keyed by each file's OneDrive item id, which DocumentItem carries in its path field. Lists
     * are rebuilt on every navigation, but this map is not, so ticks made in one folder survive
     * moving to another.
     */
    private HashMap<String, DriveDataItem> selectedItems;
    private DocumentListAdapter adapter;

    /**
     * Set the first time the login progress indicator is shown.
     */
    private boolean hasShownLogin;
    private Bundle extras;
    private int documentId;
    private int groupId;
    private String currentFolderId;
    /**
     * Holds the url (parent id) of the last clicked row, or the first loaded folder's own id
     * before any click. It becomes the url of the next back row.
     */
    private String selectedFolderId;

    /**
     * When filled by populateItems, index 0 is always the back row added by addRootItem, and real
     * entries follow it.
     */
    private List<DocumentItem> items;
    private TextView emptyView;
    private TextView titleView;
    /**
     * Text shown as the back row's name. Entering a folder appends a separator and the folder
     * name, and going back cuts it at the last separator.
     */
    private String currentPath;
    /**
     * True from the moment loadFolder sends a request until the item callback finishes. While it
     * is true, clicks leave currentPath unchanged.
     */
    private boolean loading;
    /**
     * Stack of parent ids pushed when a folder is entered and popped when its back row is used.
     */
    private List<String> folderStack;
    /**
     * Set after search results are shown, so the next back tap loads the fixed root id instead of
     * popping folderStack.
     */
    private boolean atRoot;
    private Item currentItem;
    /**
     * Read by onPrepareOptionsMenu to show or hide the search action.
     */
    private boolean searchVisible;

    /**
     * Holds the client once login succeeds. It stays null until then, and getClient uses that
     * null as its signal that nobody is logged in.
     */
    private final AtomicReference<IOneDriveClient> clientRef = new AtomicReference<>();


    // Creates the default configuration for the OneDrive client
    private IClientConfig createClientConfig() {
        // The authenticator returns the app's client id and three scopes, each taken as a fixed
        // string from ves6977g82fujcj4bg5a6t8d03.
        final IClientConfig baseConfig = DefaultClientConfig.createWithAuthenticator(new MSAAuthenticator() {
            @Override
            public String getClientId() {
                return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r{{");
            }

            @Override
            public String[] getScopes() {
                return new String[] { ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r{z"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r{y"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r{x") };
            }
        });

        // Sets the OneDrive SDK logger to debug level for every client built from this config.
        baseConfig.getLogger().setLoggingLevel(LoggerLevel.Debug);
        return baseConfig;
    }

    // Creates a callback to handle the get Item request result
    private ICallback<Item> createItemCallback() {
        // Each loadFolder call gets a fresh callback. The callback writes currentItem, items and
        // loading on this activity.
        return new ClientCallback<Item>(this) {

            @Override
            public void success(final Item result) {
                currentItem = result;
                try {
                    JSONObject json = new JSONObject(result.getRawObject().toString());
                    json.toString(3);
                } catch (Exception e) {
                    // Formatting errors are ignored
                }
                // Connectivity is checked again when the response arrives. If the device is
                // offline by then, the dialog is shown and the previous items are redrawn instead
                // of being replaced.
                if(NetworkUtils.isOnline(OneDriveActivity.this)) {
                    populateItems(result);
                } else {
                    new ErrorDialog(OneDriveActivity.this, ErrorDialog.ErrorType.NO_INTERNET);
                    setLoading(false);
                    refreshList();
                }
                // Cleared on both branches, so folder clicks may change currentPath again.
                loading = false;
            }

            @Override
            public void failure(ClientException ex) {
                // On failure the spinner and the loading flag are cleared and the previous list is
                // redrawn. Analytics are sent only when enabled, as a fixed prefix followed by the
                // exception message.
                setLoading(false);
                loading = false;
                refreshList();
                if (AppUtils.analyticsEnabled) {
                    String message = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz}z") + ex.getMessage();
                    String event = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz|r");
                    AppUtils.sendAnalyticsAsync(event, message);
                }
            }
        };
    }

    // Chooses the expand parameter for the account type
    private String getExpansionOptions(IOneDriveClient client) {


        String expandString = "";
        // Uses the signed-in account's type: a Microsoft account gets one expand string and every
        // other type gets the other.
        switch (client.getAuthenticator().getAccountInfo().getAccountType()) {
            case MicrosoftAccount:
                expandString = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz}x");
                break;

            default:
                expandString = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz}y");
                break;
        }
        return expandString;
    }

    /**
     * Turns the parsed search response into list rows. Unlike populateItems, it adds no back row
     * and applies no file-name filter. A null list leaves items empty, which shows the empty
     * message.
     */
    private void populateDriveList(ItemList itemList) {

        List<DocumentItem> items_temp = new ArrayList<DocumentItem>();
        List<DocumentItem> items_file = new ArrayList<DocumentItem>();

        this.items = new ArrayList<DocumentItem>();

        if (itemList != null) {
            for (DriveItem child : itemList.getItems()) {
                DocumentItem item_temp = new DocumentItem();
                // The fields are filled the same way populateItems fills them: id holds the parent
                // path, path holds the item id, and url holds the parent id. This lets the
                // selectedItems lookups match across both lists.
                item_temp.setId(child.getParentReference().getPath());
                item_temp.setName(child.getName());
                item_temp.setPath(child.getId());
                item_temp.setUrl(child.getParentReference().getId());
                item_temp.setFolder(child.isFolder());
                if (child.isFolder()) {
                    items_temp.add(item_temp);
                } else {
                    // For files, the download URL goes into parentId. onItemCheckChanged and
                    // getSelectedDriveItems later send it as the upload URL.
                    item_temp.setParentId(child.getDownloadUrl());
                    item_temp.setChecked(selectedItems.containsKey(child.getId()));
                    items_file.add(item_temp);
                }
            }
            // Resets the path text, clears the folder stack and sets atRoot. Leaving the results
            // then reloads the root instead of walking a stack that no longer matches the list.
            currentPath = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu{s");
            folderStack.clear();
            atRoot = true;
            // Stop Loading
            setLoading(false);
        }

        // Folders and files are sorted separately with the same comparator, and folders are added
        // first. Every folder therefore appears above every file.
        Collections.sort(items_temp, new DocumentComparator(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu{{"))); // Sort folders
        Collections.sort(items_file, new DocumentComparator(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu{{"))); // Sort files
        this.items.addAll(items_temp);
        this.items.addAll(items_file);

        if (this.items != null) {
            // searchFiles posts this call to the UI thread, so the runnable below runs there
            // as well.
            runOnUiThread(new Runnable() {

                @SuppressWarnings("deprecation")
                public void run() {
                    // The adapter is replaced even when the list is empty, so no earlier listing
                    // stays visible under the empty message.
                    if (OneDriveActivity.this.items.size() > 0)
                    {
                        adapter = new DocumentListAdapter(OneDriveActivity.this, items, OneDriveActivity.this);
                        listView.setAdapter(adapter);
                        listView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                        adapter.notifyDataSetChanged();
                    }
                    else
                    {
                        listView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.VISIBLE);
                        emptyView.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zutz"));
                        adapter = new DocumentListAdapter(OneDriveActivity.this, items, OneDriveActivity.this);
                        listView.setAdapter(adapter);
                    }
                }
            });
        }


    }

    /**
     * Rebuilds items from a folder item fetched with expanded children. addRootItem first replaces
     * the list and puts the back row at index 0, then the sorted folders and filtered, sorted
     * files are appended.
     */
    private void populateItems(Item item) {
        List<DocumentItem> items_temp = new ArrayList<DocumentItem>();
        List<DocumentItem> items_file = new ArrayList<DocumentItem>();

        // Null only before any row has been clicked. In that case the back row points at the
        // loaded folder's own id.
        if (selectedFolderId == null) {
            selectedFolderId = item.id;
        }
        addRootItem(item.name, selectedFolderId);

        // Only the page of children that came back with the expanded request is read.
        final List<Item> children = item.children.getCurrentPage();
        for (final Item child : children) {
            // Ends as the parent id of the last child. It is left unchanged when the folder has no
            // children.
            currentFolderId = child.parentReference.id;


            // Children that are neither a folder nor a file are skipped entirely.
            if(child.folder != null)
            {
                DocumentItem item_temp = new DocumentItem();

                item_temp.setId(child.parentReference.path);

                item_temp.setName(child.name);
                item_temp.setPath(child.id);

                item_temp.setUrl(child.parentReference.id);

                item_temp.setChecked(false);

                item_temp.setFolder(child.folder != null ? true : false);

                items_temp.add(item_temp);
            }
            else if(child.file != null)
            {

                final String fileName = child.name;
                // A file is listed only if its name ends with one of twelve fixed suffixes.
                // endsWith is case-sensitive, so a suffix in different letter case is dropped.
                if (fileName.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{{"))
                        || fileName.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("y~sx"))
                        || fileName.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r|r"))
                        || fileName.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|~"))
                        || fileName.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|\u007f"))
                        || fileName.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu||"))
                        || fileName.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|s"))
                        || fileName.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|r"))
                        || fileName.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu}{"))
                        || fileName.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu}x"))
                        || fileName.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu}y"))
                        || fileName.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu}z"))) {

                    DocumentItem item_temp = new DocumentItem();

                    item_temp.setId(child.parentReference.path);
                    item_temp.setName(child.name);

                    item_temp.setChecked(false);

                    item_temp.setPath(child.id);
                    item_temp.setUrl(child.parentReference.id);

                    item_temp.setFolder(false);
                    if (!item_temp.isFolder()) {
                        // A property read from the child's raw JSON by a fixed key is stored as
                        // parentId. onItemCheckChanged and getSelectedDriveItems send that value
                        // as the file's URL.
                        JsonElement length = child.getRawObject().get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz}\u007f"));
                        item_temp.setParentId(length.getAsString());

                        // Restores the tick from selectedItems, so a file ticked earlier shows as
                        // checked when its folder is opened again.
                        if (selectedItems.containsKey(item_temp.getPath())) {
                            item_temp.setChecked(true);
                        } else {
                            item_temp.setChecked(false);
                        }
                    }

                    items_file.add(item_temp);
                }
            }

        }

        Collections.sort(items_temp, new DocumentComparator(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu{{"))); // Sort folders
        Collections.sort(items_file, new DocumentComparator(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu{{"))); // Sort files
        this.items.addAll(items_temp);
        this.items.addAll(items_file);

        // Clears the spinner before the list is redrawn, whether or not any entries survived the
        // filter.
        setLoading(false);

        refreshList();
    }

    /**
     * Needs a logged-in client, because getClient throws otherwise. The response is handled by a
     * new callback from createItemCallback. When the device is offline, only the dialog appears
     * and no request is sent.
     */
    private void loadFolder(final String folderID) {

        loading = true;

        final IOneDriveClient client = getClient();
        ICallback<Item> callback = createItemCallback();
        if(NetworkUtils.isOnline(OneDriveActivity.this)) {
            client.getDrive().getItems(folderID)
                    .buildRequest()
                    .expand(getExpansionOptions(client))
                    .get(callback);
        } else {
            new ErrorDialog(OneDriveActivity.this, ErrorDialog.ErrorType.NO_INTERNET);
        }
    }

    /**
     * Collects only the checked rows the adapter currently displays, so ticks made in other
     * folders are not included. uploadSelected uses selectedItems instead. The result is empty
     * when no adapter exists yet.
     */
    public List<DriveDataItem> getSelectedDriveItems() {

        List<DriveDataItem> driveDataItem = new ArrayList<>();

        if (adapter != null) {
            for (DocumentItem item : adapter.getDisplayedItems()) {
                if (item.isChecked()) {
                    DriveDataItem driveDate = new DriveDataItem();
                    driveDate.setFileName(item.getName());
                    driveDate.setURL(item.getParentId());
                    driveDataItem.add(driveDate);
                }
            }
        }

        return driveDataItem;
    }

    /**
     * An unset reference is reported as UnsupportedOperationException with a fixed message.
     * onCreate catches that exception to decide to log in.
     */
    synchronized IOneDriveClient getClient() {
        if (clientRef.get() == null) {
            throw new UnsupportedOperationException(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s||"));
        }

        return clientRef.get();
    }

    /**
     * The submit button starts disabled. onItemCheckChanged enables it once something is ticked.
     */
    public void initViews() {
        atRoot = false;
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        titleView.setText(R.string.onedrive);
        setSupportActionBar(toolbar);
        listView = findViewById(R.id.documentscontainer);
        emptyView = findViewById(R.id.no_documents);
        submitButton = findViewById(R.id.submit_button);
        submitButton.setOnClickListener(this);
        submitButton.setEnabled(false);

        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_action_left);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

    }

    public void refreshList() {
        if (items != null) {
            // The threshold is 1 because lists built by populateItems always start with the back
            // row. For example, a folder with no listed files gives size 1, which shows the empty
            // text and hides search.
            if (items.size()>1) {
                adapter = new DocumentListAdapter(this, items, this);
                listView.setAdapter(adapter);
                listView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.GONE);
                adapter.notifyDataSetChanged();
                searchVisible = true;
            } else {
                listView.setVisibility(View.VISIBLE);
                emptyView.setVisibility(View.VISIBLE);
                emptyView.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zutz"));
                adapter = new DocumentListAdapter(this, items, this);
                listView.setAdapter(adapter);
                searchVisible = false;
            }
            // Makes onPrepareOptionsMenu run again, so the new searchVisible value is applied to
            // the menu.
            invalidateOptionsMenu();
        }
    }

    /**
     * Passes documentId and groupId under fixed keys, and forwards a string list extra from the
     * incoming intent under the same key. finish removes this screen, so back from the details
     * screen does not return here.
     */
    public void openDocumentDetails() {
        Intent documentDetails = new Intent(this, ViewDoucmentDetails.class);
        Bundle bundle = new Bundle();
        bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx\u007f"), documentId);
        bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"), groupId);
        documentDetails.putExtras(bundle);
        String listKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{s");
        documentDetails.putStringArrayListExtra(listKey, getIntent().getStringArrayListExtra(listKey));
        startActivity(documentDetails);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    /**
     * Signs in interactively from the given activity, then builds the client. On success the
     * client is stored before the caller's callback runs.
     */
    synchronized void login(final Activity activity, final ICallback<Void> callback) {

        // Construct the OneDriveClient
        final ClientCallback<IOneDriveClient> clientCallback = new ClientCallback<IOneDriveClient>(activity) {
            @Override
            public void success(final IOneDriveClient result) {
                // The client must be stored before callback.success runs, because that callback
                // calls loadFolder, which reads it back through getClient.
                clientRef.set(result);
                callback.success(null);
            }

            @Override
            public void failure(final ClientException error) {
                // The caller's failure handler runs first, then this screen's spinner is cleared
                // and the list redrawn.
                callback.failure(error);
                setLoading(false);
                refreshList();
            }
        };
        // When offline, the dialog is shown and the progress state cleared, and neither the
        // success nor the failure callback runs.
        if (NetworkUtils.isOnline(OneDriveActivity.this)) {
            new OneDriveClient.Builder()
                    .fromConfig(createClientConfig())
                    .loginAndBuildClient(activity, clientCallback);
        } else {
            new ErrorDialog(OneDriveActivity.this, ErrorDialog.ErrorType.NO_INTERNET);
            setLoading(false);
        }
    }



    /**
     * Discards the current items and starts a new list whose only row is the back entry. Its id is
     * the folder name, which the click handler compares against the root constant. Its name is the
     * current path text, and its url is the id to return to.
     */
    public void addRootItem(String itemName,String parentId){
        items = new ArrayList<DocumentItem>();
        DocumentItem item = new DocumentItem();
        item.setId(itemName);
        item.setName(currentPath);
        item.setUrl(parentId);
        item.setChecked(false);
        item.setFolder(true);
        item.setBack(true);
        items.add(0, item);
    }

    @Override
    public void onItemCheckChanged(int position) {

        // Mirrors the row's checked state in selectedItems, keyed by the row's path (the item id).
        // Ticking the same file again just replaces its entry.
        if (adapter.getItem(position).isChecked()) {

            DriveDataItem driveDataItem = new DriveDataItem();
            DocumentItem item = adapter.getItem(position);
            driveDataItem.setFileName(item.getName());
            driveDataItem.setURL(item.getParentId());
            selectedItems.put(adapter.getItem(position).getPath(), driveDataItem);
        } else {
            DocumentItem item = adapter.getItem(position);
            selectedItems.remove(item.getPath());
        }
        // The submit button is enabled exactly when at least one file, in any folder, is ticked.
        if (selectedItems.size() > 0) {
            submitButton.setEnabled(true);
        } else {
            submitButton.setEnabled(false);
        }
    }


    /**
     * Shows the progress indicator with a fixed message before the asynchronous request starts.
     * searchFiles's callbacks clear it again.
     */
    public void search(String queryString)
    {
        setLoading(true);
        setProgressMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zuty"));
        searchFiles(queryString);

    }

    public void searchFiles(String queryString)
    {
        // A new OkHttpClient is created for each search.
        OkHttpClient client = new OkHttpClient();

        // The base URL is a fixed string. HttpUrl.Builder adds the query text as an encoded query
        // parameter.
        HttpUrl parsedUrl = HttpUrl.parse(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz}~"));
        HttpUrl.Builder urlBuilder = parsedUrl.newBuilder();
        urlBuilder.addQueryParameter(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("ysq"), queryString);
        String url = urlBuilder.build().toString();

        Request request = new Request.Builder()

                .url(url)
                .build();


        // The header value is a fixed prefix followed by the signed-in account's access token.
        // clientRef must already hold a client here.
        String authToken=ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{ss\u007f")+clientRef.get().getDrive().getClient().getAuthenticator()
                .getAccountInfo().getAccessToken();
        request=request.newBuilder().addHeader(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f{p{"), authToken).build();
        // enqueue runs its callbacks on an OkHttp background thread, so every UI change is posted
        // back with runOnUiThread.
        client.newCall(request).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setLoading(false);
                    }
                });
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                try {
                    // A non-success status leaves the list untouched. Only the spinner is cleared
                    // further down.
                    if (response.isSuccessful()) {

                        String responseData = response.body().string();
                        Gson gson = new Gson();
                        final ItemList list = gson.fromJson(responseData, ItemList.class);
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                populateDriveList(list);
                            }
                        });

                    }
                } finally {
                    // Closing in finally releases the response even if reading or parsing the body
                    // throws.
                    response.close();
                }
                // Posted after the response handling, so the spinner is cleared for both
                // successful and failed statuses.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        setLoading(false);
                    }
                });

            }
        });


    }

    /**
     * Uploads every selected item, including those ticked in other folders. On success it records the event and leaves
     * for the document details screen.
     */
    public void uploadSelected(String password) {

        // Sends every value in selectedItems with documentId, false, null and the password, which
        // is null when no password was asked for. Only a success handler is supplied here.
        setLoading(true);
        setProgressMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zuz{"));
        DocumentApi api = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(DocumentApi.class);
        DriveData driveData = new DriveData();
        driveData.setDriveDataItem(new ArrayList<DriveDataItem>(selectedItems.values()));
        api.documentUploadDocumentFromDrivesByDocId(documentId, driveData, false, null, password).enqueue(new RetrofitNetworkResponseCallback<DocumentGroupDocument>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<DocumentGroupDocument>() {

            @Override
            public void onSuccess(int responseCode, DocumentGroupDocument response) {

                setLoading(false);
                showErrorMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{~"));
                StringBuilder analyticsBuilder = new StringBuilder();
                // The analytics text joins a fixed label, groupId, a second fixed label and the
                // device key.
                analyticsBuilder.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz||")).append(groupId).append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zty}")).append(getDeviceKey());
                AppUtils.trackEvent(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{|"), analyticsBuilder.toString());
                openDocumentDetails();

            }
        }));

    }

    @Override
    public void onBackPressed() {
        // Back always leaves for the details screen, which also finishes this activity.
        openDocumentDetails();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.submit_button:
                if (adapter != null) {
                    // A boolean extra under a fixed key, defaulting to false, decides whether a
                    // password is asked for before uploading. The incoming intent must carry
                    // extras for this call.
                    if(getIntent().getExtras().getBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f{q~"), false)) {
                        PasswordDialog passwordDialog = PasswordDialog.newInstance();
                        passwordDialog.setListener(new PasswordDialog.PasswordListener() {
                            @Override
                            public void onPasswordEntered(String password) {
                                // Connectivity is checked after the password is entered. When
                                // offline, a short toast is shown instead of the error dialog.
                                if(NetworkUtils.isOnline(OneDriveActivity.this)) {
                                    uploadSelected(password);
                                } else {
                                    Toast.makeText(OneDriveActivity.this, R.string.validate_internet, Toast.LENGTH_SHORT).show();
                                }
                            }
                        });
                        // The dialog is shown through the framework fragment manager under a fixed
                        // tag.
                        passwordDialog.show(getFragmentManager(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rus"));
                    } else {
                        if(NetworkUtils.isOnline(OneDriveActivity.this)) {
                            uploadSelected(null);
                        } else {
                            new ErrorDialog(OneDriveActivity.this, ErrorDialog.ErrorType.NO_INTERNET);
                        }
                    }
                }
                break;

        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.drop_drive_activity);
        // initViews must run first, because the listener set at the end of onCreate uses listView.
        initViews();
        selectedItems = new HashMap<>();
        folderStack = new ArrayList<>();
        items = new ArrayList<>();
        selectedItems = new HashMap<>();

        loading = false;
        // The starting path text is the same fixed string that populateDriveList and the search
        // close handler reset it to.
        currentPath = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu{s");


        // Without extras, documentId and groupId keep their default value of 0.
        if (getIntent().getExtras() != null) {
            extras = getIntent().getExtras();
            documentId = getIntent().getExtras().getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{r"));
            groupId = getIntent().getExtras().getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ztt{"));
            // This read replaces the one just above it. groupId therefore comes from the same key
            // that openDocumentDetails writes.
            groupId = getIntent().getExtras().getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"));
        }

        items = new ArrayList<DocumentItem>();

        // Login success loads the fixed root id and sets an app preference flag. Login failure
        // sends analytics when enabled, clears the spinner and leaves through onBackPressed.
        final ClientCallback<Void> callback = new ClientCallback<Void>(this) {
            @Override
            public void success(final Void result) {
                currentFolderId = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("uxr~");
                loadFolder(currentFolderId);
                AppPreferences.getInstance(OneDriveActivity.this).setOtherFlag(true);
            }

            @Override
            public void failure(final ClientException ex) {
                if (AppUtils.analyticsEnabled) {
                    String message = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz|s") + ex.getMessage();
                    String event = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz|r");
                    AppUtils.sendAnalyticsAsync(event, message);
                }
                setLoading(false);
                onBackPressed();
            }
        };

        // clientRef starts empty for each new instance, so this probe always throws here and login
        // always runs.
        try {
            getClient();
        } catch (final UnsupportedOperationException e) {
            // hasShownLogin is still false at this point, so the progress message is shown before
            // login.
            if (!hasShownLogin) {
                setLoading(true);
                hasShownLogin = true;
                setProgressMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zuty"));
            }
            login(this, callback);
        }

        listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> arg0, View arg1, int position, long arg3) {


                DocumentItem item = adapter.getItem(position);

                // Remembers the clicked row's url. For a folder this is its parent id, which is
                // pushed onto folderStack below.
                selectedFolderId = item.getUrl();
                if (item.isBack()) {
                    // A back row whose id equals the fixed root id leaves the screen. Any other
                    // back row goes up one level.
                    if (item.getId().equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("uxr~"))) {
                        onBackPressed();
                    }
                    else
                    {
                        if(NetworkUtils.isOnline(OneDriveActivity.this)) {
                            if (!loading) {
                                // The path is trimmed only when no load is pending, so a second
                                // quick tap does not cut it twice.
                                currentPath = currentPath.substring(0, currentPath.lastIndexOf(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("x~t")));
                            }

                            // Example: root, then A, then B pushes the root id and A's id. Back
                            // from B loads A and pops to [root], and back again loads the root and
                            // empties the stack. After search, the root id is loaded directly and
                            // the stack is left alone.
                            if (atRoot) {
                                loadFolder(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("uxr~"));
                                atRoot = false;
                            } else {
                                loadFolder(folderStack.get(folderStack.size() - 1));
                                folderStack.remove(folderStack.size() - 1);
                            }
                        } else {
                            new ErrorDialog(OneDriveActivity.this, ErrorDialog.ErrorType.NO_INTERNET);
                        }


                    }
                } else if (item.isFolder()) {
                    if(NetworkUtils.isOnline(OneDriveActivity.this)) {
                        if (!loading) {
                            // Guarded by loading for the same reason as the trim above. The folder
                            // is still pushed and loaded even while a load is pending.
                            currentPath = currentPath + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("x~t") + item.getName();
                        }
                        // Pushes the clicked folder's parent id so that back can return to it.
                        folderStack.add(selectedFolderId);
                        // The row's path holds the folder's item id, which is what getItems
                        // expects.
                        loadFolder(adapter.getItem(position).getPath());
                    } else {
                        new ErrorDialog(OneDriveActivity.this, ErrorDialog.ErrorType.NO_INTERNET);
                    }

                }

            }

        });
    }

    @Override
    public boolean onCreateOptionsMenu( final Menu menu )
    {
        getMenuInflater().inflate( R.menu.dropbox_and_drive_menu, menu );

        final MenuItem searchItem = menu.findItem( R.id.action_search );

        // Search starts hidden. onPrepareOptionsMenu then shows it according to searchVisible.
        searchItem.setVisible(false);

        final SearchView sv = (SearchView) MenuItemCompat.getActionView( searchItem );
        sv.setOnQueryTextListener( this );
        sv.setQueryHint(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu{z"));
        final EditText txtSearch = ((EditText) sv.findViewById( R.id.search_src_text ));
        txtSearch.setTextColor( getResources().getColor( R.color.mobihelp_white ) );
        txtSearch.setHintTextColor( getResources().getColor( R.color.mobihelp_white ) );
        txtSearch.setOnFocusChangeListener( new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange( final View v, final boolean hasFocus )
            {
                // Hides the toolbar title while the search field has focus, leaving room for the
                // query text.
                titleView.setVisibility( hasFocus?View.GONE:View.VISIBLE );
            }
        } );

        sv.setOnCloseListener( new SearchView.OnCloseListener() {

            @Override
            public boolean onClose() {
                if(NetworkUtils.isOnline(OneDriveActivity.this)) {
                    // Closing search reloads the fixed root id and resets the path text.
                    // folderStack and atRoot keep their current values.
                    currentFolderId = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("uxr~");
                    currentPath = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu{s");
                    loadFolder(currentFolderId);
                } else {
                    new ErrorDialog(OneDriveActivity.this, ErrorDialog.ErrorType.NO_INTERNET);
                }
                // Returning false lets SearchView carry out its own close behaviour as well.
                return false;
            }
        });

        return super.onCreateOptionsMenu( menu );
    }

    @Override
    public boolean onOptionsItemSelected( final MenuItem item )
    {
        final int itemId = item.getItemId();
        switch ( itemId )
        {
            case   android.R.id.home:
            {
                onBackPressed();
            }
            break;
        }

        // Every menu item is reported as handled, but only the home button does anything.
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu( final Menu menu )
    {
        menu.findItem( R.id.action_search ).setVisible( searchVisible );
        return super.onPrepareOptionsMenu( menu );
    }

    @Override
    public boolean onQueryTextChange( final String queryString )
    {
        // Typing does nothing. A search starts only on submit.
        return false;
    }

    @Override
    public boolean onQueryTextSubmit( final String queryString )
    {
        if(NetworkUtils.isOnline(OneDriveActivity.this)) {
            search(queryString);
        } else {
            new ErrorDialog(OneDriveActivity.this, ErrorDialog.ErrorType.NO_INTERNET);
        }
        // Returning false leaves SearchView's default submit handling in place.
        return false;
    }
}
