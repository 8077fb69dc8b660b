/*
 * Stores a span count in the low half of a long and reads it back.
 */
package unnamed;

/** How many cells a grid item spans (GridItemSpan); the count is the low 32 bits of packedValue. */
public final class ItemSpan {
    public final long packedValue;

    public ItemSpan(int span) {
        // The mask stops sign extension, so a span of -1 is stored as 0xFFFFFFFF and
        // getCurrentLineSpan casts it back to -1.
        this.packedValue = span & 0xFFFFFFFFL;
    }

    public int getCurrentLineSpan() {
        return (int) packedValue;
    }
}
