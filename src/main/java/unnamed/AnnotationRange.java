/*
 * Immutable value for one annotated range with value equality: two ranges are equal when both
 * offsets, the item and the tag all match. hashCode uses the same four fields, so ranges work as
 * set members or map keys.
 */
package unnamed;

/**
 * One annotation range of an AnnotatedString text: item is the annotation (a link, a style...), start and end the start
 * and end offsets, tag the tag.
 */
public final class AnnotationRange {
    public final Object item;
    public final int start;
    public final int end;
    public final String tag;

    public AnnotationRange(Object item, int start, int end, String tag) {
        this.item = item;
        this.start = start;
        this.end = end;
        this.tag = tag;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnnotationRange)) {
            return false;
        }
        AnnotationRange that = (AnnotationRange) other;
        // Objects.equals lets item and tag be null on either side.
        return start == that.start && end == that.end && java.util.Objects.equals(item, that.item) && java.util.Objects.equals(tag, that.tag);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(item, start, end, tag);
    }
}
