/*
 * An immutable pair of block index and offset with value equality, so positions compare and hash
 * by their content.
 */
package unnamed;

/** A position in the reader's laid-out text: the block index and the offset in it (-1, -1 for none). */
public final class TextPosition {
    public final int blockIndex;
    public final int offset;

    public TextPosition(int blockIndex, int offset) {
        this.blockIndex = blockIndex;
        this.offset = offset;
    }

    /**
     * Both parts must be non-negative, so (0, -1) counts as invalid, just like (-1, -1).
     */
    public boolean isValid() {
        return blockIndex >= 0 && offset >= 0;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof TextPosition && ((TextPosition) o).blockIndex == blockIndex && ((TextPosition) o).offset == offset;
    }

    @Override
    public int hashCode() {
        // Example: (2, 5) hashes to 67, and the none position (-1, -1) hashes to -32.
        return blockIndex * 31 + offset;
    }

    @Override
    public String toString() {
        return "TextPosition(blockIndex=" + blockIndex + ", offset=" + offset + ")";
    }
}
