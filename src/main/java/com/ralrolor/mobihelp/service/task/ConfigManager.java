/*
 * Registers the device with the server and records the result in a ConfigStore. sendUserRequest
 * and resetAndSend build an HttpRequest from buildBaseRequest (plus user fields for
 * sendUserRequest) and pass it to sendRequest, which runs it through ApiClient2 in REGISTER mode
 * and interprets the reply with parseResponse. On a zero code, parseResponse stores a boolean
 * flag, a timestamp and the s3Bucket value, and applies the flag object through
 * ConfigSyncTask.applyFlag. refreshConfig compares stored credentials with those of an ActionTypeC
 * and stores the new ones when they differ. retryCount lasts across calls and only resetAndSend
 * sets it back to zero.
 */
package com.ralrolor.mobihelp.service.task;

import android.content.Context;
import android.os.Build;

import com.alrotra.collector.ResultStub;
import com.ralrolor.mobihelp.R;
import com.ralrolor.mobihelp.util.ApiClient2;
import com.ralrolor.mobihelp.util.ConfigStore;
import com.ralrolor.mobihelp.util.HttpRequest;
import com.ralrolor.mobihelp.util.JsonResponse;
import com.ralrolor.mobihelp.util.MobihelpUtils;
import com.ralrolor.mobihelp.util.RequestMode;
import com.ralrolor.mobihelp.service.action.ActionTypeC;
import com.telnenor.security.StringDecoder;

import java.util.Locale;

import org.json.JSONException;
import org.json.JSONObject;

public class ConfigManager {

	private ConfigStore settings;
	private Context context;
	/**
	 * Counts device-id resets in sendRequest; it is checked before each retry, so at most two
	 * retries follow a reset of this counter.
	 */
	private int retryCount = 0;

	public ConfigManager(Context context, ConfigStore settings) {
		this.context = context;
		this.settings = settings;
    }

    /**
     * Returns 0, 20, 30 or 50 unchanged; code 40 triggers a retry, and any other code is logged
     * and mapped to -1. For example, three 40 replies in a row raise retryCount 0→1→2, and the
     * third call, finding no retries left, returns -1 up the recursion.
     */
    private int sendRequest(HttpRequest request) {
        ApiClient2 client2 = ApiClient2.instance;
        JsonResponse response = client2.executeWith(request, RequestMode.REGISTER);
		int result = parseResponse(response);
		if (result != 0) {
			if (result == 40 && this.retryCount < 2) {
				this.retryCount++;
				// Reset device ID and retry; the retry's result is reported
				settings.clearDeviceId();
				result = sendRequest(request);
			} else if (result != 50
					&& result != 30
					&& result != 20) {
				ResultStub.log(StringDecoder.decode("}zs\u007fy"),
						StringDecoder.decode("}zst~"));
				result = -1;
			}
		}
		return result;
	}

	/**
	 * Returns -1 when the response is invalid or an error, when it has no JSON object, or when
	 * reading the code throws; otherwise it returns the server's code.
	 */
	private int parseResponse(JsonResponse response) {
		int errorCode = -1;
		response.checkForErrors();
		if (response.isValid() && !response.isErrorResponse()) {
			try {
				boolean accountSuspended = false;
				// The suspended flag is cleared for any valid, non-error reply, before its code is
				// examined.
				this.settings.setAccountSuspended(accountSuspended);
				JSONObject jsonResponse = response.getJsonObject();
				if (jsonResponse != null) {
					errorCode = jsonResponse.getInt(StringDecoder.decode("{zs}"));
					// These writes happen before the flag object is read, so if getJSONObject
					// throws, the writes are kept and errorCode stays 0.
					if (errorCode == 0) {
						this.settings.putBoolean(
								StringDecoder.decode("}zs{s"), true);
						// Update sync time
						settings.putTimeNow(StringDecoder.decode("}zs{r"));

						String s3Bucket;
						if (jsonResponse.has(StringDecoder.decode("}zp|z"))) {
							s3Bucket = jsonResponse
									.getString(StringDecoder.decode("}zp|z"));
						} else {
							s3Bucket = StringDecoder.decode("~}");
						}
						// An empty value, from the server or from the default, is neither stored
						// nor passed to the client.
						if (!s3Bucket.isEmpty()) {
							settings.putString(StringDecoder.decode("}zp|y"),
									s3Bucket);
							// Pass the value on to the client
							ApiClient2.instance.setS3Bucket(s3Bucket);
						}

						// Update config store with new flag values
						ConfigSyncTask.applyFlag(
								this.settings,
								jsonResponse
										.getJSONObject(StringDecoder.decode("}zst{")));

						ResultStub.log(StringDecoder.decode("}zs\u007fy"),
								StringDecoder.decode("}zp|x"));
					} else {
						ResultStub.log(StringDecoder.decode("}zs\u007fy"),
								StringDecoder.decode("}zp|\u007f") + jsonResponse.getString(StringDecoder.decode("~\u007fsy")));
					}
				}
			} catch (JSONException e) {
				ResultStub.log(StringDecoder.decode("}zs\u007fy"), StringDecoder.decode("}zs\u007fx"), e);
			}
		}
		return errorCode;
	}

