/*
 * Supplies ApplicationStatusDto items to a Spinner, showing each status name. getView builds the
 * closed spinner's view from a dashboard layout with white text and caches its TextView in a
 * ViewHolder tag. getDropDownView builds the popup rows from another layout. Both, along with
 * getCount and getItem, read the list kept here.
 */
package com.alrotra.collector.dashboard;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alrotra.collector.R;

import io.swagger.client.model.ApplicationStatusDto;

import java.util.List;

public class ApplicationStatusAdapter extends ArrayAdapter<ApplicationStatusDto> {
    private Context context;
    private List<ApplicationStatusDto> statuses;


    /**
     * The layout passed to super is not used for drawing, because both view methods are overridden
     * and inflate their own layouts.
     */
    public ApplicationStatusAdapter(Context context, List<ApplicationStatusDto> statuses) {
        super(context, R.layout.spinner_drop_down, statuses);
        this.context = context;
        this.statuses = statuses;
    }

    @Override
    public int getCount() {
        return statuses.size();
    }


    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        // A row is inflated only when none is offered for reuse. The text view is found again with
        // findViewById on every call, since no holder is kept here.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.document_set_item, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.spinner_item_textview);
        textView.setText(statuses.get(position).getName());
        return convertView;
    }

    @Override
    public ApplicationStatusDto getItem(int position) {
        return statuses.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The holder is attached as the tag on first inflation, so later recycled views skip the
        // lookup. The null parent means the root's layout parameters are ignored.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.spinner_dropdown_item_dashboard, null);
            viewHolder = new ViewHolder();
            viewHolder.checkedText = (TextView) convertView.findViewById(R.id.checkedTextview);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.checkedText.setText(statuses.get(position).getName());
        viewHolder.checkedText.setTextColor(ContextCompat.getColor(context, R.color.white));

        // With one status or none, every compound drawable is removed from the text view. With two
        // or more, the view keeps whatever drawables it already has.
        if (getCount() <= 1) {
            viewHolder.checkedText.setCompoundDrawables(null, null, null, null);
        }

        return convertView;
    }

    /**
     * Caches the one text view found per inflated view.
     */
    private class ViewHolder {
        TextView checkedText;
    }
}
