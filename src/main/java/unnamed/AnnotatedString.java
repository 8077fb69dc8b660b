/*
 * Holds plain text with an optional list of annotation ranges, turning an empty list into null so
 * callers only test for null; it prints as its text.
 */
package unnamed;

import java.util.List;

/**
 * Annotated text: text is the plain text, annotations the annotation ranges (AnnotationRange) laid over
 * it, or null when it has none.
 */
public class AnnotatedString {
    public final String text;
    public final List annotations;

    public AnnotatedString(String text, List annotations) {
        this.text = text;
        this.annotations = annotations == null || annotations.isEmpty() ? null : annotations;
    }

    @Override
    public String toString() {
        return text;
    }
}
