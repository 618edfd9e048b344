/*
 * Checks the installed APK against expected per-entry CRC values and reports mismatches to a
 * server. Each scanning method opens the APK path taken from TelnenorSecurity.mAppContext, walks
 * every non-directory zip entry, and passes entries whose names pass one of four decoded name
 * tests to a compare method; a false result calls a report method. Both compare methods build a
 * string from the entry CRC and compare it with the string StringDecoder.decode returns for the
 * entry name. Both report methods add a decoded ID to TelnenorSecurity.mFindHackingTypes and then
 * post a payload of app GUID, app version and device ID through
 * TelnenorSecurity.sendHttpsPostRequest. The only field, mActivityContext, is static and is read
 * by both report methods.
 */
package com.alrotra.collector;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.provider.Settings;

import com.telnenor.security.TelnenorSecurity;
import com.telnenor.security.StringDecoder;

import java.io.IOException;
import java.util.Enumeration;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Service for determining if the APK source has been modified or not.
 */
public class ApkIntegrityChecker extends Activity
{
    /**
     * Static, so one value is shared by every caller; when non-null, both report methods read the
     * device ID through its content resolver, otherwise they ask TelnenorSecurity.getDeviceID().
     */
    public static Context mActivityContext = null;

	/**
	 * Scans the APK once and calls reportHackingAttempt for each checked entry whose CRC does not
	 * match; the APK path comes from TelnenorSecurity.mAppContext.
	 */
	@SuppressLint("NewApi")
    public static void verifyApkEntries(Context context)
    {
		// Evaluated outside the try, so if mAppContext is null the NullPointerException reaches
		// the caller instead of being printed below.
		String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
		
		try 
		{
            // sourceDir is the path of the installed base APK; opening it as a zip gives each
            // entry's stored CRC-32 without reading the entry data.
            ZipFile zipFile = new ZipFile(apkPath);
            Enumeration<? extends ZipEntry> enumeration = zipFile.entries();

            // Each entry is checked on its own, so the order the zip lists them in does not change
            // which entries are reported.
            while (enumeration.hasMoreElements()) 
            {
                ZipEntry zipEntry = enumeration.nextElement();

                // Directory entries carry no file content, so only file entries are compared.
                if (!zipEntry.isDirectory()) 
                {
                	// The four tests run in order and at most one branch handles an entry, so a
                	// name that would pass two tests is checked only by the first; names passing
                	// none are not checked at all.
                	if (zipEntry.getName().startsWith(StringDecoder.decode("")) && zipEntry.getName().endsWith(StringDecoder.decode("")))
                	{
                		// Two replace calls rewrite the name first, so the expected value is
                		// looked up under the rewritten name rather than the raw entry name.
                		if (!checksumMatches(zipEntry.getCrc(), zipEntry.getName().replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode(""))))
                			reportHackingAttempt();
                	}
                	else if (zipEntry.getName().startsWith(StringDecoder.decode("")))
                	{
                		// Same rewrite as above, for names that pass only the prefix test.
                		if (!checksumMatches(zipEntry.getCrc(), zipEntry.getName().replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode(""))))
                			reportHackingAttempt();
                	}
                	else if (zipEntry.getName().startsWith(StringDecoder.decode("")) && zipEntry.getName().endsWith(StringDecoder.decode("")))
                	{
                		// Here and in the next branch the raw entry name is the lookup key.
                		if (!checksumMatches(zipEntry.getCrc(), zipEntry.getName()))
                			reportHackingAttempt();
                	}
                	else if (zipEntry.getName().equals(StringDecoder.decode("")))
                	{
                		// Tests one exact entry name rather than a prefix or suffix pattern.
                		if (!checksumMatches(zipEntry.getCrc(), zipEntry.getName()))
                			reportHackingAttempt();
                	}
                }
            }

