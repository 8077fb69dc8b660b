/*
 * Value type with equality by item, start and end, so equal matches collapse in sets and maps.
 */
package unnamed;

/** A search match inside a text: the matched item and its start and end offsets. */
public final class AnnotatedRange {
    public final Object item;
    public final int start;
    public final int end;

    public AnnotatedRange(Object item, int start, int end) {
        this.item = item;
        this.start = start;
        this.end = end;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof AnnotatedRange)) return false;
        AnnotatedRange r = (AnnotatedRange) o;
        return EqualityUtils.areEqual(item, r.item) && start == r.start && end == r.end;
    }

    @Override
    public int hashCode() {
        // Example: a null item counts as 0, so item null, start 2, end 5 hashes to (0 * 31 + 2) *
        // 31 + 5 = 67.
        return ((item == null ? 0 : item.hashCode()) * 31 + start) * 31 + end;
    }

    @Override
    public String toString() {
        return "AnnotatedRange(item=" + item + ", start=" + start + ", end=" + end + ")";
    }
}
