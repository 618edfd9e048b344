// Stand-in for com.onedrive.sdk:onedrive-sdk-android Item: a drive item as the Graph/OneDrive JSON gives it (DriveTree builds them).
package com.onedrive.sdk.extensions;

import com.google.gson.JsonObject;

public class Item {
    public String id;
    public String name;
    public ItemReference parentReference;
    public Folder folder;
    public File file;
    public ItemCollectionPage children;
    JsonObject rawObject;

    public JsonObject getRawObject() {
        return rawObject;
    }
}