            // Runs only after the loop has examined every entry without throwing.
            zipFile.close();
		}
		catch (IOException e)
		{
			// Thrown when the APK cannot be opened or read; it is printed and no report is sent,
			// so a read failure is not treated as a mismatch.
			e.printStackTrace();
		}
		catch (Exception e)
		{
			// Catches the checked Exception that checksumMatches declares as well as runtime
			// errors; the scan stops at the entry that threw and later entries are not examined.
			e.printStackTrace();
		}
	}

    /**
     * Repeats verifyApkEntries step for step: same path, same four name tests in the same order,
     * same compare and report methods.
     */
    @SuppressLint("NewApi")
    public static void verifyApkEntriesSecondPass(Context context)
    {
        // As in the first pass, this runs before the try, so a null mAppContext throws to the
        // caller.
        String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;

        try
        {
            ZipFile zipFile = new ZipFile(apkPath);
            Enumeration<? extends ZipEntry> enumeration = zipFile.entries();

            while (enumeration.hasMoreElements())
            {
                ZipEntry zipEntry = enumeration.nextElement();

                if (!zipEntry.isDirectory())
                {
                    // First matching branch wins, exactly as in verifyApkEntries.
                    if (zipEntry.getName().startsWith(StringDecoder.decode("")) && zipEntry.getName().endsWith(StringDecoder.decode("")))
                    {
                        if (!checksumMatches(zipEntry.getCrc(), zipEntry.getName().replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode(""))))
                            reportHackingAttempt();
                    }
                    else if (zipEntry.getName().startsWith(StringDecoder.decode("")))
                    {
                        if (!checksumMatches(zipEntry.getCrc(), zipEntry.getName().replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode(""))))
                            reportHackingAttempt();
                    }
                    else if (zipEntry.getName().startsWith(StringDecoder.decode("")) && zipEntry.getName().endsWith(StringDecoder.decode("")))
                    {
                        if (!checksumMatches(zipEntry.getCrc(), zipEntry.getName()))
                            reportHackingAttempt();
                    }
                    else if (zipEntry.getName().equals(StringDecoder.decode("")))
                    {
                        if (!checksumMatches(zipEntry.getCrc(), zipEntry.getName()))
                            reportHackingAttempt();
                    }
                }
            }

            zipFile.close();
        }
        catch (IOException e)
        {
            // A failed open or read ends this pass without a report.
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Another copy of the verifyApkEntries scan; since each pass reports independently, calling
     * several passes sends one report per pass for the same mismatching entry.
     */
    @SuppressLint("NewApi")
    public static void verifyApkEntriesThirdPass(Context context)
    {
        String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;

        try
        {
            ZipFile zipFile = new ZipFile(apkPath);
            Enumeration<? extends ZipEntry> enumeration = zipFile.entries();

            while (enumeration.hasMoreElements())
            {
                ZipEntry zipEntry = enumeration.nextElement();

                // Directories are skipped before any name test.
                if (!zipEntry.isDirectory())
                {
                    if (zipEntry.getName().startsWith(StringDecoder.decode("")) && zipEntry.getName().endsWith(StringDecoder.decode("")))
                    {
                        if (!checksumMatches(zipEntry.getCrc(), zipEntry.getName().replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode(""))))
                            reportHackingAttempt();
                    }
                    else if (zipEntry.getName().startsWith(StringDecoder.decode("")))
                    {
                        if (!checksumMatches(zipEntry.getCrc(), zipEntry.getName().replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode(""))))
                            reportHackingAttempt();
                    }
                    else if (zipEntry.getName().startsWith(StringDecoder.decode("")) && zipEntry.getName().endsWith(StringDecoder.decode("")))
                    {
                        if (!checksumMatches(zipEntry.getCrc(), zipEntry.getName()))
                            reportHackingAttempt();
                    }
                    else if (zipEntry.getName().equals(StringDecoder.decode("")))
                    {
                        if (!checksumMatches(zipEntry.getCrc(), zipEntry.getName()))
                            reportHackingAttempt();
                    }
                }
            }

            zipFile.close();
        }
        catch (IOException e)
        {
            // Printed only; the caller gets no signal that this pass did not finish.
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Fourth identical copy of the scan, again reporting through reportHackingAttempt.
     */
    @SuppressLint("NewApi")
    public static void verifyApkEntriesFourthPass(Context context)
    {
        String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;

        try
        {
            ZipFile zipFile = new ZipFile(apkPath);
            Enumeration<? extends ZipEntry> enumeration = zipFile.entries();

            while (enumeration.hasMoreElements())
            {
                ZipEntry zipEntry = enumeration.nextElement();

                if (!zipEntry.isDirectory())
                {
                    // Same branch order as the other passes, so the same entries are checked.
                    if (zipEntry.getName().startsWith(StringDecoder.decode("")) && zipEntry.getName().endsWith(StringDecoder.decode("")))
                    {
                        if (!checksumMatches(zipEntry.getCrc(), zipEntry.getName().replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode(""))))
                            reportHackingAttempt();
                    }
                    else if (zipEntry.getName().startsWith(StringDecoder.decode("")))
                    {
                        if (!checksumMatches(zipEntry.getCrc(), zipEntry.getName().replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode(""))))
                            reportHackingAttempt();
                    }
                    else if (zipEntry.getName().startsWith(StringDecoder.decode("")) && zipEntry.getName().endsWith(StringDecoder.decode("")))
                    {
                        if (!checksumMatches(zipEntry.getCrc(), zipEntry.getName()))
                            reportHackingAttempt();
                    }
                    else if (zipEntry.getName().equals(StringDecoder.decode("")))
                    {
                        if (!checksumMatches(zipEntry.getCrc(), zipEntry.getName()))
                            reportHackingAttempt();
                    }
                }
            }

            zipFile.close();
        }
        catch (IOException e)
        {
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Builds the actual value as a decoded prefix followed by the decimal CRC, e.g. CRC 305419896
     * gives prefix plus "305419896", and the expected value as StringDecoder.decode applied to the
     * entry name. Returns true only when the two are equal and the expected value differs from a
     * second decoded string, so an expected value equal to that string always counts as a
     * mismatch. Exceptions from decode propagate to the scanning method.
     */
    private static boolean checksumMatches(long crc32Value, String fileName) throws Exception
	{
		// Long concatenation writes the decimal form with no padding, so the stored value must use
		// the same form, e.g. CRC 0x0000ABCD appears as 43981; getCrc returns -1 when the CRC is
		// unknown, which yields prefix plus "-1".
		String currentFileChecksum = StringDecoder.decode("") + crc32Value;
		String secureStringChecksum = StringDecoder.decode(fileName);
		return (currentFileChecksum.equals(secureStringChecksum) && !(secureStringChecksum.equals(StringDecoder.decode("")))); 
	}

    /**
     * Records one finding and posts it: the decoded checksum ID is added to
     * TelnenorSecurity.mFindHackingTypes on every call, so a scan calls add once per mismatching
     * entry, then a request goes to the base URL plus a decoded path.
     */
    public static void reportHackingAttempt()
    {
        String checkSumID = StringDecoder.decode("");
        TelnenorSecurity.mFindHackingTypes.add(checkSumID);
        StringDecoder.decode("");
        String deviceID;

        // Reads the device ID from Settings.Secure through mActivityContext when that field is
        // set; if it is null, the ID comes from TelnenorSecurity.getDeviceID().
        if (mActivityContext != null)
            deviceID = Settings.Secure.getString(mActivityContext.getContentResolver(), StringDecoder.decode(""));
        else
            deviceID = TelnenorSecurity.getDeviceID();

        String hackingPreventionURL = TelnenorSecurity.getBaseURL() + StringDecoder.decode("");

        // The payload is built in three appends: decoded text plus GUID, decoded text plus app
        // version, then decoded text on both sides of the device ID.
        String protectionPayload = (StringDecoder.decode("") + TelnenorSecurity.getApplicationGUID());
        protectionPayload += (StringDecoder.decode("") + TelnenorSecurity.getAppVersion());
        protectionPayload += (StringDecoder.decode("") + deviceID + StringDecoder.decode(""));
        // Every occurrence of one decoded token becomes the checksum ID wrapped in two decoded
        // strings; if the token does not occur, the payload is sent unchanged.
        protectionPayload = protectionPayload.replace(StringDecoder.decode(""), StringDecoder.decode("") + checkSumID + StringDecoder.decode(""));

        try
        {
            // Exceptions from the POST are printed and swallowed, so the calling scan continues
            // with the next entry.
            TelnenorSecurity.sendHttpsPostRequest(hackingPreventionURL, protectionPayload);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

    /**
     * Reads the CRC checksum of each zip entry of the installed APK and compares it
     * against the stored checksum for that entry; a mismatch is reported as tampering.
     */
    @SuppressLint("NewApi")
    public static void entries(Context activityContext) {        	
        // Same scan as verifyApkEntries, but compares through matchesEntryChecksum and reports
        // through reportTampering.
        final String myApplicationLocation = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;

        try {
			ZipFile zipfile = new ZipFile(myApplicationLocation);
			Enumeration<? extends ZipEntry> e = zipfile.entries();
			while (e.hasMoreElements()) {
				ZipEntry entry = (ZipEntry) e.nextElement();
				// Directories are skipped, as in the other scans.
				if (!entry.isDirectory()) {
					// Branch order decides which rewrite, if any, is applied before the lookup;
					// only the first passing test runs.
					if (entry.getName().startsWith(StringDecoder.decode("")) 
							 && entry.getName().endsWith(StringDecoder.decode(""))) {						
						// The rewritten name, after both replace calls, is the lookup key for the
						// expected CRC string.
						if (!matchesEntryChecksum(entry.getCrc(), entry.getName().replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode("")))) {
							reportTampering();
						}
					} else if (entry.getName().startsWith(StringDecoder.decode(""))) {
						if (!matchesEntryChecksum(entry.getCrc(), entry.getName().replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode("")))) {
							reportTampering();
						}
					} else if (entry.getName().startsWith(StringDecoder.decode("")) && 
							 		entry.getName().endsWith(StringDecoder.decode(""))) {						
						// The raw entry name is used as the key here.
						if (!matchesEntryChecksum(entry.getCrc(), entry.getName())) {
							reportTampering();
						}
					} else if (entry.getName().equals(StringDecoder.decode(""))) {
						if (!matchesEntryChecksum(entry.getCrc(), entry.getName())) {
							reportTampering();
						}
					}
				}
			}
			// Runs only when the loop finishes without an exception.
			zipfile.close();
			
        } catch (IOException e) {
        	e.printStackTrace();
		} catch (Exception e) {
			// A decode failure for one entry ends the whole scan here.
			e.printStackTrace();
		}
    }

	/**
	 * Identical to entries, step for step.
	 */
	@SuppressLint("NewApi")
    public static void entries2(Context activityContext) {        	
        final String myApplicationLocation = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;

        try {
			ZipFile zipfile = new ZipFile(myApplicationLocation);
			Enumeration<? extends ZipEntry> e = zipfile.entries();
			while (e.hasMoreElements()) {
				ZipEntry entry = (ZipEntry) e.nextElement();
				if (!entry.isDirectory()) {
					// Same four name tests in the same order as entries.
					if (entry.getName().startsWith(StringDecoder.decode("")) 
							 && entry.getName().endsWith(StringDecoder.decode(""))) {						
						if (!matchesEntryChecksum(entry.getCrc(), entry.getName().replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode("")))) {
							reportTampering();
						}
					} else if (entry.getName().startsWith(StringDecoder.decode(""))) {
						if (!matchesEntryChecksum(entry.getCrc(), entry.getName().replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode("")))) {
							reportTampering();
						}
					} else if (entry.getName().startsWith(StringDecoder.decode("")) && 
							 		entry.getName().endsWith(StringDecoder.decode(""))) {						
						if (!matchesEntryChecksum(entry.getCrc(), entry.getName())) {
							reportTampering();
						}
					} else if (entry.getName().equals(StringDecoder.decode(""))) {
						if (!matchesEntryChecksum(entry.getCrc(), entry.getName())) {
							reportTampering();
						}
					}
				}
			}
			zipfile.close();
			
        } catch (IOException e) {
        	e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

	/**
	 * Identical to entries, step for step.
	 */
	@SuppressLint("NewApi")
    public static void entries3(Context activityContext) {        	
        final String myApplicationLocation = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;

        try {
			ZipFile zipfile = new ZipFile(myApplicationLocation);
			Enumeration<? extends ZipEntry> e = zipfile.entries();
			while (e.hasMoreElements()) {
				ZipEntry entry = (ZipEntry) e.nextElement();
				if (!entry.isDirectory()) {
					// Same four name tests in the same order as entries.
					if (entry.getName().startsWith(StringDecoder.decode("")) 
							 && entry.getName().endsWith(StringDecoder.decode(""))) {						
						if (!matchesEntryChecksum(entry.getCrc(), entry.getName().replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode("")))) {
							reportTampering();
						}
					} else if (entry.getName().startsWith(StringDecoder.decode(""))) {
						if (!matchesEntryChecksum(entry.getCrc(), entry.getName().replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode("")))) {
							reportTampering();
						}
					} else if (entry.getName().startsWith(StringDecoder.decode("")) && 
							 		entry.getName().endsWith(StringDecoder.decode(""))) {						
						if (!matchesEntryChecksum(entry.getCrc(), entry.getName())) {
							reportTampering();
						}
					} else if (entry.getName().equals(StringDecoder.decode(""))) {
						if (!matchesEntryChecksum(entry.getCrc(), entry.getName())) {
							reportTampering();
						}
					}
				}
			}
			zipfile.close();
			
        } catch (IOException e) {
        	e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
    }

	/**
	 * Identical to entries, step for step.
	 */
	@SuppressLint("NewApi")
    public static void entries4(Context activityContext) {        	
        final String myApplicationLocation = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;

        try {
			ZipFile zipfile = new ZipFile(myApplicationLocation);
			Enumeration<? extends ZipEntry> e = zipfile.entries();
			while (e.hasMoreElements()) {
				ZipEntry entry = (ZipEntry) e.nextElement();
				if (!entry.isDirectory()) {
					// Same four name tests in the same order as entries.
					if (entry.getName().startsWith(StringDecoder.decode("")) 
							 && entry.getName().endsWith(StringDecoder.decode(""))) {						
						if (!matchesEntryChecksum(entry.getCrc(), entry.getName().replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode("")))) {
							reportTampering();
						}
					} else if (entry.getName().startsWith(StringDecoder.decode(""))) {
						if (!matchesEntryChecksum(entry.getCrc(), entry.getName().replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode("")))) {
							reportTampering();
						}
					} else if (entry.getName().startsWith(StringDecoder.decode("")) && 
							 		entry.getName().endsWith(StringDecoder.decode(""))) {						
						if (!matchesEntryChecksum(entry.getCrc(), entry.getName())) {
							reportTampering();
						}
					} else if (entry.getName().equals(StringDecoder.decode(""))) {
						if (!matchesEntryChecksum(entry.getCrc(), entry.getName())) {
							reportTampering();
						}
					}
				}
			}
			zipfile.close();
			
        } catch (IOException e) {
        	e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
    }
    
    /**
     * Applies the same rule as checksumMatches with an explicit if: true only when the decoded
     * prefix plus the decimal CRC equals the string decoded from the entry name and that string
     * differs from a second decoded string; every other case returns false.
     */
    private static boolean matchesEntryChecksum(long currentFileCheckSum, String entryName) throws Exception {
		String checkSum = StringDecoder.decode("") + currentFileCheckSum;
		String secureFileCheckSum = StringDecoder.decode(entryName);
		if (checkSum.equals(secureFileCheckSum) && !secureFileCheckSum.equals(StringDecoder.decode(""))) {
			return true;
		}
		return false;
	}
   
	/**
	 * Records the checksum hacking type and notifies the server with an HTTPS POST
	 * request that the APK integrity has been modified.
	 */
	public static void reportTampering() {
		// Same record-and-post steps as reportHackingAttempt, with the payload built in a single
		// expression.
		final String checkSumID = StringDecoder.decode("");
		TelnenorSecurity.mFindHackingTypes.add(checkSumID);
		
		final String deviceIDLabel = StringDecoder.decode("");
		String deviceID;
		// Reads the device ID from Settings.Secure when mActivityContext is set, otherwise from
		// TelnenorSecurity.getDeviceID().
		if (null != mActivityContext){
			deviceID = android.provider.Settings.Secure.getString(
				mActivityContext.getContentResolver(), 
				StringDecoder.decode("")); 
		} else {
			deviceID = TelnenorSecurity.getDeviceID();
		}
		
		String secureURL = TelnenorSecurity.getBaseURL() + StringDecoder.decode("");
		// Pieces join in a fixed order: decoded text, GUID, decoded text, version, decoded text,
		// device ID, decoded text.
		String secureMessage = StringDecoder.decode("") + TelnenorSecurity.getApplicationGUID() + 
								StringDecoder.decode("") + TelnenorSecurity.getAppVersion() +
								StringDecoder.decode("") + deviceID + 
								StringDecoder.decode("");
		// Inserts the checksum ID, wrapped in two decoded strings, at each occurrence of one
		// decoded token.
		secureMessage = secureMessage.replace(StringDecoder.decode(""), 
										StringDecoder.decode("") + checkSumID + 
										StringDecoder.decode(""));
		// The exception is printed only, so a scan that called this keeps going.
		try {
			TelnenorSecurity.sendHttpsPostRequest(secureURL, secureMessage);
		} catch (Exception e) {
			e.printStackTrace();
		}	
	}

	/**
	 * Scans the APK using checksumMatches for the comparison and reportTampering for the report;
	 * the name tests and their order match verifyApkEntries.
	 */
	@SuppressLint("NewApi")
	public static void  verifyApkChecksums(Context context) {
		String appSourceDir = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
       
        try {
        	ZipFile zipFile = new ZipFile(appSourceDir);
        	final Enumeration<? extends ZipEntry> enums = zipFile.entries();
           while (enums.hasMoreElements())
        	{
        		ZipEntry zipEntry = enums.nextElement();
        		
        		// continue skips directories before any name test, with the same effect as the
        		// nested if in the other scans.
        		if (zipEntry.isDirectory())
        			continue;
				// The first passing test handles the entry; later tests are not tried.
				if (zipEntry.getName().startsWith(StringDecoder.decode("")) && zipEntry.getName().endsWith(StringDecoder.decode("")))
				{
					if (!checksumMatches(zipEntry.getCrc(),zipEntry.getName().replace(StringDecoder.decode(""),StringDecoder.decode(""))
							.replace(StringDecoder.decode(""),StringDecoder.decode(""))))
					{
						reportTampering();
					}
				}
				else if (zipEntry.getName().startsWith(StringDecoder.decode("")))
				{
					if (!checksumMatches(zipEntry.getCrc(),zipEntry.getName().replace(StringDecoder.decode(""),StringDecoder.decode(""))
							.replace(StringDecoder.decode(""),StringDecoder.decode(""))))
					{
						reportTampering();
					}
				} 
				else if (zipEntry.getName().startsWith(StringDecoder.decode("")) && zipEntry.getName().endsWith(StringDecoder.decode("")))
				{
					if (!checksumMatches(zipEntry.getCrc(),zipEntry.getName()))
					{
						reportTampering();
					}
				}
				else if (zipEntry.getName().equals(StringDecoder.decode("")))
				{
					if (!checksumMatches(zipEntry.getCrc(),zipEntry.getName()))
					{
						reportTampering();
					}
				}
        	}
        	// Runs only when the loop finishes without an exception.
        	zipFile.close();
        } catch (IOException e) {
     	   e.printStackTrace();
        }catch(Exception e){
    	   e.printStackTrace();
       }
	}
	
	/**
	 * Identical to verifyApkChecksums, step for step.
	 */
	@SuppressLint("NewApi")
	public static void  verifyApkCrcs(Context context) {
		String appSourceDir = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
       
        try {
        	ZipFile zipFile = new ZipFile(appSourceDir);
        	final Enumeration<? extends ZipEntry> enums = zipFile.entries();
           while (enums.hasMoreElements())
        	{
        		ZipEntry zipEntry = enums.nextElement();
        		
        		if (zipEntry.isDirectory())
        			continue;
				// Same four name tests in the same order as verifyApkChecksums.
				if (zipEntry.getName().startsWith(StringDecoder.decode("")) && zipEntry.getName().endsWith(StringDecoder.decode("")))
				{
					if (!checksumMatches(zipEntry.getCrc(),zipEntry.getName().replace(StringDecoder.decode(""),StringDecoder.decode(""))
							.replace(StringDecoder.decode(""),StringDecoder.decode(""))))
					{
						reportTampering();
					}
				}
				else if (zipEntry.getName().startsWith(StringDecoder.decode("")))
				{
					if (!checksumMatches(zipEntry.getCrc(),zipEntry.getName().replace(StringDecoder.decode(""),StringDecoder.decode(""))
							.replace(StringDecoder.decode(""),StringDecoder.decode(""))))
					{
						reportTampering();
					}
				} 
				else if (zipEntry.getName().startsWith(StringDecoder.decode("")) && zipEntry.getName().endsWith(StringDecoder.decode("")))
				{
					if (!checksumMatches(zipEntry.getCrc(),zipEntry.getName()))
					{
						reportTampering();
					}
				}
				else if (zipEntry.getName().equals(StringDecoder.decode("")))
				{
					if (!checksumMatches(zipEntry.getCrc(),zipEntry.getName()))
					{
						reportTampering();
					}
				}
        	}
        	zipFile.close();
        } catch (IOException e) {
     	   e.printStackTrace();
        }catch(Exception e){
    	   e.printStackTrace();
       }
	}
	
	/**
	 * Identical to verifyApkChecksums, step for step.
	 */
	@SuppressLint("NewApi")
	public static void  verifyApkContents(Context context) {
		String appSourceDir = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
       
        try {
        	ZipFile zipFile = new ZipFile(appSourceDir);
        	final Enumeration<? extends ZipEntry> enums = zipFile.entries();
           while (enums.hasMoreElements())
        	{
        		ZipEntry zipEntry = enums.nextElement();
        		
        		if (zipEntry.isDirectory())
        			continue;
				// Same four name tests in the same order as verifyApkChecksums.
				if (zipEntry.getName().startsWith(StringDecoder.decode("")) && zipEntry.getName().endsWith(StringDecoder.decode("")))
				{
					if (!checksumMatches(zipEntry.getCrc(),zipEntry.getName().replace(StringDecoder.decode(""),StringDecoder.decode(""))
							.replace(StringDecoder.decode(""),StringDecoder.decode(""))))
					{
						reportTampering();
					}
				}
				else if (zipEntry.getName().startsWith(StringDecoder.decode("")))
				{
					if (!checksumMatches(zipEntry.getCrc(),zipEntry.getName().replace(StringDecoder.decode(""),StringDecoder.decode(""))
							.replace(StringDecoder.decode(""),StringDecoder.decode(""))))
					{
						reportTampering();
					}
				} 
				else if (zipEntry.getName().startsWith(StringDecoder.decode("")) && zipEntry.getName().endsWith(StringDecoder.decode("")))
				{
					if (!checksumMatches(zipEntry.getCrc(),zipEntry.getName()))
					{
						reportTampering();
					}
				}
				else if (zipEntry.getName().equals(StringDecoder.decode("")))
				{
					if (!checksumMatches(zipEntry.getCrc(),zipEntry.getName()))
					{
						reportTampering();
					}
				}
        	}
        	zipFile.close();
        } catch (IOException e) {
     	   e.printStackTrace();
        }catch(Exception e){
    	   e.printStackTrace();
       }
	}
}
