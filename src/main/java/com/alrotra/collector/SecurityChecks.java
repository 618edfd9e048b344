/*
 * Detects debug, root and emulator states from build properties, file checks, installed packages
 * and shell commands, and records each positive result as a decoded type string in the shared
 * TelnenorSecurity.mFindHackingTypes collection. The four public report methods run the same three
 * checks in the same order: debug, then root unless the app counts as installed from a listed
 * store, then emulator. When isRootedDevice reaches its package step, it reads
 * TelnenorSecurity.mAppContext, so that context must be set before a report method runs. Each
 * check returns as soon as one probe matches, so later probes run only when earlier ones find
 * nothing.
 */
package com.alrotra.collector;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;

import com.telnenor.security.TelnenorSecurity;
import com.telnenor.security.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.List;

/**
 * Static checks for debug, root and emulator states. Each report method adds one hacking type
 * entry to TelnenorSecurity.mFindHackingTypes for every check that comes back positive.
 */
public class SecurityChecks {
    // Records detected debug, root and emulator states in the hacking type list.
    public static void reportDeviceTampering(Context appContext) {
        String baseUrl = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp~x");
        String strUrl = baseUrl + TelnenorSecurity.getApplicationGUID() + StringDecoder.decode("}yp~\u007F");
        String registerUrl = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp}\u007F");
        String jsonPayLoad = StringDecoder.decode("}yp}~") + TelnenorSecurity.getApplicationGUID() +
                StringDecoder.decode("}yp}}") + TelnenorSecurity.getAppVersion() + StringDecoder.decode("}yp}|") + TelnenorSecurity.getDeviceID() + StringDecoder.decode("}yp}s");


        // Each positive check adds its own decoded type string, and the three checks do not depend
        // on each other, so one call can add from zero to three entries.
        if (isDebugModeEnabled()) {
            String hackingTypeDeviceID = StringDecoder.decode("}yp~~");
            TelnenorSecurity.mFindHackingTypes.add(hackingTypeDeviceID);

        }

        // The root entry needs a positive root check and a negative installer check. Because &&
        // short-circuits, the installer check runs only after a rooted result. For example, rooted
        // true and installer false adds the entry, while rooted false skips the installer call
        // entirely.
        if (isRootedDevice() && !isInstalledFromThirdPartyStore()) {
            String hackingTypeDeviceID = StringDecoder.decode("}yp~}");
            TelnenorSecurity.mFindHackingTypes.add(hackingTypeDeviceID);
        }

