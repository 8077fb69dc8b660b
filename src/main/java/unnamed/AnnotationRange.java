package unnamed;

/**
 * One annotation range of an AnnotatedString text: a is the annotation (a link, a style...), b and c the start
 * and end offsets, d the tag.
 */
public final class AnnotationRange {
    public final Object a;
    public final int b;
    public final int c;
    public final String d;

    public AnnotationRange(Object item, int start, int end, String tag) {
        this.a = item;
        this.b = start;
        this.c = end;
        this.d = tag;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof AnnotationRange)) {
            return false;
        }
        AnnotationRange that = (AnnotationRange) other;
        return b == that.b && c == that.c && java.util.Objects.equals(a, that.a) && java.util.Objects.equals(d, that.d);
    }

    @Override
    public int hashCode() {
        return java.util.Objects.hash(a, b, c, d);
    }
}
