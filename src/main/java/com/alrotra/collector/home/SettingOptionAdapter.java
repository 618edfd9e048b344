/*
 * Spinner adapter over a list of strings. The closed view shows the chosen option in a checked
 * text view, with a fixed description label and an optional down arrow; the drop-down shows plain
 * text rows. getPosition and setPosition hold an extra integer that callers set as a tag.
 */
package com.alrotra.collector.home;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.alrotra.collector.R;

import java.util.List;

public class SettingOptionAdapter extends ArrayAdapter<String> {

    private Context context;
    private List<String> options;
    private boolean showArrow;
    /**
     * Not an item position. SettingActivity stores the format kind here (0 to 2) or -1 for the
     * timer; it is 0 until set.
     */
    private int position;
    private String description;

    public SettingOptionAdapter(Context context, List<String> options, String description, boolean showArrow) {
        // The same list goes to ArrayAdapter, but getCount, getItem and both views read options
        // directly.
        super(context, R.layout.spinner_drop_down, options);
        this.context = context;
        this.options = options;
        this.description = description;
        this.showArrow = showArrow;
    }

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }

    @Override
    public int getCount() {
        return options.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Recycled rows are reused, and only the text is reset.
        if(convertView == null){
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.document_set_item, null);
        }
        TextView textView = (TextView)convertView.findViewById(R.id.spinner_item_textview);
        textView.setText(options.get(position));
        return convertView;
    }

    @Override
    public String getItem(int i) {
        return options.get(i);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        // The holder stored in the view's tag avoids repeated findViewById calls when a view is
        // recycled.
        if(convertView == null){
            LayoutInflater inflater = LayoutInflater.from(context);
            convertView = inflater.inflate(R.layout.timer_select_item, null);
            holder = new ViewHolder();
            holder.checkedText = (CheckedTextView)convertView.findViewById(R.id.checkedTextview);
            holder.label = (TextView)convertView.findViewById(R.id.label_name);
            convertView.setTag(holder);
        }else holder = (ViewHolder)convertView.getTag();

        // The drawable is set in both branches, so a reused view always matches this adapter's
        // showArrow flag.
        if(showArrow)
            holder.checkedText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    ContextCompat.getDrawable(context,
                    R.drawable.ic_icon_down_arrow), null);
        else
            holder.checkedText.setCompoundDrawablesWithIntrinsicBounds(null, null,
                    null, null);
        holder.checkedText.setTextColor(ContextCompat.getColor(context, R.color.toolbar_color));
        holder.checkedText.setText(options.get(position));
        // Every closed view shows the same description under the option text.
        holder.label.setText(description);
        return convertView;
    }

    private class ViewHolder{
        CheckedTextView checkedText;
        TextView label;
    }
}
