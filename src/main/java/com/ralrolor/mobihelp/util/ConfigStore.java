/*
 * Keeps the app's settings as string values in a SecurePreferences2 store, with an in-memory map
 * mirror that every instance shares through static fields. Typed getters and putters turn
 * booleans, ints, times and JSON into strings on the way in and parse them on the way out. Every
 * read goes through getString and touches only the map, while writes update both the map and the
 * store. The first constructor builds the store and loads the map. reset wipes the store and loads
 * it again.
 */
package com.ralrolor.mobihelp.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.format.Time;

import com.alrotra.collector.FLog;
import com.telnenor.security.StringDecoder;

import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ConfigStore {
	
	/**
	 * Shared by all instances. It is null until the first constructor runs, and reset nulls it
	 * briefly before building it again.
	 */
	private static SecurePreferences2 prefs;
	/**
	 * Snapshot taken from prefs.getAll() at init, then kept in step by put, remove and removeKeys.
	 * Getters never consult prefs, so a value written to the store some other way is not seen
	 * until reset reloads the map.
	 */
	private static Map cache;
	/**
	 * Key names are decoded once, when the class loads, because this is a static final
	 * initializer.
	 */
	private static final String[] configKeys = { StringDecoder.decode("}zs{s"), StringDecoder.decode("}zst}"), StringDecoder.decode("}zst|"), StringDecoder.decode("}zsts"), StringDecoder.decode("}zsur"), StringDecoder.decode("}zs{}"), StringDecoder.decode("}zqy\u007f"), StringDecoder.decode("}zstr"), StringDecoder.decode("}zsu{"), StringDecoder.decode("}zs~~"), StringDecoder.decode("}zqy~"),
			StringDecoder.decode("}zqy}"), StringDecoder.decode("}zqy|"), StringDecoder.decode("}zpt\u007f"), StringDecoder.decode("}zqys"), StringDecoder.decode("}zqyr"), StringDecoder.decode("}zqz{"), StringDecoder.decode("}zpt{"), StringDecoder.decode("}zptz"), StringDecoder.decode("}zptx"), StringDecoder.decode("}zpty"), StringDecoder.decode("}zqzz") };
	// Keys removed by clearTransientKeys()
	private static final String[] transientKeys = { StringDecoder.decode("}zqzy"), StringDecoder.decode("}zp|y"), StringDecoder.decode("}zqzx"), StringDecoder.decode("}zpz~"), StringDecoder.decode("}zs{r"), StringDecoder.decode("}zqz\u007f"), StringDecoder.decode("}zqz~"), StringDecoder.decode("}zqz}"), StringDecoder.decode("}zqz|"), StringDecoder.decode("}zqzs"), StringDecoder.decode("}zqzr"), StringDecoder.decode("}zq{{"), StringDecoder.decode("}zq{z") };
	/**
	 * Held as a plain literal, unlike the decoded keys used elsewhere.
	 */
	private static String accountSuspendedKey = "CONFIG_ACCOUNT_SUSPENDED";
	
	private Context appContext;

	/**
	 * Keeps the application context so it can outlive the caller. The unsynchronized null check is
	 * only a shortcut, and initPrefs checks again under the lock.
	 */
	public ConfigStore(Context context) {
		appContext = context.getApplicationContext();
		if (prefs == null) {
			initPrefs(context);
		}
	}

	/**
	 * Synchronized on the class with a second null check, so two racing constructors build the
	 * store only once.
	 */
	private static synchronized void initPrefs(Context c) {
		if (prefs == null) {
			prefs = new SecurePreferences2(c, StringDecoder.decode("}zq{y"));
			cache = prefs.getAll();
		}
	}

	/**
	 * Drops each key from the map and queues its removal in one editor. A single synchronous
	 * commit then writes all the removals together. Keys present in neither place are skipped.
	 */
	private void removeKeys(String[] keys) {
		SharedPreferences.Editor editor = prefs.createEditor();

		for (String key : keys) {
			if (cache.containsKey(key)) {
				cache.remove(key);
			}
			if (prefs.contains(key)) {
				editor.remove(key);
			}
		}
		editor.commit();
	}

	/**
	 * A null key, null value or unbuilt store is silently ignored. apply() writes to disk
	 * asynchronously, but the map is updated at once, so later reads see the new value right away.
	 */
	private void put(String key, String value) {
		if ((key == null) || (value == null) || (prefs == null)) {
			return;
		}
		SharedPreferences.Editor editor = prefs.createEditor();
		if (editor != null) {
			editor.putString(key, value).apply();
		}
		cache.put(key, value);
	}

	/**
	 * A null object is skipped and leaves any earlier value in place.
	 */
	public ConfigStore putJSONObject(String key, JSONObject value) {
		if (value != null)
			this.putString(key, value.toString());
		return this;
	}

	public ConfigStore putBoolean(String key, boolean value) {
		this.putString(key, Boolean.toString(value));
		return this;
	}

	public boolean contains(String key) {
		return cache.containsKey(key);
	}

	/**
	 * Returns null when the stored string is empty. Otherwise it parses RFC 3339 text, the format
	 * putTimeNow writes.
	 */
	public Time getTime(String key) {
		Time t = null;
		String s = getString(key);
		if (!s.isEmpty()) {
			t = new Time();
			t.parse3339(s);
		}
		return t;
	}

	/**
	 * format3339(false) keeps the time of day, not just the date.
	 */
	public void putTimeNow(String key) {
		Time t = new Time();
		t.setToNow();
		putString(key, t.format3339(false));
	}

	public void setAuthToken(String authToken) {
		putString(StringDecoder.decode("}zqz|"), authToken);
	}

	public void setUserName(String userName) {
		putString(StringDecoder.decode("}zqz}"), userName);
	}

	public ConfigStore putInt(String key, int val) {
		this.putString(key, Integer.toString(val));
		return this;
	}

	/**
	 * Order matters here. The commit clears the disk, and prefs is nulled so that initPrefs, which
	 * only builds when prefs is null, creates a new store and reloads the map.
	 */
	public void reset() {
		SharedPreferences.Editor editor = prefs.createEditor();
		editor.clear().commit();
		prefs = null;
		cache.clear();
		initPrefs(appContext);
	}

	/**
	 * Overwrites the key with the same constant that getString(key) falls back to, instead of
	 * removing the key.
	 */
	public void clearDeviceId() {
		putString(StringDecoder.decode("}zqz~"), StringDecoder.decode("~}"));
	}

	public String getSupportEmail() {
		return getString(StringDecoder.decode("}zp|y"));
	}

	public ConfigStore putJSONArray(String key, JSONArray value) {
		if (value != null)
			this.putString(key, value.toString());
		return this;
	}

	public JSONArray getCachedArticles() {
		return getJSONArray(StringDecoder.decode("}zqyr"));
	}

	/**
	 * On malformed JSON it logs the error and returns an empty array, so callers never get null.
	 */
	public JSONArray getFolderList() {
		String folders = getString(StringDecoder.decode("}zqz{"), StringDecoder.decode("y|uz"));
		try {
			return new JSONArray(folders);
		} catch (JSONException e) {
			FLog.log(StringDecoder.decode("}zs\u007fy"), StringDecoder.decode("}zs\u007fx"), e);
			return new JSONArray();
		}
	}

	public boolean isMigrated() {
		return getBoolean(StringDecoder.decode("}zs{}"), false);
	}
	
	public Time getLastSyncTime() {
		return getTime(StringDecoder.decode("}zqzx"));
	}

	public void updateLastSyncTime() {
		putTimeNow(StringDecoder.decode("}zqzx"));
	}
	
	public int getLaunchCount() {
		return getInt(StringDecoder.decode("}zq{{"), 0);
	}

	/**
	 * Read-then-write with default 0: a stored 3 becomes 4, and a missing or non-numeric value
	 * becomes 1.
	 */
	public void incrementLaunchCount() {
		final String key = StringDecoder.decode("}zq{{");
		putInt(key, getInt(key, 0) + 1);
	}

	/**
	 * Only when the stored code is lower than the APK's (for example 0 on first run against 12)
	 * does it save the new code, reset the launch count to 0 and clear the update-pending flag. An
	 * equal or higher stored code changes nothing.
	 */
	public void checkAppVersion() {
		final String keyAppVersion = StringDecoder.decode("}zqy~");
		int versionCodeInConfig = getInt(keyAppVersion, 0);
		int versionCodeInApk = MobihelpUtils.getVersionCode(appContext);
		if (versionCodeInConfig < versionCodeInApk) {
			putInt(keyAppVersion, versionCodeInApk);
			putInt(StringDecoder.decode("}zq{{"), 0);
			putBoolean(StringDecoder.decode("}zqy}"), false);
		}
	}
	
	/**
	 * Runs the version check first, so a pending flag set under an older version reads as false
	 * after an upgrade.
	 */
	public boolean isUpdatePending() {
		checkAppVersion();
		return getBoolean(StringDecoder.decode("}zqy}"), false);
	}

	public void markUpdatePending() {
		putBoolean(StringDecoder.decode("}zqy}"), true);
	}
	
	public int getRetryCount() {
		return getInt(StringDecoder.decode("}zqzs"), 0);
	}
	
	/**
	 * Returns -1 when the value is unset or not numeric.
	 */
	public int getPollInterval() {
		return getInt(StringDecoder.decode("}zpty"), -1);
	}
	
	public boolean isRatingPrompted() {
		return getBoolean(StringDecoder.decode("}zqzr"), false);
	}
	
	public boolean isSdkDisabled() {
		return getBoolean(StringDecoder.decode("}zqy|"), false);
	}
	
	public boolean isAccountSuspended() {
		return getBoolean(accountSuspendedKey, false);
	}
	
	/**
	 * True when either flag is set.
	 */
	public boolean isBlocked() {
		return isSdkDisabled() || isAccountSuspended();
	}
	
	public void clearTransientKeys() {
		removeKeys(transientKeys);
	}

	public boolean isProactiveSearchEnabled() {
		return getBoolean(StringDecoder.decode("}zqzz"), false);
	}

	public JSONObject getSettingsObject() {
		return getJSONObject(StringDecoder.decode("}zq{z"));
	}

	public ConfigStore setCachedArticles(JSONArray a) {
		putJSONArray(StringDecoder.decode("}zqyr"), a);
		return this;
	}

	/**
	 * folders must be non-null, since toString is called on it directly.
	 */
	public void setFolderList(JSONArray folders) {
		String foldersString = folders.toString();
		putString(StringDecoder.decode("}zqz{"), foldersString);
	}

	public void setSettingsObject(JSONObject o) {
		putJSONObject(StringDecoder.decode("}zq{z"), o);
	}

	public String getAppId() {
		return getString(StringDecoder.decode("}zst}"));
	}

	public String getAppSecret() {
		return getString(StringDecoder.decode("}zst|"));
	}

	public String getAppStoreReviewUrl() {
		return getString(StringDecoder.decode("}zptx"));
	}

	public boolean getBoolean(String key) {
		return getBoolean(key, false);
	}

	/**
	 * Boolean.valueOf is true only for "true", in any case. Any other text, such as "yes", gives
	 * false. defaultValue is returned only when getString yields null.
	 */
	public boolean getBoolean(String key, boolean defaultValue) {
		String value = getString(key);
		if (value != null) {
			return Boolean.valueOf(value);
		}
		return defaultValue;
	}

	public String getDeviceId() {
		// A null default makes a missing key detectable. When it is missing or empty, the id comes
		// from DeviceIdProvider and is stored, so later calls read it from the map.
		String cachedDeviceId = getString(StringDecoder.decode("}zqz~"), null);
		if (cachedDeviceId == null || cachedDeviceId.isEmpty()) {
			synchronized (ConfigStore.class) {
				if (cachedDeviceId == null || cachedDeviceId.isEmpty()) {
					cachedDeviceId = new DeviceIdProvider(appContext).getDeviceId();
				}
			}
			putString(StringDecoder.decode("}zqz~"), cachedDeviceId);
		}
		return cachedDeviceId;
	}

	public String getDomain() {
		return getString(StringDecoder.decode("}zsts"));
	}

	/**
	 * Empty or non-numeric text gives defaultValue. For example, "7" gives 7 and "abc" gives the
	 * default.
	 */
	public int getInt(String key, int defaultValue) {
		String value = getString(key);
		if (value.isEmpty()) {
			return defaultValue;
		}
		try {
			return Integer.valueOf(value);
		} catch (NumberFormatException e) {
			return defaultValue;
		}
	}

	public JSONArray getJSONArray(String key) {
		try {
			return new JSONArray(getString(key, StringDecoder.decode("y|uz")));
		} catch (JSONException e) {
			FLog.log(StringDecoder.decode("}zs\u007fy"), StringDecoder.decode("}zs\u007fx"), e);
			return new JSONArray();
		}
	}

	/**
	 * Parses the stored text, or the decoded fallback. On a JSONException it logs and returns an
	 * empty object.
	 */
	public JSONObject getJSONObject(String key) {
		try {
			return new JSONObject(getString(key, StringDecoder.decode("}{zuy")));
		} catch (JSONException e) {
			FLog.log(StringDecoder.decode("}zs\u007fy"), StringDecoder.decode("}zs\u007fx"), e);
			return new JSONObject();
		}
	}

	public boolean getPrefetchSolutions() {
		return getBoolean(StringDecoder.decode("}zpt{"));
	}

	public String getString(String key) {
		return getString(key, StringDecoder.decode("~}"));
	}

	/**
	 * A key mapped to null is treated the same as a missing one. put only ever writes strings, so
	 * the cast holds for values written here.
	 */
	public String getString(String key, String defaultValue) {
		String value = null;
		if (cache.containsKey(key)) {
			value = (String) cache.get(key);
		}
		if (value == null) {
			return defaultValue;
		}
		
		return value;
	}

	public String getUserName() {
		return getString(StringDecoder.decode("}zqz}"));
	}

	public boolean isAutoReplyEnabled() {
		return getBoolean(StringDecoder.decode("}zptz"));
	}
	
	public boolean isEnhancedPrivacyModeEnabled() {
		return getBoolean(StringDecoder.decode("}zpt\u007f"));
	}
	
	/**
	 * Returns this so that puts can be chained.
	 */
	public ConfigStore putString(String key, String value) {
		this.put(key, value);
		return this;
	}
	
	public void setRatingPrompted(boolean val) {
		putBoolean(StringDecoder.decode("}zqzr"), val);
	}
	
	public void setSdkDisabled(boolean val) {
		putBoolean(StringDecoder.decode("}zqy|"), val);
	}

	public void setAccountSuspended(boolean val) {
		putBoolean(accountSuspendedKey, val);
	}
	
	public void setProactiveSearchEnabled(boolean proactiveSearchEnabled) {
		putBoolean(StringDecoder.decode("}zqzz"), proactiveSearchEnabled);
	}

	public String getAuthToken() {
		return getString(StringDecoder.decode("}zqz|"));
	}

	/**
	 * Unlike put's apply, commit writes the removal synchronously.
	 */
	public void remove(String key) {
		if (cache.containsKey(key)) {
			cache.remove(key);
		}
		if (prefs.contains(key)) {
			prefs.createEditor().remove(key).commit();
		}
	}

	public void setRetryCount(int retryCount) {
		putInt(StringDecoder.decode("}zqzs"), retryCount);
	}


	public boolean isSolutionsOnly() {
		return getBoolean(StringDecoder.decode("}zs~~"), false);
	}
}
