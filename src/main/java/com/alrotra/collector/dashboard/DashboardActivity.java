/*
 * Runs the main dashboard screen: a navigation drawer, a search and filter panel, and a content
 * frame that shows a DashboardFragment once server data has loaded. onCreate may first offer
 * fingerprint setup, and every path ends in refreshData. refreshData chains asynchronous calls,
 * each started from the previous one's success callback: an optional full mobile sync, then
 * permissions, sync settings, activities and workflow categories. The last step stores the
 * categories as JSON and calls showMainContent, which either forwards to a routed intent or shows
 * the list fragment. Adding an application checks the payment status first, and the response code
 * picks a toast, the borrower screen, or a payment dialog whose choice comes back to
 * onOptionSelected.
 */
package com.alrotra.collector.dashboard;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.ActionBarDrawerToggle;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.alrotra.collector.R;
import com.alrotra.collector.createapplication.PrimaryBorrowerActivity;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.HelpPageActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.home.SettingActivity;
import com.alrotra.collector.home.TermsActivity;
import com.alrotra.collector.login.PasswordDialog;
import com.alrotra.collector.profile.ProfileActivity;
import com.alrotra.collector.smartline.SelectCompany;
import com.alrotra.collector.sync.SyncService;
import com.google.android.material.navigation.NavigationView;
import com.google.gson.Gson;
import com.telnenor.security.StringDecoder;

import app.fingerprint.FingerprintEnableDialog;
import app.navigation.IntentRouter;
import app.payment.alert.PaymentAlertFragment;
import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.JsonUtil;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.SecurePreferences;
import io.swagger.client.api.AccountApi;
import io.swagger.client.api.ActivityApi;
import io.swagger.client.api.PaymentApi;
import io.swagger.client.api.SyncApi;
import io.swagger.client.api.WorkflowApi;
import io.swagger.client.model.ActivitiesDTO;
import io.swagger.client.model.All;
import io.swagger.client.model.ApplicationCategoryDto;
import io.swagger.client.model.ApplicationStatusDto;
import io.swagger.client.model.CheckPassword;
import io.swagger.client.model.PaymentResponseDto;
import io.swagger.client.model.SyncDto;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Receives callbacks from the list fragment, the payment alert and the password dialog, so most
 * user actions on those surfaces end up in one of the methods below.
 */
public class DashboardActivity extends BaseActivity implements DashboardFragment.DashboardListener, PaymentAlertFragment.Listener, DashboardFragment.LoadingListener, PasswordDialog.PasswordDialogListener {
    private DrawerLayout drawerLayout;
    private NavigationView navigationView;
    private ActionBarDrawerToggle drawerToggle;
    private String[] navDrawerItems;
    private DashboardFragment listFragment;
    /**
     * Passed to each new DashboardFragment as a flag argument; nothing in this class changes it
     * from true.
     */
    private boolean showAll = true;
    private EditText searchField;
    private CheckBox actionRequiredCheckBox;
    private CheckBox overDueCheckBox;
    private CheckBox notSeenCheckBox;
    private TextView toolbarTitle;
    private ImageView drawerButton;
    private Button filterButton;
    /**
     * Serialized category list built by loadCategories and handed to the fragment in
     * navigateTo(0); it is null until the load chain reaches its last step.
     */
    private String categoriesJson;
    /**
     * True from onCreate until onDestroy; showMainContent checks it, so a callback that arrives
     * after destruction only clears the loading state and touches no views.
     */
    private boolean isActive;
    private MortgageApplication mortgageApplication;
    private RelativeLayout leftDrawer;
    private Button clearButton;
    private FrameLayout contentFrame;
    /**
     * Filled by loadActivities and passed as a serializable argument to each new list fragment.
     */
    private ActivitiesDTO activities;
    /**
     * Built in onCreate from a JSON intent extra; it stays null when the extra is absent or fails
     * to parse, and then showMainContent shows the dashboard.
     */
    private IntentRouter pendingLaunch;
    private All syncData;

