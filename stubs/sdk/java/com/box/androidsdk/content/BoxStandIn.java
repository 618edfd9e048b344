// Stand-in state for the Box SDK (com.box:box-android-sdk): the Box account that signs in (no Box OAuth server here) and
// its folder tree, in memory, as a test sets them up. Files carry their content link.
package com.box.androidsdk.content;

import com.box.androidsdk.content.models.BoxItem;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public final class BoxStandIn {
    static String account;
    static final Map<String, List<BoxItem>> children = new HashMap<>();
    static final Map<String, String> contentLinks = new HashMap<>();

    private BoxStandIn() {
    }

    /** The account whose sign-in succeeds; returns its root folder's id ("0", as on Box). */
    public static String signIn(String email) {
        account = email;
        children.clear();
        contentLinks.clear();
        children.put("0", new ArrayList<BoxItem>());
        return "0";
    }

    public static void signOut() {
        account = null;
    }

    /** The signed-in account's access token, or null while nobody is signed in. */
    public static String accessToken() {
        return account == null ? null : "box-token-" + account;
    }

    public static String folder(String parentId, String name) {
        String id = add(parentId, "folder", name);
        children.put(id, new ArrayList<BoxItem>());
        return id;
    }

    public static String file(String parentId, String name, String contentLink) {
        String id = add(parentId, "file", name);
        contentLinks.put(id, contentLink);
        return id;
    }

    public static String contentLink(String fileId) {
        return contentLinks.get(fileId);
    }

    static List<BoxItem> list(String folderId) throws BoxException {
        if (account == null) throw new BoxException("unauthorized");
        List<BoxItem> items = children.get(folderId);
        if (items == null) throw new BoxException("not_found: " + folderId);
        return items;
    }

    static List<BoxItem> search(String query) throws BoxException {
        List<BoxItem> found = new ArrayList<>();
        for (String folderId : children.keySet()) {
            for (BoxItem item : list(folderId)) {
                if (query != null && item.getName().toLowerCase().contains(query.toLowerCase())) found.add(item);
            }
        }
        return found;
    }

    private static String add(String parentId, String type, String name) {
        String id = String.valueOf(1000 + contentLinks.size() + children.size());
        children.get(parentId).add(BoxItem.of(id, type, name));
        return id;
    }
}
