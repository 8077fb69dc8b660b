/*
 * Wraps the ASN.1 sequence that Asn1Sequence.from finds and gives indexed access to its elements
 * and their count. fromSource is the only way to build one, since the constructor is private.
 */
package unnamed;

/**
 * A value read as a SEQUENCE (BouncyCastle's ASN1Sequence.getInstance): fromSource accepts a
 * sequence, a structure whose primitive form is one, or its encoding (through Asn1Sequence.from),
 * and gives a view of it whose elementAt reads the elements in order.
 */
public final class SequenceObject {
    public final Asn1Sequence sequence;

    private SequenceObject(Asn1Sequence sequence) {
        this.sequence = sequence;
    }

    /** The sequence source stands for; null gives null, anything else that is no sequence fails. */
    public static SequenceObject fromSource(Object source) {
        Asn1Sequence sequence = Asn1Sequence.from(source);
        // When Asn1Sequence.from gives null, no wrapper is made, so callers must check the result
        // for null.
        return sequence == null ? null : new SequenceObject(sequence);
    }

    public Asn1Source elementAt(int index) {
        return this.sequence.elementAt(index);
    }

    public int size() {
        return this.sequence.size();
    }
}
