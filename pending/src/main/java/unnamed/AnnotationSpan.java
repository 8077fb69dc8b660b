package unnamed;

public class AnnotationSpan {
}
