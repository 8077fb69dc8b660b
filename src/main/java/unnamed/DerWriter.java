/*
 * Writes primitive elements to a stream as an optional tag byte, the length in short or long form,
 * and then the contents; encodedLength predicts the byte count writeElement produces for the same
 * inputs.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;

/**
 * DER writer: writeElement writes a primitive element (tag, length, contents); encodedLength gives the size of such an
 * element for a content length.
 */
public final class DerWriter {
    public final OutputStream out;

    public DerWriter(OutputStream out) {
        this.out = out;
    }

    public final void writeElement(int tag, boolean withTag, byte[] contents) throws IOException {
        if (withTag) {
            this.out.write(tag);
        }
        writeLength(contents.length);
        this.out.write(contents);
    }

    private void writeLength(int length) throws IOException {
        // A length below 128 is written as one byte holding the length itself.
        if (length < 128) {
            this.out.write(length);
            return;
        }
        // Long form counts the bytes the length needs, writes 0x80 plus that count, then writes
        // those bytes high first; 300 (0x012C) gives 0x82, 0x01, 0x2C, since write keeps only the
        // low 8 bits.
        int bytes = 1;
        while ((length >>> (8 * bytes)) != 0) {
            bytes++;
        }
        this.out.write(0x80 | bytes);
        for (int i = bytes - 1; i >= 0; i--) {
            this.out.write(length >>> (8 * i));
        }
    }

    /** Tag byte (when written), length octets and the contents. */
    public static int encodedLength(int contentLength, boolean withTag) {
        // Short form takes one octet; from 128 up, the loop adds one octet per length byte, so 300
        // counts 3 octets and totals 1 + 3 + 300 = 304 with the tag.
        int lengthOctets = 1;
        if (contentLength >= 128) {
            for (int l = contentLength; l != 0; l >>>= 8) {
                lengthOctets++;
            }
        }
        return (withTag ? 1 : 0) + lengthOctets + contentLength;
    }
}
