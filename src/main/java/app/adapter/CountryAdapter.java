package app.adapter;

import android.content.Context;

/** Country spinner adapter; same rows as the popup list. */
public class CountryAdapter extends CountryListAdapter {

    public CountryAdapter(Context context) {
        super(context);
    }
}
