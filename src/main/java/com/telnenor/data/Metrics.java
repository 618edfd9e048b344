/*
 * Gathers device and application facts for analytics: a settings-based device ID, model and brand
 * names, the app files directory, a country code, a density bucket and package version data. The
 * methods are static and independent of one another. getCountryCode also reads the latitude and
 * longitude kept in UserData and falls back through SIM, geocoding and locale sources. Many
 * results, fallbacks included, come from StringDecoder rather than from literals.
 */
package com.telnenor.data;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.location.Address;
import android.location.Geocoder;
import android.os.Build;
import android.provider.Settings;
import android.telephony.TelephonyManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;

import com.telnenor.security.StringDecoder;

import java.io.File;
import java.io.IOException;
import java.util.List;
import java.util.Locale;

/**
 * The class contains method for user device metrics.
 */
public class Metrics
{
    /**
     * @return the user device id
     */
    public static String deviceID(Context context)
    {
        // Reads a secure-settings value, keyed by a decoded name, through the app's content
        // resolver.
        return Settings.Secure.getString(context.getContentResolver(), StringDecoder.decode("\u007f{v|"));
    }

    /**
     * @return the user device model name
     */
    public static String deviceModel()
    {
        // Both names are lowercased so the containment check ignores case; a model that contains
        // the manufacturer name has that name replaced and the rest trimmed.
        String manufacturer = Build.MANUFACTURER.toLowerCase();
        String model = Build.MODEL.toLowerCase();
        if (model.contains(manufacturer)) {
            // An empty manufacturer is contained in every model, so this case returns the decoded
            // fallback instead of replacing an empty string.
            if (!TextUtils.isEmpty(manufacturer))
                return model.replace(manufacturer, StringDecoder.decode("~}")).trim();
            else
                return StringDecoder.decode("y~w|");
        } else {
            // This branch works on the original-case Build.MODEL and replaces matches of a decoded
            // regular expression, not the lowercased copy.
            if (!TextUtils.isEmpty(Build.MODEL))
                return Build.MODEL.replaceAll(StringDecoder.decode("t}p"), StringDecoder.decode("~}"));
            else
                return StringDecoder.decode("y~w|");
        }
    }

    /**
     * The method gets directory path of our application
     *
     * @return the directory path of this application
     */
    public static String getApplicationFilePath(Context context)
    {
        String appFilePath;
        // getFilesDir can return null, in which case a decoded fallback path is returned;
        // getFilesDir is called twice on the success path.
        if (context.getFilesDir() != null)
            appFilePath = context.getFilesDir().getAbsolutePath();
        else
            appFilePath = StringDecoder.decode("y~w}");
        return appFilePath;
    }

