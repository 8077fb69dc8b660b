/*
 * Holds a bit string whose first content byte is the count of unused bits in the last data byte,
 * with the data bytes after it. It is built either from nested bit strings, whose data
 * concatPayloads joins, or from a pad count and raw bytes. encodeConstructed decides between two
 * layouts. The primitive form has tag 3 and a definite length. The constructed form is used when
 * there are nested strings or more than chunkSize content bytes: tag 35, a 128 length byte for
 * indefinite length, the segments, then two zero bytes as the end marker. encodedLength follows
 * the same branches, so it must be changed together with encode.
 */
package unnamed;

import java.io.IOException;

public final class PaddedBitString extends AbstractBitString {
    public final AbstractBitString[] nestedStrings;
    public final int chunkSize;


    public PaddedBitString(AbstractBitString[] strings) {
        super(concatPayloads(strings), false);
        this.nestedStrings = strings;
        this.chunkSize = 1000;
    }

    public PaddedBitString(int i, byte[] bytes) {
        super(i, bytes);
        this.nestedStrings = null;
        this.chunkSize = 1000;
    }

    /**
     * Example: [0,a,b], [0,c], [3,d] give an extra size of 2+1 = 3, so the result has 2+3 = 5
     * bytes: [3,a,b,c,d]. No strings gives {0}, and one string returns that same array.
     */
    public static byte[] concatPayloads(AbstractBitString[] strings) {
        if (strings.length == 0) {
            return new byte[]{0};
        }
        if (strings.length == 1) {
            return strings[0].contents;
        }
        int length = strings.length - 1;
        int i = 0;
        for (int i2 = 0; i2 < length; i2++) {
            byte[] bytes = strings[i2].contents;
            // Only the last part may carry unused bits, because padding in the middle would leave
            // gaps in the joined data.
            if (bytes[0] != 0) {
                IllegalStateKt.fail("only the last nested bitstring can have padding");
                return null;
            }
            i += bytes.length - 1;
        }
        byte[] lastBytes = strings[length].contents;
        byte b = lastBytes[0];
        byte[] result = new byte[lastBytes.length + i];
        result[0] = b;
        int i3 = 1;
        // Each part's first byte is skipped, so only data bytes are copied; the result's single
        // pad byte comes from the last part.
        for (int i4 = 0; i4 < strings.length; i4++) {
            AbstractBitString string = strings[i4];
            byte[] payload = string.contents;
            int length2 = payload.length - 1;
            System.arraycopy(payload, 1, result, i3, length2);
            i3 += length2;
        }
        return result;
    }

    @Override
    public final void encode(ThemeBinaryWriter themeBinaryWriter, boolean z) throws IOException {
        byte[] contents = this.contents;
        if (!encodeConstructed()) {
            int length = contents.length;
            themeBinaryWriter.writeIdentifier(3, z);
            themeBinaryWriter.writeLength(length);
            themeBinaryWriter.write(contents, 0, length);
            return;
        }
        themeBinaryWriter.writeIdentifier(35, z);
        themeBinaryWriter.write(128);
        AbstractBitString[] nestedStrings = this.nestedStrings;
        if (nestedStrings != null) {
            themeBinaryWriter.writePrimitives(nestedStrings);
        } else if (contents.length >= 2) {
            byte b = contents[0];
            int length2 = contents.length;
            int i4 = length2 - 1;
            // Each full segment holds 1000 content bytes: one zero pad byte plus 999 data bytes.
            int i3 = this.chunkSize - 1;
            // full segments carry no padding; only the last one gets the pad byte
            while (i4 > i3) {
                themeBinaryWriter.write(3);
                themeBinaryWriter.writeLength(this.chunkSize);
                themeBinaryWriter.write(0);
                // The offset length2 - i4 starts at 1, just past the pad byte. Example: 2500
                // content bytes (2499 data) give two full segments, and then 501 data bytes
                // remain.
                themeBinaryWriter.write(contents, length2 - i4, i3);
                i4 -= i3;
            }
            themeBinaryWriter.write(3);
            // The final segment carries the real pad byte. In the example above its length is 501
            // + 1 = 502.
            themeBinaryWriter.writeLength(i4 + 1);
            themeBinaryWriter.write(b);
            themeBinaryWriter.write(contents, length2 - i4, i4);
        }
        themeBinaryWriter.write(0);
        themeBinaryWriter.write(0);
    }

    @Override
    public final boolean encodeConstructed() {
        // Nested parts always use the constructed form so that their own encodings can be written
        // as they are.
        return this.nestedStrings != null || this.contents.length > this.chunkSize;
    }

    @Override
    public final int encodedLength(boolean z) {
        byte[] contents = this.contents;
        if (!encodeConstructed()) {
            return ThemeBinaryWriter.lengthOfEncoding(contents.length, z);
        }
        int i;
        // Fixed overhead of the constructed form: with z, the identifier, the 128 byte and the two
        // end zeros make 4 bytes; without it, 3.
        if (z) {
            i = 4;
        } else {
            i = 3;
        }
        AbstractBitString[] nestedStrings = this.nestedStrings;
        if (nestedStrings != null) {
            for (int i2 = 0; i2 < nestedStrings.length; i2++) {
                i += nestedStrings[i2].encodedLength(true);
            }
            return i;
        }
        if (contents.length < 2) {
            return i;
        }
        int length2 = contents.length - 2;
        int i4 = this.chunkSize - 1;
        // Counts the full segments as encode would write them. Example: 2500 content bytes give
        // 2498 / 999 = 2 full segments, and the last one covers 2500 − 1998 = 502 bytes, which
        // matches encode.
        int i5 = length2 / i4;
        int f3 = ThemeBinaryWriter.lengthOfEncoding(this.chunkSize, true) * i5 + i;
        return ThemeBinaryWriter.lengthOfEncoding(contents.length - i4 * i5, true) + f3;
    }

}
