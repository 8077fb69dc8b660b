/*
 * Stores every argument of one ruleInputField call, along with its changed and defaults flags, so
 * invoke can repeat that exact call with the composer it is given; the second argument of invoke
 * is not used.
 */
package unnamed;

/**
 * Restart block of ChapterRuleDefaults.ruleInputField: re-runs it with the same arguments when
 * its scope is invalidated.
 */
public final class InputFieldRestart implements Function2 {
    public final String value;
    public final String hint;
    public final long background;
    public final long textColor;
    public final long hintColor;
    public final float height;
    public final boolean singleLine;
    public final FontFamilyValue fontFamily;
    public final long fontSize;
    public final ValueCallback onValueChange;
    public final int changed;
    public final int defaults;

    public InputFieldRestart(String value, String hint, long background, long textColor, long hintColor, float height,
            boolean singleLine, FontFamilyValue fontFamily, long fontSize, ValueCallback onValueChange, int changed,
            int defaults) {
        this.value = value;
        this.hint = hint;
        this.background = background;
        this.textColor = textColor;
        this.hintColor = hintColor;
        this.height = height;
        this.singleLine = singleLine;
        this.fontFamily = fontFamily;
        this.fontSize = fontSize;
        this.onValueChange = onValueChange;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // ORing in bit 0 before updateChangedFlags marks the call as forced, so the re-run
        // recomposes instead of skipping on unchanged arguments; defaults is passed as stored, so
        // the same parameters fall back to their defaults. The composer must be a UiComposer, or
        // the cast throws.
        ChapterRuleDefaults.ruleInputField(this.value, this.hint, this.background, this.textColor, this.hintColor,
                this.height, this.singleLine, this.fontFamily, this.fontSize, this.onValueChange,
                (UiComposer) composer, Composer.updateChangedFlags(this.changed | 1), this.defaults);
        return Unit.INSTANCE;
    }
}
