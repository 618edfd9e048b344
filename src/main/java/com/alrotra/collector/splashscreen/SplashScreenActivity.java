/*
 * Decides where the app goes at launch, based on a Branch link, a server version check and the
 * stored login state. onStart opens a Branch session and stores the link parameters in fields. If
 * a link carries a style id that differs from the stored one, syncMobileStyle fetches that style
 * and loads its images before the checks run; otherwise proceedAfterChecks runs at once.
 * proceedAfterChecks checks Play services and connectivity, then posts the app version.
 * handleVersionResponse reads the shared fields (branchParams, remoteVersion, branchLinkOpened,
 * mobileStyle, fingerprintEnabled, sessionActive) and either opens the login, registration,
 * dashboard, main or router-built screen, or shows a blocking dialog.
 */
package com.alrotra.collector.splashscreen;

import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;

import com.alrotra.collector.R;
import com.alrotra.collector.dashboard.DashboardActivity;
import com.alrotra.collector.home.BaseActivity;
import com.alrotra.collector.home.MainActivity;
import com.alrotra.collector.home.MortgageApplication;
import com.alrotra.collector.login.LoginActivity;
import com.alrotra.collector.register.RegisterationActivity;
import com.ralrolor.mobihelp.Mobihelp;
import com.ralrolor.mobihelp.MobihelpConfig;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.GoogleApiAvailability;
import com.google.firebase.iid.FirebaseInstanceId;
import com.telnenor.security.TelnenorSecurity;
import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;
import com.squareup.picasso.Callback;
import com.squareup.picasso.NetworkPolicy;
import com.squareup.picasso.Picasso;

import app.fingerprint.FingerprintAuthHandler;
import app.navigation.IntentRouter;
import app.util.AppUtils;
import app.util.ErrorDialog;
import app.util.LogoutManager;
import app.util.NetworkUtils;

import io.branch.referral.Branch;
import io.branch.referral.BranchError;
import io.swagger.client.JsonUtil;
import io.swagger.client.RetrofitNetworkResponseCallback;
import io.swagger.client.UnAuthorizedApiClient;
import io.swagger.client.api.CheckApi;
import io.swagger.client.api.SyncApi;
import io.swagger.client.model.AppVersion;
import io.swagger.client.model.AppVersionResponse;
import io.swagger.client.model.MobileStyleDto;

import java.io.File;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Splash Screen Activity
 *
 */
public class SplashScreenActivity extends BaseActivity implements FingerprintAuthHandler.AuthListener {

    /**
     * Captured from getIntent() in onCreate; link-based routing in handleVersionResponse reads
     * branchParams only while this is non-null.
     */
    private Intent launchIntent;
    /**
     * Set in the Branch session callback only when the session reports no error, so it stays null
     * otherwise. Serialized into extras for the next screen, and set to null by the positive
     * button of the sync-version dialog.
     */
    private JSONObject branchParams;

    private ImageView backgroundImage;
    private ImageView logoImage;
    /**
     * Style id text read from the link parameters; null or empty maps to style id 0 wherever it is
     * parsed.
     */
    private String remoteVersion;
    /**
     * Link flag read from the parameters with optBoolean, so it is false when the key is missing.
     * Combined with a style mismatch, it triggers a style sync.
     */
    private boolean branchLinkOpened;
    /**
     * Set from AppUtils.isFlagOne in handleVersionResponse. It picks between the refresh-token
     * routing and the IntentRouter routing, and is passed to MainActivity as an extra.
     */
    private boolean fingerprintEnabled;
    /**
     * Holds the style fetched by syncMobileStyle; when non-null it is serialized to JSON and
     * passed to every next screen.
     */
    private MobileStyleDto mobileStyle;
    /**
     * Read once in onCreate from the application's getOnHomeScreen. When false, the fingerprint
     * link path opens MainActivity instead of the routed screen.
     */
    private boolean sessionActive;
    /**
     * True from the start of syncMobileStyle until the next onNetworkFinished, so only a style
     * sync makes onNetworkFinished resume the checks.
     */
    private boolean syncInProgress;

