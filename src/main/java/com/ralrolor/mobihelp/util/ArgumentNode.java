/*
 * Replaces one {name} placeholder in a SpannableStringBuilder with its value from the argument
 * map. It reports the length it occupies so that later nodes can find where they start.
 */
package com.ralrolor.mobihelp.util;

import android.text.SpannableStringBuilder;

import java.util.Map;

/**
 * A {name} placeholder, replaced by its argument value.
 */
class ArgumentNode extends MessageNode {
    private final String name;
    private String value;

    ArgumentNode(MessageNode parent, String name) {
        super(parent);
        this.name = name;
    }

    @Override
    void apply(SpannableStringBuilder ssb, Map args) {
        value = (String) args.get(name);
        int start = getStart();
        // The +2 covers the braces, so for name "user" the six characters of "{user}" are
        // replaced.
        ssb.replace(start, start + name.length() + 2, value);
    }

    @Override
    int getLength() {
        // Before apply, this is the placeholder's length; after it, the value's length. For
        // "{user}" that is 6, then 3 once the value "Ann" is in.
        return value == null ? name.length() + 2 : value.length();
    }
}
