package com.ralrolor.mobihelp.network.body;

/**
 * Content descriptor. Provides meta information about the content such as the length, content type,
 * content encoding, etc.
 */
public interface ContentDescriptor {

    /**
     * May return null, as FileBody does when no charset was given.
     */
    String getCharset();

    String getTransferEncoding();

    /**
     * Returns total length of the content in bytes.
     */
    long getContentLength();

    /**
     * Returns the MIME type of this content body.
     *
     * @return the MIME type
     */
    String getMimeType();

}
