// Stand-in for com.box:box-android-sdk BoxApiFolder: needs Box's server, so its requests fail here.
package com.box.androidsdk.content;

import com.box.androidsdk.content.models.BoxIteratorItems;
import com.box.androidsdk.content.models.BoxSession;
import com.box.androidsdk.content.requests.BoxRequest;

public class BoxApiFolder {
    public BoxApiFolder(BoxSession session) {
    }

    public BoxRequest<BoxIteratorItems> getItemsRequest(String folderId) {
        return new BoxRequest<>();
    }
}
