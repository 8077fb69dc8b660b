package unnamed;

/** A square or circle annotation's view (PDAnnotationSquareCircle): MarkupAnnotation (rule 1). */
public class ShapeAnnotation extends MarkupAnnotation {
    public ShapeAnnotation() {
        super();
    }

    public ShapeAnnotation(AttributeSource dictionary) {
        super(dictionary);
    }
}
