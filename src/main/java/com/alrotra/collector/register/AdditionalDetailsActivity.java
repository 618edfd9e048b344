/*
 * Collects a collector's remaining profile details (first and last name, mobile number with
 * country dial code, optional profile photo), sends them to the server, then opens the dashboard.
 * onCreate reads a token response, launch data and a settings flag from the intent, binds the
 * views and builds the country popup. If online, it fetches the current collector record, which
 * prefills the form and picks the country from the stored number. Tapping the photo starts a
 * permission check with request code 1 (camera) or 2 (gallery); the chosen image goes to a
 * cropping screen under code 3 and is then processed on a background task into profileBitmap.
 * Submitting reads and validates the fields and puts the collector; on success it either fetches
 * the mobile style first (when opened from settings) or calls openDashboard directly, which stores
 * tokens and user settings and clears the task.
 */
package com.alrotra.collector.register;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.AsyncTask;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;

import com.alrotra.collector.R;
import com.alrotra.collector.dashboard.DashboardActivity;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MainActivity;
import com.alrotra.collector.imagecropping.ProfileImageCroping;
import com.ralrolor.mobihelp.Mobihelp;
import com.velteria.permission.PermissionCallbacks;
import com.velteria.permission.PermissionChecker;
import com.velteria.permission.PermissionListener;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;
import com.squareup.picasso.MemoryPolicy;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import app.adapter.CountryAdapter;
import app.adapter.CountryListAdapter;
import app.model.ListItem;
import app.settings.store.AppPreferences;
import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;
import app.util.PermissionConfirmDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.api.CollectorApi;
import io.swagger.client.api.SyncApi;
import io.swagger.client.model.Collector;
import io.swagger.client.model.CollectorDto;
import io.swagger.client.model.MobileStyleDto;
import io.swagger.client.model.TokenResponseModel;

import java.io.File;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

/**
 * Serves as its own click listener for the photo and submit button, as the permission listener for
 * codes 1 and 2, and as the listener for the permission rationale dialog.
 */
