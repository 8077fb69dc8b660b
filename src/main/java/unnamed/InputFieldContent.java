/*
 * Runs as the composable lambda of the field's surface: invoke unpacks the composer and the
 * changed flags, then either emits the field or skips to the end of its group. All eight values
 * are fixed at construction, and only value, onValueChange, hint and singleLine are passed on to
 * the field.
 */
package unnamed;

/**
 * The content of ChapterRuleDefaults.ruleInputField's surface: a text field filling the surface
 * that shows value, reports edits to onValueChange and shows hint while empty, one line when
 * singleLine. It is the tree's outlined field (ScreenKit.textField), which takes its text and hint
 * colours, size and font from the theme's field style; the given colours, size and font family are
 * kept for equality (the surface recomposes it when they change).
 */
public final class InputFieldContent implements Function2 {
    public final long textColor;
    public final long fontSize;
    public final FontFamilyValue fontFamily;
    public final String value;
    public final ValueCallback onValueChange;
    public final boolean singleLine;
    public final String hint;
    public final long hintColor;

    public InputFieldContent(long textColor, long fontSize, FontFamilyValue fontFamily, String value,
            ValueCallback onValueChange, boolean singleLine, String hint, long hintColor) {
        this.textColor = textColor;
        this.fontSize = fontSize;
        this.fontFamily = fontFamily;
        this.value = value;
        this.onValueChange = onValueChange;
        this.singleLine = singleLine;
        this.hint = hint;
        this.hintColor = hintColor;
    }

    @Override
    public Object invoke(Object composerObj, Object changedObj) {
        Composer composer = (Composer) composerObj;
        int changed = ((Number) changedObj).intValue();
        // Both inputs come from the low two bits of changed: bit 0 on its own, and whether the two
        // bits differ from 2; when shouldExecute says no, the whole group is skipped.
        if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
            // A single-line field is capped at one line; otherwise maxLines is Integer.MAX_VALUE,
            // so the text may grow without limit.
            ScreenKit.textField(composer, this.value, this.onValueChange, SizeModifiers.fillMaxSize(ScreenKit.BASE, 1.0f),
                    true, null, this.hint, false, null, this.singleLine, this.singleLine ? 1 : Integer.MAX_VALUE, 1, null);
        } else {
            composer.skipToGroupEnd();
        }
        // Returns Unit, as the Function2 contract needs.
        return Unit.INSTANCE;
    }
}
