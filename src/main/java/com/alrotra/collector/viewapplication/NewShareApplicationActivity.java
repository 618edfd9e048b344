/*
 * Lets the user choose which collectors an application is shared with, shown as a three-column
 * selectable grid. For an existing application it sends that choice to the server; for a new one
 * it stores the choice in the shared MortgageApplication state and moves on to the next creation
 * screen. onCreate reads flags from AppUtils.getCodeMap and the intent, and a non-zero application
 * id turns on edit mode. Edit mode loads the application's own collectors; otherwise all
 * collectors are fetched and merged with contacts added by hand. Both load paths end in
 * populateCollectorList, which builds the ChangeOwnerAdapter and its first selection. The next
 * button and the save menu item both call proceedToNextPage.
 */
package com.alrotra.collector.viewapplication;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.util.SparseBooleanArray;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alrotra.collector.R;
import com.alrotra.collector.createapplication.ChangeOwenerActivity;
import com.alrotra.collector.createapplication.NewMortgageActivity;
import com.alrotra.collector.createapplication.SendMessage;
import com.alrotra.collector.createapplication.SendOutDocuments;
import com.alrotra.collector.createapplication.SummaryPageActivity;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.telnenor.security.StringDecoder;

import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.JsonUtil;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.AggregatorApi;
import io.swagger.client.api.ApplicationApi;
import io.swagger.client.model.Collector;
import io.swagger.client.model.CollectorApplication;
import io.swagger.client.model.CollectorApplicationModel;
import io.swagger.client.model.CollectorApplicationModels;
import io.swagger.client.model.CollectorDto;
import io.swagger.client.model.CollectorsDto;
import io.swagger.client.model.PostCollectorDto;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class NewShareApplicationActivity extends BaseActivity
        implements View.OnClickListener,
        ChangeOwnerAdapter.OnItemClickListener {

    private RecyclerView shareRecyclerView;
    private ImageView addContactButton;
    private Button submitContactButton;
    private EditText firstNameEdit;
    private EditText lastNameEdit;
    private EditText emailEdit;
    private Spinner roleSpinner;
    private TextView noCollectorsText;
    private Button nextButton;
    private Button cancelButton;
    private Dialog addContactDialog;
    /**
     * Null until a load callback has built the grid, or for good if the device was offline in
     * onCreate; several methods branch on that null.
     */
    ChangeOwnerAdapter shareAdapter;
    /**
     * In edit mode this holds the server's models in server order; in create mode it is rebuilt as
     * server collectors followed by hand-added ones. The adapter is built from it, and
     * updateApplicationCollectors reads it by adapter position.
     */
    private List<CollectorApplicationModel> applicationModels;

    /**
     * Taken from the intent; 0 means a new application and leaves edit mode off.
     */
    private int applicationId;
    private boolean editMode;

    /**
     * The Application object, so the hand-added contacts, the syncing flag and postApplication
     * live on after this activity finishes.
     */
    private MortgageApplication mortgageApplication;
    /**
     * Filled only by loadAllCollectors and read by populateCollectorList in create mode.
     */
    private List<CollectorDto> collectorDtos;
    private HashMap<String, Integer> extrasMap;
    /**
     * These three flags come from the code map in onCreate and, after summaryPageFlag, pick the
     * next screen in proceedToNextPage.
     */
    boolean sendOutDocumentsFlag;
    boolean sendMessageFlag;
    boolean changeOwnerFlag;

    /**
     * Read from the intent; it wins over every other target in both proceedToNextPage and
     * onBackPressed.
     */
    private boolean summaryPageFlag;

    /**
     * Builds a new dialog on every call and rebinds the four input fields to it, so validation and
     * submit always read the dialog shown last.
     */
    private void showAddContactDialog() {
        addContactDialog = new Dialog(this);
        addContactDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addContactDialog.setContentView(R.layout.add_contacts);

        ProgressDialog dialog = new ProgressDialog(this);
        dialog.setCancelable(false);

        emailEdit = addContactDialog.findViewById(R.id.contact_email);

        // Rejects whitespace typed into the e-mail field
        InputFilter filter = new InputFilter() {
            // Returning null keeps the typed text as is; a non-null result replaces the whole
            // inserted range start..end, so pasting text that holds one space replaces all of the
            // pasted text.
            public CharSequence filter(CharSequence sourceText, int start,
                                       int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (Character.isWhitespace(sourceText.charAt(i))) {
                        return StringDecoder.decode("~}");
                    }
                }
                return null;
            }
        };
        // setFilters replaces the field's whole filter array, so any filters declared in the
        // layout no longer apply.
        emailEdit.setFilters(new InputFilter[]{filter});
        firstNameEdit = addContactDialog.findViewById(R.id.edit_firstname);
        lastNameEdit = addContactDialog.findViewById(R.id.edit_lastname);
        roleSpinner = addContactDialog.findViewById(R.id.role_spinner);

        submitContactButton = addContactDialog.findViewById(R.id.btn_submit);

        setupRoleSpinner();
        submitContactButton.setOnClickListener(this);
        setContactHints();

        // Each of the three watchers clears its field's validation error once the field is
        // non-empty; emptying the field again does not bring the error back until the next submit.
        emailEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    emailEdit.setError(null);
                }
            }
        });

        lastNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    lastNameEdit.setError(null);
                }
            }
        });

        firstNameEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (editable.length() > 0) {
                    firstNameEdit.setError(null);
                }
            }
        });

        addContactDialog.show();
    }

    /**
     * Returns true when the input is invalid. Each failing check sets its own error and overwrites
     * focusView, so focus lands on the last failing field. For example, an empty first name and a
     * malformed e-mail both show errors, but the e-mail field gets focus.
     */
    private boolean validateContactInput() {
        boolean cancel = false;
        View focusView = null;

        String email = emailEdit.getText().toString();

        if (!AppUtils.isNotEmpty(firstNameEdit.getText().toString())) {
            firstNameEdit.setError(getResources().getString(R.string
                    .validate_empty_name));
            focusView = firstNameEdit;
            cancel = true;
        }

        if (!AppUtils.isNotEmpty(lastNameEdit.getText().toString())) {
            lastNameEdit.setError(getResources().getString(R.string
                    .validate_empty_lastname));
            focusView = lastNameEdit;
            cancel = true;
        }

        if (!AppUtils.isValidInput(email)) {
            emailEdit.setError(getResources().getString(R.string
                    .validate_email));
            focusView = emailEdit;
            cancel = true;
        }


        // This runs after the format check, so an empty e-mail shows the empty-field message in
        // place of the format message.
        if (!AppUtils.isNotEmpty(email)) {
            emailEdit.setError(getResources().getString(R.string
                    .validate_empty_email));
            focusView = emailEdit;
            cancel = true;
        }

        if (cancel) {
            focusView.requestFocus();
        }

        return cancel;
    }

    /**
     * The hint strings go through formatHtml, so the resources may carry markup that is rendered
     * in the hint.
     */
    private void setContactHints() {
        firstNameEdit.setHint(AppUtils
                .formatHtml(getResources().getString(R.string.first_name)));
        lastNameEdit.setHint(AppUtils
                .formatHtml(getResources().getString(R.string.last_name)));
        emailEdit.setHint(AppUtils
                .formatHtml(getResources().getString(R.string.email)));
    }

    /**
     * The spinner gets a single-entry array, using the app's alert_spinner layout for the closed
     * view and the platform layout for the dropdown.
     */
    public void setupRoleSpinner() {
        String[] roleArray = {
                StringDecoder.decode("}z{}~"),
        };
        ArrayAdapter<String> dataAdapter = new ArrayAdapter<>(this,
                R.layout
                        .alert_spinner, roleArray);
        dataAdapter.setDropDownViewResource(android.R.layout
                .simple_spinner_dropdown_item);
        roleSpinner.setAdapter(dataAdapter);
    }

    /**
     * Runs only when validation passes. A duplicate e-mail shows an error and leaves the dialog
     * open. A new contact is wrapped as Collector, then CollectorApplication, then
     * CollectorApplicationModel, the same shape that server collectors get in
     * populateCollectorList.
     */
    public void submitNewContact() {
        boolean cancel = validateContactInput();

        if (!cancel) {
            String email = emailEdit.getText().toString();
            if (isEmailAlreadyAdded(email)) {
                ErrorDialog errorDialog = new ErrorDialog(this, ErrorDialog.ErrorType
                        .EMAIL_SHARE_VALIDATION, getResources().getString(R.string
                        .validate_email_share));
            } else {
                Collector collector = new Collector();
                collector.setName(firstNameEdit.getText().toString());
                collector.setSurname(lastNameEdit.getText().toString());
                collector.setEmail(email);
                collector.setIsActive(true);

                CollectorApplication collectorApplication = new CollectorApplication();
                collectorApplication.setCollector(collector);

                CollectorApplicationModel collectorApplicationModel = new CollectorApplicationModel();
                collectorApplicationModel.setCollectorApplication(collectorApplication);

                // Before the grid exists the contact is kept only in the application-wide list,
                // which populateCollectorList appends once collectors load in create mode.
                if (shareAdapter != null) {
                    shareAdapter.addItem(collectorApplicationModel);
                }

                // The application-wide list is fetched, appended and stored back, so the contact
                // is still there if this screen is opened again.
                List<CollectorApplicationModel> models = mortgageApplication.getApplications();
                models.add(collectorApplicationModel);
                mortgageApplication.setApplications(models);
                // The dialog closes only on success, so the values the user typed stay in place
                // for correction after an error.
                addContactDialog.dismiss();
            }
        }
    }

    /**
     * Fetches this application's collectors with their saved selection. On success it keeps the
     * models and builds the grid with existing=true, so each row's isSelected decides its first
     * selection.
     */
    public void loadApplicationCollectors() {
        setLoading(true);
        setProgressMessage(getString(R.string.app_loading));
        AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(ApplicationApi
                .class)
                .applicationGetCollectorsForUpdate(applicationId).enqueue(new
                RetrofitNetworkResponseCallback<CollectorApplicationModels>(activity, new
                RetrofitNetworkResponseCallback.OnSuccessCallback<CollectorApplicationModels>() {
                    @Override
                    public void onSuccess(int status, CollectorApplicationModels
                            collectorApplicationModels) {
                        // A null body leaves the grid unbuilt and shareAdapter null; a later press
                        // of next then reloads instead of updating.
                        if (collectorApplicationModels != null) {
                            applicationModels = collectorApplicationModels.getModels();
                            populateCollectorList(true);
                        }
                        setLoading(false);
                    }
                }));
    }

    /**
     * Fetches the collector list with its positional filter arguments. The collectors are
     * serialized to JSON and read back as CollectorDto, which turns whatever element type
     * getCollectors returns into CollectorDto objects.
     */
    public void loadAllCollectors() {
        setLoading(true);
        AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(AggregatorApi
                .class)
                .aggregatorGetCollectorDtosPaginated(null, null, true,
                        null, true, null).enqueue(new
                RetrofitNetworkResponseCallback<CollectorsDto>(activity, new
                RetrofitNetworkResponseCallback.OnSuccessCallback<CollectorsDto>() {
                    @Override
                    public void onSuccess(int status, CollectorsDto collectorsDtos) {
                        if (collectorsDtos != null) {
                            String collectorsJson = JsonUtil
                                    .serialize(collectorsDtos.getCollectors());
                            collectorDtos = JsonUtil.deserializeToList(collectorsJson, CollectorDto
                                    .class);
                        }
                        // This runs even for a null body, so hand-added contacts still appear when
                        // the server returns nothing.
                        populateCollectorList(false);
                        setLoading(false);
                    }
                }));
    }

    /**
     * Sets up the toolbar with an up arrow and no title, the three-column grid and the button
     * listeners. The button text and cancel visibility set here are overwritten afterwards in
     * onCreate.
     */
    public void initViews() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView titleText = toolbar.findViewById(R.id.toolbar_title);
        titleText.setText(getResources().getString(R.string.share_application)
                .toUpperCase());
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_action_left);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        noCollectorsText = findViewById(R.id.no_collectors_share);
        addContactButton = findViewById(R.id.add_contact);
        TextView profileRole = findViewById(R.id.profile_owner_name);
        cancelButton = findViewById(R.id.cancel_button);
        nextButton = findViewById(R.id.next_button);
        shareRecyclerView = findViewById(R.id.share_recycler_view);
        addContactButton.setOnClickListener(this);
        shareRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        nextButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        nextButton.setText(StringDecoder.decode("}z{}}"));
        cancelButton.setVisibility(View.GONE);

    }

    /**
     * In edit mode it only sends an update, and only when online. Otherwise it rewrites
     * postApplication's collector list from the current selection and moves to the next screen
     * without any network call.
     */
    public void proceedToNextPage() {
        if (editMode) {
            if (NetworkUtils.isOnline(this)) {
                updateApplicationCollectors();
            } else {
                ErrorDialog errorDialog = new ErrorDialog(this, ErrorDialog.ErrorType.NO_INTERNET);
            }
        } else {
            // The collector list is replaced on every call, so only the current selection is
            // posted. Setting syncing makes a later populateCollectorList preselect by the posted
            // e-mails instead of the default-share flag.
            MortgageApplication.postApplication.setCollectors(new ArrayList<PostCollectorDto>());
            mortgageApplication.setSyncing(true);
            // With no grid or an empty grid, postApplication keeps the empty list and the screen
            // still moves on.
            if (shareAdapter != null && shareAdapter.getItemCount() > 0) {
                noCollectorsText.setVisibility(View.GONE);

                List<Integer> selectedPositions = shareAdapter.getSelectedPositions();

                // Walks positions in grid order, so the posted collectors keep the order shown on
                // screen.
                for (int i = 0; i < shareAdapter.getItemCount(); i++) {
                    if (selectedPositions.contains(i)) {
                        PostCollectorDto postCollectorDto = new PostCollectorDto();
                        CollectorApplicationModel model = shareAdapter.getItem(i);
                        Collector collector = model.getCollectorApplication().getCollector();
                        postCollectorDto.setName(collector.getName());
                        postCollectorDto.setSurname(collector.getSurname());
                        postCollectorDto.setEmail(collector.getEmail());
                        MortgageApplication.postApplication.getCollectors().add(postCollectorDto);
                    }
                }
                // Copies each hand-added model's current selection back into it by looking up its
                // grid position. With two server collectors and one selected hand-added contact at
                // position 2, that model gets isSelected true and is preselected on the next
                // visit.
                List<CollectorApplicationModel> models = mortgageApplication.getApplications();
                for (int i = 0; i < models.size(); i++) {
                    CollectorApplicationModel model = models.get(i);
                    model.setIsSelected(
                            selectedPositions.contains(shareAdapter.getPosition(model)));
                    models.set(i, model);
                }
                mortgageApplication.setApplications(models);
            }
            Intent intent;
            // The checks run in a fixed order: summary page, then change owner, then send out
            // documents, then send message, and the summary page again when no flag is set.
            if (summaryPageFlag) {
                intent = new Intent(NewShareApplicationActivity.this,
                        SummaryPageActivity.class);
            } else if (changeOwnerFlag) {
                intent = new Intent(NewShareApplicationActivity.this,
                        ChangeOwenerActivity.class);
                intent.putExtra(StringDecoder.decode("}{s}~"), true);
            } else if (sendOutDocumentsFlag) {
                intent = new Intent(NewShareApplicationActivity.this,
                        SendOutDocuments.class);
            } else if (sendMessageFlag) {
                intent = new Intent(NewShareApplicationActivity.this,
                        SendMessage.class);
            } else {
                intent = new Intent(NewShareApplicationActivity.this,
                        SummaryPageActivity.class);
            }
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim
                    .stop_anim);
            // Finishing here keeps this screen off the back stack; coming back to it rebuilds the
            // grid from the stored state.
            finish();
        }
    }

    /**
     * With no grid yet it reloads instead of sending, so the user must press again after the load.
     * Each sent model reuses the server's CollectorApplication at the same index, which needs grid
     * position i to match index i in applicationModels.
     */
    public void updateApplicationCollectors() {
        if (shareAdapter == null) {
            loadApplicationCollectors();
            return;
        }
        setLoading(true);
        setProgressMessage(getString(R.string.updating_status));
        List<Integer> selectedPositions = shareAdapter.getSelectedPositions();
        List<CollectorApplicationModel> collectorApplicationModels = new ArrayList<>();
        for (int i = 0; i < shareAdapter.getItemCount(); i++) {
            CollectorApplicationModel model = new CollectorApplicationModel();
            CollectorApplication collectorApplication = applicationModels.get(i)
                    .getCollectorApplication();
            model.setIsSelected(selectedPositions.contains(i) ? true : false);
            // The reused CollectorApplication is changed in place, so the objects inside
            // applicationModels take the adapter's collector too.
            collectorApplication.
                    setCollector(shareAdapter.getItem(i).getCollectorApplication().getCollector());
            model.setCollectorApplication(collectorApplication);
            collectorApplicationModels.add(model);
        }

        CollectorApplicationModels collectorDtos = new CollectorApplicationModels();
        collectorDtos.setModels(collectorApplicationModels);

        AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(ApplicationApi
                .class)
                .applicationUpdateApplicationCollector(applicationId, collectorDtos).enqueue(new
                RetrofitNetworkResponseCallback<Boolean>(activity, new
                RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
                    @Override
                    public void onSuccess(int status, Boolean aBoolean) {
                        setLoading(false);
                        // Any non-null body, true or false, leads to the tracking event, the
                        // message and the return to the application view.
                        if (aBoolean != null) {
                            // The event text joins the application id and the device key, each
                            // after a fixed prefix.
                            String text = StringDecoder.decode("}zzzy") +
                                    applicationId + StringDecoder.decode("}zzzx") +
                                    getDeviceKey();
                            AppUtils.trackEvent(StringDecoder.decode("}zzz\u007f"), text);
                            showErrorMessage(StringDecoder.decode("}zzz~"));
                            // In edit mode onBackPressed opens ViewApplicationActivity with this
                            // application id and finishes this screen.
                            onBackPressed();
                        }
                    }
                }));
    }

    /**
     * Only the adapter's selection changes here; nothing is written to the models until next is
     * pressed.
     */
    @Override
    public void onItemClick(int position) {
        shareAdapter.toggleSelection(position);
    }


    /**
     * Builds a position-to-selected map for the new adapter. With existing it is taken from each
     * model's isSelected. Otherwise the list is rebuilt as server collectors first, then the
     * hand-added models, so hand-added contacts always follow every server collector.
     */
    public void populateCollectorList(Boolean existing) {
        SparseBooleanArray selectedItems = new SparseBooleanArray();
        if (existing) {
            for (int i = 0; i < applicationModels.size(); i++) {
                if (applicationModels.get(i).getIsSelected()) {
                    selectedItems.put(i, true);
                }
            }
        } else {
            applicationModels = new ArrayList<>();
            List<PostCollectorDto> postCollectorDtos = MortgageApplication.postApplication
                    .getCollectors();
            // Holds the e-mails posted on an earlier pass through this screen; it stays empty if
            // nothing was posted yet.
            Set<String> set = new HashSet<>();
            if (postCollectorDtos != null) {
                for (PostCollectorDto postCollector : postCollectorDtos) {
                    set.add(postCollector.getEmail());
                }
            }

            if (collectorDtos != null && collectorDtos.size() > 0) {
                for (int i = 0; i < collectorDtos.size(); i++) {
                    if (mortgageApplication.getSyncing()) {
                        if (set.contains(collectorDtos.get(i).getEmail())) {
                            selectedItems.put(i, true);
                        }
                    } else if (collectorDtos.get(i).getIsSharedByDefault()) {
                        selectedItems.put(i, true);
                    }
                    // A JSON round trip converts the CollectorDto into the Collector type that the
                    // adapter's models hold.
                    String postCollector = JsonUtil.serialize(collectorDtos.get(i));
                    Collector collector = JsonUtil.deserializeToObject(postCollector, Collector
                            .class);
                    CollectorApplication collectorApplication = new CollectorApplication();
                    collectorApplication.setCollector(collector);

                    CollectorApplicationModel collectorApplicationModel = new
                            CollectorApplicationModel();
                    collectorApplicationModel.setCollectorApplication(collectorApplication);
                    applicationModels.add(collectorApplicationModel);
                }
            }

            for (int i = 0; i < mortgageApplication.getApplications().size(); i++) {
                CollectorApplicationModel model = mortgageApplication.getApplications().get(i);
                applicationModels.add(model);
                if (model.getIsSelected()) {
                    // The model was just appended, so its own position is the last one, after
                    // all server collectors, even when it equals an earlier item.
                    selectedItems.put(applicationModels.size() - 1, true);
                }
            }
        }
        // A new adapter replaces the old one on every call, and its selections are dropped with
        // it.
        shareAdapter = new ChangeOwnerAdapter(this, applicationModels,
                this, selectedItems);
        shareRecyclerView.setAdapter(shareAdapter);
        // This only shows the empty-state text; it is hidden again in proceedToNextPage when the
        // grid has items.
        if (applicationModels.size() == 0) {
            noCollectorsText.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Edit mode loads the application's own collectors; create mode loads all collectors and
     * merges the hand-added ones.
     */
    public void loadCollectors(boolean existing) {
        if (existing) {
            loadApplicationCollectors();
        } else {
            loadAllCollectors();
        }
    }

    public boolean isEmailAlreadyAdded(String email) {
        boolean result = false;
        // Before the grid is built, the contacts added by hand so far are checked.
        for (CollectorApplicationModel model : shareAdapter != null ? shareAdapter.getItems() : mortgageApplication.getApplications()) {
            if (model.getCollectorApplication().getCollector().getEmail().equals(email)) {
                result = true;
                break;
            }
        }
        return result;
    }

    /**
     * Also called after a successful update. The summary page wins; then edit mode returns to the
     * application view with its id, and otherwise it goes back to NewMortgageActivity. Each path
     * finishes this activity.
     */
    @Override
    public void onBackPressed() {
        Intent intent;
        if (summaryPageFlag) {
            intent = new Intent(NewShareApplicationActivity.this,
                    SummaryPageActivity.class);
        } else {
            if (editMode) {
                intent = new Intent(NewShareApplicationActivity.this, ViewApplicationActivity.class);
                intent.putExtra(AppUtils.viewApplicationIdKey, applicationId);
            } else {
                intent = new Intent(NewShareApplicationActivity.this, NewMortgageActivity.class);
            }
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim
                .stop_anim);
        finish();
    }

    /**
     * One listener serves the toolbar-area buttons and the dialog's submit button; the view id
     * tells them apart.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();

        switch (id) {
            case R.id.next_button:
                proceedToNextPage();
                break;
            case R.id.add_contact:
                showAddContactDialog();
                break;
            case R.id.btn_submit:
                submitNewContact();
                break;
            case R.id.cancel_button:
                // Only the confirmation dialog is created here; the cancel button is visible only
                // in create mode.
                ErrorDialog errorDialog = new ErrorDialog(this, ErrorDialog.ErrorType
                        .CANCEL_CONFIRMATION);
                break;
        }
    }

    /**
     * The code map and the application state are read before initViews. The intent handling comes
     * after initViews because it overwrites the button text and cancel visibility set there.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.new_share_application);
        extrasMap = AppUtils.getCodeMap(this);
        mortgageApplication = (MortgageApplication) getApplicationContext();

        int statusTextColor = extrasMap.get(StringDecoder.decode("}z{}|"));
        // Each flag is on only when its code map value equals 1.
        sendOutDocumentsFlag = extrasMap.get(StringDecoder.decode("}z{}s")) == 1;
        sendMessageFlag = extrasMap.get(StringDecoder.decode("}zzus")) == 1;
        changeOwnerFlag = extrasMap.get(StringDecoder.decode("}z{}r")) == 1;
        initViews();

        if (getIntent() != null) {
            // A missing id gives 0, which keeps create mode.
            applicationId = getIntent().getIntExtra(StringDecoder.decode("}{sxs"), 0);
            summaryPageFlag = getIntent().getBooleanExtra(StringDecoder.decode("}{s}y"), false);
            if (applicationId != 0) {
                nextButton.setText(StringDecoder.decode("}z{}}"));
                cancelButton.setVisibility(View.GONE);
                editMode = true;
                // This makes onPrepareOptionsMenu run again, so the save item is hidden in edit
                // mode.
                invalidateOptionsMenu();
            } else {
                cancelButton.setVisibility(View.VISIBLE);
                nextButton.setText(StringDecoder.decode("}z{~{"));
            }
        }
        // When offline, nothing is loaded and shareAdapter stays null, so adding contacts only
        // records them in the application-wide list.
        if (NetworkUtils.isOnline(this)) {
            loadCollectors(editMode);
        } else {
            ErrorDialog errorDialog = new ErrorDialog(this, ErrorDialog.ErrorType.NO_INTERNET);
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater inflater = getMenuInflater();
        inflater.inflate(R.menu.add_loan_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The default branch also returns true, so every menu item counts as handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Handle item selection
        switch (item.getItemId()) {
            case R.id.save_menu:
                proceedToNextPage();
                return true;
            case android.R.id.home:
                onBackPressed();
                return true;
            default:
                return true;
        }
    }

    /**
     * The save item is only ever hidden; editMode is set once in onCreate and never cleared, so it
     * never needs to be shown again.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem item = menu.findItem(R.id.save_menu);
        if (editMode) {
            item.setVisible(false);
        }
        return super.onPrepareOptionsMenu(menu);
    }

}
