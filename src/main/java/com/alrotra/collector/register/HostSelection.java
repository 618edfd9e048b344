package com.alrotra.collector.register;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.login.AddHostConfigDialog;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.telnenor.security.StringDecoder;

import app.settings.store.AppPreferences;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/*
 * Lets the user pick one of the known hosts or add a new one from a dialog.
 */

public class HostSelection extends BaseActivity implements AddHostConfigDialog.OnHostAddListener {

    private HostSelectionAdapter hostAdapter;
    private ListView listView;

    /**
     * The two built-in hosts always come first, followed by the stored host names. Because the
     * stored names come from a HashMap, their order is not fixed.
     */
    public List<String> getHostOptions() {

        List<String> hostOptions = new ArrayList<>();
        //the two built-in hosts come first
        hostOptions.add(StringDecoder.decode("}{st{"));
        hostOptions.add(StringDecoder.decode("}yrt{"));
        //then the rest of the hosts that have been stored before
        //read them from shared prefs
        HashMap<String, String> prevValues = AppPreferences.getInstance(this).getStringMap();
        // A null or empty stored map leaves only the two built-in hosts.
        if (prevValues != null && prevValues.size() > 0) {
            for (Map.Entry<String, String> elem : prevValues.entrySet()) {
                hostOptions.add(elem.getKey());
            }
        }
        return hostOptions;
    }

    public void setupToolbar() {
        //find the toolbar, set it to be the action bar
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView title = (TextView) toolbar.findViewById(R.id.toolbar_title);
        title.setText(StringDecoder.decode("}yrtz"));
        setSupportActionBar(toolbar);
        ActionBar ab = getSupportActionBar();
        ab.setHomeAsUpIndicator(R.mipmap.ic_action_left);
        ab.setDisplayHomeAsUpEnabled(true);
        ab.setDisplayShowTitleEnabled(false);
        this.listView = (ListView) findViewById(R.id.listview);

        FloatingActionButton addConfig = (FloatingActionButton) findViewById(R.id.fab_add_config);
        addConfig.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                //handle creating a new configuration for the user
                AddHostConfigDialog addDialog = new AddHostConfigDialog();
                // The dialog cannot be closed with back or an outside touch, so it ends only
                // through its own buttons.
                addDialog.setCancelable(false);
                addDialog.setListener(HostSelection.this);
                //show the dialog
                addDialog.show(getSupportFragmentManager(), StringDecoder.decode("}yrzs"));
            }
        });

        //populate the list and set the main elements
        populateHostList();
    }

    /*
     * populate the list view on the screen with the values in the list of host options
     */
    public void populateHostList() {
        // Builds a fresh adapter each time, so the list reflects the current stored hosts.
        this.hostAdapter = new HostSelectionAdapter(this, getHostOptions());
        this.listView.setAdapter(hostAdapter);
        //make sure to let the user click on the item to choose it
        this.listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                //get the item selected based on its position
                String itemSelected = hostAdapter.getItem(position);
                //hosts saved by the user, keyed by name
                HashMap<String, String> hostUrls = AppPreferences.getInstance(HostSelection.this).getStringMap();

                //now save the selected preference in shared_prefs
                if (itemSelected.equalsIgnoreCase(StringDecoder.decode("}yrt{"))) {
                    AppPreferences.getInstance(HostSelection.this).setSecondaryStringValue(StringDecoder.decode("}yrt{"));
                    AppPreferences.getInstance(HostSelection.this).setOtherStringValue(StringDecoder.decode("~sqz"));
                }
                //built-in or unknown host, fall back to fixed values
                else if (itemSelected.equalsIgnoreCase(StringDecoder.decode("}{st{")) || hostUrls == null ||
                        hostUrls.size() <= 0 || !hostUrls.containsKey(itemSelected)) {
                    AppPreferences.getInstance(HostSelection.this).setSecondaryStringValue(StringDecoder.decode("}{st{"));
                    AppPreferences.getInstance(HostSelection.this).setOtherStringValue(StringDecoder.decode("}yrty"));
                }
                //regular new host added by the user, just set those values on the app
                else {
                    //set the preference in shared prefs, and set the secondary url value to the saved one
                    AppPreferences.getInstance(HostSelection.this).setSecondaryStringValue(itemSelected);
                    // Reached only when the map holds the selected name, so this value comes from
                    // the map.
                    AppPreferences.getInstance(HostSelection.this).setOtherStringValue(hostUrls.get(itemSelected));
                }
                //populate the view again just in case something has changed
                populateHostList();
            }
        });
    }

    /**
     * The new host becomes the current one before it is stored. Adding a name that already exists
     * replaces its stored address.
     */
    @Override
    public void onHostAdded(String configName, String configUrl) {
        //make the new host the selected one
        AppPreferences.getInstance(HostSelection.this).setSecondaryStringValue(configName);
        AppPreferences.getInstance(HostSelection.this).setOtherStringValue(configUrl);
        //read the current map, if not already there, add this new host
        HashMap<String, String> prevValues = AppPreferences.getInstance(HostSelection.this).getStringMap();
        //create it, it does not already exist
        if (prevValues == null) {
            // A null map means no host has been stored yet, so the first one starts a new map.
            prevValues = new HashMap<>();
        }
        prevValues.put(configName, configUrl);
        //set the string map again to add the new host
        AppPreferences.getInstance(HostSelection.this).saveStringMap(prevValues);
        //reload the list of hosts in case anything has changed
        populateHostList();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        //just finish the current activity
        finish();
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.host_selection);
        this.setupToolbar();
    }
}
