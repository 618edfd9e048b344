/*
 * Adapts a list of application transitions for a Spinner, showing each transition's name both in
 * the closed spinner and in its drop-down rows. getCount and getItem read the list passed to the
 * constructor directly, so positions always index that same list. The closed view reuses rows
 * through a ViewHolder kept in the view tag, while drop-down rows are inflated only when no
 * recycled row is supplied.
 */
package com.alrotra.collector.updatestatus;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;
import android.widget.TextView;

import com.alrotra.collector.R;

import io.swagger.client.model.ApplicationTransitionDto;

import java.util.List;

public class TransitionAdapter extends ArrayAdapter<ApplicationTransitionDto> {
    private Context context;
    private List<ApplicationTransitionDto> transitions;

    public TransitionAdapter(Context context, List<ApplicationTransitionDto> transitions) {
        // The layout given to super is only ArrayAdapter's default; both view overrides below
        // inflate their own layouts instead.
        super(context, R.layout.spinner_drop_down, transitions);
        this.context = context;
        this.transitions = transitions;
    }

    @Override
    public int getCount() {
        return transitions.size();
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            // A recycled convertView is reused as is, so it must already contain
            // spinner_item_textview.
            convertView = LayoutInflater.from(context).inflate(R.layout.document_set_item, null);
        }
        TextView textView = (TextView) convertView.findViewById(R.id.spinner_item_textview);
        textView.setText(transitions.get(position).getName());

        return convertView;
    }

    @Override
    public ApplicationTransitionDto getItem(int position) {
        return transitions.get(position);
    }

    /**
     * Caches the CheckedTextView lookup so recycled rows skip findViewById on every bind.
     */
    private class ViewHolder {
        CheckedTextView checkedTextView;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        if (convertView == null) {
            convertView = LayoutInflater.from(context).inflate(R.layout.note_select_item, null);
            holder = new ViewHolder();
            holder.checkedTextView = (CheckedTextView) convertView.findViewById(R.id.checkedTextview);
            convertView.setTag(holder);
        } else {
            // The tag is only set in the branch above, so this cast expects recycled views to come
            // from this same getView.
            holder = (ViewHolder) convertView.getTag();
        }

        holder.checkedTextView.setText(transitions.get(position).getName());
        return convertView;
    }
}
