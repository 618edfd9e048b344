/*
 * Builds country rows from ListItem entries that are added after construction, since the
 * constructor passes no list. Each row reads label, a space, then tag, with the flag drawn left of
 * the text.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.TextView;

import app.model.ListItem;

/** Country popup rows: flag, label and dialling tag. */
public class CountryListAdapter extends ArrayAdapter<ListItem> {

    public CountryListAdapter(Context context) {
        super(context, android.R.layout.simple_list_item_1);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        TextView row = (TextView) super.getView(position, convertView, parent);
        ListItem item = getItem(position);
        row.setText(item.getLabel() + " " + item.getTag());
        // A resource id of 0 leaves the left side without a drawable.
        row.setCompoundDrawablesWithIntrinsicBounds(item.getResourceId(), 0, 0, 0);
        return row;
    }
}
