/*
 * Shows each Collector as a checkable row and lets a tap flip its active flag in place, so changes
 * land on the Collector objects of the list passed in. notifyDataSetChanged then rebinds the rows
 * from those flags.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import java.util.List;

import io.swagger.client.model.Collector;

/** Collector rows; tapping a row toggles the collector's active flag. */
public class CollectorListAdapter extends ArrayAdapter<Collector> {

    public CollectorListAdapter(Context context, List<Collector> collectors) {
        super(context, android.R.layout.simple_list_item_multiple_choice, collectors);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CheckedTextView row = (CheckedTextView) super.getView(position, convertView, parent);
        final Collector collector = getItem(position);
        // collectors built by the share screen carry a name and surname, without the joined form
        row.setText(collector.getNameSurname() != null ? collector.getNameSurname() : collector.getName() + " " + collector.getSurname());
        // Only an explicit TRUE checks the row. A null flag shows as unchecked, and one tap on it
        // sets it to true.
        row.setChecked(Boolean.TRUE.equals(collector.getIsActive()));
        // The row's own click listener takes the tap, not the ListView's item click, and flips the
        // flag from the state currently shown.
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                collector.setIsActive(!row.isChecked());
                notifyDataSetChanged();
            }
        });
        return row;
    }
}
