// Stand-in state for the OneDrive SDK (com.onedrive.sdk:onedrive-sdk-android): the Microsoft account that signs in (no
// Microsoft login server here) and its drive's folder tree, in memory, as a test sets them up. Files carry their download link.
package com.onedrive.sdk.extensions;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.Map;

public final class DriveTree {
    static String account;
    static final Map<String, Item> items = new HashMap<>();

    private DriveTree() {
    }

    /** The account whose sign-in succeeds; returns its empty drive's root folder. */
    public static Item signIn(String email) {
        account = email;
        items.clear();
        return folder(null, "root");
    }

    public static void signOut() {
        account = null;
        items.clear();
    }

    /** The signed-in account's access token, or null while nobody is signed in. */
    public static String accessToken() {
        return account == null ? null : "onedrive-token-" + account;
    }

    public static Item folder(Item parent, String name) {
        Item item = add(parent, name);
        item.folder = new Folder();
        return item;
    }

    public static Item file(Item parent, String name, String downloadUrl) {
        Item item = add(parent, name);
        item.file = new File();
        item.rawObject.addProperty("@content.downloadUrl", downloadUrl);
        return item;
    }

    static Item get(String id) {
        return items.get(id);
    }

    private static Item add(Item parent, String name) {
        Item item = new Item();
        item.id = "item" + (items.size() + 1);
        item.name = name;
        item.children = new ItemCollectionPage();
        item.parentReference = new ItemReference();
        if (parent != null) {
            item.parentReference.id = parent.id;
            item.parentReference.path = (parent.parentReference.path == null ? "/drive/root:" : parent.parentReference.path + "/" + parent.name);
            parent.children.page.add(item);
        }
        item.rawObject = new JsonObject();
        item.rawObject.addProperty("id", item.id);
        item.rawObject.addProperty("name", name);
        items.put(item.id, item);
        return item;
    }
}
