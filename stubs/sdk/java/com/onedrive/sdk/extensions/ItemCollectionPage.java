// Stand-in for com.onedrive.sdk:onedrive-sdk-android ItemCollectionPage.
package com.onedrive.sdk.extensions;

import java.util.ArrayList;
import java.util.List;

public class ItemCollectionPage {
    final List<Item> page = new ArrayList<>();

    /**
     * The list is a single page with no request for a next page, unlike the SDK's collection page.
     */
    public List<Item> getCurrentPage() {
        return page;
    }
}
