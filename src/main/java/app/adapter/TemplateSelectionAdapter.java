/*
 * Shows EnabledTemplate names as checkable rows and keeps the choice in selectedIds, keyed and
 * valued by template id, so a choice survives filtering. The adapter displays a copy of items,
 * which lets filter clear the display and refill it from the untouched full list.
 */
package app.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.CheckedTextView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import app.model.EnabledTemplate;
import io.swagger.client.model.DocumentDto;

/** Checkable template rows; the selection maps template id to template id. */
public class TemplateSelectionAdapter extends ArrayAdapter<EnabledTemplate> {

    private final List<EnabledTemplate> items;
    private final HashMap<Integer, Integer> selectedIds;

    public TemplateSelectionAdapter(Context context, List<EnabledTemplate> items, HashMap<Integer, Integer> selectedIds, HashMap<Integer, DocumentDto> documents) {
        super(context, android.R.layout.simple_list_item_multiple_choice, new ArrayList<>(items));
        this.items = items;
        this.selectedIds = selectedIds;
    }

    public List<EnabledTemplate> getItems() {
        return items;
    }

    public HashMap<Integer, Integer> getSelectedIds() {
        return selectedIds;
    }

    /**
     * Each non-null name is lower-cased and tested for containing query as given; for example
     * "Payslip" matches "pay". An empty query brings back every item with a non-null name.
     */
    public void filter(String query) {
        clear();
        for (EnabledTemplate t : items) {
            if (t.getName() != null && t.getName().toLowerCase().contains(query)) {
                add(t);
            }
        }
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final CheckedTextView row = (CheckedTextView) super.getView(position, convertView, parent);
        final Integer id = getItem(position).getId();
        row.setText(getItem(position).getName());
        row.setChecked(selectedIds.containsKey(id));
        row.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // remove returns null when the id was not selected, so one tap adds it and the
                // next tap removes it.
                if (selectedIds.remove(id) == null) {
                    selectedIds.put(id, id);
                }
                notifyDataSetChanged();
            }
        });
        return row;
    }
}
