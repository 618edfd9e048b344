/*
 * Lists host names and shows a check icon on the row whose name matches the secondary string
 * stored in AppPreferences, reusing rows through a view holder kept in each row's tag.
 */
package com.alrotra.collector.register;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import app.settings.store.AppPreferences;

import com.alrotra.collector.R;

import java.util.List;

public class HostSelectionAdapter extends BaseAdapter {

    private List<String>  hosts;
    private Context context;
    /**
     * Position of the marked host, set only in the constructor; indexOf gives -1 when the stored
     * string is not in the list, and then no row shows the icon.
     */
    private int selectedIndex;

    public HostSelectionAdapter(Context context, List<String> hosts) {
        this.hosts = hosts;
        this.context = context;
        selectedIndex = hosts.indexOf(AppPreferences.getInstance(context).getSecondaryString());
    }

    @Override
    public int getCount() {
        return hosts.size();
    }

    @Override
    public String getItem(int i) {
        return hosts.get(i);
    }

    @Override
    public long getItemId(int i) {
        return 0;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewgroup) {
        HostViewHolder holder;

        // A new row is inflated once and its child views cached in a holder, so reused rows skip
        // findViewById.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.host_selection_item, null);
            holder = new HostViewHolder();
            holder.hostName = (TextView) view.findViewById(R.id.tv_host_name);
            holder.selectedIcon = (ImageView) view.findViewById(R.id.host_selected);
            view.setTag(holder);
        } else {
            holder = (HostViewHolder) view.getTag();
        }

        holder.hostName.setText(getItem(i));

        // Both branches set visibility because a recycled row may still carry the icon state of
        // the row it showed before.
        if (selectedIndex == i) {
            holder.selectedIcon.setVisibility(View.VISIBLE);
        }
        else holder.selectedIcon.setVisibility(View.GONE);

        return view;
    }

    public class HostViewHolder {
        public TextView hostName;
        public ImageView selectedIcon;

    }
}
