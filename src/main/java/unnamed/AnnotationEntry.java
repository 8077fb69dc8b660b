/*
 * Adds no fields or behaviour to AnnotatedSpan; the constructor passes item, offsets and tag
 * straight up.
 */
package unnamed;

/**
 * A tagged annotation over a range as an AnnotatedBuilder's annotations list holds it: another
 * name for AnnotatedSpan, which it extends.
 */
public final class AnnotationEntry extends AnnotatedSpan {
    public AnnotationEntry(Object item, int start, int end, String tag) {
        super(item, start, end, tag);
    }
}
