// Stand-in for com.onedrive.sdk:onedrive-sdk-android IItemRequest.
package com.onedrive.sdk.extensions;

import com.onedrive.sdk.concurrency.ICallback;

public interface IItemRequest {
    /**
     * Only expand and get; the SDK's item request also offers select and delete.
     */
    IItemRequest expand(String value);

    void get(ICallback<Item> callback);
}
