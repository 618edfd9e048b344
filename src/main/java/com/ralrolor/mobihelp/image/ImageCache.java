/*
 * Wraps a MemoryCache whose capacity is a quarter of the maximum heap in KB, so entries are
 * weighed by bitmap size. put keeps the first bitmap stored for a key and ignores later ones.
 */
package com.ralrolor.mobihelp.image;

import android.graphics.Bitmap;

import androidx.collection.LruCache;

/**
 * In-memory cache of Bitmaps.
 */

public class ImageCache {

    private final LruCache lruCache;

    public ImageCache() {
        lruCache = new MemoryCache(this, calculateCacheSize());
    }

    /**
     * A quarter of the application's maximum memory, in kilobytes.
     */
    private int calculateCacheSize() {
        // Example: a 256 MB maximum heap gives 262144 KB / 4 = 65536 KB.
        return (int) (Runtime.getRuntime().maxMemory() / 1024) / 4;
    }

    public void put(String key, Bitmap bitmap) {
        if (get(key) == null && lruCache != null) {
            lruCache.put(key, bitmap);
        }
    }

    public Bitmap get(String key) {
        if (lruCache != null) {
            return (Bitmap) lruCache.get(key);
        }
        return null;
    }

    public void evictAll() {
        if (lruCache != null) {
            lruCache.evictAll();
        }
    }
}
