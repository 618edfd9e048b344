/*
 * Collects app analytics events, caught and uncaught exceptions, shared preferences and a user
 * email, and sends them to remote services through Retrofit interfaces. Events that cannot be sent
 * are kept in a local SQLite table. start must run first: it stores keys and URLs, builds the two
 * API interfaces, opens the database and secure preference store, then validates the license on a
 * background thread. Only a license result of 1 marks the framework active, installs the uncaught
 * exception handler and flushes stored error logs and then stored events. All public calls share
 * the static context, database and activation flag, and do nothing while the context is null.
 */
package com.telnenor.analytics;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.text.TextUtils;

import com.telnenor.activation.ActivationAPI;
import com.telnenor.analytics.database.TelnenorAppDbHelper;
import com.telnenor.analytics.error.TelnenorErrorCallBack;
import com.telnenor.analytics.model.EventObject;
import com.telnenor.analytics.model.TelnenorErrorModel;
import com.telnenor.analytics.model.TelnenorEventsModel;
import com.telnenor.analytics.model.SharedPreferenceModel;
import com.telnenor.analytics.model.UserEmailModel;
import com.telnenor.analytics.response.ActivationResponse;
import com.telnenor.analytics.retrofit.ActivationApiInterface;
import com.telnenor.analytics.retrofit.ApiClient;
import com.telnenor.analytics.retrofit.IngressApiInterface;
import com.telnenor.analytics.securepreference.DefaultRecoveryHandler;
import com.telnenor.analytics.securepreference.SecuredPreferenceStore;
import com.telnenor.analytics.utilities.Constants;
import com.telnenor.analytics.utilities.TelnenorToolbox;
import com.telnenor.analytics.utilities.SecuredPrivate;
import com.telnenor.analytics.utilities.Version;
import com.telnenor.data.Metrics;
import com.telnenor.data.SharedPreferenceData;
import com.telnenor.data.UserData;
import com.google.gson.Gson;
import com.telnenor.model.UserRegisterModel;
import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;
import com.telnenor.security.StringDecoder;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;
import java.util.HashMap;
import java.util.Map;

import javax.crypto.NoSuchPaddingException;

import org.json.JSONException;

public class TelnenorAnalytics {
    private static String frameWorkName = "Analytics";
    /**
     * Writable database opened in initialise; shared by the event queue, the stored-event deletes
     * and both exception handler classes.
     */
    private static SQLiteDatabase db;
    private static String getPreferenceEmailId;
    private static SecuredPreferenceStore securedPreferenceStore;
    /**
     * Stays null until start runs; the public send methods check it, or Constants.CONTEXT which is
     * set at the same time, and return without doing anything before that.
     */
    private static Context _context;
    private static String SDKVersion;
    private static IngressApiInterface ingressApiInterface;
    private static ActivationApiInterface activationApiInterface;
    public static boolean isDebug = false;

    /**
     * Runs only after a successful license check; the error table goes to
     * ExceptionHandler.uploadError first and stored events are flushed afterwards, so error logs
     * are queued before events.
     */
    private static void checkForPendingErrorLogs() {
        Cursor cursor = db.rawQuery(StringDecoder.decode("y~z\u007f") + Constants.CRASHDETAILS_TBL, null);
        ExceptionHandler.uploadError(db, cursor);
        checkForPendingEvents();

    }

