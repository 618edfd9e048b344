package com.ralrolor.mobihelp.util;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import com.alrotra.collector.ErrorCollector;
import com.telnenor.security.StringDecoder;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Process-wide singleton holding timestamped user entries and custom data, both stored through
 * ConfigStore, and writing combined reports to the cache directory.
 */
public class ReportManager {

	private static ReportManager instance;

	private Context context;
	private ConfigStore preferences;
	private List entries;
	private CustomDataMap customData;
	private final List<File> reportFiles = new ArrayList<File>();

	private ReportManager(Context context) {
		// Only the application context is kept, since the singleton outlives any activity.
		this.context = context.getApplicationContext();
		preferences = new ConfigStore(context);
	}

	public static ReportManager getInstance(Context context) {
		// Only the first caller's context is used; contexts passed by later callers are ignored.
		if (instance == null) {
			synchronized (ReportManager.class) {
				if (instance == null) {
					instance = new ReportManager(context);
				}
			}
		}
		return instance;
	}

	private File appendToFile(String filename, String content) {
		// File.createTempFile adds a unique part to the name, so each call appends to a new empty
		// file.
		File outFile = createCacheFile(filename);
		try {
			outFile.createNewFile();
			BufferedWriter bw = new BufferedWriter(new FileWriter(outFile, true));
			bw.append(content);
			bw.newLine();
			bw.close();
		} catch (IOException e) {
			ErrorCollector.logException(StringDecoder.decode("}zs\u007fy"), StringDecoder.decode("}zs\u007fx"), e);
			// Callers get null when the write fails.
			return null;
		}
		return outFile;

	}

	private File createCacheFile(String fileName) {
		File outFile = null;
		if (context != null) {
			File dir = context.getCacheDir();
			try {
				outFile = File.createTempFile(fileName, StringDecoder.decode("}zq{x"), dir);
			} catch (IOException e) {
				ErrorCollector.logException(StringDecoder.decode("}zs\u007fy"), StringDecoder.decode("}zs\u007fx"), e);
			}
		}
		return outFile;
	}

	private String buildLogcatCommand(int size) {
		return StringDecoder.decode("}zq{}") + StringDecoder.decode("}zq{|") + size
				+ StringDecoder.decode("}zq{s");
	}

	public void addUserEntry(String message) {
		// Stored entries are loaded lazily, on the first add or export.
		synchronized (ReportManager.class) {
			if (entries == null) {
				loadEntries();
			}
			// A null message adds nothing, but the current list is still saved.
			if (message != null) {
				entries.add(new TimedEntry(message));
			}
			saveEntries();
		}
	}

	private void loadEntries() {
		List loaded = new LimitedList(50);
		JSONArray array = preferences.getFolderList();
		for (int i = 0; i < array.length(); i++) {
			try {
				// An element that is not a JSON object is logged and skipped.
				JSONObject entry = (JSONObject) array.getJSONObject(i);
				loaded.add(new TimedEntry(entry));
			} catch (JSONException e) {
				ErrorCollector.logException(StringDecoder.decode("}zs\u007fy"), StringDecoder.decode("}zs\u007fx"), e);
			}
		}
		entries = loaded;
	}

	private void saveEntries() {
		JSONArray array = getEntriesJson();
		preferences.setFolderList(array);
	}

	public void addCustomData(String key, String value, boolean mask) {
		ensureCustomData();
		customData.addEntry(new CustomDataEntry(key, value, mask));
		// Each addition rewrites the whole custom data array in preferences.
		preferences.setCachedArticles(customData.toJsonArray());
	}

	private void ensureCustomData() {
		if (customData == null) {
			synchronized (this) {
				if (customData == null) {
					// Object-form data is converted first so the map below loads it in array form.
					migrateLegacyData();
					customData = new CustomDataMap(20, preferences.getCachedArticles());
				}
			}
		}
	}

	private void saveCustomData() {
		JSONArray array = getCustomDataArray();
		preferences.setCachedArticles(array);
	}

	public void resetCustomData(ConfigStore store) {
		if (store != null) {
			// This key is removed from the given store, not from this manager's own preferences; a
			// null store skips that step.
			store.remove(StringDecoder.decode("}zqyr"));
		}
		ensureCustomData();
		// Loaded first so customData is non-null; the empty array is then written over the stored
		// one.
		customData.clear();
		saveCustomData();
	}

