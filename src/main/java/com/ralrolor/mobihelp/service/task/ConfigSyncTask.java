/*
 * Refetches configuration at most once a day after a successful registration. sync sends a request
 * only when isSyncDue finds the boolean flag set by ConfigManager and a stored sync time that is
 * missing or more than 24 hours old. handleResponse, on a zero code, applies the flag object,
 * clears the SDK-disabled setting and stamps the sync time; other outcomes are logged and leave
 * the time unchanged, so the next sync call tries again. applyFlag is shared with ConfigManager.
 */
package com.ralrolor.mobihelp.service.task;

import android.text.format.Time;

import com.alrotra.collector.ResultStub;
import com.ralrolor.mobihelp.util.ApiClient2;
import com.ralrolor.mobihelp.util.ConfigStore;
import com.ralrolor.mobihelp.util.HttpRequest;
import com.ralrolor.mobihelp.util.JsonResponse;
import com.telnenor.security.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigSyncTask {
	private ConfigStore settings;

	public ConfigSyncTask(ConfigStore s) {
		this.settings = s;
	}

	public void sync() {
		if (isSyncDue()) {
			HttpRequest request = new HttpRequest(StringDecoder.decode("}zst\u007f"));
			request.addEgFlag();
			JsonResponse response = ApiClient2.instance.execute(request);
			handleResponse(response);
		}
	}

	private boolean isSyncDue() {
		if (!settings
				.getBoolean(StringDecoder.decode("}zs{s"))) {
			return false;
		}
		Time lastSync = settings.getTime(StringDecoder.decode("}zs{r"));
		if (lastSync == null) {
			return true;
		}
		Time currentTime = new Time();
		currentTime.setToNow();
		// The limit is 24*60*60*1000 = 86,400,000 ms and must be exceeded: a sync 25 hours ago
		// gives 90,000,000 ms and is due, while exactly 24 hours is not.
		if (currentTime.toMillis(true) - lastSync.toMillis(true) > (24 * 60 * 60 * 1000)) {
			return true;
		}
		return false;
	}

	private void handleResponse(JsonResponse response) {
		response.checkForErrors();
		if (response.isValid() && !response.isErrorResponse()) {
			// Cleared for any valid, non-error reply, even when the code is nonzero.
			settings.setAccountSuspended(false);
			JSONObject jsonResponse = response.getJsonObject();
			try {
				int error = jsonResponse.getInt(StringDecoder.decode("{zs}"));
				// If getJSONObject throws, the SDK-disabled reset and the time stamp are skipped
				// and the exception is logged.
				if (error == 0) {

					// Apply the flag object
					applyFlag(this.settings, jsonResponse
							.getJSONObject(StringDecoder.decode("}zst{")));
					// Reset SDK disabled flag
					this.settings
							.setSdkDisabled(false);

					// Update sync time
					settings.putTimeNow(StringDecoder.decode("}zs{r"));
				} else {
					ResultStub.log(StringDecoder.decode("}zs\u007fy"),
							StringDecoder.decode("}zstz") + error + StringDecoder.decode("}zsty") + jsonResponse.getString(StringDecoder.decode("~\u007fsy")));
				}
			} catch (JSONException e) {
				ResultStub.log(StringDecoder.decode("}zs\u007fy"), StringDecoder.decode("}zs\u007fx"), e);
			}
		} else {
			ResultStub.log(StringDecoder.decode("}zs\u007fy"), StringDecoder.decode("}zstx") + response.toString());
		}
	}

    /**
     * Stores the negated flag value read from the given JSON object.
     *
     * @param settings store to write to
     * @param flagJson object holding the flag
     */
    public static void applyFlag(ConfigStore settings, JSONObject flagJson) {
        try {
            // A missing or non-boolean key throws before putBoolean runs, so the stored value is
            // left as it was.
            settings.putBoolean(StringDecoder.decode("}zs{}"),
                    !flagJson.getBoolean(StringDecoder.decode("}zs{|")));
        } catch (JSONException e) {
            ResultStub.log(StringDecoder.decode("}zs\u007fy"), StringDecoder.decode("}zs\u007fx"), e);
        }
    }
}
