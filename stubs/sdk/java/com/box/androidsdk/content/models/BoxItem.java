// Stand-in for com.box:box-android-sdk BoxItem: a file or folder entry.
package com.box.androidsdk.content.models;

/**
 * This class is concrete and built from three strings, while the library's BoxItem is abstract.
 */
public class BoxItem {
    String id;
    String type;
    String name;

    public static BoxItem of(String id, String type, String name) {
        BoxItem item = new BoxItem();
        item.id = id;
        item.type = type;
        item.name = name;
        return item;
    }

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
