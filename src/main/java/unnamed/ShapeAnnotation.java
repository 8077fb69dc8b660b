/*
 * A MarkupAnnotation subclass with no behaviour of its own: one constructor builds an empty
 * annotation and the other wraps an existing dictionary.
 */
package unnamed;

/** A square or circle annotation's view (PDAnnotationSquareCircle): MarkupAnnotation. */
public class ShapeAnnotation extends MarkupAnnotation {
    public ShapeAnnotation() {
        super();
    }

    public ShapeAnnotation(AttributeSource dictionary) {
        super(dictionary);
    }
}
