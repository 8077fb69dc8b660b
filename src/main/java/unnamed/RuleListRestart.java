/*
 * Holds the ten arguments of one ruleList call and, when invoked with a composer, calls ruleList
 * again with them, so recomposition can re-enter that call on its own. The second invoke argument
 * is never read.
 */
package unnamed;

import java.util.List;

/**
 * Restart block of ChapterRuleDefaults.ruleList: re-runs it with the same arguments when its
 * scope is invalidated.
 */
public final class RuleListRestart implements Function2 {
    public final List rules;
    public final Action onDismiss;
    public final ValueCallback onSelect;
    public final ValueCallback onSave;
    public final ValueCallback onDelete;
    public final Action onCustom;
    public final Modifier2 modifier;
    public final boolean edgeToEdge;
    public final boolean loading;
    /**
     * The caller's changed flags as they were when this block was made; invoke passes them on with
     * the lowest bit set.
     */
    public final int changed;

    public RuleListRestart(List rules, Action onDismiss, ValueCallback onSelect, ValueCallback onSave,
            ValueCallback onDelete, Action onCustom, Modifier2 modifier, boolean edgeToEdge, boolean loading,
            int changed) {
        this.rules = rules;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onCustom = onCustom;
        this.modifier = modifier;
        this.edgeToEdge = edgeToEdge;
        this.loading = loading;
        this.changed = changed;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // The composer is cast to UiComposer, so any other type fails with ClassCastException;
        // changed | 1 forces the re-run, e.g. a saved 4 goes in as 5 before
        // Composer.updateChangedFlags converts it.
        ChapterRuleDefaults.ruleList(this.rules, this.onDismiss, this.onSelect, this.onSave, this.onDelete,
                this.onCustom, this.modifier, this.edgeToEdge, this.loading, (UiComposer) composer,
                Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
