/*
 * Keeps settings and cached server lists in SecurePreferences, and keeps the login tokens in the
 * SingletonToken holder. Each value sits under a key produced by
 * ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3, and every write ends in commit(). Lists
 * and maps are stored as Gson JSON and read back through a TypeToken, while SyncDto goes through
 * JsonUtil. saveSyncDto reads the saved date formats, so saving them first lets the matching
 * format string be copied. A few methods use io.swagger.client.Util.SecurePreferences instead of
 * the imported class.
 */
package app.settings.store;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

import app.util.AppUtils;

import io.swagger.client.AuthorizedApiClient;
import io.swagger.client.JsonUtil;
import io.swagger.client.SecurePreferences;
import io.swagger.client.Util.SingletonToken;
import io.swagger.client.model.DateFormatEnumList;
import io.swagger.client.model.PrefixEnumList;
import io.swagger.client.model.SettingDto;
import io.swagger.client.model.SyncDto;
import io.swagger.client.model.TimeZoneEnumList;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class AppPreferences {
    /**
     * Context given to the constructor; every preference lookup in this class uses it.
     */
    private Context context;

    /**
     * Double-checked creation keeps only the first caller's context, so contexts passed on later
     * calls are ignored. The constructor is also public, so direct construction yields an instance
     * separate from this one.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            synchronized (AppPreferences.class) {
                if (instance == null) {
                    instance = new AppPreferences(context);
                }
            }
        }
        return instance;
    }

    private static AppPreferences instance;

    public AppPreferences(Context context) {
        this.context = context;
    }

    public void setStatusCode(int statusCode) {
        SecurePreferences.getInstance(context).edit().putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), statusCode).commit();
    }

    public void setSecondaryStringValue(String stringValue) {
        SecurePreferences.getInstance(context).edit().putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), stringValue).commit();
    }

    /**
     * When the key is absent, returns the value produced by the second anbjjlvprpmbm5bohlipq1jek3
     * call. saveSyncDto also writes this entry through setSecondaryStringValue.
     */
    public String getSecondaryString() {
        return SecurePreferences.getInstance(context).getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
    }

    public void setSecondaryFlag(boolean done) {
        SharedPreferences sharedPreferences = SecurePreferences.getInstance(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), done);
        editor.commit();
    }

    /**
     * Tokens are held only in SingletonToken, not in preferences. The authorized API client is
     * cleared first, then both tokens are replaced.
     */
    public void saveTokens(String token, String refreshToken) {
        AuthorizedApiClient.clearAuthorizedClient();
        SingletonToken.getInstance().setToken(token);
        SingletonToken.getInstance().setRefresh(refreshToken);
    }

    /**
     * Both tokens receive the same value, fetched once into resetValue.
     */
    public void resetTokens() {
        SingletonToken singletonToken = SingletonToken.getInstance();
        String resetValue = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        singletonToken.setRefresh(resetValue);
        SingletonToken.getInstance().setToken(resetValue);
    }

    /**
     * Alias of resetTokens with identical effect.
     */
    public void clearTokens() { resetTokens(); }

    /**
     * Reads the same SingletonToken holder that saveTokens and resetTokens write to.
     */
    public String getToken() {
        return SingletonToken.getInstance().getToken();
    }

    /**
     * The whole list becomes one JSON string under a single key. A null list is written as the
     * JSON text null, which getSettings reads back as null.
     */
    public void saveSettings(List<SettingDto> settings) {
        SharedPreferences sharedPreferences = SecurePreferences.getInstance(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(settings);
        editor.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), json);
        editor.commit();
    }

    /**
     * Each call replaces the whole stored map rather than merging with it; getMap reads it back.
     */
    public void saveMap(Map<String, String> settings) {
        SharedPreferences sharedPreferences = SecurePreferences.getInstance(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(settings);
        editor.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), json);
        editor.commit();
    }

    /**
     * Writes through io.swagger.client.Util.SecurePreferences, the same class getStringMap reads
     * from.
     */
    public void saveStringMap(HashMap<String, String> map) {
        Gson gson = new Gson();
        String json = gson.toJson(map);
        io.swagger.client.Util.SecurePreferences.getInstance(context).edit().putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), json).commit();
    }

    /**
     * With nothing stored, the JSON is null and Gson returns null, so callers get null rather than
     * an empty map. The anonymous TypeToken subclass keeps the generic type, so values come back
     * as Strings.
     */
    public HashMap<String, String> getStringMap() {
        SharedPreferences sharedPreferences = io.swagger.client.Util.SecurePreferences.getInstance(context);
        Gson gson = new Gson();
        String json = sharedPreferences.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), null);
        HashMap<String, String> map = gson.fromJson(json, new TypeToken<HashMap<String, String>>() {
        }.getType());
        return map;
    }

    /**
     * Same null rule as getStringMap, but read through the imported SecurePreferences class.
     */
    public Map<String, String> getMap() {
        SharedPreferences sharedPreferences = SecurePreferences.getInstance(context);
        Gson gson = new Gson();
        String json = sharedPreferences.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), null);
        Map<String, String> settings = gson.fromJson(json, new TypeToken<Map<String, String>>() {
        }.getType());
        return settings;
    }

    /**
     * The stored list feeds saveSyncDto, which searches it for the sync record's date format id.
     */
    public void saveDateFormats(List<DateFormatEnumList> dateFormats) {
        SharedPreferences sharedPreferences = SecurePreferences.getInstance(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(dateFormats);
        editor.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), json);
        editor.commit();
    }

    /**
     * Returns null when no list was saved; saveSyncDto checks for that before iterating.
     */
    public List<DateFormatEnumList> getDateFormats() {

        SharedPreferences sharedPreferences = SecurePreferences.getInstance(context);
        Gson gson = new Gson();
        String json = sharedPreferences.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), null);
        java.lang.reflect.Type type = new TypeToken<List<DateFormatEnumList>>() {
        }.getType();
        List<DateFormatEnumList> dateFormats = gson.fromJson(json, type);
        return dateFormats;
    }

    /**
     * Prefix list stored as one JSON string; getPrefixes reads it back.
     */
    public void savePrefixes(List<PrefixEnumList> prefixes) {
        SharedPreferences sharedPreferences = SecurePreferences.getInstance(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(prefixes);
        editor.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), json);
        editor.commit();
    }

    /**
     * Returns null when no prefixes were saved.
     */
    public List<PrefixEnumList> getPrefixes() {

        SharedPreferences sharedPreferences = SecurePreferences.getInstance(context);
        Gson gson = new Gson();
        String json = sharedPreferences.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), null);
        java.lang.reflect.Type type = new TypeToken<List<PrefixEnumList>>() {
        }.getType();
        List<PrefixEnumList> prefixes = gson.fromJson(json, type);
        return prefixes;
    }

    /**
     * Time zone list stored as one JSON string; getTimeZones reads it back.
     */
    public void saveTimeZones(List<TimeZoneEnumList> timeZones) {
        SharedPreferences sharedPreferences = SecurePreferences.getInstance(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        Gson gson = new Gson();
        String json = gson.toJson(timeZones);
        editor.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), json);
        editor.commit();
    }

    /**
     * Returns null when no time zones were saved.
     */
    public List<TimeZoneEnumList> getTimeZones() {

        SharedPreferences sharedPreferences = SecurePreferences.getInstance(context);
        Gson gson = new Gson();
        String json = sharedPreferences.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), null);
        java.lang.reflect.Type type = new TypeToken<List<TimeZoneEnumList>>() {
        }.getType();
        List<TimeZoneEnumList> timeZones = gson.fromJson(json, type);
        return timeZones;
    }

    /**
     * Stores the DTO as JSON, then copies the format string of the date format whose id equals
     * dto.getDateFormat() through setSecondaryStringValue. For example, with saved formats of ids
     * 1 and 2 and a DTO naming 2, the format of id 2 is written and the loop stops. With no saved
     * list or no matching id, the secondary string keeps its old value.
     */
    public void saveSyncDto(SyncDto dto) {
        SharedPreferences sharedPreferences = SecurePreferences.getInstance(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        String json = JsonUtil.serialize(dto);
        editor.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), json).commit();
        // getDateFormats parses the stored JSON afresh on each call, so the check and the loop
        // deserialize it twice.
        if (getDateFormats() != null) {
            for (DateFormatEnumList d : getDateFormats()) {
                if (d.getId().equals(dto.getDateFormat())) {
                    setSecondaryStringValue(d.getFormat());
                    break;
                }
            }
        }
    }

    /**
     * Returns null when nothing was saved, which also keeps a null string away from JsonUtil.
     */
    public SyncDto getSyncDto() {

        SharedPreferences sharedPreferences = SecurePreferences.getInstance(context);

        String json = sharedPreferences.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), null);
        SyncDto dto = null;
        if (json != null) {
            dto = (SyncDto) JsonUtil.deserializeToObject(json, SyncDto.class);
        }
        return dto;
    }

    /**
     * All three values go through one editor and a single commit, so they are written together.
     */
    public void saveCompositeSetting(int intValue, String stringValue, boolean booleanValue) {
        SharedPreferences sharedPreferences = SecurePreferences.getInstance(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), intValue);
        editor.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), stringValue);
        editor.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), booleanValue);
        editor.commit();
    }

    public String getStringValue() {
        return SecurePreferences.getInstance(context).getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
    }

    public void setStringValue(String stringValue) {
        SecurePreferences.getInstance(context).edit().putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), stringValue).commit();
    }

    /**
     * A null Integer becomes 0 here because putInt takes an int, and auto-unboxing null would
     * throw NullPointerException.
     */
    public void setIntegerValue(Integer intValue) {
        if (intValue == null) {
            intValue = 0;
        }
        SharedPreferences sharedPreferences = SecurePreferences.getInstance(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), intValue).commit();

    }

    /**
     * The stored int is boxed, so the result is never null; it is 0 when the key is absent.
     */
    public Integer getIntegerValue() {
        return SecurePreferences.getInstance(context).getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), 0);
    }

    /**
     * Unlike the other string getters, this one defaults to null when the key is absent.
     */
    public String getRawString() {
        return SecurePreferences.getInstance(context)
                .getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), null);
    }

    /**
     * Writes through io.swagger.client.Util.SecurePreferences rather than the imported class used
     * by setStringValue.
     */
    public void setTextValue(String stringValue) {
        io.swagger.client.Util.SecurePreferences.getInstance(context).edit().putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), stringValue).commit();
    }

    public boolean getBooleanValue() {
        return SecurePreferences.getInstance(context).getBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), false);
    }

    public void setFlag(boolean flag) {
        SharedPreferences sharedPreferences = SecurePreferences.getInstance(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), flag).commit();
    }

    public void setTertiaryFlag(boolean loggedOut) {
        SharedPreferences sharedPreferences = SecurePreferences.getInstance(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), loggedOut).commit();
    }

    public void setIntSetting(int result) {
        SecurePreferences.getInstance(context).edit().putInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), result).commit();
    }

    public int getIntCount() {
        return SecurePreferences.getInstance(context).getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), 0);
    }

    /**
     * Absent keys yield 3 here and 2 in getIntWithDefaultTwo, so callers see those values before
     * any write.
     */
    public int getIntWithDefaultThree() {
        return SecurePreferences.getInstance(context).getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), 3);
    }

    public int getIntWithDefaultTwo() {
        return SecurePreferences.getInstance(context).getInt(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), 2);
    }

    public boolean isSetupComplete() {
        return SecurePreferences.getInstance(context).getBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), false);
    }

    /**
     * Defaults to true, unlike every other boolean getter in this class.
     */
    public boolean isNotificationsEnabled() {
        return SecurePreferences.getInstance(context).getBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), true);
    }

    public boolean isDebugMode() {
        return SecurePreferences.getInstance(context).getBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), false);
    }

    /**
     * Runs the reset only when AppUtils.isFlagOne returns false. Each helper commits on its own,
     * so the values are written one after another before cached files are deleted. A failure
     * partway leaves the earlier writes in place.
     */
    public void initializeDefaults() {
        SharedPreferences sharedPreferences = SecurePreferences.getInstance(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        boolean done = AppUtils.isFlagOne(context);
        if (!done) {
            setIntegerValue(0);
            setFlag(false);
            saveCompositeSetting(0, null, false);
            setStringValue(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
            setTertiaryFlag(true);
            AppUtils.deleteCachedFiles(context);
        }
    }

    /**
     * Reads what saveSettings wrote; returns null when nothing was saved.
     */
    public List<SettingDto> getSettings() {
        SharedPreferences sharedPreferences = SecurePreferences.getInstance(context);
        Gson gson = new Gson();
        String json = sharedPreferences.getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), null);
        java.lang.reflect.Type type = new TypeToken<List<SettingDto>>() {
        }.getType();
        List<SettingDto> settings = gson.fromJson(json, type);
        return settings;
    }


    /**
     * Plain lookup in the given map that reads no stored data; returns null for an absent key.
     */
    public String getFromMap(Map<String, String> map, String key) {
        return map.get(key);
    }

    public void setOtherStringValue(String stringValue) {
        io.swagger.client.Util.SecurePreferences.getInstance(context).edit().putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fzr\u007f"), stringValue).commit();
    }

    public String getOtherString() {
        // Falls back to the value built from "~sqz" when the key is absent.
        return io.swagger.client.Util.SecurePreferences.getInstance(context).getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fzr\u007f"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~sqz"));
    }

    public void setOtherFlag(boolean booleanValue) {
        SharedPreferences sharedPreferences = SecurePreferences.getInstance(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), booleanValue);
        editor.commit();
    }

    public void setAltStringValue(String stringValue) {
        SharedPreferences sharedPreferences = SecurePreferences.getInstance(context);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), stringValue);
        editor.commit();

    }

    /**
     * Makes exactly the same call as getOtherString, including its key and default.
     */
    public String getAltString() {

        return io.swagger.client.Util.SecurePreferences.getInstance(context).getString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("\u007fzr\u007f"), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("~sqz"));
    }

    /**
     * Defaults to false when nothing has been stored.
     */
    public boolean isSyncPending() {

        return SecurePreferences.getInstance(context).getBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), false);
    }

}
