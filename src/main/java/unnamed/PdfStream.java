/*
 * Holds a stream's dictionary entries and its data as stored, and decodes that data through
 * PdfFilters when it is asked for. The first constructor builds the data from an input stream; the
 * second wraps bytes that were already read. Length always records the stored size. Every read
 * path except createRawInputStream decodes the whole data again on each call.
 */
package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DeflaterOutputStream;

/**
 * A PDF stream: a dictionary (this object itself; dictionary names it under the font writer's
 * name) followed by data, kept encoded. Made from raw data with a filter, the data is compressed
 * (FlateDecode) and Filter and Length are set; read from a file, it holds the bytes between
 * "stream" and "endstream". openStream gives the data decoded through the stream's filters
 * (PdfFilters). StreamDictionary is its name in the form XObject; it extends that.
 */
public class PdfStream extends StreamDictionary implements PdfStreamObject {
    /**
     * Field initializers run before the constructor body, so dictionary already points at this
     * object when the first constructor calls putItem.
     */
    public final PdfStreamDictionary dictionary = this;
    public final PdfFile document;
    public byte[] encoded;

    public PdfStream(PdfFile document, InputStream input, PdfName filter) throws IOException {
        this.document = document;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (filter == PdfName.STREAM_FILTER) {
            // The try block closes the deflater before toByteArray is called, and closing writes
            // out the compressed tail; reading the bytes any earlier would lose that tail.
            try (DeflaterOutputStream deflater = new DeflaterOutputStream(out)) {
                copy(input, deflater);
            }
            this.dictionary.putItem(PdfName.FILTER, filter);
        } else {
            copy(input, out);
        }
        this.encoded = out.toByteArray();
        // Length counts stored bytes, so for a compressed stream it is the compressed size, not
        // the size that openStream yields.
        this.dictionary.putInt(PdfName.LENGTH, this.encoded.length);
    }

    /** A stream read from a file: its dictionary's entries and its encoded data. */
    public PdfStream(AttributeSource streamDictionary, byte[] encoded) {
        this.document = null;
        // Only the entries are taken from the source dictionary; the byte array is kept as given,
        // not copied.
        this.entries.putAll(streamDictionary.entries);
        this.encoded = encoded;
    }

    /** The decoded data; the data is decoded on the first read, where a decoding error is thrown. */
    @Override
    public final PdfInputStream openStream(Options options) {
        final PdfStream stream = this;
        return new PdfInputStream(new InputStream() {
            private InputStream decoded;

            // Decoding waits for the first read or available call and then happens once for each
            // opened stream; every new openStream call decodes again.
            private InputStream decoded() throws IOException {
                if (this.decoded == null) {
                    this.decoded = new ByteArrayInputStream(PdfFilters.decode(stream, stream.encoded));
                }
                return this.decoded;
            }

            @Override
            public int read() throws IOException {
                return decoded().read();
            }

            @Override
            public int read(byte[] buffer, int offset, int length) throws IOException {
                return decoded().read(buffer, offset, length);
            }

            @Override
            public int available() throws IOException {
                return decoded().available();
            }
        });
    }

    public final PdfInputStream createInputStream() {
        return openStream(Options.DEFAULT);
    }

    /** The decoded data as bytes. */
    public final byte[] toByteArray() throws IOException {
        return PdfFilters.decode(this, this.encoded);
    }

    /** The data as stored, before any filter. */
    public final InputStream createRawInputStream() {
        return new ByteArrayInputStream(this.encoded);
    }

    static void copy(InputStream in, java.io.OutputStream out) throws IOException {
        // Copies in 8 KB chunks until read gives no more bytes; neither stream is closed here.
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }

    @Override
    public String toString() {
        return "COSStream{" + this.entries + "}";
    }
}
