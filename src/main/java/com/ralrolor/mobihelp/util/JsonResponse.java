/*
 * Wraps JSON read from a string or stream and holds it as either a JSONObject or a JSONArray, with
 * at most one set after a parse. Both constructors reset the fields first, then parse; any failure
 * is logged and leaves both fields null, so isValid is false. Stream input goes through
 * JsonStreamParser when VersionUtils reports the reader is supported, otherwise the whole stream
 * is read to text and sent through the string path. Callers then ask isObject or isArray, fetch
 * the value, and may call checkForErrors, which turns certain flags and status codes into
 * ErrorEnumException.
 */
package com.ralrolor.mobihelp.util;

import com.alrotra.collector.ErrorHandler;
import com.ralrolor.mobihelp.exception.ErrorEnumException;
import com.telnenor.security.StringDecoder;

import java.io.IOException;
import java.io.InputStream;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class JsonResponse {
	private JSONObject jsonObject;
	private JSONArray jsonArray;
	
	private static String responseKey = "JsonResponse";
	
	public JsonResponse() {
		
	}
	
	public JsonResponse(InputStream is) {
		parseStream(is);
	}
	
	public JsonResponse(final String response) {
		parseString(response);
	}

	private void parseString(final String response) {
		String classname = StringDecoder.decode("}zs\u007fy");
		// Clearing first means a null or unparseable response leaves isValid false instead of
		// keeping older data.
		reset();
		if(response != null) {
			// Wrap the response under a key so that both objects and arrays can be parsed
			StringBuilder sbBuilder = new StringBuilder();
			String jsonStr = sbBuilder.append(StringDecoder.decode("}zq|x")).append(responseKey).append(StringDecoder.decode("}zq|\u007f")).append(response).append(StringDecoder.decode("t~q")).toString();
			try {
				// A missing key or malformed text throws JSONException, caught below, leaving both
				// fields null.
				Object object = new JSONObject(jsonStr).get(responseKey);
				if(object instanceof JSONObject) {
					jsonObject = (JSONObject)object;
				} else if(object instanceof JSONArray) {
					jsonArray = (JSONArray)object;
				} else {
					// A primitive top-level value, such as a bare number or string, sets neither
					// field.
					ErrorHandler.logError(classname, StringDecoder.decode("}zq|~") + String.valueOf(object.getClass()));
				}
			} catch (JSONException e) {
				ErrorHandler.logError(classname, StringDecoder.decode("}zs\u007fx"), e);
			}
		}
	}
	
	private void parseStream(final InputStream response) {
		reset();
		if(VersionUtils.isJsonReaderSupported()) {
			JsonStreamParser parser = new JsonStreamParser(response);
			Object parsedObject = parser.getParsed();
			if (parsedObject instanceof JSONObject) {
				jsonObject = (JSONObject) parsedObject;
			} else if (parsedObject instanceof JSONArray) {
				jsonArray = (JSONArray) parsedObject;
			} else {
				// parsedObject can be null here, from a JSON null or a reader that failed to open;
				// string concatenation logs it as text rather than throwing.
				ErrorHandler.logError(StringDecoder.decode("}zs\u007fy"), StringDecoder.decode("}zq|~") + parsedObject);
			}
		} else {
			String responseString;
			try {
				responseString = MobihelpUtils.readStream(response, Charsets.UTF_8);
				// parseString resets the fields again before parsing, which does no harm.
				parseString(responseString);
			} catch (IOException e) {
				ErrorHandler.logError(StringDecoder.decode("}zs\u007fy"), StringDecoder.decode("}zs\u007fx"), e);
			}
		}
	}
	
	private void reset() {
		jsonObject = null;
		jsonArray = null;
	}

	public JSONObject getJsonObject() {
		if(isObject()) {
			// Each successful call logs the full JSON text again.
			MobihelpUtils.logResponse(jsonObject.toString());
			return jsonObject;
		}
		return null;
	}

	public JSONArray getJsonArray() {
		if(isArray()) {
			MobihelpUtils.logResponse(jsonArray.toString());
			return jsonArray;
		}
		return null;
	}

	public boolean isObject() {
		return jsonObject != null;
	}
	
	public boolean isErrorResponse() {
		// optBoolean treats a missing or non-boolean key as false, so only an object with one of
		// these flags set counts.
		return isObject() && (jsonObject.optBoolean(StringDecoder.decode("}zq|}")) || jsonObject.optBoolean(StringDecoder.decode("y\u007ft\u007f")));
	}

    public void checkForErrors() {
        // Arrays and empty responses never throw; the blocked flag is checked before the status
        // codes.
        if (isObject()) {
            if (jsonObject.optBoolean(StringDecoder.decode("}zq||"))) {
                throw new ErrorEnumException(ErrorMessages.ERROR_BLOCKED);
            }
            // optInt gives 0 for a missing status, so such objects pass; only 30 or 20 throw.
            if (jsonObject.optInt(StringDecoder.decode("{zs}")) == 30) {
                throw new ErrorEnumException(ErrorMessages.ERROR_STATUS_30);
            } else if (jsonObject.optInt(StringDecoder.decode("{zs}")) == 20) {
                throw new ErrorEnumException(ErrorMessages.ERROR_STATUS_20);

            }
        }
    }
	
	public boolean isArray() {
		return jsonArray != null;
	}
	
	public boolean isValid() {
		return (jsonObject != null || jsonArray != null);
	}

	@Override
	public String toString() {
		// Stays null when neither field is set.
		String str = null;
		if(isObject()) {
			str = StringDecoder.decode("}zq|s") + jsonObject.toString();
		} else if(isArray()) {
			str = StringDecoder.decode("}zq|r") + jsonArray.toString();
		}
		return str;
	}
}
