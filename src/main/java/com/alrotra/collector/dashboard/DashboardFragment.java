/*
 * Shows a paged list of applications from ApplicationApi, filtered by a category spinner and a
 * status spinner that depends on it, with search, pull-to-refresh and load-on-scroll. onCreate
 * parses the categories and the activity feed from the fragment arguments, and onViewCreated binds
 * the views and calls setupSpinners. A category selection rebuilds the status adapter and calls
 * loadApplications, which replaces the list with the first page and records paginationKey.
 * onScroll then calls loadMoreApplications, which appends later pages using that key, with
 * lastPage gating further requests. A local broadcast receiver, registered in onResume, toggles
 * the segment layout or reloads the activity feed, whose unseen count becomes a menu badge through
 * invalidateOptionsMenu and onPrepareOptionsMenu.
 */
package com.alrotra.collector.dashboard;

import android.app.Activity;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.appcompat.widget.SearchView;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.alrotra.collector.R;
import com.alrotra.collector.activityfeeds.ActivityFeed;
import com.alrotra.collector.activityfeeds.BadgeDrawable;
import com.alrotra.collector.home.BaseFragment;
import com.alrotra.collector.login.AlwaysSuccessTask;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.velteria.apptour.MaterialShowcaseView;
import com.velteria.apptour.OnShowCaseButtonClick;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.settings.store.AppPreferences;
import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.ActivityApi;
import io.swagger.client.api.ApplicationApi;
import io.swagger.client.model.ActivitiesDTO;
import io.swagger.client.model.ApplicationCategoryDto;
import io.swagger.client.model.ApplicationDto;
import io.swagger.client.model.ApplicationStatusDto;
import io.swagger.client.model.ApplicationsDto;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;

