/*
 * An immutable value compared on both index and offset. hashCode combines them as index * 31 +
 * offset, so (1, 2) hashes to 33, consistent with equals.
 */
package unnamed;

/** A position in a list: the item's index and the offset into it. */
public final class Position {
    public final int index;
    public final int offset;

    public Position(int index, int offset) {
        this.index = index;
        this.offset = offset;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Position && ((Position) other).index == index && ((Position) other).offset == offset;
    }

    @Override
    public int hashCode() {
        return index * 31 + offset;
    }
}
