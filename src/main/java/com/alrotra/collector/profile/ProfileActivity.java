/*
 * Shows and edits the signed-in collector's profile. On create it fetches the collector record and
 * then the list of external logins, and only after both arrive does it fill the form and set the
 * Google link button. Saving copies the trimmed fields into activity fields, validates them, and
 * sends an update built from the fetched record plus the edited values. A new picture goes through
 * a permission check, a camera or gallery picker, a cropping screen and a background resize, which
 * sets profileBitmap and imageChanged for the next save. Every network call goes through
 * AuthorizedApiClient with the current access token.
 */
package com.alrotra.collector.profile;

import android.app.Activity;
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
import android.view.ViewGroup;
import android.view.Window;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.PopupWindow;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.alrotra.collector.R;
import com.alrotra.collector.dashboard.DashboardActivity;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.imagecropping.ProfileImageCroping;
import com.alrotra.collector.login.GoogleSignInHelper;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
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
import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;
import app.util.PermissionConfirmDialog;

import de.hdodenhof.circleimageview.CircleImageView;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.model.ChangePassword;
import io.swagger.client.model.CollectorDto;
import io.swagger.client.model.Data;
import io.swagger.client.model.ExternalLoginDto;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

import retrofit2.Call;

public class ProfileActivity extends BaseActivity implements View.OnClickListener, PermissionCallbacks,
        PermissionListener, PermissionConfirmDialog.PermissionDialogListener, GoogleSignInHelper.SignInCallback {

    private EditText firstNameField;
    private EditText lastNameField;
    private EditText businessNameField;
    private EditText emailField;
    private EditText mobileField;
    private EditText aggregatorField;
    private EditText licenseeField;
    private EditText countryField;
    private EditText landlineField;
    /**
     * saveProfile sets these five values from the form and saveCollector reads them, so they only
     * hold current input once saveProfile has run.
     */
    private String lastName;
    private String firstName;
    private String landlineNumber;
    private String countryName;
    private String mobileNumber;
    /**
     * ImageResizeTask sets this to the resized picture; saveCollector sends it as base64 only
     * while imageChanged is true.
     */
    private Bitmap profileBitmap;
    private GoogleSignInHelper googleLoginManager;
    /**
     * loadExternalLogins sets this list, and populateFields reads only its first entry.
     */
    private List<ExternalLoginDto> externalLogins;
    private LinearLayout socialLayout;
    private Button activateButton;
    /**
     * Starts as an empty record and is replaced by the fetched one in loadCollectorDto;
     * saveCollector takes the id and email from whatever object is here at save time.
     */
    private CollectorDto collectorDto = new CollectorDto();
    /**
     * Set true only when a resized picture reaches the view. It is cleared when an activity result
     * matches no known request code, so a later save then sends a null image.
     */
    boolean imageChanged = false;
    private ImageView selectedCountryImage;
    private ListView countryListView;
    /**
     * Built in initCountryPicker, which is the last step of initViews, and shown as a dropdown
     * under the flag image.
     */
    PopupWindow countryPopup;
    private CountryListAdapter countryListAdapter;
    /**
     * Header labels from getHeaders; updateHints reads them to choose the licensee and aggregator
     * hints.
     */
    private Map<String, String> labelMap;
    private CircleImageView profileImageView;
    /**
     * The country currently chosen. Its tag is copied into countryField and becomes the prefix of
     * the mobile number on save.
     */
    private ListItem selectedCountry;
    /**
     * Lets countryListener tell its first selection callback apart from later ones that the user
     * makes.
     */
    private boolean initialSelectionDone;
    /**
     * Loaded once in initCountryPicker. selectCountry and selectCountryFromMobile index into it.
     */
    private ArrayList<ListItem> countries;
    private CountryAdapter countryAdapter;




    /**
     * The fetch only starts when the device is online. Offline, an error dialog shows and the form
     * keeps the defaults that initViews set.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.fragment_profile);
        // The permission checker must be initialised before requestCameraPermission or
        // requestGalleryPermission can use it.
        PermissionChecker.init(getApplicationContext());
        googleLoginManager = new GoogleSignInHelper(this, this);
        // labelMap must be set before initViews, because initViews calls updateHints, which reads
        // it.
        labelMap = getHeaders();
        initViews();
        if (NetworkUtils.isOnline(this)){
            loadCollectorDto();
        } else {
            new ErrorDialog(this, ErrorDialog.ErrorType.NO_INTERNET);
        }

    }

    /**
     * Binds all views, sets the toolbar and hints, decides whether the social block shows, and
     * wires the listeners. It ends by building the country picker, which needs the country, mobile
     * and flag views already bound.
     */
    private void initViews() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        TextView tv = toolbar.findViewById(R.id.toolbar_title);

        tv.setText(getString(R.string.profile_title));
        setSupportActionBar(toolbar);
        getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_action_left);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        firstNameField = findViewById(R.id.profileFirstName);
        lastNameField = findViewById(R.id.profileLastName);
        businessNameField = findViewById(R.id.profileBusinessName);
        aggregatorField = findViewById(R.id.profileAggregator);
        licenseeField = findViewById(R.id.profileLicensee);
        mobileField = findViewById(R.id.profileMobile);
        emailField = findViewById(R.id.profileEmail);
        profileImageView = findViewById(R.id.btnCamera);
        landlineField = findViewById(R.id.profilelandline);
        countryField = findViewById(R.id.edtCountry);
        activateButton = findViewById(R.id.activate);
        Spinner spinner = findViewById(R.id.spinner);
        // Maps option keys to integer flags. The two social options below are read from it.
        HashMap<String, Integer> codeMap = AppUtils.getCodeMap(this);
        // Each option counts as enabled when it is missing from the map or set to 1
        boolean firstSocialOption = !codeMap.containsKey(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysy~")) || codeMap.get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysy~")) == 1;
        boolean secondSocialOption = !codeMap.containsKey(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysy}")) || codeMap.get(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysy}")) == 1;
        // Called after the licensee and aggregator fields are bound, because it sets their hints.
        updateHints();
        socialLayout = findViewById(R.id.social_layout);
        // The social block shows only when both options are enabled. For example, if one key is
        // present and maps to 0, that option is false and the layout is gone.
        if (firstSocialOption && secondSocialOption) {
            socialLayout.setVisibility(View.VISIBLE);
        } else {
            socialLayout.setVisibility(View.GONE);
        }

        selectedCountryImage = findViewById(R.id.selectedCountry);
        selectedCountryImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Hides the keyboard first so it does not cover the dropdown list.
                AppUtils.hideKeyboard(ProfileActivity.this);

                // countryPopup is built at the end of initViews, so a click that arrives after
                // setup always finds it set.
                countryPopup.showAsDropDown(selectedCountryImage);
            }
        });
        profileImageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showPhotoOptions();
            }
        });
        AppUtils.hideKeyboard(this);
        // This watcher and the ones below only clear an error that saveProfile set, once the field
        // has any text. They never set an error themselves.
        firstNameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (firstNameField.getText().length() > 0) {
                    firstNameField.setError(null);
                }
            }
        });
        lastNameField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (lastNameField.getText().length() > 0) {
                    lastNameField.setError(null);
                }
            }
        });
        landlineField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (landlineField.getText().length() > 0) {
                    landlineField.setError(null);
                }
            }
        });
        licenseeField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (licenseeField.getText().length() > 0) {
                    licenseeField.setError(null);
                }
            }
        });
        aggregatorField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                if (aggregatorField.getText().length() > 0) {
                    aggregatorField.setError(null);
                }
            }
        });
        mobileField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                if (mobileField.getText().length() > 0) {
                    mobileField.setError(null);
                }
            }
        });
        // Must come after countryField, mobileField and selectedCountryImage are bound, because
        // selectCountry(0) inside it writes to all three.
        initCountryPicker();
        // Only the activate button is registered here. onClick also branches on the profile_save
        // and btnChangePassword ids.
        activateButton.setOnClickListener(this);
    }

    /**
     * Copies every field, sets an error message on each failing field, and calls saveCollector
     * only when all checks pass and the device is online. Aggregator and licensee are read but
     * never validated.
     */
    private void saveProfile() {
        boolean error = false;
        AppUtils.hideKeyboard(this);
        firstName = firstNameField.getText().toString().trim();
        lastName = lastNameField.getText().toString().trim();
        String aggregator = aggregatorField.getText().toString().trim();
        String licensee = licenseeField.getText().toString().trim();
        mobileNumber = mobileField.getText().toString().trim();
        countryName=countryField.getText().toString().trim();
        landlineNumber = landlineField.getText().toString().trim();
        if (!AppUtils.isNotEmpty(firstName)) {
            firstNameField.setError(getString(R.string.validate_empty_name));
            error = true;

        }
        if (!AppUtils.isNotEmpty(lastName)) {
            lastNameField.setError(getString(R.string.validate_empty_lastname));
            error = true;

        }
        // The country field text is joined directly in front of the mobile text, with no
        // separator, both for this check and for the number that saveCollector sends.
        if (!AppUtils.isMobileNumber(activity,countryName+mobileNumber)) {
            mobileField.setError(getString(R.string.phone_validation));
            error = true;
        }if (!AppUtils.isNotEmpty(mobileNumber)) {
            mobileField.setError(getString(R.string.validate_empty_mobile));
            error = true;

        }
        // The aggregator and licensee errors are cleared only on the path that goes on to the
        // network.
        if (!error) {
            if (NetworkUtils.isOnline(ProfileActivity.this)) {
                aggregatorField.setError(null);
                licenseeField.setError(null);
                saveCollector();
            } else {
                new ErrorDialog(this, ErrorDialog.ErrorType.NO_INTERNET);
            }
        }
    }


    /**
     * Builds a custom dialog with no title and three password fields. It checks them when send is
     * pressed and calls changePassword only when every check passes and the device is online.
     */
    private void showChangePasswordDialog() {
        final Dialog passwordDialog = new Dialog(this);
        passwordDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        passwordDialog.setContentView(R.layout.dialog_change_pwd);
        final EditText oldPasswordEdit = passwordDialog.findViewById(R.id.edt_oldpassword);
        final EditText newPasswordEdit = passwordDialog.findViewById(R.id.edt_newpassword);
        final EditText confirmPasswordEdit = passwordDialog.findViewById(R.id.edt_confirmpassword);

        oldPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (oldPasswordEdit.getText().length() > 0) {
                    oldPasswordEdit.setError(null);
                }
            }
        });

        confirmPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                if (confirmPasswordEdit.getText().length() > 0) {
                    confirmPasswordEdit.setError(null);
                }
            }
        });
        newPasswordEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void afterTextChanged(Editable editable) {
                // Unlike the other watchers, this one also sets an error again while the field is
                // empty and focused, so the password rule message shows as soon as the text is
                // cleared.
                if (newPasswordEdit.getText().length() > 0) {
                    newPasswordEdit.setError(null);
                } else {
                    if (newPasswordEdit.isFocused())
                        newPasswordEdit.setError(getString(R.string.password_desc));
                }
            }
        });
        // When the field gains focus while empty, it shows the same rule message before any
        // typing.
        newPasswordEdit.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View view, boolean b) {
                if (b) {
                    if (newPasswordEdit.getText().length() <= 0)
                        newPasswordEdit.setError(getString(R.string.password_desc));
                }
            }
        });

        Button send = passwordDialog.findViewById(R.id.btn_send);
        send.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                boolean error = false;
                String oldPassword =oldPasswordEdit.getText().toString().trim();
                String newPassword =newPasswordEdit.getText().toString().trim();
                String confirmPassword =confirmPasswordEdit.getText().toString().trim();
                // The trimmed values are written back so the fields show exactly what will be
                // sent, and the cursor moves to the end. setText fires the watchers, which clear
                // the errors of non-empty fields before the checks below set new ones.
                oldPasswordEdit.setText(oldPassword);
                newPasswordEdit.setText(newPassword);
                confirmPasswordEdit.setText(confirmPassword);
                oldPasswordEdit.setSelection(oldPassword.length());
                newPasswordEdit.setSelection(newPassword.length());
                confirmPasswordEdit.setSelection(confirmPassword.length());
                // When several checks fail on one field, the last setError wins. For example, new
                // password "abc123" with an empty confirm field ends with the please-enter-confirm
                // message, because that check runs last.
                if (!AppUtils.isValidPasswordLength(newPassword)) {
                    newPasswordEdit.setError(getString(R.string.validate_maximum_6));
                    error = true;
                }
                if (!AppUtils.isValidPasswordLength(confirmPassword)) {
                    confirmPasswordEdit.setError(getString(R.string.validate_maximum_6));
                    error = true;
                }
                if (!newPassword.equals(confirmPassword)) {
                    confirmPasswordEdit.setError(getResources().getString(R.string.validate_new_password));
                    error = true;
                }

                if (!AppUtils.isNotEmpty(oldPassword)) {
                    oldPasswordEdit.setError(getString(R.string.please_enter_old_password));
                    error = true;
                }

                if (!AppUtils.isNotEmpty(newPassword)) {
                    newPasswordEdit.setError(getString(R.string.please_enter_new_password));
                    error = true;
                }

                if (!AppUtils.isNotEmpty(confirmPassword)) {
                    confirmPasswordEdit.setError(getString(R.string.please_enter_confirm_password));
                    error = true;
                }

                if (!error) {
                    // The dialog closes before the online check, so when offline the error dialog
                    // appears after the password dialog is already gone.
                    passwordDialog.dismiss();
                    if (NetworkUtils.isOnline(ProfileActivity.this)) {
                        changePassword(oldPassword, newPassword);
                    } else {
                        new ErrorDialog(ProfileActivity.this, ErrorDialog.ErrorType.NO_INTERNET);
                    }
                }

            }
        });

        // Masking and hints are applied before show, so the dialog opens with them in place.
        AppUtils.maskPasswordField(oldPasswordEdit);
        AppUtils.maskPasswordField(newPasswordEdit);
        AppUtils.maskPasswordField(confirmPasswordEdit);

        oldPasswordEdit.setHint(AppUtils.formatHtml(getString(R.string.old_password)));
        newPasswordEdit.setHint(AppUtils.formatHtml(getString(R.string.new_password)));

        confirmPasswordEdit.setHint(AppUtils.formatHtml(getString(R.string.confirm_password)));
        passwordDialog.show();
    }

    /**
     * The parameter is the request code, 1 from both permission callbacks. onActivityResult uses
     * code 1 to send the chosen image on to cropping.
     */
    private void launchImagePicker(int REQUEST_CAMERA) {
        Intent captureImage = AppUtils.createImageChooserIntent(true, this);
        startActivityForResult(captureImage, REQUEST_CAMERA);
    }

    /**
     * The chosen row is matched by its label text, not its index. Camera leads to the permission
     * request with code 1, gallery to code 2, and cancel only dismisses.
     */
    public void showPhotoOptions() {

        final CharSequence[] items = {
                getString(R.string.take_photo),
                getString(R.string.profile_choose_from_gallery),
                getString(R.string.cancel)
        };
        AlertDialog.Builder builder = new AlertDialog.Builder(this);
        builder.setTitle(R.string.add_photo);
        builder.setItems(items, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int item) {

                if (items[item].equals(getString(R.string.take_photo))) {
                    requestCameraPermission();
                } else if (items[item].equals(getString(R.string.profile_choose_from_gallery))) {
                    requestGalleryPermission();
                } else if (items[item].equals(getString(R.string.cancel))) {
                    dialog.dismiss();
                }
            }
        });
        builder.show();
    }

    /**
     * Request code 1. The outcome comes back through granted or onPermissionGranted, or through
     * onPermissionDenied.
     */
    public void requestCameraPermission() {
        PermissionChecker.checkSelfPermision(this, AppUtils.getExtendedEntries(), this, 1);

    }

    /**
     * Request code 2 with the base permission set. Once granted, the gallery picker opens with the
     * same code.
     */
    public void requestGalleryPermission() {
        PermissionChecker.checkSelfPermision(this, AppUtils.getBaseEntries(), this, 2);

    }


    /**
     * Unlinks the external login. Only a success callback is given: it shows a message, ends
     * loading, and puts the button back into the activate state.
     */
    public void deleteGoogleLogin() {
        setLoading(true);
        AuthorizedApiClient client = io.swagger.client
                .AuthorizedApiClient.getInstance(activity, getAccessToken());
        io.swagger.client.api.AccountApi accountApi = client.createService(io.swagger.client.api.AccountApi.class);
        Call<List<Integer>> call = accountApi.accountDeleteExternalLogin(0);
        call.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<List<Integer>>() {
            @Override
            public void onSuccess(int i, List<Integer> integers) {
                showErrorMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysyr"));
                setLoading(false);
                setGoogleButtonState(true);
            }
        }));
    }

    /**
     * The second step of the load chain, called from loadCollectorDto's success. It ends the
     * loading state that loadCollectorDto started and then fills the form, so populateFields sees
     * both the record and the logins.
     */
    public void loadExternalLogins() {
        AuthorizedApiClient client = io.swagger.client
                .AuthorizedApiClient.getInstance(activity, getAccessToken());
        io.swagger.client.api.AccountApi accountApi = client.createService(io.swagger.client.api.AccountApi.class);

        Call<List<ExternalLoginDto>> call = accountApi.accountGetExternalLogins();
        call.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<List<ExternalLoginDto>>() {
            @Override
            public void onSuccess(int i, List<ExternalLoginDto> externalLoginDtoList) {
                externalLogins = externalLoginDtoList;
                setLoading(false);
                populateFields();

            }
        }));
    }

    /**
     * The first step of the load chain. Loading starts here and ends in loadExternalLogins.
     */
    public void loadCollectorDto() {
        setLoading(true);
        AuthorizedApiClient client = AuthorizedApiClient
                .getInstance(activity, getAccessToken());
        io.swagger.client.api.CollectorApi collectorApi = client.createService(io.swagger.client.api.CollectorApi.class);

        Call<CollectorDto> call = collectorApi.collectorGetCollectorDto();
        call.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<CollectorDto>() {
            @Override
            public void onSuccess(int i, CollectorDto collectorDto) {
                // The callback parameter shadows the field, so the outer field is named
                // explicitly.
                ProfileActivity.this.collectorDto = collectorDto;
                loadExternalLogins();
            }
        }));

    }

    /**
     * Fills the adapter from the list that AppUtils loads and puts it in a focusable,
     * outside-touchable popup. Setting a background drawable goes with outside touch, so a tap
     * outside the popup can close it.
     */
    public void initCountryPicker() {
        countryListAdapter = new CountryListAdapter(this);
        countries = AppUtils.loadListItems(this);
        countryListAdapter.addAll(countries);
        countryPopup = new PopupWindow(this);
        View view = getLayoutInflater().inflate(R.layout.popuplayout, null);
        countryListView = view.findViewById(R.id.listView);
        countryListView.setAdapter(countryListAdapter);
        countryPopup.setFocusable(true);
        countryPopup.setOutsideTouchable(true);
        countryPopup.setBackgroundDrawable(new BitmapDrawable());
        countryListView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int i, long l) {
                // Copies the picked country's tag into countryField and updates the flag image. It
                // then moves focus to mobileField with the cursor at the end of any existing text,
                // and closes the popup.
                selectedCountry = (ListItem) countryListAdapter.getItem(i);
                countryField.setText(selectedCountry.getTag());
                mobileField.requestFocus();
                if (mobileField.getText().toString() != null && mobileField.getText().toString().length() > 0)
                    mobileField.setSelection(mobileField.getText().length());
                selectedCountryImage.setImageResource(selectedCountry.getResourceId());
                countryPopup.dismiss();
            }
        });
        countryPopup.setFocusable(true);
        countryPopup.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // The popup is as wide as its parent and 300 dp tall, converted to pixels for the current
        // screen density.
        countryPopup.setHeight((int) AppUtils.dpToPx(300f, this));
        countryPopup.setContentView(view);
        // Selects the first entry by default, so countryField has a value before the profile
        // loads. selectCountryFromMobile may change it later.
        selectCountry(0);
    }

    /**
     * Dispatches by view id: save, change password, or the Google link button, whose action
     * depends on its tag.
     */
    @Override
    public void onClick(View view) {
        if (view.getId() == R.id.profile_save) {
            saveProfile();
        } else if (view.getId() == R.id.btnChangePassword) {
            showChangePasswordDialog();
        } else if (view.getId() == R.id.activate) {
            // The tag is set by setGoogleButtonState once populateFields has run.
            // true means start sign-in; false means ask to remove.
            if (view.getTag() == null) {
                return;
            }
            // The tag holds a Boolean, set only by setGoogleButtonState.
            boolean active = (boolean) view.getTag();
            if (active) {
                googleLoginManager.signIn();
            } else {
                AlertDialog.Builder builder = new AlertDialog.Builder(ProfileActivity.this);
                builder.setCancelable(true);
                builder.setTitle(R.string.validate_title);
                builder.setMessage(R.string.google_remove_alert);
                // The positive button removes the link, but only when online; otherwise the
                // no-internet dialog shows.
                builder.setPositiveButton(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysys"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {
                        if (NetworkUtils.isOnline(ProfileActivity.this)) {
                            deleteGoogleLogin();
                        } else {
                            new ErrorDialog(ProfileActivity.this, ErrorDialog.ErrorType.NO_INTERNET);
                        }
                    }
                });
                // The negative button does nothing itself; AlertDialog closes on any button press.
                builder.setNegativeButton(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz~z"), new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                });
                builder.show();
            }
        }
    }


    /**
     * Forwards the platform result to PermissionChecker, which reports back through this
     * activity's permission callbacks.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        PermissionChecker.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * Uses the same routing as onPermissionGranted: code 1 opens the image chooser, and code 2
     * opens the gallery picker with result code 2.
     */
    @Override
    public void granted(String[] permissions, int requestCode) {
        if (requestCode == 1) {
            launchImagePicker(requestCode);
        } else if (requestCode == 2) {
            AppUtils.openImagePicker(this, 2);
        }
    }

    @Override
    public void denied(String[] permissions, int requestCode) {

    }

    @Override
    public void refused(String[] permissions, int requestCode) {

    }

    /**
     * Text, tag and background always change together. A true tag makes the next click start
     * sign-in, and a false tag makes it ask to remove the link.
     */
    public void setGoogleButtonState(boolean activate) {
        if (activate) {
            activateButton.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysy|"));
            activateButton.setTag(true);
            activateButton.setBackground(ContextCompat.getDrawable(this, R.drawable.google_activate));
        } else {
            activateButton.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysys"));
            activateButton.setTag(false);
            activateButton.setBackground(ContextCompat.getDrawable(this, R.drawable.google_deactivate));
        }
    }


    /**
     * Sends the account's server auth code as the offline access code. On success it shows a
     * message, ends loading, and switches the button to its remove state.
     */
    public void linkGoogleAccount(GoogleSignInAccount acct) {
        setLoading(true);
        AuthorizedApiClient client = io.swagger.client
                .AuthorizedApiClient.getInstance(activity, getAccessToken());
        io.swagger.client.api.AccountApi accountApi = client.createService(io.swagger.client.api.AccountApi.class);
        io.swagger.client.model.Data data = new Data();
        data.setOfflineAccessCode(acct.getServerAuthCode());
        Call call = accountApi.accountAddExternalGoogleLogin(data, 1);
        call.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback() {
            @Override
            public void onSuccess(int i, Object result) {
                showErrorMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ysz{"));
                setLoading(false);
                setGoogleButtonState(false);
            }
        }));
    }

    @Override
    public void onFailure(String s) {

    }

    @Override
    public void onSignInStarted() {

    }

    /**
     * Linking needs the network. Offline, the signed-in account is not linked and only the error
     * dialog shows.
     */
    @Override
    public void onSignInSuccess(GoogleSignInAccount googleSignInAccount) {
        if (NetworkUtils.isOnline(ProfileActivity.this)) {
            linkGoogleAccount(googleSignInAccount);
        } else {
            new ErrorDialog(this, ErrorDialog.ErrorType.NO_INTERNET);
        }

    }

    @Override
    public void onPermissionGranted(String[] permissions, int requestCode) {
        if (requestCode == 1) {
            launchImagePicker(requestCode);
        } else if (requestCode == 2) {
            AppUtils.openImagePicker(this, 2);
        }
    }

    /**
     * Picks the rationale message by request code. Any code other than 1 or 2 returns without
     * asking again.
     */
    @Override
    public void onPermissionDenied(String[] permissions, int requestCode) {
        @StringRes int stringId = -1;
        if (requestCode == 1) {
            stringId = R.string.camera_permission_desc;
        } else if (requestCode == 2) {
            stringId = R.string.gallery_permission_desc;
        } else {
            return;
        }
        showPermissionRationale(requestCode, permissions, getString(stringId));

    }

    /**
     * If PermissionChecker says a rationale should be shown, a confirm dialog explains first and
     * onConfirm asks again. Otherwise the permission is requested directly.
     */
    public void showPermissionRationale(int requestCode, String[] permissions, String message) {
        if (PermissionChecker.shouldShowRequestPermissionRationale(this, permissions)) {
            PermissionConfirmDialog.newInstance(permissions, requestCode, message)
                    .show(getSupportFragmentManager(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{rus"));
        } else {
            PermissionChecker.askForPermission(this, permissions, this, requestCode);
        }
    }

    @Override
    public void onCancel(Dialog dialog) {
        dialog.dismiss();
    }

    /**
     * Asks again with the same permissions and request code, so the grant still reaches the same
     * branch of onPermissionGranted.
     */
    @Override
    public void onConfirm(Dialog dialog, String[] permissions, int requestCode) {
        dialog.dismiss();
        PermissionChecker.askForPermission(this, permissions, this, requestCode);
    }

    /**
     * Sends the old and new passwords. On success it stores the new password through
     * saveEncryptedValue and shows a confirmation message.
     */
    public void changePassword(final String oldPassword, final String newPassword) {
        setLoading(true);
        ChangePassword changePasswordRequest=new ChangePassword();
        changePasswordRequest.setNewPassword(newPassword);
        changePasswordRequest.setOldPassword(oldPassword);
        AuthorizedApiClient client = AuthorizedApiClient.getInstance(activity,getAccessToken());
        io.swagger.client.api.AccountApi api = client.createService(io.swagger.client.api.AccountApi.class);

        Call<String> call = api.accountChangePassword(changePasswordRequest);
        call.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<String>() {
            @Override
            public void onSuccess(int i, String data) {
                setLoading(false);
                AppUtils.saveEncryptedValue(ProfileActivity.this,changePasswordRequest.getNewPassword());
                showErrorMessage(getString(R.string.change_password_sucess_message));
            }
        }));
    }

    /**
     * Builds the update from the fetched record's id and email plus the values saveProfile
     * captured. It sends a null profile image unless a new picture was resized in.
     */
    public void saveCollector() {
        setLoading(true);
        CollectorDto collector = collectorDto;
        io.swagger.client.model.Collector collector1 =new io.swagger.client.model.Collector();
        collector1.setId(collector.getId());
        if (imageChanged) {
            collector1.setProfileImage(AppUtils.bitmapToBase64(profileBitmap));
        } else {
            collector1.setProfileImage(null);
        }

        collector1.setName(firstName);
        collector1.setSurname(lastName);
        collector1.setEmail(collector.getEmail());
        collector1.setLandlineNumber(landlineNumber);
        // The country text is prefixed to the national number and the whole string is formatted by
        // AppUtils before sending.
        collector1.setMobileNumber(AppUtils.formatPhoneNumber(activity,countryName+mobileNumber));
        AuthorizedApiClient client = AuthorizedApiClient
                .getInstance(activity,getAccessToken());
        io.swagger.client.api.CollectorApi collectorApi = client.createService(io.swagger.client.api.CollectorApi.class);

        Call<Boolean> call = collectorApi.collectorPutCollector(collector1);
        call.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Boolean>() {
            @Override
            public void onSuccess(int i, Boolean updated) {
                setLoading(false);
                // Only a true reply shows the success message and leaves for the dashboard through
                // onBackPressed. A false reply only ends loading and stays on this screen.
                if (updated) {
                    showErrorMessage(getString(R.string.successfully_updated));
                    onBackPressed();
                }
            }
        }));
    }

    /**
     * Derives the country code from the stored mobile number, selects the matching country, and
     * puts the national part of the number into mobileField. Nothing happens when the number is
     * null or the country list is not loaded.
     */
    public void selectCountryFromMobile(CollectorDto collector) {
        if(collector.getMobileNumber()!=null) {
            int code = AppUtils.getCountryCode(activity, collector.getMobileNumber());
            if (countries != null) {
                int pos = AppUtils.indexOfById(countries, code);
                // Position 0 is already selected by initCountryPicker, so only a later position
                // changes the selection.
                if (pos > 0) {
                    selectCountry(pos);
                }
                if (countryListView != null) {
                    countryListView.setSelection(pos);
                }
                long mobilenumber = AppUtils.getNationalNumber(activity, collector.getMobileNumber());
                // Only a positive national number replaces the mobile text. A result of 0 leaves
                // the field as it was.
                if (mobilenumber > 0) mobileField.setText(String.valueOf(mobilenumber));
            }
        }

    }

    /**
     * Runs only after both fetches succeed. It fills the text fields, picks the country from the
     * mobile number, sets the button state and loads the picture.
     */
    public void populateFields() {
        firstNameField.setText(collectorDto.getName());
        lastNameField.setText(collectorDto.getSurname());
        emailField.setText(collectorDto.getEmail());
        selectCountryFromMobile(collectorDto);
        // The business name gets a fixed string resolved at runtime, not a value from the record.
        businessNameField.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
        landlineField.setText(collectorDto.getLandlineNumber());
        if (externalLogins != null && !externalLogins.isEmpty()) {
            // Only the first external login counts. A synced login puts the button in the remove
            // state. A null or empty list leaves the button in the activate state.
            setGoogleButtonState(!externalLogins.get(0).getSync());
        } else setGoogleButtonState(true);
        // Both the memory and network caches are bypassed, so each load fetches the picture again
        // instead of a stored copy.
        if(collectorDto.getImageUrl()!=null) {

            String base =collectorDto.getImageUrl();
            AppUtils.passThrough(base);
            Picasso.with(this)
                    .load(base)
                    .memoryPolicy(MemoryPolicy.NO_CACHE, MemoryPolicy.NO_STORE)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.ic_launcher_icon)
                    .error(R.drawable.ic_fingerprint_error)
                    .into(profileImageView);

        }
    }


    /**
     * pos must be a valid index into countries; the only check here is that the list is loaded.
     */
    public void selectCountry(int pos) {
        if (countries != null) {
            selectedCountry = countries.get(pos);
            countryField.setText(selectedCountry.getTag());
            selectedCountryImage.setImageResource(selectedCountry.getResourceId());

        }

    }



    // Licensee and aggregator hints come from the header labels when present
    public void updateHints() {
        if (labelMap != null) {
            Set<String> keys = labelMap.keySet();
            // For each hint, the header value is used when its key is among the label keys;
            // otherwise a string resource is used. The first value becomes the licensee hint.
            String mobilehint = keys != null && keys.contains(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr{x")) ? getHeaderValue(labelMap,
                    ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr{x")) : getResources().getString(R.string.licensee);
            String aggregatorHint = keys != null && keys.contains(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr{\u007f")) ? getHeaderValue(labelMap,
                    ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr{\u007f")) : getResources().getString(R.string.aggregator);
            licenseeField.setHint(mobilehint);
            aggregatorField.setHint(aggregatorHint);
        }
    }

    /**
     * Runs the resize off the main thread. Loading turns on before the work and off after it, and
     * the result goes into the view, profileBitmap and imageChanged.
     */
    public class ImageResizeTask extends AsyncTask<Void, Void, Bitmap> {
        Bitmap bm;

        public ImageResizeTask(Bitmap bitmap) {
            bm = bitmap;
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            setLoading(true);
        }

        @Override
        protected Bitmap doInBackground(Void... params) {

            // AppUtils scales the picture to a 200 by 200 target.
            Bitmap resized = AppUtils.scaleBitmap(bm, 200, 200);
            // A new bitmap of the same size and config is filled with white and the scaled picture
            // is drawn on top, so transparent areas come out white.
            Bitmap background = Bitmap.createBitmap((int) resized.getWidth() , (int) resized.getHeight() , resized.getConfig());
            Canvas canvas = new Canvas(background);
            canvas.drawColor(Color.WHITE);
            canvas.drawBitmap(resized, 0f, 0f, null);
            resized = background;

            return resized;
        }

        @Override
        protected void onPostExecute(Bitmap bitmap) {
            super.onPostExecute(bitmap);
            setLoading(false);
            // The view and save state change only for a non-null result.
            if (bitmap != null) {
                profileImageView.setImageBitmap(bitmap);
                profileBitmap = bitmap;
                imageChanged = true;
            }

        }
    }

    /**
     * A spinner reports its first selection once by itself. That first callback only fills
     * countryField; later ones also focus mobileField with the cursor at the end.
     */
    private final AdapterView.OnItemSelectedListener countryListener = new AdapterView.OnItemSelectedListener() {
        @Override
        public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
            selectedCountry = (ListItem) countryAdapter.getItem(position);
            countryField.setText(selectedCountry.getTag());
            if (initialSelectionDone) {
                mobileField.requestFocus();
                if (mobileField.getText().toString() != null && mobileField.getText().toString().length() > 0)
                    mobileField.setSelection(mobileField.getText().length());
            }
            if (!initialSelectionDone) {
                initialSelectionDone = true;
            }

        }

        @Override
        public void onNothingSelected(AdapterView<?> parent) {
        }
    };

    /**
     * Routes results by request code. Cancelled results are dropped. Code 1 resolves the camera or
     * chooser image and starts cropping with code 3. Code 3 resizes the cropped picture. Code 2
     * checks the gallery file before cropping. Code 101 goes to the sign-in helper, and any other
     * code clears imageChanged and shows a toast.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {

        if (resultCode == Activity.RESULT_CANCELED) {
            return;
        }
        // Code 1 is handled here only with an OK result. Any other non-cancel result for code 1
        // falls through to the final else branch.
        if (resultCode == Activity.RESULT_OK && requestCode == 1) {
            Uri imageUri = AppUtils.resolveImageUri(data,this);
            if (imageUri == null) {
                return;
            } else {
                Intent intent = new Intent(ProfileActivity.this, ProfileImageCroping.class);
                intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr{s"), imageUri.toString());
                startActivityForResult(intent, 3);
            }

        } else if (requestCode == 3) {
            // The cropping screen hands back its picture through the static AppUtils.cachedBitmap,
            // not through the result intent.
            profileBitmap = AppUtils.cachedBitmap;
            ImageResizeTask task = new ImageResizeTask(profileBitmap);
            task.execute();
        } else if (requestCode == 2 && data != null) {
            Uri selectedImage = data.getData();
            String imagePath = "";
            // URIs that start with one prefix become a file path by replacing part of the string.
            // All others are resolved through getPathFromUri.
            if (selectedImage.toString().startsWith((ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ztur")))) {
                imagePath = selectedImage.toString().replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zq~r"),ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
            } else {
                imagePath = getPathFromUri(selectedImage);
            }
            if (imagePath == null) {
                // The file must exist and end with one of four suffixes before cropping starts;
                // otherwise a toast asks for an image.
                return;
            } else if (new File(imagePath).exists()
                    && (imagePath.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("y~sx")) || imagePath.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{r|r"))
                    || imagePath.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|~")) || imagePath.endsWith(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zu|\u007f")))) {
                Intent intent = new Intent(ProfileActivity.this, ProfileImageCroping.class);
                // The crop screen gets the original URI string, not the resolved path.
                intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr{s"), selectedImage.toString());
                startActivityForResult(intent, 3);
            } else {
                Toast toast = Toast.makeText(ProfileActivity.this, getString(R.string.please_choose_image), Toast.LENGTH_SHORT);
                toast.show();
            }

        } else if (requestCode == 101) {
            // The helper was built with this activity as its callback, so it reports back through
            // the sign-in methods above.
            googleLoginManager.onActivityResult(requestCode, resultCode, data);

        } else {
            imageChanged = false;
            Toast toast = Toast.makeText(this, getString(R.string.image_not_selected), Toast.LENGTH_LONG);
            toast.show();
        }

    }

    /**
     * Queries the URI for a single column, moves to the first row, and returns that column's
     * string. managedQuery leaves the cursor to be managed by the activity.
     */
    public String getPathFromUri(Uri contentUri) {
        String[] proj = {ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("y~vy")};
        Cursor cursor = managedQuery(contentUri, proj, null, null, null);
        int column_index = cursor.getColumnIndexOrThrow(proj[0]);
        cursor.moveToFirst();
        return cursor.getString(column_index);
    }

    /**
     * Always opens the dashboard instead of returning to the previous screen. finishAffinity then
     * closes this activity and the ones below it in the same task, and saveCollector leaves
     * through here after a successful save.
     */
    @Override
    public void onBackPressed() {
        Intent i=new Intent(this, DashboardActivity.class);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finishAffinity();

    }
}
