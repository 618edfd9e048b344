/*
 * Binds a list of NotificationActivity objects to feed rows in a ListView. Each row shows data
 * from the notification's first Activity: the actor name, a relative time from AppUtils.timeAgo,
 * the verb joined to the object caption, and an avatar loaded by Picasso; the background reflects
 * the read flag. The list passed to the constructor is kept as the same object, and
 * addNotifications appends to it and refreshes the view, so caller and adapter share one list.
 */
package com.alrotra.collector.activityfeeds;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alrotra.collector.R;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import de.hdodenhof.circleimageview.CircleImageView;

import io.swagger.client.model.Activity;
import io.swagger.client.model.NotificationActivity;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.settings.store.AppPreferences;
import app.util.AppUtils;

public class ActivityFeedAdapter extends BaseAdapter {
	
    private Context context;
    /**
     * The same list object the caller passed in, so ActivityFeedFragment's response results and
     * this adapter grow together.
     */
    private List<NotificationActivity> notifications;

    public ActivityFeedAdapter(Context context, List<NotificationActivity> notifications) {
        this.context = context;
        this.notifications = notifications;
        Map<String, String> headers = new HashMap<String, String>();
        String auth = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{ss\u007f") + AppPreferences.getInstance(context).getToken();
        headers.put(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f{p{"), auth);
    }
    
    /**
     * Appends to the shared list and calls notifyDataSetChanged so the ListView redraws; entries
     * already present are not filtered out here.
     */
    public void addNotifications(List<NotificationActivity> objects) {
        notifications.addAll(objects);
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return notifications.size();
    }

    @Override
    public NotificationActivity getItem(int position) {
        return notifications.get(position);
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;
        View view = null;
        // A new row is inflated with its views cached in a ViewHolder tag; a recycled row reuses
        // that holder, so every branch below must set every view or the previous row's data would
        // show through.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            LayoutInflater inflater = LayoutInflater.from(context);
            view = inflater.inflate(R.layout.activity_feed_adapter_item, null);
            viewHolder.userNameView = (TextView)view.findViewById(R.id.feed_user_name);
            viewHolder.messageView = (TextView)view.findViewById(R.id.feed_message);
            viewHolder.timeView = (TextView)view.findViewById(R.id.feed_time_line);
            viewHolder.avatarView = (CircleImageView)view.findViewById(R.id.feed_image_view);
            viewHolder.parentLayout = (RelativeLayout)view.findViewById(R.id.parentLayout);
            view.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder)convertView.getTag();
            view = convertView;
        }
        NotificationActivity item = getItem(position);
        String userName = null;
        // A row whose activities list is empty shows blank texts and the default avatar. The
        // background below is always set.
        if (item.getActivities().size()> 0) {
            Activity notification = item.getActivities().get(0);
            userName = notification.getActor();        
            // When the actor contains the marker string, the name is cut at its last occurrence;
            // e.g. with marker M, the actor aMbMc becomes aMb.
            if (userName.contains(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("x\u007frt"))) {            
                userName = notification.getActor().substring(0, notification.getActor().lastIndexOf(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("x\u007frt")));            
            } else {            
                userName = notification.getActor();        
            }    
            viewHolder.userNameView.setText(userName);
            // getTime() must be non-null; its toString form is what AppUtils.timeAgo receives.
            viewHolder.timeView.setText(AppUtils.timeAgo(notification.getTime().toString()));    
            // Verb and caption are joined with a separator string returned by
            // ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3.
            viewHolder.messageView.setText(notification.getVerb() + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|{") + notification.getObjCaption());    
            // With no image the avatar shows the default icon.
            if (notification.getImage() != null) {    
                // NO_CACHE makes Picasso skip its disk cache and load over the network on each
                // bind; the launcher icon shows while loading and the error drawable if loading
                // fails.
                Picasso.with(context).load(notification.getImage()).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.ic_launcher_icon).error(R.drawable.ic_fingerprint_error).into(viewHolder.avatarView);
            } else {
                // Cancelling first stops an earlier request for this recycled view from replacing
                // the default icon when it completes.
                Picasso.with(context).cancelRequest(viewHolder.avatarView);
                viewHolder.avatarView.setImageResource(R.drawable.ic_launcher_icon);
            }
        } else {
            viewHolder.userNameView.setText("");
            viewHolder.timeView.setText("");
            viewHolder.messageView.setText("");
            Picasso.with(context).cancelRequest(viewHolder.avatarView);
            viewHolder.avatarView.setImageResource(R.drawable.ic_launcher_icon);
        }
        // Read rows get the white color and unread ones light gray, set on every bind so a
        // recycled row never keeps the old color.
        if (item.getIsRead()) {
            viewHolder.parentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.mobihelp_white));
        } else {
            viewHolder.parentLayout.setBackgroundColor(ContextCompat.getColor(context, R.color.light_gray));
        }
        return view;
    }
    
    /**
     * Caches a row's views so getView avoids findViewById calls on recycled rows.
     */
    private class ViewHolder {
        TextView userNameView;
        TextView messageView;
        TextView timeView;
        
        RelativeLayout parentLayout;
        CircleImageView avatarView;
    }
}
