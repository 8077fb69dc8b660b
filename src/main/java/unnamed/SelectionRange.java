/*
 * A value type for a selection that can span paragraphs. The constructor computes packedValue once
 * from start and end. Equality and hash use the offsets and both paragraph objects but not
 * packedValue, and toString shows only the offsets.
 */
package unnamed;

/**
 * A selected stretch of text: from offset start in the paragraph startParagraph to offset end in
 * endParagraph. packedValue holds start and end as a text range (start in the high 32 bits, end
 * in the low 32); the statics read such packed ranges.
 */
public final class SelectionRange {
    public final Object startParagraph;
    public final int start;
    public final Object endParagraph;
    public final int end;
    public final long packedValue;

    public SelectionRange(Object startParagraph, int start, Object endParagraph, int end) {
        this.startParagraph = startParagraph;
        this.start = start;
        this.endParagraph = endParagraph;
        this.end = end;
        // end is masked to its low 32 bits so that a negative end does not sign-extend over start;
        // for example start 3 and end 7 pack to 0x0000000300000007, from which getStart gives 3
        // and getEnd gives 7.
        this.packedValue = ((long) start << 32) | (end & 0xffffffffL);
    }

    public static int getStart(long packed) {
        return (int) (packed >> 32);
    }

    public static int getEnd(long packed) {
        return (int) (packed & 0xffffffffL);
    }

    public static boolean isCollapsed(long packed) {
        // True for an empty range, where both halves match, such as start 4 and end 4.
        return getStart(packed) == getEnd(packed);
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof SelectionRange)) {
            return false;
        }
        SelectionRange range = (SelectionRange) other;
        return this.start == range.start && this.end == range.end
                && EqualityUtils.areEqual(this.startParagraph, range.startParagraph)
                && EqualityUtils.areEqual(this.endParagraph, range.endParagraph);
    }

    @Override
    public int hashCode() {
        // Null paragraphs hash as 0, so a range without paragraph objects can still be hashed.
        int result = this.startParagraph == null ? 0 : this.startParagraph.hashCode();
        result = result * 31 + this.start;
        result = result * 31 + (this.endParagraph == null ? 0 : this.endParagraph.hashCode());
        return result * 31 + this.end;
    }

    @Override
    public String toString() {
        return "SelectionRange(start=" + this.start + ", end=" + this.end + ')';
    }
}
