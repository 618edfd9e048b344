/*
 * Answers yes-or-no questions about the device and records identifiers in
 * TelnenorSecurity.mFindHackingTypes for the ones that answer yes. The collectHackingTypes methods
 * call isDebuggable, isRooted with isInstalledFromUnofficialStore, and isEmulator in that order,
 * and add one identifier from StringDecoder.decode for each positive result. isRooted and
 * isInstalledFromUnofficialStore read the shared context TelnenorSecurity.mAppContext, so it must
 * be set before either runs. Every check stops at its first match.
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
import java.util.List;

/**
 * Holds only static methods and keeps no state of its own; each result is recomputed on every
 * call.
 */
public class DeviceIntegrityChecker {

    /**
     * Because neededPlayStoreValue returns false, this returns false without querying the
     * PackageManager, and the branch below does not run.
     */
    public static boolean isInstalledFromUnofficialStore() {
	if ( neededPlayStoreValue() ) {
	    /** Checking store name **/
	    String store_check = TelnenorSecurity.mAppContext.getPackageManager().getInstallerPackageName(TelnenorSecurity.mAppContext.getPackageName());
        
	    // getInstallerPackageName returns null when the installer is unknown, and that case counts
	    // as not unofficial here.
	    if (store_check == null) {
		return false;
	    }else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N && store_check.equals(StringDecoder.decode("z\u007fqt"))) {
		// On API level N and above, an exact match with this one name is accepted before the
		// substring tests below, so it can never be reported.
		return false;
	    }
	    // True when the installer name contains any of the three fragments; the fragments are
	    // matched as substrings, not as whole names.
	    return store_check.contains(StringDecoder.decode("\u007fzv{")) || store_check.contains(StringDecoder.decode("z\u007fv|")) || store_check.contains(StringDecoder.decode("z\u007fqu"));
	} 
	
