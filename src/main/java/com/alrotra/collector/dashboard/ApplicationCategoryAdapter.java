/*
 * Supplies ApplicationCategoryDto items to a Spinner, showing each category's name. getView builds
 * the closed spinner's view from a dashboard layout with white text and keeps its TextView in a
 * ViewHolder tag. getDropDownView builds the popup rows from a separate layout. Both, along with
 * getCount and getItem, index the same list kept in this adapter.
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

import io.swagger.client.model.ApplicationCategoryDto;

import java.util.List;

public class ApplicationCategoryAdapter extends ArrayAdapter<ApplicationCategoryDto> {
    private Context context;
    private List<ApplicationCategoryDto> categories;


    /**
     * The layout passed to super is not used for drawing, since getView and getDropDownView both
     * inflate their own layouts.
     */
    public ApplicationCategoryAdapter(Context context, List<ApplicationCategoryDto> categories) {
        super(context, R.layout.spinner_drop_down, categories);
        this.context = context;
        this.categories = categories;
    }

    @Override
    public int getCount() {
        return categories.size();
    }

    @Override
    public View getDropDownView(int position, View convertView,
                                ViewGroup parent) {
        // A row is inflated only when there is none to reuse. Because no holder is kept here, the
        // text view is looked up with findViewById on every call, recycled or not.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.document_set_item, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.spinner_item_textview);
        textView.setText(categories.get(position).getName());
        return convertView;
    }

    @Override
    public ApplicationCategoryDto getItem(int position) {
        return categories.get(position);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        // The holder is stored as the view's tag on first inflation, so a recycled view skips
        // findViewById. Inflating with a null parent means the layout root's own layout parameters
        // are not applied.
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.spinner_dropdown_item_dashboard, null);
            viewHolder = new ViewHolder();
            viewHolder.checkedText = (TextView) convertView.findViewById(R.id.checkedTextview);

            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }

        viewHolder.checkedText.setText(categories.get(position).getName());
        viewHolder.checkedText.setTextColor(ContextCompat.getColor(context, R.color.white));

        return convertView;
    }

    /**
     * Caches the single text view found once per inflated view.
     */
    private class ViewHolder {
        TextView checkedText;
    }
}
