/*
 * Holds a parsed glyph in mutable fields and leaves the outline to an implementation of
 * Description.
 */
package unnamed;

/**
 * One glyph of the glyf table: its contour count (negative for composites), its minimum x and
 * its outline description.
 */
public final class GlyphData {
    /**
     * A negative count marks a composite glyph.
     */
    public short contourCount;
    public short minX;
    public Description description;

    /** A glyph outline: simple contours or a composite of other glyphs. */
    public interface Description {
        boolean isComposite();

        /** Looks up the glyphs a composite refers to; simple outlines have nothing to resolve. */
        void resolve();

        int getPointCount();

        int getContourCount();
    }
}
