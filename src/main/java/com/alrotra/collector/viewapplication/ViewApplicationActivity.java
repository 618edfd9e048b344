/*
 * Shows one application's details in a fragment, with a toolbar, a notes button and a side drawer
 * whose entries start follow-up screens or server calls for the same application id. onCreate
 * reads the id and view-only flag from the launching intent, builds the toolbar and drawer, then
 * puts ApplicationDetailFragment2 into the content frame. When that fragment reports the loaded
 * ApplicationDto through onApplicationLoaded, the activity stores it and shows or hides drawer
 * entries from its action map and status. Editing runs fetchApplication, then fetchTemplateSets,
 * then openMortgageEditor; publishing runs fetchEditableApplication, then saveApplication. The
 * shared MortgageApplication object carries editor state between screens, and most navigation
 * paths finish this activity after starting the next one.
 */
package com.alrotra.collector.viewapplication;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.FragmentTransaction;

import com.alrotra.collector.R;
import com.alrotra.collector.createapplication.ApplicationSettingsActivity;
import com.alrotra.collector.dashboard.DashboardActivity;
import com.alrotra.collector.editapplication.EditApplicationDetails;
import com.alrotra.collector.editapplication.NewMortgageActivity;
import com.alrotra.collector.editapplication.SendOutDocuments;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.lodgement.LodgementActivity;
import com.alrotra.collector.notes.AddNotesActivity;
import com.alrotra.collector.updatestatus.UpdateStatusActivity;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.navigation.NavigationView;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.JsonUtil;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.ApplicationApi;
import io.swagger.client.api.TemplateSetApi;
import io.swagger.client.model.ApplicationDto;
import io.swagger.client.model.DeleteApplicationModel;
import io.swagger.client.model.PutApplicationDto;
import io.swagger.client.model.TemplateSetDto;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TimeZone;

/**
 * Hosts the detail fragment and receives its loaded callback, so drawer visibility can only be set
 * once the fragment has fetched the application.
 */
public class ViewApplicationActivity extends BaseActivity implements ApplicationDetailFragment2.OnApplicationLoadedListener {

    private DrawerLayout drawerLayout;
    /**
     * Header labels from getHeaders(); null when none are available, in which case the lodge item
     * keeps its menu title.
     */
    private Map<String, String> labels;
    private NavigationView navigationView;
    /**
     * Read from the launching intent and forwarded to the fragment; a relaunch after a successful
     * save always sets it to false.
     */
    private boolean viewOnly;
    /**
     * Taken from the launching intent, 0 when the extra is absent; it keys every request,
     * analytics message and navigation extra built here.
     */
    private int applicationId;
    private FloatingActionButton floatingActionButton;
    /**
     * Assigned in showDetailFragment; onBackPressed reads its loading flag and onNetworkFinished
     * stops its refresh, so both depend on onCreate having run.
     */
    private ApplicationDetailFragment2 detailFragment;
    /**
     * Filled by onApplicationLoaded or fetchApplication and null before either; publishing and
     * saving read its id, so they need it set first.
     */
    private ApplicationDto applicationDto;
    /**
     * The application context cast to MortgageApplication, whose editor state is reset at several
     * steps of the edit and save flows.
     */
    private MortgageApplication mortgageApplication;
    /**
     * Editable copy built from the latest server response in fetchEditableApplication, then handed
     * to saveApplication.
     */
    private PutApplicationDto putApplicationDto;
    /**
     * Key set of labels, kept only when labels is non-null, so checks against it must guard for
     * null.
     */
    private Set<String> labelKeys;


