// Stand-in for com.box:box-android-sdk BoxIteratorItems.
package com.box.androidsdk.content.models;

import java.util.List;

/**
 * Fills a single page from a list rather than from a JSON response.
 */
public class BoxIteratorItems extends BoxIterator<BoxItem> {
    public static BoxIteratorItems of(List<BoxItem> items) {
        BoxIteratorItems page = new BoxIteratorItems();
        page.entries.addAll(items);
        return page;
    }
}
