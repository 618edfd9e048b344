/*
 * Lists collectors in a three-column grid to pick an owner for a new application (set-owner mode)
 * or to move an existing application to another collector. onCreate reads the ApplicationDto and
 * mode flags from the intent, then loadCollectors fetches the collectors. Its callback builds the
 * adapter, resolves which collector to preselect, fills the owner header and marks a grid
 * position. In set-owner mode, Next or the save menu store the chosen collector in the shared
 * MortgageApplication and open a follow-up screen; otherwise Next calls the reallocate endpoint.
 * collectorAdapter stays null until the list arrives, so the click handlers check it first.
 */
package com.alrotra.collector.createapplication;

import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.viewapplication.NewShareApplicationActivity;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.JsonUtil;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.AggregatorApi;
import io.swagger.client.api.ApplicationApi;
import io.swagger.client.model.ApplicationDto;
import io.swagger.client.model.CollectorApplicationDto;
import io.swagger.client.model.CollectorDto;
import io.swagger.client.model.CollectorsDto;
import io.swagger.client.model.ReallocateApplicationModel;

import java.util.HashMap;
import java.util.List;

import retrofit2.Call;

public class ChangeOwenerActivity extends BaseActivity implements View.OnClickListener, CollectorAdapter.OnCollectorSelectedListener {

    private RecyclerView collectorRecycler;
    private CircleImageView ownerImage;
    private CollectorAdapter collectorAdapter;
    private TextView ownerNameText;
    private Button nextButton, cancelButton;
    private boolean setOwnerMode;
    private LinearLayout parentLayout;

    private boolean fromSummary;

    /**
     * Read from the intent extras; supplies the id for reallocation and navigation, and the
     * collectors used to find the current owner.
     */
    private ApplicationDto applicationDto;
    /**
     * Built from the server response; its indices match adapter positions because the adapter is
     * built on this same list.
     */
    private List<CollectorDto> collectors;

    /**
     * Preselected position in set-owner mode; stays 0 when nothing matches.
     */
    private int selectedIndex;

    /**
     * Read when the options menu is created; it becomes true only in set-owner mode when the
     * screen was not opened from the summary.
     */
    private boolean showSaveMenu = false;
    private MortgageApplication application;
    private CollectorDto selectedCollector;
    /**
     * Filled from AppUtils.getCodeMap only in set-owner mode.
     */
    private HashMap<String, Integer> ownerFlags;

    /**
     * openShareActivity steers onBackPressed; the other two steer confirmSelection.
     */
    boolean openShareActivity, openSendOutDocuments, openSendMessage;
    /**
     * The first collector on applicationDto flagged as owner; null when none is flagged.
     */
    private CollectorApplicationDto currentOwner;

