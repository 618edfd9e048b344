/*
 * Lists the senders (stakeholders) of a mortgage application and sends the edited application to
 * the server. onCreate runs initViews, indexes stakeholder types by id, and, when
 * isFingerprintSupported() is true, builds the list once; otherwise onResume rebuilds it on every
 * resume. refreshSenderList turns the static MortgageApplication.putApplication stakeholders into
 * StakeholderFormState rows for ApplicationListAdapter, and the row handlers open other
 * activities. submitApplication compares each edited stakeholder with the copy loaded in
 * application.getApplication(), tags stakeholders, document groups and documents with edit
 * actions, and PUTs the result through ApplicationApi. The MortgageApplication flags "launched"
 * and "ready" decide which path the next, cancel, publish and back actions take.
 */
package com.alrotra.collector.editapplication;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alrotra.collector.createapplication.PrimaryBorrowerActivity;
import com.alrotra.collector.R;
import com.alrotra.collector.createapplication.ApplicationSubmitter;
import com.alrotra.collector.createapplication.FormItem;
import com.alrotra.collector.createapplication.SendMessage;
import com.alrotra.collector.createapplication.ShareApplicationActivity;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.velteria.apptour.MaterialShowcaseView;
import com.velteria.apptour.OnShowCaseButtonClick;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.adapter.SummaryPageAdapter;
import app.model.StakeholderFormState;
import app.model.SubmissionForm;
import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;
import app.util.StakeholderTypeComparator;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.JsonUtil;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.ApplicationApi;
import io.swagger.client.model.ApplicationStructure;
import io.swagger.client.model.DocumentDto;
import io.swagger.client.model.DocumentGroupDto;
import io.swagger.client.model.PutApplicationDto;
import io.swagger.client.model.StakeholderApplicationDto;
import io.swagger.client.model.StakeholderOutDocumentDto;
import io.swagger.client.model.StakeholderType;
import io.swagger.client.model.StakeholderTypeSettings;
import io.swagger.client.model.TemplateDto;

import retrofit2.Call;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;

/**
 * Implements OnShowCaseButtonClick so the showcase tour's next, skip and previous buttons call
 * onNext, onSkip and onPrev here.
 */
