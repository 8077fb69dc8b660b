/*
 * Holds the content octets of an ASN.1 INTEGER (universal tag 2) and checks them when built from
 * an encoding. It also records where the minimal two's-complement value starts. Equality and
 * hashing use the full stored bytes, and encode writes them under tag 2. hasValue reads from the
 * significant offset onward, but only when that tail fits in four bytes.
 */
package unnamed;

import java.io.IOException;
import java.math.BigInteger;
import java.util.Arrays;

public final class ASN1Integer extends Asn1Object {
    public final byte[] contents;
    public final int significantOffset;

    public ASN1Integer() {
        // The no-argument form stands for zero: BigInteger zero serializes to the single byte
        // 0x00, so no leading byte can be skipped and the offset is 0.
        this.contents = BigInteger.valueOf(0L).toByteArray();
        this.significantOffset = 0;
    }

    @Override
    public final boolean asn1Equals(Asn1Object other) {
        if (!(other instanceof ASN1Integer)) {
            return false;
        }
        return Arrays.equals(this.contents, ((ASN1Integer) other).contents);
    }

    @Override
    public final void encode(ThemeBinaryWriter out, boolean withTag) throws IOException {
        out.writeElement(2, withTag, this.contents);
    }

    @Override
    public final boolean isConstructed() {
        return false;
    }

    @Override
    public final int encodedLength(boolean withTag) {
        return ThemeBinaryWriter.lengthOf(this.contents.length, withTag);
    }

    public static final Asn1TypeInfo TYPE = new Asn1TypeInfo(ASN1Integer.class, 4);

    public ASN1Integer(byte[] encoding) {
        if (isMalformed(encoding)) {
            Logger.fail("malformed integer");
            throw null;
        }
        this.contents = encoding;
        // Skip redundant leading sign bytes
        int offset = 0;
        int last = encoding.length - 1;
        // A leading byte is redundant when it equals the sign extension of the next byte's top
        // bit: 0x00 before a byte below 0x80, or 0xFF (as -1) before a byte of 0x80 or more. The
        // loop stops one short of the last byte. For example, {0x00, 0x00, 0x7F} gives offset 2,
        // which only happens when isMalformed let the encoding through.
        while (offset < last && encoding[offset] == (encoding[offset + 1] >> 7)) {
            offset++;
        }
        this.significantOffset = offset;
    }

    public final boolean hasValue(int value) {
        byte[] contents = this.contents;
        // Because redundant sign bytes are already skipped, more than four remaining bytes means
        // the value lies outside int range, so it cannot match.
        if (contents.length - this.significantOffset <= 4) {
            return readIntTail(this.significantOffset, contents) == value;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return ByteArrays.hashOf(this.contents);
    }

    @Override
    public final String toString() {
        return new BigInteger(this.contents).toString();
    }

    /**
     * Reads at most the last four bytes, starting no earlier than val. The first byte read is
     * sign-extended and each later one is shifted in unsigned. Example: {0xFF, 0x7F} gives -1,
     * then (-1 << 8) | 0x7F = -129.
     */
    public static int readIntTail(int val, byte[] bytes) {
        int count = bytes.length;
        int index = Math.max(val, count - 4);
        int result = bytes[index];
        while (true) {
            index++;
            if (index >= count) {
                return result;
            }
            result = bytes[index] & 255 | (result << 8);
        }
    }

    /**
     * An empty encoding is always rejected and a single byte is always accepted. A longer one is
     * rejected when its first byte is a redundant sign byte, unless the Bouncy Castle
     * allow_unsafe_integer property is enabled.
     */
    public static boolean isMalformed(byte[] b) {
        int n = b.length;
        return n == 0 || (n != 1 && b[0] == (b[1] >> 7) && !PropertyFlags.isEnabled("org.bouncycastle.asn1.allow_unsafe_integer"));
    }
}
