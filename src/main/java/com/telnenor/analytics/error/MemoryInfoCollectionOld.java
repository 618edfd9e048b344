/*
 * Measures the data partition with StatFs; each size is the block size multiplied by a block
 * count.
 */
package com.telnenor.analytics.error;

import android.os.Environment;
import android.os.StatFs;

/** Size of the internal data partition, in bytes. */
public class MemoryInfoCollectionOld {

    public static long getTotalInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        return stat.getBlockSizeLong() * stat.getBlockCountLong();
    }

    public static long getAvailableInternalMemorySize() {
        StatFs stat = new StatFs(Environment.getDataDirectory().getPath());
        // Available blocks are those free for apps to use; with 4096-byte blocks, 1000 free blocks
        // give 4,096,000 bytes.
        return stat.getBlockSizeLong() * stat.getAvailableBlocksLong();
    }
}
