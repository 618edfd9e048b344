/*
 * Base for content bodies that requires a MIME type and splits it at the first slash into a
 * top-level type and a subtype; only the full string is exposed.
 */
package com.ralrolor.mobihelp.network.body;

import com.telnenor.security.StringDecoder;

/**
 * An abstract superclass for {@link ContentBody} implementations.
 */
public abstract  class AbstractContentBody implements ContentBody {

    private final String mimeType;
    private final String topLevelType;
    private final String subType;

    public AbstractContentBody(final String mimeType) {
        super();
        // A null MIME type throws IllegalArgumentException. For example, "text/plain" gives "text"
        // and "plain"; a string without a slash becomes the whole top-level type with a null
        // subtype.
        if (mimeType == null) {
            throw new IllegalArgumentException(StringDecoder.decode("}zqx\u007f"));
        }
        this.mimeType = mimeType;
        final int slashIndex = mimeType.indexOf('/');
        if (slashIndex != -1) {
            this.topLevelType = mimeType.substring(0, slashIndex);
            this.subType = mimeType.substring(slashIndex + 1);
        } else {
            this.topLevelType = mimeType;
            this.subType = null;
        }
    }

    @Override
    public String getMimeType() {
        return this.mimeType;
    }

}
