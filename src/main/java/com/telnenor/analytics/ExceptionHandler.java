/*
 * Takes over uncaught exception handling while keeping the previous handler as a fallback. On a
 * crash, when both the stored context and Constants.CONTEXT are set, uncaughtException builds the
 * same TelnenorErrorModel as CaughtExceptionHandler, with the SDK version and framework id taken
 * from UserData. It stores the model as JSON in the crash table, opens a cursor over that table,
 * starts a thread that uploads the rows through uploadError, and then kills the process. A null
 * context, or any exception while reporting, hands the crash to the previous handler instead.
 */
package com.telnenor.analytics;

import android.content.Context;
import android.database.Cursor;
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

class ExceptionHandler implements Thread.UncaughtExceptionHandler
{
    /**
     * The handler that was in place before. It receives the crash whenever this class cannot
     * report it, and it is not called on the successful path.
     */
    private Thread.UncaughtExceptionHandler excHandler;
    private SQLiteDatabase sqlDB;
    private Context context;

    ExceptionHandler(final Context context,
            final Thread.UncaughtExceptionHandler excHandler,
            final SQLiteDatabase sqlDB) {
        this.excHandler = excHandler;
        this.sqlDB = sqlDB;
        this.context = context;
    }
    
    /**
     * Uploads each row of the cursor, parsing column 0 as the JSON of a TelnenorErrorModel. This
     * happens only while the framework is active and Constants.isConnectingToInternet is true for
     * Constants.CONTEXT.
     */
    static void uploadError(final SQLiteDatabase db, final Cursor cursor) {
        try {
        if (UserData.isActivateFramework()) {
            if (Constants.isConnectingToInternet(Constants.CONTEXT)) {
                // A null cursor is allowed and simply skipped.
                if (cursor != null) {
                    // moveToFirst is false for an empty result, so no upload is attempted.
                    if (cursor.moveToFirst()) {
                        do {
                            TelnenorAnalytics.uploadError(new Gson().fromJson(
                                    cursor.getString(0), TelnenorErrorModel.class),
                                    new TelnenorErrorCallBack() {
                                        @Override
                                        public void onFailure(final String response) {
                                        }
                                        
                                        @Override
                                        public void onSuccess(final String id) {
                                            // Uses the id returned by the upload to build its
                                            // statement, unlike CaughtExceptionHandler, which uses
                                            // its own reportID field; failures are ignored.
                                            db.execSQL(StringDecoder.decode("y~t\u007f")
                                                    + Constants.CRASHDETAILS_TBL
                                                    + StringDecoder.decode("y~tx") + id
                                                    + StringDecoder.decode("t}p"));
                                        }
                                    });
                        } while (cursor.moveToNext());
                    }
                    // Closed on the normal path; the isClosed check in finally keeps it from being
                    // closed twice.
                    cursor.close();
                }
            }
        }
        }
        finally {
            // Runs on every exit, so the cursor is also closed when the framework is inactive,
            // when there is no connection, or when Gson or the upload throws; those exceptions
            // still propagate to the caller.
            if (cursor != null && !cursor.isClosed()) {
                cursor.close();
            }
        }
    }
    
