/*
 * Forwards the Text composable under two more names and provides a merged text style for nested
 * content. text passes every argument unchanged to Texts.text, and Text passes them to text, so
 * all three names end in TextPanel. WithState reads the current text style from the composer,
 * merges the given style over it and provides the result to content.
 */
package unnamed;

/** The Text composable under the name TypefaceCompatBase calls it by (Texts.text). */
public final class TextViews {
    private TextViews() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object family,
            long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        Texts.text(text, modifier, color, fontSize, fontWeight, family, letterSpacing, decoration, align, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** text under the capitalised name (ComposableInvoker case 14). */
    public static void Text(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object family,
            long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, family, letterSpacing, decoration, align, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * ProvideTextStyle (ComposableInvoker case 17): the style merged over the current text style
     * (TextPanel.LocalTextStyle) is in force for the content.
     */
    public static void WithState(ComposeState style, Function2 content, Composer composer, int changed) {
        Object current = composer.consume(TextPanel.LocalTextStyle);
        // When the current value is not a MergeableTextStyle it cannot merge, so the given style
        // is provided alone and replaces it.
        Object merged = current instanceof MergeableTextStyle ? ((MergeableTextStyle) current).merge(style) : style;
        // Keyed by the same LocalTextStyle that was consumed, so content that reads that key sees
        // the merged style.
        LayoutPrimitives.provide(new LocalValue[]{TextPanel.LocalTextStyle.provides(merged)}, content, composer, 8);
    }
}
