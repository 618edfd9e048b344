/*
 * Shows and edits six settings for a mortgage application: one numeric frequency field and five
 * switches. In edit mode the settings are read from and written to the server for one application;
 * otherwise they are kept in the shared MortgageApplication object for an application still being
 * created. onCreate binds the views and builds the key list, then loads settings from the server
 * or from MortgageApplication; applySettings fills each widget by the position of its key. Saving
 * checks the frequency, copies the widget values back into the loaded settings by key, then
 * uploads them or stores them locally, and then navigates back.
 */
package com.alrotra.collector.createapplication;

import android.content.Intent;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.MenuItem;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.ApplicationApi;
import io.swagger.client.model.SettingDto;

import java.util.ArrayList;
import java.util.List;

import retrofit2.Call;

public class ApplicationSettingsActivity extends BaseActivity implements View.OnClickListener {

    private TextView frequencyDesc, beforeDueDateDesc, dueDateDesc, otherDocumentDesc, completedPercentageDesc, dailySummaryDesc;
    private Switch dueDateBeforeSwitch, dueDateSwitch, otherDocumentSwitch, completedPercentageSwitch, dailySummarySwitch;
    private EditText frequencyEdit;
    private Button saveButton, cancelButton;
    /**
     * Read from the intent only in edit mode, so it stays 0 for a new application; it is used for
     * the server calls and for the return navigation.
     */
    private int applicationId;
    private ScrollView parentScroll;
    private LinearLayout buttonLayout;
    /**
     * Ordered setting keys: position 0 is the frequency and positions 1 to 5 are the switches.
     * applySettings and saveSettings both depend on this order.
     */
    private List<String> keys;

    /**
     * Chooses server or local storage for both loading and saving, and the screen that
     * onBackPressed opens.
     */
    private boolean editMode;
    private MortgageApplication application;
    /**
     * The list last loaded from the server or from MortgageApplication. It is null until a load
     * finishes, and saveSettings changes its entries in place.
     */
    private List<SettingDto> settings;

