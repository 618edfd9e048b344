package com.ralrolor.mobihelp.network.body;

import com.telnenor.security.StringDecoder;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;

/**
 * Implements a content body using a <code>String</code> to generate the stream.
 */
public class StringBody extends AbstractContentBody {

    private final byte[] content;
    private final Charset charset;

    /**
     * Creates a StringBody and explicitly specifying the MIME type and character
     * set.
     *
     * @param text
     *            the text body
     * @param mimeType
     *            the MIME type
     * @param charset
     *            the charset, leave null to use the default
     * @throws UnsupportedEncodingException
     *                if the charset is unsupported
     */
    public StringBody(final String text, final String mimeType,
                      final Charset charset) throws UnsupportedEncodingException {
        // The text is encoded once here, so getContentLength() is the encoded byte count, not the
        // character count. In UTF-8, for example, a non-ASCII character takes two to four bytes.
        super(mimeType);
        if (text == null) {
            throw new IllegalArgumentException(StringDecoder.decode("}zqx~"));
        }
        Charset charsetUsed = charset;
        // A null charset falls back to a fixed default that is looked up by name.
        if (charsetUsed == null) {
            charsetUsed = Charset.forName(StringDecoder.decode("}{v"));
        }
        // Encoding by charset name can throw UnsupportedEncodingException, which the constructor
        // declares.
        this.content = text.getBytes(charsetUsed.name());
        this.charset = charsetUsed;
    }

    /**
     * Creates a StringBody with the given charset, using a default MIME type.
     *
     * @param text
     *            the text body
     * @param charset
     *            the charset, leave null to use the default
     * @throws UnsupportedEncodingException
     *                if the charset is unsupported
     */
    public StringBody(final String text, final Charset charset) throws UnsupportedEncodingException {
        // Uses a fixed default MIME type.
        this(text, StringDecoder.decode("\u007f|qt"), charset);
    }

    /**
     * Gets the name of the file - always {@code null}.
     * @return the file name - always {@code null}.
     */
    @Override
    public String getFileName() {
        return null;
    }

    @Override
    public String getCharset() {
        return this.charset.name();
    }

    @Override
    public String getTransferEncoding() {
        return StringDecoder.decode("x\u007fp\u007f");
    }

    @Override
    public long getContentLength() {
        return this.content.length;
    }

    @Override
    public void writeTo(final OutputStream out) throws IOException {
        if (out == null) {
            throw new IllegalArgumentException(StringDecoder.decode("}zqx}"));
        }
        // The content is an in-memory array, so repeated calls write the same bytes. out is
        // flushed but not closed.
        final InputStream in = new ByteArrayInputStream(this.content);

        final byte[] tmp = new byte[4096];
        int l;
        while ((l = in.read(tmp)) != -1) {
            out.write(tmp, 0, l);
        }
        out.flush();
    }
}
