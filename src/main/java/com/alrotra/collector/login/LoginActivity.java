/*
 * Signs a user in by email and password, by Google sign-in, by a saved user id with a one-time
 * code passed in the launch intent, or by a biometric prompt that replays saved credentials.
 * onCreate reads the intent extras into fields, builds the views, and then either shows the
 * biometric prompt or starts a login at once. Each path ends in a LoginTask whose background step
 * gets a token and saves tokens, settings, permissions and sync data. Its result picks the next
 * screen: terms approval, additional details, a routed screen, or the dashboard. Fields such as
 * isNewUser, aggregatorIdText, userId, code, biometricEnabled and savePassword are shared between
 * the activity and the task and are read when the task runs. loginTask and resetInProgress act as
 * guards against a second manual login and against leaving the screen.
 */
package com.alrotra.collector.login;

import android.app.Dialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.AsyncTask;
import android.os.Bundle;
import android.provider.Settings;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.inputmethod.EditorInfo;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.widget.Toolbar;
import androidx.biometric.BiometricManager;
import androidx.biometric.BiometricPrompt;
import androidx.core.content.ContextCompat;

import com.alrotra.collector.R;
import com.alrotra.collector.comments.CommentActivity;
import com.alrotra.collector.editapplication.SendOutDocuments;
import com.alrotra.collector.dashboard.DashboardActivity;
import com.alrotra.collector.document.ViewDoucmentDetails;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MainActivity;
import com.alrotra.collector.notes.AddNotesActivity;
import com.alrotra.collector.register.AdditionalDetailsActivity;
import com.alrotra.collector.register.HostSelection;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.ralrolor.mobihelp.Mobihelp;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.SignInButton;
import com.telnenor.security.StringDecoder;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import app.settings.store.AppPreferences;
import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.JsonUtil;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.SecurePreferences;
import io.swagger.client.UnAuthorizedApiClient;
import io.swagger.client.Util.ErrorUtil;
import io.swagger.client.api.AccountApi;
import io.swagger.client.api.SyncApi;
import io.swagger.client.model.Data;
import io.swagger.client.model.LoginBindingModel;
import io.swagger.client.model.MobileStyleDto;
import io.swagger.client.model.SyncDto;
import io.swagger.client.model.TokenResponseModel;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.Executor;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Response;

/**
 * Receives the results of Google sign-in from GoogleSignInHelper through the onSignInStarted,
 * onSignInSuccess and onFailure callbacks, and forwards activity results to that helper so it can
 * finish the flow.
 */
public class LoginActivity extends BaseActivity implements GoogleSignInHelper.SignInCallback {
    
    /**
     * Non-null while a login started by attemptLogin or the saved-credential biometric path is
     * pending, so that attemptLogin returns early. Cleared on failure, on cancel and on back.
     */
    private LoginTask loginTask = null;
    /**
     * Sent as the role in the email login, the Google login and the forgot-password request. It is
     * a static field, so a change applies to every instance.
     */
    public static String role = "Collector";

    /**
     * Set from the style JSON in the intent, or replaced after a new user's login. When it is
     * non-null it decides whether the Google button is shown and which image URLs are loaded.
     */
    private MobileStyleDto style;
    private SignInButton googleSignInButton;
    private GoogleSignInHelper googleLoginHelper;
    private ImageView backgroundImage;
    private ImageView logoImage;
    private ImageView settingsIcon;
    /**
     * Raw JSON extra parsed in initViews and forwarded unchanged to the dashboard, terms and
     * details screens. Its mere presence also makes the login body carry an explicit aggregator
     * id.
     */
    private String extraData;
    private TextView forgotPasswordText;
    private boolean isNewUser;
    /**
     * True once a login payload was parsed in onCreate. loginWithBiometric checks it to choose
     * between the payload credentials and the saved ones, and a failed login resets it.
     */
    private boolean autoLogin;
    private String userId;
    /**
     * userId and code come from the login payload and are read by LoginTask.doInBackground in
     * user-id mode.
     */
    private String code;
    private String loginPayload;
    /**
     * When true, a successful login that needs no terms or details goes through
     * openDashboardAndFinish, so the routing extras decide the next screen.
     */
    private boolean launchedWithExtras;
    /**
     * Text form of the aggregator id. It is parsed into aggregatorId inside the task, and null or
     * empty text gives 0.
     */
    private String aggregatorIdText;
    private Integer aggregatorId;
    private Executor executor;
    private BiometricPrompt biometricPrompt;
    private BiometricPrompt.PromptInfo promptInfo;
    /**
     * Set from AppUtils.isFlagOne in checkBiometricEnabled. While true, onCreate does not
     * auto-login and the form stays hidden until the prompt succeeds or fails.
     */
    private boolean biometricEnabled = false;
    /**
     * Set only by restoreSavedLogin. When true, a successful login stores the password encrypted.
     */
    private boolean savePassword = false;
    private EditText emailField;
    private EditText passwordField;
    private RelativeLayout loginForm;
    /**
     * While true, onBackPressed and goBack do nothing. Set by the manual and user-id LoginTask
     * constructors and by requestPasswordReset. Cleared when the reset response arrives or a login
     * fails.
     */
    private boolean resetInProgress;

