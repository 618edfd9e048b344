/*
 * Callback contract delivering a loaded bitmap and reporting loading-state changes.
 */
package com.alrotra.collector.imagecropping;

import android.graphics.Bitmap;

public interface BitmapCallback {

  public  void onBitmapLoaded(Bitmap bitmap);
    public  void onLoadingChanged(boolean isLoading);
}
