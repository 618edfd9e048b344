package com.telnenor.security;

import android.content.Context;
import android.util.Log;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * String hiding of the security SDK. Strings stay as written: decode hands its argument back
 * unchanged (no table, no decoding). The activation members post the licence payload.
 */
public class StringDecoder {

    private static String cacheFilePath;
    private static String activationUrl;
    private static String frameworkName;
    private static String payload;

    public static String decode(String value) {
        return value;
    }

    public static void killProcess(int pid) {
        android.os.Process.killProcess(pid);
    }

    public static void setCacheFilePath(String path) {
        cacheFilePath = path;
    }

    public static void setActivationUrl(String url) {
        activationUrl = url;
    }

    public static void setFrameworkName(String name) {
        frameworkName = name;
    }

    public static void setPayload(String data) {
        payload = data;
    }

    /** Posts the payload to the activation URL; only an accepted answer is written to the cache file. */
    public static void activate(Context context) {
        if (activationUrl == null || activationUrl.isEmpty() || payload == null) {
            return;
        }
        try {
            HttpURLConnection connection = (HttpURLConnection) new URL(activationUrl).openConnection();
            connection.setRequestMethod("POST");
            connection.setDoOutput(true);
            connection.setRequestProperty("Content-Type", "application/json");
            OutputStream out = connection.getOutputStream();
            out.write(payload.getBytes("UTF-8"));
            out.close();
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                return;
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) > 0; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            if (cacheFilePath != null) {
                FileOutputStream cache = new FileOutputStream(new File(cacheFilePath));
                cache.write(body.toByteArray());
                cache.close();
            }
        } catch (Exception e) {
            Log.w(frameworkName == null ? "StringDecoder" : frameworkName, "activation failed", e);
        }
    }
}
