/*
 * Records exceptions that the host app reports itself. Each reportException call draws a
 * five-character report id and fills a TelnenorErrorModel from UserData, the device collectors and
 * ExceptionMethodReader's static values. It turns the model into JSON with Gson and runs a
 * statement that stores it, with the id, in the crash table of the given database. When UserData
 * says the framework is active, the model is also uploaded through TelnenorAnalytics with this
 * object as the callback. Any exception while building or storing a report is swallowed, leaving
 * no row and no upload.
 */
package com.telnenor.analytics;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.os.Build;
import android.text.TextUtils;

import com.telnenor.analytics.error.DisplayMetricsCollection;
import com.telnenor.analytics.error.ExceptionMethodReader;
import com.telnenor.analytics.error.LogcatReader;
import com.telnenor.analytics.error.MemoryInfoCollectionOld;
import com.telnenor.analytics.error.TelnenorErrorCallBack;
import com.telnenor.analytics.error.RunningThreadCollection;
import com.telnenor.analytics.error.SettingsCollection;
import com.telnenor.analytics.error.StackTraceCollection;
import com.telnenor.analytics.model.TelnenorErrorModel;
import com.telnenor.analytics.utilities.Constants;
import com.telnenor.analytics.utilities.TelnenorToolbox;
import com.telnenor.data.SharedPreferenceData;
import com.telnenor.data.UserData;
import com.google.gson.Gson;
import com.telnenor.security.StringDecoder;

import java.net.URLEncoder;
import java.util.Random;

class CaughtExceptionHandler implements TelnenorErrorCallBack
{
    private SQLiteDatabase sqlDB;
    /**
     * Holds the id of the latest reportException call; onSuccess reads it when an upload succeeds.
     */
    private String reportID;
    /**
     * One generator shared by all instances, created in the static block.
     */
    private static Random rnd;
    private Context context;

    static {
        CaughtExceptionHandler.rnd = new Random();
    }
    
    /**
     * Both references are kept as given; the database is used for writes and is never closed here.
     */
    CaughtExceptionHandler(final Context context,
            final SQLiteDatabase sqlDB) {
        this.sqlDB = sqlDB;
        this.context = context;
    }

    /*
     * Generate a random five-character report id.
     */
     static String randomString() {
        final StringBuilder tempStr = new StringBuilder(5);
        int i = 0;
        while (i < 5) {
            // Each of the five positions takes an index from nextInt(36), 0 to 35, into the
            // decoded character string, so that string must have at least 36 characters or charAt
            // throws StringIndexOutOfBoundsException.
            final int j = CaughtExceptionHandler.rnd.nextInt(36);
            tempStr.append(StringDecoder.decode("y~u~").charAt(j));
            ++i;
        }
        return tempStr.toString();
    }
    
    @Override
    public void onFailure(final String response) {
        // A failed upload is only logged; the stored row is left as it is.
        Constants.showLog(StringDecoder.decode("y~u\u007f"));
    }
    
    @Override
    public void onSuccess(final String id) {
        // Builds its statement from the reportID field, not from the id argument the upload
        // returns; ExceptionHandler's callback uses the returned id instead.
        sqlDB.execSQL(StringDecoder.decode("y~t\u007f") + Constants.CRASHDETAILS_TBL
                + StringDecoder.decode("y~tx") + reportID
                + StringDecoder.decode("t}p"));
    }
    
