/*
 * Runs a sign-up screen that collects an email, a password and a product picked from a spinner,
 * then registers the account through AccountApi, either with the password or with a Google
 * account. onCreate reads an optional style extra and an optional invitation extra. In between,
 * initViews wires the fields and fills the spinner from the cached product list or from SyncApi. A
 * register click runs readInputs, then validateInputs, then registerAccount. A successful response
 * goes through loadTermsAndConditions when terms need approval, then completeLogin, which stores
 * tokens and settings, and finally handleRegisterResponse, which opens the terms,
 * additional-details or dashboard screen. The isGoogleSignIn and isInviteFlow flags decide which
 * request body is built and how the form reacts when network work finishes.
 */
package com.alrotra.collector.register;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.text.Editable;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.method.HideReturnsTransformationMethod;
import android.text.method.PasswordTransformationMethod;
import android.view.MenuItem;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.widget.Toolbar;

import com.alrotra.collector.R;
import com.alrotra.collector.dashboard.DashboardActivity;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MainActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.login.GoogleSignInHelper;
import com.alrotra.collector.login.TermsAndCondiction;
import com.alrotra.collector.view.CustomSpinner;
import com.alrotra.collector.view.SpinnerEventsListener;
import com.ralrolor.mobihelp.Mobihelp;
import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.SignInButton;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.settings.store.AppPreferences;
import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.NetworkUtils;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.JsonUtil;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.SecurePreferences;
import io.swagger.client.UnAuthorizedApiClient;
import io.swagger.client.api.AccountApi;
import io.swagger.client.api.SyncApi;
import io.swagger.client.model.Data;
import io.swagger.client.model.EnumList;
import io.swagger.client.model.MobileStyleDto;
import io.swagger.client.model.Register;
import io.swagger.client.model.RegistrationModel;
import io.swagger.client.model.TokenResponseModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;

/**
 * The activity is its own listener for clicks, spinner selections, spinner open and close events,
 * and Google sign-in results.
 */
