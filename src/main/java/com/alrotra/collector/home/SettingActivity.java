/*
 * Settings screen that loads the collector's settings from the server and rebuilds them as
 * editable controls: an auto-logoff spinner, a fingerprint section, one switch per plain setting
 * and one spinner per format setting. Saving sends every setting back. Switch values are found
 * through the Switch tagged with the setting key, and format values by mapping the chosen
 * description to its enum id. When the fingerprint switch is on, a password dialog runs first, and
 * the password is checked on the server only after the settings are saved. onSaveFinished then
 * stores the idle timeout, updates the session timer and the fingerprint flag, and returns to the
 * dashboard. The format spinner listeners and submitSettings share state through the
 * dateFormatValue, timeZoneValue and prefixValue fields.
 */
package com.alrotra.collector.home;

import android.app.Dialog;
import android.app.KeyguardManager;
import android.content.Intent;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.alrotra.collector.R;
import com.alrotra.collector.dashboard.DashboardActivity;
import com.alrotra.collector.login.PasswordDialog;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.fingerprint.FingerprintAuthHandler;
import app.fingerprint.SystemServiceProvider;
import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.AccountApi;
import io.swagger.client.api.CollectorApi;
import io.swagger.client.model.CheckPassword;
import io.swagger.client.model.DateFormatEnumList;
import io.swagger.client.model.PrefixEnumList;
import io.swagger.client.model.Setting;
import io.swagger.client.model.SettingDto;
import io.swagger.client.model.TimeZoneEnumList;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Set;
import java.util.TreeSet;