public class DashboardFragment extends BaseFragment implements OnShowCaseButtonClick, SwipeRefreshLayout.OnRefreshListener,
        AdapterView.OnItemClickListener, AbsListView.OnScrollListener, SearchView.OnQueryTextListener {
    private ListView listView;
    private SwipeRefreshLayout swipeRefresh;
    private ApplicationListAdapter applicationAdapter;
    /**
     * Holds only the most recent page returned: loadApplications sets it to the first page, and
     * loadMoreApplications overwrites it with each later page before appending that page to the
     * adapter.
     */
    private List<ApplicationDto> applications;
    private Spinner statusSpinner, categorySpinner;
    private ApplicationCategoryAdapter categoryAdapter;
    private ApplicationStatusAdapter statusAdapter;
    private ProgressBar progressBar;
    /**
     * When true, onScroll requests no more pages; it is set from the first page's size, from
     * whether the server returned a key, and is also set by onScroll itself while a request is
     * pending.
     */
    private boolean lastPage;
    private TextView noAppText;
    private FloatingActionButton addButton;
    private DashboardListener dashboardListener;
    private Context context;
    private ImageView searchButton;
    private RelativeLayout segmentLayout;
    private Menu menu;
    /**
     * Raw JSON from the fragment arguments, parsed into categories in onCreate.
     */
    private String categoriesJson;
    private ActivitiesDTO activities;
    private List<ApplicationCategoryDto> categories;
    /**
     * Labels loaded from AppPreferences in onCreate; when this is null the no-applications text is
     * never set from code.
     */
    private Map<String, String> labelMap;
    private Set<String> labelKeys;
    private List<String> tourTags;
    private boolean skipTour;
    private LoadingListener loadingListener;
    private double totalPages;
    /**
     * Key sent as the second argument of applicationGetApplicationsV2 to fetch the next page; it
     * is cleared at the start of every full load and replaced by each response's getDlt().
     */
    private Integer paginationKey;
    /**
     * URL-encoded query shared by both loads, so later pages keep the same search filter as the
     * first page.
     */
    private String searchQuery;
    private boolean includeArchived;
    private boolean includeDeleted;
    private boolean includeHidden;
    /**
     * True only while the last full load returned at least one application; onScroll will not page
     * an empty list.
     */
    private boolean hasApps;
    /**
     * False right after a category change, so the status spinner's next selection event only
     * stores the status id and does not load a second time; any later status selection finds it
     * true and reloads.
     */
    private boolean suppressStatusChange;

    /**
     * Reacts to local broadcasts registered in onResume, choosing an action by comparing the
     * string extra s against keys returned by
     * ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3.
     */
    private BroadcastReceiver statusReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String s = intent.getStringExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("xzs\u007f"));
            if(s.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""))) {
                segmentLayout.setVisibility(View.GONE);
            }
            else if(s.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""))) {
                segmentLayout.setVisibility(View.VISIBLE);
            }
            else if(s.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{~|"))){
                // The activity feed is only refetched when online; offline broadcasts are ignored
                // without a dialog.
                if(NetworkUtils.isOnline(activity)){
                    loadActivities();
                }
            }

        }
    };

    /**
     * Draws the unseen count onto the activity feed menu icon, which must be a LayerDrawable with
     * an R.id.ic_badge layer; menu must already be set by onPrepareOptionsMenu, and the method
     * does nothing on API 15 and below.
     */
    private void updateBadge(int count) {
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.ICE_CREAM_SANDWICH_MR1) return;

        MenuItem item = menu.findItem(R.id.activity_feeds);

        LayerDrawable icon = (LayerDrawable) item.getIcon();
        Drawable badgeDrawable = icon.findDrawableByLayerId(R.id.ic_badge);
        BadgeDrawable badge;

        // Reuse drawable if possible
        if (badgeDrawable != null && badgeDrawable instanceof BadgeDrawable) {
            badge = (BadgeDrawable) badgeDrawable;
        } else {
            badge = new BadgeDrawable(activity);
        }

        badge.setCount(count);
        // mutate() gives this icon its own drawable state, so swapping the layer does not change
        // other drawables that share the same resource state.
        icon.mutate();
        icon.setDrawableByLayerId(R.id.ic_badge, badge);
        item.setIcon(icon);
    }

    /**
     * First tour step, with no target; its next button carries tourTags.get(0), which onNext
     * matches in order to chain into showAddTour.
     */
    private void showTour(int delay){
        new MaterialShowcaseView.Builder(activity)
                .setTargetTouchable(false)
                .setDismissOnTargetTouch(false)
                .setTitleText(R.string.dashboard_tour_title)
                .setNextText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""))
                .setSkipText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""))
                .setNextTag(tourTags.get(0))
                .setShowCaseButtonClick(this)
                .setMaskColour(R.color.light_pop_background_gray)
                .withoutShape()
                .setContentText(R.string.dashbaord_tour_desc)
                .setDelay(delay)
                .show();
    }

    /**
     * Second tour step, highlighting the floating add button with a rectangle; the target stays
     * touchable so the user can press it directly.
     */
    private void showAddTour(){
        new MaterialShowcaseView.Builder(activity)
                .setTarget(addButton)
                .setTargetTouchable(true)
                .setDismissOnTargetTouch(false)
                .setTitleText(R.string.createApplication)
                .setSkipText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""))
                .setShowCaseButtonClick(this)
                .setMaskColour(R.color.light_pop_background_gray)
                .withRectangleShape()
                .setContentText(R.string.create_application_step1)
                .show();
    }

    /**
     * Linear scan for the status whose id equals the stored preference value, returning its index,
     * or 0 when none matches; for example, ids [0, 5, 7] with a stored 7 give position 2.
     */
    public int findStatusPosition(List<ApplicationStatusDto> status) {
        for (ApplicationStatusDto device : status) {
            if (device.getId().equals(AppPreferences.getInstance(activity).getIntWithDefaultThree())) {
                return status.indexOf(device);
            }
        }
        return 0;
    }
    public String getLabel(Map<String, String> labelMap, String name){
       return AppPreferences.getInstance(activity).getFromMap(labelMap, name);
    }

    /**
     * Runs AlwaysSuccessTask with the given context; onSkip calls it when the user skips the tour.
     */
    public void refreshLogin(Context mContext) {
        AlwaysSuccessTask loginTask = new AlwaysSuccessTask(mContext);
        loginTask.execute();
    }

    /**
     * Stores the encoded query and the three include flags in fields before loading, so
     * loadMoreApplications sends the same filters for later pages.
     */
    public void searchApplications(String query, boolean includeHidden, boolean includeArchived, boolean includeDeleted) {
        if(NetworkUtils.isOnline(activity)){
            String newQuery = null;
            if (query != null) {
                try {
                    // The query is URL-encoded with the charset named by the returned string; if
                    // encoding throws, newQuery stays null and the load runs without a search
                    // filter.
                    newQuery = URLEncoder.encode(query, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{p"));
                } catch (UnsupportedEncodingException e) {
                }
            }

            this.searchQuery = newQuery;
            this.includeArchived = includeArchived;
            this.includeHidden = includeHidden;
            this.includeDeleted = includeDeleted;
            loadApplications(false, newQuery);
        }
        else {
            ErrorDialog errorDialog = new ErrorDialog(activity,ErrorDialog.ErrorType.NO_NETWORK);
        }
    }

    // The request uses the stored search query, not the one passed in.
    public void loadApplications(final boolean isRefresh, String searchQuery){
        // Clearing the key first means that, until this response arrives, any paging sends no key.
        paginationKey = null;

        // A pull-to-refresh uses the swipe indicator, and any other load uses the host's full
        // loading indicator; the same choice is undone at the end of the callback.
        if (isRefresh) {
            swipeRefresh.setRefreshing(true);
        }
        else {
            loadingListener.setLoading(true, getString(R.string.app_loading));
        }
        // Both spinners must already have adapters and a valid selection, so this needs
        // setupSpinners and at least one category selection event; an id of 0 is sent as null,
        // which leaves that filter out of the request.
        final int categoryId = categoryAdapter.getItem(categorySpinner.getSelectedItemPosition()).getId();
        final int statusId = statusAdapter.getItem(statusSpinner.getSelectedItemPosition()).getId();

        AuthorizedApiClient authorizedApiClient = AuthorizedApiClient.getInstance(activity, getSubtitle());

        ApplicationApi applicationApi = authorizedApiClient.createService(ApplicationApi.class);
        // Requests a page of 15 with no paging key, which always fetches the first page.
        Call<ApplicationsDto> call = applicationApi
                .applicationGetApplicationsV2(15, null, null, null, this.searchQuery,
                        statusId == 0 ? null : statusId,
                        categoryId == 0 ? null : categoryId, includeArchived, includeHidden, null, includeDeleted, null);
        call.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<ApplicationsDto>() {
            @Override
            public void onSuccess(int code, ApplicationsDto applicationsDto) {
                String noAppLabel = null;
                if(applicationsDto != null){
                    applications = applicationsDto.getApplications();
                    totalPages = applicationsDto.getTotalPages();
                    // A full page of 15 is taken as a sign that more may exist: 15 results give
                    // lastPage false, and 9 results give lastPage true.
                    if(applications.size() > 14){
                        lastPage = false;
                    }
                    else {
                        lastPage = true;
                    }
                    paginationKey = applicationsDto.getDlt();
                    if(applications.size() > 0){
                        noAppText.setVisibility(View.GONE);
                        hasApps = true;
                    }
                    else{
                        noAppText.setVisibility(View.VISIBLE);
                        hasApps = false;

                        // The empty-list label is set only when labelMap exists; a custom label is
                        // used when its key is present, and R.string.no_app otherwise.
                        if(labelMap != null) {
                            if(labelKeys != null) {
                                if (labelKeys.contains(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""))) {
                                    noAppLabel = getLabel(labelMap, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
                                } else {
                                    noAppLabel = getResources().getString(R.string.no_app);
                                }
                            }
                            else {
                                noAppLabel = getResources().getString(R.string.no_app);
                            }
                            noAppText.setText(noAppLabel);
                        }
                    }
                    // A new adapter replaces the old one, which discards any pages appended by
                    // loadMoreApplications.
                    applicationAdapter = new ApplicationListAdapter(activity, applications, getTitle());
                    listView.setAdapter(applicationAdapter);
                }

                // Runs even when the response body is null, so the indicator started above is
                // always stopped on success.
                if (isRefresh)
                    swipeRefresh.setRefreshing(false);
                else
                    loadingListener.setLoading(false, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
            }
        }));
    }

    /**
     * Called by SwipeRefreshLayout, which has already started its spinner, so the offline branch
     * must stop it explicitly.
     */
    @Override
    public void onRefresh() {
        if(NetworkUtils.isOnline(activity)){
            loadApplications(true, null);
        }
        else{
            swipeRefresh.setRefreshing(false);
            ErrorDialog errorDialog = new ErrorDialog(activity,ErrorDialog.ErrorType.NO_NETWORK);
        }
    }

    /**
     * Uses the same label choice as the empty-result branch of loadApplications and clears hasApps
     * so onScroll stops paging.
     */
    public void showNoApps(){
        noAppText.setVisibility(View.VISIBLE);
        String noAppLabel = null;
        if(labelMap != null){
            if(labelKeys != null) {
                if (labelKeys.contains(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""))) {
                    noAppLabel = getLabel(labelMap, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
                }
                else {
                    noAppLabel = getResources().getString(R.string.no_app);
                }
            }
            else {
                noAppLabel = getResources().getString(R.string.no_app);
            }
            noAppText.setText(noAppLabel);
        }
        hasApps = false;
    }

    /**
     * Same scan as findStatusPosition, but over categories, returning the index of the category
     * matching the stored preference value, or 0.
     */
    public int findCategoryPosition() {
        for (ApplicationCategoryDto device : categories) {
            if (device.getId().equals(AppPreferences.getInstance(activity).getIntWithDefaultTwo())) {
                return categories.indexOf(device);
            }
        }
        return 0;
    }

    /**
     * Fetches up to 15 activities and stores them; invalidateOptionsMenu then leads to
     * onPrepareOptionsMenu, which redraws the unseen badge.
     */
    public void loadActivities(){
        AuthorizedApiClient authorizedApiClient = AuthorizedApiClient.getInstance(activity, getSubtitle());
        ActivityApi activityApi = authorizedApiClient.createService(ActivityApi.class);
        Call<ActivitiesDTO> call = activityApi.activityGetActivities(15, null);
        call.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<ActivitiesDTO>() {
            @Override
            public void onSuccess(int code, ActivitiesDTO activitiesDto) {
                activities = activitiesDto;
                // The callback can arrive after the fragment has left its activity, so the menu is
                // only invalidated when activity is still set.
                if (activity != null) {
                    activity.invalidateOptionsMenu();
                }
            }
        }));
    }

    /**
     * Appends the next page: it shows the footer progress bar, sends the stored paginationKey with
     * the current spinner filters and search state, and adds the returned page to the existing
     * adapter.
     */
    public void loadMoreApplications(){
        progressBar.setVisibility(View.VISIBLE);

        final int categoryId = categoryAdapter.getItem(categorySpinner.getSelectedItemPosition()).getId();
        final int statusId = statusAdapter.getItem(statusSpinner.getSelectedItemPosition()).getId();

        AuthorizedApiClient authorizedApiClient = AuthorizedApiClient.getInstance(activity, getSubtitle());

        ApplicationApi applicationApi = authorizedApiClient.createService(ApplicationApi.class);

        Call<ApplicationsDto> call = applicationApi
                .applicationGetApplicationsV2(15, paginationKey, null, null, searchQuery,
                        statusId == 0 ? null : statusId,
                        categoryId == 0 ? null : categoryId, includeArchived, includeHidden, null, includeDeleted, null);
        call.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<ApplicationsDto>() {
            @Override
            public void onSuccess(int code, ApplicationsDto applicationsDto) {
                applications = applicationsDto.getApplications();
                paginationKey = applicationsDto.getDlt();
                progressBar.setVisibility(View.GONE);
                // A missing key from the server marks the end, so onScroll stops requesting pages.
                lastPage = paginationKey == null;
                if(applicationAdapter != null && applications != null) {
                    applicationAdapter.addApplications(applications);
                }
            }
        }));
    }

    /**
     * Must run after the views are bound and categories is parsed; it restores the saved category,
     * and the category listener is what first creates statusAdapter, so the status spinner has no
     * adapter until a category selection event arrives.
     */
    public void setupSpinners(){
        categoryAdapter = new ApplicationCategoryAdapter(context, categories);
        categorySpinner.setAdapter(categoryAdapter);
        categorySpinner.setSelection(findCategoryPosition());
        categorySpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Each category change rebuilds the status list from that category's own statuses
                // and restores the saved status position before loading.
                suppressStatusChange = false;
                List<ApplicationStatusDto> statusList = categoryAdapter.getItem(position).getStatusList();
                statusAdapter = new ApplicationStatusAdapter(activity, statusList);
                statusSpinner.setAdapter(statusAdapter);
                // Stores the selected category id through setStatusCode.
                AppPreferences.getInstance(activity).setStatusCode(categoryAdapter.getItem(position).getId());
                statusSpinner.setSelection(findStatusPosition(statusList));

                // A category with one status or none leaves nothing to choose, so the status
                // spinner is disabled.
                if(statusList.size() <= 1){
                    statusSpinner.setEnabled(false);
                }
                else{
                    statusSpinner.setEnabled(true);
                }
                if(NetworkUtils.isOnline(activity)){
                    loadApplications(false, null);
                }
                else {
                    new ErrorDialog(activity,ErrorDialog.ErrorType.NO_NETWORK);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        statusSpinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // The setSelection call in the category listener triggers this event right after a
                // category change; the false flag skips the load here because the category
                // listener already loads.
                if(suppressStatusChange) {
                    if (NetworkUtils.isOnline(activity)) {
                        loadApplications(false, null);
                    } else {
                        ErrorDialog errorDialog = new ErrorDialog(activity, ErrorDialog.ErrorType.NO_NETWORK);
                    }
                }
                // Persists the chosen status id through setIntSetting.
                AppPreferences.getInstance(activity).setIntSetting(statusAdapter.getItem(position).getId());
                suppressStatusChange = true;
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    /**
     * Casts the host Activity to both listener types; if a cast fails the exception is swallowed,
     * so dashboardListener may be set while loadingListener stays null, or both may stay null.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        try{
            if(context instanceof Activity){
                dashboardListener = (DashboardListener) context;
                loadingListener = (LoadingListener) context;
            }
        }
        catch(ClassCastException ex){

        }
    }

    /**
     * Reads the label map and the arguments before any view exists; without arguments categories
     * stays null, and without category JSON it is an empty list.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);

        // labelKeys is taken only when the map exists, and the label code checks both for null.
        labelMap = AppPreferences.getInstance(activity).getMap();
        if(labelMap != null) {
            labelKeys = labelMap.keySet();
        }

        if(getArguments() != null){
            activities = (ActivitiesDTO) getArguments().getSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{~|"));
            categoriesJson = getArguments().getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fyz{"));
            // TypeToken keeps the generic element type so Gson builds ApplicationCategoryDto
            // objects rather than plain maps.
            Type collectionType = new TypeToken<List<ApplicationCategoryDto>>(){}.getType();
            categories = new ArrayList<>();
            if(categoriesJson != null){
                categories = new Gson().fromJson(categoriesJson, collectionType);
            }
        }
        // tourTags.get(0) is the tag both showTour and onNext rely on to chain the tour steps.
        tourTags = new ArrayList<>();
        tourTags.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
        context = activity;
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        inflater.inflate(R.menu.dashboard_menu, menu);
        menu.findItem(R.id.action_search);
    }

    /**
     * Reads the skip-tour flag, defaulting to false, which onViewCreated checks before starting
     * the tour.
     */
    @Override
    public View onCreateView(LayoutInflater layoutInflater,
                             ViewGroup viewGroup,
                             Bundle savedInstanceState){
        getArguments().getString(AppUtils.tokenKey);
        getArguments().getBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{\u007fy"));
        skipTour = getArguments().getBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{\u007fx"), false);

        // Inflate the layout for this fragment
        return layoutInflater.inflate(R.layout.dashboard_fragment, viewGroup, false);
    }

    /**
     * Pairs with the registration in onResume.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(statusReceiver);
    }

    /**
     * Opens the selected application by id, with a boolean extra set to false, and finishes the
     * host Activity so the dashboard is not left on the back stack.
     */
    @Override
    public void onItemClick(AdapterView<?> adapterView, View view, int position, long l) {
        Intent viewApplicationIntent = new Intent(activity, ViewApplicationActivity.class);
        viewApplicationIntent.putExtra(AppUtils.viewApplicationIdKey, applicationAdapter.getItem(position).getId());
        viewApplicationIntent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzt|"), false);
        startActivity(viewApplicationIntent);
        activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        activity.finish();
    }

    /**
     * Only the first step's tag advances to the add-button step; any other tag just hides the
     * current view.
     */
    @Override
    public void onNext(MaterialShowcaseView showCaseView, String tag) {
        showCaseView.hide();
        if(tag.equalsIgnoreCase(tourTags.get(0))){
            showAddTour();
        }
    }

    /**
     * The activity feed screen receives the current activities under the same argument to
     * ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3 that onCreate uses to read them, and
     * the host Activity is then finished.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()){
            case R.id.activity_feeds:
                Intent intent = new Intent(activity, ActivityFeed.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{~|"), activities);
                intent.putExtras(bundle);
                startActivity(intent);
                activity.overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                activity.finish();
                break;
            case R.id.add_menu:
                 if(dashboardListener != null) dashboardListener.onAddApplication();
                break;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Keeps the menu so updateBadge can find the feed item, and draws a badge only for a positive
     * unseen count; for example, an unseen value of 3 draws 3.
     */
    @Override
    public void onPrepareOptionsMenu(Menu navigationmenu) {
        menu = navigationmenu;
        if (activities != null && activities.getUnseen() > 0) {
            updateBadge((int) (long) activities.getUnseen());
    }
        super.onPrepareOptionsMenu(navigationmenu);
    }

    @Override
    public void onPrev(MaterialShowcaseView materialShowcaseView, String tag) {
        materialShowcaseView.hide();
    }

    /**
     * Sends each text change to analytics, as a prefix followed by the text; returning false
     * leaves the default SearchView handling in place.
     */
    @Override
    public boolean onQueryTextChange(String newText) {
        StringBuilder stringBuilder = new StringBuilder();
        String query = stringBuilder.append(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("")).append(newText).toString();
        AppUtils.sendAnalyticsAsync(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), query);
        return false;
    }

    /**
     * Encodes and stores the query, then loads the first page; unlike searchApplications, it keeps
     * the include flags already stored in the fields.
     */
    @Override
    public boolean onQueryTextSubmit(String query) {
        if(NetworkUtils.isOnline(activity)){
            String newQuery = null;
            try {
                newQuery = URLEncoder.encode(query, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{p"));
            } catch (UnsupportedEncodingException e) {
            }
            this.searchQuery = newQuery;
            loadApplications(false, newQuery);
        }
        else {
            new ErrorDialog(activity,ErrorDialog.ErrorType.NO_NETWORK);
        }
        return false;
    }

    /**
     * Unregistering before registering keeps repeated resumes from adding the receiver twice.
     */
    @Override
    public void onResume() {
        super.onResume();
        LocalBroadcastManager.getInstance(activity).unregisterReceiver(statusReceiver);
        LocalBroadcastManager.getInstance(activity).registerReceiver(statusReceiver, new IntentFilter(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{\u007f}")));
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
    }

    /**
     * Per the AbsListView contract, the first visible position plus the visible count equals the
     * total count only when the last row, here the progress footer, is on screen; for example, 10
     * + 6 = 16.
     */
    @Override
    public void onScroll(AbsListView absListView, int i, int i1, int i2) {
        if(i + i1 == i2){
            if(lastPage == false) {
                if(hasApps == true){
                    if(NetworkUtils.isOnline(activity)){
                        loadMoreApplications();
                    }
                    else{
                        ErrorDialog errorDialog = new ErrorDialog(activity,ErrorDialog.ErrorType.NO_NETWORK);
                    }
                }
                // Set at once so that further scroll events during the request send no duplicate
                // page requests; loadMoreApplications resets it from paginationKey when the page
                // arrives.
                lastPage = true;
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView absListView, int i) {

    }

    /**
     * Skipping the tour hides it and runs refreshLogin with the host activity.
     */
    @Override
    public void onSkip(MaterialShowcaseView materialShowcaseView, String alteredTag) {
        materialShowcaseView.hide();
        refreshLogin(activity);
    }

    /**
     * Binds the views and listeners, then calls setupSpinners, which needs categorySpinner and
     * statusSpinner bound, and finally starts the tour when a sync is pending and skipTour is
     * false.
     */
    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        segmentLayout = (RelativeLayout) view.findViewById(R.id.layout_segment);
        statusSpinner = (Spinner) view.findViewById(R.id.btnLodged);
        categorySpinner = (Spinner) view.findViewById(R.id.btnInProgress);
        addButton = (FloatingActionButton) view.findViewById(R.id.fab);
        addButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if(dashboardListener != null) {
                    dashboardListener.onAddApplication();
                }
            }
        });

        listView = (ListView) view.findViewById(R.id.list_data);
        swipeRefresh = (SwipeRefreshLayout) view.findViewById(R.id.swipe_refresh_layout);
        listView.setOnItemClickListener(this);
        listView.setOnScrollListener(this);
        noAppText = (TextView) view.findViewById(R.id.no_app_text);
        swipeRefresh.setOnRefreshListener(this);
        swipeRefresh.setColorSchemeResources(R.color.sky_blue);

        LayoutInflater inflater = LayoutInflater.from(activity);
        // The footer holds the progress bar used by loadMoreApplications; it is added before any
        // adapter is set, because older ListView versions reject footers added after setAdapter.
        View footer = inflater.inflate(R.layout.progress_bar_footer, null);
        progressBar = (ProgressBar) footer.findViewById(R.id.progressBar);
        progressBar.setVisibility(View.GONE);
        listView.addFooterView(footer);
        searchButton = (ImageView) view.findViewById(R.id.action_search);

        searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dashboardListener.onSearchClick();
            }
        });

        setupSpinners();

        if(AppPreferences.getInstance(activity).isSyncPending() && !skipTour){
            showTour(0);
        }
    }

    /**
     * Implemented by the host Activity to handle adding a new application and opening search.
     */
    public interface DashboardListener {
        void onAddApplication();
        void onSearchClick();
    }

    /**
     * Implemented by the host Activity to show or hide a full-screen loading indicator with a
     * message; loadApplications calls it without a null check.
     */
    public interface LoadingListener {
        void setLoading(boolean isLoading, String loadingStr);
    }
}
