package unnamed;

/**
 * Marker for what an annotated-text range may carry (Compose's AnnotatedString.Annotation):
 * StringAnnotation is one; the converter tells the kinds apart with instanceof.
 */
public interface AnnotationItem {
}
