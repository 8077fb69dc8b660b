package unnamed;

import java.util.List;

/**
 * Annotated text: n is the plain text, g the annotation ranges (AnnotationRange) laid over
 * it, or null when it has none.
 */
public class AnnotatedString {
    public final String n;
    public final List g;

    public AnnotatedString(String text, List annotations) {
        this.n = text;
        this.g = annotations == null || annotations.isEmpty() ? null : annotations;
    }

    @Override
    public String toString() {
        return n;
    }
}
