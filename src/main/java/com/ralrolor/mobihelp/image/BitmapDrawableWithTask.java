package com.ralrolor.mobihelp.image;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;

import java.lang.ref.WeakReference;

/**
 * Helper class that associates an AsyncTask instance with a bitmap. The task associated with the
 * ImageView is checked to make sure it has not been superseded.
 */
public class BitmapDrawableWithTask extends BitmapDrawable{
    /**
     * Held weakly so the drawable does not keep a finished or cancelled task alive.
     * getBitmapTask() then returns null.
     */
    private final WeakReference bitmapTaskRef;

    public BitmapDrawableWithTask(Resources res, Bitmap bitmap, BitmapWorkerTask task) {
        super(res, bitmap);
        bitmapTaskRef = new WeakReference(task);
    }

    public BitmapWorkerTask getBitmapTask() {
        return (BitmapWorkerTask) bitmapTaskRef.get();
    }
}
