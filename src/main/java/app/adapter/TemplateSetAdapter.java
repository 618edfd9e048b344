/*
 * Holds the given string list with the platform spinner layouts: the simple item for the closed
 * spinner and the dropdown item for its open list.
 */
package app.adapter;

import android.content.Context;
import android.widget.ArrayAdapter;

import java.util.ArrayList;

/** Spinner adapter over plain names. */
public class TemplateSetAdapter extends ArrayAdapter<String> {

    public TemplateSetAdapter(Context context, ArrayList<String> items) {
        super(context, android.R.layout.simple_spinner_item, items);
        setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item);
    }
}
