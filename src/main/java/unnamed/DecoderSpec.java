/*
 * transform wraps the packed stream in the decoder that kind selects, or returns it unchanged for
 * Copy. Deflate and Delta decode lazily as the caller reads. Delta's distance comes from the
 * coder's first property byte, and any other kind fails as soon as transform is called, before
 * anything is read.
 */
package unnamed;

import java.io.FilterInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.zip.Inflater;
import java.util.zip.InflaterInputStream;

/**
 * A 7z coder's decoder, chosen by kind: 0 Deflate, 1 AES-256/SHA-256, 2 BZip2, 3 Copy,
 * 4 Deflate64, 5 Delta, 6 LZMA2, 7 LZMA. Copy, Deflate (java.util.zip, raw stream) and Delta are
 * decoded here; the others need decoders that the tree does not hold yet (the LZMA, BZip2 and
 * Deflate64 classes here are only their state tables), so those raise an IOException naming the
 * entry, as an unknown method does.
 */
public final class DecoderSpec extends StreamFilter {
    public final int kind;

    public DecoderSpec(Class[] acceptedTypes, int kind) {
        super(acceptedTypes);
        this.kind = kind;
    }

    @Override
    public InputStream transform(String str, InputStream inputStream, long uncompressedLength, CoderInfo options,
            byte[] imageData, int positionInPDF) throws IOException {
        switch (kind) {
            case 0:
                // Passing true to Inflater reads raw deflate data, with no zlib header or checksum
                // around it.
                return new InflaterInputStream(inputStream, new Inflater(true));
            case 3:
                return inputStream;
            case 5: {
                byte[] props = options != null ? options.properties : null;
                // Example: property byte 0 gives distance 1 and 0xFF gives 256. Missing options or
                // empty properties also give 1.
                int distance = props == null || props.length == 0 ? 1 : (props[0] & 0xff) + 1;
                return new DeltaInputStream(inputStream, distance);
            }
            default:
                throw new IOException("No decoder for " + NAMES[kind] + " in this build, used in " + str);
        }
    }

    private static final String[] NAMES = {"Deflate", "AES-256/SHA-256", "BZip2", "Copy", "Deflate64", "Delta",
            "LZMA2", "LZMA"};

    /** Undoes the delta filter: each byte is stored as its difference from the byte distance back. */
    static final class DeltaInputStream extends FilterInputStream {
        /**
         * 256 bytes of history covers the largest distance, 256, and indexes wrap with & 0xff.
         */
        private final byte[] history = new byte[256];
        private final int distance;
        private int pos;

        DeltaInputStream(InputStream in, int distance) {
            super(in);
            this.distance = distance;
        }

        @Override
        public int read() throws IOException {
            byte[] one = new byte[1];
            int n = read(one, 0, 1);
            // End of stream stays -1. Otherwise the byte is widened to 0..255.
            return n == -1 ? -1 : one[0] & 0xff;
        }

        @Override
        public int read(byte[] b, int off, int len) throws IOException {
            // At end of stream n is -1, so the loop does nothing and -1 is returned unchanged.
            int n = in.read(b, off, len);
            for (int i = 0; i < n; i++) {
                // pos counts down, so (distance + pos) & 0xff is the slot written distance bytes
                // earlier. Example: with distance 1, stored bytes 5 and 3 decode to 5 and 8.
                b[off + i] += history[(distance + pos) & 0xff];
                history[pos-- & 0xff] = b[off + i];
            }
            return n;
        }
    }
}
