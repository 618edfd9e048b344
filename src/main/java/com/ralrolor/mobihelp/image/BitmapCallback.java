package com.ralrolor.mobihelp.image;

import android.graphics.Bitmap;

/**
 * Interface used to notify the {@link UriBitmapLoader} status
 */
public interface BitmapCallback {
    /**
     * Called on the main thread with the decoded bitmap and the path of its saved copy.
     */
    public abstract void onBitmapLoaded(Bitmap bitmap, String filePath);
    /**
     * Called whenever either the bitmap or the saved path is null.
     */
    public abstract void onLoadFailed();
}
