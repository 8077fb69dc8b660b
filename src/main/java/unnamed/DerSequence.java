/*
 * Caches a DER sequence's contents length, computing it from the superclass only on the first
 * request.
 */
package unnamed;

/**
 * A sequence in DER form (definite lengths, elements in DER). cachedLength keeps the length of
 * the contents once computed; -1 means not computed yet. SequenceBuilder is another name for it
 * and extends it.
 */
public class DerSequence extends Asn1Sequence {
    public int cachedLength = -1;

    /** kind is the compiled constructor's extra argument; every caller passes 0. */
    public DerSequence(Asn1EncodableVector vector, int kind) {
        // kind is not read here; only the vector reaches the superclass.
        super(vector);
    }

    public DerSequence(Asn1Source[] elements) {
        super(elements);
    }

    @Override
    protected int contentsLength() {
        // The first call stores the superclass result and later calls return it, so a later change
        // to the elements is not reflected in the length.
        if (this.cachedLength < 0) {
            this.cachedLength = super.contentsLength();
        }
        return this.cachedLength;
    }
}
