/*
 * Lets the user pick which collectors an application is shared with, both when creating a new
 * application and when editing an existing one. onCreate reads an application id from the
 * launching intent. Zero loads candidate collectors from the aggregator endpoint and merges them
 * with contacts already held on the shared MortgageApplication. Any other id loads that
 * application's current collector models. Both paths fill two lists, collectors (shown by the
 * adapter) and applicationModels, which are kept index-aligned because the update request pairs
 * them by position. Next either sends the active flags to the server (update mode) or copies the
 * active collectors into the shared post application and moves on to the screen chosen by
 * preference flags.
 */
package com.alrotra.collector.createapplication;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.telnenor.security.StringDecoder;

import app.adapter.CollectorListAdapter;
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

import retrofit2.Call;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

public class ShareApplicationActivity extends BaseActivity {

    private Button submitButton;
    private ListView documentsListView;
    private Button nextButton, cancelButton;
    private EditText emailEdit;
    private EditText firstNameEdit;
    private EditText lastNameEdit;
    private Spinner roleSpinner;
    /**
     * Static, so it outlives this activity. saveCollectorsAndContinue rebuilds it each time with
     * just the collectors whose isActive is true.
     */
    public static ArrayList<Collector> selectedCollectors = new ArrayList<>();
    /**
     * The adapter is built over this list in initViews. The code only adds to or clears it and
     * then calls notifyDataSetChanged, so it has to exist before initViews runs.
     */
    public List<Collector> collectors;
    private Dialog addContactDialog;
    private LinearLayout contactLayout;
    /**
     * Parallel to collectors: entry i belongs to collectors.get(i). Every add to one list is
     * matched by an add to the other.
     */
    private List<CollectorApplicationModel> applicationModels;

    /**
     * Set in onCreate when the intent carries a nonzero application id; it switches Next, back
     * navigation and the options menu to edit behaviour.
     */
    private boolean isUpdate;
    private CollectorListAdapter documentAdapter;
    private Activity activity2;

    /**
     * Code map from AppUtils.getCodeMap. onCreate reads integer flags from it and treats a value
     * of 1 as on.
     */
    private HashMap<String, Integer> preference;

    /**
     * Together with sendMessage, picks the screen saveCollectorsAndContinue opens when showSummary
     * is false.
     */
    boolean sendOutDocument;

    boolean sendMessage;

    private MortgageApplication mortgageApplication;

    /**
     * Read from an intent extra. When true, both back and next go to the summary page first.
     */
    private boolean showSummary = false;

    /**
     * Zero, the intent default, means a new application; any other value is the id used for the
     * server load and update calls.
     */
    private int applicationId;

    private Collector collectorTemplate = new Collector();

