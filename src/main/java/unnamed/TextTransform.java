/*
 * apply runs filter on a StyledText built from the plain string and reads back only the styled
 * text, so the offset mapping is discarded. NONE returns its input unchanged, with null as the
 * second part of the result.
 */
package unnamed;

/**
 * A visual transformation of a text field's text (VisualTransformation): filter gives the text to
 * show with its offset mapping; apply gives the transformed string. NONE shows the text as is.
 */
public interface TextTransform extends VisualTransform {
    TextTransform NONE = text -> new TransformedTextResult(text, null);

    TransformedTextResult filter(StyledText text);

    default String apply(String text) {
        return filter(new StyledText(text)).styled.text;
    }
}
