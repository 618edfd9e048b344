/*
 * Plain text between placeholders. apply leaves the text untouched, and the node only reports its
 * fixed length so that following nodes can compute where they start.
 */
package com.ralrolor.mobihelp.util;

import android.text.SpannableStringBuilder;

import java.util.Map;

class LiteralNode extends MessageNode {
    private final int length;

    LiteralNode(MessageNode parent, int length) {
        super(parent);
        this.length = length;
    }

    @Override
    void apply(SpannableStringBuilder ssb, Map args) {
    }

    @Override
    int getLength() {
        return length;
    }
}
