/*
 * Static helpers shared by screens and service code: action bar and title setup, app version and
 * device details, date formatting, network checks, logging, and sending sync or refresh actions to
 * the background service. Several methods are aliases that only delegate to another one, and each
 * ConfigStore is created per call.
 */
package com.ralrolor.mobihelp.util;

import android.app.Activity;
import android.app.AlarmManager;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.text.format.DateUtils;
import android.text.format.Time;
import android.util.Log;
import android.util.TypedValue;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;

import com.ralrolor.mobihelp.database.DatabaseManager;
import com.ralrolor.mobihelp.database.TicketDao;
import com.ralrolor.mobihelp.service.MobihelpService;
import com.ralrolor.mobihelp.service.action.ActionTypeB;
import com.ralrolor.mobihelp.service.action.SyncAction;
import com.ralrolor.mobihelp.service.task.ServiceUtils;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.Charset;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Shared helpers of the help-desk screens, handlers and stores.
 */
public class MobihelpUtils {
	/**
	 * Log tag used by both log and showError.
	 */
	private static final String TAG = "Mobihelp";

	public static void configureActionBar(Activity activity) {
		initActionBar(activity);
	}

	/**
	 * Only an AppCompatActivity with a support action bar gets the up arrow; any other activity is
	 * left unchanged.
	 */
	public static void initActionBar(Activity activity) {
		if (activity instanceof AppCompatActivity) {
			ActionBar bar = ((AppCompatActivity) activity).getSupportActionBar();
			if (bar != null) {
				bar.setDisplayHomeAsUpEnabled(true);
			}
		}
	}

	public static void initActivity(Activity activity) {
		initActionBar(activity);
		// Passes the application context rather than the activity, so the version check does not
		// keep a reference to the activity.
		prepareContext(activity.getApplicationContext());
	}

	public static void prepareActivity(Activity activity) {
		prepareContext(activity.getApplicationContext());
	}

	public static void prepareContext(Context context) {
		new ConfigStore(context).checkAppVersion();
	}

	public static void registerActivity(Activity activity) {
		// Every call adds to the count, so calling this twice in one launch counts twice.
		new ConfigStore(activity).incrementLaunchCount();
	}

	public static void setActionBarTitle(Activity activity, int resId) {
		setActivityTitle(activity, resId);
	}

	public static void setActivityTitle(Activity activity, int resId) {
		// A resId of 0 names no resource, so the title stays unchanged.
		if (resId != 0) {
			activity.setTitle(resId);
		}
	}

	public static int dpToPx(Context context, int dp) {
		// Converts by screen density and truncates the result: 3 dp at density 1.5 gives 4.5,
		// which becomes 4.
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	public static int getScreenWidth(Context context) {
		return context.getResources().getDisplayMetrics().widthPixels;
	}

	public static int getScreenHeight(Context context) {
		return context.getResources().getDisplayMetrics().heightPixels;
	}

	/** Server date to UTC RFC 3339, comparable with Time.format3339(false). */
	public static String formatDate(String date) {
		// Null or empty input is returned as it is, and so is any text that parse3339 rejects.
		if (date == null || date.isEmpty()) {
			return date;
		}
		Time t = new Time();
		try {
			t.parse3339(date);
		} catch (RuntimeException e) {
			return date;
		}
		// Moving to UTC before formatting lets strings that came with different offsets be
		// compared as text.
		t.switchTimezone(Time.TIMEZONE_UTC);
		return t.format3339(false);
	}

	public static String resolveName(String date) {
		return formatDate(date);
	}

	public static String formatTime(Context context, String date) {
		// Unlike formatDate, null or empty input yields an empty string.
		if (date == null || date.isEmpty()) {
			return "";
		}
		Time t = new Time();
		try {
			t.parse3339(date);
		} catch (RuntimeException e) {
			return date;
		}
		// Shows both date and time of the parsed instant, in the device's locale and time zone.
		return DateUtils.formatDateTime(context, t.toMillis(false), DateUtils.FORMAT_SHOW_DATE | DateUtils.FORMAT_SHOW_TIME);
	}

	private static PackageInfo packageInfo(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
		} catch (PackageManager.NameNotFoundException e) {
			// Returns null when the package manager does not know this package; the version
			// getters then return "" or 0.
			return null;
		}
	}

	public static String getAppVersion(Context context) {
		PackageInfo info = packageInfo(context);
		return info == null || info.versionName == null ? "" : info.versionName;
	}

	public static int getVersionCode(Context context) {
		PackageInfo info = packageInfo(context);
		return info == null ? 0 : info.versionCode;
	}

