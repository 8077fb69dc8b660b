/*
 * Routes both calls to TextPanel.text. text forwards unchanged. annotatedText turns its text into
 * a string, passes null for weight, family, decoration and alignment, and rebuilds the defaults
 * mask.
 */
package unnamed;

/**
 * The Text composables under another holder's name: text is TextPanel.text with the
 * same arguments; annotatedText shows styled text through the same Text, as its characters (the
 * Text node lays out plain strings), with its own argument order mapped onto Text's.
 */
public final class TextComposables {
    private TextComposables() {
    }

    public static void text(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object family,
            long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines,
            int minLines, Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        TextPanel.text(text, modifier, color, fontSize, fontWeight, family, letterSpacing, decoration, align, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * Arguments: text, modifier, color, fontSize, letterSpacing, lineHeight, overflow, softWrap,
     * maxLines, minLines, inlineContent, onTextLayout, style; default bits 6-9 are overflow,
     * softWrap, maxLines and minLines.
     */
    public static void annotatedText(Object text, Modifier modifier, long color, long fontSize, long letterSpacing, long lineHeight,
            int overflow, boolean softWrap, int maxLines, int minLines, Object inlineContent, Object onTextLayout, Object style,
            Composer composer, int changed, int changed1, int defaults) {
        // >> binds tighter than &, so bits 6-9 are taken first and then moved to bits 12-15. For
        // defaults 0x3C0 this gives 15 << 12 = 0xF000; all other default bits are dropped.
        int textDefaults = (defaults >> 6 & 15) << 12;
        // A null text passes null. Otherwise toString gives the characters, so no styling carried
        // by the text is drawn.
        TextPanel.text(text == null ? null : text.toString(), modifier, color, fontSize, null, null, letterSpacing, null, null,
                lineHeight, overflow, softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, textDefaults);
    }
}
