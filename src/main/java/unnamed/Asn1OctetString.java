/*
 * Holds an OCTET STRING's bytes and supplies Asn1Object's encoding and comparison hooks: encode
 * writes tag 4 followed by the octets, encodedLength sizes the same output, and equality and
 * hashing both work on content.
 */
package unnamed;

import java.io.IOException;
import java.util.Arrays;

/**
 * An OCTET STRING (universal tag 4): a value that is its content octets. The reader makes one for
 * a primitive tag 4, and a constructed (BER) octet string comes back as one through
 * Asn1Sequence.toOctetString with its segments joined. Two are equal when their octets are.
 */
public class Asn1OctetString extends Asn1Object implements Asn1Encodable, OctetStreamSource {
    public static final int TAG = 4;

    public final byte[] octets;

    public Asn1OctetString(byte[] octets) {
        if (octets == null) {
            throw new NullPointerException("'string' cannot be null");
        }
        // The array is kept, not copied, so a caller changing it afterwards changes this value and
        // its hash.
        this.octets = octets;
    }

    public byte[] getOctets() {
        return this.octets;
    }

    @Override
    public void encode(ThemeBinaryWriter out, boolean withTag) throws IOException {
        out.writeEncoded(TAG, withTag, this.octets);
    }

    @Override
    public int encodedLength(boolean withTag) {
        return ThemeBinaryWriter.lengthOf(this.octets.length, withTag);
    }

    @Override
    public boolean isConstructed() {
        return false;
    }

    @Override
    public boolean asn1Equals(Asn1Object other) {
        // Any subclass with the same octets counts as equal, because instanceof is used rather
        // than an exact class comparison.
        return other instanceof Asn1OctetString && Arrays.equals(this.octets, ((Asn1OctetString) other).octets);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.octets);
    }

    @Override
    public String toString() {
        // Prints '#' then two lowercase hex digits per byte; for example bytes 0x0A, 0xFF give
        // "#0aff".
        StringBuilder sb = new StringBuilder("#");
        for (byte b : this.octets) {
            sb.append(Character.forDigit((b >> 4) & 0xF, 16)).append(Character.forDigit(b & 0xF, 16));
        }
        return sb.toString();
    }
}
