package unnamed;

/**
 * PDF name constants under the name SquareAnnotation uses; they are AttributeKey's (g0 is the key of an
 * annotation's border style entry).
 */
public abstract class AnnotationNameKeys {
    public static final AttributeKey g0 = AttributeKey.g0;
}
