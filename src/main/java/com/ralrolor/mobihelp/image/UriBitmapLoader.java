package com.ralrolor.mobihelp.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.AsyncTask;

import com.alrotra.collector.ResultStub;
import com.ralrolor.mobihelp.util.MobihelpUtils;
import com.telnenor.security.StringDecoder;

import java.io.FileNotFoundException;
import java.lang.ref.WeakReference;

/**
 * Image related API which will be executed in a background thread.
 */
public class UriBitmapLoader extends AsyncTask<String, Void, Bitmap> {

    private final Context appContext;
    /**
     * Held weakly, so when the callback has been collected the result is simply dropped.
     */
    private final WeakReference callbackRef;
    private String filePath;

    public UriBitmapLoader(Context context, BitmapCallback callback) {
        // Only the application context is kept, so a running load does not hold an activity.
        appContext = context.getApplicationContext();
        callbackRef = new WeakReference(callback);
    }

    /**
     * Fetches {@link Bitmap} for the given {@link Uri}.
     *
     * @param params first param contains the uri of the bitmap needed.
     * @return null if the bitmap could not be retrieved.
     */
    protected Bitmap loadScaledBitmap(String... params) {
        // At least one parameter is required; only the first is used.
        Uri uri = Uri.parse(params[0]);
        Bitmap bitmap = null;

        try {
            // The JPEG copy is saved first. filePath stays null if saving throws or returns null,
            // and onPostExecute then reports failure.
            filePath = BitmapUtils.saveUriToCache(appContext, uri);

            // The bounds are the screen width and the screen height minus 100 dp.
            int maxHeight = MobihelpUtils.getScreenHeight(appContext) - MobihelpUtils.dpToPx(appContext, 100);
            int maxWidth = MobihelpUtils.getScreenWidth(appContext);

            bitmap = BitmapUtils.decodeScaledBitmap(appContext, uri, maxWidth, maxHeight);

        } catch (FileNotFoundException e) {
            // filePath is still null here when saveUriToCache threw.
            String error = StringDecoder.decode("}zq\u007fy") + filePath;
            ResultStub.log(StringDecoder.decode("}zs}r"), error, e);

        }

        return bitmap;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadScaledBitmap(params);
    }

    /**
     * Invoked once the {@link Bitmap} has been fetched.
     *
     * @param bitmap is null if the load failed.
     */
    @Override
    protected void onPostExecute(Bitmap bitmap) {
        super.onPostExecute(bitmap);

        if (callbackRef != null) {
            BitmapCallback callback = (BitmapCallback) callbackRef.get();
            if (callback == null) {
                return;
            }

            if (bitmap != null && filePath != null) {
                callback.onBitmapLoaded(bitmap, filePath);
            } else {
                callback.onLoadFailed();
            }
        }
    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        // Cleared before the background work starts, so only a path set during this run is
        // reported.
        filePath = null;
    }
}
