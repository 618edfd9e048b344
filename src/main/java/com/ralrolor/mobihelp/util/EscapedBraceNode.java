/*
 * Replaces the two characters at this node's start in the builder with a decoded string and
 * reports a length of one for the node.
 */
package com.ralrolor.mobihelp.util;

import android.text.SpannableStringBuilder;

import com.telnenor.security.StringDecoder;

import java.util.Map;

class EscapedBraceNode extends MessageNode
{

    EscapedBraceNode(MessageNode parent)
    {
        super(parent);
    }

    @Override
    void apply(SpannableStringBuilder ssb, Map args)
    {
        int start = getStart();
        ssb.replace(start, start + 2, StringDecoder.decode(""));
    }

    @Override
    int getLength()
    {
        return 1;
    }

}
