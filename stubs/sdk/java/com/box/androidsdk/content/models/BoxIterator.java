// Stand-in for com.box:box-android-sdk BoxIterator: a page of entries.
package com.box.androidsdk.content.models;

import java.util.ArrayList;
import java.util.List;

public class BoxIterator<E> {
    final List<E> entries = new ArrayList<>();

    public int size() {
        return entries.size();
    }

    public E get(int index) {
        return entries.get(index);
    }
}
