/*
 * Re-exports AttributeKey.BORDER_STYLE as a static constant, so callers can reach it through this
 * class.
 */
package unnamed;

/**
 * PDF name constants under the name SquareAnnotation uses; they are AttributeKey's (BORDER_STYLE is the key of an
 * annotation's border style entry).
 */
public abstract class AnnotationNameKeys {
    public static final AttributeKey BORDER_STYLE = AttributeKey.BORDER_STYLE;
}
