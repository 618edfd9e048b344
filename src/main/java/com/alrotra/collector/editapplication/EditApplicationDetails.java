/*
 * Screen for editing an existing application's name, reference number and documents due date, with
 * the application passed in through the launching Intent. onCreate binds the views, reads header
 * labels and settings to build hints, then fills the fields from the application. The Next button
 * runs validateInput, copies the application into a PutApplicationDto and sends it with a PUT call
 * if the device is online. The date picker writes into dueDateField, which validateInput later
 * checks against today. Success, a confirmed cancel and the back key all open the view screen for
 * the same application id and finish this one.
 */
package com.alrotra.collector.editapplication;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import com.alrotra.collector.R;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.FormatUtils;
import app.util.NetworkUtils;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.JsonUtil;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.ApplicationApi;
import io.swagger.client.model.ApplicationDto;
import io.swagger.client.model.PutApplicationDto;
import io.swagger.client.model.SettingDto;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;

/**
 * Handles its own button clicks through onClick, so every clickable view is registered with this
 * activity.
 */
public class EditApplicationDetails extends BaseActivity implements View.OnClickListener {

    //Activity for editing the top-level details for an application (Name, Ref and Due Date)

    private Button nextButton;
    private Button cancelButton; //cancel request button
    private ImageView dateButtonView;
    private EditText referenceField;
    private EditText nameField;
    private EditText dueDateField; //text field displaying chosen due date
    /**
     * Built fresh on each submit from the edited application, then sent by sendUpdate.
     */
    private PutApplicationDto putApplication; //request object for updating an application
    private ApplicationDto application; //current app
    /**
     * Due date as first shown, in the display format; validateInput skips the past-date check
     * while the field still equals it. Stays null when the application has no due date or it fails
     * to format.
     */
    private String originalDueDate; //initial due date

    /**
     * Key set of keyValues, assigned only when getHeaders returns a map, so it is null exactly
     * when keyValues is.
     */
    private Set<String> keyNames;
    /**
     * Header labels from getHeaders, used to pick the reference field's label.
     */
    private Map<String, String> keyValues;
    /**
     * Null unless a matching setting exists; only the value 1 makes the reference field mandatory.
     */
    private Integer referenceRequiredFlag;

    /**
     * Last date picked in the dialog, parsed from the picker's day, month and year.
     */
    Date dueDate = null; //selected due date

