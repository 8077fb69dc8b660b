/*
 * Adds only the AsnPrimitive marker to DerSequence. The vector and kind go to the DerSequence
 * constructor unchanged, and DerSequence does all the work.
 */
package unnamed;

/**
 * Another name for DerSequence (it extends it): a definite-length SEQUENCE, the primitive form of
 * an AsnObject structure. Callers reset cachedLength to -1 (not computed yet).
 */
public final class DefiniteSequence extends DerSequence implements AsnPrimitive {

    /** kind is the compiled constructor's extra argument; callers pass 0. */
    public DefiniteSequence(Asn1EncodableVector vector, int kind) {
        super(vector, kind);
    }
}
