/*
 * Gson model for a listing response whose items sit under the value key. getItems returns null
 * when that key is absent.
 */
package com.alrotra.collector.dropboxdrive.response;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.List;

public class ItemList {

    @Expose
    @SerializedName("value")
    private List<DriveItem> items = null;

    public List<DriveItem> getItems() {
        return items;
    }

}