	return false;
    }
    	
    /**
     * Pure function of the fixed Build fields, so it gives the same answer for the life of the
     * process; the BRAND and DEVICE test needs both prefixes together.
     */
    public static boolean isEmulator() {
	return Build.FINGERPRINT.startsWith(StringDecoder.decode("}ypz}")) ||
	Build.FINGERPRINT.startsWith(StringDecoder.decode("u}ty")) ||
	Build.MODEL.contains(StringDecoder.decode("}ypz|")) ||
	Build.MODEL.contains(StringDecoder.decode("}ypzs")) ||
	Build.MODEL.contains(StringDecoder.decode("}ypzr")) ||
	Build.MANUFACTURER.contains(StringDecoder.decode("}yp{{")) ||
	(Build.BRAND.startsWith(StringDecoder.decode("}ypz}")) && Build.DEVICE.startsWith(StringDecoder.decode("}ypz}"))) ||
	StringDecoder.decode("}ypz|").equals(Build.PRODUCT);
    }
	
    /**
     * Gate for the installer check; returning false switches that check off entirely.
     */
    private static boolean neededPlayStoreValue() {
		return false;
    }
    
    /**
     * Tests run from cheapest to costliest: build tags, 14 fixed paths, each PATH directory,
     * installed package names, file creation, then four external commands; the first hit returns
     * true and the rest are skipped.
     */
    public static boolean isRooted() {
	String buildTags = Build.TAGS;
	// Build.TAGS may be null, so the null check comes before the substring test.
	if (buildTags != null && buildTags.contains(StringDecoder.decode("}yp~s"))) {
	    return true;
	}

		/** Checking known file paths **/
		String[] paths = { StringDecoder.decode("}yp~r"), StringDecoder.decode("}yp\u007f{"), StringDecoder.decode("}yp\u007fz"),
				StringDecoder.decode("}yp\u007fy"), StringDecoder.decode("}yp\u007fx"), StringDecoder.decode("}yp\u007f\u007f"),
				StringDecoder.decode("}yp\u007f~"), StringDecoder.decode("}yp\u007f}"), StringDecoder.decode("}yp\u007f|"),
				StringDecoder.decode("}yp\u007fs"), StringDecoder.decode("}yp\u007fr"), StringDecoder.decode("}ypx{"),
				StringDecoder.decode("}ypxz"), StringDecoder.decode("}ypxy") };
		// Only existence is tested here; File.exists gives false when the path is missing or
		// cannot be checked, and no exception is raised.
		for (String path : paths) {
			if (new File(path).exists())
				return true;
		}

		/** Checking each directory of the environment's search path **/
		for (String pathDir : System.getenv(StringDecoder.decode("usr\u007f")).split(StringDecoder.decode("x\u007frt"))) {
			// Looks for the same named entry inside each directory of the split search path, so
			// the result depends on the process environment.
			if (new File(pathDir, StringDecoder.decode("}ypxx")).exists()) {
				return true;
			}
		}

	/** Checking installed package names **/
	List<ApplicationInfo> packages = TelnenorSecurity.mAppContext.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
	// Six fragments matched as substrings of package names, so a package name that merely contains
	// one also counts.
	String[] fileList = {
	       	StringDecoder.decode("}ypx\u007f"),
	       	StringDecoder.decode("}ypx~"),
	      	StringDecoder.decode("}ypx}"),
	      	StringDecoder.decode("}ypx|"),
	       	StringDecoder.decode("}ypxs"),
			StringDecoder.decode("}ypxr")
	};
			 
	// Cost grows with installed apps times fragments, for example 200 apps by 6 fragments gives up
	// to 1,200 contains calls.
	for ( ApplicationInfo packageInfo : packages ) {
		for ( int fileCount=0; fileCount<fileList.length; fileCount++ ) {
			if ( packageInfo.packageName.contains( fileList[fileCount]) ) {
				return true;
			}
		}
	  }
	
	
	/** Checking whether protected files can be created **/
	try {
	    // Ten paths; a successful createNewFile in any of them returns true.
	    String[] rootedFilePaths = {StringDecoder.decode("}ypy{"),StringDecoder.decode("}ypyz"),StringDecoder.decode("}ypyy"),StringDecoder.decode("}ypyx"),StringDecoder.decode("}ypy\u007f"),
	    		StringDecoder.decode("}ypy~"),StringDecoder.decode("}ypy}"),StringDecoder.decode("}ypy|"),StringDecoder.decode("}ypys"),StringDecoder.decode("}ypyr")};
	    // createNewFile returns true only when it creates a file that did not exist; that file is
	    // removed again. An exception on one path skips only that path.
	    for ( int fileCount=0; fileCount<rootedFilePaths.length; fileCount++ ) {
		File rootedFile = new File( rootedFilePaths[fileCount] );
		try {
		    if ( rootedFile.createNewFile() ) {
			rootedFile.delete();
			return true;
		    }
		}catch(Exception e) {}
	    }
	}catch(Exception e2) {}
		
		
	// Shared by the four command checks below; each one reassigns it and destroys its own process
	// in finally.
	Process process = null;
	try {
	    // exec throws when the program cannot be started, and that is swallowed, so a missing
	    // program means not rooted by this test.
	    process = Runtime.getRuntime().exec(StringDecoder.decode("}ypxx"));
	    BufferedReader inputStream = new BufferedReader(new InputStreamReader(process.getInputStream()));

	    // Any output line at all counts as a hit; readLine returns null only when the stream ends
	    // with no output.
	    if (inputStream.readLine() != null) {
		return true;
	    }else {
		// With no output, waits for the process to exit before moving on.
		process.waitFor();
		process.destroy();
	    }
	}catch (Exception e) {
	}finally {
	    // Runs on every exit path, including the early return and a swallowed exception.
	    if (process != null) {
		process.destroy();
	    }
	}
		
	try {
	    // Array form passes the first string as the program and the next two as its arguments,
	    // with no shell splitting.
	    process = Runtime.getRuntime().exec(new String[]{StringDecoder.decode("}ypxx"), StringDecoder.decode("}ypz{"), StringDecoder.decode("}ypzz")});
	    BufferedReader inputStream = new BufferedReader(new InputStreamReader(process.getInputStream()));

	    if (inputStream.readLine() != null) {
		return true;
	    }else {
		process.waitFor();
		process.destroy();
	    }
	}catch (Exception e) {
	}finally {
	    if (process != null) {
		process.destroy();
	    }
	}
		
	try {
	    process = Runtime.getRuntime().exec(new String[]{StringDecoder.decode("}ypxx"), StringDecoder.decode("}ypz{"), StringDecoder.decode("}ypzy")});
	    BufferedReader inputStream = new BufferedReader(new InputStreamReader(process.getInputStream()));

	    String line;
	    // Reads every output line until the stream ends, so a long output is scanned in full
	    // unless a match returns early.
	    while ((line = inputStream.readLine()) != null) {
		// Matching ignores case on the output side only, since each line is lowercased before
		// contains.
		if (line != null && line.toLowerCase().contains(StringDecoder.decode("}ypzx"))) {
		    return true;
		}
	    }
	    process.waitFor();
	    process.destroy();
	}catch (Exception e) {
	}finally {
	    if (process != null) {
		process.destroy();
	    }
	}
		
	try {
	    // Same program and first argument as the two calls above, with a third argument of its
	    // own; output is scanned line by line for a different fragment.
	    process = Runtime.getRuntime().exec(new String[]{StringDecoder.decode("}ypxx"), StringDecoder.decode("}ypz{"), StringDecoder.decode("{rr")});
	    BufferedReader inputStream = new BufferedReader(new InputStreamReader(process.getInputStream()));

	    String line;
	    while ((line = inputStream.readLine()) != null) {
		if (line != null && line.toLowerCase().contains(StringDecoder.decode("}ypz\u007f"))) {
		    return true;
		}
	    }
	    process.waitFor();
	    process.destroy();
	}catch (Exception e) {
	}finally {
	    if (process != null) {
		process.destroy();
	    }
	}
		
	// Reached only when every test above found nothing or failed with an exception.
	return false;
    }
	
	
	/**
	 * Returns false, so no debug identifier is ever added by the collectors.
	 */
	public static boolean isDebuggable() {
		return false;
	}
    
    /**
     * Same checks as collectHackingTypes; the three strings built first are never used in the
     * method body.
     */
    public static void collectHackingTypesSecondary(Context appContext) {
	String urlString1 = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp~x") + TelnenorSecurity.getApplicationGUID() +  StringDecoder.decode("}yp~\u007f");
	String fileName = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp}\u007f");
	String parameter = StringDecoder.decode("}yp}~") + TelnenorSecurity.getApplicationGUID() + StringDecoder.decode("}yp}}") + TelnenorSecurity.getAppVersion() + StringDecoder.decode("}yp}|") + TelnenorSecurity.getDeviceID() + StringDecoder.decode("}yp}s");
		
	if ( isDebuggable() ) {
	    String debugID = StringDecoder.decode("}yp~~");
	    TelnenorSecurity.mFindHackingTypes.add(debugID);
	}
	    
	// The && short-circuits, so the installer check runs only on a rooted result; with it
	// returning false, the root identifier follows isRooted alone.
	if ( isRooted() && !isInstalledFromUnofficialStore() ) {
	    String rootID = StringDecoder.decode("}yp~}");
	    TelnenorSecurity.mFindHackingTypes.add(rootID);
	}
	    
	// Independent of the root result; a rooted emulator adds both identifiers.
	if ( isEmulator() ) {
	    String emulatorID = StringDecoder.decode("}yp~|");
	    TelnenorSecurity.mFindHackingTypes.add(emulatorID);
	}
    }

    /**
     * Same three checks in the same order as the other variants.
     */
    public static void collectHackingTypesTertiary(Context appContext) {
	String urlString1 = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp~x") + TelnenorSecurity.getApplicationGUID() +  StringDecoder.decode("}yp~\u007f");
	String fileName = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp}\u007f");
	String parameter = StringDecoder.decode("}yp}~") + TelnenorSecurity.getApplicationGUID() + StringDecoder.decode("}yp}}") + TelnenorSecurity.getAppVersion() + StringDecoder.decode("}yp}|") + TelnenorSecurity.getDeviceID() + StringDecoder.decode("}yp}s");
					
	if ( isDebuggable() ) {
	    String debugID = StringDecoder.decode("}yp~~");
     	TelnenorSecurity.mFindHackingTypes.add(debugID);
	}
		    
	if ( isRooted() && !isInstalledFromUnofficialStore() ) {
	    String rootID = StringDecoder.decode("}yp~}");
     	TelnenorSecurity.mFindHackingTypes.add(rootID);
	}
		    
	if ( isEmulator() ) {
	    String emulatorID = StringDecoder.decode("}yp~|");
     	TelnenorSecurity.mFindHackingTypes.add(emulatorID);
	}
    }
    
    /**
     * Adds one identifier per detected condition to TelnenorSecurity.mFindHackingTypes on every
     * call. Whether repeated calls keep duplicates depends on that collection's type. The
     * Secondary, Tertiary and Quaternary variants run the same checks in the same order.
     */
    public static void collectHackingTypes(Context appContext) {
	String urlString1 = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp~x") + TelnenorSecurity.getApplicationGUID() +  StringDecoder.decode("}yp~\u007f");
	String fileName = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp}\u007f");
	String parameter = StringDecoder.decode("}yp}~") + TelnenorSecurity.getApplicationGUID() + StringDecoder.decode("}yp}}") + TelnenorSecurity.getAppVersion() + StringDecoder.decode("}yp}|") + TelnenorSecurity.getDeviceID() + StringDecoder.decode("}yp}s");
			
	if ( isDebuggable() ) {
	    String debugID = StringDecoder.decode("}yp~~");
	    TelnenorSecurity.mFindHackingTypes.add(debugID);
	}
	    
	if ( isRooted() && !isInstalledFromUnofficialStore() ) {
	    String rootID = StringDecoder.decode("}yp~}");
	    TelnenorSecurity.mFindHackingTypes.add(rootID);
	}
	    
	if ( isEmulator() ) {
	    String emulatorID = StringDecoder.decode("}yp~|");
	    TelnenorSecurity.mFindHackingTypes.add(emulatorID);
	}
    }
    
    
    /**
     * Same checks and identifiers again; repeated calls add the entries each time.
     */
    public static void collectHackingTypesQuaternary(Context appContext) {
		String urlString1 = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp~x") + TelnenorSecurity.getApplicationGUID() + StringDecoder.decode("}yp~\u007f");
		String fileName = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp}\u007f");
		String parameter = StringDecoder.decode("}yp}~") + TelnenorSecurity.getApplicationGUID() + StringDecoder.decode("}yp}}")
				+ TelnenorSecurity.getAppVersion() + StringDecoder.decode("}yp}|") + TelnenorSecurity.getDeviceID()
				+ StringDecoder.decode("}yp}s");

		if (isDebuggable()) {
			String debugID = StringDecoder.decode("}yp~~");
			TelnenorSecurity.mFindHackingTypes.add(debugID);
		}

		if (isRooted() && !isInstalledFromUnofficialStore()) {
			String rootID = StringDecoder.decode("}yp~}");
			TelnenorSecurity.mFindHackingTypes.add(rootID);
		}

		if (isEmulator()) {
			String emulatorID = StringDecoder.decode("}yp~|");
			TelnenorSecurity.mFindHackingTypes.add(emulatorID);
		}
	}
}
