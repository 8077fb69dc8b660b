/*
 * A stateless static pass-through with one method forwarding to TextPanel.text.
 */
package unnamed;

/** The Text composable under this caller's name (TextPanel.text). */
public final class SimpleCardWrapper {
    private SimpleCardWrapper() {
    }

    public static void SimpleCardWrapper(CharSequence text, Modifier modifier, long color, long fontSize,
            FontWeightValue fontWeight, Object family, long letterSpacing, Object decoration, Object align, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, Composer composer,
            int changed, int changed1, int defaults) {
        // Every argument goes through in the same order, including the composer and the changed
        // and defaults bit flags. Those flags must therefore follow TextPanel.text's parameter
        // layout.
        TextPanel.text(text, modifier, color, fontSize, fontWeight, family, letterSpacing, decoration, align, lineHeight,
                overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