    /**
     * In update mode the choices go to the server, so connectivity is checked first. The local
     * save path sends nothing and needs no check.
     */
    View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (isUpdate) {
                if (NetworkUtils.isOnline(ShareApplicationActivity.this)) {
                    updateApplicationCollectors();
                } else {
                    new ErrorDialog(ShareApplicationActivity.this, ErrorDialog.ErrorType.NO_CONNECTION);
                }
            } else {
                saveCollectorsAndContinue();
            }
        }
    };

    /**
     * Adds a contact typed into the dialog. validateContactInput returns true on failure, and the
     * dialog stays open with field errors shown. A valid contact is stored on the shared
     * MortgageApplication, so populateCollectors can merge it in later, and also in collectors and
     * applicationModels for this screen.
     */
    private View.OnClickListener submitClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            boolean cancel = validateContactInput();
            if (!cancel) {
                String emailValue = emailEdit.getText().toString();
                // Compared only against the collectors list, as an exact, case-sensitive string
                // match.
                if (isEmailAlreadyAdded(emailValue)) {
                    new ErrorDialog(activity2, ErrorDialog.ErrorType.CUSTOM_MESSAGE, getResources().getString(R.string.validate_email_share));
                } else {
                    String firstName = firstNameEdit.getText().toString();
                    String lastName = lastNameEdit.getText().toString();
                    Collector newCollector = new Collector();
                    collectorTemplate.getId();
                    newCollector.setName(firstName);
                    newCollector.setSurname(lastName);
                    newCollector.setEmail(emailValue);
                    // New contacts start active, so saveCollectorsAndContinue includes them unless
                    // the user turns them off.
                    newCollector.setIsActive(true);
                    // The shared collector list is created lazily the first time a contact is
                    // added.
                    if (mortgageApplication.getCollectors() == null) {
                        mortgageApplication.setCollectors(new ArrayList<Collector>());
                    }
                    mortgageApplication.getCollectors().add(newCollector);
                    collectors.add(newCollector);
                    documentAdapter.notifyDataSetChanged();

                    CollectorApplication mortCollector = new CollectorApplication();
                    mortCollector.setCollector(newCollector);

                    CollectorApplicationModel applicationCollector = new CollectorApplicationModel();
                    applicationCollector.setCollectorApplication(mortCollector);

                    // Appended at the same index as newCollector in collectors, which
                    // updateApplicationCollectors depends on when it reads
                    // applicationModels.get(i).
                    applicationModels.add(applicationCollector);

                    // Dismissed only after a successful add, so a rejected entry keeps the user's
                    // input.
                    addContactDialog.dismiss();
                }
            }
        }
    };

    /**
     * Cancel does not close the screen here; it opens a CANCEL-type ErrorDialog.
     */
    private final View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            new ErrorDialog(ShareApplicationActivity.this, ErrorDialog.ErrorType.CANCEL);
        }
    };


    /**
     * Must run after setContentView and after collectors is created, since the adapter is built
     * over that list.
     */
    public void initViews() {
        nextButton = findViewById(R.id.next_button);
        cancelButton = findViewById(R.id.cancel_button);
        nextButton.setOnClickListener(nextClickListener);
        cancelButton.setOnClickListener(cancelClickListener);
        ImageView imageView = findViewById(R.id.add_document_button);
        contactLayout = findViewById(R.id.contactLayout);
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView toolbarTitle = toolbar.findViewById(R.id.toolbar_title);

        contactLayout.setOnClickListener(contactClickListener);
        // The add-contact row starts hidden; its click listener opens the dialog only when the row
        // is visible.
        contactLayout.setVisibility(View.GONE);
        documentsListView = findViewById(R.id.documents_listview);
        toolbarTitle.setText(R.string.share_application);
        documentAdapter = new CollectorListAdapter(this, collectors);
        documentsListView.setAdapter(documentAdapter);
        setSupportActionBar(toolbar);
        // getSupportActionBar is non-null only after setSupportActionBar, which is why these calls
        // come after it.
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_action_left);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }

    View.OnClickListener contactClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            showAddContactDialog();
        }
    };

    private AdapterView.OnItemSelectedListener roleSelectedListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        }

        @Override
        public void onNothingSelected(AdapterView<?> adapterView) {
            return;
        }
    };


    /**
     * Builds a new dialog on each call and rebinds emailEdit, firstNameEdit, lastNameEdit,
     * roleSpinner and submitButton to its views. validateContactInput and the submit listener
     * therefore always read the dialog shown most recently.
     */
    private void showAddContactDialog() {
        addContactDialog = new Dialog(ShareApplicationActivity.this);
        addContactDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        addContactDialog.setContentView(R.layout.add_contacts);
        ProgressDialog progressDialog = new ProgressDialog(ShareApplicationActivity.this);
        progressDialog.setCancelable(false);

        emailEdit = addContactDialog.findViewById(R.id.contact_email);
        // Checks only the inserted range. If any character in it is whitespace, the whole
        // insertion is replaced by the decoded string; returning null keeps it as typed. Pasting
        // "a b" replaces all three characters, not just the space.
        InputFilter filter = new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (Character.isWhitespace(source.charAt(i))) {
                        return StringDecoder.decode("~}");
                    }
                }
                return null;
            }
        };
        // setFilters replaces the field's existing filter array, so any length filter set in the
        // layout no longer applies.
        this.emailEdit.setFilters(new InputFilter[]{filter});

        firstNameEdit = addContactDialog.findViewById(R.id.edit_firstname);
        lastNameEdit = addContactDialog.findViewById(R.id.edit_lastname);
        roleSpinner = addContactDialog.findViewById(R.id.role_spinner);
        submitButton = addContactDialog.findViewById(R.id.btn_submit);
        // Has to follow the roleSpinner lookup, because setupRoleSpinner sets the adapter on that
        // field.
        setupRoleSpinner();

        roleSpinner.setOnItemSelectedListener(roleSelectedListener);
        submitButton.setOnClickListener(submitClickListener);
        setFieldHints();

        // Each watcher only clears the field's error once it holds text; the field is checked
        // again on the next submit.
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
     * Returns true when the input must be rejected. Checks run in the order first name, last name,
     * email format, email empty, and every failing field gets its own error. Focus goes to the
     * last one that failed: with an empty first name and an empty email, both are flagged and the
     * email field gets focus. If both email checks fail, the empty-email message is set last and
     * replaces the format message.
     */
    private boolean validateContactInput() {
        View focusView = null;
        boolean cancel = false;
        String emailText = emailEdit.getText().toString();

        // Check for a valid first name
        String firstName = firstNameEdit.getText().toString();
        String lastName = lastNameEdit.getText().toString();
        if (!AppUtils.isNotEmpty(firstName)) {
            firstNameEdit.setError(getResources().getString(R.string.validate_empty_name));
            focusView = firstNameEdit;
            cancel = true;
        }

        // Check for a valid last name
        if (!AppUtils.isNotEmpty(lastName)) {
            lastNameEdit.setError(getResources().getString(R.string.validate_empty_lastname));
            focusView = lastNameEdit;
            cancel = true;
        }

        // Check for a valid email address.
        if (!AppUtils.isValidInput(emailText)) {
            emailEdit.setError(getResources().getString(R.string.validate_email));
            focusView = emailEdit;
            cancel = true;
        }

        if (!AppUtils.isNotEmpty(emailText)) {
            emailEdit.setError(getResources().getString(R.string.validate_empty_email));
            focusView = emailEdit;
            cancel = true;
        }

        // focusView is non-null here, because every branch that sets cancel also sets focusView.
        if (cancel) {
            // Focus the last field that failed validation.
            focusView.requestFocus();
        }
        return cancel;
    }

    /**
     * Hints pass through AppUtils.formatHtml, so the resource strings can carry markup.
     */
    private void setFieldHints() {
        firstNameEdit.setHint(AppUtils.formatHtml(getResources().getString(R.string.first_name)));
        lastNameEdit.setHint(AppUtils.formatHtml(getResources().getString(R.string.last_name)));
        emailEdit.setHint(AppUtils.formatHtml(getResources().getString(R.string.email)));
    }


    /**
     * Fetch for a new application. isEnabled is passed for two of the query filters and the rest
     * are left null. On success the response's collectors are converted to CollectorDto by
     * serializing and parsing them again, then handed to populateCollectors in server mode.
     * setLoading(false) is called only in the success callback shown here.
     */
    public void loadCollectorsFromServer() {
        setLoading(true);

        Boolean isEnabled = true;

        AggregatorApi apiInstance = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(AggregatorApi.class);
        Call<CollectorsDto> call = apiInstance.aggregatorGetCollectorDtosPaginated(null, null, isEnabled, null, isEnabled, null);
        // Execute the call asynchronously. Get a response via callback function.
        call.enqueue(new RetrofitNetworkResponseCallback<CollectorsDto>(activity,
                new RetrofitNetworkResponseCallback.OnSuccessCallback<CollectorsDto>() {
                    @Override
                    public void onSuccess(int statusCode, CollectorsDto collectorDto) {
                        setLoading(false);

                        List<CollectorDto> collectorDtos = JsonUtil.deserializeToList(JsonUtil.serialize(collectorDto.getCollectors()), CollectorDto.class);
                        populateCollectors(true, collectorDtos);
                    }
                }));
    }

    /**
     * Fetch for an existing application. The server's models replace applicationModels first, and
     * populateCollectors in local mode then derives collectors from them.
     */
    public void loadApplicationCollectors() {
        setLoading(true);

        ApplicationApi apiInstance = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(ApplicationApi.class);
        Call<CollectorApplicationModels> call = apiInstance.applicationGetCollectorsForUpdate(applicationId);
        // Execute the call asynchronously. Get a response via callback function.
        call.enqueue(new RetrofitNetworkResponseCallback<CollectorApplicationModels>(activity,
                new RetrofitNetworkResponseCallback.OnSuccessCallback<CollectorApplicationModels>() {
                    @Override
                    public void onSuccess(int statusCode, CollectorApplicationModels collectorDto) {
                        applicationModels = collectorDto.getModels();
                        setLoading(false);
                        populateCollectors(false, null);
                    }
                }));
    }

    /**
     * Builds the update request by index: model i takes its isSelected from
     * collectors.get(i).getIsActive(). It reuses the server's CollectorApplication from
     * applicationModels.get(i), with the edited collector set on it. Both lists must have the same
     * length and order. Example: collectors [A active, B inactive] become models with isSelected
     * true and false.
     */
    public void updateApplicationCollectors() {
        setLoading(true);

        List<CollectorApplicationModel> applicationCollectors = new ArrayList<>();
        for (int i = 0; i < collectors.size(); i++) {
            CollectorApplicationModel applicationModel = new CollectorApplicationModel();
            applicationModel.setIsSelected(collectors.get(i).getIsActive() ? true : false);

            CollectorApplication collectorApplication = applicationModels.get(i).getCollectorApplication();
            collectorApplication.setCollector(collectors.get(i));
            applicationModel.setCollectorApplication(collectorApplication);
            applicationCollectors.add(applicationModel);
        }

        CollectorApplicationModels model = new CollectorApplicationModels();
        model.setModels(applicationCollectors);

        ApplicationApi apiInstance = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(ApplicationApi.class);
        Call<Boolean> call = apiInstance.applicationUpdateApplicationCollector(applicationId, model);
        // Execute the call asynchronously. Get a response via callback function.
        call.enqueue(new RetrofitNetworkResponseCallback<Boolean>(activity,
                new RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
                    @Override
                    public void onSuccess(int statusCode, Boolean isSuccess) {
                        setLoading(false);
                        // Analytics label made of decoded strings, the application id and the
                        // device key, sent to AppUtils.trackEvent.
                        String label = StringDecoder.decode("}zzzy") + applicationId
                                + StringDecoder.decode("}zzzx") + getDeviceKey();
                        AppUtils.trackEvent(StringDecoder.decode("}zzz\u007f"), label);

                        Toast.makeText(ShareApplicationActivity.this, StringDecoder.decode("}zzz~"), Toast.LENGTH_SHORT).show();
                        // Emptied before finishing, after the server has accepted the update.
                        collectors.clear();
                        finish();
                    }
                }));
    }

    /**
     * Server mode (new application) collects the emails saved earlier on the static post
     * application, appends the local contacts to the server list and builds a Collector and model
     * for each. Once syncing is true, a collector is active only if its email was saved before;
     * otherwise the server's isSharedByDefault decides. Example: server returns x and y, y was
     * saved earlier and syncing is true, so x is inactive and y active. Local mode rebuilds
     * collectors from the loaded models.
     */
    public void populateCollectors(boolean fromServer, List<CollectorDto> collectorDtos) {
        if (fromServer) {
            // add previously added collectors to server collectots
            List<PostCollectorDto> postedCollectors = MortgageApplication.postApplication.getCollectors();
            Set<String> emailSet = new HashSet<>();
            Map<String, CollectorDto> postedCollectorMap = new HashMap<>();

            if (postedCollectors != null) {
                for (PostCollectorDto collectorDto : postedCollectors) {
                    emailSet.add(collectorDto.getEmail());
                }
            }
            // index server collectors by email
            for (CollectorDto collectorDto : collectorDtos) {
                postedCollectorMap.put(collectorDto.getEmail(), collectorDto);
            }
            Set<String> keySet = postedCollectorMap.keySet();
            // Expects mortgageApplication.getCollectors() to return a list. Local contacts are
            // appended after the server entries, so they appear last in the list.
            for (int j = 0; j < mortgageApplication.getCollectors().size(); j++) {
                Collector collector = mortgageApplication.getCollectors().get(j);
                CollectorDto collectorDto = new CollectorDto();
                collectorDto.setName(collector.getName());
                collectorDto.setSurname(collector.getSurname());
                collectorDto.setEmail(collector.getEmail());
                collectorDtos.add(collectorDto);
            }

            for (int i = 0; i < collectorDtos.size(); i++){
                CollectorDto collectorDto = collectorDtos.get(i);
                Collector collector = new Collector();
                collector.setName(collectorDto.getName());
                collector.setSurname(collectorDto.getSurname());
                collector.setEmail(collectorDto.getEmail());

                boolean isActive = mortgageApplication.getSyncing() ?
                        emailSet.contains(collectorDto.getEmail()) : collectorDto.getIsSharedByDefault();
                collector.setIsActive(isActive);
                collectors.add(collector);

                CollectorApplication mortgageCollector = new CollectorApplication();
                mortgageCollector.setCollector(collector);

                CollectorApplicationModel applicationModel = new CollectorApplicationModel();
                applicationModel.setCollectorApplication(mortgageCollector);

                applicationModels.add(applicationModel);
            }

        } else {
            List<CollectorApplicationModel> keptModels = new ArrayList<>();
            for (int i = 0; i < applicationModels.size(); i++) {
                CollectorApplication mortgageCollector = applicationModels.get(i).getCollectorApplication();
                Collector collector = applicationModels.get(i).getCollectorApplication().getCollector();

                if (collector != null) {
                    Collector clnCollector = new Collector();
                    clnCollector.setId(collector.getId());
                    clnCollector.setName(collector.getName());
                    clnCollector.setSurname(collector.getSurname());
                    clnCollector.setEmail(collector.getEmail());
                    clnCollector.setIsActive(applicationModels.get(i).getIsSelected());
                    collectors.add(clnCollector);
                    keptModels.add(applicationModels.get(i));
                }
            }
            applicationModels = keptModels;
        }

        // A single refresh after either branch, since both only add to collectors.
        documentAdapter.notifyDataSetChanged();
    }

    /**
     * true loads candidates for a new application; false loads the saved collectors of
     * applicationId.
     */
    public void loadCollectors(Boolean isNewApplication) {
        if (isNewApplication) {
            loadCollectorsFromServer();
        } else {
            loadApplicationCollectors();
        }
    }

    /**
     * Linear scan of collectors using equals, stopping at the first match; returns false when the
     * list is empty.
     */
    public boolean isEmailAlreadyAdded(String emailToCheck) {
        boolean exist = false;
        for (Collector collector : collectors) {
            if (collector.getEmail().equals(emailToCheck)) {
                exist = true;
                break;
            }
        }
        return exist;
    }


    /**
     * The spinner gets a single decoded entry, so it offers one choice.
     */
    public void setupRoleSpinner() {
        String[] countryList = new String[]{StringDecoder.decode("}z{}~")};

        ArrayAdapter<String> adapter = new ArrayAdapter<>(this, R.layout.alert_spinner, countryList);
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
        roleSpinner.setAdapter(adapter);
    }


    /**
     * Explicitly opens the previous screen instead of relying on the back stack, then finishes.
     * Priority is summary, then the application view (update mode, with the id passed along), then
     * the new-application screen. Only update mode clears collectors.
     */
    @Override
    public void onBackPressed() {
        Intent intent = null;
        if (showSummary) {
            intent = new Intent(this, SummaryPageActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        } else if (isUpdate) {
            intent = new Intent(this, ViewApplicationActivity.class);
            intent.putExtra(AppUtils.viewApplicationIdKey, applicationId);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
            collectors.clear();
        } else {
            intent = new Intent(this, NewMortgageActivity.class);
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        }
        finish();
    }

    /**
     * Replaces the post application's collectors with fresh entries for the active collectors
     * only, and fills selectedCollectors the same way. Setting syncing to true makes a later
     * populateCollectors restore these choices rather than the server defaults. Destination
     * priority: showSummary, then sendOutDocument, then sendMessage, else the summary page.
     */
    private void saveCollectorsAndContinue() {
        selectedCollectors.clear();
        MortgageApplication.postApplication.setCollectors(new ArrayList<PostCollectorDto>());
        mortgageApplication.setSyncing(true);

        for (Collector collector : collectors) {
            if (collector.getIsActive()) {
                selectedCollectors.add(collector);

                PostCollectorDto collectorDto = new PostCollectorDto();
                collectorDto.setName(collector.getName());
                collectorDto.setSurname(collector.getSurname());
                collectorDto.setEmail(collector.getEmail());
                MortgageApplication.postApplication.getCollectors().add(collectorDto);
            }
        }

        Intent intent;
        if (showSummary) {
            intent = new Intent(this, SummaryPageActivity.class);
        } else if (sendOutDocument) {
            intent = new Intent(this, SendOutDocuments.class);
        } else if (sendMessage) {
            intent = new Intent(this, SendMessage.class);
        } else {
            intent = new Intent(this, SummaryPageActivity.class);
        }

        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.share_application);
        activity2 = this;

        // The application object is cast to MortgageApplication and holds collector state shared
        // across screens.
        mortgageApplication = (MortgageApplication) getApplicationContext();
        // Both lists are created before initViews, because the adapter is built over collectors
        // there.
        applicationModels = new ArrayList<>();
        collectors = new ArrayList<>();

        preference = AppUtils.getCodeMap(this);
        int sendDocs = preference.get(StringDecoder.decode("}z{}|"));
        // A flag counts as on only when its stored value equals 1.
        sendOutDocument = preference.get(StringDecoder.decode("}z{}s")) == 1;
        sendMessage = preference.get(StringDecoder.decode("}zzus")) == 1;

        initViews();

        Intent intent = getIntent();
        if (intent != null) {
            // Both extras are read under decoded keys. A missing id defaults to 0 and is treated
            // as a new application.
            showSummary = intent.getBooleanExtra(StringDecoder.decode("}{s}y"), false);
            applicationId = intent.getIntExtra(StringDecoder.decode("}{sxs"), 0);

            // New Application
            if (applicationId == 0) {
                if (NetworkUtils.isOnline(this)) {
                    loadCollectors(true);
                } else {
                    new ErrorDialog(this, ErrorDialog.ErrorType.NO_CONNECTION);
                }
            }
            // Existing Application
            else {
                // In update mode Next is relabelled and Cancel hidden, since the back button
                // already returns to the application view.
                nextButton.setText(StringDecoder.decode("}z{}}"));
                cancelButton.setVisibility(View.GONE);
                isUpdate = true;
                if (NetworkUtils.isOnline(this)) {
                    loadCollectors(false);
                } else {
                    new ErrorDialog(this, ErrorDialog.ErrorType.NO_CONNECTION);
                }
                // Re-runs onPrepareOptionsMenu now that isUpdate is true, so the save item gets
                // hidden.
                invalidateOptionsMenu();
            }
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.add_loan_menu, menu);
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Save calls saveCollectorsAndContinue directly with no update check; onPrepareOptionsMenu
     * hides it in update mode. Every item returns true, including ones not handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;

            case R.id.save_menu:
                saveCollectorsAndContinue();
                break;

        }
        return true;
    }

    /**
     * In update mode only Next remains, and Next sends the choices to the server instead of saving
     * them locally.
     */
    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        MenuItem nextMenu = menu.findItem(R.id.save_menu);

        if (isUpdate) {
            nextMenu.setVisible(false);
        }


        return super.onPrepareOptionsMenu(menu);
    }


    /**
     * Adds nothing beyond the base class.
     */
    @Override
    protected void onResume() {
        super.onResume();
    }

}
