/*
 * Forwards a Text call to TextPanel.Text unchanged, except that the composer is cast from
 * ComposerBase to Composer.
 */
package unnamed;

/**
 * The Text composable: b is TextPanel.Text with the same
 * arguments (text, modifier, colour, font size, weight, family, letter spacing, decoration,
 * alignment, line height, overflow, soft wrap, max and min lines, layout callback, style,
 * composer, changed flags, defaults mask).
 */
public final class TextComposable {
    private TextComposable() {
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight,
            Object family, long letterSpacing, Object decoration, Object align, long lineHeight, int overflow,
            boolean softWrap, int maxLines, int minLines, Object onTextLayout, Object style, ComposerBase composer,
            int changed, int changed1, int defaults) {
        // The cast requires the passed ComposerBase to be a Composer; otherwise a
        // ClassCastException is thrown before anything draws. Every other argument, including the
        // changed flags and the defaults mask, passes through as it is.
        TextPanel.Text(text, modifier, color, fontSize, fontWeight, family, letterSpacing, decoration, align,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, (Composer) composer,
                changed, changed1, defaults);
    }
}
