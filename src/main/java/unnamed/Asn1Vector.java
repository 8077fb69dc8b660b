/*
 * Adds only a constructor that passes an initial capacity to Asn1EncodableVector.
 */
package unnamed;

/**
 * Another name for Asn1EncodableVector (it extends it).
 */
public final class Asn1Vector extends Asn1EncodableVector {
    public Asn1Vector(int capacity) {
        super(capacity);
    }
}
