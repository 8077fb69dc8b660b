/*
 * Runs as the custom button's click handler: the loading flag blocks it entirely, a
 * caller-supplied onCustom replaces the default, and the default resets the editor state itself.
 */
package unnamed;

/**
 * The rule list's "自定义" (custom) title button (ChapterRuleDefaults.ruleList, variant 0): held
 * back while the list is loading; otherwise it runs the caller's onCustom when one was given, and
 * without one opens the editor on a new rule (no rule being edited, editor shown).
 */
public final class CustomRuleAction implements Action {
    public final boolean loading;
    public final Action onCustom;
    public final MutableValue editingRule;
    public final MutableValue editorVisible;
    public final int variant;

    public CustomRuleAction(boolean loading, Action onCustom, MutableValue editingRule, MutableValue editorVisible,
            int variant) {
        this.loading = loading;
        this.onCustom = onCustom;
        this.editingRule = editingRule;
        this.editorVisible = editorVisible;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        if (this.loading) {
            return Unit.INSTANCE;
        }
        if (this.onCustom != null) {
            this.onCustom.invoke();
        } else {
            // The edited rule is cleared before the editor is shown; otherwise the editor would
            // open on the last rule edited rather than a new one.
            this.editingRule.setValue(null);
            this.editorVisible.setValue(Boolean.TRUE);
        }
        return Unit.INSTANCE;
    }
}
