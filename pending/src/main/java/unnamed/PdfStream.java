package unnamed;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.DeflaterOutputStream;
import java.util.zip.InflaterInputStream;

/**
 * A PDF stream: its dictionary and its data, kept encoded. Made from raw data with a filter, the
 * data is compressed (FlateDecode) and Filter and Length are set; openStream gives the decoded
 * data back.
 */
public final class PdfStream extends ChainableBase {
    public final PdfStreamDictionary dictionary = new PdfStreamDictionary();
    public final PdfFile document;
    public byte[] encoded;

    public PdfStream(PdfFile document, InputStream input, PdfName filter) throws IOException {
        this.document = document;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        if (filter == PdfName.STREAM_FILTER) {
            try (DeflaterOutputStream deflater = new DeflaterOutputStream(out)) {
                copy(input, deflater);
            }
            this.dictionary.putItem(PdfName.FILTER, filter);
        } else {
            copy(input, out);
        }
        this.encoded = out.toByteArray();
        this.dictionary.putInt(PdfName.LENGTH, this.encoded.length);
    }

    /** The decoded data. */
    public final PdfInputStream openStream(Options options) {
        InputStream raw = new ByteArrayInputStream(this.encoded);
        if (this.dictionary.getObject(PdfName.FILTER) == PdfName.STREAM_FILTER) {
            raw = new InflaterInputStream(raw);
        }
        return new PdfInputStream(raw);
    }

    static void copy(InputStream in, java.io.OutputStream out) throws IOException {
        byte[] buffer = new byte[8192];
        int n;
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