    /**
     * Read once in onCreate from an intent extra; it decides whether refreshData runs the full
     * mobile sync and which progress message it shows.
     */
    private boolean isInitialSync;

    /**
     * Opens the left drawer when it is closed and closes it when it is open, so one header button
     * serves both actions.
     */
    private View.OnClickListener drawerButtonListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            if (drawerLayout.isDrawerOpen(leftDrawer)) {
                drawerLayout.closeDrawer(leftDrawer);
            } else {
                drawerLayout.openDrawer(leftDrawer);
            }
        }
    };

    /**
     * Turns each drawer menu id into a navigateTo position, which then starts the matching screen
     * or dialog.
     */
    private void setupNavigationListener(NavigationView navigationView) {
        navigationView.setNavigationItemSelectedListener(
                new NavigationView.OnNavigationItemSelectedListener() {
                    @Override
                    public boolean onNavigationItemSelected(MenuItem menuItem) {

                        // The tapped item is marked checked before dispatch, so it shows as
                        // selected even when the target screen replaces this one.
                        menuItem.setChecked(true);

                        switch (menuItem.getItemId()) {
                            case R.id.nav_settings:
                                navigateTo(2);
                                return true;
                            case R.id.nav_profile:
                                navigateTo(1);
                                return true;
                            case R.id.nav_help:
                                navigateTo(4);
                                return true;
                            case R.id.billing:
                                navigateTo(5);
                                // falls through to the terms screen
                            case R.id.nav_terms:
                                navigateTo(6);
                                return true;
                            case R.id.nav_logout:
                                navigateTo(3);
                                return true;
                            case R.id.change_agg:
                                navigateTo(7);
                                return true;
                        }
                        // Ids with no case return false, and the navigation view then leaves that
                        // item unselected.
                        return false;
                    }
                }
        );
    }

    /**
     * Asks the server whether a new application may be started and acts on the numeric code in the
     * reply. Code 1 shows the server's message as a toast, code 2 opens the borrower screen, and
     * codes 3 to 8 or 11 show the payment dialog. Any other code, such as 9, 10 or 0, only clears
     * the loading state, so the user stays on the dashboard with no feedback.
     */
    public void checkPayment() {
        setLoading(true);
        setProgressMessage(StringDecoder.decode("}z{\u007f|"));

        AuthorizedApiClient
                .getInstance(activity, getAccessToken())
                .createService(PaymentApi.class)
                .paymentCheck()
                .enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<PaymentResponseDto>() {
                    @Override
                    public void onSuccess(int statusCode, PaymentResponseDto response) {

                        // Loading is cleared before the branches, so every response code ends the
                        // spinner, including the codes that do nothing else.
                        setLoading(false);
                        setProgressMessage(StringDecoder.decode("~}"));
                        if (response.getCode() == 1) {
                            Toast.makeText(DashboardActivity.this, response.getMessage(), Toast.LENGTH_SHORT).show();
                        } else if (response.getCode() == 2) {
                            openPrimaryBorrower();
                        } else if (
                                response.getCode() == 3
                                        || response.getCode() == 4
                                        || response.getCode() == 5
                                        || response.getCode() == 6
                                        || response.getCode() == 7
                                        || response.getCode() == 8
                                        || response.getCode() == 11) {
                            showPaymentDialog(response);
                        }
                    }
                }));
    }

    /**
     * Writes null under two secure preference keys, each with its own synchronous commit;
     * refreshData calls it at the start of every refresh.
     */
    public void clearCredentials() {
        SharedPreferences preferences = SecurePreferences.getInstance(this);
        preferences.edit().putString(StringDecoder.decode("}z{\u007fs"), null).commit();
        preferences.edit().putString(StringDecoder.decode("}z{\u007fr"), null).commit();
    }

    /**
     * Empties the search text and unticks all three filters; the clear button calls it before
     * running an unfiltered search, so the panel and the results agree.
     */
    public void resetSearchFields() {
        searchField.setText(StringDecoder.decode("~}"));
        overDueCheckBox.setChecked(false);
        actionRequiredCheckBox.setChecked(false);
        notSeenCheckBox.setChecked(false);
    }

    /**
     * Fourth step of the refresh chain: it stores the activities reply and only then requests
     * categories, so the fragment never receives categories without activities.
     */
    public void loadActivities() {
        AuthorizedApiClient
                .getInstance(activity, getAccessToken())
                .createService(ActivityApi.class)
                .activityGetActivities(15, null)
                .enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<ActivitiesDTO>() {
                    @Override
                    public void onSuccess(int statusCode, ActivitiesDTO response) {
                        activities = response;
                        loadCategories();
                    }
                }));
    }

    /**
     * Synthetic category with id 0 and an empty status list; loadCategories puts it at index 0 and
     * then gives it a default status like every real category.
     */
    public ApplicationCategoryDto buildAllCategory() {
        ApplicationCategoryDto all = new ApplicationCategoryDto();
        all.setId(0);
        all.setName(StringDecoder.decode("\u007f{r|"));

        ArrayList<ApplicationStatusDto> allStatusList = new ArrayList<>();

        all.setStatusList(allStatusList);
        return all;
    }

    /**
     * Third step of the refresh chain: it persists the sync reply through saveSync before loading
     * activities.
     */
    public void loadSync() {
        AuthorizedApiClient
                .getInstance(activity, getAccessToken())
                .createService(SyncApi.class)
                .syncGetSync()
                .enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<SyncDto>() {
                    @Override
                    public void onSuccess(int statusCode, SyncDto response) {
                        saveSync(response);
                        loadActivities();
                    }
                }));
    }

    /**
     * Final data step of the refresh chain. It requires the server list to accept inserts and
     * every category to have a non-null id and status list, since it adds to both in place.
     */
    public void loadCategories() {
        AuthorizedApiClient
                .getInstance(activity, getAccessToken())
                .createService(WorkflowApi.class)
                .workflowGetStatusCategoryForActiveWorkflow()
                .enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<List<ApplicationCategoryDto>>() {
                    @Override
                    public void onSuccess(int statusCode, List<ApplicationCategoryDto> response) {
                        // The list gets an "all" category at index 0 with id 0, and every
                        // category, including that one, gets a default status with id 0 at the
                        // head of its status list. The first category from index 1 on whose id is
                        // 2 is then swapped into index 1. For example, [A(5), B(2), C(7)] becomes
                        // [All(0), A, B, C], B is found at i = 2, and the result is [All, B, A,
                        // C]. With no id 2, the index stays 1 and the swap changes nothing. The
                        // swap is skipped when the server returns no categories.
                        response.add(0, buildAllCategory());
                        for (int i = 0; i < response.size(); i++) {
                            response.get(i).getStatusList().add(0, buildDefaultStatus(response.get(i).getId()));
                        }
                        int defaultCategory = 1;
                        for (int i = 1; i < response.size(); i++) {
                            // The id is compared with equals against the boxed value 2, so a
                            // category whose id is null would throw here rather than be skipped.
                            if (response.get(i).getId().equals(2)) {
                                defaultCategory = i;
                                break;
                            }
                        }
                        if (response.size() > 1) {
                            Collections.swap(response, 1, defaultCategory);
                        }
                        // The reshaped list is kept as a JSON string because it travels to the
                        // fragment as a string argument in navigateTo(0).
                        Gson gson = new Gson();
                        categoriesJson = gson.toJson(response);
                        // showMainContent runs only from here, so the dashboard appears only after
                        // all four loads have succeeded.
                        showMainContent();
                    }
                }));
    }

    /**
     * Handles a button tap in the payment alert. The dialog is dismissed first in every case;
     * continue opens the borrower screen, the three plan buttons all open the help link, and any
     * other id only closes the dialog.
     */
    @Override
    public void onOptionSelected(int optionId, Dialog dialog, PaymentResponseDto response) {
        dialog.dismiss();
        switch (optionId) {
            case R.id.btn_continue: {
                openPrimaryBorrower();
                break;
            }
            case R.id.btn_choose_plan:
            case R.id.btn_join_plan:
            case R.id.btn_upgrade: {
                openHelpLink();
                break;
            }
        }
    }

    /**
     * Passes the whole payment reply to the alert as a serializable argument, so the fragment can
     * build its buttons from the server's code and message; the user can dismiss it with back.
     */
    public void showPaymentDialog(PaymentResponseDto response) {
        PaymentAlertFragment fragment = new PaymentAlertFragment();
        fragment.setCancelable(true);

        Bundle bundle = new Bundle();
        bundle.putSerializable(StringDecoder.decode("}{szz"), response);
        fragment.setArguments(bundle);

        fragment.show(getSupportFragmentManager(), StringDecoder.decode("}z{x{"));
    }

    /**
     * Called when the password dialog is submitted. Offline, it shows the network error and leaves
     * the dialog open, so the user can retry once connected.
     */
    @Override
    public void onPasswordSaved(String password, final Dialog dialog) {
        if (NetworkUtils.isOnline(this)) {
            verifyPasswordForTouch(password, dialog);
        } else {
            new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
        }
    }

    /**
     * Lets the fragment set the spinner and its text in one call.
     */
    @Override
    public void setLoading(boolean loading, String message) {
        setLoading(loading);
        setProgressMessage(message);
    }

    /**
     * Ends the loading state and shows the content. With a pending route that yields an intent, it
     * starts that screen and finishes the whole task, skipping the dashboard; otherwise it builds
     * the list fragment.
     */
    public void showMainContent() {
        setLoading(false);
        setProgressMessage(StringDecoder.decode("~}"));
        if (isActive) {
            // Visibility of the drawer item is refreshed here because the permission map it reads
            // was saved earlier in the same refresh chain.
            updateChangeAggVisibility();
            contentFrame.setVisibility(View.VISIBLE);
            if (pendingLaunch != null) {
                Intent intent = pendingLaunch.buildIntent();
                if (pendingLaunch.buildIntent() != null) {
                    startActivity(intent);
                    overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                    finishAffinity();
                    return;
                }
            }
            navigateTo(0);
        }
    }

    /**
     * Entry point for the fragment's add button; the payment check needs the server, so offline
     * use only shows the network error.
     */
    @Override
    public void onAddApplication() {
        if (NetworkUtils.isOnline(this)) {
            checkPayment();
        } else {
            new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
        }
    }

    /**
     * Cancelling the password dialog is treated like declining fingerprint setup: the dialog
     * closes and the normal refresh runs.
     */
    @Override
    public void onCancel(Dialog dialog) {
        dialog.dismiss();
        refreshData(false);
    }

    /**
     * Checks the typed password with the server before enabling fingerprint login. On true it
     * stores the encrypted password, sets flag one and an idle timeout, confirms with a toast,
     * closes the dialog and refreshes. On false it shows an error toast and leaves the dialog
     * open, so the refresh waits until a correct password or a cancel.
     */
    public void verifyPasswordForTouch(final String password, final Dialog dialog) {
        setLoading(true);

        AccountApi api = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(AccountApi.class);
        CheckPassword cp = new CheckPassword();
        cp.setPassword(password);
        api.accountCheckPassword(cp).enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
            @Override
            public void onSuccess(int statusCode, Boolean response) {
                setLoading(false);
                if (response) {
                    AppUtils.saveEncryptedValue(DashboardActivity.this, password);
                    AppUtils.setFlagOne(DashboardActivity.this, true);
                    AppUtils.saveIdleTimeout(DashboardActivity.this, 120000L);
                    Toast.makeText(DashboardActivity.this, getString(R.string.enable_touch_confirmation), Toast.LENGTH_SHORT).show();
                    dialog.dismiss();
                    // The refresh starts only after the fingerprint data is saved, because
                    // onCreate skipped it while the dialog was pending.
                    refreshData(false);
                } else {
                    Toast.makeText(DashboardActivity.this, getString(R.string.error_incorrect_password), Toast.LENGTH_SHORT).show();
                }
            }
        }));
    }

    /**
     * Logs an analytics event whose action string ends with the device key, then opens the
     * borrower screen with a boolean extra set to true. The dashboard stays on the back stack.
     */
    public void openPrimaryBorrower() {
        String action = StringDecoder.decode("}z{xz") + getDeviceKey();
        AppUtils.trackEvent(StringDecoder.decode("}z{xy"), action);

        Intent intent = new Intent(this, PrimaryBorrowerActivity.class);
        intent.putExtra(StringDecoder.decode("}z{xx"), true);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
    }

    /**
     * Opens an external link through a chooser; if no app can handle the intent, a long toast
     * replaces the crash that startActivity would cause.
     */
    public void openHelpLink() {
        try {
            String uri = StringDecoder.decode("}z{x\u007f");
            Intent intent = new Intent(StringDecoder.decode("\u007fzrx"));
            intent.setData(Uri.parse(uri));
            startActivity(Intent.createChooser(intent, StringDecoder.decode("}z{x~")));
        } catch (ActivityNotFoundException e) {
            Toast.makeText(DashboardActivity.this, StringDecoder.decode("}z{x}"), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Second step of the refresh chain: it saves the permission map as JSON, which
     * updateChangeAggVisibility later reads, and then loads sync settings.
     */
    public void loadPermissions() {
        AuthorizedApiClient
                .getInstance(activity, getAccessToken())
                .createService(SyncApi.class)
                .syncGetPerms()
                .enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Map<String, Integer>>() {
                    @Override
                    public void onSuccess(int statusCode, Map<String, Integer> response) {
                        AppUtils.saveCodeMap(DashboardActivity.this, JsonUtil.serialize(response));
                        loadSync();
                    }
                }));
    }


    /**
     * Starts a full reload: it shows the spinner, wipes stored credentials and app state, turns
     * off keep-logged-in and hides the content until showMainContent. The chain then runs in a
     * fixed order, [full sync →] permissions → sync → activities → categories, each call made from
     * the previous success callback.
     */
    public void refreshData(boolean requirePassword) {
        setLoading(true);
        setProgressMessage(isInitialSync ? StringDecoder.decode("}zu\u007fy") : getString(R.string.app_loading));
        clearCredentials();
        mortgageApplication.resetState();
        setKeepLoggedIn(false);
        contentFrame.setVisibility(View.GONE);

        SyncApi api = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(SyncApi.class);
        if (isInitialSync) {
            getSessionKey().equals(getDeviceKey());
            isPromptEnabled();
            // First-launch path: the full mobile sync must finish before permissions load, so its
            // settings and session are stored before the dashboard appears.
            api.syncGetAllMobile(0, 0, StringDecoder.decode("}z{x|"), 1)
                    .enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<All>() {
                                @Override
                                public void onSuccess(int statusCode, All all) {
                                    syncData = all;
                                    // A null reply skips all saving but still continues to
                                    // loadPermissions, so the dashboard can load without the sync
                                    // data.
                                    if (syncData != null) {
                                        saveHeaders(syncData.getLabels());
                                        saveDateFormats(syncData.getDateFormat());
                                        savePrefixes(syncData.getPrefix());
                                        saveTimeZones(syncData.getTimeZone());
                                        saveSettings(syncData.getApplicationStructure().getSettings());
                                        SyncService syncService = new SyncService();
                                        syncService.startService(DashboardActivity.this, syncData);
                                        // Missing version numbers default to 0 before they are
                                        // saved with the session; for example, a reply with only
                                        // dbVersion 3 saves 3 and 0.
                                        int userDbVersion = 0;
                                        if (syncData.getUserDbVersion() != null) {
                                            userDbVersion = syncData.getUserDbVersion();
                                        }
                                        int dbUserVersion = 0;
                                        if (syncData.getDbVersion() != null) {
                                            dbUserVersion = syncData.getDbVersion();
                                        }
                                        saveUserSession(getDeviceKey(), dbUserVersion, userDbVersion);
                                        // Prompt is turned off once the sync data has been stored.
                                        setPromptEnabled(false);
                                    }
                                    loadPermissions();
                                }
                            }
                    ));
        } else {
            loadPermissions();
        }
    }


    /**
     * Shows the change item only when the saved permission map holds its key with the value 1; a
     * missing key or any other value, such as 0 or 2, hides it.
     */
    public void updateChangeAggVisibility() {
        MenuItem alcsItem = navigationView.getMenu().findItem(R.id.change_agg);
        HashMap<String, Integer> codeMap = AppUtils.getCodeMap(this);

        boolean isEnable = false;
        String key = StringDecoder.decode("}z{xs");
        if (codeMap.containsKey(key)) {
            isEnable = codeMap.get(key) == 1;
        }

        if (isEnable) {
            alcsItem.setVisible(true);
        } else {
            alcsItem.setVisible(false);
        }
    }

    /**
     * Position 0 shows the list fragment in place; 1, 2, 6 and 7 start a screen and finish this
     * one; 3 asks for logout confirmation; 4 opens help and clears the task; any other value,
     * including 5, does nothing.
     */
    public void navigateTo(int position) {
        if (position != 0) {
            Intent intent;
            switch (position) {
                case 1:
                    intent = new Intent(this, ProfileActivity.class);
                    break;
                case 2:
                    intent = new Intent(this, SettingActivity.class);
                    break;
                case 3:
                    AlertDialog.Builder builder = new AlertDialog.Builder(this);
                    builder.setCancelable(true);
                    builder.setTitle(R.string.validate_title);
                    builder.setMessage(R.string.validate_logout);

                    DialogInterface.OnClickListener dialogClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // Confirming logout hands control to authentication with no argument;
                            // the dashboard itself is not finished here.
                            startAuthentication((String) null);
                        }
                    };

                    builder.setPositiveButton(StringDecoder.decode("\u007fsst"), dialogClickListener);

                    // Cancel needs no action, because the alert dialog closes itself when either
                    // button is tapped.
                    DialogInterface.OnClickListener negativeClickListener = new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {

                        }
                    };
                    builder.setNegativeButton(StringDecoder.decode("\u007fssu"), negativeClickListener);
                    builder.show();
                    // Returns without starting a screen, since the dialog's buttons decide what
                    // happens next.
                    return;
                case 4:
                    startActivity(new Intent(this, HelpPageActivity.class));
                    overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                    finishAffinity();
                    return;
                case 6:
                    intent = new Intent(this, TermsActivity.class);
                    break;
                case 7:
                    intent = new Intent(this, SelectCompany.class);
                    break;
                default:
                    return;
            }
            startActivity(intent);
            overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
            finish();
            return;
        }
        // A new fragment is not committed while the activity is finishing, since showMainContent
        // can be reached from a late callback.
        if (!isFinishing()) {
            listFragment = new DashboardFragment();
            if (listFragment != null) {
                FragmentManager manager = getSupportFragmentManager();
                Bundle args = new Bundle();
                args.putString(AppUtils.tokenKey, getRefreshToken());
                args.putBoolean(StringDecoder.decode("}z{\u007fy"), showAll);
                args.putSerializable(StringDecoder.decode("}z{~|"), activities);
                args.putString(StringDecoder.decode("\u007fyz{"), categoriesJson);
                // The fragment receives the same boolean extra this activity was started with,
                // defaulting to false.
                args.putBoolean(StringDecoder.decode("}z{\u007fx"), (getIntent().getBooleanExtra(StringDecoder.decode("}z{\u007fx"), false)));
                listFragment.setArguments(args);

                FragmentTransaction ft = manager.beginTransaction();
                ft.replace(R.id.content_frame, listFragment);
                ft.commit();
                // Position is always 0 here, so the title becomes the first drawer entry.
                toolbarTitle.setText(navDrawerItems[position]);
            }
            drawerLayout.closeDrawer(leftDrawer);
        }
    }

    /**
     * Builds the status with id 0 that loadCategories puts at the head of each category's list;
     * for a category with id 5 it yields a status with id 0 and category id 5.
     */
    public ApplicationStatusDto buildDefaultStatus(int id) {
        ApplicationStatusDto allStatus = new ApplicationStatusDto();
        allStatus.setId(0);
        allStatus.setName(StringDecoder.decode("\u007f{r|"));
        allStatus.setStatusCategoryId(id);

        return allStatus;
    }

    /**
     * Binds the filter controls inside the given drawer view. The clear button, the filter button
     * and the keyboard search action all close the drawer and call the fragment's search, and they
     * do nothing when no fragment exists yet.
     */
    public void initSearchView(View view) {
        searchField = (EditText) view.findViewById(R.id.search);
        actionRequiredCheckBox = (CheckBox) view.findViewById(R.id.action_required_checkbox);
        overDueCheckBox = (CheckBox) view.findViewById(R.id.over_due_checkbox);
        notSeenCheckBox = (CheckBox) view.findViewById(R.id.not_seen_checkbox);

        filterButton = (Button) view.findViewById(R.id.filter_button);
        clearButton = (Button) view.findViewById(R.id.clear_button);
        clearButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listFragment != null) {
                    resetSearchFields();
                    drawerLayout.closeDrawer(findViewById(R.id.nav_view));
                    // Null text with all flags false asks the fragment for the unfiltered list.
                    listFragment.searchApplications(null, false, false, false);
                }
            }
        });
        filterButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (listFragment != null) {
                    drawerLayout.closeDrawer(findViewById(R.id.nav_view));
                    listFragment.searchApplications(searchField.getText().toString(), actionRequiredCheckBox.isChecked(), overDueCheckBox.isChecked(), notSeenCheckBox.isChecked());
                }
            }
        });
        // Only the search action is consumed; returning false for other actions keeps the
        // keyboard's default handling.
        searchField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    if (listFragment != null) {
                        drawerLayout.closeDrawer(findViewById(R.id.nav_view));
                        listFragment.searchApplications(searchField.getText().toString(), actionRequiredCheckBox.isChecked(), overDueCheckBox.isChecked(), notSeenCheckBox.isChecked());
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * The search panel is locked closed in onCreate, so this call is the only way to open it; the
     * lock blocks swipes but not openDrawer.
     */
    @Override
    public void onSearchClick() {
        drawerLayout.openDrawer(findViewById(R.id.nav_view));
    }

    /**
     * After the base class handles the end of a request, the fragment shows its empty-list view.
     */
    @Override
    public void onNetworkFinished() {
        super.onNetworkFinished();
        if (listFragment != null) {
            listFragment.showNoApps();
        }
    }

    /**
     * Back clears the whole task instead of going to a previous screen.
     */
    @Override
    public void onBackPressed() {
        finishAffinity();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dashboard_listview);

        // Read before any other setup because refreshData, reached at the end of onCreate, depends
        // on it.
        isInitialSync = getIntent().getBooleanExtra(StringDecoder.decode("}zz~r"), false);

        // Cast to the app's application class so refreshData can reset its shared state.
        mortgageApplication = (MortgageApplication) getApplicationContext();
        ProgressBar progressBar = (ProgressBar) findViewById(R.id.progress);
        TextView progressText = (TextView) findViewById(R.id.progress_text);
        contentFrame = (FrameLayout) findViewById(R.id.content_frame);
        leftDrawer = (RelativeLayout) findViewById(R.id.left_drawer);
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);

        toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getString(R.string.dashboard_title));
        isActive = true;

        navigationView = (NavigationView) findViewById(R.id.navigation_list);
        View headerView = navigationView.getHeaderView(0);
        this.drawerButton = (ImageView) headerView.findViewById(R.id.drawer_button);

        setSupportActionBar(toolbar);

        // A JSON route in the extras is turned into an IntentRouter; malformed JSON is ignored and
        // the dashboard opens normally.
        String json = getIntent().getStringExtra(StringDecoder.decode("}zz~\u007f"));
        if (json != null) {
            try {
                pendingLaunch = new IntentRouter(new JSONObject(json), this);
            } catch (JSONException e) {
            }
        }

        ActionBar actionBar = getSupportActionBar();
        actionBar.setDisplayShowTitleEnabled(false);
        actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.drawable.ic_action_drawer_white);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        navDrawerItems = getResources().getStringArray(R.array.nav_drawer_dashboard_items);
        getResources().obtainTypedArray(R.array.nav_drawer_dashboard_icons);
        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Mode 1 is DrawerLayout's locked-closed mode, so the search panel cannot be swiped open
        // and opens only through onSearchClick.
        drawerLayout.setDrawerLockMode(1, findViewById(R.id.nav_view));
        // Search controls must be bound before any fragment exists, because their listeners read
        // these fields later.
        initSearchView(findViewById(R.id.nav_view));

        if (this.drawerButton != null) {
            this.drawerButton.setOnClickListener(drawerButtonListener);
        }

        // Closing any drawer hides the keyboard left open by the search field, and both open and
        // close refresh the options menu.
        drawerToggle = new ActionBarDrawerToggle(this, drawerLayout, toolbar, R.string.details, R.string.details) {
            @Override
            public void onDrawerOpened(View view) {
                supportInvalidateOptionsMenu();
            }

            @Override
            public void onDrawerClosed(View view) {
                AppUtils.hideKeyboard(DashboardActivity.this);
                supportInvalidateOptionsMenu();
            }
        };
        drawerLayout.setDrawerListener(drawerToggle);
        if (navigationView != null) {
            setupNavigationListener(navigationView);
            // Billing is hidden from the drawer whenever the navigation view exists.
            navigationView.getMenu().findItem(R.id.billing).setVisible(false);
        }
        // Fingerprint setup is offered only on API 23 or higher with a secure lock screen,
        // available fingerprint hardware and flag two unset. Flag two is set on either answer, and
        // this check then skips the offer. Without the offer, the refresh starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && keyguardManager.isKeyguardSecure() && fingerprintAuthenticator.isFingerprintAvailable() && !AppUtils.isFlagTwo(this)) {
            final FingerprintEnableDialog fingerprintEnableDialog = new FingerprintEnableDialog();
            fingerprintEnableDialog.setCancelable(false);
            fingerprintEnableDialog.show(getFragmentManager(), StringDecoder.decode("}{rus"));
            fingerprintEnableDialog.setListener(new FingerprintEnableDialog.DialogListener() {
                @Override
                public void onResult(boolean status) {
                    AppUtils.setFlagTwo(DashboardActivity.this, true);
                    // Accepting opens the password dialog, whose save or cancel paths both end in
                    // refreshData; declining refreshes straight away.
                    if (status) {
                        PasswordDialog dialog = new PasswordDialog();
                        dialog.setCancelable(false);
                        dialog.setListener(DashboardActivity.this);
                        dialog.show(getSupportFragmentManager(), StringDecoder.decode("\u007f{q~"));
                    } else {
                        refreshData(false);
                    }
                }
            });
        } else {
            refreshData(false);
        }
    }

    @Override
    protected void onDestroy() {
        // Cleared before the base teardown so that network replies arriving from now on skip
        // showMainContent's view work.
        isActive = false;
        super.onDestroy();
    }
}
