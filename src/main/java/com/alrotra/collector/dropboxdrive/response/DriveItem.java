/*
 * Gson model for one item in a listing response, holding its id, name, parent reference and
 * download URL. When Gson is configured to require it, only fields marked with Expose are read.
 */
package com.alrotra.collector.dropboxdrive.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriveItem {
    @Expose
    @SerializedName("parentReference")
    private ParentReference parentReference;

    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("name")
    private String name;

    /** Present only on folders. */
    @Expose
    @SerializedName("folder")
    private Object folder;

    /** Same key populateItems reads from the raw item. */
    @Expose
    @SerializedName("}zz}\u007f")
    private String downloadUrl;

    public ParentReference getParentReference() {
        return parentReference;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public boolean isFolder() {
        // Any non-null folder value counts, even an empty object. A missing key or a JSON null
        // reads as a file.
        return folder != null;
    }

    public String getDownloadUrl() {
        return downloadUrl;
    }
}