        // The emulator check reads only Build fields, so it needs no context.
        if (isRunningOnEmulator()) {
            String hackingTypeDeviceID = StringDecoder.decode("}yp~|");
            TelnenorSecurity.mFindHackingTypes.add(hackingTypeDeviceID);
        }

    }

    /**
     * Runs the same debug, root and emulator sequence as reportDeviceTampering and adds the same
     * type strings. A change to one check's entry has to be repeated in all four report methods to
     * keep them alike.
     */
    public static void reportHackingStatus(Context appContext) {
        String baseUrl = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp~x");
        String strUrl = baseUrl + TelnenorSecurity.getApplicationGUID() + StringDecoder.decode("}yp~\u007F");
        String registerUrl = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp}\u007F");
        String jsonPayLoad = StringDecoder.decode("}yp}~") + TelnenorSecurity.getApplicationGUID() +
                StringDecoder.decode("}yp}}") + TelnenorSecurity.getAppVersion() + StringDecoder.decode("}yp}|") + TelnenorSecurity.getDeviceID() + StringDecoder.decode("}yp}s");


        if (isDebugModeEnabled()) {
            String hackingTypeDeviceID = StringDecoder.decode("}yp~~");
            TelnenorSecurity.mFindHackingTypes.add(hackingTypeDeviceID);

        }

        if (isRootedDevice() && !isInstalledFromThirdPartyStore()) {
            String hackingTypeDeviceID = StringDecoder.decode("}yp~}");
            TelnenorSecurity.mFindHackingTypes.add(hackingTypeDeviceID);
        }

        if (isRunningOnEmulator()) {
            String hackingTypeDeviceID = StringDecoder.decode("}yp~|");
            TelnenorSecurity.mFindHackingTypes.add(hackingTypeDeviceID);
        }


    }

    /**
     * Same three-check sequence and entries as the other report methods.
     */
    public static void reportEnvironmentStatus(Context appContext) {
        String baseUrl = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp~x");
        String strUrl = baseUrl + TelnenorSecurity.getApplicationGUID() + StringDecoder.decode("}yp~\u007F");
        String registerUrl = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp}\u007F");
        String jsonPayLoad = StringDecoder.decode("}yp}~") + TelnenorSecurity.getApplicationGUID() +
                StringDecoder.decode("}yp}}") + TelnenorSecurity.getAppVersion() + StringDecoder.decode("}yp}|") + TelnenorSecurity.getDeviceID() + StringDecoder.decode("}yp}s");

        if (isDebugModeEnabled()) {
            String hackingTypeDeviceID = StringDecoder.decode("}yp~~");
            TelnenorSecurity.mFindHackingTypes.add(hackingTypeDeviceID);

        }

        if (isRootedDevice() && !isInstalledFromThirdPartyStore()) {
            String hackingTypeDeviceID = StringDecoder.decode("}yp~}");
            TelnenorSecurity.mFindHackingTypes.add(hackingTypeDeviceID);
        }

        if (isRunningOnEmulator()) {
            String hackingTypeDeviceID = StringDecoder.decode("}yp~|");
            TelnenorSecurity.mFindHackingTypes.add(hackingTypeDeviceID);
        }

    }

    /**
     * Same three-check sequence and entries as the other report methods.
     */
    public static void reportSecurityState(Context appContext) {
        String baseUrl = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp~x");
        String strUrl = baseUrl + TelnenorSecurity.getApplicationGUID() + StringDecoder.decode("}yp~\u007F");
        String registerUrl = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp}\u007F");
        String jsonPayLoad = StringDecoder.decode("}yp}~") + TelnenorSecurity.getApplicationGUID() +
                StringDecoder.decode("}yp}}") + TelnenorSecurity.getAppVersion() + StringDecoder.decode("}yp}|") + TelnenorSecurity.getDeviceID() + StringDecoder.decode("}yp}s");

        if (isDebugModeEnabled()) {
            String hackingTypeDeviceID = StringDecoder.decode("}yp~~");
            TelnenorSecurity.mFindHackingTypes.add(hackingTypeDeviceID);

        }

        if (isRootedDevice() && !isInstalledFromThirdPartyStore()) {
            String hackingTypeDeviceID = StringDecoder.decode("}yp~}");
            TelnenorSecurity.mFindHackingTypes.add(hackingTypeDeviceID);
        }

        if (isRunningOnEmulator()) {
            String hackingTypeDeviceID = StringDecoder.decode("}yp~|");
            TelnenorSecurity.mFindHackingTypes.add(hackingTypeDeviceID);
        }

    }

    /**
     * Gates the installer check. While it returns false, isInstalledFromThirdPartyStore skips the
     * package manager and returns false, which lets any positive root result add its entry.
     */
    private static boolean neededPlayStoreValue() {
        return false;
    }

    /**
     * Returns a fixed false, so as written the report methods do not add the debug entry.
     */
    public static boolean isDebugModeEnabled() {
        return  false;
    }

    public static boolean isInstalledFromThirdPartyStore() {
        // Compares the installer package name against the listed stores.
        if (neededPlayStoreValue()) {
            PackageManager packageManager = TelnenorSecurity.mAppContext.getPackageManager();

            // getInstallerPackageName gives the package that installed this app, or null when the
            // platform has no installer recorded; the null case returns false.
            String store_check = packageManager.getInstallerPackageName(TelnenorSecurity.mAppContext.getPackageName());

            if (store_check == null) {
                return false;
            }

            // On API 24 and above, an exact match with this one name returns false before the
            // substring tests. Below API 24, the same name falls through to the contains checks.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) && (store_check.equals(com.telnenor.security.StringDecoder.decode("z\u007fqt"))))
            {
                return false;
            }

            // Substring matching means any installer name that contains one of the three decoded
            // fragments counts, not only an exact package name.
            return store_check.contains(com.telnenor.security.StringDecoder.decode("\u007fzv{"))
                    || store_check.contains(com.telnenor.security.StringDecoder.decode("z\u007fv|"))
                    || store_check.contains(com.telnenor.security.StringDecoder.decode("z\u007fqu"));
        }
        return false;
    }

    public static boolean isRunningOnEmulator() {
        // Any single property match marks an emulator. The brand test counts only together with
        // the device test. The product test calls equals on the decoded value, so a null
        // Build.PRODUCT gives false instead of throwing.
        if (Build.FINGERPRINT.startsWith(StringDecoder.decode("}ypz}"))
                || Build.FINGERPRINT.startsWith(StringDecoder.decode("u}ty"))
                || Build.MODEL.contains(StringDecoder.decode("}ypz|"))
                || Build.MODEL.contains(StringDecoder.decode("}ypzs"))
                || Build.MODEL.contains(StringDecoder.decode("}ypzr"))
                || Build.MANUFACTURER.contains(StringDecoder.decode("}yp{{"))
                || (Build.BRAND.startsWith(StringDecoder.decode("}ypz}")) && Build.DEVICE.startsWith(StringDecoder.decode("}ypz}")))
                || StringDecoder.decode("}ypz|").equals(Build.PRODUCT)) {
            return true;
        }
        return false;

    }

    public static boolean isRootedDevice() {
        // get from build info
        String buildTags = Build.TAGS;

        // Build.TAGS can be null, hence the check before contains. A tag match returns true before
        // any file or process probe runs.
        if (buildTags != null && buildTags.contains(StringDecoder.decode("}yp~s"))) {
            return true;
        }
        // check whether any of the listed paths exists

        String[] paths = {StringDecoder.decode("}yp~r"),
                StringDecoder.decode("}yp\u007F{"),
                StringDecoder.decode("}yp\u007Fz"),
                StringDecoder.decode("}yp\u007Fy"),
                StringDecoder.decode("}yp\u007Fx"),
                StringDecoder.decode("}yp\u007F\u007F"),
                StringDecoder.decode("}yp\u007F~"),
                StringDecoder.decode("}yp\u007F}"),
                StringDecoder.decode("}yp\u007F|"),
                StringDecoder.decode("}yp\u007Fs"),
                StringDecoder.decode("}yp\u007Fr"),
                StringDecoder.decode("}ypx{"),
                StringDecoder.decode("}ypxz"),
                StringDecoder.decode("}ypxy")};


        // Each listed path is tested with exists, and the first one present ends the check with
        // true.
        for (String path : paths) {
            if (new File(path).exists()) return true;
        }

        // look for the file in each directory of the environment variable

        for (String pathDir : System.getenv(StringDecoder.decode("usr\u007F")).split(StringDecoder.decode("x\u007Frt"))) {
            // Looks for one decoded file name inside each directory taken from the split
            // environment variable; the first directory that holds it ends the check.
            if (new File(pathDir, StringDecoder.decode("}ypxx")).exists()) {
                return true;
            }
        }

        // check the installed package names

        List<ApplicationInfo> packages = TelnenorSecurity.mAppContext.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);


        String[] deviceSuperuserApk = {StringDecoder.decode("}ypx\u007F"),
                StringDecoder.decode("}ypx~"),
                StringDecoder.decode("}ypx}"),
                StringDecoder.decode("}ypx|"),
                StringDecoder.decode("}ypxs"),
                StringDecoder.decode("}ypxr")};


        // Every installed package name is compared with every decoded fragment by substring, so a
        // fragment anywhere in the name matches. The work grows with the number of packages times
        // six fragments.
        for (ApplicationInfo packageInfo : packages) {

            for (int j = 0; j < deviceSuperuserApk.length; j++) {

                if (packageInfo.packageName.contains(deviceSuperuserApk[j])) {
                    return true;
                }
            }
        }
        // try whether the system allows creating files at the listed paths

        try {

            // A true from createNewFile means the file was created at that path, and it is removed
            // again. A false means the file already exists, and the loop moves on to the next path.
            // An exception, such as a permission denial, skips only that path.
            String[] rootedFilePaths = {StringDecoder.decode("}ypy{"),
                    StringDecoder.decode("}ypyz"),
                    StringDecoder.decode("}ypyy"),
                    StringDecoder.decode("}ypyx"),
                    StringDecoder.decode("}ypy\u007F"),
                    StringDecoder.decode("}ypy~"),
                    StringDecoder.decode("}ypy}"),
                    StringDecoder.decode("}ypy|"),
                    StringDecoder.decode("}ypys"),
                    StringDecoder.decode("}ypyr")};

            // Each path gets its own try, so a failure on one path does not stop the rest. The
            // outer try covers only the array setup around the loop.
            for (int i = 0; i < rootedFilePaths.length; i++) {
                try {
                    File probe = new File(rootedFilePaths[i]);
                    if (probe.createNewFile()) {
                        probe.delete();
                        return true;
                    }
                } catch (Exception e) {

                }
            }

        } catch (Exception e) {

        }
        try {
            // Runs one decoded command, and any line of standard output counts as root, whatever
            // its text. If the command cannot start, the IOException is caught and control moves
            // to the next probe.
            Process process = Runtime.getRuntime().exec(StringDecoder.decode("}ypxx"));
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    process.getInputStream()));

            if (in.readLine() != null) {
                in.close();
                process.destroy();
                return true;
            }

            // readLine returned null, so the output stream has ended. The method waits for the
            // process to exit, destroys it and moves on.
            process.waitFor();
            process.destroy();

        } catch (Exception e) {

        }

        try {
            // Works like the probe above, but passes the command and two decoded arguments as an
            // array, so the arguments go to the process without being split on spaces.
            Process process = Runtime.getRuntime().exec(new String[]{StringDecoder.decode("}ypxx"),
                    StringDecoder.decode("}ypz{"),
                    StringDecoder.decode("}ypzz")});
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    process.getInputStream()));

            if (in.readLine() != null) {
                in.close();
                process.destroy();
                return true;
            }

            process.waitFor();
            process.destroy();

        } catch (Exception e) {

        }


        try {
            Process process = Runtime.getRuntime().exec(new String[]{StringDecoder.decode("}ypxx"),
                    StringDecoder.decode("}ypz{"),
                    StringDecoder.decode("}ypzy")});
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    process.getInputStream()));

            String str = null;

            // Reads output lines until the end of the stream and returns true on the first line
            // whose lowercase form contains the decoded marker. The marker itself is not
            // lowercased, so it can match only if its own letters are lowercase.
            while ((str = in.readLine()) != null) {
                PrintStream out = System.out;
                String message = StringDecoder.decode("}yp{z") + str;
                if (str != null && str.toLowerCase().contains(StringDecoder.decode("}ypzx"))) {
                    in.close();
                    process.destroy();
                    return true;
                }
            }

            process.waitFor();
            process.destroy();

        } catch (Exception e) {

        }

        try {
            Process process = Runtime.getRuntime().exec(new String[]{StringDecoder.decode("}ypxx"),
                    StringDecoder.decode("}ypz{"),
                    StringDecoder.decode("{rr")});
            BufferedReader in = new BufferedReader(new InputStreamReader(
                    process.getInputStream()));

            String str = null;

            while ((str = in.readLine()) != null) {
                PrintStream out = System.out;
                String message = StringDecoder.decode("}yp{z") + str;
                // Same line scan as above, with a different argument and marker.
                if (str != null && str.toLowerCase().contains(StringDecoder.decode("}ypz\u007F"))) {
                    in.close();
                    process.destroy();
                    return true;
                }
            }

            process.waitFor();
            process.destroy();

        } catch (Exception e) {
            PrintStream out = System.out;
            String message = StringDecoder.decode("}ypz~") + e;
        }
        // Reached only when every probe above finds nothing or throws.
        return false;
    }
}
