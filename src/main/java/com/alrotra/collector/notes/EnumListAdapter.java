/*
 * Shows a list of EnumList values in a spinner-style widget, using each item's description as the
 * row text. getView builds the closed row from note_select_item and keeps its CheckedTextView and
 * RelativeLayout in a holder stored as the view's tag. getDropDownView builds each open-list row
 * from document_set_item. getCount and getItem both read the list given to the constructor, and
 * setGrayOut changes a flag that getView reads on the next redraw.
 */
package com.alrotra.collector.notes;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alrotra.collector.R;

import io.swagger.client.model.EnumList;

import java.util.List;

public class EnumListAdapter extends ArrayAdapter<EnumList> {

    private Context context;
    private List<EnumList> items;
    /**
     * Starts false; while true, getView paints rows with the gray-out background and black text.
     */
    private boolean grayOut;

    public EnumListAdapter(Context context, List<EnumList> objects) {
        super(context, R.layout.spinner_drop_down, objects);
        this.context = context;
        this.items = objects;
    }

    public void setGrayOut(boolean grayOut) {
        this.grayOut = grayOut;
        // Makes the attached widget bind its rows again, so rows already on screen pick up the new
        // flag.
        notifyDataSetChanged();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A row is inflated only when none is offered for reuse; a reused row keeps its layout
            // and only its text is reset.
            convertView = LayoutInflater.from(context).inflate(R.layout.document_set_item, null);
        }
        TextView text = (TextView) convertView.findViewById(R.id.spinner_item_textview);
        text.setText(items.get(position).getDescription());
        return convertView;
    }

    @Override
    public EnumList getItem(int position) {
        return items.get(position);
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {

        EnumItemHolder holder;
        if (view == null) {
            view = LayoutInflater.from(context).inflate(R.layout.note_select_item, null);
            holder = new EnumItemHolder();
            holder.label = (CheckedTextView) view.findViewById(R.id.checkedTextview);
            holder.container = (RelativeLayout) view.findViewById(R.id.parentlayout);
            // The holder is stored as the tag so that a reused row skips the findViewById lookups.
            view.setTag(holder);
        } else {
            holder = (EnumItemHolder) view.getTag();
        }
        holder.label.setText(items.get(position).getDescription());
        // Colours are set only while the flag is true; the false branch leaves the row's colours
        // as they are.
        if (grayOut) {
            holder.container.setBackgroundColor(ContextCompat.getColor(context, R.color.gray_out_color));
            holder.label.setTextColor(ContextCompat.getColor(context, R.color.black));
        }
        return view;
    }

    private class EnumItemHolder {

        CheckedTextView label;
        RelativeLayout container;
    }
}
