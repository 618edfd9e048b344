// Stand-in for com.box:box-android-sdk BoxItem: a file or folder entry.
package com.box.androidsdk.content.models;

public class BoxItem {
    String id;
    String type;
    String name;

    public String getId() {
        return id;
    }

    public String getType() {
        return type;
    }

    public String getName() {
        return name;
    }
}
