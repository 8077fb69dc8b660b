/*
 * Ranges are immutable and checked on construction. Equality and hashing include the tag, so the
 * same item over the same span with different tags gives different ranges.
 */
package unnamed;

/**
 * A range of annotated text (AnnotatedString.Range): an item (a span style, paragraph style,
 * link, string annotation or inline content; also read as annotation, element and content) over
 * start..end, with a tag. range is the start, by which ranges sort. It is a SpanRange (another
 * name for a range of items), which holds item, start and end.
 */
public class AnnotatedSpan extends SpanRange {
    public final Object annotation;
    public final Object element;
    public final Object content;
    public final String tag;
    public final Integer range;

    public AnnotatedSpan(Object item, int start, int end, String tag) {
        super(item, start, end);
        // Empty ranges (start == end) are allowed; start 5 with end 3 throws.
        if (start > end) throw new IllegalArgumentException("Reversed range is not supported");
        this.annotation = item;
        this.element = item;
        this.content = item;
        this.tag = tag;
        this.range = start;
    }

    public AnnotatedSpan(Object item, int start, int end) {
        this(item, start, end, "");
    }

    /** A copy with mask bits 1 item, 2 start, 4 end, 8 tag keeping this range's own values (others from the arguments). */
    public static AnnotatedSpan copy(AnnotatedSpan span, Object item, int start, int mask) {
        // With bit 4 clear, the end becomes the start argument, giving an empty range there. The
        // tag always comes from this range.
        return new AnnotatedSpan((mask & 1) != 0 ? span.item : item, (mask & 2) != 0 ? span.start : start,
                (mask & 4) != 0 ? span.end : start, span.tag);
    }

    /** Whether this range overlaps start..end (an empty range counts at its position). */
    public boolean intersects(int start, int end) {
        // The end is exclusive: 2..5 meets 4..8 (max 4 < min 5) but not 5..8. An empty range meets
        // another when it sits at the other's start or inside it: 3..3 meets 1..4, but 5..5 does
        // not meet 2..5.
        return this.start == this.end || start == end ? (this.start == start || this.start <= start && start < this.end || start <= this.start && this.start < end)
                : Math.max(this.start, start) < Math.min(this.end, end);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AnnotatedSpan)) return false;
        AnnotatedSpan r = (AnnotatedSpan) o;
        return EqualityUtils.areEqual(item, r.item) && start == r.start && end == r.end && EqualityUtils.areEqual(tag, r.tag);
    }

    @Override
    public int hashCode() {
        return (((item == null ? 0 : item.hashCode()) * 31 + start) * 31 + end) * 31 + (tag == null ? 0 : tag.hashCode());
    }

    @Override
    public String toString() {
        return "Range(item=" + item + ", start=" + start + ", end=" + end + ", tag=" + tag + ")";
    }
}
