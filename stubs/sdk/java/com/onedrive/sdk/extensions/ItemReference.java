// Stand-in for com.onedrive.sdk:onedrive-sdk-android ItemReference.
package com.onedrive.sdk.extensions;

public class ItemReference {
    public String id;
    public String path;
}