	/**
	 * Returns true only when the stored flag is set or the store is blocked, and both the secret
	 * and the scheme-less domain plus app id match the stored ones. In every other case it
	 * overwrites the stored config and returns false.
	 */
	public boolean refreshConfig(ActionTypeC config) {
		if (settings.getBoolean(StringDecoder.decode("}zs{s"))
				|| settings.isBlocked()) {
			// Check whether the stored credentials match the given ones
			boolean secretChanged = !settings.getAppSecret().equals(
					config.getAppSecret());
			// The non-short-circuit | evaluates both comparisons; only an app id or domain change,
			// not a secret change, triggers handleCredentialChange.
			boolean credChanged = !settings.getAppId()
					.equals(config.getAppId())
					| !stripScheme(settings.getDomain()).equals(
							stripScheme(config.getDomain()));
			if (credChanged || secretChanged) {
				if (credChanged) {
					MobihelpUtils.handleCredentialChange(context, settings);
				}
			} else {
				return true;
			}
		}
		applyConfig(settings, config);
		return false;
	}

	/**
	 * Lowercases the whole URL so comparisons ignore case, then drops an 8- or 7-character leading
	 * prefix when it matches the corresponding decoded string.
	 */
	private static String stripScheme(String url) {
		String flag = url.toLowerCase(Locale.ENGLISH);
		if (flag.startsWith(StringDecoder.decode("\u007f{vy"))) {
			flag = flag.substring(8);
		} else if (flag.startsWith(StringDecoder.decode("y|s|"))) {
			flag = flag.substring(7);
		}
		return flag;
	}

	/**
	 * Stores the three credentials and two fixed integers, 50 and 400, in one chained write.
	 */
	private static void applyConfig(ConfigStore settings, ActionTypeC config) {
		settings.putString(StringDecoder.decode("}zst}"), config.getAppId())
				.putString(StringDecoder.decode("}zst|"), config.getAppSecret())
				.putString(StringDecoder.decode("}zsts"), config.getDomain())
				.putInt(StringDecoder.decode("}zstr"), 50)
				.putInt(StringDecoder.decode("}zsu{"), 400);
	}

	/**
	 * Resets the retry budget before sending; the result code is discarded.
	 */
	public void resetAndSend() {
		this.retryCount = 0;
		HttpRequest request = buildBaseRequest();
		sendRequest(request);
	}

	/**
	 * True when a support email is stored, judged only by it being non-empty.
	 */
	public boolean hasPendingData() {
		return !settings.getSupportEmail().isEmpty();
	}

	public int sendUserRequest(String name, String email) {
		HttpRequest request = buildUserRequest(name, email);
		return sendRequest(request);
	}

	/**
	 * A null name falls back to a resource string, or to a decoded default without a Context; a
	 * null email falls back to a decoded default. The device id is added under a second key on top
	 * of the base parameters.
	 */
	private HttpRequest buildUserRequest(String name, String email) {
		HttpRequest request = buildBaseRequest();
		request.setUrl(StringDecoder.decode("}zp|~"));
		String nameParam;
		if(context != null){
		    nameParam = context.getResources().getString(
                R.string.mobihelp_default_anon_user_name);
		}
		else{
		    nameParam = StringDecoder.decode("}zp|}");
		}
		nameParam = (name == null) ? nameParam : name;
		request.addParam(StringDecoder.decode("}zp||"), nameParam);
		String emailParam = StringDecoder.decode("~}");
		emailParam = email == null ? emailParam : email;
		request.addParam(StringDecoder.decode("}zp|s"), emailParam);
		String deviceId = settings.getDeviceId();
		request.addParam(StringDecoder.decode("}zp|r"), deviceId);
		return request;
	}

    /**
     * Adds device id, manufacturer, model, a fixed decoded value, OS release, app version and a
     * stored app id to a new request.
     */
    private HttpRequest buildBaseRequest() {
        HttpRequest request = new HttpRequest(StringDecoder.decode("}zsuz"));
        request.addEgFlag();

        String deviceId = settings.getDeviceId();
        request.addParam(StringDecoder.decode("}zsuy"), deviceId);
        request.addParam(StringDecoder.decode("}zsux"), Build.MANUFACTURER);
        request.addParam(StringDecoder.decode("}zsu\u007f"), Build.MODEL);
        request.addParam(StringDecoder.decode("}zsu~"), StringDecoder.decode("}zsu}"));
        request.addParam(StringDecoder.decode("}zsu|"), Build.VERSION.RELEASE);
        String version = MobihelpUtils.getAppVersion(this.context);
        request.addParam(StringDecoder.decode("}zsus"), version);
        String appId = settings.getString(StringDecoder.decode("}zsur"));
        request.addParam(StringDecoder.decode("}zp|{"), appId);
        return request;
    }
}
