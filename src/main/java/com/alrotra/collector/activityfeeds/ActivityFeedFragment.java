/*
 * Shows the activity feed in a ListView with paging, read and seen marking, and navigation to the
 * screen each activity points to. The first page comes in the arguments Bundle and is shown by
 * showActivities from onCreateView; scrolling to the footer calls fetchActivities with nextCursor,
 * whose result goes to populateList, while a refresh broadcast refetches with a null cursor and
 * rebuilds the adapter through showActivities. activitiesResponse, nextCursor and endReached are
 * shared by these paths, with endReached gating further page requests. A tapped row goes to the
 * listener when it belongs to another aggregator, otherwise to handleActivityClick, which marks it
 * read and opens a screen by its mobile view code.
 */
package com.alrotra.collector.activityfeeds;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import androidx.localbroadcastmanager.content.LocalBroadcastManager;

import com.alrotra.collector.R;
import com.alrotra.collector.comments.CommentActivity;
import com.alrotra.collector.dashboard.DashboardActivity;
import com.alrotra.collector.document.ViewDoucmentDetails;
import com.alrotra.collector.home.BaseFragment;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.settings.store.AppPreferences;
import app.util.AppUtils;
import app.util.NetworkUtils;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.ActivityApi;
import io.swagger.client.model.ActivitiesDTO;
import io.swagger.client.model.NotificationActivity;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;
import java.util.List;

public class ActivityFeedFragment extends BaseFragment implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {
    /**
     * Latest page received, from the arguments or from fetchActivities; showActivities and
     * populateList both read it.
     */
    private ActivitiesDTO activitiesResponse;
    private ActivityFeedAdapter adapter;
    private ListView listView;
    private TextView pendingView;
    private TextView noDataView;
    private ProgressBar footerProgressBar;
    /**
     * Id of the last notification of the latest page, sent as the cursor for the next page.
     */
    private String nextCursor;
    /**
     * True while no page request should start: one is already in flight or the last page has been
     * reached.
     */
    private boolean endReached;
    /**
     * Must be set before a row of another aggregator is tapped, since onItemClick calls it
     * directly.
     */
    private OnActivitySelectedListener listener;

    public interface OnActivitySelectedListener {
        public void onActivitySelected(NotificationActivity activity);
    }
    
    public static ActivityFeedFragment newInstance(Bundle bundle) {
        ActivityFeedFragment feedFragment = new ActivityFeedFragment();
        feedFragment.setArguments(bundle);
        return feedFragment;
    }

    public void setListener(OnActivitySelectedListener listener) {
        this.listener = listener;
    }
    