    /**
     * Appends the six keys in a fixed order; reordering them requires matching changes to the
     * cases in applySettings and the keys.get indices in saveSettings.
     */
    public void populateKeys() {
        keys.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{t}"));
        keys.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{t|"));
        keys.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{ts"));
        keys.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{tr"));
        keys.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{u{"));
        keys.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{uz"));
    }

    /**
     * Uses the position of each setting's key in keys to pick its widget. A key that is not in the
     * list gives -1, matches no case and is skipped. A widget whose key is absent from settings
     * keeps its layout value.
     */
    public void applySettings() {
        for (SettingDto setting : settings) {
            int index = keys.indexOf(setting.getKey());
            switch (index) {
                case 0:
                    frequencyDesc.setText(setting.getDescription());
                    frequencyEdit.setText(setting.getValue());
                    // Moves the cursor to the end of the inserted text.
                    frequencyEdit.setSelection(frequencyEdit.length());
                    break;
                case 1:
                    beforeDueDateDesc.setText(setting.getDescription());
                    // The switch is on unless the value equals, ignoring case, the string that
                    // saveSettings writes for an unchecked switch. Any other value turns it on.
                    dueDateBeforeSwitch.setChecked(
                            !setting.getValue().equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tzz"))
                    );
                    break;
                case 2:
                    dueDateDesc.setText(setting.getDescription());
                    dueDateSwitch.setChecked(
                            !setting.getValue().equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tzz"))
                    );
                    break;
                case 3:
                    otherDocumentDesc.setText(setting.getDescription());
                    otherDocumentSwitch.setChecked(
                            !setting.getValue().equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tzz"))
                    );
                    break;
                case 4:
                    completedPercentageDesc.setText(setting.getDescription());
                    completedPercentageSwitch.setChecked(
                            !setting.getValue().equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tzz"))
                    );
                    break;
                case 5:
                    dailySummaryDesc.setText(setting.getDescription());
                    dailySummarySwitch.setChecked(
                            !setting.getValue().equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tzz"))
                    );
                    break;
            }
        }
        // The form is shown only now, because setupViews hid it until values are in place.
        parentScroll.setVisibility(View.VISIBLE);
        buttonLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Binds the toolbar, buttons, switches, descriptions and the frequency field, and hides the
     * form until settings are applied.
     */
    public void setupViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
        toolbarTitle.setText(getResources().getString(R.string.appication_action_settings).toUpperCase());
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_action_left);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        saveButton = (Button) findViewById(R.id.settings_save);
        cancelButton = (Button) findViewById(R.id.settings_cancel);
        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);

        dueDateBeforeSwitch = (Switch) findViewById(R.id.due_date_remainder_switch_before);
        dueDateSwitch = (Switch) findViewById(R.id.due_date_remainder);
        dailySummarySwitch = (Switch) findViewById(R.id.swi_daily_summary);
        frequencyEdit = (EditText) findViewById(R.id.edt_due_date_frequency);

        parentScroll = (ScrollView) findViewById(R.id.parent_scroll);
        buttonLayout = (LinearLayout) findViewById(R.id.botton_layout);

        frequencyDesc = (TextView) findViewById(R.id.notification_frequency_desc);
        beforeDueDateDesc = (TextView) findViewById(R.id.before_due_date_remainder_desc);
        dueDateDesc = (TextView) findViewById(R.id.due_date_reminder_desc);
        completedPercentageDesc = (TextView) findViewById(R.id.notify_completed_percentage_desc);
        otherDocumentDesc = (TextView) findViewById(R.id.show_other_document_switch_desc);
        dailySummaryDesc = (TextView) findViewById(R.id.daily_summary_desc);

        otherDocumentSwitch = (Switch) findViewById(R.id.show_other_document_switch);
        completedPercentageSwitch = (Switch) findViewById(R.id.notify_completed_percentage);

        // Keeps the form hidden while settings is still null, because saveSettings iterates it.
        parentScroll.setVisibility(View.GONE);
        buttonLayout.setVisibility(View.GONE);

        frequencyEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Removes the error that onClick set as soon as any text exists; the number is
                // checked again only on the next save.
                if (frequencyEdit.getText().length() >0) {
                    frequencyEdit.setError(null);
                }
            }
        });
    }

    /**
     * Requests the server defaults when online; otherwise it shows a no-network dialog and the
     * form stays hidden.
     */
    public void loadDefaultSettings() {
        if (NetworkUtils.isOnline(this)) {
            fetchSettings(true);
        } else {
            new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
        }
    }


    /**
     * Builds one SettingDto per key from the widgets; each switch becomes one of two fixed
     * strings. The loop below copies each built value into every entry of settings whose key
     * matches, ignoring case. Entries with other keys keep their values, and built values with no
     * matching entry are not added to settings.
     */
    public void saveSettings() {
        List<SettingDto> values = new ArrayList<>();

        SettingDto freqSetting = new SettingDto();
        freqSetting.setKey(keys.get(0));
        freqSetting.setValue(frequencyEdit.getText().toString());
        values.add(freqSetting);

        SettingDto beforeDue = new SettingDto();
        beforeDue.setKey(keys.get(1));
        beforeDue.setValue(
                dueDateBeforeSwitch.isChecked() ? ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{r{") : ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tzz")
        );
        values.add(beforeDue);

        SettingDto due = new SettingDto();
        due.setKey(keys.get(2));
        due.setValue(
                dueDateSwitch.isChecked() ? ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{r{") : ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tzz")
        );
        values.add(due);

        SettingDto otherDocuments = new SettingDto();
        otherDocuments.setKey(keys.get(3));
        otherDocuments.setValue(
                otherDocumentSwitch.isChecked() ? ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{r{") : ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tzz")
        );
        values.add(otherDocuments);

        SettingDto completedPercentage = new SettingDto();
        completedPercentage.setKey(keys.get(4));
        completedPercentage.setValue(
                completedPercentageSwitch.isChecked() ? ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{r{") : ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tzz")
        );
        values.add(completedPercentage);

        SettingDto dailySummaryCount = new SettingDto();
        dailySummaryCount.setKey(keys.get(5));
        dailySummaryCount.setValue(
                dailySummarySwitch.isChecked() ? ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{r{") : ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tzz")
        );
        values.add(dailySummaryCount);

        // Six built values against n loaded entries, so 6 × n comparisons.
        for (SettingDto setting : values) {
            for (SettingDto s: settings) {
                if (setting.getKey().equalsIgnoreCase(s.getKey())) {
                    // Updates the matching entry in place, so the list stored in
                    // MortgageApplication sees the change.
                    int index = settings.indexOf(s);
                    settings.get(index).setValue(setting.getValue());
                }
            }
        }

        // Only edit mode needs the network here; a new application keeps its settings locally.
        if (editMode) {
            if (NetworkUtils.isOnline(this)) {
                uploadSettings();
            } else {
                new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
            }
        } else {
            // Stores the merged list and the six built values, so a later visit to this screen
            // reuses getSettings instead of fetching the defaults again.
            application.setSettings(settings);
            application.setDefaultSettings(values);
            onBackPressed();
        }
    }



    /**
     * Sends the whole settings list for applicationId. Only a success callback is supplied here:
     * it clears loading, shows the success string and returns through onBackPressed.
     */
    public void uploadSettings() {
        setLoading(true);
        ApplicationApi service = AuthorizedApiClient
                .getInstance(activity, getAccessToken())
                .createService(ApplicationApi.class);

        Call<List<SettingDto>> callResponse = service.applicationEditSettings(
                applicationId, settings
        );
        callResponse.enqueue(
                new RetrofitNetworkResponseCallback<>(
                        activity,
                        new RetrofitNetworkResponseCallback.OnSuccessCallback<List<SettingDto>>() {
                            @Override
                            public void onSuccess(int code, List<SettingDto> meta) {
                                setLoading(false);
                                ApplicationSettingsActivity.this.showErrorMessage(
                                        ApplicationSettingsActivity.this.getString(R.string.successfully_updated)
                                );
                                ApplicationSettingsActivity.this.onBackPressed();
                            }
                        }
                )
        );
    }

    /**
     * isDefault selects the defaults endpoint or the per-application endpoint. On success the
     * result replaces both MortgageApplication's settings and the field, and then fills the form.
     */
    public void fetchSettings(boolean isDefault) {
        setLoading(true);
        ApplicationApi service = AuthorizedApiClient
                .getInstance(activity, getAccessToken())
                .createService(ApplicationApi.class);

        Call<List<SettingDto>> callResponse = isDefault
                ? service.applicationGetDefaultSettings()
                : service.applicationGetSettings(applicationId);

        callResponse.enqueue(
                new RetrofitNetworkResponseCallback<>(
                        activity,
                        new RetrofitNetworkResponseCallback.OnSuccessCallback<List<SettingDto>>() {
                            @Override
                            public void onSuccess(int code, List<SettingDto> meta) {
                                setLoading(false);
                                // In edit mode this also overwrites MortgageApplication's settings
                                // with this application's list.
                                application.setSettings(meta);
                                settings = meta;
                                applySettings();
                            }
                        }
                )
        );
    }

    /**
     * Save, cancel and the home arrow all arrive here. Edit mode reopens the application view with
     * its id; otherwise the summary page opens. finish() removes this screen from the back stack.
     */
    @Override
    public void onBackPressed() {
        Intent i;
        if (editMode) {
            i = new Intent(ApplicationSettingsActivity.this, ViewApplicationActivity.class);
            i.putExtra(AppUtils.viewApplicationIdKey, applicationId);
        } else {
            i = new Intent(ApplicationSettingsActivity.this, SummaryPageActivity.class);
        }
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finish();
    }

    /**
     * Accepts only non-negative integers that fit in an int. For example "7" passes, while "-1",
     * "1.5", "abc" and "99999999999" fail, the last three through NumberFormatException.
     */
    private boolean isValidFrequency(String text) {
        try {
            return Integer.parseInt(text) >= 0;
        } catch (NumberFormatException e) {
            return false;
        }
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.settings_save:
                // Requires non-empty text that isValidFrequency accepts before any setting is
                // saved.
                boolean ok = frequencyEdit.getText().toString() != null &&
                !frequencyEdit.getText().toString().isEmpty() &&
                isValidFrequency(frequencyEdit.getText().toString());
                if (ok) {
                    saveSettings();
                } else {
                    // The error stays until afterTextChanged sees non-empty text.
                    frequencyEdit.setError(getString(R.string.days_error));
                }
                break;
            case R.id.settings_cancel:
                onBackPressed();
                break;
        }
    }

    /**
     * setupViews must run first so that the fields exist, and keys must be filled before any load,
     * because the callbacks call applySettings, which indexes keys.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.application_settings);
        setupViews();
        application = (MortgageApplication) getApplicationContext();
        keys = new ArrayList<>();
        populateKeys();
        // A missing extra means new-application mode.
        editMode = getIntent().getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzt~"), false);
        if (editMode) {
            applicationId = getIntent().getIntExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxs"), 0);
        }

        if (editMode) {
            if (NetworkUtils.isOnline(this)) {
                fetchSettings(false);
            } else {
                new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
            }
        } else {
            // A new application reuses a non-empty cached list, so earlier edits survive; only a
            // null or empty cache triggers the defaults request.
            if (application.getSettings() == null || application.getSettings().isEmpty()) {
                loadDefaultSettings();
            } else {
                settings = application.getSettings();
                applySettings();
            }
        }
    }


    /**
     * The home arrow behaves like back; every item returns true.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home:
                onBackPressed();
        }
        return true;
    }

}
