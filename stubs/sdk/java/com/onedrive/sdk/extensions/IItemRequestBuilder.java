// Stand-in for com.onedrive.sdk:onedrive-sdk-android IItemRequestBuilder.
package com.onedrive.sdk.extensions;

public interface IItemRequestBuilder {
    IItemRequest buildRequest();
}
