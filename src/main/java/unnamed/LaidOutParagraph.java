/*
 * Each instance records where one paragraph starts in the whole text and in the stacked layout.
 * Callers convert a global offset or rect into paragraph space with the toLocal methods, ask the
 * paragraph, and turn the answer back with the toGlobal methods. Only vertical positions are
 * shifted, because paragraphs stack top to bottom and share the same left edge.
 */
package unnamed;

/**
 * A paragraph of a {@link MultiParagraphLayout} with its place in the whole: text offsets
 * [startIndex, endIndex), global lines [startLineIndex, endLineIndex) and vertical span
 * [top, bottom). Maps offsets, ranges and rects between paragraph-local and global coordinates.
 */
public final class LaidOutParagraph extends ParagraphLine {
    public final AndroidTextParagraph paragraph;
    public final int startLineIndex;
    public final int endLineIndex;

    public LaidOutParagraph(AndroidTextParagraph paragraph, int startIndex, int endIndex, int startLineIndex, int endLineIndex, float top, float bottom) {
        super(startIndex, endIndex, startLineIndex, endLineIndex, top, bottom);
        this.paragraph = paragraph;
        this.startLineIndex = startLineIndex;
        this.endLineIndex = endLineIndex;
    }

    /** A global text offset as an offset in this paragraph, clamped to its text. */
    public final int toLocalIndex(int index) {
        // The result is clamped to [0, length]. With startIndex 10 and endIndex 15, index 8 gives
        // 0, 12 gives 2, and 20 gives 5, which is the position just after the last char.
        int local = index - this.startIndex;
        int length = this.endIndex - this.startIndex;
        if (local < 0) {
            return 0;
        }
        return local > length ? length : local;
    }

    /** A rect in whole-layout coordinates moved into this paragraph's (its top at 0). */
    public final CharBox toLocalRect(CharBox rect) {
        // Only the y values move. With this.top at 100, a rect spanning 130 to 150 becomes 30 to
        // 50.
        return new CharBox(rect.left, rect.top - this.top, rect.right, rect.bottom - this.top);
    }

    /** A rect in this paragraph's coordinates moved into the whole layout's. */
    public final CharBox toGlobalRect(CharBox rect) {
        // This is the inverse of toLocalRect: adding this.top back brings 30 to 50 up to 130 to
        // 150.
        return new CharBox(rect.left, rect.top + this.top, rect.right, rect.bottom + this.top);
    }

    /**
     * A packed range local to this paragraph shifted to global offsets; with treatZeroAsNull the
     * empty range at 0 (nothing hit) stays ZERO.
     */
    public final long toGlobalRange(long range, boolean treatZeroAsNull) {
        // Without this check, a paragraph starting at 40 would turn the empty "nothing hit" range
        // into 40..40, which looks like a real hit.
        if (treatZeroAsNull && PackedRange.same(range, PackedRange.ZERO)) {
            return PackedRange.ZERO;
        }
        // Both ends are shifted by startIndex. A local range 2..5 in a paragraph that starts at 10
        // becomes 12..15.
        return ReaderHelpers.packRange(PackedRange.start(range) + this.startIndex, PackedRange.end(range) + this.startIndex);
    }
}
