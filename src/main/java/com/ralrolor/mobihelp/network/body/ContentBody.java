package com.ralrolor.mobihelp.network.body;

import java.io.IOException;
import java.io.OutputStream;

/**
 * A binary content body.
 */
public interface ContentBody extends ContentDescriptor{

    /**
     * Returns the name of the file, or {@code null} for bodies that are not file-based.
     * @return the file name or {@code null} if not applicable
     */
    String getFileName();

    /**
     * Writes the whole body to out. The implementations in this package flush out but do not close
     * it.
     */
    void writeTo(OutputStream out) throws IOException;

}
