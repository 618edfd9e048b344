/*
 * Runs device-integrity checks for debug builds, root and emulators, and records each positive
 * result as a decoded marker string in the shared TelnenorSecurity.mFindHackingTypes list. Four
 * public entry points run the same three checks in the same order. The root marker depends on both
 * isRooted and isFromUnofficialStore. isRooted runs its quick probes first (build tags, file
 * existence, PATH lookup, installed package names), then tries file creation and spawned
 * processes, and returns on the first hit. isRooted queries packages through
 * TelnenorSecurity.mAppContext, so that field must be set before any check runs.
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

public class DeviceSecurity 
{		
    /**
     * Runs the debug, root and emulator checks and appends one marker to
     * TelnenorSecurity.mFindHackingTypes per positive check. The list is not cleared here, so
     * repeated calls add the markers again.
     */
    public static void runSecurityChecksA(Context context)
	{
		String applicationUrl = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp~x")
						+ TelnenorSecurity.getApplicationGUID() + StringDecoder.decode("}yp~\u007f");
		
		String serviceUrl = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp}\u007f");
						
		String deviceQuery = StringDecoder.decode("}yp}~") + TelnenorSecurity.getApplicationGUID() 
				 + StringDecoder.decode("}yp}}") + TelnenorSecurity.getAppVersion()
				 +  StringDecoder.decode("}yp}|") +TelnenorSecurity.getDeviceID()+
				 StringDecoder.decode("}yp}s");
		
		if(isDebugBuild()) {
			String hackingType = StringDecoder.decode("}yp~~");
			TelnenorSecurity.mFindHackingTypes.add(hackingType);
		}
		// Root is reported only when isFromUnofficialStore is false. That method returns false as
		// the code stands, so every positive isRooted result adds the marker.
		if(isRooted() && !isFromUnofficialStore()) {
			String hackingType = StringDecoder.decode("}yp~}");
			TelnenorSecurity.mFindHackingTypes.add(hackingType);
		}		
		if(isEmulator()) {
			String hackingType = StringDecoder.decode("}yp~|");
			TelnenorSecurity.mFindHackingTypes.add(hackingType);
		}
	}
	
    /**
     * Performs the same steps and adds the same markers as runSecurityChecksA, line for line, so
     * calling both appends each positive marker twice.
     */
    public static void runSecurityChecksB(Context context)
	{
		String applicationUrl = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp~x")
						+ TelnenorSecurity.getApplicationGUID() + StringDecoder.decode("}yp~\u007f");
		
		String serviceUrl = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp}\u007f");
						
		String deviceQuery = StringDecoder.decode("}yp}~") + TelnenorSecurity.getApplicationGUID() 
				 + StringDecoder.decode("}yp}}") + TelnenorSecurity.getAppVersion()
				 +  StringDecoder.decode("}yp}|") +TelnenorSecurity.getDeviceID()+
				 StringDecoder.decode("}yp}s");
		
		if(isDebugBuild()) {
			String hackingType = StringDecoder.decode("}yp~~");
			TelnenorSecurity.mFindHackingTypes.add(hackingType);
		}
		if(isRooted() && !isFromUnofficialStore()) {
			String hackingType = StringDecoder.decode("}yp~}");
			TelnenorSecurity.mFindHackingTypes.add(hackingType);
		}		
		if(isEmulator()) {
			String hackingType = StringDecoder.decode("}yp~|");
			TelnenorSecurity.mFindHackingTypes.add(hackingType);
		}
	}
    
    /**
     * Identical to runSecurityChecksA in checks, order and markers added.
     */
    public static void runSecurityChecksC(Context context)
	{
		String applicationUrl = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp~x")
						+ TelnenorSecurity.getApplicationGUID() + StringDecoder.decode("}yp~\u007f");
		
		String serviceUrl = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp}\u007f");
						
		String deviceQuery = StringDecoder.decode("}yp}~") + TelnenorSecurity.getApplicationGUID() 
				 + StringDecoder.decode("}yp}}") + TelnenorSecurity.getAppVersion()
				 +  StringDecoder.decode("}yp}|") +TelnenorSecurity.getDeviceID()+
				 StringDecoder.decode("}yp}s");
		
		if(isDebugBuild()) {
			String hackingType = StringDecoder.decode("}yp~~");
			TelnenorSecurity.mFindHackingTypes.add(hackingType);
		}
		if(isRooted() && !isFromUnofficialStore()) {
			String hackingType = StringDecoder.decode("}yp~}");
			TelnenorSecurity.mFindHackingTypes.add(hackingType);
		}		
		if(isEmulator()) {
			String hackingType = StringDecoder.decode("}yp~|");
			TelnenorSecurity.mFindHackingTypes.add(hackingType);
		}
	}
    
    /**
     * Identical to runSecurityChecksA in checks, order and markers added.
     */
    public static void runSecurityChecksD(Context context)
	{
		String applicationUrl = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp~x")
						+ TelnenorSecurity.getApplicationGUID() + StringDecoder.decode("}yp~\u007f");
		
		String serviceUrl = TelnenorSecurity.getBaseURL() + StringDecoder.decode("}yp}\u007f");
						
		String deviceQuery = StringDecoder.decode("}yp}~") + TelnenorSecurity.getApplicationGUID() 
				 + StringDecoder.decode("}yp}}") + TelnenorSecurity.getAppVersion()
				 +  StringDecoder.decode("}yp}|") +TelnenorSecurity.getDeviceID()+
				 StringDecoder.decode("}yp}s");
		
		if(isDebugBuild()) {
			String hackingType = StringDecoder.decode("}yp~~");
			TelnenorSecurity.mFindHackingTypes.add(hackingType);
		}
		if(isRooted() && !isFromUnofficialStore()) {
			String hackingType = StringDecoder.decode("}yp~}");
			TelnenorSecurity.mFindHackingTypes.add(hackingType);
		}		
		if(isEmulator()) {
			String hackingType = StringDecoder.decode("}yp~|");
			TelnenorSecurity.mFindHackingTypes.add(hackingType);
		}
	}
	
	/**
	 * Gates the whole installer inspection in isFromUnofficialStore. Because it returns false,
	 * that method takes its else branch and returns false.
	 */
	private static boolean neededPlayStoreValue()
	{ 
		return false; 
	}
	
	public static boolean isFromUnofficialStore() 
	{
		if(neededPlayStoreValue())
		{
			// The installer name comes from the PackageManager for this app's own package. A null
			// result, meaning no recorded installer, is treated as not unofficial.
			String store_check = TelnenorSecurity.mAppContext.getPackageManager()
					.getInstallerPackageName(TelnenorSecurity.mAppContext.getPackageName());

			if(store_check == null) return false;

			// On API 24 and up, an exact match with this decoded name returns false before the
			// substring tests run.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
			{
				String exactInstaller = StringDecoder.decode("z\u007fqt");
				if(store_check.equals(exactInstaller))
				{
					return false;
				}
			}

			String firstInstaller = StringDecoder.decode("\u007fzv{");
			String secondInstaller = StringDecoder.decode("z\u007fv|");
			String thirdInstaller = StringDecoder.decode("z\u007fqu");

			// Matching is by substring, so any installer name that contains one of the three
			// decoded fragments makes the result true.
			return store_check.contains(firstInstaller) || store_check.contains(secondInstaller) || store_check.contains(thirdInstaller);
		}
		else 
			return false;
	}	
	
	/**
	 * Always returns false, so the debug marker is never added by the run methods.
	 */
	public static boolean isDebugBuild()
	{
		return false;
    }

	public static boolean isEmulator() 
	{ 
		// Uses prefix tests on FINGERPRINT, substring tests on MODEL and MANUFACTURER, and an
		// exact PRODUCT comparison. BRAND and DEVICE count only when both start with the same
		// fragment. Putting the constant first in the PRODUCT comparison keeps a null PRODUCT from
		// throwing.
		if (Build.FINGERPRINT.startsWith(StringDecoder.decode("}ypz}"))
	            || Build.FINGERPRINT.startsWith(StringDecoder.decode("u}ty"))
	            || Build.MODEL.contains(StringDecoder.decode("}ypz|"))
	            || Build.MODEL.contains(StringDecoder.decode("}ypzs"))
	            || Build.MODEL.contains(StringDecoder.decode("}ypzr"))
	            || Build.MANUFACTURER.contains(StringDecoder.decode("}yp{{"))
	            || (Build.BRAND.startsWith(StringDecoder.decode("}ypz}"))
	                && Build.DEVICE.startsWith(StringDecoder.decode("}ypz}")))
	            || StringDecoder.decode("}ypz|").equals(Build.PRODUCT))
	        return true;
		
	    return false;
    }

	public static boolean isRooted() 
	{ 
		// Build.TAGS can be null, so the null check must come before contains.
		String buildTags = Build.TAGS;
	    if (buildTags != null && buildTags.contains(StringDecoder.decode("}yp~s")))
	        return true;
	    
        // Absolute paths checked for existence only. Any one that exists is enough to return true.
        String[] paths = { 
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
        		StringDecoder.decode("}ypxy"),
        		};

	    
        for (String path : paths) 
        {   	
            if (new File(path).exists()) return true;
        }
        
        // Each directory from the decoded environment variable is split on the decoded separator
        // and searched for a file named by the same decoded string that is executed as a command
        // further down.
        String[] pathsEnv = System.getenv(StringDecoder.decode("usr\u007f")).
        		split(StringDecoder.decode("x\u007frt"));
        
        for (String path : pathsEnv) 
        {
        	if ( new File(path, StringDecoder.decode("}ypxx")).exists())
				return true;
        }
        
        // Lists every installed application with its metadata. A package name that contains any of
        // the six decoded fragments returns true.
        final PackageManager pm = TelnenorSecurity.mAppContext.getPackageManager();
        List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        
        String[] appstrings = {
        		StringDecoder.decode("}ypx\u007f"), 
        		StringDecoder.decode("}ypx~"), 
        		StringDecoder.decode("}ypx}"), 
        		StringDecoder.decode("}ypx|"), 
        		StringDecoder.decode("}ypxs"), 
        		StringDecoder.decode("}ypxr"),
        };

        for (ApplicationInfo packageInfo : packages) 
        {
            for (int i = 0; i < appstrings.length; i++) 
            {
            	if (packageInfo.packageName.contains(appstrings[i])) 
            		return true;
            }
        }
        
        // Being able to create a file at any of these locations suggests root access
        try 
        {
        	// An exception from createNewFile skips only that path.
        	String[] nonExistingPaths = {
        			StringDecoder.decode("}ypy{"),
                    StringDecoder.decode("}ypyz"),
                    StringDecoder.decode("}ypyy"),
                    StringDecoder.decode("}ypyx"),
                    StringDecoder.decode("}ypy\u007f"),
                    StringDecoder.decode("}ypy~"),
                    StringDecoder.decode("}ypy}"),
                    StringDecoder.decode("}ypy|"),
                    StringDecoder.decode("}ypys"),
                    StringDecoder.decode("}ypyr"),
            };
            
            for (int i = 0; i < nonExistingPaths.length; i++)
            {
            	// createNewFile returns false for an existing file, so only a fresh creation
            	// counts, and the created file is removed again.
            	File probe = new File(nonExistingPaths[i]);
            	try { if(probe.createNewFile()) { probe.delete(); return true; } } catch (Exception e) {}
            }
		} 
        catch (Exception e) {}
        
        // This one Process variable is reused by the four exec blocks below. Each block's finally
        // destroys whichever process that block started, including after an early return.
        Process process = null;
        try 
        {
        	// If exec throws, for example because the command cannot be found, the catch absorbs
        	// it and the next probe runs. Any first line of output counts as success.
        	process = Runtime.getRuntime().exec(StringDecoder.decode("}ypxx"));
        	BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));

        	if(in.readLine() != null) return true;

        	process.waitFor();
        	process.destroy();
        } 
        catch (Exception e) {}
        finally { if (process != null) process.destroy(); }

        try 
        {
        	// Runs the same command with two decoded arguments. One line of output is enough to
        	// return true.
        	process = Runtime.getRuntime().exec(new String[]{StringDecoder.decode("}ypxx"),
					StringDecoder.decode("}ypz{"),
					StringDecoder.decode("}ypzz")}
        	);

        	BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
        	if(in.readLine() != null) return true;

        	process.waitFor();
        	process.destroy();
        } 
        catch (Exception e) {}
        finally { if (process != null) process.destroy(); }

        try 
        {
        	// Reads every output line, lower-cased, and returns true as soon as one contains the
        	// decoded fragment.
        	process = Runtime.getRuntime().exec(new String[]{StringDecoder.decode("}ypxx"),
					StringDecoder.decode("}ypz{"),
					StringDecoder.decode("}ypzy")}
        	);

        	BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
        	String line;
        	while( (line = in.readLine()) != null )
        	{
        		if (line != null && line.toLowerCase().contains(StringDecoder.decode("}ypzx")))
        			return true;
        	}

        	process.waitFor();
        	process.destroy();
        } 
        catch (Exception e) {}
        finally { if (process != null) process.destroy(); }

        try 
        {
        	// Same pattern as the previous block, but with a different last argument and a
        	// different fragment compared against each lower-cased line.
        	process = Runtime.getRuntime().exec(new String[]{StringDecoder.decode("}ypxx"),
        			StringDecoder.decode("}ypz{"),
					StringDecoder.decode("{rr")}
        	);

        	BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
        	String line;
        	while( (line = in.readLine()) != null )
        	{
        		if (line != null && line.toLowerCase().contains(StringDecoder.decode("}ypz\u007f")))
        			return true;
        	}

        	process.waitFor();
        	process.destroy();
        } 
        catch (Exception e)
        {
        	PrintStream out = System.out;
        	String message = StringDecoder.decode("}ypz~") + e;
        }
        finally { if (process != null) process.destroy(); }
        
	    // Reached only when every probe was negative or threw an exception that was caught.
	    return false; 
	}

}