    /**
     * Moves the application to the collector selected in the grid, with removeOtherCollectors set
     * to false. On success it shows a message, logs a tracking event whose label joins the
     * application id and the device key, and returns to the application view.
     */
    public void reallocateApplication() {
        setLoading(true);
        ApplicationApi service = AuthorizedApiClient
                .getInstance(activity, getAccessToken())
                .createService(ApplicationApi.class);
        String progressText = getString(R.string.updating_status);
        setProgressMessage(progressText);

        ReallocateApplicationModel model = new ReallocateApplicationModel();
        // Reads the adapter's current position, so the id comes from whatever tile is selected
        // when Next is pressed.
        model.setRecipientCollectorId(collectorAdapter.getCollector(collectorAdapter.getSelectedPosition()).getId());
        model.setRemoveOtherCollectors(false);

        Call<Boolean> callResponse = service.applicationReallocate(applicationDto.getId(), model);
        callResponse.enqueue(
                new RetrofitNetworkResponseCallback<>(
                        activity,
                        new RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
                            @Override
                            public void onSuccess(int code, Boolean meta) {
                                setLoading(false);
                                showErrorMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yryy"));
                                String label = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yryx") + applicationDto.getId() + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzzx") + getDeviceKey();
                                AppUtils.trackEvent(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yry\u007f"), label);
                                onBackPressed();
                            }
                        }
                )
        );
    }


    /**
     * The header shows the preselected collector in set-owner mode and the current owner
     * otherwise. Both image loads skip the memory and network caches, so the picture is fetched
     * again each time. If there is no collector or owner, the header is left unchanged.
     */
    public void showSelectedOwner() {
        if (setOwnerMode) {
            CollectorDto collectorDto = collectorAdapter.getCollector(selectedIndex);
            if (collectorDto != null) {
                Picasso.with(this)
                        .load(collectorDto.getImageUrl())
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .placeholder(R.drawable.ic_launcher_icon)
                        .error(R.drawable.ic_fingerprint_error)
                        .into(ownerImage);
                ownerNameText.setText(collectorDto.getNameSurname());
            }

        } else {
            if (currentOwner != null) {
                Picasso.with(this)
                        .load(currentOwner.getImageUrl())
                        .memoryPolicy(MemoryPolicy.NO_CACHE)
                        .networkPolicy(NetworkPolicy.NO_CACHE)
                        .placeholder(R.drawable.ic_launcher_icon)
                        .error(R.drawable.ic_fingerprint_error)
                        .into(ownerImage);
                ownerNameText.setText(currentOwner.getNameSurname());
            }
        }
    }

    /**
     * Returns the list position whose id equals the current owner's id. For example, ids [4, 9,
     * 12] with owner 9 give 1. It returns 0 when there is no owner or no match, so the first tile
     * is then selected.
     */
    public int findCurrentOwnerIndex() {
        if (currentOwner == null) {
            return 0;
        }
        for (CollectorDto collectorDto : collectors) {
            if (collectorDto.getId().equals(currentOwner.getId())) {
                return collectors.indexOf(collectorDto);
            }
        }
        return 0;
    }


    /**
     * Fetches the collectors with only the third argument set (true). The form appears only in the
     * success callback.
     */
    public void loadCollectors() {
        setLoading(true);
        String progressText = getString(R.string.app_loading);
        setProgressMessage(progressText);

        AggregatorApi service = AuthorizedApiClient
                .getInstance(activity, getAccessToken())
                .createService(AggregatorApi.class);
        Call<CollectorsDto> callResponse;
        callResponse = service.aggregatorGetCollectorDtosPaginated(
                null, null, true, null, null, null
        );

        callResponse.enqueue(
                new RetrofitNetworkResponseCallback<CollectorsDto>(
                        activity,
                        new RetrofitNetworkResponseCallback.OnSuccessCallback<CollectorsDto>() {
                            @Override
                            public void onSuccess(int code, CollectorsDto meta) {
                                setLoading(false);
                                // A JSON round trip turns the response's collectors into a List of
                                // CollectorDto for the adapter.
                                String json = JsonUtil.serialize(meta.getCollectors());
                                collectors = JsonUtil.deserializeToList(json, CollectorDto.class);

                                setLoading(false);
                                collectorAdapter = new CollectorAdapter(
                                        ChangeOwenerActivity.this,
                                        collectors,
                                        ChangeOwenerActivity.this
                                );
                                collectorRecycler.setAdapter(collectorAdapter);
                                // Must run before showSelectedOwner and the setSelectedPosition
                                // calls, because it sets selectedIndex and currentOwner, which
                                // both read.
                                resolveSelectedCollector();
                                showSelectedOwner();
                                parentLayout.setVisibility(View.VISIBLE);

                                if (setOwnerMode) {
                                    collectorAdapter.setSelectedPosition(selectedIndex);
                                } else {
                                    collectorAdapter.setSelectedPosition(findCurrentOwnerIndex());
                                }
                            }
                        }
                )
        );
    }


    /**
     * Binds the header, the buttons and a three-column grid, and hides the content until the
     * collectors load.
     */
    public void setupViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(
                setOwnerMode ? getResources().getString(R.string.set_owner).toUpperCase()
                        : getResources().getString(R.string.change_owner).toUpperCase()
        );
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_action_left);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);


        ownerImage = (CircleImageView) findViewById(R.id.profile_image);
        ownerNameText = (TextView) findViewById(R.id.profile_owner_name);
        TextView ownerTypeText = (TextView) findViewById(R.id.profile_owner_type);

        nextButton = (Button) findViewById(R.id.next_button);
        cancelButton = (Button) findViewById(R.id.cancel_button);

        collectorRecycler = (RecyclerView) findViewById(R.id.profile_recycler_view);
        collectorRecycler.setLayoutManager(new GridLayoutManager(this, 3));

        parentLayout = (LinearLayout) findViewById(R.id.parent);
        parentLayout.setVisibility(View.GONE);
        nextButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
    }

    /**
     * In set-owner mode it matches the collector already stored in MortgageApplication by id;
     * otherwise it matches a collector's email to the device key, ignoring case. These loops do
     * not break, so the last match wins. Outside set-owner mode it takes the first owner-flagged
     * collector of applicationDto.
     */
    public void resolveSelectedCollector() {
        if (setOwnerMode) {
            if (application.getCollector() != null) {
                for (CollectorDto collectorDto : collectors) {
                    if (collectorDto.getId().equals(application.getCollector().getId())) {
                        selectedIndex = collectors.indexOf(collectorDto);
                    }
                }
            } else {
                for (CollectorDto collectorDto : collectors) {
                    if (collectorDto.getEmail().equalsIgnoreCase(getDeviceKey())) {
                        selectedIndex = collectors.indexOf(collectorDto);
                    }
                }
            }
        } else {
            for (CollectorApplicationDto collector : applicationDto.getCollectors()) {
                if (collector.getIsOwner()) {
                    currentOwner = collector;

                    break;
                }
            }
        }
    }

    /**
     * Stores the selected tile's collector in MortgageApplication and opens the summary when
     * fromSummary is set. Otherwise it opens SendOutDocuments, then SendMessage, and falls back to
     * the summary. Unlike onBackPressed, it does not finish this activity.
     */
    public void confirmSelection() {
        selectedCollector = collectorAdapter.getCollector(collectorAdapter.getSelectedPosition());
        application.setCollector(selectedCollector);
        Intent i;
        if (fromSummary) {
            i = new Intent(ChangeOwenerActivity.this, SummaryPageActivity.class);
        } else if (openSendOutDocuments) {
            i = new Intent(ChangeOwenerActivity.this, SendOutDocuments.class);

        } else if (openSendMessage) {
            i = new Intent(ChangeOwenerActivity.this, SendMessage.class);
        } else {
            i = new Intent(ChangeOwenerActivity.this, SummaryPageActivity.class);
        }

        startActivity(i);
    }

    /**
     * Moves only the grid selection; the header and MortgageApplication change only when the
     * selection is confirmed.
     */
    @Override
    public void onCollectorSelected(int position) {
        if (collectorAdapter != null) collectorAdapter.setSelectedPosition(position);
    }

    /**
     * In set-owner mode it returns to the summary, the share screen, or NewMortgageActivity,
     * checked in that order. Otherwise it reopens the application view with the application's id.
     */
    @Override
    public void onBackPressed() {
        Intent i;
        if (setOwnerMode) {
            if (fromSummary) {
                i = new Intent(ChangeOwenerActivity.this, SummaryPageActivity.class);
            } else if (openShareActivity){
                i = new Intent(ChangeOwenerActivity.this, NewShareApplicationActivity.class);
            } else {
                i = new Intent(ChangeOwenerActivity.this, NewMortgageActivity.class);
            }
        } else {
            i = new Intent(ChangeOwenerActivity.this, ViewApplicationActivity.class);
            i.putExtra(AppUtils.viewApplicationIdKey, applicationDto.getId());
        }
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    /**
     * Next does nothing until the collector list has loaded. Cancel opens a CANCEL dialog instead
     * of leaving directly.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.next_button:
                if (collectorAdapter == null) break;
                if (setOwnerMode) {
                    confirmSelection();
                } else {
                    if (NetworkUtils.isOnline(this)) {
                        reallocateApplication();
                    } else {
                        new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
                    }
                }
                break;
            case R.id.cancel_button:
                new ErrorDialog(this, ErrorDialog.ErrorType.CANCEL);
                break;
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.change_owner_activity);
        // Assigned before the list can load, because resolveSelectedCollector and confirmSelection
        // use it.
        application = (MortgageApplication) getApplicationContext();
        setupViews();

        Bundle selectedBundle = getIntent().getExtras();
        applicationDto = (ApplicationDto) selectedBundle.getSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fyz{"));
        setOwnerMode = getIntent().getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}~"), false);
        fromSummary = getIntent().getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}y"), false);
        if (setOwnerMode) {
            ownerFlags = AppUtils.getCodeMap(this);
            // Each flag is true only when the code map holds the value 1 for its key.
            openShareActivity = ownerFlags.get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{}|")) == 1;
            openSendOutDocuments = ownerFlags.get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{}s")) == 1;
            openSendMessage = ownerFlags.get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzus")) == 1;
            cancelButton.setVisibility(View.VISIBLE);
            nextButton.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{~{"));
            // The save menu is offered only when this screen was not opened from the summary.
            if (fromSummary) {
                showSaveMenu = false;
            } else {
                showSaveMenu = true;
            }
        }

        // When offline the content stays hidden and the adapter stays null, so Next and save do
        // nothing.
        if (NetworkUtils.isOnline(this)) {
            loadCollectors();
        } else {
            new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
        }
    }


    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        MenuInflater menuInflater = getMenuInflater();
        // The menu is inflated only in set-owner mode when the screen was not opened from the
        // summary.
        if (showSaveMenu) {
            menuInflater.inflate(R.menu.add_loan_menu, menu);
        }
        return super.onCreateOptionsMenu(menu);
    }

    /**
     * The save item confirms only once the adapter exists; the home arrow behaves like back.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.save_menu:
                if (collectorAdapter != null) confirmSelection();
                break;
        }
        return true;
    }
}
