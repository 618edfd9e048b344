/*
 * Decodes a local image file off the UI thread, downsampled to a maximum width, and stores it in
 * the shared ImageCache keyed by its path. It then shows the image in a weakly held ImageView. The
 * view is updated only if the task was not cancelled and the view's drawable still links back to
 * this task, which is how displayImage and shouldStartLoad drop superseded loads.
 */
package com.ralrolor.mobihelp.image;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.lang.ref.WeakReference;

/**
 *  Helper class that loads the Bitmap for the specified image view from a file path.
 */
public class BitmapWorkerTask extends AsyncTask<String, Void, Bitmap> {

    private final WeakReference imageViewRef;
    private String url;
    private final ImageCache callback;
    private final int maxSize;
    private final Context context;

    public BitmapWorkerTask(Context context, ImageCache callback, ImageView imageView, int maxSize) {
        this.context = context;
        this.maxSize = maxSize;
        this.callback = callback;

        imageViewRef = new WeakReference(imageView);
    }

    public String getUrl() {
        return url;
    }

    protected Bitmap loadBitmap(String... params) {
        if (params.length < 1) {
            return null;
        }

        // url is written here on the background thread and read by shouldStartLoad on the UI
        // thread; until this runs, getUrl returns null.
        url = params[0];

        Bitmap bitmap = BitmapUtils.decodeSampledFile(context, url, maxSize);
        if (bitmap != null) {
            callback.put(url, bitmap);
        }

        return bitmap;
    }

    @Override
    protected Bitmap doInBackground(String... params) {
        return loadBitmap(params);
    }

    @Override
    protected void onPostExecute(Bitmap bitmap) {
        if (isCancelled()) {
            bitmap = null;
        }

        if (imageViewRef != null && bitmap != null) {
            ImageView imageView = (ImageView) imageViewRef.get();
            BitmapWorkerTask task = BitmapUtils.getBitmapWorkerTask(imageView);

            if (this == task && imageView != null) {
                imageView.setImageBitmap(bitmap);
            }
        }
    }
}
