/*
 * Adds no behaviour of its own: both constructors only hand over to ShapeAnnotation, the second
 * passing on the dictionary that backs the annotation.
 */
package unnamed;

/**
 * The view the text markup handler takes an annotation as (its bounds, quad points, colour and
 * opacity): MarkupAnnotation under that handler's name.
 */
public class InkAnnotation extends ShapeAnnotation {
    public InkAnnotation() {
        super();
    }

    public InkAnnotation(AttributeSource dictionary) {
        super(dictionary);
    }
}
