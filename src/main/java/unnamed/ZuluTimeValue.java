/*
 * An ASN.1 time primitive that rewrites its stored bytes on output: a value ending in Z either
 * gets '0' digits added or loses trailing fractional zeros. encode and encodedLength both use
 * normalizedContents, so the written bytes and the reported length agree. The stored contents are
 * left untouched.
 */
package unnamed;

import java.io.IOException;

public final class ZuluTimeValue extends Asn1Primitive {
    public ZuluTimeValue(byte[] contents) {
        super(contents);
    }

    @Override
    public final void encode(ThemeBinaryWriter out, boolean withTag) throws IOException {
        out.writeEncoded(24, withTag, normalizedContents());
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return ThemeBinaryWriter.lengthOf(normalizedContents().length, withTag);
    }

    @Override
    public final Asn1Object toPrimitive() {
        return this;
    }

    @Override
    public final Asn1Object toDerPrimitive() {
        return this;
    }

    public final byte[] normalizedContents() {
        byte[] padded = this.contents;
        // Contents must be non-empty; a value not ending in 'Z' is returned as stored.
        if (padded[padded.length - 1] == 'Z') {
            byte[] padded2;
            // Unless hasZeroAt holds at both 10 and 11, "0000Z" replaces the Z, so an 11-byte
            // value becomes 15 bytes.
            if (!hasZeroAt(10) || !hasZeroAt(11)) {
                padded2 = new byte[(padded.length + 4)];
                System.arraycopy(padded, 0, padded2, 0, padded.length - 1);
                int base = TimeConstants.BASE;
                byte[] suffix = new byte[5];
                for (int i = 0; i != 5; i++) {
                    suffix[i] = (byte) "0000Z".charAt(i);
                }
                System.arraycopy(suffix, 0, padded2, padded.length - 1, 5);
                return padded2;
            } else if (!hasZeroAt(12) || !hasZeroAt(13)) {
                padded2 = new byte[(padded.length + 2)];
                System.arraycopy(padded, 0, padded2, 0, padded.length - 1);
                int base2 = TimeConstants.BASE;
                byte[] suffix = new byte[3];
                for (int i = 0; i != 3; i++) {
                    suffix[i] = (byte) "00Z".charAt(i);
                }
                System.arraycopy(suffix, 0, padded2, padded.length - 1, 3);
                return padded2;
            } else {
                if (hasFraction()) {
                    int index = padded.length - 2;
                    // Walks back over '0' bytes before the Z. Reaching the '.' drops the point as
                    // well; otherwise the last nonzero digit stays. So ".500Z" ends as ".5Z", and
                    // ".000Z" ends as "Z". Byte 90 is 'Z'.
                    while (index > 0 && padded[index] == '0') {
                        index--;
                    }
                    if (padded[index] == '.') {
                        padded2 = new byte[(index + 1)];
                        System.arraycopy(padded, 0, padded2, 0, index);
                        padded2[index] = (byte) 90;
                        return padded2;
                    } else {
                        padded2 = new byte[(index + 2)];
                        System.arraycopy(padded, 0, padded2, 0, index + 1);
                        padded2[index + 1] = (byte) 90;
                        return padded2;
                    }
                }
            }
        }
        return padded;
    }
}
