/*
 * Writes a sequence without counting its length first, closing it with a terminator instead.
 */
package unnamed;

import java.io.IOException;

/**
 * A SEQUENCE read in BER form: it came with an indefinite length, and it encodes the same way
 * (identifier, 0x80, the elements, two end-of-contents octets). Its DER and DL forms are a
 * definite-length sequence of the same elements.
 */
public class BerVectorObject extends Asn1Sequence {

    public BerVectorObject(Asn1EncodableVector vector) {
        super(vector);
    }

    @Override
    public void encode(ThemeBinaryWriter out, boolean withTag) throws IOException {
        out.writeIdentifier(TAG, withTag);
        // 0x80 is the indefinite-length octet, so each element is written as it is encoded, with
        // no size computed ahead.
        out.write(0x80);
        for (Asn1Source element : this.elements) {
            element.getIcon().encode(out, true);
        }
        // These two zero octets are the end-of-contents marker that closes the indefinite length.
        out.write(0);
        out.write(0);
    }

    @Override
    public int encodedLength(boolean withTag) {
        // The identifier counts as one octet when withTag is set, plus the 0x80 octet and the two
        // end octets. For example, two elements of 3 encoded bytes each give 1 + 1 + 3 + 3 + 2 =
        // 10.
        int length = (withTag ? 1 : 0) + 1 + 2;
        for (Asn1Source element : this.elements) {
            length += element.getIcon().encodedLength(true);
        }
        return length;
    }
}
