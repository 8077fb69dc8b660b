/*
 * Offers the Text composable under a lower-case and a capitalised name. Text calls text, and text
 * forwards every argument unchanged to TextPanel.text, so both draw the same.
 */
package unnamed;

/** The Text composable under the names the menus use (draws through TextPanel.text). */
public final class TextElements {
    private TextElements() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object family,
            long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayout, Object style, ComposerBase composer, int changed, int changed1, int defaults) {
        // The ComposerBase goes on as it is, with the changed flags and the defaults mask
        // untouched. Skipping and defaults therefore work as if TextPanel.text were called
        // directly.
        TextPanel.text(text, modifier, color, fontSize, fontWeight, family, letterSpacing, decoration, align, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object family,
            long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayout, Object style, ComposerBase composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, family, letterSpacing, decoration, align, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
