/*
 * Looks up the fingerprint and keyguard system services and returns null on devices below API 23,
 * where the class-based lookup is skipped. The context passed to the constructor is not kept, so
 * each getter uses its own argument.
 */
package app.fingerprint;

import android.annotation.TargetApi;
import android.app.KeyguardManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;

@TargetApi(23)
public class SystemServiceProvider {
    public SystemServiceProvider(Context context) {}

    public FingerprintManager getFingerprintManager(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getSystemService(FingerprintManager.class);
        } else {
            return null;
        }
    }

    public KeyguardManager getKeyguardManager(Context context) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            return context.getSystemService(KeyguardManager.class);
        } else {
            return null;
        }
    }
}
