/*
 * Adds only a constructor that passes an initial capacity to the parent vector.
 */
package unnamed;

/** Another name for Asn1EncodableVector (it extends it): the elements a sequence is built from. */
public final class EncodableList extends Asn1EncodableVector {
    public EncodableList(int capacity) {
        super(capacity);
    }
}