    private final DatePickerDialog.OnDateSetListener dateSetListener = new DatePickerDialog.OnDateSetListener() {

        @Override
        public void onDateSet(DatePicker view, int year, int month, int day) {
            // DatePicker months are zero-based, so month index 2 is written as 3; the parts are
            // joined as day, month, year with the helper's separator.
            String datedue = day + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("x~t") + (month + 1) + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("x~t") + year;
            // Same pattern that showDatePicker uses to split a date into day, month and year.
            SimpleDateFormat formatter = new SimpleDateFormat(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s{r"), Locale.ENGLISH);

            try {
                dueDate = formatter.parse(datedue);
            } catch (ParseException e) {
            }
            // Reformats the picked date into the user's display format from getDateFormat, the
            // format validateInput and populateFields also use.
            String myFormat = getDateFormat();
            SimpleDateFormat sdf = new SimpleDateFormat(myFormat);
            String reportDate = sdf.format(dueDate);
            Calendar c = Calendar.getInstance();
            SimpleDateFormat df = new SimpleDateFormat(getDateFormat());
            String formattedDate = df.format(c.getTime());
            dueDateField.setText(reportDate);

        }
    };

    /**
     * Scans every setting for a key matched without regard to case; a later match overwrites an
     * earlier one. Integer.valueOf throws NumberFormatException if the value is not an integer.
     */
    private void loadSettings() {
        List<SettingDto> settingDtoList = getSettings();
        if (settingDtoList != null) {
            for (SettingDto dto : settingDtoList) {
                if (dto.getKey().equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr~r"))) {
                    referenceRequiredFlag = Integer.valueOf(dto.getValue());
                }
            }
        }
    }

    /**
     * Returns true when validation fails, so callers proceed only on false. All three fields are
     * checked without stopping early, so every problem is flagged in one pass.
     */
    public boolean validateInput() {
        //If any validation fails display the users a dialog
        //shows error message dependent on the field being validated
        boolean fail = false; //validation fail flag, overall
        // Today in the display format, so both sides of the comparison share one format.
        String formattedDate = FormatUtils.formatNow(getDateFormat());

        //DUE DATE
        if (dueDateField.getText().toString().length() > 0) { //there is a date added

            //if date is not same as existing date
            if (!dueDateField.getText().toString().equals(originalDueDate)) {

                //is before current date
                if (!isNotBefore(formattedDate, dueDateField.getText().toString())) {
                    showErrorMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr\u007f\u007f"));
                    fail = true;

                }
            }
        } else { //first check..empty due date
            // An empty due date fails at once and is never compared with today.
            showErrorMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ys}s"));
            fail = true;
        }

        //NAME
        if (nameField.getText().toString().trim().isEmpty()) {
            nameField.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
            // Shows the error inline on the field rather than in a dialog.
            nameField.setError(getString(R.string.validate_empty_name_edit_request));
            fail = true;
        }

        //REFERENCE
        if (referenceField.getText().toString().trim().isEmpty()) {

            String key;
            // Same label lookup as setHints: the header value when the header map holds the key,
            // else the loan_number_key string.
            if (keyValues != null && keyNames != null) {

                if (keyNames.contains(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ztzx"))) {
                    key = getHeaderValue(keyValues, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ztzx"));
                } else {
                    key = getResources().getString(R.string.loan_number_key);
                }
            } else {
                key = getResources().getString(R.string.loan_number_key);
            }

            // With the flag unset or not 1, an empty reference passes and only its plain hint is
            // restored.
            if (referenceRequiredFlag != null && referenceRequiredFlag.equals(1)) {
                referenceField.setHint(AppUtils.formatHtml(key));
                referenceField.setError(getString(R.string.validate_empty_ref));
                fail = true;

            } else {
                referenceField.setHint(key);
            }
        }

        return fail;
    }

    /**
     * Picks a starting day, month and year from the field: today when it is empty, otherwise the
     * parsed field value.
     */
    public void showDatePicker() {

        String currDateString = dueDateField.getText().toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zv"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}")); //get data from text field
        final int mYear, mMonth, mDay;
        Date date = null;
        if (currDateString.length() == 0)

        { // if no date yet
            final Calendar c = Calendar.getInstance();
            mYear = c.get(Calendar.YEAR);
            mMonth = c.get(Calendar.MONTH);
            mDay = c.get(Calendar.DAY_OF_MONTH);
        } else {
            SimpleDateFormat inputDate = new SimpleDateFormat(getDateFormat(), Locale.ENGLISH);
            SimpleDateFormat dbDate = new SimpleDateFormat(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s{r"));

            try {
                date = inputDate.parse(currDateString);
            } catch (ParseException e) {
                // Unparseable text falls back to the current date instead of aborting.
                date = new Date();
            }

            String db = dbDate.format(date);
            String[] separated = db.split(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("x~t"));
            mYear = Integer.parseInt(separated[2]);
            mMonth = Integer.parseInt(separated[1]);
            mDay = Integer.parseInt(separated[0]);

        }


        // Id 0 is the only id onCreateDialog answers with a date picker.
        showDialog(0); //new dialog of type date
    }

    /**
     * Needs application set first; a ParseException leaves the due date field empty and
     * originalDueDate null.
     */
    public void populateFields() {//populate name, reference and due date fields with pre-existing values

        nameField.setText(application.getName());
        referenceField.setText(application.getReferenceNumber());
        if (application.getDocsDueDate() != null) {
            try {
                // Converts the stored due date into the display format so it matches what the
                // picker writes.
                originalDueDate = AppUtils.formatDate(getDateFormat(), application.getDocsDueDate().toString());
                dueDateField.setText(originalDueDate);
            } catch (ParseException e) {
                e.toString();
            }
        }
    }

    /**
     * Must run before any method that touches the fields, since it assigns them all.
     */
    public void setupViews() {
        Toolbar myToolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView myToolbarTitle = (TextView) myToolbar.findViewById(R.id.toolbar_title);
        myToolbarTitle.setText(R.string.edit_application);

        ViewGroup.LayoutParams params = myToolbar.getLayoutParams();

        int height = 45;
        // Toolbar height is 45dp, converted to pixels for this device's density.
        params.height = (int) AppUtils.dpToPx(height, this);
        myToolbar.setLayoutParams(params);
        setSupportActionBar(myToolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        nameField = (EditText) findViewById(R.id.edt_name);
        referenceField = (EditText) findViewById(R.id.edt_ref);
        dateButtonView = (ImageView) findViewById(R.id.dateButton);
        dueDateField = (EditText) findViewById(R.id.tvDueDate);
        nextButton = (Button) findViewById(R.id.nextButton);
        cancelButton = (Button) findViewById(R.id.cancelButton);
        nextButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        dateButtonView.setOnClickListener(this);
    }

    /**
     * Sets placeholder text for the three fields; needs keyValues, keyNames and
     * referenceRequiredFlag already loaded.
     */
    public void setHints() {
        nameField.setHint(AppUtils.formatHtml(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tru")));
        dueDateField.setHint(AppUtils.formatHtml(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr\u007f{")));

        String key;

        if (keyValues != null && keyNames != null) {
            if (keyNames.contains(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ztzx"))) {
                key = getHeaderValue(keyValues, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ztzx"));
            } else {
                key = getResources().getString(R.string.loan_number_key);
            }
        } else {
            key = getResources().getString(R.string.loan_number_key);
        }

        // A required reference gets its label passed through AppUtils.formatHtml; an optional one
        // gets the raw label.
        if (referenceRequiredFlag != null && referenceRequiredFlag.equals(1)) {
            referenceField.setHint(AppUtils.formatHtml(key));
        } else {
            referenceField.setHint(key);
        }
    }

    /**
     * Asks for confirmation whenever any of the three fields holds text, including values filled
     * by populateFields; with all three empty it leaves at once.
     */
    public void confirmCancel() { //if any fields have been changed.. ask if user wants to cancel edit

        if (dueDateField.getText().length() > 0 || nameField.getText().length() > 0 || referenceField.getText().length() > 0) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
            // set dialog message
            alertDialogBuilder
                    .setTitle(R.string.validate_title)
                    .setMessage(R.string.validate_cancel)
                    .setCancelable(false)
                    .setPositiveButton(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fsst"),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    onBackPressed();
                                }
                            })
                    .setNegativeButton(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fssu"),
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int id) {
                                    dialog.cancel();
                                }
                            });

            // create alert dialog
            AlertDialog alertDialog = alertDialogBuilder.create();

            // show it
            alertDialog.show();
        } else {
            onBackPressed();
        }
    }

    /**
     * Does nothing beyond showing errors when validateInput reports a failure.
     */
    public void submitForm() { //if no errors found, start the Update App Request

        AppUtils.hideKeyboard(this);
        boolean fail = validateInput();
        if (!fail) {

            // The edited name and reference are written back onto application itself before
            // copying.
            application.setReferenceNumber(referenceField.getText().toString());
            application.setName(nameField.getText().toString());

            // The JSON round trip copies every field the two DTOs share into a new
            // PutApplicationDto.
            String json = JsonUtil.serialize(application);
            putApplication = (PutApplicationDto) JsonUtil.deserializeToObjectTypecast(json, PutApplicationDto.class);

            // The due date comes from the field text, overriding any value copied from
            // application.
            String dateString = dueDateField.getText().toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zv"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
            putApplication.setDocsDueDate(dateString);

            // Offline, nothing is sent and the no-internet dialog is shown; the edits stay on
            // screen.
            if (NetworkUtils.isOnline(this)) {
                sendUpdate();
            } else {
                new ErrorDialog(this, ErrorDialog.ErrorType.NO_INTERNET);
            }
        }
    }

    /**
     * Uses application.getId() as the target of the PUT and the putApplication built by
     * submitForm.
     */
    public void sendUpdate() {

        setLoading(true);

        AuthorizedApiClient.getInstance(activity, getAccessToken())
                .createService(ApplicationApi.class)
                .applicationPutApplicationV2(application.getId(), putApplication, false, null)
                .enqueue(new RetrofitNetworkResponseCallback<Boolean>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
                    @Override
                    public void onSuccess(int statusCode, Boolean response) {
                        // Loading is cleared before showing the message and leaving for the view
                        // screen.
                        setLoading(false);
                        showErrorMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{~\u007f"));
                        onBackPressed();
                    }
                }));
    }

    /**
     * Starts a new view screen for the same id instead of returning to the previous one, then
     * finishes this activity; application must be non-null.
     */
    @Override
    public void onBackPressed() {

        Intent intent = new Intent(this, ViewApplicationActivity.class); //Transition back to the View Application screen
        Bundle bundle = new Bundle();
        bundle.putInt(AppUtils.viewApplicationIdKey, application.getId());
        intent.putExtras(bundle);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        this.finish();
    }


    /**
     * Ids other than the three bound buttons fall through and are ignored.
     */
    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.dateButton:
                showDatePicker();
                break;

            case R.id.nextButton:
                submitForm();
                break;

            case R.id.cancelButton: //check if edited...ask if want to cancel
                confirmCancel();
                break;
        }
    }

    /**
     * Order matters: views must exist before anything writes to them, and headers and settings
     * must be loaded before setHints reads them. The launching Intent must carry extras holding a
     * serializable ApplicationDto.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.edit_application_details);
        setupViews();
        application = (ApplicationDto) this.getIntent().getExtras().getSerializable(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fyz{"));

        keyValues = getHeaders();
        if (keyValues != null) {
            keyNames = keyValues.keySet();
        }

        loadSettings();
        setHints();
        populateFields();

    }

    /**
     * Only id 0 builds a dialog; any other id returns null.
     */
    @Override
    protected Dialog onCreateDialog(int id) {
        switch (id) {
            case 0:
                final Calendar c = Calendar.getInstance();
                // Moving the calendar one day ahead makes tomorrow both the opening date and the
                // earliest selectable day, so today and earlier dates cannot be picked.
                c.add(Calendar.DAY_OF_MONTH, 1); //set next day as minimum date

                int currYear = c.get(Calendar.YEAR);
                int currMonth = c.get(Calendar.MONTH);
                int currDay = c.get(Calendar.DAY_OF_MONTH);
                DatePickerDialog dateDialog = new DatePickerDialog(this, dateSetListener, currYear, currMonth, currDay); // Create a default 'dayOfMonth', 'month', 'year' for this dialog
                dateDialog.getDatePicker().setMinDate(c.getTimeInMillis());
                return dateDialog;
        }
        return null;
    }
}
