/*
 * Captures every argument of one ruleEditorSheet call in final fields, so each re-run repeats that
 * call with the captured values, including visible, rather than newer ones. invoke casts its first
 * argument to UiComposer, ignores the second, and returns Unit.
 */
package unnamed;

/**
 * Restart block of ChapterRuleDefaults.ruleEditorSheet: re-runs it with the same arguments when
 * its scope is invalidated. variant 0 is installed on the early return (sheet hidden), 1 after
 * the body; both re-run the whole function.
 */
public final class RuleEditorSheetRestart implements Function2 {
    public final boolean visible;
    public final CustomChapterRule rule;
    public final long background;
    public final long surface;
    public final long textColor;
    public final long hintColor;
    public final long accent;
    public final Action onDismiss;
    public final ValueCallback onSave;
    public final int changed;
    /**
     * Stored but never read by invoke, so both variants re-run identically.
     */
    public final int variant;

    public RuleEditorSheetRestart(boolean visible, CustomChapterRule rule, long background, long surface,
            long textColor, long hintColor, long accent, Action onDismiss, ValueCallback onSave, int changed,
            int variant) {
        this.visible = visible;
        this.rule = rule;
        this.background = background;
        this.surface = surface;
        this.textColor = textColor;
        this.hintColor = hintColor;
        this.accent = accent;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The stored changed mask, with its lowest bit set, passes through
        // Composer.updateChangedFlags before the call, and the field keeps the value it was given.
        ChapterRuleDefaults.ruleEditorSheet(this.visible, this.rule, this.background, this.surface, this.textColor,
                this.hintColor, this.accent, this.onDismiss, this.onSave, (UiComposer) composer,
                Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
