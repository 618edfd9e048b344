/*
 * Hosts the activity feed screen: on creation it sets up the toolbar and, when online, requests
 * the first page of 15 activities, then adds an ActivityFeedFragment built from that response and
 * registers itself as the fragment's selection listener. When the fragment reports a selection,
 * the notification is kept in selectedNotification and changeAggregator is called with its first
 * activity's aggregator id and style. When onAggregatorChanged later runs, the kept notification
 * is handed back to the fragment's handleActivityClick. Back, from either the hardware key or the
 * toolbar home button, starts DashboardActivity and finishes this task's activities.
 */
package com.alrotra.collector.activityfeeds;

import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentTransaction;

import com.alrotra.collector.R;
import com.alrotra.collector.dashboard.DashboardActivity;
import com.alrotra.collector.home.BaseActivity;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.util.NetworkUtils;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.ActivityApi;
import io.swagger.client.model.ActivitiesDTO;
import io.swagger.client.model.NotificationActivity;

public class ActivityFeed extends BaseActivity implements ActivityFeedFragment.OnActivitySelectedListener {
	
    /**
     * Set only in the success callback of loadActivities, so it stays null until the first page
     * has arrived.
     */
    private ActivityFeedFragment feedFragment;
    /**
     * Notification picked while its aggregator differs from the current one, remembered across
     * changeAggregator so onAggregatorChanged can open it afterwards.
     */
    private NotificationActivity selectedNotification;
    
    /*
     * Opens the notification that was selected before the login.
     */
    
    @Override
    public void onAggregatorChanged() {
        // Runs the base handling first, then opens the notification stored by onActivitySelected;
        // feedFragment and selectedNotification must both be set by then.
        super.onAggregatorChanged();
        feedFragment.handleActivityClick(selectedNotification);
    }
    
    public void setupToolbar() {
        Toolbar toolbar = (Toolbar)findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView)toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(R.string.activity_feeeds_title);
        setSupportActionBar(toolbar);
        // Enabling the home button is what makes onOptionsItemSelected receive android.R.id.home.
        getSupportActionBar().setHomeButtonEnabled(true);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_action_left);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
    }
    
    /*
     * Called to load activities
     */
    
    public void loadActivities() {
        // Loading is switched off only in the success callback below.
        setLoading(true);
        setProgressMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zux{"));
        // Page size 15 with a null cursor asks for the newest page; the fragment's showActivities
        // uses the same 15 to decide whether more pages may follow.
        AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(ActivityApi.class).activityGetActivities(15, null).enqueue(new RetrofitNetworkResponseCallback<ActivitiesDTO>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<ActivitiesDTO>() {
            @Override
            public void onSuccess(int code, ActivitiesDTO activities) {
                Bundle bundle = new Bundle();
                setLoading(false);
                // The response reaches the fragment as a Serializable argument under the same key
                // ActivityFeedFragment.onCreate reads it back with.
                bundle.putSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{~|"), activities);
                feedFragment = ActivityFeedFragment.newInstance(bundle);
                FragmentTransaction fragmentTransaction= getSupportFragmentManager().beginTransaction();
                fragmentTransaction.add(R.id.activity_feeds_content_frame, feedFragment, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{~|"));
                fragmentTransaction.addToBackStack((String)null);
                // The listener is set on this instance directly, not stored in the arguments
                // Bundle, and is in place before the transaction is committed.
                feedFragment.setListener(ActivityFeed.this);
                fragmentTransaction.commit();
            }
        }));
    }

    @Override
    public void onActivitySelected(NotificationActivity activity) {
        // Offline selections only show a toast and leave selectedNotification unchanged.
        if (NetworkUtils.isOnline(this)) {
            this.selectedNotification = activity;
            // Only the first entry of the notification's activities list is used, so that list
            // must not be empty.
            changeAggregator(this.selectedNotification.getActivities().get(0).getAggregatorId(),
                    this.selectedNotification.getActivities().get(0).getMobileCustomStyle());
        } else {
            Toast.makeText(this, R.string.validate_internet, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void onBackPressed() {
        // Back never pops the fragment back stack; it opens the dashboard, and finishAffinity
        // closes this activity and those below it in the task with the same affinity.
        startActivity(new Intent(this, DashboardActivity.class));
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finishAffinity();
    }
    
    @Override
    protected void onCreate(Bundle savedInstance) {
        super.onCreate(savedInstance);
        setContentView(R.layout.activity_feeds);
        setupToolbar();
        // Without a connection the fragment is never added, so the screen keeps only its toolbar.
        if (NetworkUtils.isOnline(this)) {
            loadActivities();
        } else {
            Toast.makeText(this, R.string.validate_internet, Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
        case android.R.id.home:
            onBackPressed();
            break;
        }
        return false;
    }
}