    /**
     * Overload for a message given by the caller. Here ex feeds only the stack trace. The error
     * line reads ExceptionMethodReader's static getters without constructing a reader first, so it
     * reflects whatever reader was built last.
     */
    void reportException(final String definedMessage, final Thread thread,
            final Throwable ex, final String sdkVersion, final int frameworkId) {
        // tmp separates class, method and line number in the error line. ENCODING is the charset
        // name given to every URLEncoder.encode call; an unknown name throws
        // UnsupportedEncodingException, which the catch below swallows.
        final String tmp = StringDecoder.decode("x\u007frt");
        final String ENCODING = StringDecoder.decode("}{p");
        try {
            // The id is drawn first so that both the model and the stored statement carry it.
            reportID = randomString();
            String MSG;
            // A null or empty message falls back to fixed decoded text. Otherwise the trimmed
            // message follows a decoded prefix, so a message of only spaces passes this check and
            // leaves just the prefix.
            if (definedMessage != null && !definedMessage.isEmpty()) {
                MSG = StringDecoder.decode("y~ux")
                        + definedMessage.trim();
            }
            else {
                MSG = StringDecoder.decode("y~uy");
            }
            final TelnenorErrorModel telnenorErrorModel = new TelnenorErrorModel();
            
            telnenorErrorModel.setAppKey(UserData.getAppKey());
            telnenorErrorModel.setDEVICEID(UserData.getDeviceID());
            telnenorErrorModel.setAPPVERSIONCODE(String.valueOf(UserData
                    .getAppRevision()));
            telnenorErrorModel.setAPPVERSIONNAME(UserData.getAppVersion());
            telnenorErrorModel.setReportId(reportID);
            telnenorErrorModel.setPACKAGENAME(UserData.getInstallerPackage());
            telnenorErrorModel.setFILEPATH(UserData.getFilePath());
            telnenorErrorModel.setPHONEMODEL(UserData.getModel());
            telnenorErrorModel.setBRAND(UserData.getBrand());
            telnenorErrorModel.setPRODUCT(Build.PRODUCT);
            telnenorErrorModel.setOSVERSION(UserData.getOsVersion());
            telnenorErrorModel.setTOTALMEMSIZE(MemoryInfoCollectionOld.getTotalInternalMemorySize());
            telnenorErrorModel
                    .setAVAILABLEMEMSIZE(MemoryInfoCollectionOld.getAvailableInternalMemorySize());
            // The stack trace and both logcat captures are URL-encoded before being placed in the
            // model, which is then written as JSON inside the statement.
            telnenorErrorModel.setSTACKTRACE(URLEncoder
                    .encode(StackTraceCollection.collectStackTrace(ex),
                            ENCODING));
            telnenorErrorModel.setDISPLAY(DisplayMetricsCollection
                    .collectDisplays(context));
            telnenorErrorModel.setUSERCRASHDATE(TelnenorToolbox.getUTCCurrentTime());
            // collectLogCat is called twice, once with null and once with a decoded argument,
            // filling LOGCAT and EVENTSLOG.
            telnenorErrorModel.setLOGCAT(URLEncoder.encode(
                    LogcatReader.collectLogCat(null), ENCODING));
            telnenorErrorModel.setEVENTSLOG(URLEncoder.encode(
                    LogcatReader.collectLogCat(StringDecoder.decode("\u007f}r~")), ENCODING));
            telnenorErrorModel.setERRORLINE(ExceptionMethodReader
                    .getError_class_name() + tmp
                    + ExceptionMethodReader.getError_method_name() + tmp
                    + ExceptionMethodReader.getError_line_number());
            telnenorErrorModel.setSHAREDPREFERENCES(SharedPreferenceData
                    .collect(context));
            telnenorErrorModel.setTHREADDETAILS(RunningThreadCollection
                    .collect(thread));
            telnenorErrorModel.setERRORMSG(MSG);
            telnenorErrorModel.setSystemSettings(SettingsCollection
                    .collectSystemSettings(context).toString());
            telnenorErrorModel.setSystemsecure(SettingsCollection
                    .collectSecureSettings(context).toString());
            telnenorErrorModel.setResolution(UserData.getResolution());
            telnenorErrorModel.setLatitude(UserData.getLatitude());
            telnenorErrorModel.setLongitude(UserData.getLongitude());
            // Here the SDK version and framework id come from the arguments, while
            // ExceptionHandler reads them from UserData.
            telnenorErrorModel.setSDKVersion(sdkVersion);
            telnenorErrorModel.setFrameworkId(frameworkId);
            // The statement is plain concatenation: decoded fragments around the table name, the
            // model's JSON and the report id.
            final String str = StringDecoder.decode("y~uz") + Constants.CRASHDETAILS_TBL
                    + StringDecoder.decode("y~u{") + new Gson().toJson(telnenorErrorModel)
                    + StringDecoder.decode("y~ut") + reportID
                    + StringDecoder.decode("y~uu");
            // The report is stored before any upload, so it is kept even when the framework is
            // inactive or the upload fails.
            sqlDB.execSQL(str);
            // Uploads only when the framework is active; the callback is this handler.
            if (UserData.isActivateFramework()) {
                TelnenorAnalytics.uploadError(telnenorErrorModel, this);
            }
        }
        catch (Exception localException) {}
    }
    
