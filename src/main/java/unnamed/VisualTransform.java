/*
 * Single-method contract that turns styled text into the transformed text a field shows.
 */
package unnamed;

/**
 * A text field's visual transformation as the reader's text field names it: the same thing as
 * TextTransform (FieldDefaults.NO_TRANSFORM, FieldOptions), which should extend this name.
 */
public interface VisualTransform {
    TransformedTextResult filter(StyledText text);
}
