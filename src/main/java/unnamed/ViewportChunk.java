/*
 * Immutable value pairing a chunk's start offset with its height, compared and hashed by both
 * fields.
 */
package unnamed;

/**
 * One screen-tall slice of a scrolling text view's content: where it starts (pixels from the top
 * of the content) and how tall it is. The view scrolls chunk by chunk.
 */
public final class ViewportChunk {
    public final int startOffset;
    public final int height;

    public ViewportChunk(int startOffset, int height) {
        this.startOffset = startOffset;
        this.height = height;
    }

    @Override
    public boolean equals(Object other) {
        // Equal only when both fields match; the class is final, so there is no subclass to allow
        // for.
        return other instanceof ViewportChunk && ((ViewportChunk) other).startOffset == startOffset
                && ((ViewportChunk) other).height == height;
    }

    @Override
    public int hashCode() {
        // Example: startOffset 100 and height 50 hash to 100 * 31 + 50 = 3150.
        return startOffset * 31 + height;
    }

    @Override
    public String toString() {
        return "ViewportChunk(startOffset=" + startOffset + ", height=" + height + ')';
    }
}
