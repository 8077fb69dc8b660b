/*
 * Encodes a set in DER form. encode writes the set tag, then the contents length, then each
 * element's DER form with its own tag. encodedLength reports the size of that output without
 * writing it.
 */
package unnamed;

import java.io.IOException;

/**
 * A SET in DER form as Factories makes it: an Asn1Set, empty or of the elements read, encoded
 * with each element in DER and a definite length. cachedLength keeps the contents length once
 * computed, -1 until then.
 */
public class SecondaryBuffer extends Asn1Set {
    public int cachedLength = -1;

    public SecondaryBuffer() {
        super(new Asn1Source[0]);
    }

    public SecondaryBuffer(Asn1EncodableVector vector) {
        super(vector);
    }

    private int derContentsLength() {
        // The length is summed once and then reused, so the elements must not change after the
        // first encode or encodedLength call.
        if (this.cachedLength < 0) {
            int length = 0;
            for (Asn1Source element : this.elements) {
                length += element.getIcon().toDERObject().encodedLength(true);
            }
            this.cachedLength = length;
        }
        return this.cachedLength;
    }

    @Override
    public void encode(ThemeBinaryWriter out, boolean withTag) throws IOException {
        out.writeIdentifier(TAG, withTag);
        out.writeLength(derContentsLength());
        for (Asn1Source element : this.elements) {
            element.getIcon().toDERObject().encode(out, true);
        }
    }

    @Override
    public int encodedLength(boolean withTag) {
        return ThemeBinaryWriter.lengthOf(derContentsLength(), withTag);
    }
}