    private static void checkForPendingEvents() {
        Cursor cursor = db.rawQuery(StringDecoder.decode("y~z\u007f") + Constants.EVENT_TBL, null);

        // Rows are read only when active and online; otherwise the cursor is just closed and the
        // rows stay in the table for a later flush.
        if (UserData.isActivateFramework() && Constants.isConnectingToInternet(_context)) {
            if (cursor != null) {
                if (cursor.moveToFirst()) {
                    do {
                        // Column 0 holds the Gson JSON of an event and column 1 its row
                        // identifier; passing that identifier as reqTime lets uploadEvents delete
                        // the row once the server accepts it.
                        TelnenorEventsModel model = new Gson().fromJson(cursor.getString(0), TelnenorEventsModel.class);
                        String id = cursor.getString(1);
                        try {
                            uploadEvents(model, id);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    } while (cursor.moveToNext());
                }

                cursor.close();
            }
        } else if (cursor != null) {
            cursor.close();
        }

    }

    private static void checkStatus() {

        // validateLicense is called synchronously, but checkStatus runs on the thread started by
        // userRegister, so the caller of start does not wait for it.
        int cod = ActivationAPI.validateLicense(_context, frameWorkName, UserData.getSdkVersion());
        Constants.showLog(StringDecoder.decode("y}sx") + cod);
        // Any code other than 1 clears the activation flag, so events keep being stored locally
        // and uploads are skipped.
        if (cod == 1) {
            UserData.setActivateFramework(true);
            Constants.showLog(StringDecoder.decode("y}sy"));

            createExceptionHandler();


        } else {
            UserData.setActivateFramework(false);
            Constants.showLog(StringDecoder.decode("y}sz"));
        }
    }

    private static void createExceptionHandler() {
        // The current default handler is captured before it is replaced and passed to
        // ExceptionHandler together with the shared database; each call wraps whatever handler is
        // current at that moment.
        Thread.UncaughtExceptionHandler uncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();

        ExceptionHandler handler = new ExceptionHandler(_context, uncaughtExceptionHandler, db);
        Thread.setDefaultUncaughtExceptionHandler(handler);
        // Pending error logs are flushed only after the new handler is in place.
        checkForPendingErrorLogs();
    }

    /**
     * Copies the values from ActivationAPI into SecuredPrivate; start calls this before the
     * Retrofit interfaces are built and before initialise, and the log line below prints each
     * stored value.
     */
    private static void getKeysAndUrls(String appKey, String appGuid, String baseUrl, String developerEmail, String registrationapi, int frameworkID) {
        SecuredPrivate.setAppKey(appKey);
        SecuredPrivate.setAppGUID(appGuid);
        SecuredPrivate.setBaseURL(baseUrl);
        SecuredPrivate.setDeveloperEmail(developerEmail);
        SecuredPrivate.setRegistrationAPI(registrationapi);
        SecuredPrivate.setFrameworkID(frameworkID);

        Constants.showLog(StringDecoder.decode("y}s{") + SecuredPrivate.getAppKey() + StringDecoder.decode("y}st") + SecuredPrivate.getAppGUID()
                + StringDecoder.decode("y}su") + SecuredPrivate.getBaseURL()
                + StringDecoder.decode("y}p|") + SecuredPrivate.getDeveloperEmail()
                + StringDecoder.decode("y}p}") + SecuredPrivate.getRegistrationAPI() + StringDecoder.decode("y}p~")
                + SecuredPrivate.getFrameworkID());
    }

    /**
     * Returns null until initialise has run.
     */
    public static String getSDKVersion() {

        return SDKVersion;
    }

    private static void initialise(Context context) {


        _context = context;
        Constants.CONTEXT = context;
        // The helper is given the application context, while the caller's context is kept in
        // _context and Constants.CONTEXT.
        TelnenorAppDbHelper helper = new TelnenorAppDbHelper(_context.getApplicationContext());

        db = helper.getWritableDatabase();
        // Runs after the database opens; if it fails, securedPreferenceStore stays null, which
        // sendUserEmail checks before writing.
        initializeSecurePreference(context);

        // The version string joins the major, minor and patch numbers with a decoded separator;
        // the same value is set again in userRegister and copied into SDKVersion for
        // getSDKVersion.
        UserData.setSdkVersion(Version.major_sdkVersion + StringDecoder.decode("}zv") + Version.minor_sdkVersion + StringDecoder.decode("}zv") + Version.patch_version);
        setSDKVersion(UserData.getSdkVersion());

    }


    private static void initializeSecurePreference(Context context) {
        try {
            SecuredPreferenceStore.init(context, new DefaultRecoveryHandler());
            securedPreferenceStore = SecuredPreferenceStore.getSharedInstance();
            // Loads the stored email from the secure store, falling back to a decoded default when
            // none was saved; sendUserEmail writes under the same key.
            getPreferenceEmailId = securedPreferenceStore.getString(StringDecoder.decode("y}p\u007f"), StringDecoder.decode("y}px"));
            Constants.showLog(StringDecoder.decode("y}py") + getPreferenceEmailId);
        } catch (IOException e1) {
            e1.printStackTrace();
        } catch (CertificateException e1) {
            e1.printStackTrace();
        } catch (NoSuchAlgorithmException e1) {
            e1.printStackTrace();
        } catch (KeyStoreException e1) {
            e1.printStackTrace();
        } catch (UnrecoverableEntryException e1) {
            e1.printStackTrace();
        } catch (InvalidAlgorithmParameterException e1) {
            e1.printStackTrace();
        } catch (NoSuchPaddingException e1) {
            e1.printStackTrace();
        } catch (InvalidKeyException e1) {
            e1.printStackTrace();
        } catch (NoSuchProviderException e1) {
            e1.printStackTrace();
        }
    }

    /**
     * Builds an event from the call arguments plus device, app, location and version data held in
     * UserData. Callers that want module values overwrite the SDK version and framework id
     * afterwards.
     */
    private static TelnenorEventsModel telnenorEventsModel(String event, String msisdn, String eventString, Map<String, Object> allDataModifiedMap) {
        TelnenorEventsModel model = new TelnenorEventsModel();
        model.setAppKey(UserData.getAppKey());
        model.setEvent(event);
        model.setEDate(TelnenorToolbox.getUTCCurrentTime());
        model.setDetails(msisdn);

        model.setDeviceId(UserData.getDeviceID());
        model.setAppVersion(UserData.getAppVersion());
        model.setEventDetail(eventString);

        // The map is wrapped by EventObject and only its getEvent result is stored on the model.
        model.setEventObject(new EventObject(allDataModifiedMap).getEvent());
        model.setResolution(Metrics.getDeviceResolution(_context));
        model.setLatitude(UserData.getLatitude());
        model.setLongitude(UserData.getLongitude());
        model.setSdkVersion(UserData.getSdkVersion());
        model.setFrameworkId(UserData.getFrameworkId());


        return model;
    }

    private static void saveEvents(String jsonReq) {
        // The query text joins decoded fragments with the table name, the event JSON and a fresh
        // CaughtExceptionHandler.randomString value, so each saved event carries its own extra
        // value next to the JSON.
        String query = StringDecoder.decode("y~uz") + Constants.EVENT_TBL + StringDecoder.decode("y}pz") + jsonReq + StringDecoder.decode("y~ut") + CaughtExceptionHandler.randomString() + StringDecoder.decode("y~uu");
        db.execSQL(query);
    }

    /**
     * Use this this method to send an event with the given SDK version and framework id.
     *
     * @param event                (Name of the event)
     * @param msisdn               (users msisdn)
     * @param eventString          (event detail)
     * @param allDataModifiedMap    (HashObject to be sent with the event)
     */
    public static void sendEvent(String event, String msisdn, String eventString, Map<String, Object> allDataModifiedMap, String moduleSdkVersion, int moduleFrameworkId) {
        // Both checks pass only after initialise; before start this overload returns without
        // storing anything.
        if (_context != null && Constants.CONTEXT != null) {

            // The online path fills the model by hand with the same fields as telnenorEventsModel,
            // but with the module's SDK version and framework id.
            TelnenorEventsModel eventsModel = new TelnenorEventsModel();
            if (UserData.isActivateFramework() && Constants.isConnectingToInternet(_context)) {
                try {
                    eventsModel.setAppKey(UserData.getAppKey());
                    eventsModel.setEvent(event);
                    eventsModel.setEDate(TelnenorToolbox.getUTCCurrentTime());
                    eventsModel.setDetails(msisdn);
                    eventsModel.setDeviceId(UserData.getDeviceID());
                    eventsModel.setAppVersion(UserData.getAppVersion());
                    eventsModel.setEventDetail(eventString);
                    eventsModel.setEventObject(new EventObject(allDataModifiedMap).getEvent());
                    eventsModel.setResolution(Metrics.getDeviceResolution(_context));
                    eventsModel.setLatitude(UserData.getLatitude());
                    eventsModel.setLongitude(UserData.getLongitude());
                    eventsModel.setSdkVersion(moduleSdkVersion);
                    eventsModel.setFrameworkId(moduleFrameworkId);

                    // A null reqTime marks a live event, so a successful upload has no stored row
                    // to delete.
                    uploadEvents(eventsModel, null);
                } catch (JSONException eJson) {
                    eJson.printStackTrace();
                }
            } else {
                // The offline or inactive path builds the default model, replaces its version and
                // framework id, then stores the Gson JSON for the next flush. Example:
                // sendEvent("login", "123", "ok", map, "2.1.0", 7) before activation saves a row
                // whose JSON carries sdkVersion 2.1.0 and frameworkId 7.
                eventsModel = telnenorEventsModel(event, msisdn, eventString, allDataModifiedMap);
                eventsModel.setSdkVersion(moduleSdkVersion);
                eventsModel.setFrameworkId(moduleFrameworkId);
                String jsonReq = new Gson().toJson(eventsModel);
                saveEvents(jsonReq);
            }
        }
    }

    /**
     * Use this this method to send an event.
     *
     * @param event         (Name of the event)
     * @param msisdn        (users msisdn)
     * @param eventString   (event detail)
     * @param eventObject   (HashObject to be sent with the event)
     */
    public static void sendEvent(String event, String msisdn, String eventString, Map<String, Object> eventObject) {
        if (_context != null && Constants.CONTEXT != null) {

            // Same choice as the other overloads: upload at once when active and online, otherwise
            // store the JSON in the event table.
            if (UserData.isActivateFramework() && Constants.isConnectingToInternet(_context)) {
                try {

                    uploadEvents(telnenorEventsModel(event, msisdn, eventString, eventObject), null);
                } catch (JSONException eJson) {
                    eJson.printStackTrace();
                }
            } else {
                String jsonReq = new Gson().toJson(telnenorEventsModel(event, msisdn, eventString, eventObject));
                saveEvents(jsonReq);
            }
        }
    }

    /**
     * Use this this method to send an event.
     *
     * @param event         (Name of the event)
     * @param msisdn        (users msisdn)
     * @param eventString   (event detail)
     */
    public static void sendEvent(String event, String msisdn, String eventString) {
        if (_context != null && Constants.CONTEXT != null) {


            if (UserData.isActivateFramework() && Constants.isConnectingToInternet(_context)) {
                try {

                    // An empty map is passed, so EventObject gets a map even though the caller
                    // gives none.
                    uploadEvents(telnenorEventsModel(event, msisdn, eventString, new HashMap<String, Object>()), null);
                } catch (JSONException eJson) {
                    eJson.printStackTrace();
                }
            } else {
                String jsonReq = new Gson().toJson(telnenorEventsModel(event, msisdn, eventString, new HashMap<String, Object>()));
                saveEvents(jsonReq);
            }

        }
    }

    /**
     * Use this this method to send an event
     *
     * @param event         (Name of the event)
     * @param msisdn        (users msisdn)
     */
    public static void sendEvent(String event, String msisdn) {
        if (_context != null && Constants.CONTEXT != null) {

            if (UserData.isActivateFramework() && Constants.isConnectingToInternet(_context)) {
                try {
                    // The event detail is a decoded constant and the map is empty; otherwise this
                    // behaves like the three-argument overload.
                    uploadEvents(telnenorEventsModel(event, msisdn, StringDecoder.decode("~}"), new HashMap<String, Object>()), null);
                } catch (JSONException eJson) {
                    eJson.printStackTrace();
                }
            } else {
                String jsonReq = new Gson().toJson(telnenorEventsModel(event, msisdn, StringDecoder.decode("~}"), new HashMap<String, Object>()));
                saveEvents(jsonReq);
            }
        }
    }

    /**
     * Use this this method to send an exception.
     *
     * @param exception        (exception caught)
     * @param thread           (thread on which it occurred)
     * @param frameworkVersion (SDK version to report)
     * @param frameworkId      (framework Id)
     */
    public static void sendException(Exception exception, Thread thread, String frameworkVersion, int frameworkId) {

        if (_context != null && Constants.CONTEXT != null) {
            // A new CaughtExceptionHandler is built per call with the shared database; the
            // caller's version and framework id are reported as given.
            CaughtExceptionHandler handler = new CaughtExceptionHandler(_context, db);
            handler.reportException(thread, exception, frameworkVersion, frameworkId);
        }


    }

    /**
     * Use this this method to send an exception.
     *
     * @param exception        (exception caught)
     * @param thread           (thread on which it occurred)
     */
    public static void sendException(Exception exception, Thread thread) {

        if (_context != null && Constants.CONTEXT != null) {
            CaughtExceptionHandler handler = new CaughtExceptionHandler(_context, db);
            // Reports the SDK version computed in initialise and the framework id stored by
            // getKeysAndUrls.
            handler.reportException(thread, exception, getSDKVersion(), SecuredPrivate.getFrameworkID());
        }


    }


    /**
     * Use this this method to send an exception.
     *
     * @param errorMsg         (error message to be sent)
     * @param thread           (thread on which it occurred)
     */

    public static void sendException(String errorMsg, Thread thread) {

        // This overload checks Constants.ACTIVATION_BASE_URL instead of Constants.CONTEXT, and
        // passes the message text with null as the third argument in place of an exception.
        if (_context != null && Constants.ACTIVATION_BASE_URL != null) {
            CaughtExceptionHandler handler = new CaughtExceptionHandler(_context, db);
            handler.reportException(errorMsg, thread, null, getSDKVersion(), SecuredPrivate.getFrameworkID());
        }


    }

    public static void sendSharedPreferences() {

        if (_context != null && Constants.CONTEXT != null) {
            SharedPreferenceModel model = new SharedPreferenceModel();
            model.setAppGUID(UserData.getAppGUID());
            model.setDeviceID(UserData.getDeviceID());
            model.setSdkVersion(UserData.getSdkVersion());
            // SharedPreferenceData.collect returns the preferences as one string, which is sent as
            // is.
            String map = SharedPreferenceData.collect(_context);
            model.setPreferences(map);

            try {

                // Unlike events, preferences are not stored when inactive or offline; nothing is
                // sent in that case.
                if (UserData.isActivateFramework() && Constants.isConnectingToInternet(_context)) {
                    uploadPreferences(model);
                }
            } catch (JSONException eJson) {
                eJson.printStackTrace();
            }

        }
    }

    public static void sendUserEmail(String email) {

        if (_context != null && Constants.CONTEXT != null) {
            UserEmailModel model = new UserEmailModel();
            model.setAppGUID(UserData.getAppGUID());
            model.setDeviceID(UserData.getDeviceID());
            model.setAppKey(UserData.getAppKey());

            // Null or empty text, and addresses that fail isValidEmail, only log a message;
            // nothing is stored or sent.
            if (!TextUtils.isEmpty(email) && TelnenorToolbox.isValidEmail(email)) {

                if (securedPreferenceStore != null) {
                    // The email is saved to the secure store, when it was set up, and to the
                    // in-memory field before any upload, so it is kept even if the request is
                    // skipped or fails.
                    securedPreferenceStore.edit().putString(StringDecoder.decode("y}p\u007f"), email).apply();
                }

                getPreferenceEmailId = email;

                model.setEmail(email);

                try {

                    if (UserData.isActivateFramework() && Constants.isConnectingToInternet(_context)) {
                        updateUserEmail(model);
                    }
                } catch (Exception eExceptioon) {
                    eExceptioon.printStackTrace();
                }
            } else {
                Constants.showLog(StringDecoder.decode("y}p{"));
            }
        }
    }

    /**
     * Use this this method to set the location.
     * <p>It takes latitude and longitude.</p>
     *
     * @param latitude  (latitude as text)
     * @param longitude (longitude as text)
     */

    public static void setLocation(String latitude, String longitude) {
        // TextUtils.isEmpty treats null as empty, so a missing value on either side resets both
        // coordinates to 0. Example: ("24.86", "67.01") stores 24.86 and 67.01, while ("24.86",
        // "") stores 0 and 0. Non-numeric text makes Double.valueOf throw NumberFormatException to
        // the caller.
        if (!TextUtils.isEmpty(latitude) && !TextUtils.isEmpty(longitude)) {
            UserData.setLatitude(Double.valueOf(latitude));
            UserData.setLongitude(Double.valueOf(longitude));
        } else {
            UserData.setLatitude(0d);
            UserData.setLongitude(0d);

        }
    }

    private static void setSDKVersion(String sdkVersion) {
        SDKVersion = sdkVersion;
    }


    /**
     * Use this this method to instantiate Telnenor
     *
     * @param context(type context )
     */
    public static void start(Context context) {

        // Order matters: keys and URLs are stored first, then the Retrofit interfaces are created,
        // then the context and database are set, and last the license check starts on its own
        // thread.
        getKeysAndUrls(ActivationAPI.getFrameWorkKey(frameWorkName), ActivationAPI.getApplicationGUID(),
                ActivationAPI.getAnalyticsUrl(), ActivationAPI.getDeveloperEmail(), ActivationAPI.getActivationUrl(), ActivationAPI.getFrameworkId(frameWorkName));

        ingressApiInterface = ApiClient.getIngressClient().create(IngressApiInterface.class);
        activationApiInterface = ApiClient.getActivationClient().create(ActivationApiInterface.class);

        initialise(context);

        // start returns before the license result is known; events sent in the meantime find the
        // framework inactive and are stored locally.
        userRegister();

    }


    private static void updateUserEmail(final UserEmailModel model) {
        Constants.showLog(StringDecoder.decode("y}pt") + new Gson().toJson(model));
        Constants.showLog(StringDecoder.decode("y}pu") + Constants.USEREMAIL_URL);

        Call<ActivationResponse> call = activationApiInterface.updateUserEmail(model);

        // enqueue runs the request asynchronously, and the outcome is only logged.
        call.enqueue(new Callback<ActivationResponse>() {
            @Override
            public void onResponse(Call<ActivationResponse> call, Response<ActivationResponse> response) {
                if (response.isSuccessful()) {
                    int code = response.body().getStatusCode();

                    Constants.showLog(StringDecoder.decode("y}s}") + code);
                }
            }

            @Override
            public void onFailure(Call<ActivationResponse> call, Throwable t) {
                Constants.showLog(StringDecoder.decode("y}s|") + t.toString());
            }
        });

    }

    /**
     * Package-private entry for the exception handlers; the callback gets the report id on a
     * network failure or on a successful response.
     */
    static void uploadError(final TelnenorErrorModel telnenorErrorModel, final TelnenorErrorCallBack callBacks) {
        Constants.showLog(StringDecoder.decode("y}q|") + new Gson().toJson(telnenorErrorModel));
        Constants.showLog(StringDecoder.decode("y}q}") + SecuredPrivate.getBaseURL() + StringDecoder.decode("y}q~"));

        // When inactive or offline no request is made and neither callback runs; a response with
        // an unsuccessful HTTP status also reaches neither callback.
        if (UserData.isActivateFramework() && Constants.isConnectingToInternet(_context)) {
            Call<com.telnenor.analytics.response.Response> call = ingressApiInterface.uploadError(telnenorErrorModel);
            call.enqueue(new Callback<com.telnenor.analytics.response.Response>() {
                @Override
                public void onResponse(Call<com.telnenor.analytics.response.Response> call, Response<com.telnenor.analytics.response.Response> response) {

                    if (response.isSuccessful()) {
                        int code = response.body().getCODE();
                        Constants.showLog(StringDecoder.decode("y}s~") + code);
                        String mesage = response.body().getMESSAGE().getRESULT();

                        Constants.showLog(StringDecoder.decode("y}s\u007f") + mesage);
                        // Success passes the report id back so the caller can tell which report
                        // was accepted.
                        callBacks.onSuccess(telnenorErrorModel.getReportId());
                    }
                }

                @Override
                public void onFailure(Call<com.telnenor.analytics.response.Response> call, Throwable t) {
                    Constants.showLog(t.toString());
                    // The caller gets the same report id so it can tell which report failed.
                    callBacks.onFailure(telnenorErrorModel.getReportId());
                }
            });
        }
    }

    private static void uploadEvents(final TelnenorEventsModel eventsModel, final String reqTime) throws JSONException {
        // The url is built only for the log line below; the request itself goes through
        // ingressApiInterface.
        String url = SecuredPrivate.getBaseURL() + StringDecoder.decode("y}q\u007f");

        Constants.showLog(StringDecoder.decode("y}qx") + new Gson().toJson(eventsModel));
        Constants.showLog(StringDecoder.decode("y}qy") + url);

        // The active and online test is checked here as well; when it fails nothing is sent and a
        // stored row stays in the table.
        if (UserData.isActivateFramework() && Constants.isConnectingToInternet(_context)) {
            Call<com.telnenor.analytics.response.Response> call = ingressApiInterface.uploadEvent(eventsModel);
            call.enqueue(new Callback<com.telnenor.analytics.response.Response>() {
                @Override
                public void onResponse(Call<com.telnenor.analytics.response.Response> call, Response<com.telnenor.analytics.response.Response> response) {

                    if (response.isSuccessful()) {

                        // the event came from the offline table: remove its stored row
                        if (reqTime != null) {
                            db.execSQL(StringDecoder.decode("y~t\u007f") + Constants.EVENT_TBL + StringDecoder.decode("y~tx") + reqTime + StringDecoder.decode("t}p"));
                        }


                        // The code and result message are read from the body of a successful
                        // response and only logged.
                        int code = response.body().getCODE();
                        Constants.showLog(StringDecoder.decode("y~z}") + code);
                        String mesage = response.body().getMESSAGE().getRESULT();

                        Constants.showLog(StringDecoder.decode("y~z~") + mesage);
                    }
                }

                @Override
                public void onFailure(Call<com.telnenor.analytics.response.Response> call, Throwable t) {
                    // No delete runs on failure, so an event from the table stays stored for the
                    // next flush.
                    Constants.showLog(t.toString());

                }
            });
        }
    }

    /**
     * Sent through activationApiInterface, not the ingress interface used for events and errors.
     */
    private static void uploadPreferences(SharedPreferenceModel model) throws JSONException {
        Constants.showLog(StringDecoder.decode("y}qz") + new Gson().toJson(model));
        Constants.showLog(StringDecoder.decode("y}q{") + Constants.PREFERENCE_URL);


        Call<ActivationResponse> call = activationApiInterface.uploadPreferences(model);
        call.enqueue(new Callback<ActivationResponse>() {
            @Override
            public void onResponse(Call<ActivationResponse> call, Response<ActivationResponse> response) {

                if (response.isSuccessful()) {
                    int code = response.body().getStatusCode();
                    Constants.showLog(StringDecoder.decode("y|rx") + code);

                    String mesage = response.body().getMessage();
                    Constants.showLog(StringDecoder.decode("y|ry") + mesage);
                }
            }

            @Override
            public void onFailure(Call<ActivationResponse> call, Throwable t) {
                Constants.showLog(t.toString());

            }
        });
    }

    /**
     * The license check and its setup run on a new plain thread, so start does not wait for
     * validateLicense.
     */
    private static void userRegister() {
        Runnable runnableRegister = new Runnable() {
            @Override
            public void run() {
                // Sets the static framework name on UserRegisterModel and the message id to a
                // decoded constant before checking the license.
                UserRegisterModel.framework_name = (frameWorkName);
                UserData.setSdkVersion(Version.major_sdkVersion + StringDecoder.decode("}zv") + Version.minor_sdkVersion + StringDecoder.decode("}zv") + Version.patch_version);
                UserData.setMessageId(StringDecoder.decode("~}"));
                checkStatus();
            }
        };
        Thread thread = new Thread(runnableRegister);
        thread.start();
    }


}
