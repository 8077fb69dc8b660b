/*
 * Accumulates ASN.1 values in a growable array that can be handed out without copying. The
 * copyOnWrite flag marks the array as shared, whether it is the common empty array or one returned
 * by takeElements. add copies the array before its next write, so a handed-out array never changes
 * afterwards.
 */
package unnamed;

import java.util.Arrays;

/**
 * A growable list of ASN.1 values that a sequence is built from (BouncyCastle's
 * ASN1EncodableVector). takeElements hands the array over (trimmed to size); null values are
 * rejected. Asn1Vector is another name for it and extends it.
 */
public class Asn1EncodableVector {
    private static final Asn1Source[] EMPTY = new Asn1Source[0];

    public Asn1Source[] elements;
    public int count;
    /** Whether the array has been handed out and must be copied before the next change. */
    public boolean copyOnWrite;

    public Asn1EncodableVector(int capacity) {
        if (capacity < 0) {
            throw new IllegalArgumentException("'initialCapacity' must not be negative");
        }
        this.elements = capacity == 0 ? EMPTY : new Asn1Source[capacity];
        this.count = 0;
        // Capacity 0 shares the static EMPTY array, so the flag forces a real allocation on the
        // first add.
        this.copyOnWrite = capacity == 0;
    }

    public Asn1EncodableVector(int capacity, boolean unused) {
        // Replaces a capacity of 0 with 10 before delegating.
        this(capacity == 0 ? 10 : capacity);
    }

    public final void add(Asn1Source element) {
        if (element == null) {
            throw new NullPointerException("'element' cannot be null");
        }
        int capacity = this.elements.length;
        // count + 1 is the size after this add; growth is by half, so a full array of 10 becomes
        // 16 (11 + 5).
        int minCapacity = this.count + 1;
        if (minCapacity > capacity || this.copyOnWrite) {
            // Math.max keeps at least the old length when only copyOnWrite forces the copy; from
            // EMPTY the first add allocates 1 slot (1 + 0).
            this.elements = Arrays.copyOf(this.elements, Math.max(capacity, minCapacity + (minCapacity >> 1)));
            this.copyOnWrite = false;
        }
        this.elements[this.count] = element;
        this.count = minCapacity;
    }

    public final Asn1Source get(int index) {
        // Only the upper bound is checked here; a negative index fails in the array access.
        if (index >= this.count) {
            throw new ArrayIndexOutOfBoundsException(index + " >= " + this.count);
        }
        return this.elements[index];
    }

    public final int size() {
        return this.count;
    }

    /** The values as an array of exactly size() entries; the vector may keep sharing it until it changes. */
    public final Asn1Source[] takeElements() {
        if (this.count == 0) {
            // Returns the shared EMPTY rather than a new array.
            return EMPTY;
        }
        Asn1Source[] elements = this.elements;
        if (elements.length == this.count) {
            // The array fits exactly and is handed out as it is; the flag makes the next add copy
            // instead of writing into the caller's array.
            this.copyOnWrite = true;
            return elements;
        }
        // With spare capacity the caller gets a trimmed copy, and the vector's own array stays
        // unshared.
        return Arrays.copyOf(elements, this.count);
    }

    /** A copy of the values. */
    public final Asn1Source[] copyElements() {
        // A fresh array except in the empty case, so callers may modify it.
        return this.count == 0 ? EMPTY : Arrays.copyOf(this.elements, this.count);
    }
}
