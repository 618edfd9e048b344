package com.ralrolor.mobihelp.util;

import android.text.SpannableStringBuilder;

import java.util.Map;

/**
 * One piece of a MessageFormatter pattern; nodes form a list in pattern order.
 */
abstract class MessageNode {
    private final MessageNode parent;
    MessageNode next;

    MessageNode(MessageNode parent) {
        this.parent = parent;
        if (parent != null) {
            parent.next = this;
        }
    }

    /** Start of this node in the text, once the nodes before it are applied. */
    final int getStart() {
        return parent == null ? 0 : parent.getStart() + parent.getLength();
    }

    abstract void apply(SpannableStringBuilder ssb, Map args);

    abstract int getLength();
}
