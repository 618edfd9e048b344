/*
 * Gson model for an item's parent, giving the parent's id and path. Either getter returns null
 * when the response leaves out that key.
 */
package com.alrotra.collector.dropboxdrive.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class ParentReference {
    @Expose
    @SerializedName("id")
    private String id;

    @Expose
    @SerializedName("path")
    private String path;

    public String getId() {
        return id;
    }

    public String getPath() {
        return path;
    }
}