    /**
     * Returns true only for ConnectionResult.SUCCESS. A user-resolvable error shows Google's
     * resolution dialog with request code 9000, and any failure returns false, which stops
     * proceedAfterChecks.
     */
    private boolean checkPlayServices() {
        GoogleApiAvailability apiAvailability = GoogleApiAvailability.getInstance();
        int resultCode = apiAvailability.isGooglePlayServicesAvailable(this);
        if (resultCode != ConnectionResult.SUCCESS) {
            if (apiAvailability.isUserResolvableError(resultCode)) {
                apiAvailability.getErrorDialog(this, resultCode, 9000).show();
            }
            return false;
        }
        return true;
    }

    /**
     * Gets the app version name. Used during initialization
     *
     * @param context app context
     * @return app version
     */
    private static String getAppVersionName(Context context) {
        try {
            // Reads this app's own package info, flag 0, and returns its versionName.
            return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            // Not expected for the app's own package name; if it happens, the exception is
            // rethrown unchecked with its text appended to the message.
            throw new RuntimeException(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") + e);
        }
    }

    /**
     * When the inherited builder turns the link parameters into an intent, it opens that screen
     * and finishes every activity in the task; a null intent leaves the splash screen shown.
     */
    @Override
    public void onAggregatorChanged() {
        super.onAggregatorChanged();
        Intent intent = buildNotificationIntent(branchParams, activity);
        if (intent != null) {
            startActivity(intent);
            finishAffinity();
        }
    }

    /**
     * Checks that Google Play services are available and, when online, checks the app version.
     * Otherwise shows the no network dialog.
     */
    public void proceedAfterChecks() {
        // When Play services are missing, nothing more happens here: no version request and no
        // network dialog, only Google's own dialog if one was shown.
        if (checkPlayServices()) {
            if (NetworkUtils.isOnline(this)) {
                checkAppVersion();
            } else {
                // Offline: the version request is not sent, so routing waits on the NO_NETWORK
                // error dialog.
                new ErrorDialog(this, ErrorDialog.ErrorType.NO_NETWORK);
            }
        }
    }

    /**
     * Checks if device app is up to date in order to be used
     */
    public void checkAppVersion() {
        // With no stored auth token, the Firebase token is saved as the session key before the
        // version request goes out.
        if (getAuthToken() == null) {
            saveSessionKey(fetchFirebaseToken());
        }
        String appVersion = getAppVersionName(this);
        String separator = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("");
        // The version name is rewritten so one marker becomes the separator, then split on it.
        // String.split treats the separator as a regular expression.
        String[] appSplit = appVersion.replace(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), separator).split(separator);
        // The help SDK is initialised only on Android N (API 24) and below.
        if (Build.VERSION.SDK_INT <= android.os.Build.VERSION_CODES.N) {
            Mobihelp.init(this, new MobihelpConfig(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("")));
        }
        AppVersion app = new AppVersion();
        app.setPlatform(AppVersion.PlatformEnum.NUMBER_1);
        app.setRole(AppVersion.RoleEnum.NUMBER_1);
        // Needs at least three numeric parts: fewer throws ArrayIndexOutOfBoundsException, and a
        // non-number throws NumberFormatException. Parts 2, 5 and 14 become major 2, minor 5,
        // build 14.
        app.setMajor(Integer.valueOf(appSplit[0]));
        app.setMinor(Integer.valueOf(appSplit[1]));
        app.setBuild(Integer.valueOf(appSplit[2]));

        // Sent through the unauthorized client with the current access token. Only the success
        // callback is given here, and it passes the body to handleVersionResponse.
        UnAuthorizedApiClient.getInstance(activity, getAccessToken()).createService(CheckApi.class).checkPost(app)
                .enqueue(new RetrofitNetworkResponseCallback<>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<AppVersionResponse>() {
                    @Override
                    public void onSuccess(int httpStatusCode, AppVersionResponse response) {
                        handleVersionResponse(response);
                    }
                }));
    }

    /**
     * Gets the Firebase instance id token
     *
     * @return the token
     */
    public String fetchFirebaseToken() {
        // getToken may return null while Firebase has not yet created the instance id. The value
        // is still logged and returned as it is.
        String token = FirebaseInstanceId.getInstance().getToken();
        String message = ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("") + token;
        AppUtils.sendAnalyticsAsync(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), message);
        return token;
    }

    /**
     * Shows the screen splash images
     */
    public void loadSplashImages() {
        // A null path means no cached file exists, so the bundled drawable is shown instead of
        // loading from disk.
        String backgroundURL = AppUtils.getCacheFilePath(this);
        String logoURL = AppUtils.getLogoFilePath(this);

        if (backgroundURL != null) {
            File backgroundFile = new File(backgroundURL);
            // fit() scales the image to the view's size. The bundled splash drawable is both
            // placeholder and error image, so an unreadable file still leaves the default
            // background.
            Picasso.with(this).load(backgroundFile).fit().networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.splashscreen).error(R.drawable.splashscreen).into(backgroundImage);
        } else {
            backgroundImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.splashscreen));
        }

        if (logoURL != null) {
            File logoFile = new File(logoURL);
            // Loaded without fit(), unlike the background; the bundled vertical logo is both
            // placeholder and error image.
            Picasso.with(this).load(logoFile).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.logo_vertical).error(R.drawable.logo_vertical).into(logoImage);
        } else {
            logoImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.logo_vertical));
        }
    }

    /**
     * Starts Login Activity
     */
    public void goToLogin() {
        // logs out user
        LogoutManager logoutMgr = new LogoutManager(this);
        // Clears the stored session first, so the login screen starts logged out.
        logoutMgr.logout();
        Intent intent = new Intent(SplashScreenActivity.this, LoginActivity.class);
        // The link parameters go along as a JSON string only when a Branch session delivered them.
        if (branchParams != null) {
            String branch = branchParams.toString();
            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), branch);
        }
        if (mobileStyle != null) {
            String mobile = JsonUtil.serialize(mobileStyle);
            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), mobile);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        // finishAffinity removes the splash and every activity below it, so Back does not return
        // here.
        finishAffinity();
    }

    /**
     * Starts Register Activity
     */
    public void goToRegistration() {
        // logs out user
        LogoutManager logoutMgr = new LogoutManager(this);
        logoutMgr.logout();
        Intent intent = new Intent(SplashScreenActivity.this, RegisterationActivity.class);
        // Unlike goToLogin, this does not check for null. Every caller here reaches it only after
        // reading a value from branchParams.
        String branch = branchParams.toString();
        intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), branch);
        if (mobileStyle != null) {
            String mobile = JsonUtil.serialize(mobileStyle);
            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), mobile);
        }
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finishAffinity();
    }

    /**
     * The three fingerprint callbacks are empty, so fingerprint results never change the routing.
     */
    @Override
    public void onFingerprintFailed() {
        // Do nothing here
    }

    @Override
    public void onFingerprintError(int errorCode, CharSequence errString) {
        // do nothing when error happens
    }

    @Override
    public void onFingerprintSucceeded(FingerprintManager.CryptoObject cryptoObject) {
        // Do nothing here
    }

    /**
     * Handles version response received from server
     *
     * @param versionResponse version response
     */
    public void handleVersionResponse(final AppVersionResponse versionResponse) {
        // Assigned only in the two cases that reach dialog.show at the end: a sync-version
        // mismatch on the fingerprint path, and a version that is not permitted. Every other case
        // returns first.
        AlertDialog.Builder dialog;
        if (versionResponse.getPermitted()) {
            boolean isLink = false;
            // isLink stays false when the launch intent or the parameters are null, or when the
            // key is missing or not boolean, because the JSONException is ignored.
            if (launchIntent != null && branchParams != null) {
                try {
                    isLink = branchParams.getBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
                } catch (JSONException e) {
                }
            }
            fingerprintEnabled = AppUtils.isFlagOne(this);

            final boolean flag = isLink;
            // remoteVersion "7" gives 7, null or empty gives 0, and any other non-number throws
            // NumberFormatException.
            Integer styleId = remoteVersion != null && !remoteVersion.isEmpty()? Integer.parseInt(remoteVersion) : 0;
            boolean versionMatch = styleId.equals(getStyleId());
            // Sync is needed only when the style differs and a link was opened or a sync is
            // already due. With stored style 3, link style 7 and branchLinkOpened true it is true;
            // with link style 3 it is false.
            boolean needSync = (!versionMatch) && (branchLinkOpened || isSyncRequired());

            // Without fingerprint, a non-empty refresh token means a logged-in user (dashboard or
            // link routing); otherwise the login or main screen.
            if (!fingerprintEnabled) {
                if (getRefreshToken().length() > 0) {
                    Intent intent = null;
                    if (launchIntent != null && isLink) {
                        // The link value is matched against two markers: one opens registration,
                        // the other login, and any other value goes to routeAfterValidation.
                        String branch = branchParams.optString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
                        if (branch != null) {
                            if (branch.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""))) {
                                goToRegistration();
                            } else if (branch.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""))) {
                                goToLogin();
                            } else {
                                routeAfterValidation(styleId, needSync);
                            }
                            // Returns before finishAffinity, because goToRegistration and
                            // goToLogin finish the task themselves, and routeAfterValidation does
                            // so whenever it starts a screen.
                            return;
                        } else { // direct user to dashboard
                            // A logged-in user without a link opens the dashboard, with one
                            // boolean extra set to true.
                            intent = new Intent(SplashScreenActivity.this, DashboardActivity.class);
                            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), true);
                        }
                    } else { // direct user to dashboard
                        intent = new Intent(SplashScreenActivity.this, DashboardActivity.class);
                        intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), true);
                    }
                    startActivity(intent);
                } else {
                    // No refresh token: the user is not logged in, so the choice is among login,
                    // registration and MainActivity.
                    Intent intent = null;
                    boolean isLinkOpened = false;
                    if (launchIntent != null && branchParams != null) {
                        try {
                            // Re-read with the same rule as isLink: false unless both objects
                            // exist and the key holds a boolean.
                            isLinkOpened = branchParams.getBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
                        } catch (JSONException e) {
                        }
                    }
                    if (launchIntent != null && isLinkOpened) {
                        String branch = branchParams.optString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));

                        if (branch != null) {
                            if (branch.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""))) {
                                goToRegistration();
                                return;
                            } else if (branch.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""))) {
                                goToLogin();
                                return;
                            } else {
                                // logs out user
                                LogoutManager logoutMgr = new LogoutManager(this);
                                // Any other link value logs out and opens login carrying the link
                                // parameters and, when fetched, the style.
                                logoutMgr.logout();
                                intent = new Intent(SplashScreenActivity.this, LoginActivity.class);
                                if (mobileStyle != null) {
                                    String mobile = JsonUtil.serialize(mobileStyle);
                                    intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), mobile);
                                }

                                String bp = branchParams.toString();
                                intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), bp);
                                startActivity(intent);
                            }
                        } else {
                            // MainActivity gets a false flag and the fingerprint setting, and the
                            // same slide animation as the other navigation methods.
                            intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), false);
                            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), fingerprintEnabled);
                            startActivity(intent);
                            overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
                        }
                    } else {
                        // Not opened from a link: plain MainActivity with no extras.
                        intent = new Intent(SplashScreenActivity.this, MainActivity.class);
                        startActivity(intent);
                    }
                }
                // Every route in the non-fingerprint block that did not return earlier ends here,
                // closing the splash task.
                finishAffinity();
                return;
            } else {
                // With fingerprint on, a launch that is not a link goes straight to MainActivity
                // without the link parameters.
                if (!flag) {
                    goToMainActivity(flag); // not a link
                    return;
                } else {
                    // The router derives a state from the link parameters, and that state is
                    // compared with the stored sync version.
                    IntentRouter router = new IntentRouter(branchParams, SplashScreenActivity.this);
                    int state = router.getState();
                    String branch = branchParams.optString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
                    boolean versionSame = getSyncVersion() == state;
                    // The registration and main-screen shortcuts apply only when the sync version
                    // matches the router state.
                    if (branch.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("")) && versionSame) {
                        goToRegistration();
                        return;
                    } else if (branch.equals(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("")) && versionSame) {
                        goToMainActivity(flag);
                        return;
                    } else {
                        if (getSyncVersion() == state) {
                            // A needed style sync, or no active home-screen session, sends the
                            // user to MainActivity with the link parameters. Otherwise the
                            // router's screen opens, and a null intent leaves the splash shown.
                            if (needSync || !sessionActive) {
                                goToMainActivity(flag);
                            } else {
                                Intent intent = router.buildIntent();
                                if (intent == null) {
                                    return;
                                }

                                startActivity(intent);
                                finishAffinity();
                            }
                            return;
                        } else { // sync version differs, offer to continue without fingerprint
                            // The dialog cannot be cancelled. Its positive button clears
                            // branchParams, so goToMainActivity then adds no link extra even
                            // though flag is true.
                            dialog = new AlertDialog.Builder(this);
                            dialog.setCancelable(false);
                            dialog.setTitle(R.string.validate_title);
                            dialog.setMessage(R.string.disable_finger_print);

                            dialog.setPositiveButton(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    SplashScreenActivity.this.branchParams = null;
                                    goToMainActivity(flag);
                                }
                            });
                        }
                    }
                }
            }
        } else {
            // Version not permitted: the dialog shows the server's error message, and its only
            // button ends the process with System.exit(0).
            dialog = new AlertDialog.Builder(this);
            dialog.setCancelable(false);
            dialog.setTitle(R.string.validate_title);
            dialog.setMessage(versionResponse.getErrorMessage());
            dialog.setNeutralButton(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    System.exit(0);
                }
            });
        }

        dialog.show();
    }

    /**
     * Routes a logged in user who opened a link: changes the style when it needs to be
     * synchronized, otherwise opens the routed screen, or login when the sync version differs
     * @param styleId new style id
     * @param needSync sync flag of the caller (recomputed here)
     */
    public void routeAfterValidation(Integer styleId, boolean needSync) {
        // Recomputes the sync decision from styleId and the fields; the needSync argument is not
        // read.
        Intent intent;
        IntentRouter router = new IntentRouter(branchParams, SplashScreenActivity.this);
        int state = router.getState();
        if (getSyncVersion() == state) { // sync version matches
            boolean styleVersionsMatch = styleId.equals(getStyleId());
            boolean needsSync = (!styleVersionsMatch) && (branchLinkOpened || isSyncRequired());
            // On a style mismatch, the router receives the new id and flags, and changeAggregator
            // is called. The method returns without starting a screen or finishing the task.
            if (needsSync) {
                router.acceptInteger(styleId);
                router.acceptBoolean(needsSync);
                router.acceptFlag(branchLinkOpened);
                changeAggregator(styleId, branchLinkOpened);
                return;
            } else {
                intent = router.buildIntent();
                // A null routed intent leaves the splash shown, and nothing is finished.
                if (intent == null) {
                    return;
                }
            }
        } else {
            // logs out user
            LogoutManager logoutMgr = new LogoutManager(this);
            logoutMgr.logout();
            intent = new Intent(SplashScreenActivity.this, LoginActivity.class);
            String branch = branchParams.toString();
            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), branch);
            if (mobileStyle != null) {
                String mobile = JsonUtil.serialize(mobileStyle);
                intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), mobile);
            }
        }
        startActivity(intent);
        finishAffinity();
    }


    /**
     * Adds the link parameters only when they exist and flag is true. It always adds a false flag
     * and the fingerprint setting, plus the style when one was fetched, then finishes the task.
     */
    public void goToMainActivity(boolean flag) {
        Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
        if (branchParams != null && flag) {
            String branch = branchParams.toString();
            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), branch);
        }
        intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), false);
        if (mobileStyle != null) {
            String mobile = JsonUtil.serialize(mobileStyle);
            intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), mobile);
        }
        intent.putExtra(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""), fingerprintEnabled);
        startActivity(intent);
        overridePendingTransition(R.anim.slide_in_left, R.anim.stop_anim);
        finishAffinity();
    }

    /**
     * Synchronizes mobile style when go through links
     */
    public void syncMobileStyle(int version) {
        // Set before the request so onNetworkFinished knows a style sync ran and resumes the
        // checks.
        syncInProgress = true;
        UnAuthorizedApiClient.getInstance(activity, getAccessToken()).createService(SyncApi.class).syncGetMobileStyle(version, null)
                .enqueue(new RetrofitNetworkResponseCallback<MobileStyleDto>(activity, new RetrofitNetworkResponseCallback.OnSuccessCallback<MobileStyleDto>() {
                    @Override
                    public void onSuccess(int httpStatusCode, MobileStyleDto result) {
                        // Stored before the images load, so later navigation extras carry the
                        // fetched style.
                        mobileStyle = result;
                        // Both callbacks of the background load call proceedAfterChecks, so a
                        // failed image still lets the version check run.
                        Picasso.with(SplashScreenActivity.this).load(mobileStyle.getHomePage().getBackgroundUrl()).fit().networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.splashscreen).into(backgroundImage, new Callback() {
                            @Override
                            public void onSuccess() {
                                proceedAfterChecks();
                            }

                            @Override
                            public void onError() {
                                proceedAfterChecks();
                            }
                        });
                        // The logo load has empty callbacks, so it never affects when the checks
                        // continue.
                        Picasso.with(SplashScreenActivity.this).load(mobileStyle.getHomePage().getLogoUrl()).networkPolicy(NetworkPolicy.NO_CACHE).placeholder(R.drawable.logo_vertical).into(logoImage, new Callback() {
                            @Override
                            public void onSuccess() {

                            }

                            @Override
                            public void onError() {

                            }
                        });
                    }
                }));
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Security is initialised before the base activity's onCreate runs.
        TelnenorSecurity.initialize(this);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash_screen);
        syncInProgress = false;
        // Assumes the application object is a MortgageApplication; any other type throws
        // ClassCastException.
        sessionActive = ((MortgageApplication)getApplicationContext()).getOnHomeScreen();
        backgroundImage = (ImageView) findViewById(R.id.background_image);
        logoImage = (ImageView) findViewById(R.id.logo);
        launchIntent = getIntent();
        // Cached images are shown only for a logged-in user whose sync is due; all others see the
        // bundled splash and logo.
        if (isSyncRequired() && getRefreshToken().length() > 0) {
            loadSplashImages();
        } else {
            backgroundImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.splashscreen));
            logoImage.setImageDrawable(ContextCompat.getDrawable(this, R.drawable.logo_vertical));
        }
    }

    /**
     * Any network error reported to this screen finishes the whole task.
     */
    @Override
    public void onNetworkError(int httpStatus, String message) {
        finishAffinity();
    }


    /**
     * Replaces the activity's intent, so the next onStart gives Branch the new link data. The
     * launchIntent field keeps the intent captured in onCreate.
     */
    @Override
    public void onNewIntent(Intent intent) {
        this.setIntent(intent);
    }

    @Override
    protected void onStart() {
        super.onStart();
        Branch branch = Branch.getInstance();
        // Runs on every start with the current intent's data URI, so returning to the screen opens
        // a new session and routes again.
        branch.initSession(new Branch.BranchReferralInitListener() {
            @Override
            public void onInitFinished(JSONObject refferingParams, BranchError error) {
                // On a Branch error the fields keep their values, and the checks run at once.
                if (error == null) {
                    branchParams = refferingParams;
                    remoteVersion = branchParams.optString(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
                    Integer styleId = remoteVersion != null && !remoteVersion.isEmpty()? Integer.parseInt(remoteVersion) : 0;
                    branchLinkOpened = branchParams.optBoolean(ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3(""));
                    // A link whose style differs from the stored one is synced first. With stored
                    // style 3 and link style "7", syncMobileStyle(7) runs, and the checks resume
                    // after the background image loads.
                    if (branchLinkOpened && !getStyleId().equals(styleId)) {
                        if (NetworkUtils.isOnline(SplashScreenActivity.this)) {
                            syncMobileStyle(Integer.parseInt(remoteVersion));
                        } else {
                            // Offline with a pending style sync: only the error dialog is shown,
                            // and the version check is not started.
                            new ErrorDialog(SplashScreenActivity.this, ErrorDialog.ErrorType.NO_NETWORK);
                        }
                        return;
                    }
                }
                proceedAfterChecks();
            }
        }, this.getIntent().getData(), this);
    }

    @Override
    public void onNetworkFinished() {
        // Resumes the checks only after a style sync, then clears the flag so later request
        // completions do not trigger them again.
        if (syncInProgress) {
            proceedAfterChecks();
        }
        syncInProgress = false;
    }
}