    /**
     * Dispatches drawer selections; unknown ids return false and leave the drawer open, while each
     * handled id falls through to closing the drawer and returning true.
     */
    private void setupNavigationMenu(final NavigationView navigationView) {

        navigationView.setNavigationItemSelectedListener(new NavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem menuItem) {
                Intent i;
                // Holds only the application id under AppUtils.viewApplicationIdKey; lodgement and
                // send-documents reuse it, while other branches build their own extras.
                Bundle b = new Bundle();
                b.putInt(AppUtils.viewApplicationIdKey, applicationId);
                switch (menuItem.getItemId()) {
                    case R.id.nav_delete_application:

                        confirmDeleteApplication();

                        break;

                    case R.id.nav_edit_application_details:

                        i = new Intent(ViewApplicationActivity.this, EditApplicationDetails.class);
                        // A fresh bundle replaces b here, so the edit-details screen gets the
                        // serialized applicationDto but not the id key; the dto is null if the
                        // fragment has not loaded yet.
                        b = new Bundle();
                        b.putSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fyz{"), applicationDto);
                        i.putExtras(b);
                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                        // Finishing after the start removes this screen from the back stack, so
                        // returning from the edit screen does not land here.
                        finish();

                        break;

                    case R.id.nav_edit_application_settings:

                        i = new Intent(ViewApplicationActivity.this, ApplicationSettingsActivity.class);
                        // The settings screen gets a boolean flag and the id under two separate
                        // keys rather than the shared bundle.
                        i.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzt~"), true);
                        i.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxs"), applicationId);
                        startActivity(i);

                        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                        finish();

                        break;

                    case R.id.nav_lodge:

                        // Lodgement receives the shared bundle, so it reads the id under
                        // AppUtils.viewApplicationIdKey.
                        startActivity(new Intent(ViewApplicationActivity.this, LodgementActivity.class).putExtras(b));
                        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);

                        finish();

                        break;

                    case R.id.nav_publish:

                        // Publishing first checks connectivity, then fetches and saves the
                        // application; the drawer closes right away while those calls run.
                        publishApplication();

                        break;

                    case R.id.nav_update_status:

                        i = new Intent(ViewApplicationActivity.this, UpdateStatusActivity.class);
                        // Update status gets the id as an int extra and the dto through a second
                        // bundle; putExtras merges both into the same intent.
                        i.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxs"), applicationId);
                        Bundle bundle = new Bundle();
                        bundle.putSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzt\u007f"), applicationDto);
                        i.putExtras(bundle);

                        startActivity(i);
                        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                        finish();

                        break;

                    case R.id.nav_send_docs:

                        // Starts from the shared bundle and adds a flag, a string value and the id
                        // again under another key, so the target sees the id twice.
                        i = new Intent(ViewApplicationActivity.this, SendOutDocuments.class).putExtras(b);
                        i.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}y"), true);
                        i.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}x"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxr"));
                        i.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxs"), applicationId);

                        startActivity(i);

                        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                        finish();

                        break;

                    case R.id.nav_share_application:

                        Intent intent = new Intent(ViewApplicationActivity.this, NewShareApplicationActivity.class);
                        // Boolean.parseBoolean gives true only for the text "true" in any case and
                        // false for anything else. This branch does not finish, so back returns to
                        // this screen.
                        intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}y"), Boolean.parseBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fzw~")));
                        intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxs"), applicationId);
                        startActivity(intent);

                        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);

                        break;

                    case R.id.nav_edit_application:

                        // Runs the fetch chain that ends by opening the mortgage editor, after a
                        // connectivity check.
                        editApplication();

                        break;

                    default:
                        return false;
                }

                // Reached only by handled items; the default branch returns earlier and skips
                // this.
                drawerLayout.closeDrawers();

                return true;
            }
        });
    }

    /**
     * Must run after setContentView and after labels and labelKeys are set in onCreate, because it
     * reads them to title the lodge item.
     */
    private void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        ((TextView) toolbar.findViewById(R.id.toolbar_title)).setText(getResources().getString(R.string.details));
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();

        // The up arrow sends android.R.id.home, which onOptionsItemSelected turns into
        // onBackPressed.
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_action_left);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        drawerLayout = (DrawerLayout) findViewById(R.id.drawer_layout);
        // Find our drawer view
        navigationView = (NavigationView) findViewById(R.id.nav_view);
        floatingActionButton = (FloatingActionButton) findViewById(R.id.fab);
        // The floating button opens notes for this application id and finishes this screen.
        floatingActionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent i = new Intent(ViewApplicationActivity.this, AddNotesActivity.class);
                i.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxs"), applicationId);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                finish();
            }
        });

        if (navigationView != null) {
            setupNavigationMenu(navigationView);
            MenuItem lodgeItem = navigationView.getMenu().findItem(R.id.nav_lodge);
            // Title rule: labels present and containing the key use getHeaderValue; labels present
            // without the key use R.string.lodge; null labels leave the menu's own title.
            if (labels != null) {
                String title;
                if (labelKeys != null && labelKeys.contains(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzt}"))) {
                    title = getHeaderValue(labels, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzt}"));
                } else {
                    title = getResources().getString(R.string.lodge);
                }
                lodgeItem.setTitle(title);
            }
        }
        // The first header view of the drawer holds the close button, whose click only closes the
        // drawer.
        ImageView drawerButton = (ImageView) navigationView.getHeaderView(0).findViewById(R.id.img_menu);

        drawerButton.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View view) {
                drawerLayout.closeDrawers();
            }
        });
    }

    /**
     * Passes the id, refresh token, viewOnly flag and a string list copied from the launching
     * intent to the fragment. replace keeps repeated calls from stacking fragments; the field is
     * set at once though commit runs later.
     */
    private void showDetailFragment() {
        Bundle b = new Bundle();
        b.putInt(AppUtils.viewApplicationIdKey, applicationId);
        b.putString(AppUtils.tokenKey, getRefreshToken());
        b.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzt|"), viewOnly);
        b.putStringArrayList(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{s"), getIntent().getStringArrayListExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zt{s")));
        FragmentTransaction mFragmentTransaction = getSupportFragmentManager().beginTransaction();
        detailFragment = new ApplicationDetailFragment2();
        detailFragment.setArguments(b);
        mFragmentTransaction.replace(R.id.contentFrame, detailFragment);
        mFragmentTransaction.commit();
    }

    /**
     * The dialog cannot be dismissed by tapping outside, so one of the two buttons must close it.
     */
    public void confirmDeleteApplication() {
        AlertDialog.Builder builder = new AlertDialog.Builder(ViewApplicationActivity.this);
        builder.setTitle(R.string.validate_title);
        builder.setMessage(R.string.delete_application).setCancelable(false).setPositiveButton(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fsst"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
                // Connectivity is checked when the positive button is pressed, not when the dialog
                // opened.
                if (NetworkUtils.isOnline(ViewApplicationActivity.this)) {
                    deleteApplication();
                } else {
                    new ErrorDialog(ViewApplicationActivity.this, ErrorDialog.ErrorType.NETWORK_ERROR);
                }
            }
        }).setNegativeButton(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fssu"), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int id) {
                dialog.cancel();
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Sends a one-element id list in DeleteApplicationModel; on success it clears loading, shows a
     * message, tracks an event with the id and device key, and leaves through onBackPressed.
     */
    public void deleteApplication() {
        setLoading(true);
        ApplicationApi deleteApi = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(ApplicationApi.class);
        DeleteApplicationModel model = new DeleteApplicationModel();
        List<Integer> list = new ArrayList<>();
        list.add(applicationId);
        model.setApplicationIds(list);
        deleteApi.applicationDeleteApplication(model).enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
            @Override
            public void onSuccess(int code, Boolean response) {
                setLoading(false);
                showErrorMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zztz"));
                String eventName = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zztx");
                String eventMessage = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzty") + applicationId + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzzx") + getDeviceKey();
                AppUtils.trackEvent(eventName, eventMessage);
                // Goes to the dashboard only if the fragment is not loading; otherwise back does
                // nothing and the user stays here.
                onBackPressed();
            }
        }));

    }

    /**
     * First step of editing: resets shared editor state, refetches the application and overwrites
     * applicationDto with the response before loading template sets. Loading stays on until
     * openMortgageEditor clears it.
     */
    public void fetchApplication() {
        setLoading(true);
        mortgageApplication.resetState();
        AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(ApplicationApi.class).applicationGetApplicationV2(applicationId).enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<ApplicationDto>() {
            @Override
            public void onSuccess(int code, ApplicationDto applicationDto) {
                ViewApplicationActivity.this.applicationDto = applicationDto;

                fetchTemplateSets();
            }

        }));
    }

    /**
     * Builds an id-to-name map from the template sets; a repeated id keeps the last name, so ids 3
     * "A" then 3 "B" give 3 to "B". The local map hides the labels field.
     */
    public void fetchTemplateSets() {

        AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(TemplateSetApi.class).templateSetGetTemplateSetDtos(false, null).enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<List<TemplateSetDto>>() {
            @Override
            public void onSuccess(int code, List<TemplateSetDto> response) {
                // Handle successful parsing of Response into TemplateSetDTOs
                HashMap<Integer, String> labels = new HashMap<>();
                for (TemplateSetDto templateSet : response) {
                    labels.put(templateSet.getId(), templateSet.getName());
                }
                // State is reset again right before the labels are stored, so the editor opens
                // with only these labels set on top of a clean state.
                mortgageApplication.resetState();
                mortgageApplication.setLabels(labels);
                openMortgageEditor();

            }

        }));
    }

    /**
     * Guard for the edit chain; offline it shows a network error and makes no request.
     */
    public void editApplication() {
        if (NetworkUtils.isOnline(ViewApplicationActivity.this)) {
            fetchApplication();
        } else {
            new ErrorDialog(ViewApplicationActivity.this, ErrorDialog.ErrorType.NETWORK_ERROR);
        }
    }

    /**
     * Refetches by applicationDto.getId() rather than applicationId, then copies the response into
     * a PutApplicationDto by serializing to JSON and reading it back, so only fields whose JSON
     * names match carry over.
     */
    public void fetchEditableApplication() {
        setLoading(true);
        AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(ApplicationApi.class).applicationGetApplicationV2(applicationDto.getId()).enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<ApplicationDto>() {
            @Override
            public void onSuccess(int code, ApplicationDto response) {
                putApplicationDto = (PutApplicationDto) JsonUtil.deserializeToObjectTypecast(JsonUtil.serialize(response), PutApplicationDto.class);
                saveApplication(putApplicationDto);
            }

        }));
    }

    /**
     * Guard for the publish chain; offline it shows a network error and makes no request.
     */
    public void publishApplication() {
        if (NetworkUtils.isOnline(ViewApplicationActivity.this)) {
            fetchEditableApplication();
        } else {
            new ErrorDialog(ViewApplicationActivity.this, ErrorDialog.ErrorType.NETWORK_ERROR);
        }
    }

    /**
     * Each action lookup expects its key in the map and treats a value of 1 as visible. Publish
     * follows the status string compared ignoring case, share is always hidden and edit details
     * always shown; navigationView must be non-null here.
     */
    @Override
    public void onApplicationLoaded(ApplicationDto applicationDto) {
        this.applicationDto = applicationDto;
        Map<String, ApplicationDto.InnerEnum> actions = applicationDto.getActions();
        boolean lodgeVisible = actions.get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzts")).getValue() == 1;

        boolean deleteVisible = actions.get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zztr")).getValue() == 1;
        boolean updateStatusVisible = actions.get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzu{")).getValue() == 1;
        actions.get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzuz")).getValue();
        boolean publishVisible = applicationDto.getApplicationStatus().equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzuy"));

        MenuItem updateStatusItem = navigationView.getMenu().findItem(R.id.nav_update_status);
        MenuItem deleteItem = navigationView.getMenu().findItem(R.id.nav_delete_application);
        MenuItem shareItem = navigationView.getMenu().findItem(R.id.nav_share_application);
        MenuItem lodgeItem = navigationView.getMenu().findItem(R.id.nav_lodge);
        MenuItem publishItem = navigationView.getMenu().findItem(R.id.nav_publish);
        MenuItem editItem = navigationView.getMenu().findItem(R.id.nav_edit_application_details);

        if (publishVisible) {
            publishItem.setVisible(true);
        } else {
            publishItem.setVisible(false);
        }

        if (updateStatusVisible) {
            updateStatusItem.setVisible(true);
        } else {
            updateStatusItem.setVisible(false);
        }


        if (deleteVisible) {
            deleteItem.setVisible(true);
        } else {
            deleteItem.setVisible(false);
        }

        shareItem.setVisible(false);

        if (lodgeVisible) {
            lodgeItem.setVisible(true);
        } else {
            lodgeItem.setVisible(false);
        }

        editItem.setVisible(true);

    }

    /**
     * Reformats the docs due date when present, then sends the PUT with the current applicationDto
     * id. On success it resets editor state and relaunches this activity for the same id, not
     * view-only, finishing the current one so the new one reloads.
     */
    public void saveApplication(PutApplicationDto putApplicationDto) {

        if (putApplicationDto.getDocsDueDate() != null) {
            try {
                // Locale.US and a fixed time zone keep parsing independent of device settings; the
                // parsed date is then written in the user's format through AppUtils.
                SimpleDateFormat sdf = new SimpleDateFormat(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzux"), Locale.US);
                sdf.setTimeZone(TimeZone.getTimeZone(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~sq")));
                Date date = sdf.parse(putApplicationDto.getDocsDueDate());
                putApplicationDto.setDocsDueDate(AppUtils.formatDateWithTimeZone(date, this, getDateFormat()));
            } catch (ParseException e) {
                e.toString();
            }
        }

        AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(ApplicationApi.class).applicationPutApplicationV2(applicationDto.getId(), putApplicationDto, true, null).enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
            @Override
            public void onSuccess(int code, Boolean response) {
                setLoading(false);

                // Clears editor state, marks the editor as not launched and sets the active index
                // to 0 before leaving.
                mortgageApplication.resetState();
                mortgageApplication.setLaunched(false);
                mortgageApplication.setActiveIndex(0);

                showErrorMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{~\u007f"));

                Intent i = new Intent(ViewApplicationActivity.this, ViewApplicationActivity.class);
                i.putExtra(AppUtils.viewApplicationIdKey, applicationDto.getId());
                i.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzt|"), false);

                startActivity(i);

                overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                finish();
            }

        }));
    }


    /**
     * Clears loading, stores a PutApplicationDto copy of applicationDto in the static
     * MortgageApplication.putApplication, tracks an event, records launch state on the shared
     * application, and starts the editor with a flag and the id before finishing.
     */
    public void openMortgageEditor() {
        setLoading(false);

        PutApplicationDto putApplicationDto;
        putApplicationDto = (PutApplicationDto) JsonUtil.deserializeToObjectTypecast(JsonUtil.serialize(applicationDto), PutApplicationDto.class);
        MortgageApplication.putApplication = putApplicationDto;
        String eventName = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzu~");
        String eventMessage = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzu\u007f") + applicationId + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zty}") + getDeviceKey();
        AppUtils.trackEvent(eventName, eventMessage);


        Intent i = new Intent(this, NewMortgageActivity.class);

        // The same object as the mortgageApplication field, read again from the application
        // context.
        final MortgageApplication app = (MortgageApplication) getApplicationContext();
        app.setLaunched(true);
        app.setApplication(applicationDto);
        // The active index is set to the application id here, while a successful save resets it to
        // 0.
        app.setActiveIndex(applicationId);
        i.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzu}"), true);
        i.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzu|"), applicationId);

        // Collector-loaded is true only when that action's value is 1; a missing key in the action
        // map would fail here.
        app.setCollectorLoaded(applicationDto.getActions().get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzus")).getValue() == 1);

        startActivity(i);

        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    /**
     * While the fragment is loading, back is ignored. Otherwise default back runs, the dashboard
     * starts, and finishAffinity closes this activity and those below it with the same affinity,
     * leaving the dashboard.
     */
    @Override
    public void onBackPressed() {
        if (!detailFragment.loading) {
            super.onBackPressed();
            startActivity(new Intent(ViewApplicationActivity.this, DashboardActivity.class));
            overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
            finishAffinity();
        }

    }

    /**
     * Order matters: labels before setupToolbar, and the id and viewOnly before
     * showDetailFragment, which copies them into the fragment's arguments.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_view_application);
        // getHeaders may return null, in which case labelKeys stays null.
        labels = getHeaders();
        if (labels != null) {
            labelKeys = labels.keySet();
        }
        mortgageApplication = (MortgageApplication) getApplicationContext();
        // Defaults to 0 when the launching intent carries no id.
        applicationId = getIntent().getIntExtra(AppUtils.viewApplicationIdKey, 0);
        getIntent().getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ztz~"), false);
        viewOnly = getIntent().getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzt|"), false);
        {
            // The analytics event goes out asynchronously with the application id in its message,
            // before the UI is built.
            String eventName = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|w");
            String eventMessage = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzur") + applicationId;
            AppUtils.sendAnalyticsAsync(eventName, eventMessage);
        }
        setupToolbar();

        showDetailFragment();


    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if it is present.
        getMenuInflater().inflate(R.menu.view_application_menu, menu);
        return true;
    }

    /**
     * Home acts as back and the drawer item opens the drawer; every case, handled or not, still
     * returns whatever the superclass returns.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();

        switch (id) {
            case android.R.id.home:
                onBackPressed();
                break;
            case R.id.drawer_menu:
                // Gravity.END opens the drawer from the end edge, right in left-to-right layouts.
                drawerLayout.openDrawer(Gravity.END);
                break;
            default:
        }

        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return super.onTouchEvent(event);
    }

    /**
     * Runs the base handling, then stops the fragment's refresh; the null check covers calls
     * before showDetailFragment has set the field.
     */
    @Override
    public void onNetworkFinished() {
        super.onNetworkFinished();
        if (detailFragment != null) {
            detailFragment.stopRefreshing();
        }

    }
}
