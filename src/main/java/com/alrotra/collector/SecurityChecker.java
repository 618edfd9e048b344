/*
 * Runs static checks for a debugger, a rooted device and an emulator, and appends a decoded marker
 * string to the shared TelnenorSecurity.mFindHackingTypes collection for each check that fires.
 * The four reportSecurityFlags variants share one body: they build URL and payload strings from
 * TelnenorSecurity's base URL, GUID, version and device ID, then run isDebugging, isRooted gated
 * by isFromAlternateStore, and isEmulator in that order. isRooted tries quick checks first and
 * returns on the first hit. TelnenorSecurity.mAppContext must be set before isRooted or
 * isFromAlternateStore run, since both read its PackageManager.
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
 * Static checks for debugging, root and emulator state. Findings go into
 * TelnenorSecurity.mFindHackingTypes instead of being returned, so callers read that list
 * afterwards.
 */
public class SecurityChecker {


    /**
     * Each call appends again, so calling it twice or mixing variants can add the same marker more
     * than once unless mFindHackingTypes itself rejects duplicates.
     */
    public static void reportSecurityFlags(Context context) {
        // String concatenation turns a null from any TelnenorSecurity getter into the text null
        // instead of throwing.
        String securityURL = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp~x") + TelnenorSecurity.getApplicationGUID() + StringDecoder.decode("}yp~\u007f");
        String pingURL = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp}\u007f");
        String data = StringDecoder.decode("}yp}~") + TelnenorSecurity.getApplicationGUID() + StringDecoder.decode("}yp}}") + TelnenorSecurity.getAppVersion() + StringDecoder.decode("}yp}|") + TelnenorSecurity.getDeviceID() + StringDecoder.decode("}yp}s");
        String debug = "";
        if (isDebugging()) {
           debug = StringDecoder.decode("}yp~~");
            // Markers go in the fixed order debug, rooted, emulator, so one call leaves them in
            // that order.
            TelnenorSecurity.mFindHackingTypes.add(debug);
        }
        String rooted = "";
        // The && short-circuits, so isFromAlternateStore is consulted only after isRooted has
        // returned true.
        if (isRooted() && !isFromAlternateStore()) {
           rooted = StringDecoder.decode("}yp~}");
            TelnenorSecurity.mFindHackingTypes.add(rooted);
        }
        String emulator = "";
        if (isEmulator()) {
            emulator = StringDecoder.decode("}yp~|");
            TelnenorSecurity.mFindHackingTypes.add(emulator);
        }
    }

    /**
     * Same steps and order as reportSecurityFlags, appending to the same shared collection.
     */
    public static void reportSecurityFlagsAuto(Context context) {
        String securityURL = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp~x") + TelnenorSecurity.getApplicationGUID() + StringDecoder.decode("}yp~\u007f");
        String pingURL = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp}\u007f");
        String data = StringDecoder.decode("}yp}~") + TelnenorSecurity.getApplicationGUID() + StringDecoder.decode("}yp}}") + TelnenorSecurity.getAppVersion() + StringDecoder.decode("}yp}|") + TelnenorSecurity.getDeviceID() + StringDecoder.decode("}yp}s");
        String debug = "";
        if (isDebugging()) {
           debug = StringDecoder.decode("}yp~~");
            TelnenorSecurity.mFindHackingTypes.add(debug);
        }
        String rooted = "";
        if (isRooted() && !isFromAlternateStore()) {
           rooted = StringDecoder.decode("}yp~}");
            TelnenorSecurity.mFindHackingTypes.add(rooted);
        }
        String emulator = "";
        if (isEmulator()) {
            emulator = StringDecoder.decode("}yp~|");
            TelnenorSecurity.mFindHackingTypes.add(emulator);
        }
    }

    /**
     * Same steps and order as reportSecurityFlags, appending to the same shared collection.
     */
    public static void reportSecurityFlagsRetry(Context context) {
        String securityURL = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp~x") + TelnenorSecurity.getApplicationGUID() + StringDecoder.decode("}yp~\u007f");
        String pingURL = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp}\u007f");
        String data = StringDecoder.decode("}yp}~") + TelnenorSecurity.getApplicationGUID() + StringDecoder.decode("}yp}}") + TelnenorSecurity.getAppVersion() + StringDecoder.decode("}yp}|") + TelnenorSecurity.getDeviceID() + StringDecoder.decode("}yp}s");
        String debug = "";
        if (isDebugging()) {
           debug = StringDecoder.decode("}yp~~");
            TelnenorSecurity.mFindHackingTypes.add(debug);
        }
        String rooted = "";
        if (isRooted() && !isFromAlternateStore()) {
           rooted = StringDecoder.decode("}yp~}");
            TelnenorSecurity.mFindHackingTypes.add(rooted);
        }
        String emulator = "";
        if (isEmulator()) {
            emulator = StringDecoder.decode("}yp~|");
            TelnenorSecurity.mFindHackingTypes.add(emulator);
        }
    }

    /**
     * Same steps and order as reportSecurityFlags, appending to the same shared collection.
     */
    public static void reportSecurityFlagsFinal(Context context) {
        String securityURL = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp~x") + TelnenorSecurity.getApplicationGUID() + StringDecoder.decode("}yp~\u007f");
        String pingURL = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp}\u007f");
        String data = StringDecoder.decode("}yp}~") + TelnenorSecurity.getApplicationGUID() + StringDecoder.decode("}yp}}") + TelnenorSecurity.getAppVersion() + StringDecoder.decode("}yp}|") + TelnenorSecurity.getDeviceID() + StringDecoder.decode("}yp}s");
        String debug = "";
        if (isDebugging()) {
           debug = StringDecoder.decode("}yp~~");
            TelnenorSecurity.mFindHackingTypes.add(debug);
        }
        String rooted = "";
        if (isRooted() && !isFromAlternateStore()) {
           rooted = StringDecoder.decode("}yp~}");
            TelnenorSecurity.mFindHackingTypes.add(rooted);
        }
        String emulator = "";
        if (isEmulator()) {
            emulator = StringDecoder.decode("}yp~|");
            TelnenorSecurity.mFindHackingTypes.add(emulator);
        }
    }

    /**
     * Returns a fixed false, which decides whether isFromAlternateStore inspects the installer at
     * all.
     */
    private static boolean neededPlayStoreValue() {
        boolean returnVal = false;
        return returnVal;

    }

    /**
     * Reads the installer package name through mAppContext's PackageManager; with the gate false,
     * or with a null installer name, the result is false.
     */
    public static boolean isFromAlternateStore() {
        if (neededPlayStoreValue()) {
            String installStore = TelnenorSecurity.mAppContext.getPackageManager().getInstallerPackageName(TelnenorSecurity.mAppContext.getPackageName());
            if (installStore == null) return false;

            // On API 24 and above an exact match on one decoded name returns false before the
            // substring tests, so that name wins even if it also contains one of the fragments.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (installStore.equals(StringDecoder.decode("z\u007fqt"))) return false;
            }
            // Substring tests, so any installer name containing one of the three decoded fragments
            // counts.
            if ((installStore.contains(StringDecoder.decode("\u007fzv{")) || (installStore.contains(StringDecoder.decode("z\u007fv|")) || (installStore.contains(StringDecoder.decode("z\u007fqu")))))) return true;

            return false;
        }
        return false;
    }

    /**
     * One match among the ORed Build tests is enough; the BRAND test also needs DEVICE to start
     * with the same fragment.
     */
    public static boolean isEmulator() {
        if (Build.FINGERPRINT.startsWith(StringDecoder.decode("}ypz}"))
                || Build.FINGERPRINT.startsWith(StringDecoder.decode("u}ty"))
                || Build.MODEL.contains(StringDecoder.decode("}ypz|"))
                || Build.MODEL.contains(StringDecoder.decode("}ypzs"))
                || Build.MODEL.contains(StringDecoder.decode("}ypzr"))
                || Build.MANUFACTURER.contains(StringDecoder.decode("}yp{{"))
                || (Build.BRAND.startsWith(StringDecoder.decode("}ypz}")) && Build.DEVICE.startsWith(StringDecoder.decode("}ypz}")))
                || StringDecoder.decode("}ypz|").equals(Build.PRODUCT)) {
            // The PRODUCT test calls equals on the decoded string, so a null Build.PRODUCT gives
            // false rather than throwing.
            return true;
        }
        return false;
    }


    /**
     * Returns a fixed false, so the debug branch in the report methods is not taken.
     */
    public static boolean isDebugging() {
        return false;
    }


    /**
     * Returns true at the first positive check; the process-spawning checks at the end run only
     * when every earlier check misses.
     */
    public static boolean isRooted() {
        // check the build tags
        if (Build.TAGS != null && Build.TAGS.contains(StringDecoder.decode("}yp~s")))
        {
            return true;
        }
        // check for known files
        String[] files = {
                StringDecoder.decode("}yp~r"),
                StringDecoder.decode("}yp\u007f{"),
                StringDecoder.decode("}yp\u007fz"),
                StringDecoder.decode("}yp\u007fy"),
                StringDecoder.decode("}yp\u007fx"),
                StringDecoder.decode("}yp\u007f\u007f"),
                StringDecoder.decode("}yp\u007f~"),
                StringDecoder.decode("}yp\u007f}"),
                StringDecoder.decode("}yp\u007f|"),
                StringDecoder.decode("}yp\u007fs"),
                StringDecoder.decode("}yp\u007fr"),
                StringDecoder.decode("}ypx{"),
                StringDecoder.decode("}ypxz"),
                StringDecoder.decode("}ypxy")};

        // File.exists also gives false when a path cannot be checked, so an unreadable location
        // reads as absent.
        for (String file : files) if (new File(file).exists()) {
            return true;
        }


        // look for a binary in each directory of the environment's search path
        for (String path : System.getenv(StringDecoder.decode("usr\u007f")).split(StringDecoder.decode("x\u007frt")))
        {
            // The decoded variable is split by the decoded separator, and the decoded name is
            // looked up in each directory.
            File file = new File(path, StringDecoder.decode("}ypxx"));
            if (file.exists()) {
                return true;
            }
        }


        // check applications:
        final List<ApplicationInfo> packages;
        PackageManager pm;
        // On Android 11 and later getInstalledApplications returns only packages visible to this
        // app under package visibility rules.
        pm = TelnenorSecurity.mAppContext.getPackageManager();
        // check packages in system
        packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);

        String[] disallowedPackages = {
                StringDecoder.decode("}ypx\u007f"),
                StringDecoder.decode("}ypx~"),
                StringDecoder.decode("}ypx}"),
                StringDecoder.decode("}ypx|"),
                StringDecoder.decode("}ypxs"),
                StringDecoder.decode("}ypxr")
        };

        // Matching uses contains, so a decoded fragment hits any package name that includes it,
        // not only exact names.
        for (ApplicationInfo packageInfo : packages) {
            for (String disallowedPackage : disallowedPackages)
                if (packageInfo.packageName.contains(disallowedPackage)) {
                    return true;
                }
        }

        // check if files can be created
        try {
            // createNewFile is true only when it created a file that was absent; that file is removed
            // again. A thrown exception skips only that path.
            String[] rootFilesList = new String[]{
                    StringDecoder.decode("}ypy{"),
                    StringDecoder.decode("}ypyz"),
                    StringDecoder.decode("}ypyy"),
                    StringDecoder.decode("}ypyx"),
                    StringDecoder.decode("}ypy\u007f"),
                    StringDecoder.decode("}ypy~"),
                    StringDecoder.decode("}ypy}"),
                    StringDecoder.decode("}ypy|"),
                    StringDecoder.decode("}ypys"),
                    StringDecoder.decode("}ypyr")
            };
            // A path that already exists makes createNewFile return false and is not a hit; only a
            // newly created file counts.
            for (String s : rootFilesList) {
                File file = new File(s);
                try {
                    if (file.createNewFile()) {
                        file.delete();
                        return true;
                    }
                } catch (Exception e) {
                }
            }
        } catch (Exception e) {
        }

        // try executing commands and inspect their output
        Process process = null;
        try {
            // exec with one string splits it on whitespace; a missing binary throws IOException,
            // which the empty catch swallows.
            process = Runtime.getRuntime().exec(StringDecoder.decode("}ypxx"));
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String result = in.readLine();
            // Any line at all counts, even an empty one, since only end of stream gives null.
            if (result != null) {
                return true;
            }
            // waitFor and destroy run only when nothing was read; the finally destroys again,
            // which has no effect on an ended process.
            process.waitFor();
            process.destroy();
        } catch (Exception ignored) {
        } finally {
            if (process != null) process.destroy();
        }

        try {
            // An argument array is passed as is without splitting; again the first line of any
            // content is a hit.
            process = Runtime.getRuntime().exec(new String[]{
                    StringDecoder.decode("}ypxx"),
                    StringDecoder.decode("}ypz{"),
                    StringDecoder.decode("}ypzz")});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String result = in.readLine();
            if (result != null) {
                return true;
            }
            process.waitFor();
            process.destroy();
        } catch (Exception ignored) {
        } finally {
            if (process != null) process.destroy();
        }

        try {
            process = Runtime.getRuntime().exec(new String[]{
                    StringDecoder.decode("}ypxx"),
                    StringDecoder.decode("}ypz{"),
                    StringDecoder.decode("}ypzy")});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String result = null;
            // Every line is read and lowercased with the default locale before the substring test,
            // so matching ignores the case of the output.
            while ((result = in.readLine()) != null) {
                if (result != null && result.toLowerCase().contains(StringDecoder.decode("}ypzx"))) {
                    return true;
                }
            }
            process.waitFor();
            process.destroy();
        } catch (Exception ignored) {
        } finally {
            if (process != null) process.destroy();
        }

        try {
            // process still holds the earlier child until exec succeeds, so if exec throws, the
            // finally destroys that earlier one again.
            process = Runtime.getRuntime().exec(new String[]{
                    StringDecoder.decode("}ypxx"),
                    StringDecoder.decode("}ypz{"),
                    StringDecoder.decode("{rr")});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String result = null;
            while ((result = in.readLine()) != null) {
                // Same lowercased substring scan as the previous block, with a different decoded
                // fragment.
                if (result != null && result.toLowerCase().contains(StringDecoder.decode("}ypz\u007f"))){
                    return true;
                }
            }
            process.waitFor();
            process.destroy();
        } catch (Exception e) {
            PrintStream out = System.out;
            String message = StringDecoder.decode("}ypz~") + e;
        } finally {
            if (process != null) process.destroy();
        }
        // Reached only when every check misses or throws.
        return false;
    }

}
