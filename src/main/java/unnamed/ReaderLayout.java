/*
 * Adds no state or behaviour: the mask goes straight to TextDecoration, so mask 3 gives both
 * lines.
 */
package unnamed;

/**
 * A text decoration as span styles and paragraph painting take it (another name for
 * {@link TextDecoration}): mask bit 0 underline, bit 1 line-through.
 */
public class ReaderLayout extends TextDecoration {
    public ReaderLayout(int mask) {
        super(mask);
    }
}
