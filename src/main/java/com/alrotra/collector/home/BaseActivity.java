/*
 * Shared base for the app's screens. It wraps reads and writes of AppPreferences and
 * SecurePreferences, and keeps lists and maps there as Gson JSON. It drives idle logout through
 * one SessionTimer held on the application object: onPause on non-public screens starts that timer
 * and onResume cancels it, so it only counts time between a pause and the next resume. Aggregator
 * switching is a chain of async calls: changeAggregator, loginWithCredentials,
 * syncPermissionsAndContinue, syncAfterLogin and, on reload, syncMobileStyle. Each step starts the
 * next only from its success callback, and the chain ends with hideLoading and
 * onAggregatorChanged. Subclasses react by overriding the empty hooks, such as onNetworkFinished,
 * onAggregatorChanged, onAbnValidated, onSyncFailed and the fingerprint callbacks.
 */
package com.alrotra.collector.home;

import android.app.KeyguardManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.alrotra.collector.R;
import com.alrotra.collector.comments.CommentActivity;
import com.alrotra.collector.editapplication.SendOutDocuments;
import com.alrotra.collector.dashboard.DashboardActivity;
import com.alrotra.collector.document.ViewDoucmentDetails;
import com.alrotra.collector.login.AlwaysSuccessTask;
import com.alrotra.collector.login.LoginActivity;
import com.alrotra.collector.notes.AddNotesActivity;
import com.alrotra.collector.splashscreen.SplashScreenActivity;
import com.alrotra.collector.viewapplication.ViewApplicationActivity;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.fingerprint.FingerprintAuthHandler;
import app.fingerprint.SystemServiceProvider;
import app.model.SubmissionForm;
import app.settings.store.AppPreferences;
import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.LogoutManager;
import app.util.NetworkUtils;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.JsonUtil;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.SecurePreferences;
import io.swagger.client.UnAuthorizedApiClient;
import io.swagger.client.api.AccountApi;
import io.swagger.client.api.ServiceApi;
import io.swagger.client.api.SyncApi;
import io.swagger.client.model.ABNEntityDto;
import io.swagger.client.model.DateFormatEnumList;
import io.swagger.client.model.LoginBindingModel;
import io.swagger.client.model.MobileStyleDto;
import io.swagger.client.model.PostStakeholderDto;
import io.swagger.client.model.PostTemplateDto;
import io.swagger.client.model.PostTemplateGroupDto;
import io.swagger.client.model.PrefixEnumList;
import io.swagger.client.model.SettingDto;
import io.swagger.client.model.SyncDto;
import io.swagger.client.model.TimeZoneEnumList;
import io.swagger.client.model.TokenResponseModel;

import java.io.UnsupportedEncodingException;
import java.lang.reflect.Type;
import java.net.URLEncoder;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Timer;
import java.util.TimerTask;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

/**
 * Implements the Retrofit callback error interface and the fingerprint handler listener; the
 * listener methods here are empty so subclasses can override only the ones they need.
 */
public class BaseActivity extends AppCompatActivity implements RetrofitNetworkResponseCallback.OnErrorCallback, FingerprintAuthHandler.AuthListener {

	/**
	 * Application object that outlives each activity; it holds the shared idle timer
	 * (getListener/setListener) and the restored flag that carries a timeout logout across a
	 * pause.
	 */
	private MortgageApplication app;
	/**
	 * True between onResume and onPause; logoutAndRedirect uses it to choose between navigating
	 * now and deferring to the next onResume.
	 */
	protected boolean resumed;
	protected KeyguardManager keyguardManager;
	protected FingerprintManager fingerprintManager;
	/**
	 * Recomputed in onCreate and onResume as AppUtils flag one AND a non-empty refresh token;
	 * passed to MainActivity when an idle timeout logs the user out.
	 */
	private boolean keepLoggedIn;
	protected FingerprintAuthHandler fingerprintAuthenticator;
	/**
	 * Set to this in onCreate so anonymous callbacks and runnables can use the activity as a
	 * Context.
	 */
	protected AppCompatActivity activity;
	/**
	 * Created non-cancelable in onCreate and set to null in onDestroy, so late callbacks that
	 * reach setLoading or setProgressMessage after destruction do nothing.
	 */
	private ProgressDialog progressDialog;
	protected SystemServiceProvider biometricHelper;