    /**
     * Overload that takes the message from ex itself and also records method details. It
     * constructs an ExceptionMethodReader from ex and thread before any of that reader's static
     * values are read.
     */
    public void reportException(final Thread thread, final Throwable ex, final String sdkVersion,
            final int frameworkId) {
        final String tmp = StringDecoder.decode("x\u007frt");
        final String ENCODING = StringDecoder.decode("}{p");
        try {
            reportID = randomString();
            String MSG;
            // ex must be non-null: getMessage on null throws NullPointerException, which the catch
            // swallows, so nothing is stored.
            final String message = ex.getMessage();
            // TextUtils.isEmpty covers both null and empty. A non-empty message has every
            // occurrence of one decoded string replaced by another; an empty one takes fixed
            // decoded text.
            if (!TextUtils.isEmpty(message)) {
                MSG = message
                        .replace(StringDecoder.decode("t}p"),
                                StringDecoder.decode("~}"));
            }
            else {
                MSG = StringDecoder.decode("y~z|");
            }
            // Must run before the getters below; the instance itself is discarded.
            new ExceptionMethodReader(ex, thread);
            final TelnenorErrorModel telnenorErrorModel = new TelnenorErrorModel();
            telnenorErrorModel.setAppKey(UserData.getAppKey());
            telnenorErrorModel.setDEVICEID(UserData.getDeviceID());
            telnenorErrorModel.setAPPVERSIONCODE(String.valueOf(UserData
                    .getAppRevision()));
            telnenorErrorModel.setAPPVERSIONNAME(UserData.getAppVersion());
            telnenorErrorModel.setReportId(reportID);
            telnenorErrorModel.setPACKAGENAME(UserData.getInstallerPackage());
            telnenorErrorModel.setFILEPATH(UserData.getFilePath());
            telnenorErrorModel.setPHONEMODEL(UserData.getModel());
            telnenorErrorModel.setBRAND(UserData.getBrand());
            telnenorErrorModel.setPRODUCT(Build.PRODUCT);
            telnenorErrorModel.setOSVERSION(UserData.getOsVersion());
            telnenorErrorModel.setTOTALMEMSIZE(MemoryInfoCollectionOld.getTotalInternalMemorySize());
            telnenorErrorModel
                    .setAVAILABLEMEMSIZE(MemoryInfoCollectionOld.getAvailableInternalMemorySize());
            telnenorErrorModel.setSTACKTRACE(URLEncoder
                    .encode(StackTraceCollection.collectStackTrace(ex),
                            ENCODING));
            telnenorErrorModel.setDISPLAY(DisplayMetricsCollection
                    .collectDisplays(context));
            telnenorErrorModel.setUSERCRASHDATE(TelnenorToolbox.getUTCCurrentTime());
            telnenorErrorModel.setLOGCAT(URLEncoder.encode(
                    LogcatReader.collectLogCat(null), ENCODING));
            telnenorErrorModel.setEVENTSLOG(URLEncoder.encode(
                    LogcatReader.collectLogCat(StringDecoder.decode("\u007f}r~")), ENCODING));
            telnenorErrorModel.setERRORLINE(ExceptionMethodReader
                    .getError_class_name() + tmp
                    + ExceptionMethodReader.getError_method_name() + tmp
                    + ExceptionMethodReader.getError_line_number());
            telnenorErrorModel.setSHAREDPREFERENCES(SharedPreferenceData
                    .collect(context));
            telnenorErrorModel.setTHREADDETAILS(RunningThreadCollection
                    .collect(thread));
            telnenorErrorModel.setERRORMSG(MSG);
            telnenorErrorModel.setSystemSettings(SettingsCollection
                    .collectSystemSettings(context).toString());
            telnenorErrorModel.setSystemsecure(SettingsCollection
                    .collectSecureSettings(context).toString());
            telnenorErrorModel.setResolution(UserData.getResolution());
            telnenorErrorModel.setLatitude(UserData.getLatitude());
            telnenorErrorModel.setLongitude(UserData.getLongitude());
            telnenorErrorModel.setSDKVersion(sdkVersion);
            telnenorErrorModel.setFrameworkId(frameworkId);
            // Fields beyond those of the other overload: class and method name, access specifier,
            // keyword, return type, and the argument list serialized by Gson.
            telnenorErrorModel
                    .setClassName(ExceptionMethodReader.getError_class_name());
            telnenorErrorModel
                    .setMethodName(ExceptionMethodReader.getError_method_name());
            telnenorErrorModel
                    .setAccessSpecifier(ExceptionMethodReader.method_access_specifier);
            telnenorErrorModel
                    .setKeyword(ExceptionMethodReader.method_keyword);
            telnenorErrorModel
                    .setReturnType(ExceptionMethodReader.method_return_type);

            telnenorErrorModel.setArguments(new Gson()
                    .toJson(ExceptionMethodReader.argumentArrayList));
            final String str = StringDecoder.decode("y~uz") + Constants.CRASHDETAILS_TBL
                    + StringDecoder.decode("y~u{") + new Gson().toJson(telnenorErrorModel)
                    + StringDecoder.decode("y~ut") + reportID
                    + StringDecoder.decode("y~uu");
            // Stored before the upload, as in the other overload.
            sqlDB.execSQL(str);
            if (UserData.isActivateFramework()) {
                TelnenorAnalytics.uploadError(telnenorErrorModel, this);
            }
        }
        catch (Exception localException) {}
    }
}