    /**
     * Registered in onResume and unregistered in onDestroy; when the action extra matches, it
     * reloads from the first page.
     */
    private BroadcastReceiver refreshReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            String action = intent.getStringExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("xzs\u007f"));
            if (action.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{~|"))) {
                if (NetworkUtils.isOnline(getActivity())) {
                    // A null cursor makes fetchActivities route the result to showActivities,
                    // which builds a new adapter instead of appending.
                    fetchActivities(null);
                }
            }
        }
    };
    
    /*
     * Opens the application the activity belongs to.
     */
    
    public void openApplicationDetails(NotificationActivity activity) {
    	// Nothing happens when the first activity has no parent id; a present parent id must parse
    	// as an int or parseInt throws NumberFormatException.
    	if (activity.getActivities().get(0).getParentId() != null) {
    		Intent intent = new Intent(getActivity(), ViewApplicationActivity.class);
            intent.putExtra(AppUtils.viewApplicationIdKey, Integer.parseInt(activity.getActivities().get(0).getParentId()));
            startActivity(intent);
            getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
            // The host activity is finished after the next screen starts, so it is not kept
            // beneath that screen.
            getActivity().finish();
    	}
    }
    
    
    /*
     * Fetch user activities
     */
    
    public void fetchActivities(final String nextCursor) {
        // The footer spinner shows for the length of the request and is hidden on success; a
        // failure only clears endReached.
        footerProgressBar.setVisibility(View.VISIBLE);
        AuthorizedApiClient.getInstance(activity, getSubtitle()).createService(ActivityApi.class).activityGetActivities(15, nextCursor).enqueue(new RetrofitNetworkResponseCallback<ActivitiesDTO>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<ActivitiesDTO>() {
            @Override
            public void onSuccess(int code, ActivitiesDTO result) {
                // Clearing endReached reopens paging; populateList sets it again when the page
                // adds nothing new.
                endReached = false;
                activitiesResponse = result;
                footerProgressBar.setVisibility(View.GONE);
                // The final nextCursor parameter, not the field, picks the route: null means a
                // full refresh.
                if (nextCursor == null) {
                    showActivities();
                } else {
                    populateList();
                }
            }
        }, new Runnable() {
            // A failed request clears the block set in onScroll, so the next scroll to the bottom asks again.
            @Override
            public void run() {
                endReached = false;
            }
        }));
    }
 
    /*
     * Opens comment screen
     */
    
    public void openCommentScreen(NotificationActivity activity) {
        Intent intent = new Intent(getActivity(), CommentActivity.class);
        // Extras are the first activity's object id and its parent id parsed to int, each stored
        // under its own string key.
        Integer objId = activity.getActivities().get(0).getObjId();
        intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx}"), objId);
        int applicationId = Integer.parseInt(activity.getActivities().get(0).getParentId());
        intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"), applicationId);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        getActivity().finish();
    }
    
    /*
     * Called when marking an activity as read
     */
    
    public void markAsRead(String timeStamp) {
        ActivityApi apiInstance = AuthorizedApiClient.getInstance(activity, getSubtitle()).createService(ActivityApi.class);
        try {
            // The timestamp is URL-encoded before it is sent; the success result is ignored, and
            // if encoding throws, nothing is sent. markNotificationRead passes the notification id
            // here.
            apiInstance.activityPutActivityRead(URLEncoder.encode(timeStamp, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{p"))).enqueue(new RetrofitNetworkResponseCallback<Boolean>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
                @Override
                public void onSuccess(int code, Boolean marked) {
                    
                }
            }));
        } catch (UnsupportedEncodingException e) {
        }
    }
    
    /*
     * Called when a document activity is selected
     */
    
    public void openDocumentDetails(NotificationActivity activity) {
        Intent intent = new Intent(getActivity(), ViewDoucmentDetails.class);
        Bundle bundle = new Bundle();
        // The ids go in a Bundle through putInt, so the object id must be non-null to unbox and
        // the parent id must parse as an int.
        int activityId = activity.getActivities().get(0).getObjId();
        bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx\u007f"), activityId);
        int applicationId = Integer.parseInt(activity.getActivities().get(0).getParentId());
        bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"), applicationId);
        intent.putExtras(bundle);
        startActivity(intent);
        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        getActivity().finish();
    }
    
    /*
     * Called when marking activities seen
     */
    
    public void markActivitiesSeen(String timeStamp) {
        ActivityApi apiInstance = AuthorizedApiClient.getInstance(activity, getSubtitle()).createService(ActivityApi.class);
        try {
            // Same pattern as markAsRead: the argument is URL-encoded and the result ignored;
            // markLatestSeen passes the id of the first row.
            apiInstance.activityActivitiesSeen(URLEncoder.encode(timeStamp, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{p"))).enqueue(new RetrofitNetworkResponseCallback<Boolean>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
                @Override
                public void onSuccess(int code, Boolean response) {
                    
                }
            }));
        } catch (UnsupportedEncodingException e) {
        }
    }
    
    /*
     * Handles activity click
     */
    
    public void handleActivityClick(NotificationActivity activity) {
        // Offline taps only show a toast; nothing is marked or opened.
        if (NetworkUtils.isOnline(getActivity())) {
            AppUtils.hideKeyboard(getActivity());
            // Marking is sent to the server only and does not change the local isRead flag, so the
            // row keeps its unread color until the list is reloaded.
            if (!activity.getIsRead()) {
                markNotificationRead(activity);
            }
            // Mobile view codes: 1 opens the dashboard, 2 the application, 3 the document, 4 the
            // comments; any other value opens nothing.
            int activityType = activity.getActivities().get(0).getMobileView();
            switch (activityType) {
            case 1:
                openDashboard();
                break;
            case 2:
                openApplicationDetails(activity);
                break;
            case 3:
                openDocumentDetails(activity);
                break;
            case 4:
                openCommentScreen(activity);
                break;
            }
        } else {
            Toast.makeText(getActivity(), R.string.validate_internet, Toast.LENGTH_SHORT).show();
        }
    }
    
    /*
     * Populates list view
     */
    
    public void populateList() {
        // Appends a later page. Both the adapter and the response must exist; a null or empty
        // result changes nothing and leaves endReached false as fetchActivities set it.
        if (adapter != null && activitiesResponse != null) {
            List<NotificationActivity> notifications = activitiesResponse.getResults();
            if (notifications != null && notifications.size() > 0) {
                // nextCursor advances to the page's last id even when the page is not appended.
                nextCursor = notifications.get(notifications.size() - 1).getId();
                // When the page's last id equals the list's last id the page holds nothing new, so
                // paging stops; e.g. a list ending in X and a page ending in X mean the end. Only
                // the last ids are compared, and the adapter must hold at least one row.
                if (adapter.getItem(adapter.getCount() - 1).getId().equals(notifications.get(notifications.size() - 1).getId())) {
                    endReached = true;
                    // Both branches report a paging event through AppUtils.sendAnalyticsAsync; the
                    // appended case also reports the page size.
                    AppUtils.sendAnalyticsAsync(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yszz"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yszy"));
                } else {
                    endReached = false;
                    adapter.addNotifications(notifications);
                    AppUtils.sendAnalyticsAsync(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yszz"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yszx") + notifications.size() + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys\u007f|") + "false");
                }
            }
        }
    }
    
    /*
     * Marks notification read
     */
    
    public void markNotificationRead(NotificationActivity activity) {
        if (NetworkUtils.isOnline(getActivity())) {
            // The notification's id is what markAsRead encodes and sends.
            markAsRead(activity.getId());
        } else {
            Toast.makeText(getActivity(), R.string.validate_internet, Toast.LENGTH_SHORT).show();
        }
    }
    
    /*
     * Opens dashboard
     */
    
    public void openDashboard() {
        startActivity(new Intent(getActivity(), DashboardActivity.class));
        getActivity().overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        getActivity().finish();
    }
    
    /*
     * Shows the activity list, or the empty view when there are no activities
     */
    
    public void showActivities() {
        // Once a response exists, getResults() must be non-null here.
        if (activitiesResponse != null && activitiesResponse.getResults().size() > 0) {
            if (pendingView.getVisibility() != View.VISIBLE) {
                pendingView.setVisibility(View.VISIBLE);
            }
            if (listView.getVisibility() != View.VISIBLE) {
                listView.setVisibility(View.VISIBLE);
            }
            noDataView.setVisibility(View.GONE);
            // The header shows the unread count followed by a fixed suffix string.
            pendingView.setText(activitiesResponse.getUnread() + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysz\u007f"));
            // A new adapter is built on every call and wraps the response's own results list, so
            // later appends grow that list.
            adapter = new ActivityFeedAdapter(getActivity(), activitiesResponse.getResults());
            // A full page of 15 means more may follow: e.g. 15 results set the cursor to the 15th
            // id, while 14 mark the end at once.
            if (activitiesResponse.getResults().size() >= 15) {
                nextCursor = activitiesResponse.getResults().get(activitiesResponse.getResults().size() - 1).getId();
                endReached = false;
            } else {
                endReached = true;
            }
            listView.setAdapter(adapter);
            listView.setOnScrollListener(this);
            listView.setOnItemClickListener(this);
            // Marks the list seen up to its first row each time it is shown.
            markLatestSeen();
        } else {
            pendingView.setVisibility(View.GONE);
            listView.setVisibility(View.GONE);
            noDataView.setVisibility(View.VISIBLE);
        }
    }
    
    /*
     * Marks activities as seen up to the newest one in the list
     */
    
    public void markLatestSeen() {
        if (NetworkUtils.isOnline(getActivity())) {
            // Relies on showActivities having just created an adapter with at least one row.
            markActivitiesSeen(adapter.getItem(0).getId());
        } else {
            Toast.makeText(getActivity(), R.string.validate_internet, Toast.LENGTH_SHORT).show();
        }
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            // Same key ActivityFeed uses when it stores the response.
            activitiesResponse = (ActivitiesDTO)getArguments().getSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{~|"));
        }
        getActivity();
    }
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.activity_feed_fragment, container, false);
        listView = (ListView)rootView.findViewById(R.id.feeds_listview);
        pendingView = (TextView)rootView.findViewById(R.id.feeds_pending_view);
        noDataView = (TextView)rootView.findViewById(R.id.feeds_no_data);
        noDataView.setVisibility(View.GONE);
        View footerView = LayoutInflater.from(getActivity()).inflate(R.layout.progress_bar_footer, null);
        footerProgressBar = (ProgressBar)footerView.findViewById(R.id.progressBar);
        footerProgressBar.setVisibility(View.GONE);
        // The footer is added before showActivities calls setAdapter, which older Android versions
        // require for footer views.
        listView.addFooterView(footerView);
        // Shows the page from the arguments at once; the views must be bound first because
        // showActivities uses them.
        showActivities();
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the registration in onResume; onPause leaves the receiver registered, so
        // refreshes still arrive while paused.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        NotificationActivity activity = adapter.getItem(position);
        boolean isRemote = false;
        if (activity.getActivities().get(0).getMobileCustomStyle() != null && activity.getActivities().get(0).getAggregatorId() != null) {
            // Remote when the item's aggregator differs from the stored integer preference and
            // either the item's custom style or the stored boolean preference is true; e.g.
            // aggregator 7 against a stored 3 with style true is remote, while aggregator 3 is
            // local. A null style or aggregator id keeps it local.
            isRemote = !activity.getActivities().get(0).getAggregatorId().equals(AppPreferences.getInstance(super.activity).getIntegerValue()) && (activity.getActivities().get(0).getMobileCustomStyle() || AppPreferences.getInstance(super.activity).getBooleanValue());
        }
        if (isRemote) {
            // The host switches aggregator first and then calls handleActivityClick itself from
            // onAggregatorChanged.
            listener.onActivitySelected(activity);
        } else {
            handleActivityClick(activity);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Unregistering first leaves a single registration when onResume runs again before
        // onDestroy.
        LocalBroadcastManager.getInstance(getActivity()).unregisterReceiver(refreshReceiver);
        LocalBroadcastManager.getInstance(getActivity()).registerReceiver(refreshReceiver, new IntentFilter(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{\u007f}")));
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        // totalItemCount includes the footer. endReached is set right after the request so
        // repeated scroll events start no second one. When offline it is not set, so a later
        // scroll asks again; a finished request clears it.
        if (((firstVisibleItem + visibleItemCount) == totalItemCount) && !endReached) {
            if (NetworkUtils.isOnline(getActivity())) {
                fetchActivities(nextCursor);
                endReached = true;
            } else {
                Toast.makeText(getActivity(), R.string.validate_internet, Toast.LENGTH_SHORT).show();
            }
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        
    }
}
