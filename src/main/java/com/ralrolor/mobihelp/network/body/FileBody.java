package com.ralrolor.mobihelp.network.body;

import com.telnenor.security.StringDecoder;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Body part for a file.
 */
public class FileBody extends AbstractContentBody {

    private final File file;
    private final String filename;
    private final String charset;

    /**
     * Creates a new FileBody with the specified MIME type.
     *
     * @param file The file to send
     * @param mimeType The MIME type
     */
    public FileBody(final File file, final String mimeType) {
        this(file, mimeType, null);
    }

    /**
     * Creates a new FileBody with the specified MIME type and character set.
     *
     * @param file The file to send
     * @param mimeType The MIME type
     * @param charset The character set of the file
     */
    public FileBody(final File file, final String mimeType, final String charset) {
        this(file, null, mimeType, charset);
    }

    /**
     * A non-null filename replaces the name sent for this part; null falls back to File.getName().
     * The superclass checks mimeType before file is checked here.
     */
    public FileBody(final File file, final String filename, final String mimeType,
                                  final String charset) {
        super(mimeType);
        if (file == null) {
            throw new IllegalArgumentException(StringDecoder.decode("}zqx|"));
        }
        this.file = file;
        if (filename != null) {
            this.filename = filename;
        } else {
            this.filename = file.getName();
        }
        this.charset = charset;
    }

    /**
     * Gets the name of the file, either as set in the constructor {@link FileBody#FileBody(File, String, String, String)} or as returned by {@link File#getName()}.
     * @return the file name.
     */
    @Override
    public String getFileName() {
        return this.filename;
    }

    /**
     * Returns the charset applicable for this MIME body.
     */
    @Override
    public String getCharset() {
        return this.charset;
    }

    @Override
    public String getTransferEncoding() {
        return StringDecoder.decode("x\u007fst");
    }

    @Override
    public long getContentLength() {
        // Read from disk on every call, so it reflects the file at that moment. File.length()
        // returns 0 for a missing file.
        return this.file.length();
    }

    @Override
    public void writeTo(final OutputStream out) throws IOException {
        if (out == null) {
            throw new IllegalArgumentException(StringDecoder.decode("}zqx}"));
        }
        // The input stream is closed in finally even when a read or write throws. out is flushed
        // but left open for the caller.
        final InputStream in = new FileInputStream(this.file);
        try {
            // Copies in 4096-byte chunks and writes only the l bytes each read returned.
            final byte[] tmp = new byte[4096];
            int l;
            while ((l = in.read(tmp)) != -1) {
                out.write(tmp, 0, l);
            }
            out.flush();
        } finally {
            in.close();
        }
    }
}
