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

public class ApkIntegrityChecker extends Activity {
	public static Context mActivityContext = null;
	@SuppressLint("NewApi")
	public static void  verifyApkEntries(Context context) {
		String appSourceDir = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
       
        try {
        	ZipFile zipFile = new ZipFile(appSourceDir);
        	final Enumeration<? extends ZipEntry> enums = zipFile.entries();
           while (enums.hasMoreElements())
        	{
        		ZipEntry zipEntry = enums.nextElement();
        		
        		if (zipEntry.isDirectory())
        			continue;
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
	
	@SuppressLint("NewApi")
	public static void  verifyApkChecksums(Context context) {
		String appSourceDir = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
       
        try {
        	ZipFile zipFile = new ZipFile(appSourceDir);
        	final Enumeration<? extends ZipEntry> enums = zipFile.entries();
           while (enums.hasMoreElements())
        	{
        		ZipEntry zipEntry = enums.nextElement();
        		
        		if (zipEntry.isDirectory())
        			continue;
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
	
	private static boolean checksumMatches(long crc32CurrentValue, String secureString) throws Exception {
		String crc32CurrentValueString = StringDecoder.decode("") + crc32CurrentValue;
		// The entry name is decoded to obtain the expected checksum string
		try {
			secureString = StringDecoder.decode(secureString);
		} catch (Exception e) {
			return false;
		}
		if (secureString == null)
			return false;
		return (crc32CurrentValueString.equals(secureString) && !secureString.equals(StringDecoder.decode("")));
	}
	
	public static void reportTampering()
	{
		String code = StringDecoder.decode("");
		TelnenorSecurity.mFindHackingTypes.add(code);
		StringDecoder.decode("");
		
		StringBuilder uniqueIDBuilder = new StringBuilder();
		if (mActivityContext != null)
			uniqueIDBuilder.append(Settings.Secure.getString(mActivityContext.getContentResolver(), StringDecoder.decode("")));
		else
			uniqueIDBuilder.append(TelnenorSecurity.getDeviceID());
		String uniqueID = uniqueIDBuilder.toString();

		StringBuilder urlBuilder = new StringBuilder();
		urlBuilder.append(TelnenorSecurity.getBaseURL());
		urlBuilder.append(StringDecoder.decode(""));
		String url = urlBuilder.toString();

		StringBuilder jsonBuilder = new StringBuilder();
		jsonBuilder.append(StringDecoder.decode(""));
		jsonBuilder.append(TelnenorSecurity.getApplicationGUID());
		jsonBuilder.append(StringDecoder.decode(""));
		jsonBuilder.append(TelnenorSecurity.getAppVersion());
		jsonBuilder.append(StringDecoder.decode(""));
		jsonBuilder.append(uniqueID);
		jsonBuilder.append(StringDecoder.decode(""));
		String json = jsonBuilder.toString();
		
		json = json.replace(StringDecoder.decode(""), StringDecoder.decode("") + code + StringDecoder.decode(""));

		try
		{
			TelnenorSecurity.sendHttpsPostRequest(url, json);
		}
		catch (Exception e)
		{
			e.printStackTrace();
		}
	}
}