	/**
	 * Local reference only; the timer that actually runs is the one stored on app.
	 */
	private SessionTimer sessionTimer;

	/**
	 * Set to false in onCreate; nothing in this class sets it to true.
	 */
	private Boolean loggedIn;


	public boolean isFingerprintEnabled() {
		return SecurePreferences.getInstance(this).getBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{zx"), false);
	}

	public boolean isFingerprintSupported() {
		return AppPreferences.getInstance(this).isSyncPending();
	}

	public boolean isKeyguardSecure() {
		return AppPreferences.getInstance(this).isSetupComplete();
	}

	public boolean isPromptEnabled() {
		return SecurePreferences.getInstance(this).getBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{z\u007f"), true);
	}

	public Map<String, String> getHeaders() {
		return AppPreferences.getInstance(this).getMap();
	}

	public Boolean getLoggedIn() {
		return loggedIn;
	}

	public String getSessionKey() {
		return SecurePreferences.getInstance(this).getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~\u007fry"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
	}

	/**
	 * Returns the map that saveCachedData stored as JSON, or an empty map when nothing was stored.
	 */
	public HashMap<String, List<Integer>> getCachedData() {

		String jsonString = SecurePreferences.getInstance(this).getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{\u007fs"), null);

		HashMap<String,List<Integer>> hm = new HashMap<>();

		Gson gson = new Gson();

		Type typeOfHashMap = new TypeToken<HashMap<String, List<Integer>>>() {
		}.getType();

		if(jsonString!=null) {

			hm = gson.fromJson(jsonString, typeOfHashMap);

		}
		// Gson returns null for the literal JSON null or empty input, so this guarantees callers
		// always get a usable map.
		if(hm==null){
			hm = new HashMap<>();
		}


		return hm;
	}

	public List<PrefixEnumList> getPrefixes() {
		return AppPreferences.getInstance(this).getPrefixes();
	}

	public String getAccessToken() {
		return AppPreferences.getInstance(this).getAltString();
	}

	/**
	 * Counterpart of getCachedData for the saved SubmissionForm list written by saveCachedData; an
	 * absent key or a JSON null gives an empty list.
	 */
	public List<SubmissionForm> getSavedSearches() {

		String jsonString = SecurePreferences.getInstance(this).getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{\u007fr"), null);

		List<SubmissionForm> hm = new ArrayList<>();

		Gson gson = new Gson();

		if(jsonString!=null) {

			// The TypeToken subclass keeps the generic element type so Gson builds SubmissionForm
			// objects rather than untyped maps.
			Type typeOfHashMap = new TypeToken<List<SubmissionForm>>() {
			}.getType();


			hm = gson.fromJson(jsonString, typeOfHashMap);

		}

		if(hm==null){
			hm = new ArrayList<>();
		}

		return hm;
	}

	public String getSavedUserName() {
		return SecurePreferences.getInstance(this).getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{z~"), null);
	}

	public List<TimeZoneEnumList> getTimeZones() {
		return AppPreferences.getInstance(this).getTimeZones();
	}

	public String getRefreshToken() {
		return AppPreferences.getInstance(this).getToken();
	}

	public String getAuthToken() {
		return AppPreferences.getInstance(this).getRawString();
	}

	public boolean hasSession() {
		return AppPreferences.getInstance(this).isNotificationsEnabled();
	}

	public String getHeaderValue(Map<String, String> headers, String key) {
		return AppPreferences.getInstance(this).getFromMap(headers, key);
	}

	public List<SettingDto> getSettings() {
		return AppPreferences.getInstance(this).getSettings();
	}

	/**
	 * Idle-logout timer. restartTimer schedules a task at a fixed rate starting now. The first run
	 * only counts a tick, and the second run, one timeout later, logs the user out. With a timeout
	 * of 300000 ms, ticks fall at 0 and 300000 ms, so the logout comes after five idle minutes.
	 */
	public class SessionTimer {

		private class IdleTimerTask extends TimerTask {

			@Override
			public void run() {
				// The tick at schedule time sees zero and only increments; any later tick means a
				// full period passed with no onResume cancelling the timer.
				if (tickCount != 0) {
					// Cancelling first stops further ticks, so the logout below is posted once.
					cancelTimer();
					//user has been idle
					runOnUiThread(new Runnable() {
						@Override
						public void run() {
							// Timer threads cannot touch UI, so the logout is posted to the main
							// thread; a null id selects the authorized client and true selects the
							// timeout redirect path.
							logout(null, true);
						}
					});
				}
				tickCount++;
			}
		}

		/**
		 * Timer gets a named thread; it is built here but nothing is scheduled on it until
		 * restartTimer.
		 */
		Timer timer = new Timer(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{{{"));

		int tickCount;
		long timeoutMillis;

		/**
		 * A cancelled java.util.Timer can never schedule again, which is why restartTimer builds a
		 * fresh Timer instead of reusing this one.
		 */
		public void cancelTimer() {
			timer.cancel();
			tickCount = 0;
		}

		/**
		 * Only affects the next restartTimer; a running schedule keeps its old period.
		 */
		public void setTimeout(long timeoutMillis) {
			this.timeoutMillis = timeoutMillis;
		}

		/**
		 * Resetting tickCount before scheduling matters: a leftover non-zero count would make the
		 * immediate first run log out at once.
		 */
		public void restartTimer() {
			tickCount = 0;
			IdleTimerTask task = new IdleTimerTask();
			timer.cancel();
			timer = new Timer(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{{{"));
			Date date = new Date();
			timer.scheduleAtFixedRate(task, date, timeoutMillis);
		}

		public SessionTimer(long timeoutMillis) {
			this.timeoutMillis = timeoutMillis;
		}

	}


	public void setLoggedIn(Boolean value) {
		this.loggedIn = value;
	}

	/**
	 * On API 23 and above it builds the fingerprint helpers and clears AppUtils flag one when the
	 * device has no secure keyguard or no usable fingerprint. keepLoggedIn then holds only if that
	 * flag survives and a refresh token is stored.
	 */
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);


		setLoggedIn(false);

		activity = this;

		// The dialog is non-cancelable so the user cannot dismiss it while a network chain is
		// still running.
		progressDialog = new ProgressDialog(this);
		progressDialog.setCancelable(false);

		app = (MortgageApplication) getApplicationContext();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

			biometricHelper = new SystemServiceProvider(this);
			keyguardManager = biometricHelper.getKeyguardManager(this);
			fingerprintManager = biometricHelper.getFingerprintManager(this);

			fingerprintAuthenticator = new FingerprintAuthHandler(this, fingerprintManager, this);

			if (!keyguardManager.isKeyguardSecure() || !fingerprintAuthenticator.isFingerprintAvailable()) {
				AppUtils.setFlagOne(this, false);
			}
		}

		keepLoggedIn = AppUtils.isFlagOne(this);

		keepLoggedIn = keepLoggedIn && getRefreshToken().length() > 0;

	}

	/**
	 * Reports whether d2 is the same as or later than d1, using the stored date format after the
	 * same fixed substring replacement on both inputs. If d2 is one day after d1 or equal to it,
	 * the result is true; if d2 is earlier, it is false. A parse failure or null input is caught
	 * and also gives false.
	 */
	public boolean isNotBefore(String d1, String d2) {
		d1 = d1.replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zv"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
		d2 = d2.replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zv"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));

		try {
			String pattern = getDateFormat();
			// Locale.ENGLISH keeps month and day names parsing the same whatever the device
			// language.
			SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);
			Date date2 = format.parse(d2);
			Date date1 = format.parse(d1);
			if (date2.after(date1))
				return true;
			if (date2.equals(date1))
				return true;
		} catch (Exception e) {

		}
		return false;
	}

	/**
	 * Parses with the stored date format and returns null instead of throwing when the text does
	 * not match it.
	 */
	public Date parseDate(String date) {
		String pattern = getDateFormat();
		Date date2 = null;
		SimpleDateFormat format = new SimpleDateFormat(pattern, Locale.ENGLISH);

		try {
			date2 = format.parse(date);
		} catch (ParseException e) {

		}

		return date2;
	}

	/**
	 * Dismissing the dialog before destruction avoids a leaked window. The shared timer is also
	 * cancelled and the restored flag cleared, so no pending timeout acts on a finished screen.
	 */
	protected void onDestroy() {

		if (progressDialog != null && progressDialog.isShowing())
			progressDialog.dismiss();

		progressDialog = null;

		if (app.getListener() != null)
			app.getListener().cancelTimer();
		app.setRestored(false);
		super.onDestroy();
	}

	/**
	 * Clears local session state first, then picks a route. A timeout while resumed opens
	 * MainActivity with the timeout message and finishes only this screen. A timeout while paused
	 * just sets the restored flag so the next onResume reports it. A user logout with no id goes
	 * to MainActivity; with an id it goes to LoginActivity. Both user-logout routes clear the
	 * whole task with finishAffinity.
	 */
	public void logoutAndRedirect(String destAct, final boolean redirected) {

		new LogoutManager(this).logout();

		app.resetState();

		AppUtils.clearSavedFiles(this);

		AppUtils.clearSavedStakeholder(this);

		// Posted to the UI thread, so this is safe to call from the Retrofit callbacks that reach
		// this method.
		setLoading(false);

		String key2 = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zz\u007f\u007f"), key3 = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zrz}");

		if (redirected) {
			if (resumed) {
				app.setRestored(false);
				Intent intent = new Intent(this, MainActivity.class);
				intent.putExtra(key3, true);
				intent.putExtra(key2, keepLoggedIn);
				String message = getString(R.string.session_time_out_message);
				intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("xzs\u007f"), message);
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
				finish();
			} else app.setRestored(true);
		} else {
			if (destAct == null) {
				boolean showFingerPrintPrompt = AppUtils.isFlagOne(this);
				Intent intent = new Intent(this, MainActivity.class);
				// Extras go only when flag one is set, so MainActivity receives no prompt extras
				// otherwise.
				if (showFingerPrintPrompt) {
					intent.putExtra(key3, true);
					intent.putExtra(key2, showFingerPrintPrompt);
				}
				startActivity(intent);
				overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
			} else {
				Intent intent = new Intent(this, LoginActivity.class);
				intent.putExtra(key3, false);
				intent.putExtra(key2, AppUtils.isFlagOne(this));
				startActivity(intent);
			}
			finishAffinity();

		}

	}

	/**
	 * Runs on the UI thread because it may be called from network threads. Every code first hides
	 * loading and calls onNetworkFinished. Then 401 goes to handleErrorResponse and 404 to
	 * showErrorAndReturnHome. Any other code shows the message as a toast and calls onSyncFailed.
	 */
	public void onNetworkError(final int code, final String message) {

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				setLoading(false);
				onNetworkFinished();
				if (code == 401) {
					AppUtils.handleErrorResponse(activity, message);
				} else if (code == 404) {
					AppUtils.showErrorAndReturnHome(activity);
				} else {
					Toast.makeText(activity, message, Toast.LENGTH_SHORT).show();
					onSyncFailed();
				}
			}
		});

	}

	public void onNetworkFinished() {

	}

	public void onNavigationBack() {
	}

	public void onAggregatorChanged() {
	}

	/**
	 * The toolbar home button behaves like back, so the loading guard in onBackPressed applies to
	 * it too.
	 */
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			case android.R.id.home:
				onBackPressed();
				break;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Screens other than login, main and splash arm the idle timer when they pause. The timer is
	 * created lazily on app with the idle timeout read from AppUtils at that moment. Later pauses
	 * reuse it, so that timeout value is read only once.
	 */
	protected void onPause() {
		super.onPause();
		resumed = false;
		boolean isPublicView = (this instanceof LoginActivity || this instanceof MainActivity || this instanceof SplashScreenActivity);
		if (!isPublicView) {

			if (app.getListener() == null) {
				sessionTimer = new SessionTimer(AppUtils.getIdleTimeout(this));
				app.setListener(sessionTimer);
			}

			app.getListener().restartTimer();
		}
	}

	public void showErrorMessage(final String message) {

		new ErrorDialog(this, ErrorDialog.ErrorType.MESSAGE, message);
	}

	/**
	 * Cancels the shared timer so foreground time never counts as idle. If a timeout logout
	 * happened while paused, it is reported here and the flag is reset. The fingerprint re-check
	 * runs on every resume because the keyguard or enrolled fingers may have changed while away.
	 */
	@Override
	protected void onResume() {
		super.onResume();
		resumed = true;
		keepLoggedIn = AppUtils.isFlagOne(this);
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

			// keyguardManager and fingerprintAuthenticator are only set on API 23 and above in
			// onCreate, so this check must keep the same version guard.
			if (!keyguardManager.isKeyguardSecure() || !fingerprintAuthenticator.isFingerprintAvailable()) {
				AppUtils.setFlagOne(this, false);

			}
		}

		keepLoggedIn = AppUtils.isFlagOne(this);
		keepLoggedIn = keepLoggedIn && getRefreshToken().length() > 0;

		// Only a cancel happens here; onPause restarts the timer on the next pause.
		sessionTimer = app.getListener();
		if (app.getListener() != null)
			sessionTimer.cancelTimer();
		if (app.getRestored()) {
			AppUtils.handleErrorResponse(this, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
		}
		app.setRestored(false);
	}

	/**
	 * Logs out through the server only when online; offline it shows the no-network dialog and
	 * keeps the session.
	 */
	public void startAuthentication(String cancelledId) {


		if (NetworkUtils.isOnline(this)) {
			logout(cancelledId, false);

		} else
			new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);


	}

	/**
	 * A non-null id selects the unauthorized client and shows a progress message; null uses the
	 * authorized client. Both onResponse and onFailure call logoutAndRedirect, so local logout
	 * always proceeds whether or not the server call succeeds.
	 */
	public void logout(String cancelledRequestId, boolean reidrected) {

		setLoading(true);
		AccountApi accountApi = cancelledRequestId != null ? UnAuthorizedApiClient.getInstance(activity, getAccessToken()).createService(AccountApi.class) : AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(AccountApi.class);

		if (cancelledRequestId != null) {
			setProgressMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{zr"));
		}
		// Final copies are needed because the anonymous Callback captures them.
		final String destAct = cancelledRequestId;

		final boolean redirected = reidrected;

		Call<Boolean> call = accountApi.accountLogout(getDeviceKey());

		call.enqueue(new Callback<Boolean>() {
			@Override
			public void onResponse(Call<Boolean> call, Response<Boolean> response) {
				logoutAndRedirect(destAct, redirected);
			}

			@Override
			public void onFailure(Call<Boolean> call, Throwable t) {
				logoutAndRedirect(destAct, redirected);
			}
		});

	}

	public Integer getStyleId() {
		return AppPreferences.getInstance(this).getIntegerValue();
	}

	public void saveHeaders(Map<String, String> headers) {

		AppPreferences.getInstance(this).saveMap(headers);

	}

	public int getSyncVersion() {
		return AppPreferences.getInstance(this).getIntCount();
	}

	public boolean isSyncRequired() {
		return AppPreferences.getInstance(this).getBooleanValue();
	}

	public String getDeviceKey() {
		return AppPreferences.getInstance(this).getSecondaryString();
	}

	public void saveDateFormats(List<DateFormatEnumList> value) {
		AppPreferences.getInstance(this).saveDateFormats(value);
	}

	public List<DateFormatEnumList> getDateFormats() {
		return AppPreferences.getInstance(this).getDateFormats();
	}

	public String getDateFormat() {
		return AppPreferences.getInstance(this).getStringValue();

	}

	public void saveSettings(List<SettingDto> value) {
		AppPreferences.getInstance(this).saveSettings(value);
	}

	public void saveTimeZones(List<TimeZoneEnumList> value) {
		AppPreferences.getInstance(this).saveTimeZones(value);
	}

	public void savePrefixes(List<PrefixEnumList> prefixes) {
		AppPreferences.getInstance(this).savePrefixes(prefixes);
	}

	/**
	 * Writes both cached structures as JSON in one commit, so getCachedData and getSavedSearches
	 * read a matching pair.
	 */
	public void saveCachedData(List<SubmissionForm> savedSearches, HashMap<String, List<Integer>> hashMap2) {

		SharedPreferences.Editor editor = SecurePreferences.getInstance(this).edit();
		Gson gson = new Gson();

		String json2 = gson.toJson(hashMap2);
		editor.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{\u007fs"), json2);

		String json3 = gson.toJson(savedSearches);
		editor.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{\u007fr"), json3);

		editor.commit();
	}

	public void saveUserName(String value) {

		SharedPreferences.Editor editor = SecurePreferences.getInstance(this).edit();
		editor.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{z~"), value);
		editor.commit();
	}

	public void setPromptEnabled(Boolean enabled) {

		SharedPreferences.Editor editor = SecurePreferences.getInstance(this).edit();
		editor.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{z\u007f"), enabled);
		editor.commit();
	}

	public void setFingerprintEnabled(boolean enabled) {

		SharedPreferences.Editor editor = SecurePreferences.getInstance(this).edit();
		editor.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{zx"), enabled);
		editor.commit();
	}

	public void saveSessionKey(String value) {
		AppPreferences.getInstance(this).setAltStringValue(value);
	}

	public void runLoginTask() {

		new AlwaysSuccessTask(this).execute();
	}


	/**
	 * Not posted to the UI thread, unlike setLoading; it is a no-op after onDestroy.
	 */
	public void setProgressMessage(String message) {
		if (progressDialog != null) {
			progressDialog.setMessage(message);
			progressDialog.setCancelable(false);
		}

	}

	/**
	 * On hide, the message is reset before dismissing so the next show does not display stale
	 * text.
	 */
	public void setLoading(final boolean loading) {

		runOnUiThread(new Runnable() {
			@Override
			public void run() {
				if (progressDialog != null) {
					if (loading)
						progressDialog.show();
					else {
						progressDialog.setMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}"));
						if (progressDialog.isShowing())
							progressDialog.dismiss();
					}
				}
			}
		});


	}

	public void hideLoading() {
		setLoading(false);
	}

	/**
	 * Back is ignored while the loading dialog is visible, so a running chain is not left without
	 * its screen.
	 */
	public void onBackPressed() {

		if(progressDialog.isShowing()) {
			return;
		}
		super.onBackPressed();
	}

	/**
	 * Final step of the reload path: it applies the fetched style, then hides loading and fires
	 * onAggregatorChanged.
	 */
	public void syncMobileStyle(Integer id) {

		final SyncApi syncApi = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(SyncApi.class);
		syncApi.syncGetMobileStyle(id, null).enqueue(new RetrofitNetworkResponseCallback<MobileStyleDto>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<MobileStyleDto>() {
			@Override
			public void onSuccess(int statusCode, MobileStyleDto dto) {
				AppUtils.applyHomeStyle(activity, dto);
				hideLoading();
				onAggregatorChanged();
			}
		}));

	}

	/**
	 * The three values go in one commit so they are stored together.
	 */
	public void saveUserSession(String token, int id, int identifier) {

		SharedPreferences.Editor editor = SecurePreferences.getInstance(this).edit();
		editor.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{z}"), id);
		editor.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~\u007fry"), token);
		editor.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}xtx"), identifier);
		editor.commit();
	}

	/**
	 * The splash screen shows no loading dialog here. The success body is a string that is passed
	 * on as the password for loginWithCredentials.
	 */
	public void changeAggregator(Integer id, final boolean reload) {
		if (!(this instanceof SplashScreenActivity))
			setLoading(true);

		AccountApi accountApi = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(AccountApi.class);
		accountApi.accountChangeAggregator(id, null, null).enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<String>() {
			@Override
			public void onSuccess(int statusCode, String password) {

				loginWithCredentials(password, reload);

			}
		}));
	}

	public void saveSync(SyncDto dto) {

		AppPreferences.getInstance(this).saveSyncDto(dto);

	}

	/**
	 * Stores the permission map as JSON before the sync call, so permissions are saved before any
	 * screen reacts to onAggregatorChanged.
	 */
	public void syncPermissionsAndContinue(final TokenResponseModel response, final boolean reload) {

		final SyncApi syncApi2 = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(SyncApi.class);
		syncApi2.syncGetPerms().enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<Map<String, Integer>>() {
			@Override
			public void onSuccess(int statusCode, Map<String, Integer> map) {

				AppUtils.saveCodeMap(activity, JsonUtil.serialize(map));
				syncAfterLogin(response, reload);

			}
		}));

	}

	/**
	 * When the first character is a double quote, a fixed replacement is applied to the whole
	 * value before it is sent. On success it stores tokens, user details, aggregator id and name
	 * and the reload flag. It then deletes cached files and continues with the permissions sync.
	 */
	public void loginWithCredentials(String password, final boolean reload) {

		AccountApi accountApi = UnAuthorizedApiClient.getInstance(activity, getAccessToken()).createService(AccountApi.class);
		LoginBindingModel model = new LoginBindingModel();
		model.setRole(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{z|"));
		model.setPlatform(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}zzx|"));
		// charAt(0) requires a non-empty string; callers pass the success body of
		// accountChangeAggregator.
		final String value = password.charAt(0) == '\"' ? password.replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("xru"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~}")) : password;
		accountApi.accountLogin(model, null, null, null, null, value).enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<TokenResponseModel>() {
			@Override
			public void onSuccess(int statusCode, TokenResponseModel response) {

				AppPreferences prefs = AppPreferences.getInstance(activity);

				prefs.saveTokens(response.getAccessToken(), response.getRefreshToken());

				prefs.saveCompositeSetting(Integer.parseInt(response.getUserId()), response.getUserName(), isKeyguardSecure());
				prefs.setIntegerValue(response.getAggregatorId());
				prefs.setStringValue(response.getAggregatorName());

				prefs.setFlag(reload);

				AppUtils.deleteCachedFiles(activity);

				syncPermissionsAndContinue(response, reload);

			}
		}));

	}

	public void syncAfterLogin(final TokenResponseModel response, final boolean isNew) {

		final SyncApi syncApi = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(SyncApi.class);
		syncApi.syncGetSync().enqueue(new RetrofitNetworkResponseCallback<SyncDto>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<SyncDto>() {
			@Override
			public void onSuccess(int statusCode, SyncDto dto) {

				saveSync(dto);

				// A reload continues to the style fetch for the new aggregator; otherwise the
				// chain ends here with hideLoading and onAggregatorChanged.
				if (isNew)
					syncMobileStyle(response.getAggregatorId());
				else {
					hideLoading();
					onAggregatorChanged();
				}
			}
		}));


	}


	/**
	 * URL-encodes the number with a named charset before the call; on success it hides loading and
	 * passes the result to onAbnValidated for subclasses.
	 */
	public void validateAbn(String abn) {
		setLoading(true);
		setProgressMessage(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}z{zs"));
		try {
			abn = URLEncoder.encode(abn, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{p"));
			ServiceApi api = AuthorizedApiClient.getInstance(activity, getAccessToken()).createService(ServiceApi.class);
			api.serviceABNValidation(abn, true).enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<ABNEntityDto>() {
				@Override
				public void onSuccess(int statusCode, ABNEntityDto dto) {
					setLoading(false);
					onAbnValidated(dto);
				}
			}));
		} catch (UnsupportedEncodingException e) {

		}
	}

	public void onAbnValidated(ABNEntityDto dto) {

	}

	/**
	 * Flattens every template id across the stakeholders of the static postApplication, in
	 * stakeholder, group and template order, keeping duplicates. Returns an empty list when there
	 * are no stakeholders.
	 */
	public List<Integer> collectTemplateIds(PostStakeholderDto stakeholderDto) {

		List<Integer> ids = new ArrayList<>();

		if(MortgageApplication.postApplication.getStakeholders()==null){
			return ids;
		}

		if (stakeholderDto == null) {
			for (PostStakeholderDto dto : MortgageApplication.postApplication.getStakeholders()) {
				for (PostTemplateGroupDto groupDto : dto.getTemplateSet().getTemplateGroups()) {
					for (PostTemplateDto templateDto : groupDto.getTemplates()) {
						ids.add(templateDto.getId());
					}
				}
			}
		} else {
			for (PostStakeholderDto dto : MortgageApplication.postApplication.getStakeholders()) {
				for (PostTemplateGroupDto groupDto : dto.getTemplateSet().getTemplateGroups()) {
					for (PostTemplateDto templateDto : groupDto.getTemplates()) {
						ids.add(templateDto.getId());
					}
				}
			}
		}


		return ids;

	}

	@Override
	public void onFingerprintSucceeded(FingerprintManager.CryptoObject result) {

	}

	@Override
	public void onFingerprintFailed() {

	}

	@Override
	public void onFingerprintError(int errorCode, CharSequence errString) {

	}

	public void onSyncFailed() {

	}

	public void setKeepLoggedIn(boolean value) {
		AppPreferences.getInstance(this).setSecondaryFlag(value);
	}


	/**
	 * Maps a push payload to the screen it opens, chosen by its type field. A type that matches no
	 * branch returns null. On JSONException, such as a missing field or a non-integer id, the
	 * error goes to analytics and the intent built so far is returned. That is null unless the
	 * exception came after the intent was created, as in the notes branch, where the id is read
	 * after construction.
	 */
	public Intent buildNotificationIntent(JSONObject messageObject, Context context) {

		Intent intent = null;
		String type;
		String idKey = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s\u007f|"), idKey2 = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxx");

		try {
			type = messageObject.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007f~{~"));

			if (type.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s\u007f}"))) {

				int id = messageObject.getInt(idKey);
				intent = new Intent(context,
						ViewApplicationActivity.class);
				intent.putExtra(AppUtils.viewApplicationIdKey, id);
				AppUtils.sendAnalyticsAsync(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s\u007fs"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s\u007fr") + id);
			} else if (type.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx{"))) {
				// Returns directly because the dashboard needs no ids.
				return new Intent(context,
						DashboardActivity.class);
			} else if (type.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxz"))) {
				int id = messageObject.getInt(idKey);
				int id2 = messageObject.getInt(idKey2);
				intent = new Intent(context,
						ViewDoucmentDetails.class);
				Bundle bundle = new Bundle();
				bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx\u007f"), id2);
				bundle.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"), id);
				intent.putExtras(bundle);
			} else if (type.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx~"))) {
				int id = messageObject.getInt(idKey);
				int id2 = messageObject.getInt(idKey2);
				intent = new Intent(context, CommentActivity.class);
				intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx}"), id2);
				intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxy"), id);
			} else if (type.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sx|"))) {
				int id = messageObject.getInt(idKey);
				Bundle bundle = new Bundle();
				bundle.putInt(AppUtils.viewApplicationIdKey, id);
				intent = new Intent(context, SendOutDocuments.class).putExtras(bundle);
				intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}y"), true);
				intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s}x"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxr"));
				intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxs"), id);
			} else if (type.equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sy{"))) {
				intent = new Intent(context, SettingActivity.class);
			} else if (type.equalsIgnoreCase(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{syz"))) {
				intent = new Intent(context,
						AddNotesActivity.class);
				intent.putExtra((ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{sxs")), messageObject.getInt(idKey));
			}

		} catch (JSONException e) {
			String msg = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{syy") + e.getMessage();
			AppUtils.sendAnalyticsAsync(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{syx"), msg);
		}

		return intent;
	}


}
