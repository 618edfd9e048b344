/*
 * Weighs each entry by its bitmap size in KB, from BitmapUtils.getBitmapSizeKb, to match the KB
 * capacity ImageCache passes in, so eviction tracks memory use rather than entry count.
 */
package com.ralrolor.mobihelp.image;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

/**
 *  LruCache that measures its entries by bitmap size in kilobytes.
 */

class MemoryCache extends LruCache<String, Bitmap> {

    final ImageCache imageCache;

    MemoryCache(ImageCache imageCache, int cacheSize) {
        super(cacheSize);
        this.imageCache = imageCache;
    }

    protected int sizeOfBitmap(String key, Bitmap bitmap) {
        return BitmapUtils.getBitmapSizeKb(bitmap);
    }

    @Override
    protected int sizeOf(String key, Bitmap bitmap) {
        return sizeOfBitmap(key, bitmap);
    }
}
