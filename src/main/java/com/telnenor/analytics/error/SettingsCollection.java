/*
 * Walks the public fields of a settings class by reflection and treats each static String field as
 * a key. It reads each key's value through the ContentResolver and writes the non-null values as
 * lines.
 */
package com.telnenor.analytics.error;

import android.content.ContentResolver;
import android.content.Context;
import android.provider.Settings;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;

/** Values of the Settings.System / Settings.Secure keys, one "KEY=value" a line. */
public class SettingsCollection {

    public static String collectSystemSettings(Context context) {
        return collect(context.getContentResolver(), Settings.System.class, false);
    }

    public static String collectSecureSettings(Context context) {
        return collect(context.getContentResolver(), Settings.Secure.class, true);
    }

    private static String collect(ContentResolver cr, Class<?> settings, boolean secure) {
        StringBuilder out = new StringBuilder();
        // getFields also returns public fields the settings class inherits.
        for (Field f : settings.getFields()) {
            // Fields that are not static, are not Strings, or are marked Deprecated are skipped
            // before any lookup.
            if (!Modifier.isStatic(f.getModifiers()) || f.getType() != String.class
                    || f.isAnnotationPresent(Deprecated.class)) {
                continue;
            }
            try {
                // The field holds the key, but the line uses the field's name: a field FOO holding
                // "foo" prints FOO=value.
                String key = (String) f.get(null);
                String value = secure ? Settings.Secure.getString(cr, key) : Settings.System.getString(cr, key);
                if (value != null) {
                    out.append(f.getName()).append('=').append(value).append('\n');
                }
            } catch (Exception e) {
                // skip keys that cannot be read
            }
        }
        return out.toString();
    }
}