public class NewMortgageActivity extends BaseActivity implements OnShowCaseButtonClick {
    /**
     * Server id sent in the PUT and passed to ViewApplicationActivity. It is set from
     * application.getActiveIndex() only when the application is launched; otherwise it stays 0.
     */
    private int applicationId;
    /**
     * Keyed by stakeholder type id. refreshSenderList reads key 1 for the primary header row, so
     * type 1 must be present or that row throws.
     */
    private HashMap<Integer, StakeholderType> stakeholderTypes;
    /**
     * Comes from getHeaders(). When it is null, all four header labels fall back to string
     * resources.
     */
    private Map<String, String> intentExtras;
    private Set<String> intentExtraKeys;
    /**
     * Filled in refreshSenderList from the token's ApplicationStructure, keyed by stakeholder type
     * id. Each refresh overwrites entries with equal keys and never removes any.
     */
    private HashMap<Integer, StakeholderTypeSettings> stakeholderTypeSettingsMap;
    /**
     * Mirrors the bypass switch through its change listener. The submit and navigation code reads
     * the switch itself, not this field.
     */
    private boolean notificationsBypassed;
    Button nextButton;
    Button cancelButton;
    private MortgageApplication application;
    ArrayList<FormItem> rowList = new ArrayList<>();
    ListView mainListView;
    /**
     * Rebuilt from scratch on each refresh and handed to a new adapter, so row positions passed to
     * senderAdapter.refresh refer to this list's order.
     */
    private List<StakeholderFormState> senderItems;
    private Button publishButton;
    private Switch bypassNotificationsSwitch;
    private ApplicationListAdapter senderAdapter;
    private ApplicationStructure applicationStructure;
    /**
     * Set by showTour. Once true, the next button submits through ApplicationSubmitter instead of
     * the launched/new branches.
     */
    private boolean tourActive;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.new_mort);

        // Must exist before refreshSenderList runs, because that method puts into it without a
        // null check.
        stakeholderTypeSettingsMap = new HashMap<>();

        // The header keys are cached so refreshSenderList can test for each label key without
        // asking the map again.
        intentExtras = getHeaders();
        if (intentExtras != null) {
            intentExtraKeys = intentExtras.keySet();
        }

        initViews();

        stakeholderTypes = new HashMap<>();

        // Indexed by id so the adapter and the header row can look types up directly. A later type
        // with a duplicate id replaces the earlier one.
        List<StakeholderType> sts = AppUtils.getStakeholderTypes(this);

        for (StakeholderType st : sts) {
            stakeholderTypes.put(st.getId(), st);
        }

        // Requires initViews to have run, because the list build reads the switch and the list
        // view, and the types above.
        if (isFingerprintSupported()) {
            // The loading state set here is cleared by the delayed runnable that refreshSenderList
            // posts on this same path.
            setLoading(true);

            refreshSenderList();
        }
    }

    /**
     * Only request code 1 acts: it submits as an edit (isEdit true) when online, or shows the
     * no-network dialog. Other request codes do nothing beyond super.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == 1) {
            if(NetworkUtils.isOnline(this)) {
                submitApplication(true);
            } else {
                new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
            }
        }
    }

    /**
     * The positive button opens ViewApplicationActivity for applicationId and clears the shared
     * state (active index 0, launched false, resetState) before finishing, so the next screen does
     * not inherit this edit. The dialog cannot be cancelled by touch or back, only by its buttons.
     */
    public void showCancelDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

        // set title
        alertDialogBuilder.setTitle(R.string.validate_title);

        // set dialog message
        alertDialogBuilder
                .setMessage(R.string.validate_cancel)
                .setCancelable(false)
                .setPositiveButton(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fsst"),new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        Intent viewApplication = new Intent(NewMortgageActivity.this, ViewApplicationActivity.class);
                        viewApplication.putExtra(AppUtils.viewApplicationIdKey, applicationId);
                        startActivity(viewApplication);
                        application.setActiveIndex(0);
                        application.setLaunched(false);
                        application.resetState();
                        finish();
                    }
                })
                .setNegativeButton(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fssu"),new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog,int id) {
                        dialog.cancel();
                    }
                });

        AlertDialog alertDialog = alertDialogBuilder.create();

        // show it
        alertDialog.show();
    }

    /**
     * Row order is: primary header, each primary stakeholder, one "other senders" header,
     * non-primary stakeholders grouped by ascending type id, the add-sender row, then an optional
     * welcome-message row. Example with types {1,2,3} and stakeholders [P primary, A type 3, B
     * type 2]: header, P, other header, B, A, add.
     */
    public void refreshSenderList() {

        rowList.clear();

        // The cached token is deserialized as an ApplicationStructure on every refresh, and its
        // settings list is then indexed by type id.
        applicationStructure = (ApplicationStructure) JsonUtil.deserializeToObject(AppUtils.getToken(this), ApplicationStructure.class);

        for (StakeholderTypeSettings str: applicationStructure.getStakeholderTypeSettingsList()) {
            stakeholderTypeSettingsMap.put(str.getStakeholderTypeId(), str);
        }

        String priHeader = null, coHeader = null, guarHeader = null, otherHeader = null;

        // Each of the four labels takes its value from the extras when its key is in the key set,
        // and otherwise the matching string resource. A null key set falls back to the resources
        // as well.
        if (intentExtras != null) {

            String headerKey;

            if(intentExtraKeys != null) {

                headerKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr\u007fr");

                if(intentExtraKeys.contains(headerKey)) {

                    priHeader = getHeaderValue(intentExtras,headerKey);

                } else {

                    priHeader = getResources().getString(R.string.primary_borrower);

                }

            } else {

                priHeader = getResources().getString(R.string.primary_borrower);

            }

            if(intentExtraKeys != null) {

                headerKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrx{");

                if(intentExtraKeys.contains(headerKey)) {

                    coHeader = getHeaderValue(intentExtras,headerKey);

                } else {

                    coHeader = getResources().getString(R.string.co_borrower);

                }

            } else {

                coHeader = getResources().getString(R.string.co_borrower);

            }

            if(intentExtraKeys != null) {

                headerKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrxz");

                if(intentExtraKeys.contains(headerKey)) {

                    guarHeader = getHeaderValue(intentExtras,headerKey);

                } else {

                    guarHeader = getResources().getString(R.string.guarantor);

                }

            } else {

                guarHeader = getResources().getString(R.string.guarantor);

            }

            if(intentExtraKeys != null) {

                headerKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrxy");

                if(intentExtraKeys.contains(headerKey)) {

                    otherHeader = getHeaderValue(intentExtras,headerKey);

                } else {

                    otherHeader = getResources().getString(R.string.other_uploaders);

                }

            } else {

                otherHeader = getResources().getString(R.string.other_uploaders);

            }

        } else {

            priHeader = getString(R.string.primary_borrower);

            coHeader = getString(R.string.co_borrower);

            guarHeader = getString(R.string.guarantor);

            otherHeader = getString(R.string.other_uploaders);

        }

        // This is the live list held by the shared putApplication, not a copy, so rows carry the
        // same DTO objects that submitApplication later mutates.
        List<StakeholderApplicationDto> allStakeholders = MortgageApplication.putApplication.getStakeholders();

        senderItems =  new ArrayList<>();

        // The primary header row is active and unselected, and its text is the description of
        // stakeholder type 1.
        StakeholderFormState priBorr = new StakeholderFormState();
        priBorr.setSelected(false);
        priBorr.setActive(true);
        priBorr.setMessage(stakeholderTypes.get(1).getDescription());

        senderItems.add(priBorr);

        // Primary stakeholders follow their header in list order, as inactive rows that carry the
        // DTO the click handlers look up.
        for(StakeholderApplicationDto stakeholder : allStakeholders) {

            if(stakeholder.getIsPrimary()) {

                StakeholderFormState borrower = new StakeholderFormState();
                borrower.setActive(false);
                borrower.setApplication(stakeholder);

                senderItems.add(borrower);

            }

        }

        // True until the "other senders" header is added. It then flips to false, so the header
        // appears once, before the first non-primary stakeholder met in the loop.
        boolean otherHeaderWritten = true;

        // A TreeSet iterates ids in ascending order, which groups non-primary rows by type id from
        // low to high.
        TreeSet<Integer> stIds = new TreeSet<>(stakeholderTypes.keySet());

        for(int i: stIds) {
            for (StakeholderApplicationDto stakeholder : allStakeholders) {

                // The header is written as soon as any non-primary stakeholder is seen, even one
                // whose type id is null or not among stakeholderTypes, which therefore gets no row
                // of its own.
                if (otherHeaderWritten && !stakeholder.getIsPrimary()) {
                    StakeholderFormState other = new StakeholderFormState();
                    other.setSelected(false);
                    other.setActive(true);
                    other.setMessage(getString(R.string.other_senders));

                    senderItems.add(other);

                    otherHeaderWritten = false;
                }

                // The null check comes first because comparing int i with a null Integer would
                // unbox and throw.
                if (stakeholder.getStakeholderTypeId() != null && i == stakeholder.getStakeholderTypeId() && !stakeholder.getIsPrimary()) {
                    StakeholderFormState sender = new StakeholderFormState();
                    sender.setActive(false);
                    sender.setApplication(stakeholder);

                    senderItems.add(sender);

                }

            }

        }

        // The add-sender row is always appended after all senders and starts selected.
        StakeholderFormState addSender = new StakeholderFormState();
        addSender.setSelected(true);
        addSender.setActive(true);
        addSender.setMessage(getString(R.string.add_another_sender));

        senderItems.add(addSender);

        // The welcome row is added only when the collector is loaded. It is selected when the
        // welcome message is null or empty, for example "" gives welcomeBool false and selected
        // true.
        if (application.getCollectorLoaded()) {
            boolean welcomeBool = MortgageApplication.putApplication.getWelcomeMessage() != null && MortgageApplication.putApplication.getWelcomeMessage().length() > 0;

            StakeholderFormState welcomeMessage = new StakeholderFormState();
            welcomeMessage.setSelected(!welcomeBool);
            welcomeMessage.setRequired(true);
            welcomeMessage.setActive(true);
            welcomeMessage.setMessage(getString(R.string.message_to_senders));

            senderItems.add(welcomeMessage);
        }

        // The adapter gets the switch state at build time. A later toggle is not pushed to it, but
        // every handler below reads the switch again when clicked.
        senderAdapter = new ApplicationListAdapter(this, senderItems, stakeholderTypes, bypassNotificationsSwitch.isChecked());

        // One action key opens SendMessage; any other action opens AdditionalSender with the
        // current bypass state. Both put a true flag under their own key, then finish this
        // activity, so coming back creates a new instance that rebuilds the list.
        senderAdapter.setAddClickListener(new ApplicationListAdapter.OnAddClickListener() {
            @Override
            public void onAddClick(String action) {
                Intent createApplication;
                String message;

                if(action.equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~~"))) {
                    createApplication = new Intent(NewMortgageActivity.this, SendMessage.class);
                    message = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrzx");
                } else {
                    createApplication = new Intent(NewMortgageActivity.this, AdditionalSender.class);
                    boolean bypassBool = bypassNotificationsSwitch.isChecked();
                    createApplication.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~\u007f"), bypassBool);
                    message = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys\u007fz");
                }

                createApplication.putExtra(message,true);

                startActivity(createApplication);
                overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                finish();
            }
        });

        // Passes the stakeholder's index in putApplication (found by indexOf, so -1 if absent),
        // the DTO itself, two true flags, the bypass state, and forwards this activity's
        // naList/nam extras. It opens the editapplication DocumentSet1Activity and, unlike the
        // other handlers, keeps this activity alive.
        senderAdapter.setTemplateSetClickListener(new ApplicationListAdapter.OnTemplateSetClickListener() {
            @Override
            public void onTemplateSetClick(StakeholderFormState item) {

                Bundle bundle = new Bundle();

                bundle.putInt(AppUtils.documentPositionKey, MortgageApplication.putApplication.getStakeholders().indexOf(item.getApplication()));
                bundle.putSerializable(AppUtils.stakeHolderKey, item.getApplication());
                bundle.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s|r"), true);
                bundle.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}{"), true);
                boolean bypassBool = bypassNotificationsSwitch.isChecked();
                bundle.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~\u007f"), bypassBool);

                ArrayList<Integer> naList = new ArrayList<>();
                HashMap<Integer, List<TemplateDto>> nam = new HashMap<>();

                // Without extras, an empty list and an empty map are forwarded. With extras but a
                // missing key, the forwarded value is whatever the extras hold, possibly null.
                if (getIntent() != null && getIntent().getExtras() != null) {
                    String naListKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~y");
                    String naMapKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~x");

                    naList = (ArrayList<Integer>) getIntent().getExtras().get(naListKey);
                    nam = (HashMap<Integer, List<TemplateDto>>) getIntent().getExtras().get(naMapKey);
                }

                Intent toEditConstraints = new Intent(NewMortgageActivity.this, DocumentSet1Activity.class).putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~y"), naList).putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~x"), nam);
                toEditConstraints.putExtras(bundle);
                startActivity(toEditConstraints);
            }
        });

        // Sends the stakeholder's position in putApplication and the bypass state, logs an
        // analytics event, then opens PrimaryBorrowerActivity for a primary stakeholder or
        // AdditionalSender for any other, and finishes.
        senderAdapter.setBorrowerClickListener(new ApplicationListAdapter.OnBorrowerClickListener() {
            @Override
            public void onBorrowerClick(StakeholderFormState item) {

                Bundle bundle = new Bundle();

                int docPos = MortgageApplication.putApplication.getStakeholders().indexOf(item.getApplication());
                String stakeholderPositionKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~r");

                bundle.putInt(stakeholderPositionKey, docPos);
                boolean bypassBool = bypassNotificationsSwitch.isChecked();
                bundle.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~\u007f"), bypassBool);

                // The event name is a fixed prefix followed by the position; position 2 gives that
                // prefix with "2" appended.
                String title = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s\u007f{") + docPos;

                //First is category, second is name of element
                AppUtils.sendAnalyticsAsync(stakeholderPositionKey, title);

                Intent borrowerForm;

                if(item.getApplication().getIsPrimary()) {

                    borrowerForm = new Intent(NewMortgageActivity.this, PrimaryBorrowerActivity.class);

                } else {

                    borrowerForm = new Intent(NewMortgageActivity.this, AdditionalSender.class);

                }

                borrowerForm.putExtras(bundle);
                startActivity(borrowerForm);
                overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                finish();
            }
        });

        mainListView.setAdapter(senderAdapter);

        // Relabels the next button only in the case where nextClickListener will route to
        // SendOutDocuments: launched and at least one new (id-less) uploader.
        if(application.getLaunched() && containsUploader(getNewUploaders())) {
            nextButton.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{~{"));
        }

        // On the tour path, one second after the list is built this sends an analytics event,
        // refreshes the adapter at position 2 and clears the loading state set in onCreate.
        if (isFingerprintSupported())
        {
            Handler refreshHandler = new Handler();

            refreshHandler.postDelayed(new Runnable() {
                public void run() {
                    String category = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr\u007f~");
                    String action = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr\u007f}");

                    AppUtils.sendAnalyticsAsync(category, action);

                    int position = 2;

                    senderAdapter.refresh(position);
                    setLoading(false);
                }}, 1000);
        }

    }

    /**
     * Sets tourActive before showing, which switches the next button to the ApplicationSubmitter
     * path. The tag passed to setNextTag is what onPrev compares against to refresh position 4.
     */
    private void showTour(View tourTarget) {
        tourActive = true;

        new MaterialShowcaseView.Builder(NewMortgageActivity.this)
                .setTarget(tourTarget)
                .setTargetTouchable(true)
                .setDismissOnTargetTouch(false)
                .setTitleText(R.string.createApplication)
                .setSkipText(R.string.exit_tour)
                .setPrivText(R.string.priv)
                .setNextTag(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr\u007f|"))
                .setShowCaseButtonClick(NewMortgageActivity.this)
                .setMaskColour(R.color.light_pop_background_gray)
                .withRectangleShape()
                .setContentText(R.string.demo_complete)
                .show();
    }

    /**
     * Must run before refreshSenderList and the handlers, since it assigns application, the list
     * view, the switch and the buttons. When launched and ready, it submits immediately from
     * inside onCreate, before stakeholderTypes is filled.
     */
    public void initViews() {
        application = (MortgageApplication) getApplicationContext();
        mainListView = (ListView) findViewById(R.id.listView_main);
        bypassNotificationsSwitch = (Switch) findViewById(R.id.bypass_stakeholder_notifications_switch);
        nextButton = (Button) findViewById(R.id.next_button);
        cancelButton = (Button) findViewById(R.id.cancel_button);
        nextButton.setOnClickListener(nextClickListener);
        cancelButton.setOnClickListener(cancelClickListener);
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        publishButton = (Button) findViewById(R.id.publish_button);
        TextView titleText = (TextView) myToolbar.findViewById(R.id.toolbar_title);
        setSupportActionBar(myToolbar); // the action bar read below is this toolbar
        if (isFingerprintSupported()) {
            showTour(myToolbar);
        }

        String status = MortgageApplication.putApplication.getApplicationStatus();

        // One specific status shows the publish button, hides the switch and defaults bypass to
        // false. Every other status, null included, hides publish, shows the switch and defaults
        // bypass to true.
        if(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzuy").equalsIgnoreCase(status)) {
            publishButton.setVisibility(View.VISIBLE);
            bypassNotificationsSwitch.setVisibility(View.GONE);
            notificationsBypassed = false;
        } else {
            publishButton.setVisibility(View.GONE);
            bypassNotificationsSwitch.setVisibility(View.VISIBLE);
            notificationsBypassed = true;
        }

        // A bypass value in the launching intent overrides the status default. The cast assumes
        // the extra under that key is a boolean.
        if (getIntent() != null && getIntent().getExtras()!= null) {
            Bundle bundle = getIntent().getExtras();
            String extrasKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~\u007f");

            if(bundle.get(extrasKey) != null) {
                notificationsBypassed = (boolean) getIntent().getExtras().get(extrasKey);
            }
        }

        // The switch is set before its listener is attached below, so this initial state does not
        // pass through onCheckedChanged.
        bypassNotificationsSwitch.setChecked(notificationsBypassed);

        // A launched application is being edited: its id comes from the active index and the
        // screen is titled as an edit. Otherwise it is a new application.
        if (application.getLaunched()) {
            applicationId = application.getActiveIndex();
            nextButton.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr\u007fs"));
            application.setLaunched(true);
            titleText.setText(R.string.edit_application);

            if(application.getReady()) {
                submitApplication(false);
            }
        } else {
            titleText.setText(R.string.new_mortgage);
        }

        // The title is hidden because the toolbar's own title TextView, set above, shows it.
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        int addButton = R.id.add_button;

        ImageView addSender = (ImageView) findViewById(addButton);
        addSender.setVisibility(View.GONE);
        bypassNotificationsSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                notificationsBypassed = isChecked;
            }
        });

        // Publish submits as an edit (isEdit true) only when online; otherwise it shows the
        // no-network dialog.
        publishButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(NetworkUtils.isOnline(NewMortgageActivity.this)) {
                    submitApplication(true);
                } else {
                    new ErrorDialog(NewMortgageActivity.this, ErrorDialog.ErrorType.NO_NETWORK);
                }
            }
        });

    }

    /**
     * Returns the first old document whose template id equals newDoc's, or null if none does.
     * newDoc must have a non-null template id, because equals is called on it.
     */
    private DocumentDto findMatchingDocument(ArrayList<DocumentDto> oldDocs, DocumentDto newDoc) {
        DocumentDto result = null;

        for(DocumentDto oldDoc: oldDocs) {
            if(newDoc.getTemplateId().equals(oldDoc.getTemplateId())) {
                result = oldDoc;
                break;
            }
        }

        return result;
    }

    /**
     * For each submitted form whose code maps to a non-empty list of document ids, every uploader
     * stakeholder whose email equals that code gets one StakeholderOutDocumentDto per id. Example:
     * code C mapped to [4, 7] gives the uploader with email C out documents with ids 4 and 7.
     */
    public void attachOutDocuments() {

        List<SubmissionForm> selectedForms;

        if (application.getItems() != null) {
            selectedForms = application.getItems();
        } else {
            selectedForms = new ArrayList<>();
        }

        Map<String, List<Integer>> docAssociation;

        if (application.getIndexMap() != null) {
            docAssociation = application.getIndexMap();
        } else {
            docAssociation = new HashMap<>();
        }

        List<StakeholderApplicationDto> stakeholderList = MortgageApplication.putApplication.getStakeholders();

        for (SubmissionForm form : selectedForms) {
            if (form.isSubmitted()) {
                List<Integer> formDocuments = docAssociation.get(form.getCode());

                if (formDocuments != null && formDocuments.size() > 0) {
                    for (StakeholderApplicationDto stakeholder : stakeholderList) {
                        if (stakeholder.getIsUploader() && stakeholder.getEmail().equals(form.getCode())) {
                            int index = stakeholderList.indexOf(stakeholder);
                            List<StakeholderOutDocumentDto> outDocumentList = new ArrayList<>();

                            for (int i : formDocuments) {
                                StakeholderOutDocumentDto outDoc = new StakeholderOutDocumentDto();
                                outDoc.setId(i);
                                outDocumentList.add(outDoc);
                            }

                            stakeholderList.get(index).setOutDocuments(outDocumentList);

                        }
                    }
                }
            }
        }

        // The shared stakeholders are replaced by a new ArrayList that holds the same stakeholder
        // objects, in order; stakeholderList still points at the old list, so addAll copies from
        // it.
        MortgageApplication.putApplication.setStakeholders(new ArrayList<StakeholderApplicationDto>());
        MortgageApplication.putApplication.getStakeholders().addAll(stakeholderList);
    }

    /**
     * During the tour it submits through ApplicationSubmitter. When launched with new uploaders,
     * it hands them to SendOutDocuments. When launched without new uploaders, it submits directly.
     * For a new application, it finishes and opens ShareApplicationActivity.
     */
    View.OnClickListener nextClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {

            if(tourActive) {

                if(NetworkUtils.isOnline(NewMortgageActivity.this)) {
                    new ApplicationSubmitter(NewMortgageActivity.this, true, false).submit();
                } else {
                    new ErrorDialog(NewMortgageActivity.this, ErrorDialog.ErrorType.NO_NETWORK);
                }

            } else {

                if(application.getLaunched()) {
                    List<StakeholderApplicationDto> newUploaders = getNewUploaders();

                    // Only stakeholders with no id that are uploaders count. They are stored on
                    // application before SendOutDocuments starts, together with the loaded
                    // application's id and the bypass state.
                    if(newUploaders != null && newUploaders.size() > 0 && containsUploader(newUploaders)) {
                        application.setStakeholders(newUploaders);
                        Bundle applicationIdBundle = new Bundle();
                        applicationIdBundle.putInt(AppUtils.viewApplicationIdKey, application.getApplication().getId());
                        boolean bypassBool = bypassNotificationsSwitch.isChecked();
                        applicationIdBundle.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~\u007f"), bypassBool);

                        Intent showProcess = new Intent(NewMortgageActivity.this, SendOutDocuments.class).putExtras(applicationIdBundle);
                        showProcess.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}y"), true);
                        showProcess.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}x"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrz{"));

                        startActivity(showProcess);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                        finish();
                    } else {
                        submitApplication(false);
                    }

                } else {
                    finish();
                    startActivity(new Intent(NewMortgageActivity.this, ShareApplicationActivity.class));
                    overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);

                }

            }
        }
    };

    /**
     * Opens the createapplication DocumentSet1Activity, not the editapplication one, for the first
     * stakeholder at position 0, so putApplication must hold at least one stakeholder. Used by
     * onPrev to step the tour back a screen.
     */
    public void returnToDocumentSet() {
        Bundle bundle = new Bundle();
        bundle.putInt(AppUtils.documentPositionKey, 0);
        bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s~}"), 1);
        StakeholderApplicationDto stakeholderApplicationDto = MortgageApplication.putApplication.getStakeholders().get(0);
        bundle.putSerializable(AppUtils.stakeHolderKey, stakeholderApplicationDto);

        bundle.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s|r"), true);
        bundle.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr}s"), true);

        boolean bypassBool = bypassNotificationsSwitch.isChecked();
        bundle.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~\u007f"), bypassBool);

        Intent toDocumentSet = new Intent(this, com.alrotra.collector.createapplication.DocumentSet1Activity.class);
        toDocumentSet.putExtras(bundle);
        startActivity(toDocumentSet);
        finish();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {

        MenuInflater inflater = getMenuInflater();

        // The save menu is offered only for new, unlaunched applications.
        if (!application.getLaunched()) {
            inflater.inflate(R.menu.add_loan_menu, menu);
        }

        return super.onCreateOptionsMenu(menu);
    }

    /**
     * Save sets the static summaryRefresh flag to 1 before opening ShareApplicationActivity, and
     * does not finish this activity. The method returns true for every item, so no item reaches
     * super.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.save_menu:

                SummaryPageAdapter.summaryRefresh = 1;

                Intent appActivity = new Intent(NewMortgageActivity.this, ShareApplicationActivity.class);
                startActivity(appActivity);
                overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                break;
        }

        return true;
    }

    /**
     * An edit in progress asks for confirmation through showCancelDialog; a new application shows
     * the discard dialog instead.
     */
    private final View.OnClickListener cancelClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (application.getLaunched()) {
                showCancelDialog();
            } else {
                new ErrorDialog(NewMortgageActivity.this, ErrorDialog.ErrorType.DISCARD_APPLICATION);
            }
        }
    };

    /**
     * Works on a copy, so the caller's list is unchanged. It removes the first document whose id
     * equals docToRemove's. Example: ids [1,2,3] with docToRemove id 2 gives index 1 and a result
     * of [1,3].
     */
    public ArrayList<DocumentDto> removeDocumentById(ArrayList<DocumentDto> documentList, DocumentDto docToRemove) {
        ArrayList<DocumentDto> workingList = new ArrayList<>(documentList);
        int index = 0;

        for(DocumentDto document: documentList) {
            if(document.getId().equals(docToRemove.getId())) {
                break;
            }
            index++;
        }

        workingList.remove(index);

        return workingList;
    }

    /**
     * isEdit is passed straight to the PUT call. The stakeholders in putApplication are mutated in
     * place while being tagged, so after this method the shared object holds the edit-action
     * marks.
     */
    public void submitApplication(boolean isEdit) {
        setLoading(true);

        ApplicationApi applicationApi = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(ApplicationApi.class);

        application.getApplication();

        // Out documents from the submitted forms are attached only once the application is marked
        // ready.
        if (application.getReady()) {
            attachOutDocuments();
        }

        // Both values may end up null when the extras lack their keys, which is why later uses
        // check for null.
        ArrayList<Integer> naList = new ArrayList<>();
        Map<Integer, List<TemplateDto>> nam = new HashMap<>();

        if (getIntent() != null && getIntent().getExtras() != null) {
            naList = (ArrayList<Integer>) getIntent().getExtras().get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~y"));
            nam = (HashMap<Integer, List<TemplateDto>>) getIntent().getExtras().get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys~x"));
        }

        //First replace all TemplateDtos that have been edited, like name and description,
        //and then update the structure of each document group

        List<StakeholderApplicationDto> fixedStakeholders = new ArrayList<>();

        // Existing stakeholders are compared with their groups in the loaded application. A new
        // stakeholder (null id) has no loaded groups, so every one of its groups takes the "not
        // matched" branch.
        for(StakeholderApplicationDto stakeholder: MortgageApplication.putApplication.getStakeholders()) {
            List<DocumentGroupDto> documentGroups;

            if(stakeholder.getId() == null) {
                documentGroups = new ArrayList<>();
            } else {
                documentGroups = findDocumentGroups(stakeholder.getId());
            }

            HashMap<Integer,DocumentGroupDto> docGroupHash = new HashMap<>();
            HashMap<Integer,ArrayList<DocumentDto>> docHash = new HashMap<>();

            for (DocumentGroupDto documentGroupDto: documentGroups) {
                //group needs to have an id saved as well, and be replaced
                ArrayList<DocumentDto> removeList = new ArrayList<DocumentDto>();

                int documentGroupId;

                // The group key is the template group id when it is set and nonzero, otherwise the
                // group's own id. Example: id 12 with template 0 gives key 12; template 5 gives
                // key 5. The same rule is applied to edited groups below so the two sides match.
                if(documentGroupDto.getTemplateGroupId() == null || documentGroupDto.getTemplateGroupId().equals(0)) {
                    documentGroupId = documentGroupDto.getId();
                } else {
                    documentGroupId = documentGroupDto.getTemplateGroupId();
                }

                docGroupHash.put(documentGroupId, documentGroupDto);

                for(DocumentDto documentDto: documentGroupDto.getDocuments()) {
                    removeList.add(documentDto);
                }

                // docHash holds each loaded group's documents under the group key. The entries are
                // consumed as edited documents are paired with them.
                docHash.put(documentGroupId, removeList);
            }

            List<DocumentGroupDto> fixedDocumentGroups = new ArrayList<>();

            //Update Document Groups with Template Group Id and Edit Key, if template set was added
            for(DocumentGroupDto documentGroupDto: stakeholder.getDocumentGroups()) {
                List<DocumentDto> documents = new ArrayList<>();

                int documentGroupId;

                if(documentGroupDto.getTemplateGroupId() == null || documentGroupDto.getTemplateGroupId().equals(0)) {
                    documentGroupId = documentGroupDto.getId();
                } else {
                    documentGroupId = documentGroupDto.getTemplateGroupId();
                }

                // A missing entry becomes an empty list, meaning there are no loaded documents
                // left to pair or delete.
                ArrayList<DocumentDto> removeList = docHash.get(documentGroupId);

                if(removeList == null) {
                    removeList = new ArrayList<>();
                }

                // A matched group takes the loaded group's server id and loses any edit action;
                // its documents are then reconciled in two passes.
                if (docGroupHash.containsKey(documentGroupId)) {
                    documentGroupDto.setId(docGroupHash.get(documentGroupId).getId());
                    documentGroupDto.setEDITACTIONTYPE(null);

                    ArrayList<DocumentDto> stopList = new ArrayList<>();

                    stopList.addAll(removeList);

                    ArrayList<DocumentDto> validDocs = new ArrayList<>();
                    ArrayList<DocumentDto> oldDocs = new ArrayList<>();

                    // First pass: each edited document whose id equals a loaded one is paired with
                    // it, and that loaded document leaves removeList. stopList is a fixed
                    // snapshot, so the inner loop is not affected by removals. Example: loaded ids
                    // 1,2,3 and edited ids 1,3,null pair 1 and 3, leaving loaded 2 in removeList.
                    for(int i = 0; i < documentGroupDto.getDocuments().size(); i++) {
                        DocumentDto newDocument = documentGroupDto.getDocuments().get(i);

                        // The pass stops early once every loaded document has been paired, since
                        // nothing is left to match.
                        if(removeList.size() <= 0) {
                            break;
                        }

                        for(DocumentDto oldDocument: stopList) {
                            if(oldDocument.getId().equals(newDocument.getId())) {
                                validDocs.add(newDocument);
                                oldDocs.add(oldDocument);
                                removeList = removeDocumentById(removeList, oldDocument);
                                break;
                            }
                        }

                    }

                    // Second pass: each edited document is paired with a loaded one by template
                    // id. The loaded DTO is reused with the edited name and comment, so it keeps
                    // its server id. An edited document with no loaded pair is marked NUMBER_1
                    // and its id cleared.
                    for(DocumentDto doc: documentGroupDto.getDocuments()) {
                        DocumentDto oldDocumentDto = null;
                        // Matching is attempted only while both pairing lists are non-empty, so
                        // edited documents left over after they empty are treated as new.
                        if(validDocs.size() > 0 && oldDocs.size() > 0) {
                            oldDocumentDto = findMatchingDocument(oldDocs, doc);

                            oldDocs.remove(oldDocumentDto);
                        }

                        if (oldDocumentDto != null) {
                            oldDocumentDto.setEDITACTIONTYPE(null);
                            oldDocumentDto.setName(doc.getName());
                            oldDocumentDto.setComment(doc.getComment());
                            validDocs.remove(doc);
                            documents.add(oldDocumentDto);
                        } else {
                            stakeholder.setEDITACTIONTYPE(StakeholderApplicationDto.EDITACTIONTYPEEnum.NUMBER_0);
                            documentGroupDto.setEDITACTIONTYPE(DocumentGroupDto.EDITACTIONTYPEEnum.NUMBER_0);
                            doc.setEDITACTIONTYPE(DocumentDto.EDITACTIONTYPEEnum.NUMBER_1);
                            doc.setId(null);
                            documents.add(doc);
                        }
                    }

                    // Loaded documents that no edited document paired by id are kept but marked
                    // NUMBER_MINUS_1, and the group and stakeholder are marked NUMBER_0. In the
                    // example, document 2 ends up here.
                    if (removeList.size() > 0) {
                        for (DocumentDto doc : removeList) {
                            doc.setEDITACTIONTYPE(DocumentDto.EDITACTIONTYPEEnum.NUMBER_MINUS_1);
                            stakeholder.setEDITACTIONTYPE(StakeholderApplicationDto.EDITACTIONTYPEEnum.NUMBER_0);
                            documentGroupDto.setEDITACTIONTYPE(DocumentGroupDto.EDITACTIONTYPEEnum.NUMBER_0);
                            documents.add(doc);
                        }
                    }

                    // When nam lists this group's template group id, documents equal to a template
                    // on id, name and description get NUMBER_0 where their action is unset, and
                    // the stakeholder is flagged CANEDITTEMPLATESET. strictDocuments receives
                    // every document in order, so only the flags change.
                    if(nam != null && nam.size() > 0 && nam.containsKey(documentGroupDto.getTemplateGroupId())) {
                        List<DocumentDto> strictDocuments = new ArrayList<>();

                        for (DocumentDto doc : documents) {
                            for (TemplateDto template : nam.get(documentGroupDto.getTemplateGroupId())) {
                                if (template.getId().equals(doc.getTemplateId()) && template.getName().equals(doc.getName())
                                        && template.getDescription().equals(doc.getComment())) {

                                    if(stakeholder.getEDITACTIONTYPE() == null) {
                                        stakeholder.setEDITACTIONTYPE(StakeholderApplicationDto.EDITACTIONTYPEEnum.NUMBER_0);
                                    }

                                    if(documentGroupDto.getEDITACTIONTYPE() == null) {
                                        documentGroupDto.setEDITACTIONTYPE(DocumentGroupDto.EDITACTIONTYPEEnum.NUMBER_0);
                                    }

                                    if(doc.getEDITACTIONTYPE() == null) {
                                        doc.setEDITACTIONTYPE(DocumentDto.EDITACTIONTYPEEnum.NUMBER_0);
                                    }

                                    stakeholder.setCANEDITTEMPLATESET(true);

                                    break;
                                }

                            }

                            strictDocuments.add(doc);
                        }

                        if (strictDocuments.size() > 0) {
                            documents.clear();
                            documents.addAll(strictDocuments);
                        }
                    }

                    // Removing the matched key leaves in docGroupHash only the loaded groups that
                    // no edited group matched; these are handled after the loop.
                    docGroupHash.remove(documentGroupId);
                } else {
                    // A group with no loaded counterpart is new: the group and each of its
                    // documents are marked NUMBER_1, and the stakeholder NUMBER_0.
                    documentGroupDto.setEDITACTIONTYPE(DocumentGroupDto.EDITACTIONTYPEEnum.NUMBER_1);
                    stakeholder.setEDITACTIONTYPE(StakeholderApplicationDto.EDITACTIONTYPEEnum.NUMBER_0);

                    for(DocumentDto documentDto: documentGroupDto.getDocuments()) {
                        stakeholder.setEDITACTIONTYPE(StakeholderApplicationDto.EDITACTIONTYPEEnum.NUMBER_0);
                        documentGroupDto.setEDITACTIONTYPE(DocumentGroupDto.EDITACTIONTYPEEnum.NUMBER_1);
                        documentDto.setEDITACTIONTYPE(DocumentDto.EDITACTIONTYPEEnum.NUMBER_1);
                        documents.add(documentDto);
                    }

                }

                documentGroupDto.setDocuments(documents);

                // Groups whose template group id is in naList get NUMBER_0 on the group and the
                // stakeholder, but only where no action is set yet.
                if (naList != null && naList.contains(documentGroupDto.getTemplateGroupId())) {

                    if (documentGroupDto.getEDITACTIONTYPE() == null) {
                        documentGroupDto.setEDITACTIONTYPE(DocumentGroupDto.EDITACTIONTYPEEnum.NUMBER_0);
                    }

                    if (stakeholder.getEDITACTIONTYPE() == null) {
                        stakeholder.setEDITACTIONTYPE(StakeholderApplicationDto.EDITACTIONTYPEEnum.NUMBER_0);
                    }
                }

                // A group whose id equals its template group id has the template group id reset to
                // 0. Example: id 5 with template 5 becomes template 0.
                if (documentGroupDto.getId() != null && documentGroupDto.getTemplateGroupId() != null && documentGroupDto.getId().equals(documentGroupDto.getTemplateGroupId())) {
                    documentGroupDto.setTemplateGroupId(0);
                }

                fixedDocumentGroups.add(documentGroupDto);
            }

            // Loaded groups that no edited group matched are appended, marked NUMBER_MINUS_1
            // together with all their documents, and the stakeholder is marked NUMBER_0.
            if(docGroupHash.size() > 0) {
                for (int i : docGroupHash.keySet()) {
                    DocumentGroupDto badGroup = docGroupHash.get(i);
                    badGroup.setEDITACTIONTYPE(DocumentGroupDto.EDITACTIONTYPEEnum.NUMBER_MINUS_1);
                    List<DocumentDto> docList = new ArrayList<>();

                    for (DocumentDto document: badGroup.getDocuments()) {
                        document.setEDITACTIONTYPE(DocumentDto.EDITACTIONTYPEEnum.NUMBER_MINUS_1);
                        docList.add(document);
                    }

                    badGroup.setDocuments(docList);

                    stakeholder.setEDITACTIONTYPE(StakeholderApplicationDto.EDITACTIONTYPEEnum.NUMBER_0);
                    fixedDocumentGroups.add(badGroup);
                }
            }

            // A stakeholder with no id is marked NUMBER_1, which replaces any NUMBER_0 set while
            // its groups were processed.
            boolean actionTypeNull = stakeholder.getId() == null;

            if(actionTypeNull) {
                stakeholder.setEDITACTIONTYPE(StakeholderApplicationDto.EDITACTIONTYPEEnum.NUMBER_1);
            }

            stakeholder.setDocumentGroups(fixedDocumentGroups);

            fixedStakeholders.add(stakeholder);

        }

        // Stakeholders are sorted with StakeholderTypeComparator before they are sent.
        Collections.sort(fixedStakeholders, new StakeholderTypeComparator());

        // The request body is built by serializing the shared putApplication and deserializing it
        // as a PutApplicationDto; its stakeholders are then replaced with the tagged, sorted list.
        PutApplicationDto putApplication = (PutApplicationDto) JsonUtil.deserializeToObjectTypecast(JsonUtil.serialize(MortgageApplication.putApplication),
                PutApplicationDto.class);

        putApplication.setStakeholders(fixedStakeholders);

        // The due date is reformatted with getDateFormat(). On a ParseException the value carried
        // over from the serialized copy is left as it was.
        if(application.getApplication().getDocsDueDate() != null) {
            try {
                putApplication.setDocsDueDate(AppUtils.formatDate(getDateFormat(), application.getApplication().getDocsDueDate().toString()));
            } catch (ParseException pe) {
                pe.toString();
            }
        }

        // The switch means "bypass", so the server flag is its inverse: checked sends
        // notifyUploaders false.
        boolean notifyUploaders = !bypassNotificationsSwitch.isChecked();

        // The success callback clears the loading state and the shared edit state (resetState,
        // launched false, active index 0), opens ViewApplicationActivity for applicationId, tracks
        // an event, shows a message and finishes.
        Call<Boolean> call = applicationApi.applicationPutApplicationV2(applicationId, putApplication, isEdit, notifyUploaders);
        call.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
            @Override
            public void onSuccess(int statusCode, Boolean response) {
                setLoading(false);
                application.resetState();
                application.setLaunched(false);
                application.setActiveIndex(0);

                Intent viewApplication = new Intent(NewMortgageActivity.this, ViewApplicationActivity.class);
                viewApplication.putExtra(AppUtils.viewApplicationIdKey, applicationId);
                startActivity(viewApplication);

                String category = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{t~");
                String action = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zty}");
                // The label is the category, the application id, the action and the device key
                // joined in that order.
                String label = category + applicationId + action + getDeviceKey();

                AppUtils.trackEvent(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzu~"), label);

                showErrorMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{~\u007f"));

                overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                finish();
            }
        }));


    }

    /**
     * Returns true at the first uploader found, and false for an empty list.
     */
    public boolean containsUploader(List<StakeholderApplicationDto> stakeholders) {

        boolean containsUploader = false;

        for(StakeholderApplicationDto stakeholder: stakeholders) {
            if(stakeholder.getIsUploader()) {
                containsUploader = true;
                break;
            }

        }

        return containsUploader;
    }

    /**
     * Searches the loaded application's stakeholders by id and returns the matching stakeholder's
     * getDocumentGroups() value, or a new empty list when none matches. Every loaded stakeholder
     * must have a non-null id, because equals is called on it.
     */
    public List<DocumentGroupDto> findDocumentGroups(int stakeholderId) {

        List<StakeholderApplicationDto> stakeholders = application.getApplication().getStakeholders();
        List<DocumentGroupDto> docGroups = new ArrayList<>();

        for(StakeholderApplicationDto stakeholder: stakeholders) {
            if(stakeholder.getId().equals(stakeholderId)) {
                docGroups = stakeholder.getDocumentGroups();
                break;
            }
        }

        return docGroups;
    }

    /**
     * Collects, in order, the stakeholders with no server id that are uploaders. The result is
     * empty, never null, when there are none.
     */
    public List<StakeholderApplicationDto> getNewUploaders() {

        List<StakeholderApplicationDto> newPutStakeholders = MortgageApplication.putApplication.getStakeholders();
        List<StakeholderApplicationDto> newUploaderList = new ArrayList<>();

        for(StakeholderApplicationDto newStakeholder: newPutStakeholders) {
            if (newStakeholder.getId() == null && newStakeholder.getIsUploader()){
                newUploaderList.add(newStakeholder);
            }
        }

        return newUploaderList;
    }

    /**
     * Compares the tag with menu items 5, 6 and 7: 5 refreshes position 3, 6 refreshes position 4,
     * and 7 moves the showcase to the next button. Any other tag only hides the showcase.
     */
    @Override
    public void onNext(MaterialShowcaseView showcase, String tag) {
        showcase.hide();

        if(tag.equalsIgnoreCase((String) application.getMenuItems().get(5))) {
            senderAdapter.refresh(3);
        } else if(tag.equalsIgnoreCase((String) application.getMenuItems().get(6))) {
            senderAdapter.refresh(4);
        } else if(tag.equalsIgnoreCase((String) application.getMenuItems().get(7))) {
            showTour(nextButton);
        }

    }

    /**
     * Skipping hides the showcase and calls runLoginTask.
     */
    @Override
    public void onSkip(MaterialShowcaseView showcase, String tag) {
        showcase.hide();

        runLoginTask();
    }

    /**
     * Logs the tag, then steps back. Item 5 sets the current page to 5 and returns to the document
     * set screen; items 6 and 7 refresh positions 2 and 3; showTour's own tag refreshes position
     * 4.
     */
    @Override
    public void onPrev(MaterialShowcaseView showcase, String tag) {
        showcase.hide();

        String category = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrx\u007f") + tag;

        AppUtils.sendAnalyticsAsync(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{~{"), category);

        if(tag.equalsIgnoreCase((String) application.getMenuItems().get(5))) {
            application.setCurrentPage(5);
            returnToDocumentSet();
        } else if(tag.equalsIgnoreCase((String) application.getMenuItems().get(6))) {
            senderAdapter.refresh(2);
        } else if(tag.equalsIgnoreCase((String) application.getMenuItems().get(7))) {
            senderAdapter.refresh(3);
        } else if(tag.equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr\u007f|"))) {
            senderAdapter.refresh(4);
        }
    }

    /**
     * With isFingerprintSupported() false, the list is rebuilt on every resume, the first one
     * included. With it true, only onCreate builds the list, so resumes keep the existing rows.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (!isFingerprintSupported()) {
            refreshSenderList();
        }
    }

    /**
     * super is not called, so the default back action never runs. While isFingerprintSupported()
     * is true back does nothing; otherwise it shows the same dialogs as the cancel button.
     */
    @Override
    public void onBackPressed() {
        if (!isFingerprintSupported()) {
            if(application.getLaunched()) {
                showCancelDialog();
            } else {
                new ErrorDialog(NewMortgageActivity.this, ErrorDialog.ErrorType.DISCARD_APPLICATION);
            }
        }
    }

}