public class RegisterationActivity extends BaseActivity implements
		View.OnClickListener, android.widget.AdapterView.OnItemSelectedListener, SpinnerEventsListener, GoogleSignInHelper.SignInCallback {

	/**
	 * Products backing the spinner: the cached list from initViews, or the server list after
	 * loadProducts succeeds.
	 */
	private List<EnumList> products;
	/**
	 * Descriptions of products, filled in list order by loadProducts.
	 */
	private String[] productNames;
	/**
	 * Set by onProductSelected or selectProductById; both request builders read its id.
	 */
	private EnumList selectedProduct;

	/**
	 * Snapshots taken by readInputs; buildGoogleRegister overwrites email with the Google
	 * account's address.
	 */
	private String email;
	private String password;
	private String productText;

	private Button registerButton;

	private SignInButton googleSignInButton;

	private EditText passwordField;
	private EditText emailField;
	private RelativeLayout productLayout;
	private TextView productView;
	private EnumListAdapter productAdapter;
	private GoogleSignInAccount googleAccount;
	private GoogleSignInHelper googleSignInHelper;

	private TextView showHideToggle;
	private CustomSpinner industrySpinner;

	/**
	 * Stays false until the first spinner selection callback; from then on, selections hide the
	 * spinner.
	 */
	private boolean isProductSelected;
	/**
	 * True once an invitation with an email was parsed; it suppresses the success toast, adds code
	 * and user id to the registration body, and makes loadProducts reselect the invited product.
	 */
	private boolean isInviteFlow;
	private boolean isPasswordVisible;
	/**
	 * True after a successful Google sign-in; it selects the Google endpoint, suppresses
	 * empty-password errors and makes onNetworkFinished reset the form.
	 */
	private boolean isGoogleSignIn;

	/**
	 * Invitation values read from the JSON extra in onCreate.
	 */
	private String inviteCode;
	private String inviteUserId;
	private int inviteProductId;

	/**
	 * Parsed from the style extra; when present, its home page Google login flag controls button
	 * visibility and is forwarded to later screens.
	 */
	private MobileStyleDto mobileStyle;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setTheme(R.style.Theme_Mortgage);
		isGoogleSignIn = false;

		MortgageApplication app = (MortgageApplication) getApplicationContext();
		setContentView(R.layout.activity_registeration);

		this.products = new ArrayList<>();

		googleSignInHelper = new GoogleSignInHelper(this, this);

		Intent intent = getIntent();

		// Read before initViews, because initViews uses mobileStyle to decide whether the Google
		// button is shown.
		String style = intent.getStringExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~~{}"));

		if(style != null) {

			mobileStyle = (MobileStyleDto) JsonUtil.deserializeToObject(style, MobileStyleDto.class);
		}

		// Must run before the invitation block, which writes into emailField and productLayout.
		initViews();
		setHints();

		if (getIntent() != null) {


			// The invitation is a JSON string with four keys. A missing key throws JSONException
			// and the rest is skipped, so a fault at the product id leaves inviteCode and
			// inviteUserId set but isInviteFlow false.
			String extraData = getIntent().getStringExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fyz{"));

			if (extraData != null) {
				try {
					JSONObject json = new JSONObject(extraData);
					String invitedEmail = json.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz~|"));
					inviteCode = json.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("yxt\u007f"));
					inviteUserId = json.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007f|"));
					inviteProductId = json.getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr{y"));

					if (invitedEmail != null) {
						emailField.setText(invitedEmail);
						AppUtils.disableEditText(emailField, this);
						isInviteFlow = true;
						// The invitation fixes the product, so the picker is hidden. This uses the
						// list loaded in initViews; if that was empty, loadProducts repeats the
						// selection after its download.
						productLayout.setVisibility(View.GONE);
						selectProductById(inviteProductId, products);
					}
				} catch (JSONException e) {
				}
			}
		}
	}

	/**
	 * The SignInButton shows its label in a child TextView; the first TextView child gets the
	 * sign_up text and the loop stops there.
	 */
	private void updateGoogleButtonText() {
		for (int i = 0; i < googleSignInButton.getChildCount(); i++) {
			View v = googleSignInButton.getChildAt(i);

			if (v instanceof TextView) {
				TextView tv = (TextView) v;
				tv.setText(R.string.sign_up);
				return;
			}
		}
	}

	@Override
	public void showProductArrowDown() {
		productView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_hardware_keyboard_arrow_down, 0);
	}

	/**
	 * Called when the spinner dropdown opens; hides the soft keyboard and flips the arrow icon up.
	 */
	@Override
	public void showProductArrowUp() {
		AppUtils.hideKeyboard(this);
		productView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_hardware_keyboard_arrow_up, 0);
	}

	/**
	 * Hints pass through AppUtils.formatHtml, so the string resources may carry markup.
	 */
	public void setHints() {

		emailField.setHint(AppUtils.formatHtml(getString(R.string.email)));
		passwordField.setHint(AppUtils.formatHtml(getString(R.string.password)));
		productView.setHint(AppUtils.formatHtml(getString(R.string.product)));

		AppUtils.maskPasswordField(passwordField);
	}

	public void initViews() {

		emailField = (EditText) findViewById(R.id.edtEmailId);

		// If any inserted character is whitespace, the whole inserted range is replaced by the
		// filter's returned text, not just the space. Returning null keeps the input as typed.
		emailField.setFilters(new InputFilter[] { new InputFilter() {
			@Override
			public CharSequence filter(CharSequence source, int start,
					int end, Spanned dest, int dstart, int dend) {
				for (int i = start; i < end; i++) {
					if (Character.isWhitespace(source.charAt(i))) {
						return ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}");
					}
				}
				return null;
			}
		} });

		productLayout = (RelativeLayout) findViewById(R.id.productlayout);

		productView = (TextView) findViewById(R.id.tvproduct);
		productView.setOnClickListener(this);

		passwordField = (EditText) findViewById(R.id.edtPassword);
		registerButton = (Button) findViewById(R.id.btnRegister);
		industrySpinner = (CustomSpinner) findViewById(R.id.industry_spinner);
		// Replaces the empty list set in onCreate with the locally cached product list.
		products = AppUtils.getEnumList(this);

		googleSignInButton = (SignInButton) findViewById(R.id.google_sign_in_button);

		// A style from the intent takes precedence; without one, the button is shown only if
		// hasSession() is true.
		boolean isGoogleLoginEnabled = (mobileStyle != null ? mobileStyle.getHomePage().getGoogleLogin() : hasSession());

		if(isGoogleLoginEnabled) {
			googleSignInButton.setVisibility(View.VISIBLE);
		} else {
			googleSignInButton.setVisibility(View.GONE);
		}

		// Drop-down offset is 50dp from API 21 (Lollipop) on and 10dp before it, converted to
		// pixels.
		int offset = (int) AppUtils.dpToPx(Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP ? 50.0F : 10.0F, this);

		industrySpinner.setDropDownVerticalOffset(offset);

		// A non-empty cache fills the spinner at once. Otherwise the list is downloaded when
		// online; offline, an error dialog shows and the spinner has no adapter.
		if (products != null && products.size() > 0) {

			productAdapter = new EnumListAdapter(this, products, this);
			industrySpinner.setAdapter(productAdapter);

		} else {

			if(NetworkUtils.isOnline(this)) {

				loadProducts();

			} else {

				new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
			}
		}

		industrySpinner.setOnItemSelectedListener(this);
		industrySpinner.setSpinnerEventsListener(this);

		registerButton.setOnClickListener(this);

		showHideToggle = (TextView) findViewById(R.id.showandhide);
		showHideToggle.setOnClickListener(this);

		Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
		TextView toolbarTitle = (TextView) toolbar.findViewById(R.id.toolbar_title);
		toolbarTitle.setText(R.string.registration);

		setSupportActionBar(toolbar);

		// getSupportActionBar() returns the toolbar just installed by setSupportActionBar.
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		getSupportActionBar().setHomeAsUpIndicator(R.mipmap.ic_action_left);
		getSupportActionBar().setDisplayShowTitleEnabled(false);


		emailField.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}
			@Override
			public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

			}

			@Override
			public void afterTextChanged(Editable editable) {
				// Clears a validation error as soon as the email field holds any text.
				if (emailField.getText().length() > 0) {
					emailField.setError(null);
				}
			}
		});

		passwordField.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				// Focusing an empty password field shows the password rules as an error, except in
				// the Google flow.
				if (hasFocus && passwordField.getText().length() <= 0) {
					if(!isGoogleSignIn) {
						passwordField
								.setError(getString(R.string.password_desc));
					}
				}
			}
		});

		passwordField.addTextChangedListener(new TextWatcher() {

			@Override
			public void onTextChanged(CharSequence s, int start, int before,
					int count) {

			}

			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {

			}

			@Override
			public void afterTextChanged(Editable text) {
				// The show/hide toggle exists only while there is text; emptying a focused field
				// brings the rules error back.
				if (passwordField.getText().length() > 0) {
					passwordField.setError(null);
					showHideToggle.setVisibility(View.VISIBLE);
				} else {
					showHideToggle.setVisibility(View.GONE);

					if(passwordField.isFocused()) {
						passwordField
								.setError(getString(R.string.password_desc));
					}
				}

			}
		});

		// Customise the signin button's text to display "Sign up"
		updateGoogleButtonText();

		// The result returns through onActivityResult to the helper, which calls onSignInStarted,
		// onSignInSuccess or onFailure.
		googleSignInButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				googleSignInHelper.signIn();
			}
		});
	}

	@Override
	public void onWindowFocusChanged(boolean hasFocus) {
		super.onWindowFocusChanged(hasFocus);
		// Closes the open spinner dropdown when the window regains focus.
		if(industrySpinner.isPopupShowing()){
			if(hasFocus){
				industrySpinner.dismissPopup();
			}
		}
	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.btnRegister:
			onRegisterClicked();
			break;

		case R.id.showandhide:
			togglePasswordVisibility();
			break;

		case R.id.tvproduct:
			openProductSpinner();
			break;
		}
	}

	/**
	 * Any null argument fails at once without showing errors. Otherwise every check runs, so
	 * several fields can be flagged together. When two checks on one field fail, the later
	 * setError replaces the earlier message. Errors are shown only when getLoggedIn() is false,
	 * but the result is computed either way.
	 */
	public String validateInputs(String email, String password, String product) {

		// Returns AppUtils.failStatus or AppUtils.successStatus; onRegisterClicked compares the
		// result ignoring case.
		if (email == null || password == null || product == null) {

			return AppUtils.failStatus;

		} else {

			boolean valid = true;

			if (!AppUtils.matchesPrimaryPattern(email)) {
				valid = false;
				if(!getLoggedIn()){
					emailField.setError(getString(R.string.email_validation));
				}
			}

			if (!AppUtils.isNotEmpty(email)) {
				valid = false;
				if(!getLoggedIn()){
					emailField.setError(getString(R.string.validate_empty_email));
				}
			}

			if (!AppUtils.isNotEmpty(product)) {
				valid = false;
				if(!getLoggedIn()){
					productView.setError(getString(R.string.validate_industry));
				}
			}

			if (!AppUtils.isValidPasswordLength(password)) {
				valid = false;
				if(!getLoggedIn()){
					passwordField.setError(getString(R.string.validate_maximum_6));
				}
			}

			if (!AppUtils.isNotEmpty(password)) {
				valid = false;
				if(!getLoggedIn()){
					passwordField
							.setError(getString(R.string.validate_empty_password));
				}
			}

			if (!valid) {
				return AppUtils.failStatus;
			} else {
				return AppUtils.successStatus;
			}
		}
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Forwards every result so the Google sign-in helper can pick out its own request.
		googleSignInHelper.onActivityResult(requestCode, resultCode, data);
	}

	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		// The first callback only records the flag; every later selection hides the spinner.
		if(isProductSelected) {
			industrySpinner.setVisibility(View.GONE);
		}

		if (!isProductSelected) {
			isProductSelected = true;
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {

	}

	@Override
	public void onProductSelected(Object obj) {
		// The argument is cast to EnumList; its description becomes the product text that
		// validateInputs checks.
		selectedProduct = (EnumList) obj;
		productView.setText(selectedProduct.getDescription());
		industrySpinner.setVisibility(View.GONE);

		if (!isProductSelected) {

			isProductSelected = true;

		}

		productView.setError(null);

	}

	public void onRegisterClicked() {

		AppUtils.hideKeyboard(this);
		// Must come first, because validation and both request builders read the fields it fills.
		readInputs();

		String status = validateInputs(email, password, productText);

		if (status.equalsIgnoreCase(AppUtils.successStatus)) {

			if(NetworkUtils.isOnline(this)) {

				registerAccount();

			} else {

				new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
			}
		}

	}

	public void handleRegisterResponse(TokenResponseModel tokenResponseModel) {

		setLoading(false);

		if(!isInviteFlow) {
			Toast.makeText(this, getString(R.string.register_success_message),
					Toast.LENGTH_SHORT).show();
		}

		// Terms approval takes priority over additional information; only when neither is required
		// does the dashboard open.
		if(tokenResponseModel.getRequiresTermsApproval()) {

			openTerms(tokenResponseModel);

		} else if(tokenResponseModel.getRequiresAdditionalInformation()) {

			openAdditionalDetails(tokenResponseModel);

		} else {

			openDashboard(tokenResponseModel);
		}
	}

	public void openDashboard(TokenResponseModel tokenResponseModel) {
		Intent intent = new Intent(this, DashboardActivity.class);
		// Each target screen is started and finishAffinity() then closes this task's activities,
		// so back does not return to registration.
		intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz~r"), true);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_left,
				R.anim.stop_anim);
		finishAffinity();
	}

	public void openAdditionalDetails(TokenResponseModel tokenResponseModel) {
		Intent intent = new Intent(this, AdditionalDetailsActivity.class);
		intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007fz"), tokenResponseModel);

		// The server's user name is forwarded next to the full token response.
		String uniqueUserId = tokenResponseModel.getUserName();
		intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007fy"), uniqueUserId);

		// The Google login flag is forwarded only when a style was supplied.
		if(mobileStyle != null) {
			Boolean isGoogleLogin = mobileStyle.getHomePage().getGoogleLogin();
			intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sz\u007f"), isGoogleLogin);
		}

		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_left,
				R.anim.stop_anim);
		finishAffinity();
	}

	public void openTerms(TokenResponseModel tokenResponseModel) {
		Intent intent = new Intent(this, TermsAndCondiction.class);
		intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007fz"), tokenResponseModel);

		if(mobileStyle != null) {
			Boolean isGoogleLogin = mobileStyle.getHomePage().getGoogleLogin();
			intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sz\u007f"), isGoogleLogin);
		}

		String uniqueUserId = tokenResponseModel.getUserName();
		intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007fy"), uniqueUserId);

		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_left,
				R.anim.stop_anim);
		finishAffinity();
	}

	public void togglePasswordVisibility() {

		// Refreshes password so the cursor can be placed after its last character.
		readInputs();

		if (isPasswordVisible) {

			isPasswordVisible = false;
			passwordField.setTransformationMethod(PasswordTransformationMethod.getInstance());
			showHideToggle.setText(R.string.show);

		} else {

			passwordField.setTransformationMethod(HideReturnsTransformationMethod.getInstance());
			isPasswordVisible = true;
			showHideToggle.setText(R.string.hide);

		}

		// Puts the cursor back at the end after the transformation method changes.
		passwordField.setSelection(password.length());
	}

	public void readInputs() {

		email = emailField.getText().toString();
		password = passwordField.getText().toString();
		productText = productView.getText().toString();

	}

	/**
	 * Uses values captured by readInputs and needs selectedProduct to be set.
	 */
	public RegistrationModel buildRegistrationModel() {

		RegistrationModel registerModel = new RegistrationModel();

		registerModel.setEmail(email);

		registerModel.setPassword(password);
		registerModel.setProductId(selectedProduct.getId());
		registerModel.setRole(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ytu"));

		// Invitation code and user id are sent only when the invitation was parsed successfully.
		if(isInviteFlow) {
			registerModel.setCode(inviteCode);
			registerModel.setUserId(inviteUserId);
		}

		// The device identifier comes from Settings.Secure, and the handle from getAuthToken().
		registerModel.setDeviceMacID(Settings.Secure.getString(getContentResolver(), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f{v|")));
		registerModel.setPlatform(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzx|"));
		registerModel.setHandle(getAuthToken());

		return registerModel;
	}

	@Override
	public void onSignInStarted() {
		setLoading(true);
		setProgressMessage(getString(R.string.progress_login));
	}

	@Override
	public void onSignInSuccess(GoogleSignInAccount account) {

		// The Google address fills the email field, which is then locked; the button hides, so the
		// next register uses the Google endpoint.
		emailField.setText(account.getEmail());
		AppUtils.disableEditText(emailField, this);

		setLoading(false);
		isGoogleSignIn = true;
		googleAccount = account;

		googleSignInButton.setVisibility(View.GONE);

	}

	@Override
	public void onFailure(String message) {
		// Ends the loading state and drops back to password registration.
		setLoading(false);

		setProgressMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
		isGoogleSignIn = false;
	}

	public Register buildGoogleRegister() {

		// Overwrites the typed email, so completeLogin's saveUserId stores the Google address.
		email = googleAccount.getEmail();

		Register registerModel = new Register();

		Data data = new Data();
		// The server auth code from the Google account goes in the Data payload; password and
		// product are still taken from the form.
		data.setOfflineAccessCode(googleAccount.getServerAuthCode());

		registerModel.setData(data);
		registerModel.setPassword(password);
		registerModel.setProductId(selectedProduct.getId());
		registerModel.setRole(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}ytu"));

		return registerModel;

	}

	public void registerAccount() {
		setLoading(true);
		setProgressMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr{{"));

		AccountApi apiService = UnAuthorizedApiClient.getInstance(activity, getAccessToken()).createService(AccountApi.class);

		// isGoogleSignIn picks the Google registration call, passing the literal 1, or the
		// register-and-login call with the password body.
		Call<TokenResponseModel> call = (isGoogleSignIn ? apiService.accountExternalGoogleRegister(buildGoogleRegister(), 1) : apiService.accountRegisterAndLogin(buildRegistrationModel()));


		call.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<TokenResponseModel>() {
			@Override
			public void onSuccess(int statusCode, TokenResponseModel responseBody) {

				// When terms need approval, the terms are fetched before completeLogin; otherwise
				// completeLogin runs at once.
				if(responseBody.getRequiresTermsApproval()) {
					loadTermsAndConditions(responseBody);
				} else {
					completeLogin(responseBody);
				}
			}
		}));
	}

	public void loadTermsAndConditions(final TokenResponseModel tokenResponseModel) {

		// The new tokens are stored before the authorized client is built for the terms request.
		AppPreferences.getInstance(this).saveTokens(tokenResponseModel.getAccessToken(), tokenResponseModel.getRefreshToken());

		AccountApi apiService = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(AccountApi.class);

		Call<String> call = apiService.accountTermsAndConditions();
		call.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<String>() {
			@Override
			public void onSuccess(int statusCode, String responseBody) {

				// The terms text gets three substitutions: the first and last are literal replace
				// calls, and the middle one is replaceAll, so its pattern is a regular expression.
				// The first inserts a system property value.
				String systemValue = System.getProperty(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{p~x"));

				String terms = responseBody.replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("ty"), systemValue)
						.replaceAll(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tz"),
								ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzxr"))
						.replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("t\u007f"),
								ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("tx"));

				// The rewritten text goes to saveUserName, then the flow continues as if no terms
				// fetch were needed.
				saveUserName(terms);
				completeLogin(tokenResponseModel);
			}
		}));
	}

	public void completeLogin(TokenResponseModel tokenResponseModel) {

		boolean isRequireTerms = tokenResponseModel.getRequiresTermsApproval();

		// The registration ID is stored unless it equals the fixed value returned by the helper
		// call.
		if(!tokenResponseModel.getRegistrationID().equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzxs"))) {
			saveRegistrationId(tokenResponseModel.getRegistrationID());
		}

		AppPreferences preferences = AppPreferences.getInstance(this);
		preferences.saveTokens(tokenResponseModel.getAccessToken(), tokenResponseModel.getRefreshToken());

		// User settings, help-desk identity and the style flag are saved only when no terms or
		// extra details are pending. getUserId() must parse as an int, or Integer.parseInt throws.
		if(!tokenResponseModel.getRequiresTermsApproval() && !tokenResponseModel.getRequiresAdditionalInformation()) {
			preferences.saveCompositeSetting(Integer.parseInt(tokenResponseModel.getUserId()), tokenResponseModel.getUserName(), isGoogleSignIn);

			Mobihelp.setUserEmail(this, tokenResponseModel.getUserName());
			// Full name is built as name, a fixed separator, then surname.
			Mobihelp.setUserFullName(this, tokenResponseModel.getName() + ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("{|{") + tokenResponseModel.getSurname());

			if(mobileStyle != null) {
				preferences.setTertiaryFlag(mobileStyle.getHomePage().getGoogleLogin());
			}
		}

		// Saves the email captured for this registration, which is the Google address in the
		// Google flow.
		AppUtils.saveUserId(this, email);

		String pageTitle = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzy{") + tokenResponseModel.getUserName();
		AppUtils.trackEvent(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yr{z"), pageTitle);

		// Navigation happens last, after every value above has been stored.
		handleRegisterResponse(tokenResponseModel);
	}

	/**
	 * Scans the whole list without stopping, so the last item with a matching id wins. No match
	 * leaves the selection unchanged, and a null list does nothing.
	 */
	public void selectProductById(int id, List<EnumList> products) {

		if (products != null) {
			for (EnumList enumList : products) {
				if (enumList.getId() == id) {
					selectedProduct = enumList;
					productView.setText(enumList.getDescription());
					productView.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_action_hardware_keyboard_arrow_down, 0);


				}
			}
		}

	}

	public void openProductSpinner() {
		// The spinner must be visible for performClick to open its dropdown; a later selection
		// hides it again.
		industrySpinner.setVisibility(View.VISIBLE);

		industrySpinner.performClick();

	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
		// The toolbar's up arrow behaves like back; true is returned for every menu item.
		case android.R.id.home:
			// app icon in action bar clicked; goto parent activity.

			onBackPressed();
			break;
		}
		return true;
	}

	@Override
	public void onBackPressed() {
		// Back always opens MainActivity and finishes this task's activities, instead of popping
		// the stack.
		Intent intent = new Intent(RegisterationActivity.this, MainActivity.class);
		startActivity(intent);
		overridePendingTransition(R.anim.slide_in_left,
				R.anim.stop_anim);
		finishAffinity();
	}

	public void clearForm() {
		// Unlocks the email field locked by the invitation or Google flow, and resets
		// isGoogleSignIn so the next register uses the password endpoint.
		AppUtils.enableEditText(emailField, this);
		emailField.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
		passwordField.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
		productView.setText(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
		emailField.requestFocus();
		passwordField.setError(null);
		isGoogleSignIn = false;
	}

	public void loadProducts() {

		setLoading(true);
		// Shows progress until the download succeeds.
		setProgressMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}yrzr"));

		SyncApi apiService = UnAuthorizedApiClient.getInstance(activity, getAccessToken()).createService(SyncApi.class);

		Call<List<EnumList>> call = apiService.syncGetProducts();
		call.enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<List<EnumList>>() {
			@Override
			public void onSuccess(int statusCode, List<EnumList> responseBody) {

				setLoading(false);

				products = responseBody;

				// Caches the list, so the next initViews fills the spinner without a download.
				AppUtils.saveEnumList(products, RegisterationActivity.this);

				productNames = new String[products.size()];

				for (int i = 0; i < products.size(); i++) {
					productNames[i] = products.get(i).getDescription();
				}

				productAdapter = new EnumListAdapter(RegisterationActivity.this, products, RegisterationActivity.this);
				industrySpinner.setAdapter(productAdapter);

				// The call is asynchronous, so by now onCreate may have parsed an invitation whose
				// product could not be matched against the empty cache.
				if (isInviteFlow) {
					selectProductById(inviteProductId, products);
				}
			}
		}));
	}

	private void saveRegistrationId(String registrationId) {

		SecurePreferences preferences = SecurePreferences.getInstance(this);

		// apply() writes the value asynchronously under the given key in SecurePreferences.
		preferences.edit().putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz~x"), registrationId).apply();
	}

	@Override
	public void onNetworkFinished() {
		// In the Google flow, the button returns with a fresh helper and the form is cleared;
		// otherwise the password rules are shown as an error.
		super.onNetworkFinished();

		if(isGoogleSignIn) {
			googleSignInButton.setVisibility(View.VISIBLE);
			googleSignInHelper = new GoogleSignInHelper(this, this);
			clearForm();
		} else {
			passwordField
					.setError(getString(R.string.password_desc));

		}

	}
}