    @Override
    public void uncaughtException(final Thread thread,
            final Throwable exception) {
        // The same separator and charset name as in CaughtExceptionHandler.
        final String tmp = StringDecoder.decode("x\u007frt");
        final String ENCODING = StringDecoder.decode("}{p");
        // Both contexts must be non-null; Constants.CONTEXT is also the context uploadError uses
        // to check connectivity.
        if (context != null) {
            if (Constants.CONTEXT != null) {
                try {
                    // Reuses CaughtExceptionHandler's five-character id generator; the id stays
                    // local because the upload here goes through uploadError.
                    final String reportId = CaughtExceptionHandler
                            .randomString();
                    String MSG;
                    // The same message rule as CaughtExceptionHandler: a decoded replacement when
                    // the message is non-empty, fixed decoded text otherwise.
                    if (!TextUtils.isEmpty(exception.getMessage())) {
                        MSG = exception
                                .getMessage()
                                .replace(
                                        StringDecoder
                                                .decode("t}p"),
                                        StringDecoder.decode("~}"));
                    }
                    else {
                        MSG = StringDecoder.decode("y~z|");
                    }
                    // Built before any getter reads its static values, so those values describe
                    // this crash.
                    new ExceptionMethodReader(exception, thread);
                    final TelnenorErrorModel telnenorErrorModel = new TelnenorErrorModel();
                    telnenorErrorModel.setAppKey(UserData.getAppKey());
                    telnenorErrorModel.setDEVICEID(UserData.getDeviceID());
                    telnenorErrorModel.setAPPVERSIONCODE(String
                            .valueOf(UserData.getAppRevision()));
                    telnenorErrorModel.setAPPVERSIONNAME(UserData
                            .getAppVersion());
                    telnenorErrorModel.setReportId(reportId);
                    telnenorErrorModel.setPACKAGENAME(UserData
                            .getInstallerPackage());
                    telnenorErrorModel.setFILEPATH(UserData.getFilePath());
                    telnenorErrorModel.setPHONEMODEL(UserData.getModel());
                    telnenorErrorModel.setBRAND(UserData.getBrand());
                    telnenorErrorModel.setPRODUCT(Build.PRODUCT);
                    telnenorErrorModel.setOSVERSION(UserData.getOsVersion());
                    telnenorErrorModel
                            .setTOTALMEMSIZE(MemoryInfoCollectionOld.getTotalInternalMemorySize());
                    telnenorErrorModel
                            .setAVAILABLEMEMSIZE(MemoryInfoCollectionOld.getAvailableInternalMemorySize());
                    telnenorErrorModel.setSTACKTRACE(URLEncoder
                            .encode(StackTraceCollection
                                    .collectStackTrace(exception), ENCODING));
                    telnenorErrorModel
                            .setDISPLAY(DisplayMetricsCollection
                                    .collectDisplays(context));
                    telnenorErrorModel.setUSERCRASHDATE(TelnenorToolbox.getUTCCurrentTime());
                    telnenorErrorModel.setLOGCAT(URLEncoder.encode(
                            LogcatReader.collectLogCat(null), ENCODING));
                    telnenorErrorModel.setEVENTSLOG(URLEncoder.encode(LogcatReader
                            .collectLogCat(StringDecoder.decode("\u007f}r~")),
                                    ENCODING));
                    telnenorErrorModel
                            .setERRORLINE(ExceptionMethodReader
                                    .getError_class_name()
                                    + tmp
                                    + ExceptionMethodReader
                                            .getError_method_name()
                                    + tmp
                                    + ExceptionMethodReader
                                            .getError_line_number());
                    telnenorErrorModel.setSHAREDPREFERENCES(SharedPreferenceData
                            .collect(context));
                    telnenorErrorModel.setTHREADDETAILS(RunningThreadCollection
                            .collect(thread));
                    telnenorErrorModel.setERRORMSG(MSG);
                    telnenorErrorModel
                            .setSystemSettings(SettingsCollection
                                    .collectSystemSettings(context).toString());
                    telnenorErrorModel.setSystemsecure(SettingsCollection
                            .collectSecureSettings(context).toString());
                    telnenorErrorModel.setResolution(UserData.getResolution());
                    telnenorErrorModel.setLatitude(UserData.getLatitude());
                    telnenorErrorModel.setLongitude(UserData.getLongitude());
                    // Unlike CaughtExceptionHandler, the SDK version and framework id come from
                    // UserData, since an uncaught exception carries no caller arguments.
                    telnenorErrorModel.setSDKVersion(UserData.getSdkVersion());
                    telnenorErrorModel.setFrameworkId(UserData.getFrameworkId());
                    telnenorErrorModel
                            .setClassName(ExceptionMethodReader
                                    .getError_class_name());
                    telnenorErrorModel
                            .setMethodName(ExceptionMethodReader
                                    .getError_method_name());
                    telnenorErrorModel
                            .setAccessSpecifier(ExceptionMethodReader.method_access_specifier);
                    telnenorErrorModel
                            .setKeyword(ExceptionMethodReader.method_keyword);
                    telnenorErrorModel
                            .setReturnType(ExceptionMethodReader.method_return_type);
                    telnenorErrorModel.setArguments(new Gson()
                            .toJson(ExceptionMethodReader.argumentArrayList));
                    final String str = StringDecoder.decode("y~uz")
                            + Constants.CRASHDETAILS_TBL
                            + StringDecoder.decode("y~u{")
                            + new Gson().toJson(telnenorErrorModel)
                            + StringDecoder.decode("y~ut") + reportId
                            + StringDecoder.decode("y~uu");
                    // The new report is written before the query runs, so the cursor opened on the
                    // same table right after can include it along with rows stored earlier.
                    sqlDB.execSQL(str);
                    final Cursor tempC = sqlDB.rawQuery(
                            StringDecoder.decode("y~z\u007f")
                                    + Constants.CRASHDETAILS_TBL, null);
                    // The upload runs on a new thread with the cursor opened here; uploadError is
                    // responsible for closing it.
                    new Thread(new Runnable() {
                        @Override
                        public void run() {
                            uploadError(sqlDB, tempC);
                        }
                    }).start();
                    // The process is killed right after the thread starts, without waiting for it;
                    // System.exit(0) follows in case execution continues. The previous handler is
                    // not called on this path.
                    android.os.Process.killProcess(android.os.Process.myPid());
                    System.exit(0);
                }
                catch (Exception localException) {
                    // Any failure while collecting, storing or querying falls back to the previous
                    // handler with the original thread and exception.
                    excHandler.uncaughtException(thread, exception);
                }
            }
            else {
                // Without the global context, the crash is handed off unchanged.
                excHandler.uncaughtException(thread, exception);
            }
        }
        else {
            excHandler.uncaughtException(thread, exception);
        }
    }
}