	/**
	 * Converts custom data stored as a JSON object into the [key, value, false] array form.
	 */
	private void migrateLegacyData() {
		String prefKey = StringDecoder.decode("}zqys");
		// Runs only while the old key exists, since it is removed after conversion; a value that
		// cannot be read as a string is logged and dropped.
		if (preferences.contains(prefKey)) {
			JSONObject jsonObject = preferences.getJSONObject(prefKey);
			Iterator<String> keyIterator = (Iterator<String>) jsonObject.keys();
			JSONArray jsonArray = new JSONArray();
			while (keyIterator.hasNext()) {
				String key = keyIterator.next();
				JSONArray pair = new JSONArray();
				pair.put(key);
				try {
					pair.put(jsonObject.getString(key));
					pair.put(false);
					jsonArray.put(pair);
				} catch (JSONException e) {
					ErrorCollector.logException(StringDecoder.decode("}zs\u007fy"), StringDecoder.decode("}zs\u007fx"), e);
				}
			}
			// The converted array replaces whatever array is stored under the new key.
			preferences.setCachedArticles(jsonArray);
			preferences.remove(prefKey);
		}

	}

	public JSONArray exportEntries() {
		synchronized (ReportManager.class) {
			if (entries == null) {
				loadEntries();
			}
			return getEntriesJson();
		}
	}

	public JSONArray getEntriesJson() {
		JSONArray out = new JSONArray();
		// Entries that were never loaded give an empty array, even if some are stored.
		if (entries == null || entries.size() == 0) {
			return out;
		}

		for (TimedEntry entry : (List<TimedEntry>) entries) {
			out.put(entry.toJson());
		}
		return out;
	}

	public JSONObject getCustomDataJson() {
		ensureCustomData();
		return customData.toJsonObject(preferences.isEnhancedPrivacyModeEnabled());
	}

	public JSONArray getCustomDataArray() {
		ensureCustomData();
		return customData.toJsonArray();
	}

	public void clearEntries() {
		if (entries != null) {
			entries.clear();
		}
		// Also saves when entries was never loaded, writing an empty array over the stored
		// entries.
		saveEntries();
	}

	public void deleteCacheFile() {
		File file = createCacheFile(StringDecoder.decode("}zq{r"));
		if (file.exists()) {
			file.delete();
		}
		synchronized (reportFiles) {
			for (File report : reportFiles) {
				report.delete();
			}
			reportFiles.clear();
		}
	}

	public File writeReport(JSONObject info) {

		JSONObject report = new JSONObject();
		try {
			report.put(StringDecoder.decode("}zqt{"), info);
			report.put(StringDecoder.decode("\u007f}w}"), getCustomDataJson());
			report.put(StringDecoder.decode("}zqtz"), exportEntries());
			// Logs go in only when readable; otherwise a fixed notice takes their place.
			report.put(StringDecoder.decode("}zqty"), canReadLogs() ? readLogcat()
					: "No Permission to Read Logs");
		} catch (JSONException e) {
			ErrorCollector.logException(StringDecoder.decode("}zs\u007fy"), StringDecoder.decode("}zs\u007fx"), e);
		}

		String out = report.toString();
		// Each report goes to a new cache file; null is returned if it cannot be written.
		File file = appendToFile(StringDecoder.decode("}zq{r"), out);
		if (file != null) {
			synchronized (reportFiles) {
				reportFiles.add(file);
			}
		}
		return file;
	}

	private boolean canReadLogs() {
		// From Jelly Bean on the permission is not checked, since an app can read its own log
		// output there.
		return Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN
				|| context.checkCallingOrSelfPermission(StringDecoder.decode("}zq{\u007f")) == PackageManager.PERMISSION_GRANTED;
	}

	private String readLogcat() {
		int pid = android.os.Process.myPid();
		String pidString = null;
		if (pid > 0) {
			pidString = Integer.toString(pid) + StringDecoder.decode("y}v|");
		}
		// Below Jelly Bean, only lines containing this process id are kept
		boolean filterLog = true;
		// Filtering also needs a positive pid, because pidString stays null otherwise.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN || pid <= 0) {
			filterLog = false;
		}
		// With the default 400, the command asks for 4000 lines and the list is limited to 400.
		int logsReadLimit = preferences.getInt(StringDecoder.decode("}zsu{"), 400);
		LimitedList out = new LimitedList();
		out.setLimit(logsReadLimit);
		try {
			Process process = Runtime.getRuntime().exec(buildLogcatCommand(logsReadLimit * 10));
			BufferedReader br = new BufferedReader(new InputStreamReader(process.getInputStream()), 8192);
			String line;
			while ((line = br.readLine()) != null) {
				// Skipped lines do not count toward the limit.
				if (filterLog && !line.contains(pidString))
					continue;
				out.add(line);
			}
		} catch (IOException e) {
			ErrorCollector.logException(StringDecoder.decode("}zs\u007fy"), StringDecoder.decode("}zq{~"), e);
		}
		StringBuilder ret = new StringBuilder();
		for (Object s : out) {
			ret.append((String) s);
			ret.append(StringDecoder.decode("tz"));
		}
		return ret.toString();
	}
}
