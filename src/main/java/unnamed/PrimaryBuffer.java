/*
 * Each constructor hands its elements to DerSequence; neither adds behaviour of its own.
 */
package unnamed;

/**
 * A DER SEQUENCE as Factories makes it (another name for DerSequence, which it extends): built
 * empty or from the elements read; kind is the compiled constructor's extra argument. cachedLength
 * keeps the contents length once computed, -1 until then.
 */
public class PrimaryBuffer extends DerSequence {
    public PrimaryBuffer(int kind) {
        // This constructor starts with no elements and does not pass kind on.
        super(new Asn1Source[0]);
    }

    public PrimaryBuffer(Asn1EncodableVector vector, int kind) {
        super(vector, kind);
    }
}
