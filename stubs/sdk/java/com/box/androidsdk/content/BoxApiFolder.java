// Stand-in for com.box:box-android-sdk BoxApiFolder: lists a folder of the signed-in account's tree (BoxStandIn).
package com.box.androidsdk.content;

import com.box.androidsdk.content.models.BoxIteratorItems;
import com.box.androidsdk.content.models.BoxSession;
import com.box.androidsdk.content.requests.BoxRequest;

public class BoxApiFolder {
    public BoxApiFolder(BoxSession session) {
    }

    public BoxRequest<BoxIteratorItems> getItemsRequest(final String folderId) {
        return new BoxRequest<>(() -> BoxIteratorItems.of(BoxStandIn.list(folderId)));
    }
}
