// Stand-in for com.box:box-android-sdk BoxApiSearch: needs Box's server, so its requests fail here.
package com.box.androidsdk.content;

import com.box.androidsdk.content.models.BoxIteratorItems;
import com.box.androidsdk.content.models.BoxSession;
import com.box.androidsdk.content.requests.BoxRequest;

public class BoxApiSearch {
    public BoxApiSearch(BoxSession session) {
    }

    public BoxRequest<BoxIteratorItems> getSearchRequest(String query) {
        return new BoxRequest<>();
    }
}
