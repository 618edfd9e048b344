package com.ralrolor.mobihelp.util;

import android.text.format.Time;

import com.alrotra.collector.ErrorCollector;
import com.telnenor.security.StringDecoder;

import org.json.JSONException;
import org.json.JSONObject;

public class TimedEntry {

	private String message;
	private Time timestamp;

	public TimedEntry(String message) {
		this.message = message;
		this.timestamp = new Time();
		this.timestamp.setToNow();
	}

	public TimedEntry(JSONObject json) {
		timestamp = new Time();
		// A missing key is only logged, leaving message null, and leaving the time unparsed if the
		// timestamp key is absent.
		try {
			timestamp.parse3339(json.getString(StringDecoder.decode("y}v{")));
			message = json.getString(StringDecoder.decode("}zvt\u007f"));
		} catch (JSONException e) {
			ErrorCollector.logException(StringDecoder.decode("}zs\u007fy"), StringDecoder.decode("}zvt~"), e);
		}
	}

	public JSONObject toJson() {
		JSONObject json = new JSONObject();
		try {
			// false gives a full date and time rather than a date-only value.
			json.put(StringDecoder.decode("y}v{"), timestamp.format3339(false));
			json.put(StringDecoder.decode("}zvt\u007f"), message);
		} catch (JSONException e) {
			ErrorCollector.logException(StringDecoder.decode("}zs\u007fy"), StringDecoder.decode("}zvt}"), e);
		}
		return json;
	}
}