    /**
     * Shows a dialog asking for the account email. Empty input gives one toast and input rejected
     * by AppUtils.isValidInput gives another. Valid input closes the dialog and sends the reset
     * request.
     */
    private void showForgotPasswordDialog() {
        Dialog dialog = new Dialog(LoginActivity.this);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(R.layout.activity_forgot_password);

        final EditText edtEmail = dialog.findViewById(R.id.edtForgotEmail);
        Button btnSend = dialog.findViewById(R.id.btn_send);

        btnSend.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Trimming makes input made only of spaces count as empty.
                String strEmail = edtEmail.getText().toString().trim();
                if (strEmail.length() > 0) {
                    if (AppUtils.isValidInput(strEmail)) {
                        dialog.dismiss();
                        requestPasswordReset(strEmail);
                    } else {
                        Toast.makeText(LoginActivity.this, R.string.error_invalid_email, Toast.LENGTH_SHORT).show();
                    }
                } else {
                    Toast.makeText(LoginActivity.this, R.string.validate_empty_email, Toast.LENGTH_SHORT).show();
                }

            }
        });
        edtEmail.setHint(AppUtils.formatHtml(
                StringDecoder.decode("}zz~{")));

        dialog.show();
    }

    /**
     * With a style, loads the background and logo from its URLs, skipping the cache and showing
     * bundled placeholders. Without a style, it falls back to the cached files only when a sync is
     * required or the user is new, and otherwise leaves the images as they are.
     */
    private void loadStyleImages() {
        if (style != null) {
            Picasso.with(this).load(style.getHomePage().getBackgroundUrl())
                    .fit()
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.splashscreen)
                    .into(backgroundImage);
            Picasso.with(this).load(style.getHomePage().getLogoUrl())
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.logo_vertical)
                    .into(logoImage);
        } else if (isSyncRequired() || isNewUser) {
            loadCachedImages();
        }
    }

    private void openDashboardAndFinish() {
        // When the activity was launched with extras, the routed intent is opened instead of the
        // plain dashboard; extras with no known route open the plain dashboard. finishAffinity keeps
        // back from returning to login.
        final Intent intent = getIntentForRoute(getIntent().getExtras());
        // getIntentForRoute also returns null when a route's number extras fail to parse, so that
        // case ends in goToDashboard too.
        if (intent == null) {
            goToDashboard(null);
            return;
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finishAffinity();
    }

    /**
     * Shows the loading state before the Google account is known. onFailure or the LoginTask later
     * hides it.
     */
    @Override
    public void onSignInStarted() {
        setLoading(true);
        setProgressMessage(getString(R.string.progress_login));
    }

    /**
     * Starts a Google-mode LoginTask without assigning loginTask, so it does not block a later
     * attemptLogin.
     */
    @Override
    public void onSignInSuccess(GoogleSignInAccount account) {
        if (NetworkUtils.isOnline(this)){
            new LoginTask(true, account).execute();
        } else {
            new ErrorDialog(this, ErrorDialog.ErrorType.NO_INTERNET);
        }
    }

    /**
     * Hides loading and clears the progress message. The message argument is not shown to the
     * user.
     */
    @Override
    public void onFailure(String message) {
        setLoading(false);
        setProgressMessage(StringDecoder.decode("~}"));
    }

    /**
     * Relabels the Google button by finding its first TextView child. It stops at the first match
     * and changes nothing if there is none.
     */
    private void setGoogleButtonText() {
        for (int i = 0; i < googleSignInButton.getChildCount(); i++) {
            View v = googleSignInButton.getChildAt(i);

            if (v instanceof TextView) {
                TextView tv = (TextView) v;
                tv.setText(R.string.action_sign_in_google);
                return;
            }
        }
    }

    /**
     * Callbacks run on the main thread through the main executor. A failed attempt just defers to
     * the superclass, so the prompt stays open for another try. Success goes to
     * loginWithBiometric. authenticate at the end shows the prompt right away.
     */
    private void  setupBiometricPrompt() {
        executor = ContextCompat.getMainExecutor(activity);
        biometricPrompt = new BiometricPrompt(activity,
                executor, new BiometricPrompt.AuthenticationCallback() {
            @Override
            public void onAuthenticationFailed() {
                super.onAuthenticationFailed();
            }

            @Override
            public void onAuthenticationError(int errorCode, CharSequence errString) {
                super.onAuthenticationError(errorCode, errString);
                // lockout errors (7, 9) fall back to the manual login form
                if (errorCode != 7 && errorCode != 9) {
                    goBack();
                } else {
                    showErrorMessage(StringDecoder.decode("}zz}r"));
                    loginForm.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void onAuthenticationSucceeded(BiometricPrompt.AuthenticationResult result) {
                super.onAuthenticationSucceeded(result);
                loginWithBiometric();
            }

        });

        BiometricPrompt.PromptInfo.Builder builder = new BiometricPrompt.PromptInfo.Builder();
        builder.setTitle(getString(R.string.alrotra));
        builder.setSubtitle(getString(R.string.action_sign_in_short));
        builder.setDescription(getString(R.string.fingerprint_dialog_content_text));
        // The builder requires a negative button when no device-credential fallback is allowed.
        // Pressing it reports an error that is not a lockout, which leads to goBack.
        builder.setNegativeButtonText(StringDecoder.decode("}zz~z"));
        promptInfo = builder.build();
        biometricPrompt.authenticate(promptInfo);
    }

    /**
     * A value of 0 from canAuthenticate is BiometricManager's success code. Any other result
     * leaves the screen through goBack, and only the no-enrolment case shows a toast first.
     */
    private void checkBiometricSupport() {
        BiometricManager biometricManager = BiometricManager.from(activity);
        if (biometricManager.canAuthenticate() == 0) {
            setupBiometricPrompt();
        } else {
            // 11: no biometrics enrolled
            if (biometricManager.canAuthenticate() == 11) {
                Toast.makeText(activity, StringDecoder
                        .decode("}zz~y"), Toast.LENGTH_LONG).show();
            }
            goBack();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTheme(R.style.Theme_Mortgage);
        setContentView(R.layout.activity_login);
        // The style must be deserialized before initViews, because initViews uses it to decide
        // whether the Google button is visible.
        String styleJson = getIntent().getStringExtra(StringDecoder.decode("~~{}"));
        if (styleJson != null) {
            style = JsonUtil.deserializeToObject(styleJson, MobileStyleDto.class);
        }
        googleLoginHelper = new GoogleSignInHelper(this, this);
        initViews();
        loginPayload = getIntent().getStringExtra(StringDecoder.decode("}zz\u007f~"));
        launchedWithExtras = getIntent().getBooleanExtra(StringDecoder.decode("}zz\u007f}"), false);
        // Must run after initViews, which assigns loginForm, and before the payload block, which
        // reads biometricEnabled to decide whether to log in at once.
        checkBiometricEnabled();
        // The user id, code and email keys are required: a missing one throws JSONException and
        // the whole block is skipped, leaving autoLogin false. The new-user and aggregator keys
        // are optional, and a missing aggregator gives empty text, which the task turns into 0.
        if (loginPayload != null) {
            try {
                JSONObject loginData = new JSONObject(loginPayload);
                userId = loginData.getString(StringDecoder.decode("}zz\u007f|"));
                code = loginData.getString(StringDecoder.decode("yxt\u007f"));
                String email = loginData.getString(StringDecoder.decode("}zz~|"));
                isNewUser = loginData.optBoolean(StringDecoder.decode("~{zx"));
                aggregatorIdText = loginData.optString(StringDecoder.decode("~{z}"));
                autoLogin = true;
                if (email != null) {
                    emailField.setText(email);
                    // Locks the email so the payload identity cannot be edited.
                    AppUtils.disableEditText(emailField, LoginActivity.this);
                }
                // With biometrics on, this login waits for the prompt, and loginWithBiometric then
                // takes the autoLogin path with the same payload fields.
                if (!biometricEnabled) {
                    if (NetworkUtils.isOnline(this)) {
                        new LoginTask(true, userId, code, email).execute();
                    } else {
                        new ErrorDialog(this, ErrorDialog.ErrorType.NO_INTERNET);
                    }
                }
            } catch (JSONException ignored) {
            }
        }
        // Runs after the payload block, so these extras override aggregatorIdText and isNewUser
        // from the payload. A null or empty aggregator extra is replaced with a fixed decoded
        // value.
        if (launchedWithExtras) {
            aggregatorIdText =  !(getIntent().getExtras().getString(
                    StringDecoder.decode("}\u007fsz"))!=null &&
                    !getIntent().getExtras().getString(
                            StringDecoder.decode("}\u007fsz")).isEmpty()) ?
                    StringDecoder.decode("~}") :
                    getIntent().getExtras().getString(StringDecoder.decode("}\u007fsz"));
            // Boolean.valueOf gives true only for the text "true" in any letter case. Null or any
            // other value gives false.
            isNewUser = Boolean.valueOf(getIntent().getExtras().getString(
                    StringDecoder.decode("u|v")));
            AppUtils.cancelAllNotifications(this);
        }
    }

    /**
     * Stores the token in SecurePreferences under a fixed key. apply writes it in the background
     * without reporting errors.
     */
    private void saveRegistrationId(String token) {
        SharedPreferences securePreferences = SecurePreferences.getInstance(this);
        SharedPreferences.Editor editor = securePreferences.edit();
        editor.putString(StringDecoder.decode("}zz~x"), token).apply();
    }


    /**
     * Validation runs before the pending-task check, so field errors are still shown while a login
     * is running. Only valid input, a free loginTask and a network connection start the
     * email-and-password task.
     */
    public void attemptLogin() {
        AppUtils.hideKeyboard(this);

        String email = emailField.getText().toString();
        String password = passwordField.getText().toString();

        String validateResult = validateCredentials(email, password);

        if (loginTask != null) {
            return;
        }

        if (validateResult.equalsIgnoreCase(AppUtils.successStatus)) {
            if (NetworkUtils.isOnline(this)) {
                loginTask = new LoginTask(email, password);
                // The single null argument fills the varargs parameter, which doInBackground
                // ignores.
                loginTask.execute((Void)null);
            } else {
                new ErrorDialog(this, ErrorDialog.ErrorType.NO_INTERNET);
            }
        }
    }


    /**
     * Re-enables the email field that the payload or saved-login paths disabled, then empties both
     * fields for a fresh Google or manual attempt.
     */
    public void clearLoginFields() {
        AppUtils.enableEditText(emailField, this);
        emailField.setText(StringDecoder.decode("~}"));
        passwordField.setText(StringDecoder.decode("~}"));
        emailField.requestFocus();
    }

    /**
     * Acts only when biometrics are enabled, after a failed login. It shows the form with the
     * saved user id locked and sets savePassword, so the next successful login stores the password
     * entered here.
     */
    public void restoreSavedLogin() {
        if (biometricEnabled) {
            if (isSyncRequired() || isNewUser) {
                loadStyleImages();
            }
            savePassword = true;
            emailField.setText(AppUtils.getUserId(this));
            AppUtils.disableEditText(emailField, this);
            loginForm.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Hides the form while the biometric prompt is pending. Otherwise the form is shown at once
     * for manual entry.
     */
    public void checkBiometricEnabled() {
        biometricEnabled = AppUtils.isFlagOne(this);
        if (biometricEnabled) {
            loginForm.setVisibility(View.GONE);
            checkBiometricSupport();
        } else {
            loginForm.setVisibility(View.VISIBLE);
        }
    }

    /**
     * The whitespace filter returns a fixed decoded replacement when any character in the inserted
     * text is whitespace. Returning null accepts the text as typed, as the InputFilter contract
     * specifies.
     */
    public void initViews() {
        emailField = findViewById(R.id.email);
        emailField.setFilters(new InputFilter[]{new InputFilter() {
            @Override
            public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                for (int i = start; i < end; i++) {
                    if (Character.isWhitespace(source.charAt(i))) {
                        return StringDecoder.decode("~}");
                    }
                }
                return null;
            }
        }
        });
        // Read here, during onCreate, before the login payload is handled, so the payload can
        // later overwrite the values parsed from it.
        extraData = getIntent().getStringExtra(StringDecoder.decode("}zz~\u007f"));
        passwordField = findViewById(R.id.password);
        forgotPasswordText = findViewById(R.id.forgot_password);
        backgroundImage = findViewById(R.id.btn_background);
        logoImage = findViewById(R.id.btn_logo);
        googleSignInButton = findViewById(R.id.google_sign_in_button);
        settingsIcon = findViewById(R.id.cog_icon);
        // The settings icon is hidden, but its click handler still opens host selection if another
        // part makes it visible.
        settingsIcon.setVisibility(View.GONE);
        settingsIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent i = new Intent(LoginActivity.this, HostSelection.class);
                startActivity(i);
                overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
            }
        });
        // The style's Google flag decides the button's visibility. Without a style, it is shown
        // only when hasSession returns true.
        if (style != null) {
            if (style.getHomePage().getGoogleLogin()) {
                googleSignInButton.setVisibility(View.VISIBLE);
            } else {
                googleSignInButton.setVisibility(View.GONE);
            }
        } else {
            if (hasSession()) {
                googleSignInButton.setVisibility(View.VISIBLE);
            } else {
                googleSignInButton.setVisibility(View.GONE);
            }
        }
        if (extraData != null) {
            try {
                // The raw extra is sent to analytics before parsing, so even malformed JSON is
                // reported.
                AppUtils.sendAnalyticsAsync(StringDecoder.decode("}zz~~"), StringDecoder.decode("}zz~}") + extraData);
                JSONObject loginData = new JSONObject(extraData);
                isNewUser = loginData.optBoolean(StringDecoder.decode("~{zx"));
                aggregatorIdText = loginData.optString(StringDecoder.decode("~{z}"));
                // The user name key is required: if it is missing, JSONException skips the rest,
                // but isNewUser and aggregatorIdText have already been set above.
                String defaultUserName = loginData.getString(StringDecoder.decode("}zz~|"));
                if (defaultUserName != null && !defaultUserName.isEmpty()) {
                    emailField.setText(defaultUserName);
                    AppUtils.disableEditText(emailField, this);
                }
            } catch (JSONException ignored) {}
        }
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView title = toolbar.findViewById(R.id.toolbar_title);
        title.setText(getResources().getString(R.string.title_login));
        setSupportActionBar(toolbar);
        AppUtils.maskPasswordField(passwordField);
        ActionBar actionBar = getSupportActionBar();
        actionBar.setHomeAsUpIndicator(R.mipmap.ic_action_left);
        actionBar.setDisplayHomeAsUpEnabled(true);
        actionBar.setDisplayShowTitleEnabled(false);
        // Assigned here so that checkBiometricEnabled and the biometric callbacks can change the
        // form's visibility.
        loginForm = findViewById(R.id.login_form);

        emailField.setHint(AppUtils.formatHtml(
                StringDecoder.decode("u{{")));

        passwordField.setHint(AppUtils.formatHtml(
                StringDecoder.decode("}szx")));


        forgotPasswordText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showForgotPasswordDialog();
            }
        });

        passwordField.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int id, KeyEvent keyEvent) {
                // Both the custom login IME action and IME_NULL, which a hardware Enter key sends,
                // submit the form. Returning true consumes the event.
                if (id == R.id.login || id == EditorInfo.IME_NULL) {
                    attemptLogin();
                    return true;
                }
                return false;
            }
        });

        Button emailSignInButton = findViewById(R.id.email_sign_in_button);
        emailSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                attemptLogin();
            }
        });


        googleSignInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                googleLoginHelper.signIn();
            }
        });

        setGoogleButtonText();
    }

    /**
     * Each image is loaded only when its cache path is non-null. An unreadable file falls back to
     * the bundled drawable through error.
     */
    public void loadCachedImages() {
        String backgroundPath = AppUtils.getCacheFilePath(this);
        String logoPath = AppUtils.getLogoFilePath(this);

        if (backgroundPath != null) {
            File file = new File(backgroundPath);
            Picasso.with(this)
                    .load(file)
                    .fit()
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.splashscreen)
                    .error(R.drawable.splashscreen)
                    .into(backgroundImage);
        }

        if (logoPath != null) {
            File file = new File(logoPath);
            Picasso.with(this)
                    .load(file)
                    .networkPolicy(NetworkPolicy.NO_CACHE)
                    .placeholder(R.drawable.logo_vertical)
                    .error(R.drawable.logo_vertical)
                    .into(logoImage);
        }

    }

    /**
     * Delegates to onBackPressed, so it is also blocked while resetInProgress is true.
     */
    public void goBack() {
        onBackPressed();
    }

    /**
     * After a successful biometric prompt, a launch payload reuses its user id and code. Otherwise
     * it logs in with the saved user id and the decrypted saved password, assigning loginTask so
     * that attemptLogin waits for it.
     */
    public void loginWithBiometric() {

        if (NetworkUtils.isOnline(this)) {
            if (autoLogin) {
                new LoginTask(true, userId, code, emailField.getText().toString()).execute();
            } else {
                loginTask = new LoginTask(AppUtils.getUserId(this), AppUtils.getDecryptedValue(LoginActivity.this));
                loginTask.execute((Void)null);
            }
        } else {
            new ErrorDialog(this, ErrorDialog.ErrorType.NO_INTERNET);
        }
    }

    /**
     * Returns AppUtils.successStatus or failStatus. A null argument fails without touching the
     * fields. The password is checked before the email, so when both fail the email field receives
     * focus. For example, an empty email with the password "x" sets the empty-email error, focuses
     * the email field and fails. While getLoggedIn is true, the fields are not marked, but the
     * result still fails.
     */
    public String validateCredentials(String email, String password) {
        View focusView = null;
        String result = AppUtils.successStatus;
        boolean cancel = false;

        if (email == null || password == null) {
            result = AppUtils.failStatus;
        } else {
            if (AppUtils.isNotEmpty(password)) {

            } else {
                if (!getLoggedIn()) {
                    passwordField.setError(getString(R.string.validate_empty_password));
                    focusView = passwordField;
                }
                cancel = true;
            }

            if (AppUtils.isNotEmpty(email)) {
                if (AppUtils.matchesPrimaryPattern(email)) {

                } else {
                    if (!getLoggedIn()){
                        emailField.setError(getString(R.string.error_invalid_email));
                        focusView = emailField;
                    }
                    cancel = true;
                }
            } else {
                if (!getLoggedIn()) {
                    emailField.setError(getString(R.string.validate_empty_email));
                    focusView = emailField;
                }
                cancel = true;
            }

            if (cancel) {
                result = AppUtils.failStatus;
                // focusView is non-null here, because each branch that sets cancel also sets
                // focusView under the same getLoggedIn condition.
                if (!getLoggedIn())
                    focusView.requestFocus();
            }
        }
        return result;
    }

    /**
     * Passes extraData and a true flag to the dashboard. finishAffinity clears the task, so back
     * cannot return to login.
     */
    public void goToDashboard(TokenResponseModel token) {
        Intent i = new Intent(this, DashboardActivity.class);
        i.putExtra(StringDecoder.decode("}zz~\u007f"), extraData);
        i.putExtra(StringDecoder.decode("}zz~r"), true);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finishAffinity();
    }

    /**
     * Hands the token, the user name, extraData, the new-user flag and whether Google was used to
     * the terms screen. goToAdditionalDetails sends the same extras to its screen.
     */
    public void goToTermsAndConditions(TokenResponseModel token, boolean usedGoogleLogin) {
        Intent i = new Intent(this, TermsAndCondiction.class);
        i.putExtra(StringDecoder.decode("}zz\u007fz"), token);
        i.putExtra(StringDecoder.decode("}zz\u007fy"), token.getUserName());
        i.putExtra(StringDecoder.decode("}zz~\u007f"), extraData);
        i.putExtra(StringDecoder.decode("}zz\u007fx"), isNewUser);
        i.putExtra(StringDecoder.decode("}{sz\u007f"), usedGoogleLogin);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finishAffinity();
    }

    public void goToAdditionalDetails(TokenResponseModel token, boolean usedGoogleLogin) {
        Intent i = new Intent(this, AdditionalDetailsActivity.class);
        i.putExtra(StringDecoder.decode("}zz\u007fz"), token);
        i.putExtra(StringDecoder.decode("}zz\u007fy"), token.getUserName());
        i.putExtra(StringDecoder.decode("}zz~\u007f"), extraData);
        i.putExtra(StringDecoder.decode("}zz\u007fx"), isNewUser);
        i.putExtra(StringDecoder.decode("}{sz\u007f"), usedGoogleLogin);
        startActivity(i);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finishAffinity();
    }

    /**
     * Blocks back until the response arrives. A non-null response text is shown through
     * showErrorMessage.
     */
    public void requestPasswordReset(String email) {
        resetInProgress = true;
        setLoading(true);
        UnAuthorizedApiClient.getInstance(activity, getAccessToken())
                .createService(AccountApi.class)
                .accountForgotPassword(email, role)
                .enqueue(new RetrofitNetworkResponseCallback<>(activity,
                        new RetrofitNetworkResponseCallback.OnSuccessCallback<String>() {
                            @Override
                            public void onSuccess(int statusCode, String response) {
                                resetInProgress = false;
                                setLoading(false);
                                if (response != null) {
                                    showErrorMessage(response);
                                }
                            }
                        }));
    }

    /**
     * Maps the route key in the extras to a target screen through getRouteIndex. Index 0, -1 or
     * any value other than 1 to 6 returns null. Each case parses its number extras before creating
     * the intent, so any exception, such as unparseable text or null extras, is reported to
     * analytics and still returns null. For example, index 2 with application id text "42" opens
     * ViewApplicationActivity with 42.
     */
    public Intent getIntentForRoute(Bundle extras) {
        Intent i = null;
        try {
            String paramKeyForDocumentId = StringDecoder.decode("}{sxy");
            String paramKeyForDocumentType = StringDecoder.decode("}zz\u007f{");
            String paramKeyForApplicationId = StringDecoder.decode("}{r\u007f");
            int route = getRouteIndex(extras.getString(StringDecoder.decode("}zz~s")));
            switch (route) {
                case 2:
                    int applicationId = Integer.parseInt(extras.getString(paramKeyForApplicationId));
                    i = new Intent(LoginActivity.this, ViewApplicationActivity.class);
                    i.putExtra(AppUtils.viewApplicationIdKey, applicationId);
                    break;
                case 3:
                    int documentId = Integer.parseInt(extras.getString(paramKeyForApplicationId));
                    int docTypeId = Integer.parseInt(extras.getString(paramKeyForDocumentType));
                    i = new Intent(this, ViewDoucmentDetails.class);
                    Bundle b = new Bundle();
                    b.putInt(
                            StringDecoder.decode(
                                    "}{sx\u007f"), docTypeId);
                    b.putInt(
                            paramKeyForDocumentId, documentId);
                    i.putExtras(b);
                    break;
                case 1:
                    i = new Intent(LoginActivity.this, DashboardActivity.class);
                    i.putExtra(StringDecoder.decode("}zz~r"), true);
                    break;
                case 4:
                    documentId = Integer.parseInt(extras.getString(paramKeyForApplicationId));
                    docTypeId = Integer.parseInt(extras.getString(paramKeyForDocumentType));
                    i = new Intent(this, CommentActivity.class);
                    i.putExtra(
                            StringDecoder.decode(
                                    "}{sx}"), docTypeId);
                    i.putExtra(
                            paramKeyForDocumentId, documentId);
                    break;
                case 5:
                    applicationId =
                            Integer.parseInt(extras.getString(paramKeyForApplicationId));
                    Bundle sendoutBundle = new Bundle();
                    sendoutBundle.putInt(AppUtils.viewApplicationIdKey,
                            applicationId);
                    i = new Intent(this, SendOutDocuments.class).putExtras(sendoutBundle);
                    i.putExtra(StringDecoder.decode("}{s}y"), true);
                    i.putExtra(StringDecoder.decode("}{s}x"),
                            StringDecoder.decode("}{sxr"));
                    i.putExtra(
                            StringDecoder.decode(
                                    "}{sxs"), applicationId);
                    break;
                case 6:
                    applicationId =
                            Integer.parseInt(extras.getString(paramKeyForApplicationId));
                    Intent intent = new Intent(this, AddNotesActivity.class);
                    intent.putExtra(StringDecoder.decode("}{sxs"), applicationId);
                    i = intent;
                    break;
            }

        } catch (Exception e)
        {
            String errorMessage = StringDecoder.decode("}{syy") + e.getMessage();
            AppUtils.sendAnalyticsAsync(StringDecoder.decode("}{syx"), errorMessage);
        }
        return i;
    }

    /**
     * Rebuilds a list of seven route keys on each call and returns the key's position. The first
     * entry fills index 0, so real routes match the switch cases 1 to 6. A key that matches no
     * entry returns -1.
     */
    public int getRouteIndex(String routeKey) {

        List<String> nextSteps = new ArrayList<>();

        nextSteps.add(StringDecoder.decode("~}"));
        nextSteps.add(StringDecoder.decode("}{sx{"));
        nextSteps.add(StringDecoder.decode("}{s\u007f}"));
        nextSteps.add(StringDecoder.decode("}{sxz"));
        nextSteps.add(StringDecoder.decode("}{sx~"));
        nextSteps.add(StringDecoder.decode("}{sx|"));
        nextSteps.add(StringDecoder.decode("}{syz"));

        return nextSteps.indexOf(routeKey);
    }

    /**
     * Passes every result on to the Google helper, which finishes sign-in and calls back into this
     * activity.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        googleLoginHelper.onActivityResult(requestCode, resultCode, data);
    }


    @Override
    public void onBackPressed() {
        // Does nothing while a reset or login is in progress. Otherwise it only drops the
        // loginTask reference, so a running task is not cancelled, then opens MainActivity with
        // the biometric flag and clears the task.
        if (!resetInProgress) {
            boolean flagIsOne = AppUtils.isFlagOne(this);
            loginTask = null;
            Intent i = new Intent(this, MainActivity.class);
            i.putExtra(StringDecoder.decode("}zrz}"), false);
            i.putExtra(StringDecoder.decode("}zz\u007f\u007f"), flagIsOne);
            startActivity(i);
            overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
            finishAffinity();
        }
    }


    /**
     * Runs all network calls synchronously inside doInBackground using Retrofit's execute. Its
     * three constructors pick the mode: email and password, a Google account, or the outer userId
     * and code.
     */
    public class LoginTask extends AsyncTask<Void, Void, Boolean> {

        private String email;
        private String password;
        private boolean useUserId;
        private boolean useGoogle = false;
        private String savedEmail;

        private GoogleSignInAccount googleAccount;

        private TokenResponseModel token;
        private int responseCode;

        /**
         * Manual mode also blocks back navigation until the task finishes or fails.
         */
        LoginTask(String email, String password) {
            this.email = email;
            this.password = password;
            resetInProgress = true;
            useUserId = false;
        }

        /**
         * Google mode leaves resetInProgress unchanged, so back stays enabled during a Google
         * login.
         */
        public LoginTask(boolean usingGoogle, GoogleSignInAccount account) {
            this.useGoogle = usingGoogle;
            googleAccount = account;
        }

        /**
         * The userId and code parameters are not stored. doInBackground reads the outer fields
         * with those names at run time.
         */
        LoginTask(boolean usingAutoLogin, String userId, String code, String email) {
            useUserId = usingAutoLogin;
            resetInProgress = true;
            this.savedEmail = email;
            this.email = email;
        }

        @Override
        protected Boolean doInBackground(Void... params) {

            try {
                // Clearing the client forces a new unauthorized client for each attempt.
                UnAuthorizedApiClient.clearUnAuthorizedClient();
                AccountApi service = UnAuthorizedApiClient.getInstance(activity, getAccessToken()).createService(AccountApi.class);
                LoginBindingModel loginData = new LoginBindingModel();

                if (useGoogle) {
                    email = googleAccount.getEmail();
                    Data external = new Data();
                    external.setOfflineAccessCode(googleAccount.getServerAuthCode());
                    aggregatorId = (aggregatorIdText == null || aggregatorIdText.isEmpty()) ?
                            0 :
                            Integer.parseInt(aggregatorIdText);
                    // When biometrics are on, the style id replaces the parsed aggregator id in
                    // the Google call.
                    Call<TokenResponseModel> googleLogin = service.accountExternalGoogleLogin(
                            role,
                            external, 1, biometricEnabled ? getStyleId() : aggregatorId);
                    Response<TokenResponseModel> r = googleLogin.execute();

                    // A non-2xx reply stores its status code, reports it through onNetworkError
                    // and ends the task with false.
                    if (!r.isSuccessful()) {
                        responseCode = r.code();
                        onNetworkError(responseCode, ErrorUtil.handleHTTPError(r, activity));
                        return false;
                    }
                    token = r.body();
                } else {
                    String deviceId = Settings
                            .Secure
                            .getString(getContentResolver(),
                                    StringDecoder.decode("\u007f{v|"));
                    aggregatorId = (aggregatorIdText == null || aggregatorIdText.isEmpty()) ? 0 :
                            Integer.parseInt(aggregatorIdText);
                    // Sets an explicit aggregator when extraData exists, which may send 0, or when
                    // the id is positive. Otherwise it uses the style id when biometrics are on.
                    // For example, no extraData, empty text and biometrics off leave the
                    // aggregator unset.
                    if (extraData != null || aggregatorId > 0) {
                        loginData.setAggregatorId(aggregatorId);
                    } else if (biometricEnabled){
                        loginData.setAggregatorId(getStyleId());
                    }
                    if (useUserId) {
                        loginData.setUserId(userId);
                        loginData.setCode(code);
                        loginData.setEmail(savedEmail);
                    } else {
                        loginData.setEmail(email);
                        loginData.setPassword(password);
                    }
                    loginData.setRole(role);
                    loginData.setHandle(getAuthToken());
                    loginData.setDeviceMacID(deviceId);
                    loginData.setPlatform(StringDecoder.decode("}zzx|"));
                    Call<TokenResponseModel> login = service.accountLogin(loginData, null, null, null, null, null);
                    Response<TokenResponseModel> r = login.execute();

                    if (!r.isSuccessful()) {
                        responseCode = r.code();
                        onNetworkError(responseCode, ErrorUtil.handleHTTPError(r, activity));
                        return false;
                    }
                    token = r.body();
                }

                // The registration id is stored unless it is null or equal to a fixed decoded
                // value.
                if (token.getRegistrationID() != null && !token.getRegistrationID().equals(StringDecoder.decode("}zzxs"))) {
                    saveRegistrationId(token.getRegistrationID());
                }

                AppPreferences app = AppPreferences.getInstance(LoginActivity.this);
                // Tokens are saved on every successful login, even when terms or additional
                // details are still required.
                app.saveTokens(token.getAccessToken(),
                        token.getRefreshToken());
                // Profile settings are saved only for accounts needing neither terms nor extra
                // details. getUserId must hold numeric text, because it is parsed as an int.
                if (!token.getRequiresAdditionalInformation() && !token.getRequiresTermsApproval()){
                    app.saveCompositeSetting(Integer.parseInt(token.getUserId()),
                            token.getUserName(), useGoogle);
                    Mobihelp.setUserEmail(LoginActivity.this, token.getUserName());
                    app.setFlag(isNewUser);
                    app.setIntegerValue(token.getAggregatorId());
                    Mobihelp.setUserFullName(LoginActivity.this,
                            token.getName() + StringDecoder.decode("{|{")
                                    + token.getSurname());
                }
                if (token.getRequiresTermsApproval()){
                    AccountApi accountService = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(AccountApi.class);
                    Call<String> terms = accountService.accountTermsAndConditions();
                    Response<String> tc = terms.execute();
                    if (!tc.isSuccessful()) {
                        responseCode = tc.code();
                        onNetworkError(responseCode, ErrorUtil.handleHTTPError(tc, activity));
                        return false;
                    }
                    String content = tc.body();
                    if (content != null){
                        // The terms text goes through three fixed text replacements before being
                        // passed to saveUserName. The middle one uses replaceAll, so its pattern
                        // is a regular expression.
                        content = content.replace(StringDecoder.decode("ty"), System.getProperty(StringDecoder.decode("}{p~x")));
                        content = content.replaceAll(StringDecoder.decode("tz"), StringDecoder.decode("}zzxr"));
                        content = content.replace(StringDecoder.decode("t\u007f"), StringDecoder.decode("tx"));
                        saveUserName(content);
                    }
                }

                // Stores email as the user id. In Google mode it comes from the account, and in
                // user-id mode from the payload.
                AppUtils.saveUserId(LoginActivity.this, email);
                if (savePassword) {
                    AppUtils.saveEncryptedValue(LoginActivity.this, password);
                }
                // Permissions and then sync data are fetched with the new token, and each failure
                // stops the login. Tokens saved above are kept after such a failure.
                SyncApi syncService = AuthorizedApiClient.getInstance(activity, getAccessToken())
                        .createService(SyncApi.class);
                Call<Map<String, Integer>> getPerms = syncService.syncGetPerms();
                Response<Map<String, Integer>> syncResponse = getPerms.execute();

                if (syncResponse.isSuccessful()) {
                    AppUtils.saveCodeMap(LoginActivity.this, JsonUtil.serialize(syncResponse.body()));
                } else {
                    responseCode = syncResponse.code();
                    onNetworkError(responseCode, ErrorUtil.handleHTTPError(syncResponse, activity));
                    return false;
                }

                Call<SyncDto> sync = syncService.syncGetSync();
                Response<SyncDto> sync200 = sync.execute();

                if (sync200.isSuccessful()) {
                    saveSync(sync200.body());
                } else {
                    responseCode = sync200.code();
                    onNetworkError(responseCode, ErrorUtil.handleHTTPError(sync200, activity));
                    return false;
                }
                // New users fetch the style for the token's aggregator, and the cached images are
                // deleted before the new style is applied.
                if (isNewUser) {
                    Call<MobileStyleDto> style = syncService.syncGetMobileStyle(token.getAggregatorId(), null);
                    Response<MobileStyleDto> res = style.execute();
                    if (!res.isSuccessful()) {
                        responseCode = res.code();
                        onNetworkError(responseCode, ErrorUtil.handleHTTPError(res, activity));
                        return false;
                    }
                    LoginActivity.this.style = res.body();
                    AppUtils.deleteCachedFiles(LoginActivity.this);
                    AppUtils.applyHomeStyle(LoginActivity.this, LoginActivity.this.style);
                }
                return true;
            } catch (IOException e) {
                return false;
            }
        }

        @Override
        protected void onPostExecute(Boolean result) {
            setLoading(false);
            setProgressMessage(StringDecoder.decode("~}"));
            if (result) {
                String loginDetails = StringDecoder.decode("}zzy{") + token.getUserName();
                AppUtils.trackEvent(StringDecoder.decode("}zzxz"), loginDetails);
                if (token.getRequiresTermsApproval()) {
                    goToTermsAndConditions(token, useGoogle);
                } else if (token.getRequiresAdditionalInformation()) {
                    goToAdditionalDetails(token, useGoogle);
                } else if (launchedWithExtras) {
                    openDashboardAndFinish();
                } else {
                    goToDashboard(token);
                }
            } else {
                // Clearing these allows a retry, and a later biometric success then takes the
                // saved-credentials path instead of the payload.
                loginTask = null;
                resetInProgress = false;
                useUserId = false;
                autoLogin = false;
                restoreSavedLogin();
                // A failed Google login with biometrics off empties and unlocks the fields.
                if (useGoogle && !biometricEnabled) {
                    clearLoginFields();
                }
            }
        }

        @Override
        protected void onCancelled() {
            // Frees the guard so that attemptLogin can start a new task.
            loginTask = null;
            setLoading(false);
        }

        @Override
        protected void onPreExecute() {
            super.onPreExecute();
            // Shows the loading state and the progress text before the background step begins.
            setLoading(true);
            setProgressMessage(getString(R.string.progress_login));
        }
    }
}
