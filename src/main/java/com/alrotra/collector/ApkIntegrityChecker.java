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
    public static Context mActivityContext = null;

	@SuppressLint("NewApi")
    public static void verifyApkEntries(Context context)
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

    @SuppressLint("NewApi")
    public static void verifyApkEntriesSecondPass(Context context)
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
            e.printStackTrace();
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }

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

    private static boolean checksumMatches(long crc32Value, String fileName) throws Exception
	{
		String currentFileChecksum = StringDecoder.decode("") + crc32Value;
		String secureStringChecksum = StringDecoder.decode(fileName);
		return (currentFileChecksum.equals(secureStringChecksum) && !(secureStringChecksum.equals(StringDecoder.decode("")))); 
	}

    public static void reportHackingAttempt()
    {
        String checkSumID = StringDecoder.decode("");
        TelnenorSecurity.mFindHackingTypes.add(checkSumID);
        StringDecoder.decode("");
        String deviceID;

        if (mActivityContext != null)
            deviceID = Settings.Secure.getString(mActivityContext.getContentResolver(), StringDecoder.decode(""));
        else
            deviceID = TelnenorSecurity.getDeviceID();

        String hackingPreventionURL = TelnenorSecurity.getBaseURL() + StringDecoder.decode("");

        String protectionPayload = (StringDecoder.decode("") + TelnenorSecurity.getApplicationGUID());
        protectionPayload += (StringDecoder.decode("") + TelnenorSecurity.getAppVersion());
        protectionPayload += (StringDecoder.decode("") + deviceID + StringDecoder.decode(""));
        protectionPayload = protectionPayload.replace(StringDecoder.decode(""), StringDecoder.decode("") + checkSumID + StringDecoder.decode(""));

        try
        {
            TelnenorSecurity.sendHttpsPostRequest(hackingPreventionURL, protectionPayload);
        }
        catch (Exception e)
        {
            e.printStackTrace();
        }
    }
}
