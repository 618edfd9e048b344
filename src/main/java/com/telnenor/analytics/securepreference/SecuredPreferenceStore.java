package com.telnenor.analytics.securepreference;

import android.content.Context;
import android.content.SharedPreferences;

import java.io.IOException;
import java.security.InvalidAlgorithmParameterException;
import java.security.InvalidKeyException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.NoSuchProviderException;
import java.security.UnrecoverableEntryException;
import java.security.cert.CertificateException;

import javax.crypto.NoSuchPaddingException;

/** The analytics SDK's private preference store (one per process). */
public class SecuredPreferenceStore {

    private static SecuredPreferenceStore instance;
    private final SharedPreferences prefs;

    private SecuredPreferenceStore(Context context) {
        prefs = context.getSharedPreferences(SecuredPreferenceStore.class.getName(), Context.MODE_PRIVATE);
    }

    public static synchronized void init(Context context, DefaultRecoveryHandler handler) throws IOException,
            CertificateException, NoSuchAlgorithmException, KeyStoreException, UnrecoverableEntryException,
            InvalidAlgorithmParameterException, NoSuchPaddingException, InvalidKeyException, NoSuchProviderException {
        if (instance == null) {
            instance = new SecuredPreferenceStore(context.getApplicationContext());
        }
    }

    public static SecuredPreferenceStore getSharedInstance() {
        return instance;
    }

    public String getString(String key, String defValue) {
        return prefs.getString(key, defValue);
    }

    public SharedPreferences.Editor edit() {
        return prefs.edit();
    }
}
