package com.alrotra.collector.dropboxdrive.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class DriveItem {
    /**
     * Maps the JSON parentReference object. It is null when the response omits it.
     */
    @Expose
    @SerializedName("parentReference")
    private ParentReference parentReference;

    public ParentReference getParentReference() {
        return parentReference;
    }

}
