/*
 * Forwards a text-button label to TextPanel.text with every argument unchanged, including the
 * composer, the changed flags and the defaults mask. The label therefore renders exactly as a Text
 * call with the same arguments.
 */
package unnamed;

/** The label of a text button: the Text composable (see TextPanel.text) under the name the dialogs use. */
public final class TextButtons {
    private TextButtons() {
    }

    public static void TextButton(String text, Modifier modifier, long color, long fontSize, FontWeightValue fontWeight, Object family, long letterSpacing,
            Object decoration, Object align, long lineHeight, int overflow, boolean softWrap, int maxLines, int minLines, Object onTextLayout,
            Object style, Composer composer, int changed, int changed1, int defaults) {
        TextPanel.text(text, modifier, color, fontSize, fontWeight, family, letterSpacing, decoration, align, lineHeight, overflow, softWrap,
                maxLines, minLines, onTextLayout, style, composer, changed, changed1, defaults);
    }
}
