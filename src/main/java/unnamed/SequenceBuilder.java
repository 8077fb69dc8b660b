/*
 * Caches the contents length of a DER sequence, so it is computed at most once until length is
 * reset.
 */
package unnamed;

/**
 * Another name for DerSequence (it extends it), whose callers reset the cached contents length
 * through the name length (-1: not computed yet).
 */
public final class SequenceBuilder extends DerSequence {
    public int length = -1;

    public SequenceBuilder(Asn1EncodableVector vector, int kind) {
        super(vector, kind);
    }

    @Override
    protected int contentsLength() {
        // Zero is a valid cached length, so only a negative value means not computed. For example,
        // after computing 12, later calls return 12 until length is set back to -1.
        if (this.length < 0) {
            this.length = super.contentsLength();
        }
        return this.length;
    }
}
