/*
 * Immutable, with no check that start does not exceed end; the two-int constructor leaves item
 * null.
 */
package unnamed;

/**
 * A range: an item over start..end (or, with no item, a pair of ints such as a grid span's
 * line span). AnnotatedSpan, the range of annotated text, extends it.
 */
public class SpanRange {
    public final Object item;
    public final int start;
    public final int end;

    public SpanRange(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }

    public SpanRange(int start, int end) {
        this(null, start, end);
    }
}
