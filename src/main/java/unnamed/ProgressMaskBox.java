/*
 * Offers BodyHint as a second entry to ScreenContent3.text. Every argument and flag mask passes
 * through untouched, so text, styling and overflow behave exactly as they do there.
 */
package unnamed;

/** The body hint text (ShowHintAction): another name for TextPanel's text (ScreenContent3.text), with the same arguments. */
public final class ProgressMaskBox {
    private ProgressMaskBox() {
    }

    public static void BodyHint(CharSequence text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object family,
            long letterSpacing, Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines,
            Object onTextLayout, Object style, Composer composer, int changed, int changed1, int defaults) {
        // The three int flags (changed, changed1, defaults) keep the callee's meaning, since
        // nothing here adjusts them.
        ScreenContent3.text(text, modifier, color, fontSize, fontWeight, family, letterSpacing, decoration, align, lineHeight, overflow,
                softWrap, maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
