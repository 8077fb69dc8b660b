/*
 * Represents an ASN.1 EXTERNAL value that wraps a sequence of one to four parts; the constructor
 * rejects anything else. encode writes the identifier (withTag passed on), then the summed length
 * of the parts, then each part's DER encoding with its own tag. encodedLength computes the same
 * total without writing. Equality and hash both derive from the wrapped sequence.
 */
package unnamed;

import java.io.IOException;

/**
 * An ASN.1 EXTERNAL (universal tag 8, constructed: identifier 0x28): a value of another abstract
 * syntax, made from the sequence of its parts (references, descriptor and the encoding). It keeps
 * that sequence, encodes as the sequence's contents under its own identifier, and is equal to an
 * EXTERNAL of equal parts.
 */
public class ExternalObject extends Asn1Object {
    public static final int TAG = 0x28;

    public final Asn1Sequence sequence;

    public ExternalObject(Asn1Object sequence) {
        if (!(sequence instanceof Asn1Sequence)) {
            throw new IllegalArgumentException("EXTERNAL needs a sequence, not "
                    + (sequence == null ? "null" : sequence.getClass().getName()));
        }
        Asn1Sequence parts = (Asn1Sequence) sequence;
        // Sizes outside 1 to 4 throw: an empty sequence fails, and so does one with five parts.
        if (parts.size() < 1 || parts.size() > 4) {
            throw new IllegalArgumentException("EXTERNAL sequence has " + parts.size() + " parts");
        }
        this.sequence = parts;
    }

    /**
     * Sums each element's full DER length, its own tag and length bytes included. Two parts of 3
     * and 5 bytes give 8.
     */
    private int contentsLength() {
        int length = 0;
        for (Asn1Source element : this.sequence.elements) {
            length += element.getIcon().toDERObject().encodedLength(true);
        }
        return length;
    }

    @Override
    public void encode(ThemeBinaryWriter out, boolean withTag) throws IOException {
        out.writeIdentifier(TAG, withTag);
        // The length goes out before the parts and must equal what the loop writes. It does,
        // because both convert every element the same way.
        out.writeLength(contentsLength());
        for (Asn1Source element : this.sequence.elements) {
            element.getIcon().toDERObject().encode(out, true);
        }
    }

    @Override
    public int encodedLength(boolean withTag) {
        // ThemeBinaryWriter.lengthOf turns the contents length into the total, with withTag passed
        // on just as encode passes it.
        return ThemeBinaryWriter.lengthOf(contentsLength(), withTag);
    }

    @Override
    public boolean asn1Equals(Asn1Object o) {
        return o instanceof ExternalObject && this.sequence.asn1Equals(((ExternalObject) o).sequence);
    }

    @Override
    public boolean isConstructed() {
        return true;
    }

    @Override
    public int hashCode() {
        // XOR with TAG always changes the value, so this hash differs from the hash of the bare
        // sequence.
        return this.sequence.hashCode() ^ TAG;
    }
}
