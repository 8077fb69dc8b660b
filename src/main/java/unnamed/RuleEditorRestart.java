/*
 * Captures every argument of one ruleEditor call in final fields, so a re-run repeats that call
 * with the values captured at construction rather than newer ones. invoke ignores its second
 * argument and always returns Unit. The long fields go back in the same order as ruleEditor's
 * colour parameters.
 */
package unnamed;

/**
 * Restart block of ChapterRuleDefaults.ruleEditor: re-runs it with the same arguments when its
 * scope is invalidated.
 */
public final class RuleEditorRestart implements Function2 {
    public final CustomChapterRule rule;
    public final long background;
    public final long surface;
    public final long textColor;
    public final long hintColor;
    public final long accent;
    public final Action onBack;
    public final ValueCallback onSave;
    public final Modifier2 modifier;
    public final boolean edgeToEdge;
    public final int changed;

    public RuleEditorRestart(CustomChapterRule rule, long background, long surface, long textColor, long hintColor,
            long accent, Action onBack, ValueCallback onSave, Modifier2 modifier, boolean edgeToEdge, int changed) {
        this.rule = rule;
        this.background = background;
        this.surface = surface;
        this.textColor = textColor;
        this.hintColor = hintColor;
        this.accent = accent;
        this.onBack = onBack;
        this.onSave = onSave;
        this.modifier = modifier;
        this.edgeToEdge = edgeToEdge;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer argument must be a UiComposer or the cast throws. The stored changed mask,
        // with its lowest bit set, goes through Composer.updateChangedFlags before being passed
        // on, while changed itself stays as captured.
        ChapterRuleDefaults.ruleEditor(this.rule, this.background, this.surface, this.textColor, this.hintColor,
                this.accent, this.onBack, this.onSave, this.modifier, this.edgeToEdge, (UiComposer) composer,
                Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
