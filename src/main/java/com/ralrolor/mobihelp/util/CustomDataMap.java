package com.ralrolor.mobihelp.util;

import com.alrotra.collector.ErrorCollector;
import com.telnenor.security.StringDecoder;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class CustomDataMap extends BoundedMap {

	public CustomDataMap(int maxSize) {
		super(maxSize);
	}

	public CustomDataMap(int i, JSONArray array) {
		this(i);
		loadArray(array);

	}

	private void loadArray(JSONArray array) {
		// Each element must itself be a JSON array; one that is not is logged and skipped, and the
		// rest still load.
		for (int i = 0; i < array.length(); i++) {
			try {
				addEntry(new CustomDataEntry(array.getJSONArray(i)));
			} catch (JSONException e) {
				ErrorCollector.logException(StringDecoder.decode("}zs\u007fy"), StringDecoder.decode("}zs\u007fx"), e);
			}
		}
	}

	public void addEntry(CustomDataEntry customDataEntry) {
		put(customDataEntry.getKey(), customDataEntry);
	}

	public JSONArray toJsonArray() {
		JSONArray array = new JSONArray();
		for (CustomDataEntry entry : values()) {
			array.put(entry.toJsonArray());
		}
		return array;
	}

	public JSONObject toJsonObject(boolean skipMasked) {
		JSONObject object = new JSONObject();
		for (CustomDataEntry entry : values()) {
			try {
				// With skipMasked set, masked entries are left out; otherwise every entry is
				// included.
				if (!skipMasked || !entry.isMasked())
					object.put(entry.getKey(), entry.getValue());
			} catch (JSONException e) {
				e.printStackTrace();
			}
		}
		return object;
	}

}
