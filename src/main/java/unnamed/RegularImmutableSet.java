/*
 * Immutable hash set that keeps its elements in an array and also in an open-addressing hash
 * table. contains hashes the value, masks it into the table and probes successive slots. Size,
 * copying, iteration and the list view come from the elements array and elementCount. The hash
 * code is stored at construction rather than computed on demand. EMPTY uses one zero-length array
 * for both the elements and the table.
 */
package unnamed;

public final class RegularImmutableSet extends ImmutableSet
{
    public static final Object[] EMPTY_ARRAY;
    public static final RegularImmutableSet EMPTY;
    public final transient Object[] elements;
    public final transient int cachedHashCode;
    public final transient Object[] table;
    public final transient int mask;
    public final transient int elementCount;
    
    public RegularImmutableSet(final int cachedHashCode, final int mask, final int elementCount, final Object[] elements, final Object[] table) {
        this.elements = elements;
        this.cachedHashCode = cachedHashCode;
        this.table = table;
        this.mask = mask;
        this.elementCount = elementCount;
    }
    
    @Override
    public final int copyIntoArray(final int offset, final Object[] array) {
        final Object[] elements = this.elements;
        final int count = this.elementCount;
        // Returns the next free index, e.g. offset 2 with 3 elements gives 5.
        System.arraycopy(elements, 0, array, offset, count);
        return offset + count;
    }
    
    @Override
    public final Object[] internalArray() {
        return this.elements;
    }
    
    @Override
    public final boolean contains(final Object o) {
        // Null is never a member.
        if (o == null) {
            return false;
        }
        final Object[] table = this.table;
        // An empty table returns at once, so a slot in a zero-length array is never indexed.
        if (table.length == 0) {
            return false;
        }
        // open addressing: probe successive slots until an empty one is hit
        int i = ToastUtils.hashOrZero(o);
        while (true) {
            // Masking wraps the probe back to the start, e.g. with mask 7 index 8 becomes 0.
            i &= this.mask;
            final Object obj = table[i];
            // An empty slot ends the search; the loop only ends on an empty slot or a match.
            if (obj == null) {
                return false;
            }
            if (obj.equals(o)) {
                return true;
            }
            ++i;
        }
    }
    
    @Override
    public final int internalArrayEnd() {
        return this.elementCount;
    }
    
    @Override
    public final int internalArrayStart() {
        return 0;
    }
    
    @Override
    public final boolean isPartialView() {
        return false;
    }
    
    @Override
    public final UnmodifiableIterator iterator() {
        // Iteration goes through the list view over the elements array.
        return this.asList().listIterator(0);
    }
    
    @Override
    public final int hashCode() {
        return this.cachedHashCode;
    }
    
    @Override
    public final ImmutableList createAsList() {
        // The list view covers only the first elementCount entries of elements.
        return ImmutableList.fromArray(this.elementCount, this.elements);
    }
    
    @Override
    public final int size() {
        return this.elementCount;
    }
    
    static {
        EMPTY_ARRAY = new Object[0];
        EMPTY = new RegularImmutableSet(0, 0, 0, RegularImmutableSet.EMPTY_ARRAY, RegularImmutableSet.EMPTY_ARRAY);
    }
}
