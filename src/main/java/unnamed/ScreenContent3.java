/*
 * Four static entry points with identical parameter lists, all ending in TextPanel.text. text
 * forwards directly, while Text, render and content forward through text, so a change to text
 * reaches all four. Every argument, including the composer and the changed, changed1 and defaults
 * bit fields, passes through untouched. Callers must therefore encode those flags exactly as
 * TextPanel.text expects.
 */
package unnamed;

/** Another name for TextPanel's Text: text, content, render and Text take the same arguments and are TextPanel.text. */
public final class ScreenContent3 {
    private ScreenContent3() {
    }

    /**
     * The direct forwarder and the only one of the four calling TextPanel itself, so any
     * adaptation of arguments belongs here.
     */
    public static void text(CharSequence text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object family, long letterSpacing,
            Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        // Argument order matches the parameter list one to one; this class opens no group and
        // supplies no default of its own.
        TextPanel.text(text, modifier, color, fontSize, fontWeight, family, letterSpacing, decoration, align, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * A capitalised alias that goes through text rather than TextPanel directly, keeping a single
     * forwarding path.
     */
    public static void Text(CharSequence text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object family, long letterSpacing,
            Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, family, letterSpacing, decoration, align, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /** text under the name ScreenContentAction replays it with. */
    public static void render(CharSequence text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object family, long letterSpacing,
            Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, family, letterSpacing, decoration, align, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }

    /**
     * An alias for callers that name the call content; like the others, it adds no group or
     * default.
     */
    public static void content(CharSequence text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object family, long letterSpacing,
            Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        text(text, modifier, color, fontSize, fontWeight, family, letterSpacing, decoration, align, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