    /**
     * The method gets user device country code
     *
     * @return the user device country code
     */
    public static String getCountryCode(Context context)
    {
        String countryCode = "";
        // Sources are tried in order: SIM country ISO first, then reverse geocoding of the
        // UserData coordinates when both are set, then the first configured locale's country.
        TelephonyManager telephonyMngr = (TelephonyManager) context.getSystemService(StringDecoder.decode("\u007fxvz"));
        // A present TelephonyManager with an empty SIM ISO falls through to the location and
        // locale sources.
        if (telephonyMngr != null && telephonyMngr.getSimCountryIso().length() > 0) {
            countryCode = telephonyMngr.getSimCountryIso();
        } else if ((UserData.getLatitude() != null) && (UserData.getLongitude() != null)) {
            countryCode = getCountryCodeBasedLocation(context);
        } else {
            try {
                Locale locale;
                // From API 24 (N) the configuration holds a locale list and its first entry is
                // used; older versions read the single locale field.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    locale = context.getResources().getConfiguration().getLocales().get(0);
                } else {
                    locale = context.getResources().getConfiguration().locale;
                }
                countryCode = locale.getCountry();
            } catch (Exception e) {
                e.printStackTrace();
                countryCode = StringDecoder.decode("~}");
            }
        }
        // Only two-letter codes are uppercased, so "de" becomes "DE", while longer, empty or null
        // results are returned unchanged; the geocoder path can hand null back to the caller.
        if (!TextUtils.isEmpty(countryCode)) {
            if (countryCode.length() == 2) {
                countryCode = countryCode.toUpperCase();
            }
        }
        return countryCode;
    }

    /**
     * The method gets country code based location
     *
     * @param context - context of application
     * @return the country code based location
     */
    private static String getCountryCodeBasedLocation(Context context)
    {
        Geocoder geocoder = new Geocoder(context);
        // Stays null when the geocoder finds no address or throws an IOException.
        String currentCountryCode = null;
        try {
            // Asks for at most one address at the stored coordinates, and only its country code is
            // used.
            List<Address> adds = geocoder.getFromLocation(UserData.getLatitude(), UserData.getLongitude(), 1);
            if (adds != null && adds.size() > 0) {
                currentCountryCode = adds.get(0).getCountryCode();
            }
        } catch (IOException e) {
            currentCountryCode = null;
        }

        return currentCountryCode;
    }


    /**
     * The method gets user device brand name
     *
     * @return the brand name of user device
     */
    public static String getDeviceBrand()
    {
        // Matches of a decoded regular expression are replaced in the manufacturer name before
        // uppercasing.
        if (!TextUtils.isEmpty(Build.MANUFACTURER))
            return Build.MANUFACTURER.replaceAll(StringDecoder.decode("t}p"), StringDecoder.decode("~}")).toUpperCase();
        else
            return StringDecoder.decode("y~w|");
    }

    /**
     * The method gets user device resolution
     *
     * @return the user device resolution type
     */
    public static String getDeviceResolution(Context context)
    {
        // This starting value survives only for the 560 and XXXHIGH cases, which break without
        // assigning.
        String deviceResolution = StringDecoder.decode("y~w~");
        int deviceDensity = context.getResources().getDisplayMetrics().densityDpi;
        // Densities are grouped into buckets: 280 shares the XHIGH label, and 360, 400 and 420
        // share the XXHIGH label; any density not listed gets the default decoded value.
        switch (deviceDensity)
        {
            case DisplayMetrics.DENSITY_LOW:
                deviceResolution = StringDecoder.decode("y~wt");
                break;
            case DisplayMetrics.DENSITY_MEDIUM:
                deviceResolution = StringDecoder.decode("y~w{");
                break;
            case DisplayMetrics.DENSITY_TV:
                deviceResolution = StringDecoder.decode("y~wz");
                break;
            case DisplayMetrics.DENSITY_HIGH:
                deviceResolution = StringDecoder.decode("y~wy");
                break;
            case DisplayMetrics.DENSITY_280:
            case DisplayMetrics.DENSITY_XHIGH:
                deviceResolution = StringDecoder.decode("y~w\u007f");
                break;
            case DisplayMetrics.DENSITY_360:
            case DisplayMetrics.DENSITY_400:
            case DisplayMetrics.DENSITY_420:
            case DisplayMetrics.DENSITY_XXHIGH:
                deviceResolution = StringDecoder.decode("y~wx");
                break;
            case DisplayMetrics.DENSITY_560:
            case DisplayMetrics.DENSITY_XXXHIGH:
                break;
            default:
                deviceResolution = StringDecoder.decode("~}");
                break;
        }
        return deviceResolution;
    }

    /**
     * Get Application package Version Code
     *
     * @return the version code of current application
     */
    public static int getVersionCode(Context context)
    {
        PackageInfo pInfo = null;
        // Returns 0 when the app's own package cannot be found.
        int versionCode = 0;
        try {
            pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionCode = pInfo.versionCode;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return versionCode;
    }

    /**
     * Get Application Version Name
     *
     * @return the version name of current application
     */
    public static String getVersionName(Context context)
    {
        String versionName;
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            versionName = pInfo.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
            // Falls back to a decoded value when the package lookup fails.
            versionName = StringDecoder.decode("~}");
        }
        return versionName;
    }
}
