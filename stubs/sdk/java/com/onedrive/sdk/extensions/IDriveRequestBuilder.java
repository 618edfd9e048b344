// Stand-in for com.onedrive.sdk:onedrive-sdk-android IDriveRequestBuilder.
package com.onedrive.sdk.extensions;

public interface IDriveRequestBuilder {
    /**
     * Only item lookup by id; the SDK's drive builder also reaches the root folder.
     */
    IItemRequestBuilder getItems(String id);

    IOneDriveClient getClient();
}