	public static JSONObject getDeviceInfo(Context context) {
		JSONObject info = new JSONObject();
		try {
			// put returns the object, so the keys can be chained; if one put throws, the keys
			// added before it stay in the result.
			info.put("os", "Android").put("os_version", Build.VERSION.RELEASE).put("device_make", Build.MANUFACTURER)
					.put("device_model", Build.MODEL).put("app_version", getAppVersion(context))
					.put("app_version_code", getVersionCode(context)).put("locale", Locale.getDefault().toString());
		} catch (JSONException e) {
			log(e.toString());
		}
		return info;
	}

	public static long getMaxUploadSize(Context context) {
		// A fixed 5 MiB, which is 5,242,880 bytes; the context is not read.
		return 5L * 1024 * 1024;
	}

	public static void showBlockedMessage(Activity activity) {
		Toast.makeText(activity, "Support is not available", Toast.LENGTH_LONG).show();
	}

	public static void handleAccessBlocked(Activity activity) {
		showBlockedMessage(activity);
		// The toast is shown first, and the activity is finished afterwards.
		activity.finish();
	}

	/** The account or domain changed: local data of the old one is dropped. */
	public static void handleCredentialChange(Context context, ConfigStore store) {
		// The database is cleared before the store's transient keys.
		new DatabaseManager(context).clearAll();
		store.clearTransientKeys();
	}

	public static void hideKeyboard(Context context, IBinder token) {
		InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
		// getSystemService may return null, and that case is skipped.
		if (imm != null) {
			imm.hideSoftInputFromWindow(token, 0);
		}
	}

	public static boolean isConnected(Context context, boolean wifiOnly) {
		ConnectivityManager cm = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		NetworkInfo ni = cm == null ? null : cm.getActiveNetworkInfo();
		// Requires an active, connected network; with wifiOnly true, a mobile connection returns
		// false.
		return ni != null && ni.isConnected() && (!wifiOnly || ni.getType() == ConnectivityManager.TYPE_WIFI);
	}

	public static boolean isNetworkAvailable(Context context, boolean wifiOnly) {
		return isConnected(context, wifiOnly);
	}

	public static void log(String message) {
		// String.valueOf turns a null message into "null" instead of throwing.
		Log.d(TAG, String.valueOf(message));
	}

	public static void logResponse(String response) {
		log(response);
	}

	/** Logs only: it runs on the service thread. */
	public static void showError(String message) {
		Log.w(TAG, String.valueOf(message));
	}

	public static void openPlayStoreReview(Context context) {
		String url = new ConfigStore(context).getAppStoreReviewUrl();
		if (url == null || url.isEmpty()) {
			// Without a configured review URL, the market URL for this package is used.
			url = "market://details?id=" + context.getPackageName();
		}
		try {
			context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
		} catch (ActivityNotFoundException e) {
			log(e.toString());
		}
	}

	/**
	 * Reads to the end of the stream in 4 KB chunks and holds all the bytes in memory; the stream
	 * is not closed here, so the caller must close it.
	 */
	public static String readStream(InputStream in, Charset charset) throws IOException {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		byte[] buf = new byte[4096];
		int n;
		while ((n = in.read(buf)) != -1) {
			out.write(buf, 0, n);
		}
		return new String(out.toByteArray(), charset);
	}

	public static void refreshConversation(Context context, String conversationId, long interval) {
		// Sends an ActionTypeB carrying the conversation id and interval to the service.
		ActionTypeB action = new ActionTypeB();
		action.setConversationId(conversationId);
		action.setInterval(interval);
		ServiceUtils.sendToService(context, action);
	}

	public static void refreshTickets(TicketDao dao, ConfigStore store) {
	}

	public static void schedulePeriodicSync(Context context, long interval) {
		SyncAction action = new SyncAction();
		String json = ServiceUtils.toJson(action);
		AlarmManager am = (AlarmManager) context.getSystemService(Context.ALARM_SERVICE);
		// Without the action's JSON or an AlarmManager, nothing is scheduled.
		if (json == null || am == null) {
			return;
		}
		Intent intent = new Intent(context, MobihelpService.class).putExtra(com.telnenor.security.StringDecoder.decode("}zs{~"), json);
		// Request code 0 with FLAG_UPDATE_CURRENT reuses one pending intent, so a later call
		// replaces its extras and the alarm set on it.
		PendingIntent pi = PendingIntent.getService(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
		// RTC does not wake the device. The first sync comes about one interval from now, then
		// roughly once per interval.
		am.setInexactRepeating(AlarmManager.RTC, System.currentTimeMillis() + interval, interval, pi);
	}

	public static void syncSolutions(Context context, boolean force) {
		SyncAction action = new SyncAction();
		// force becomes the action's force-sync flag before the action is sent to the service.
		action.setForceSync(force);
		ServiceUtils.sendToService(context, action);
	}

	public static List<String> toStringList(JSONArray array) {
		List<String> list = new ArrayList<String>();
		// A null array gives an empty list, and elements that are not strings are turned into
		// their string form.
		for (int i = 0; array != null && i < array.length(); i++) {
			list.add(array.optString(i));
		}
		return list;
	}
}