public class SettingActivity extends BaseActivity implements View.OnClickListener,
        FingerprintAuthHandler.AuthListener, PasswordDialog.PasswordDialogListener {
    private LinearLayout settingsContainer;
    private Button saveButton;
    private Button cancelButton;
    private Switch fingerprintSwitch;
    private Switch borderDetectSwitch;
    private LinearLayout fingerprintLayout;
    private Spinner timerSpinner;
    private LinearLayout formatContainer;
    private SettingOptionAdapter timerAdapter;
    /**
     * Description last picked in the date-format spinner, written by its listener and matched
     * against getDateFormats descriptions in submitSettings; it stays null until that listener
     * runs, and then no id is sent.
     */
    private String dateFormatValue;
    private String timeZoneValue;
    private String prefixValue;
    private TextView touchIdLabel;
    /**
     * Server settings list set in the loadSettings callback; it drives the switch and spinner rows
     * and the save request, and submitSettings treats null as an empty list.
     */
    private List<SettingDto> settingDtos;
    private LinearLayout parentLayout;
    /**
     * Set by onPasswordSaved and cleared by onCancel; submitSettings calls verifyPassword only
     * when it is non-null.
     */
    private String password;
    /**
     * Spinner labels in display order; onSaveFinished reads the label at the spinner's selected
     * position and looks it up in timerValues to get minutes.
     */
    private List<String> timerLabels;
    private HashMap<String, Integer> timerValues;
    private TextView formatLabel;
    private SystemServiceProvider fingerprintHelper;
    /**
     * True only when, on API 23 or later, the keyguard is secure and a fingerprint is available at
     * load time; onSaveFinished stores the encrypted password only while this is true.
     */
    private boolean touchIdEnabled;
    /**
     * These fingerprint helpers are assigned only in the loadSettings callback on API 23 or later.
     */
    private KeyguardManager keyguardManager2;
    private FingerprintManager fingerprintManager2;
    private FingerprintAuthHandler fingerprintAuth;
    private boolean fingerprintEnabledFlag;


    /**
     * Adds one spinner row for each setting whose key is in getFormatKeys. The key's index there
     * picks the list: 0 date formats, 1 time zones, 2 prefixes. The spinner shows each entry's
     * description and preselects the entry whose id, as text, equals the setting value ignoring
     * case.
     */
    public void addFormatSpinners(){
        for (final SettingDto dto : settingDtos){
            if(getFormatKeys().contains(dto.getKey())){
                View v = LayoutInflater.from(this).inflate(R.layout.format_settings_layout, null);
                final Spinner spinner = (Spinner) v.findViewById(R.id.spinner_format);
                List<String> labels = new ArrayList<>();
                int index = getFormatKeys().indexOf(dto.getKey());
                // Stays -1 when no id matches, and the spinner keeps its default first item.
                // Example: value "3" against ids 1, 2, 3 gives selected 2.
                int selected = -1;
                if(index == 0){
                    List<DateFormatEnumList> formats = getDateFormats();
                    for(DateFormatEnumList format : formats){
                        labels.add(format.getDescription());
                        if(dto.getValue().equalsIgnoreCase(String.valueOf(format.getId())))
                            selected = formats.indexOf(format);
                    }
                }else if(index == 1){
                    List<TimeZoneEnumList> formats = getTimeZones();
                    for(TimeZoneEnumList format : formats){
                        labels.add(format.getDescription());
                        if(dto.getValue().equalsIgnoreCase(String.valueOf(format.getId())))
                            selected = formats.indexOf(format);
                    }
                }else if(index == 2){
                    List<PrefixEnumList> formats = getPrefixes();
                    for(PrefixEnumList format : formats){
                        labels.add(format.getDescription());
                        if(dto.getValue().equalsIgnoreCase(String.valueOf(format.getId())))
                            selected = formats.indexOf(format);
                    }
                }

               SettingOptionAdapter adapter = new SettingOptionAdapter(this, labels, dto.getDescription(), false);
                // The adapter's position slot records the format kind (0, 1 or 2), so the listener
                // knows which field to write; it gets the adapter back through the spinner tag.
                adapter.setPosition(index);
                spinner.setTag(adapter);
                spinner.setAdapter(adapter);
                if(selected >= 0)
                    spinner.setSelection(selected);
                spinner.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
                    @Override
                    public void onItemSelected(AdapterView<?> adapterView, View view, int i, long l) {
                        SettingOptionAdapter adapter = (SettingOptionAdapter)spinner.getTag();
                        if(adapter.getPosition() == 0){
                            dateFormatValue = adapter.getItem(i);
                        }else if(adapter.getPosition() == 1){
                            timeZoneValue = adapter.getItem(i);
                        } else if(adapter.getPosition() == 2){
                            prefixValue = adapter.getItem(i);
                        }

                    }

                    @Override
                    public void onNothingSelected(AdapterView<?> adapterView) {

                    }
                });
                // Once any format row is added the label is visible. For non-format keys it
                // follows the container's child count, so it ends hidden only if no format row was
                // ever added.
                formatLabel.setVisibility(View.VISIBLE);
                formatContainer.addView(v);
            }else {
                formatLabel.setVisibility(formatContainer.getChildCount() > 0 ? View.VISIBLE : View.GONE);
            }


        }

    }
    /**
     * Builds the auto-logoff choices, three labels mapped to 15, 5 and 2 minutes, and selects the
     * label built from the stored idle timeout. The stored value is in milliseconds and becomes
     * whole minutes; for example 300000 / 1000 / 60 = 5, which is placed between two fixed strings
     * to form the label. It runs from setupViews and again after settings load, replacing the map,
     * list and adapter each time.
     */
    public void setupTimerSpinner(){

        timerValues = new HashMap<>();
        int idle = (int)AppUtils.getIdleTimeout(this);
        idle = idle/1000/60;
        String currentTimeout = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{{y") + (idle) + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{{x");
        timerValues.put(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{{\u007f"), 0x0f);
        timerValues.put(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{{~"), 0x05);
        timerValues.put(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{{}"), 2);
        Set<String> keys = new TreeSet<>();
        keys.addAll(timerValues.keySet());
        timerLabels = new ArrayList<>();
        // This order sets the spinner order: the label mapped to 2 minutes first, then 5, then 15.
        timerLabels.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{{}"));
        timerLabels.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{{~"));
        timerLabels.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{{\u007f"));
        timerAdapter = new SettingOptionAdapter(this, timerLabels, getString(R.string.auto_logoff), true);
        // -1 marks this adapter as outside the 0 to 2 range that the format spinners use.
        timerAdapter.setPosition(-1);
        timerSpinner.setAdapter(timerAdapter);
        int selectPos = timerLabels.indexOf(currentTimeout);
        timerSpinner.setSelection(selectPos);

    }

    /**
     * Sends the password from the dialog to the account password check; the returned Boolean
     * becomes checkFlag in onSaveFinished, which decides whether fingerprint login is kept on.
     */
    public void verifyPassword(){
        CheckPassword postData = new CheckPassword();
        postData.setPassword(password);
        RetrofitNetworkResponseCallback<Boolean> callback = new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
            @Override
            public void onSuccess(int statusCode, Boolean responseData) {
                onSaveFinished(responseData);
            }
        });
        AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(AccountApi.class)
                .accountCheckPassword(postData).enqueue(callback);
    }

    /**
     * Adds a switch row for each setting except two keys matched ignoring case and the format
     * keys, which are matched case-sensitively through contains. A switch is checked when the
     * value equals either of two strings ignoring case. Its tag is the setting key, which
     * submitSettings uses to read it back. Format spinners are added afterwards.
     */
    public void addSettingSwitches(){
        for (SettingDto dto : settingDtos){
            // No switch is tagged with these keys here, so submitSettings sends them with only
            // their key.
            if(dto.getKey().equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{{|")) ||
                    dto.getKey().equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{{s")))
                continue;
            if (!getFormatKeys().contains(dto.getKey())) {
                View v = LayoutInflater.from(this).inflate(R.layout.settings_items, null);
                Switch sb = (Switch) v.findViewById(R.id.settings_switch);
                TextView title = (TextView) v.findViewById(R.id.settings_title);
                title.setText(dto.getDescription());
                sb.setChecked(dto.getValue().equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{r{")) ||
                        dto.getValue().equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("z}r}")));
                sb.setTag(dto.getKey());
                settingsContainer.addView(v);
            }
        }

        addFormatSpinners();
    }

    /**
     * Returns a new list on each call. The index of a key in it (0 date format, 1 time zone, 2
     * prefix) selects the enum list in both addFormatSpinners and submitSettings, so this order
     * must match those branches.
     */
    public List<String> getFormatKeys(){
        List<String> keys = new ArrayList<>();
        keys.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{{r"));
        keys.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{t{"));
        keys.add(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{tz"));
        return keys;
    }

    /**
     * Shows progress and fetches the settings. The success callback fills all controls, so the
     * views from setupViews must already exist.
     */
    public void loadSettings(){
        setLoading(true);
        setProgressMessage(getString(R.string.app_loading));
        RetrofitNetworkResponseCallback<List<SettingDto> > callback = new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<List<SettingDto>>() {
            @Override
            public void onSuccess(int statusCode, List<SettingDto> responseData) {
                setLoading(false);
                settingDtos = responseData;
                // Reads the locally stored flag through isFingerprintEnabled; submitSettings
                // writes this switch back with setFingerprintEnabled.
                borderDetectSwitch.setChecked(isFingerprintEnabled());
                parentLayout.setVisibility(View.VISIBLE);
                setupTimerSpinner();
                // Below API 23 the fingerprint helpers stay null, and the section stays hidden as
                // setupViews left it.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    fingerprintHelper =
                            new SystemServiceProvider(SettingActivity.this);
                    keyguardManager2 = fingerprintHelper.getKeyguardManager(SettingActivity.this);
                    fingerprintManager2 = fingerprintHelper.getFingerprintManager(SettingActivity.this);
                    fingerprintAuth =
                            new FingerprintAuthHandler(SettingActivity.this, fingerprintManager2, SettingActivity.this);
                    // Both a secure keyguard and an available fingerprint are required to show the
                    // section; its switch then reflects the stored AppUtils.isFlagOne value.
                    if (keyguardManager2.isKeyguardSecure() && fingerprintAuth.isFingerprintAvailable()){
                        fingerprintLayout.setVisibility(View.VISIBLE);
                        fingerprintEnabledFlag = AppUtils.isFlagOne(SettingActivity.this);
                        fingerprintSwitch.setChecked(fingerprintEnabledFlag);
                        touchIdLabel.setVisibility(View.VISIBLE);
                        touchIdEnabled = true;

                    }else {
                        fingerprintLayout.setVisibility(View.GONE);
                        fingerprintSwitch.setChecked(false);
                        touchIdLabel.setVisibility(View.GONE);
                        touchIdEnabled = false;
                    }
                }
                // A null response leaves the content with no setting rows, though the timer
                // spinner is still shown.
                if(settingDtos != null) {
                    addSettingSwitches();
                }

            }
        });
        AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(CollectorApi.class)
                .collectorGetCollectorSettings().enqueue(callback);
    }

    /**
     * Finds and wires the screen's views and hides the content, the fingerprint section and its
     * label until loadSettings shows them.
     */
    public void setupViews(){
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView titleTextView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        titleTextView.setText(getResources().getString(R.string.action_settings).toUpperCase());
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_action_left);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);

        saveButton = (Button)findViewById(R.id.settings_save);
        cancelButton = (Button)findViewById(R.id.settings_cancel);
        saveButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        settingsContainer = (LinearLayout)findViewById(R.id.content_layout);
        formatContainer = (LinearLayout)findViewById(R.id.format_content_layout);
        formatLabel = (TextView) findViewById(R.id.format_label);
        touchIdLabel = (TextView) findViewById(R.id.touchid_label);
        parentLayout = (LinearLayout)findViewById(R.id.parentLayout);
        fingerprintLayout = (LinearLayout)findViewById(R.id.fingerprint_layout);
        fingerprintLayout.setVisibility(View.GONE);
        fingerprintSwitch = (Switch)findViewById(R.id.enablefinger_print);
        parentLayout.setVisibility(View.GONE);
        LinearLayout timerSpinnerLayout = (LinearLayout)findViewById(R.id.auto_logoff);
        touchIdLabel.setVisibility(View.GONE);
        timerSpinner = (Spinner)findViewById(R.id.spinner_timers);

        // Fills the timer spinner before the server responds; loadSettings builds it again.
        setupTimerSpinner();
        // A tap that turns the fingerprint switch on is undone with a toast when the keyguard is
        // not secure or no fingerprint is available. It relies on keyguardManager2 and
        // fingerprintAuth from loadSettings.
        fingerprintSwitch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!keyguardManager2.isKeyguardSecure()) {
                    Toast.makeText(SettingActivity.this,
                            ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{{z"),
                            Toast.LENGTH_LONG).show();
                    fingerprintSwitch.setChecked(false);
                    return;
                }
                if (!fingerprintAuth.isFingerprintAvailable()) {
                    Toast.makeText(SettingActivity.this,
                            ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz~y"),
                            Toast.LENGTH_LONG).show();
                    fingerprintSwitch.setChecked(false);

                }
            }
        });
        borderDetectSwitch = (Switch)findViewById(R.id.enable_border_detect);
    }

    /**
     * These listener callbacks do nothing here; this screen uses the handler only for its
     * isFingerprintAvailable check.
     */
    @Override
    public void onFingerprintError(int errorCode, CharSequence message) {

    }

    @Override
    public void onFingerprintSucceeded(FingerprintManager.CryptoObject cryptoObject) {

    }

    /**
     * The dialog's password is kept for verifyPassword. The settings are sent first, and the
     * password is checked only after that request succeeds.
     */
    @Override
    public void onPasswordSaved(String password, Dialog dialog) {
        this.password = password;
        dialog.dismiss();
        if(!NetworkUtils.isOnline(this))
            new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
        else
            submitSettings();
    }

    /**
     * With the fingerprint switch on, the save waits for the password dialog, which cannot be
     * dismissed by cancelling; otherwise it submits at once when online.
     */
    public void onSaveClicked(){
        if(fingerprintSwitch.isChecked()){
            PasswordDialog dialog = new PasswordDialog();
            dialog.setCancelable(false);
            dialog.setListener(this);
            dialog.show(getSupportFragmentManager(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f{q~"));
        }else
        {
            if(!NetworkUtils.isOnline(this))
                new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
            else
                submitSettings();
        }


    }

    @Override
    public void onCancel(Dialog dialog) {
        // Clearing the password stops a later save from verifying a stale one.
        this.password = null;
        dialog.dismiss();
    }

    /**
     * Builds one Setting per loaded setting and sends the list.
     */
    public void submitSettings(){
        setLoading(true);
        setProgressMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{ty"));
        List<Setting> settings = new ArrayList<>();
        for(SettingDto dto : settingDtos != null ? settingDtos : new ArrayList<SettingDto>()){
            Setting setting = new Setting();
            setting.setKey(dto.getKey());
            // The search starts from the root view, so any Switch in the window tagged with the
            // key is found. Its value is sent as "1" when checked and "0" otherwise.
            Switch sb = (Switch) settingsContainer.getRootView().findViewWithTag(dto.getKey());
            if(sb != null){
                setting.setValue(String.valueOf((sb.isChecked() ? 1 : 0)));
            }else if(getFormatKeys().contains(dto.getKey())){
                int index = getFormatKeys().indexOf(dto.getKey());
                if(index == 0){
                    for(DateFormatEnumList dateFormatEnumList : getDateFormats()){
                        if(dateFormatEnumList.getDescription().equalsIgnoreCase(dateFormatValue)){
                            setting.setValue(String.valueOf(dateFormatEnumList.getId()));
                            break;
                        }
                    }
                }else if(index == 1){
                    for(TimeZoneEnumList zoneEnumList : getTimeZones()){
                        if(zoneEnumList.getDescription().equalsIgnoreCase(timeZoneValue)){
                            setting.setValue(String.valueOf(zoneEnumList.getId()));
                            break;
                        }
                    }
                }else if(index == 2){
                    for(PrefixEnumList prefixEnumList : getPrefixes()){
                        if(prefixEnumList.getDescription().equalsIgnoreCase(prefixValue)){
                            setting.setValue(String.valueOf(prefixEnumList.getId()));
                            break;
                        }
                    }
                }
            }
            settings.add(setting);
        }
        // The local flag is stored before the request, whatever the server answers.
        setFingerprintEnabled(borderDetectSwitch.isChecked());
        RetrofitNetworkResponseCallback<List<SettingDto> > callback = new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<List<SettingDto>>() {
            @Override
            public void onSuccess(int statusCode, List<SettingDto> responseData) {
                    // With a password, the server check decides checkFlag; without one,
                    // onSaveFinished(false) turns fingerprint login off but still reports success,
                    // since the switch is off.
                    if(password != null)
                        verifyPassword();
                    else
                        onSaveFinished(false);
            }
        });
        AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(CollectorApi.class)
                .collectorSetCollectorSettings(settings).enqueue(callback);
    }

    /**
     * Turns the selected label into milliseconds. For example, the label mapped to 5 gives 5 * 60
     * * 1000 = 300000. This value is saved as the idle timeout and applied to the application's
     * session timer.
     */
    public void onSaveFinished(boolean checkFlag){
        setLoading(false);
        String valueStr = timerLabels.get(timerSpinner.getSelectedItemPosition());

        long timeout = (timerValues.get(valueStr).intValue() * 60 * 1000);
        AppUtils.saveIdleTimeout(this, timeout);
        MortgageApplication application = (MortgageApplication) getApplicationContext();

        // A SessionTimer is created only when the application has none; an existing one just gets
        // the new timeout.
        if (application.getListener() == null) {
            application.setListener(new SessionTimer(timeout));
        } else {
            application.getListener().setTimeout(timeout);
        }


        // With a verified password, the switch state becomes the stored flag; the encrypted
        // password is kept only when fingerprint is usable and switched on, and is cleared
        // otherwise.
        if(checkFlag){
            boolean flag = fingerprintSwitch.isChecked();
            AppUtils.setFlagOne(this, fingerprintSwitch.isChecked());
            if(touchIdEnabled && flag)
                AppUtils.saveEncryptedValue(this, password);
            else {
                AppUtils.clearEncryptedValue(this);
            }
        }else{
            /*
             * Password not verified: fingerprint login is turned off, and if the fingerprint
             * switch is on, report an incorrect password and stay on this screen.
             */
            boolean flag = fingerprintSwitch.isChecked();
            AppUtils.setFlagOne(this, false);
            if(flag) {
                Toast.makeText(this, getString(R.string.error_incorrect_password), Toast.LENGTH_SHORT).show();
                return;
            }
        }
        // Reached on every path except a failed check with the fingerprint switch on.
        Toast.makeText(this, getString(R.string.successfully_updated), Toast.LENGTH_SHORT).show();
        onBackPressed();

    }

    @Override
    public void onFingerprintFailed() {

    }

    /**
     * Does not call super. It opens the dashboard, and finishAffinity then closes this activity
     * and the activities below it in the task that share its affinity.
     */
    @Override
    public void onBackPressed() {
        Intent intent=new Intent(this,DashboardActivity.class);
        this.startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left,R.anim.stop_anim);
        finishAffinity();
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.settings_save:
                onSaveClicked();
                break;
            case R.id.settings_cancel:
                onBackPressed();
                break;
        }
    }

    /**
     * Offline, the error dialog shows and no settings load, so the content stays hidden.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        setupViews();
        if(!NetworkUtils.isOnline(this))
            new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
        else
            loadSettings();
    }
}
