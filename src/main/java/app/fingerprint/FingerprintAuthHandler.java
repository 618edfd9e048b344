/*
 * Adapts the platform fingerprint authentication callback to the three-method AuthListener and
 * answers whether fingerprint sign-in can be offered. Each platform callback is passed straight to
 * the listener. Only onAuthenticationError is gated, by the errorsIgnored flag, while failures and
 * help messages always go through. The availability check needs both a granted runtime permission
 * and a usable status from the AndroidX biometric manager.
 */
package app.fingerprint;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.pm.PackageManager;
import android.hardware.fingerprint.FingerprintManager;

import com.telnenor.security.ves6977g82fujcj4bg5a6t8d03;

@TargetApi(23)
public class FingerprintAuthHandler extends FingerprintManager.AuthenticationCallback {
    private Context context;
    private final AuthListener listener;
    /**
     * When true, platform errors are dropped instead of reported. Nothing in this class sets it,
     * so it stays false unless code in this package changes it.
     */
    boolean errorsIgnored;

    public interface AuthListener {
        void onFingerprintSucceeded(FingerprintManager.CryptoObject object);

        void onFingerprintError(int errorCode, CharSequence message);

        void onFingerprintFailed();
    }

    public FingerprintAuthHandler(Context context, FingerprintManager manager, AuthListener listener) {
        this.context = context;
        this.listener = listener;
    }

    public boolean isFingerprintAvailable() {


        if (androidx.core.content.ContextCompat.checkSelfPermission(context, ves6977g82fujcj4bg5a6t8d03.anbjjlvprpmbm5bohlipq1jek3("}{s\u007fz")) != PackageManager.PERMISSION_GRANTED) {
            return false;
        }
        androidx.biometric.BiometricManager mBiometricManager = androidx.biometric.BiometricManager.from(context);
        // Success or temporarily unavailable hardware counts as available. Any other status, such
        // as no enrolled fingerprints or no sensor, returns false.
        if (mBiometricManager.canAuthenticate() == androidx.biometric.BiometricManager.BIOMETRIC_SUCCESS || mBiometricManager.canAuthenticate() == androidx.biometric.BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE) {
            return true;
        }
        return false;


    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        if (!errorsIgnored) {
            listener.onFingerprintError(errorCode, errString);
        }
    }

    @Override
    public void onAuthenticationFailed() {
        // Called for a finger that was read but not recognized, and always forwarded, even when
        // errorsIgnored is true.
        listener.onFingerprintFailed();
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        // Help messages go out through onFingerprintError with the help code, so the listener can't tell
        // them from errors by method alone.
        listener.onFingerprintError(helpCode, helpString);
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        listener.onFingerprintSucceeded(result.getCryptoObject());
    }
}
