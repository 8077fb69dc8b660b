/*
 * Walks a sequence's elements array by index; hasMoreElements and nextElement share the one
 * cursor.
 */
package unnamed;

import java.util.Enumeration;

/** Enumerates the elements of a sequence, in order. */
public final class SequenceEnumeration implements Enumeration {
    private final Asn1Sequence sequence;
    private int index;

    public SequenceEnumeration(Asn1Sequence sequence) {
        this.sequence = sequence;
    }

    @Override
    public boolean hasMoreElements() {
        // The array length is read on every call rather than cached.
        return this.index < this.sequence.elements.length;
    }

    @Override
    public Object nextElement() {
        Asn1Source[] elements = this.sequence.elements;
        // Past the end it throws through IterationErrors; the return after that call is reached
        // only if the call returns normally.
        if (this.index >= elements.length) {
            IterationErrors.throwNoSuchElement();
            return null;
        }
        return elements[this.index++];
    }
}