public class AdditionalDetailsActivity extends BaseActivity implements View.OnClickListener,
        PermissionCallbacks, PermissionListener, PermissionConfirmDialog.PermissionDialogListener {

    private EditText firstNameField;
    private EditText lastNameField;
    private EditText mobileField;
    private EditText aggregatorField;
    private EditText licenseeField;
    private EditText countryField;
    /**
     * Package-private so the listeners and ProfileImageTask can set its image; it shows either the
     * server photo loaded by Picasso or the locally processed bitmap.
     */
    CircleImageView profileImageView;

    /**
     * Trimmed copies of the form, filled by readInputFields; validateInputs and updateCollector
     * read these fields rather than the views, so readInputFields must run first.
     */
    private String firstName;
    private String lastName;
    private String mobileNumber;
    private String countryDialCode;
    private String aggregatorName;
    private String licenseeName;

    /**
     * Null until loadCollectorDetails succeeds; updateCollector copies the id and email from it
     * only when it is present.
     */
    private CollectorDto collectorDto;
    /**
     * Holds the processed profile photo; updateCollector sends it as base64 only when it is
     * non-null, so an unchanged photo is not re-uploaded.
     */
    private Bitmap profileBitmap;
    /**
     * Read from the intent in onCreate; openDashboard reads its tokens, ids and names without a
     * null check, so the intent must carry it.
     */
    private TokenResponseModel tokenResponse;
    private String launchData;
    /**
     * Localized labels from getHeaders(); when null, applyFieldHints falls back to resource
     * strings for every hint.
     */
    private Map<String , String > localizedStrings;


    private CountryAdapter countrySpinnerAdapter;
    private ArrayList<ListItem> countries;
    /**
     * The country currently shown; selectCountry and the popup's item click both replace it.
     */
    private ListItem selectedCountry;
    private boolean spinnerInitialized;
    private CountryListAdapter countryListAdapter;
    /**
     * Built in setupCountryPicker; the country row's click handler in bindViews shows it, which
     * works because onCreate builds it before any tap can arrive.
     */
    PopupWindow countryPopup;
    private ListView countryListView;
    private ImageView selectedCountryFlag;
    private RelativeLayout countryLayout;
    /**
     * When true, updateCollector fetches the mobile style before opening the dashboard, and
     * openDashboard stores this value through setFlag.
     */
    private boolean fromSettings;

    public AdditionalDetailsActivity() {
        // Spinner selection listener that is created but never attached
        new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                selectedCountry = (ListItem) countrySpinnerAdapter.getItem(position);
                countryField.setText(selectedCountry.getTag());
                // The first callback only sets spinnerInitialized, so focus moves to the mobile
                // field, with the cursor at the end, only on later selections.
                if (spinnerInitialized) {
                    mobileField.requestFocus();
                    if(mobileField.getText().toString() != null && mobileField.getText().toString().length() > 0){
                        mobileField.setSelection(mobileField.getText().length());
                    }

                }
                if (!spinnerInitialized) {
                    spinnerInitialized = true;
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        };
    }


    /**
     * Name and mobile hints always come from resources. The aggregator and licensee hints prefer
     * values from localizedStrings when their key is present, each checked on its own. For
     * example, a map with only the licensee key gives a localized licensee hint and the resource
     * aggregator hint.
     */
    private void applyFieldHints() {
        firstNameField.setHint(AppUtils.formatHtml(getString(R.string.first_name)));
        lastNameField.setHint(AppUtils.formatHtml(getString(R.string.last_name)));
        mobileField.setHint(AppUtils.formatHtml(getString(R.string.mobile)));

        String licenseeStrngKeyString ="";
        String aggregatorStrngKeyString="";

        // With no map at all, both hints take their resource defaults in the else branch below.
        if (localizedStrings != null) {
            Set<String> keySet = localizedStrings.keySet();
            if (keySet != null) {
                if (keySet.contains(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr{\u007f"))) {
                    aggregatorStrngKeyString = getHeaderValue(localizedStrings, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr{\u007f"));
                } else {
                    aggregatorStrngKeyString = getResources().getString(R.string.aggregator);
                }
            } else {
                aggregatorStrngKeyString = getResources().getString(R.string.aggregator);
            }
            if (keySet != null) {
                if (keySet.contains(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr{x"))) {
                    licenseeStrngKeyString = getHeaderValue(localizedStrings, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr{x"));
                } else {
                    licenseeStrngKeyString = getResources().getString(R.string.licensee);
                }
            } else {
                licenseeStrngKeyString = getResources().getString(R.string.licensee);
            }
            licenseeField.setHint(AppUtils.formatHtml(licenseeStrngKeyString));
            aggregatorField.setHint(AppUtils.formatHtml(aggregatorStrngKeyString));
        }else {
            licenseeField.setHint(AppUtils.formatHtml(getString(R.string.licensee)));
            aggregatorField.setHint(AppUtils.formatHtml(getString(R.string.aggregator)));

        }
    }

    /**
     * The dial-code text is taken as is, while every other field is trimmed.
     */
    private void readInputFields() {
        firstName = firstNameField.getText().toString().trim();
        lastName = lastNameField.getText().toString().trim();
        mobileNumber = mobileField.getText().toString().trim();
        aggregatorName = aggregatorField.getText().toString().trim();
        licenseeName = licenseeField.getText().toString().trim();
        countryDialCode = countryField.getText().toString();
    }

    /**
     * Must run after setContentView, since every lookup here needs the inflated layout. It ends
     * with applyFieldHints, which also needs localizedStrings, so onCreate sets that first.
     */
    private void bindViews() {
        firstNameField = (EditText)findViewById(R.id.edtFirstName);
        lastNameField = (EditText) findViewById(R.id.edtLastName);
        mobileField = (EditText) findViewById(R.id.edtMobile);
        aggregatorField = (EditText) findViewById(R.id.edtAggregator);
        licenseeField = (EditText) findViewById(R.id.edtLicensee);
        profileImageView = (CircleImageView) findViewById(R.id.btnCamera);
        countryField = (EditText) findViewById(R.id.edtCountry);
        Spinner countryCodeSpinner = (Spinner) findViewById(R.id.spinner);
        selectedCountryFlag = (ImageView) findViewById(R.id.selectedCountry);
        countryLayout = (RelativeLayout) findViewById(R.id.firstLayout);
        // Hides the soft keyboard so it does not cover the country list, then drops the popup
        // below the flag icon.
        countryLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AppUtils.hideKeyboard(AdditionalDetailsActivity.this);
                countryPopup.showAsDropDown(selectedCountryFlag);
            }
        });
        Button completeRegButton = (Button) findViewById(R.id.completeregister);
        completeRegButton.setOnClickListener(this);
        profileImageView.setOnClickListener(this);

        // This and the four watchers below each clear the error that validateInputs put on the
        // field as soon as the field holds any text again.
        lastNameField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (lastNameField.getText().length() > 0) {
                    lastNameField.setError(null);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });


        aggregatorField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (aggregatorField.getText().length() > 0) {
                    aggregatorField.setError(null);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });


        licenseeField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (licenseeField.getText().length() > 0) {
                    licenseeField.setError(null);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });


        mobileField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (mobileField.getText().length() > 0) {
                    mobileField.setError(null);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });


        firstNameField.addTextChangedListener(new TextWatcher() {
            public void afterTextChanged(Editable s) {
                if (firstNameField.getText().length() > 0) {
                    firstNameField.setError(null);
                }
            }

            public void beforeTextChanged(CharSequence s, int start,
                                          int count, int after) {

            }

            public void onTextChanged(CharSequence s, int start, int before,
                                      int count) {
            }
        });


        // The custom toolbar title view carries the title, so the action bar's own title is hidden
        // and an up arrow icon is set instead.
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView titleView = (TextView) toolbar.findViewById(R.id.toolbar_title);
        titleView.setText(R.string.additional_details);
        setSupportActionBar(toolbar);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_action_left);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);


        applyFieldHints();
    }

    /**
     * Passes the request code through so onActivityResult sees code 1 and routes the result to the
     * cropping step.
     */
    private void startCameraCapture(int cameraRequest) {
        Intent captureIntent = AppUtils.createImageChooserIntent(true, this);
        startActivityForResult(captureIntent, cameraRequest);

    }

    /**
     * Offers three labelled choices. The click handler compares the tapped label with the same
     * strings: the first requests camera permission, the second requests gallery permission and
     * the third dismisses the dialog.
     */
    public void showImageSourceDialog() {

        final CharSequence[] items = {ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr{~"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr{}"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz~z")};
        AlertDialog.Builder builder = new AlertDialog.Builder(AdditionalDetailsActivity.this);
        builder.setTitle(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr{|"));
        builder.setItems(items, new DialogInterface.OnClickListener() {

            @Override
            public void onClick(DialogInterface dialog, int item) {
                if (items[item].equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr{~"))) {
                    requestCameraPermission();
                } else if (items[item].equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr{}"))) {
                    requestGalleryPermission();

                } else if (items[item].equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz~z"))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Request code 1 marks the camera path; the outcome arrives in granted/onPermissionGranted or
     * in onPermissionDenied, all of which branch on this code.
     */
    public void requestCameraPermission() {
        PermissionChecker.checkSelfPermision(AdditionalDetailsActivity.this, AppUtils.getExtendedEntries(), this,
                1);

    }

    /**
     * Request code 2 marks the gallery path and uses the base permission entries rather than the
     * extended camera ones.
     */
    public void requestGalleryPermission() {


        PermissionChecker.checkSelfPermision(AdditionalDetailsActivity.this, AppUtils.getBaseEntries(),
                this, 2);

    }

    /**
     * Shows the loading state, fetches the signed-in collector with the current access token and,
     * on success, stores the result, hides loading and prefills the form. Only a success handler
     * is given here.
     */
    public void loadCollectorDetails() {
        setLoading(true);

        AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(CollectorApi.class).collectorGetCollectorDto().enqueue(new
                        RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback
                .OnSuccessCallback<CollectorDto>() {
            @Override
            public void onSuccess(int reference, CollectorDto response) {
                collectorDto = response;
                setLoading(false);
                populateFields();
            }
        }));
    }

    /**
     * Runs only on the settings path after a successful update. On success it deletes cached
     * files, applies the fetched style to the home screen, then goes to openDashboard.
     */
    public void loadMobileStyle() {
        AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(SyncApi.class).syncGetMobileStyle(getStyleId(), null).enqueue(new
                        RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback
                .OnSuccessCallback<MobileStyleDto>() {
            @Override
            public void onSuccess(int reference, final MobileStyleDto response) {
                AppUtils.deleteCachedFiles(AdditionalDetailsActivity.this);
                AppUtils.applyHomeStyle(AdditionalDetailsActivity.this, response);
                openDashboard();
            }
        }));
    }

    /**
     * Fills the country list from AppUtils.loadListItems, puts it in a focusable popup that closes
     * on outside touch and is as wide as the screen and 300 dp tall, then selects entry 0 as the
     * default country. selectCountry(0) needs the list to be non-empty.
     */
    public void setupCountryPicker() {
        countryListAdapter = new CountryListAdapter(this);
        countries = AppUtils.loadListItems(this);
        countryListAdapter.addAll(countries);
        countryPopup = new PopupWindow(this);
        View layout = getLayoutInflater().inflate(
                R.layout.popuplayout, null);
        countryListView = (ListView) layout
                .findViewById(R.id.listView);
        countryListView.setAdapter(countryListAdapter);
        countryPopup.setFocusable(true);
        countryPopup.setOutsideTouchable(true);
        // A background drawable together with setOutsideTouchable is what lets a tap outside the
        // popup dismiss it.
        countryPopup.setBackgroundDrawable(new BitmapDrawable());
        countryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Selecting a row writes its tag into the country field, shows its flag, moves
                // focus to the mobile field with the cursor after any existing digits, then closes
                // the popup.
                selectedCountry = (ListItem) countryListAdapter.getItem(position);
                countryField.setText(selectedCountry.getTag());
                mobileField.requestFocus();
                if(mobileField.getText().toString() != null && mobileField.getText().toString().length() > 0){
                    mobileField.setSelection(mobileField.getText().length());
                }
                selectedCountryFlag.setImageResource(selectedCountry.getResourceId());
                countryPopup.dismiss();
            }
        });
        countryPopup.setFocusable(true);
        countryPopup.setWidth(LinearLayout.LayoutParams.MATCH_PARENT);
        // The 300 dp height is converted to pixels, e.g. 900 px on a screen with a density factor
        // of 3.
        countryPopup.setHeight((int) AppUtils.dpToPx(300, this));
        countryPopup.setContentView(layout);
        selectCountry(0);

    }

    /**
     * Stores the tokens and user settings, registers the user's e-mail and full name with the help
     * library, then starts the dashboard with launchData and a true flag. finishAffinity removes
     * this screen and those below it, so back does not return here. Integer.parseInt throws if the
     * user id is not numeric.
     */
    public void openDashboard() {
        setLoading(false);
        AppPreferences preferences = AppPreferences.getInstance(this);
        preferences.saveTokens(tokenResponse.getAccessToken(), tokenResponse.getRefreshToken());
        // The same intent extra is read again two lines below; when it is absent, the composite
        // setting gets false here and the tertiary flag gets true there.
        preferences.saveCompositeSetting(Integer.parseInt(tokenResponse.getUserId()), tokenResponse.getUserName(), getIntent().getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sz\u007f"), false));
        Mobihelp.setUserEmail(this, tokenResponse.getUserName());
        // The full name is the first name, a separator string and the surname joined in that
        // order.
        Mobihelp.setUserFullName(this, tokenResponse.getName() + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|{") + tokenResponse.getSurname());
        preferences.setIntegerValue(tokenResponse.getAggregatorId());
        preferences.setFlag(fromSettings);
        preferences.setTertiaryFlag(getIntent().getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sz\u007f"), true));
        Intent i = new Intent(AdditionalDetailsActivity.this, DashboardActivity.class);
        i.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz~\u007f"), launchData);
        i.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz~r"), true);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finishAffinity();

    }

    /**
     * Queries the content URI for a single column and returns that column from the first row. The
     * activity manages the cursor from managedQuery, so it is not closed here.
     */
    public String getPathFromUri(Uri imageUri) {

        String[] filePathColumn = {ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("y~vy")};
        Cursor cursor = managedQuery(imageUri, filePathColumn,
                null, null, null);
        int columnIndex = cursor.
                getColumnIndexOrThrow(filePathColumn[0]);
        cursor.moveToFirst();
        return cursor.getString(columnIndex);
    }

    /**
     * Returns AppUtils.failStatus when any check fails and successStatus otherwise. The checks
     * are: non-empty first and last name, a valid phone number built from the dial code and the
     * number joined together, and a non-empty mobile. For an empty mobile both mobile checks fail
     * and the empty-number message, set last, replaces the phone message. For example, "Ana", "",
     * "+x", "" marks the last name and the mobile and returns failStatus.
     */
    public String validateInputs(String firstName, String lastName, String countryCode, String mobile, String aggregator, String licensee) {
        // error is true only when getLoggedIn() returns false; it gates only the field messages,
        // while the returned status is the same either way.
        boolean error = !getLoggedIn();
        boolean validationFailed = false;

        if (!AppUtils.isNotEmpty(firstName)) {
            validationFailed = true;
            if (error) {
                firstNameField.setError(getString(R.string.validate_empty_name));
            }
        }
        if (!AppUtils.isNotEmpty(lastName)) {
            validationFailed = true;
            if (error) {
                lastNameField.setError(getString(R.string.validate_empty_lastname));
            }
        }
        if (!AppUtils.isMobileNumber(activity,countryCode + mobile)) {
            validationFailed = true;
            if (error) {
                mobileField.setError(getString(R.string.phone_validation));
            }
        }
        if (!AppUtils.isNotEmpty(mobile)) {
            validationFailed = true;
            if (error) {
                mobileField.setError(getString(R.string.validate_empty_mobile));
            }
        }



        if (validationFailed) {
            return AppUtils.failStatus;
        }
        return AppUtils.successStatus;
    }

    /**
     * When the platform says a rationale should be shown, a confirm dialog explains it and
     * onConfirm then asks again; otherwise the permission is requested directly.
     */
    public void showPermissionRationale(int permisionCode, String[] permissions, String rationale) {
        if (PermissionChecker.shouldShowRequestPermissionRationale(this, permissions)) {
            PermissionConfirmDialog permissionConfirmDialog = PermissionConfirmDialog.newInstance(permissions, permisionCode,
                    rationale);
            permissionConfirmDialog.show(getSupportFragmentManager(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rus"));
        } else {
            PermissionChecker.askForPermission(this, permissions, this, permisionCode);
        }
    }

    /**
     * Cancelling only closes the dialog, so no permission request follows and the image flow
     * stops.
     */
    @Override
    public void onCancel(Dialog dialog) {
        dialog.dismiss();

    }

    /**
     * Re-requests the same permissions with the same request code, so the result still reaches the
     * code-1 or code-2 branches.
     */
    @Override
    public void onConfirm(Dialog dialog, String[] permissions, int requestCode) {
        dialog.dismiss();
        PermissionChecker.askForPermission(this, permissions, this,
                requestCode);
    }

    /**
     * Derives the country calling code from the stored number, finds its index in countries, and
     * writes the national part into the mobile field. Only an index above 0 changes the selection;
     * index 0 is already chosen by setupCountryPicker. The number is written only when the parsed
     * value is positive.
     */
    public void selectCountryByMobile(CollectorDto collectorDto) {

        if (collectorDto.getMobileNumber() != null) {
            int countryCode = AppUtils.getCountryCode(activity,collectorDto.getMobileNumber());
            if (  countries != null) {
                int countryIndex = 0;
                countryIndex = AppUtils.indexOfById(countries, countryCode);
                if (countryIndex > 0) {

                    selectCountry(countryIndex);
                }

                long mobile = AppUtils.getNationalNumber(activity,collectorDto.getMobileNumber());
                if (mobile > 0) {
                    mobileField.setText(String.valueOf(mobile));
                }

            }
        }
    }

    /**
     * Nothing is filled when the fetch produced no record. The photo request skips Picasso's
     * memory cache and the HTTP cache, so a new photo stored under an unchanged URL is still
     * fetched. It shows the launcher icon while loading and an error drawable on failure.
     */
    public void populateFields() {
        if (collectorDto != null) {
            firstNameField.setText(collectorDto.getName());
            lastNameField.setText(collectorDto.getSurname());


            if (collectorDto.getImageUrl() != null) {
                Picasso.with(AdditionalDetailsActivity.this).load(collectorDto.getImageUrl()).memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE).networkPolicy(NetworkPolicy.NO_CACHE)
                        .placeholder(R.drawable.ic_launcher_icon).error(R.drawable.ic_fingerprint_error).into(profileImageView);
            }


            selectCountryByMobile(collectorDto);
        }
    }

    /**
     * Hides the keyboard, copies the form into fields, validates, and sends the update only when
     * validation passes and the device is online; offline it builds a no-network ErrorDialog
     * instead.
     */
    public void submitRegistration() {
        AppUtils.hideKeyboard(this);
        readInputFields();
        String validationCheck = validateInputs(firstName, lastName, countryDialCode, mobileNumber, aggregatorName, licenseeName);
        if (validationCheck.equalsIgnoreCase(AppUtils.successStatus)) {
            if (NetworkUtils.isOnline(this)) {
                updateCollector();
            } else {
                ErrorDialog errorDialog = new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
            }
        }
    }

    /**
     * Builds a Collector from the form, taking the id and email from the fetched record when there
     * is one. It sets the mobile to the formatted dial code plus number and adds the photo only if
     * one was chosen, then puts it.
     */
    public void updateCollector() {
        setLoading(true);
        CollectorApi collectorService = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(CollectorApi.class);
        Collector collector = new Collector();
        if (collectorDto != null) {
            collector.setId(collectorDto.getId());
        }
        collector.setName(firstName);
        collector.setSurname(lastName);
        if (collectorDto != null) {
            collector.setEmail(collectorDto.getEmail());
        }
        // The dial-code text and the national number are joined with nothing between them before
        // AppUtils.formatPhoneNumber formats them.
        collector.setMobileNumber(AppUtils.formatPhoneNumber(activity,countryDialCode + mobileNumber));
        if (profileBitmap != null) {
            collector.setProfileImage(AppUtils.bitmapToBase64(profileBitmap));
        }
        collectorService.collectorPutCollector(collector).enqueue(new RetrofitNetworkResponseCallback<>(activity, new
                RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
            @Override
            public void onSuccess(int reference, Boolean response) {
                // Only an explicit FALSE stops here with a toast; Boolean.FALSE.equals(null) is
                // false, so a null body continues like TRUE.
                if (Boolean.FALSE.equals(response)) {
                    setLoading(false);
                    Toast.makeText(AdditionalDetailsActivity.this, R.string.oops_error, Toast.LENGTH_LONG).show();
                    return;
                }
                // The settings path reloads the mobile style first, and that call ends in
                // openDashboard; the normal path opens the dashboard at once.
                if (fromSettings) {
                    loadMobileStyle();
                } else {
                    openDashboard();
                }
            }
        }));
    }

    @Override
    public void denied(String[] permissions, int requestCode) {

    }

    /**
     * Dispatches on view id: the photo view opens the image source dialog and the completion
     * button submits the form.
     */
    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.btnCamera) {
            showImageSourceDialog();
        }
        if (v.getId() == R.id.completeregister) {
            submitRegistration();
        }
    }

    /**
     * position must be a valid index into countries. Updates the stored choice, the dial-code
     * field and the flag, and scrolls the popup list to it once that list exists.
     */
    public void selectCountry(int position) {
        if (countries != null) {
            selectedCountry = countries.get(position);
            countryField.setText(selectedCountry.getTag());
            selectedCountryFlag.setImageResource(selectedCountry.getResourceId());
            if (countryListView != null) {
                countryListView.setSelection(position);
            }
        }
    }


    /**
     * Mirrors onPermissionGranted: code 1 opens the camera chooser and code 2 opens the image
     * picker; any other code is ignored.
     */
    @Override
    public void granted(String[] permissions, int requestCode) {
        if (requestCode == 1) {
            startCameraCapture(requestCode);
        } else if (requestCode == 2) {
            AppUtils.openImagePicker(this, requestCode);
        }
    }

    /**
     * Every cancelled result is ignored. A successful camera result (code 1) is resolved to a URI
     * and sent to cropping as code 3. Any non-cancelled code 3 result takes the cropped bitmap
     * from AppUtils.cachedBitmap and processes it. A gallery result (code 2) with data is checked
     * and sent to cropping. Anything else, e.g. a code 2 with null data, shows an error toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode != RESULT_CANCELED) {
            boolean imageSourceOk = resultCode == RESULT_OK;
            String PARAM_IMAGE = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr{s");
            if (imageSourceOk && requestCode == 1) {
                Uri imageURI = AppUtils.resolveImageUri(data, this);
                if (imageURI == null)
                    return;
                Intent i = new Intent(AdditionalDetailsActivity.this, ProfileImageCroping.class);

                i.putExtra(PARAM_IMAGE, imageURI.toString());
                startActivityForResult(i, 3);
            } else if (requestCode == 3) {
                // The cropping screen hands back its bitmap through the shared static
                // AppUtils.cachedBitmap, not through the intent.
                profileBitmap = AppUtils.cachedBitmap;
                new ProfileImageTask(profileBitmap).execute();
            } else if (requestCode == 2 && data != null) {
                Uri imageURI = data.getData();


                String fileUrl = null;
                // The URI's string prefix picks the path source: one prefix is rewritten into a
                // plain file path by string replacement, and anything else is resolved through a
                // content query.
                if (imageURI.toString().startsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ztur"))) {
                    fileUrl = imageURI.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zq~r"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
                } else {
                    fileUrl = getPathFromUri(imageURI);
                }

                // A path that cannot be resolved ends the flow without any message.
                if (fileUrl == null) return;

                File fileCheck = new File(fileUrl);
                // The file must exist and end with one of four accepted suffixes; otherwise the
                // user is asked to choose an image and cropping is skipped.
                if (!fileCheck.exists() || !(fileUrl.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("y~sx")) || fileUrl.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r|r")) ||
                        fileUrl.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|~")) ||
                        fileUrl.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|\u007f")))) {
                    Toast.makeText(this, getString(R.string.please_choose_image), Toast.LENGTH_SHORT).show();
                    return;
                }
                Intent i = new Intent(AdditionalDetailsActivity.this, ProfileImageCroping.class);
                i.putExtra(PARAM_IMAGE, imageURI.toString());
                startActivityForResult(i, 3);
            } else {
                Toast.makeText(this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr{r"), Toast.LENGTH_LONG).show();
            }
        }

    }

    @Override
    public void refused(String[] permissions, int requestCode) {
    }

    /**
     * Back opens MainActivity and clears this task instead of returning to the previous screen.
     */
    @Override
    public void onBackPressed() {
        Intent i = new Intent(this, MainActivity.class);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finishAffinity();
    }

    /**
     * The order matters here. The theme is set before setContentView so the layout inflates with
     * it. localizedStrings is set before bindViews because applyFieldHints reads it.
     * PermissionChecker is initialised before any request. bindViews runs before
     * setupCountryPicker, whose selectCountry writes into the bound views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.Theme_Mortgage);

        setContentView(R.layout.activity_additional_details);
        localizedStrings = getHeaders();

        PermissionChecker.init(getApplicationContext());
        if (getIntent() != null) {
            tokenResponse = (TokenResponseModel) getIntent().getSerializableExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007fz"));
            launchData = getIntent().getStringExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz~\u007f"));
            fromSettings = getIntent().getBooleanExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007fx"), false);
        }

        bindViews();
        setupCountryPicker();
        if (NetworkUtils.isOnline(this)) {
            loadCollectorDetails();
        } else {
            ErrorDialog errorDialog = new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
        }
    }

    /**
     * Maps code 1 to the camera rationale and code 2 to the gallery rationale; any other code
     * returns before a rationale is shown.
     */
    @Override
    public void onPermissionDenied(String[] permissions, int requestCode) {
        int rationaleMessage = 0;
        if (requestCode == 1) {
            rationaleMessage = R.string.camera_permission_desc;
        } else if (requestCode == 2) {
            rationaleMessage = R.string.gallery_permission_desc;
        } else {
            return;
        }
        showPermissionRationale(requestCode, permissions, getString(rationaleMessage));
    }

    /**
     * Same routing as granted: code 1 starts camera capture with that code, and code 2 opens the
     * picker.
     */
    @Override
    public void onPermissionGranted(String[] permissions, int requestCode) {
        if (requestCode == 1) {
            startCameraCapture(requestCode);
        } else if (requestCode == 2) {
            AppUtils.openImagePicker(this, requestCode);
        }

    }

    /**
     * Forwards the system result to PermissionChecker, which then calls back into this activity's
     * permission listener methods.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionChecker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Non-static inner task, so onPreExecute and onPostExecute can toggle this activity's loading
     * state and photo view on the main thread while the scaling runs in the background.
     */
    public class ProfileImageTask extends AsyncTask<Void, Void, Bitmap> {

        Bitmap sourceBitmap;

        public ProfileImageTask(Bitmap sourceBitmap) {
            this.sourceBitmap = sourceBitmap;
        }


        @Override
        protected Bitmap doInBackground(Void... params) {

            // Passes 200 by 200 to AppUtils.scaleBitmap, keeping the uploaded photo small.
            Bitmap scaledBitmap = AppUtils.scaleBitmap(sourceBitmap, 200, 200);
            // The output has the same size and pixel config as the scaled image.
            Bitmap maskedBitmap = Bitmap.createBitmap(scaledBitmap.getWidth(), scaledBitmap.getHeight(),
                    scaledBitmap.getConfig());
            Canvas canvas = new Canvas(maskedBitmap);
            // Filling with white before drawing the image at the origin makes any transparent
            // pixels come out white.
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(scaledBitmap, 0, 0, null);
            return maskedBitmap;
        }

        @Override
        protected void onPostExecute(Bitmap result) {
            super.onPostExecute(result);
            setLoading(false);
            if (result != null) {
                profileImageView.setImageBitmap(result);
                // Replaces the raw cropped bitmap stored in onActivityResult with this processed
                // one, which is what updateCollector encodes; a null result keeps the raw one.
                profileBitmap = result;
            }
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setLoading(true);
        }
    }
}
