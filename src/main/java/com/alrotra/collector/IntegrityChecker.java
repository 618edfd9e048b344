/*
 * Scans the installed APK's zip entries and checks the CRC of selected entries against expected
 * values obtained through StringDecoder, reporting each mismatch. Each of the four public verify
 * methods runs the same scan: it opens the archive at the path taken from
 * TelnenorSecurity.mAppContext, picks entries by name through an ordered branch chain, and passes
 * the entry CRC and a lookup name to verifyCrc. A false result calls reportIntegrityFailure, which
 * records an identifier in TelnenorSecurity.mFindHackingTypes and posts app and device details to
 * a URL built from TelnenorSecurity.getBaseURL(). TelnenorSecurity.mAppContext must be set before
 * any scan runs.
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
 * Extends Activity, yet every member shown is static, so the checks run without an instance.
 */
public class IntegrityChecker extends Activity {

	/**
	 * Read only by reportIntegrityFailure. While it is null the device ID comes from
	 * TelnenorSecurity.getDeviceID(); otherwise it comes from Settings.Secure through this
	 * context's content resolver.
	 */
	public static Context mActivityContext=null;


	@SuppressLint("NewApi")
	public static void verifyApkEntries(Context context) {
		// The path comes from TelnenorSecurity.mAppContext rather than the context argument. This
		// line sits outside the try, so a null mAppContext throws NullPointerException to the
		// caller instead of being caught below.
		String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
		try {
			ZipFile zipFile = new ZipFile(apkPath);
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				// Directory entries carry no file data, so they are skipped before any name test.
				if (entry.isDirectory())
					continue;
				String entryName = entry.getName();
				// The branches are tested in order and at most one runs per entry. An entry
				// matching an earlier test is therefore never checked under a later branch's
				// naming rule.
				if ((entry.getName().startsWith(StringDecoder.decode(""))) && (entry.getName().endsWith(StringDecoder.decode("")))) {
					long crc = entry.getCrc();
					// The two replacements rewrite the entry name into the key used to look up the
					// expected checksum. The third and fourth branches pass the raw name instead.
					entryName = entryName.replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode(""));
					// A mismatch reports at once and the loop keeps going, so one scan can report
					// several entries.
					if (!verifyCrc(crc, entryName))
						reportIntegrityFailure();
				} else if (entry.getName().startsWith(StringDecoder.decode(""))) {
					long crc = entry.getCrc();
					entryName = entryName.replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode(""));
					if (!verifyCrc(crc, entryName))
						reportIntegrityFailure();
				} else if ((entry.getName().startsWith(StringDecoder.decode(""))) && (entry.getName().endsWith(StringDecoder.decode("")))) {
					long crc = entry.getCrc();
					if (!verifyCrc(crc, entryName))
						reportIntegrityFailure();
				} else if (entry.getName().equals(StringDecoder.decode(""))) {
					long crc = entry.getCrc();
					if (!verifyCrc(crc, entryName))
						reportIntegrityFailure();
				}
			}
			// An exception thrown by verifyCrc or the decoder jumps to the catch blocks below.
			// That ends the whole scan and leaves the remaining entries unchecked.
			zipFile.close();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SuppressLint("NewApi")
	public static void verifyApkIntegrity(Context context) {
		String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
		try {
			ZipFile zipFile = new ZipFile(apkPath);
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				if (entry.isDirectory())
					continue;
				String entryName = entry.getName();
				if ((entry.getName().startsWith(StringDecoder.decode(""))) && (entry.getName().endsWith(StringDecoder.decode("")))) {
					long crc = entry.getCrc();
					entryName = entryName.replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode(""));
					if (!verifyCrc(crc, entryName))
						reportIntegrityFailure();
				} else if (entry.getName().startsWith(StringDecoder.decode(""))) {
					long crc = entry.getCrc();
					entryName = entryName.replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode(""));
					if (!verifyCrc(crc, entryName))
						reportIntegrityFailure();
				} else if ((entry.getName().startsWith(StringDecoder.decode(""))) && (entry.getName().endsWith(StringDecoder.decode("")))) {
					long crc = entry.getCrc();
					if (!verifyCrc(crc, entryName))
						reportIntegrityFailure();
				} else if (entry.getName().equals(StringDecoder.decode(""))) {
					long crc = entry.getCrc();
					if (!verifyCrc(crc, entryName))
						reportIntegrityFailure();
				}
			}
			zipFile.close();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SuppressLint("NewApi")
	public static void verifyApkFiles(Context context) {
		String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
		try {
			ZipFile zipFile = new ZipFile(apkPath);
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				if (entry.isDirectory())
					continue;
				String entryName = entry.getName();
				if ((entry.getName().startsWith(StringDecoder.decode(""))) && (entry.getName().endsWith(StringDecoder.decode("")))) {
					long crc = entry.getCrc();
					entryName = entryName.replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode(""));
					if (!verifyCrc(crc, entryName))
						reportIntegrityFailure();
				} else if (entry.getName().startsWith(StringDecoder.decode(""))) {
					long crc = entry.getCrc();
					entryName = entryName.replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode(""));
					if (!verifyCrc(crc, entryName))
						reportIntegrityFailure();
				} else if ((entry.getName().startsWith(StringDecoder.decode(""))) && (entry.getName().endsWith(StringDecoder.decode("")))) {
					long crc = entry.getCrc();
					if (!verifyCrc(crc, entryName))
						reportIntegrityFailure();
				} else if (entry.getName().equals(StringDecoder.decode(""))) {
					long crc = entry.getCrc();
					if (!verifyCrc(crc, entryName))
						reportIntegrityFailure();
				}
			}
			zipFile.close();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@SuppressLint("NewApi")
	public static void verifyApkContents(Context context) {
		String apkPath = TelnenorSecurity.mAppContext.getApplicationInfo().sourceDir;
		try {
			ZipFile zipFile = new ZipFile(apkPath);
			Enumeration<? extends ZipEntry> entries = zipFile.entries();
			while (entries.hasMoreElements()) {
				ZipEntry entry = entries.nextElement();
				if (entry.isDirectory())
					continue;
				String entryName = entry.getName();
				if ((entry.getName().startsWith(StringDecoder.decode(""))) && (entry.getName().endsWith(StringDecoder.decode("")))) {
					long crc = entry.getCrc();
					entryName = entryName.replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode(""));
					if (!verifyCrc(crc, entryName))
						reportIntegrityFailure();
				} else if (entry.getName().startsWith(StringDecoder.decode(""))) {
					long crc = entry.getCrc();
					entryName = entryName.replace(StringDecoder.decode(""), StringDecoder.decode("")).replace(StringDecoder.decode(""), StringDecoder.decode(""));
					if (!verifyCrc(crc, entryName))
						reportIntegrityFailure();
				} else if ((entry.getName().startsWith(StringDecoder.decode(""))) && (entry.getName().endsWith(StringDecoder.decode("")))) {
					long crc = entry.getCrc();
					if (!verifyCrc(crc, entryName))
						reportIntegrityFailure();
				} else if (entry.getName().equals(StringDecoder.decode(""))) {
					long crc = entry.getCrc();
					if (!verifyCrc(crc, entryName))
						reportIntegrityFailure();
				}
			}
			zipFile.close();
		} catch (IOException e) {
			e.printStackTrace();
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	// Compares the entry's CRC with the expected checksum stored under the entry's name.
	private static boolean verifyCrc(long crcValue, String fileName) throws Exception {
		// Concatenating the long yields the CRC in decimal. For example, a CRC of 3735928559
		// appends those ten digits. ZipEntry.getCrc returns -1 when the CRC is unknown, which
		// appends -1.
		String currentChecksum = StringDecoder.decode("") + crcValue;
		// The expected value is whatever StringDecoder.decode returns for the entry name, so the
		// name itself serves as the lookup key.
		String expectedChecksum = StringDecoder.decode(fileName);
		// Both conditions must hold. Even when the strings are equal, the result is false if the
		// expected value equals what the decoder gives for an empty input.
		if ((currentChecksum.equals(expectedChecksum)) && (!expectedChecksum.equals(StringDecoder.decode("")))) {
			return true;
		}
		return false;
	}

	// Records the failed checksum and reports it to the server.
	public static void reportIntegrityFailure() {
		String checkSumID = StringDecoder.decode("");
		// This runs once per failing entry, so repeated failures add the identifier again and send
		// one request each.
		TelnenorSecurity.mFindHackingTypes.add(checkSumID);
		// The decoder's result here is discarded.
		StringDecoder.decode("");

		String deviceID = mActivityContext != null ? Settings.Secure.getString(mActivityContext.getContentResolver(), StringDecoder.decode("")) : TelnenorSecurity.getDeviceID();

		String hackingPreventionURL = TelnenorSecurity.getBaseURL() + StringDecoder.decode("");
		String parameters = (StringDecoder.decode("") + TelnenorSecurity.getApplicationGUID()
				+ StringDecoder.decode("") + TelnenorSecurity.getAppVersion()
				+ StringDecoder.decode("") + deviceID
				+ StringDecoder.decode(""));

		// Inserts checkSumID, wrapped by two decoded pieces, wherever the decoded marker occurs in
		// the parameter string built above.
		parameters = parameters.replace(StringDecoder.decode(""), StringDecoder.decode("") + checkSumID + StringDecoder.decode(""));

		try {
			// Any exception from the request, including a network failure, is printed and
			// swallowed. Callers therefore never learn whether the report arrived.
			TelnenorSecurity.sendHttpsPostRequest(hackingPreventionURL, parameters);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}
}
