/*
 * Flattens key-value pairs from the default preferences and from each preference file named in
 * UserData into one JSON object string. Files are read in TreeMap key order, and all entries share
 * a single flat object, so a key found in a later file overwrites the same key from an earlier
 * one.
 */
package com.telnenor.data;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.telnenor.security.StringDecoder;

import java.util.Map;
import java.util.TreeMap;

import org.json.JSONException;
import org.json.JSONObject;

public class SharedPreferenceData
{
    /**
     * @return the collected shared preference data
     */
    public static String collect(Context context)
    {
        TreeMap<String, SharedPreferences> spMap = new TreeMap<>();
        SharedPreferences defaultSharedPreference = PreferenceManager.getDefaultSharedPreferences(context);
        // The default preferences are stored under a decoded key, so a UserData file name equal to
        // it would replace this entry.
        spMap.put(StringDecoder.decode("\u007f\u007fry"), defaultSharedPreference);
        String[] sharedPreferenceKeys = UserData.getSharedPreferenceKeys();
        if (sharedPreferenceKeys != null) {
            for (String s : sharedPreferenceKeys) {
                SharedPreferences sp = context.getSharedPreferences(s, Context.MODE_PRIVATE);
                spMap.put(s, sp);
            }
        }
        JSONObject facetJO = new JSONObject();
        for (String key : spMap.keySet()) {
            SharedPreferences sp = spMap.get(key);
            if (sp == null) {
                continue;
            }
            Map<String, ?> spLeafMap = sp.getAll();
            if (spLeafMap != null && spLeafMap.size() > 0) {
                for (String spKey : spLeafMap.keySet()) {
                    // Null values are skipped, and every other value is stored as its toString
                    // text, so numbers and booleans become strings.
                    if (spLeafMap.get(spKey) != null) {
                        try {
                            facetJO.put(spKey, spLeafMap.get(spKey).toString());
                        } catch (JSONException e) {
                            // Any JSON error discards everything collected so far and returns null
                            // instead of a partial result.
                            return null;
                        }
                    }
                }
            }
        }
        return facetJO.toString();
    }
}
