// Stand-in for com.box:box-android-sdk BoxApiSearch: finds items by name in the signed-in account's tree (BoxStandIn).
package com.box.androidsdk.content;

import com.box.androidsdk.content.models.BoxIteratorItems;
import com.box.androidsdk.content.models.BoxSession;
import com.box.androidsdk.content.requests.BoxRequest;

public class BoxApiSearch {
    public BoxApiSearch(BoxSession session) {
    }

    public BoxRequest<BoxIteratorItems> getSearchRequest(final String query) {
        return new BoxRequest<>(() -> BoxIteratorItems.of(BoxStandIn.search(query)));
    }
}
