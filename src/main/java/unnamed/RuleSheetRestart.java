/*
 * Stores the arguments of one ruleSheet call and, when the runtime invokes it with a composer,
 * calls ruleSheet again with them and with the saved flags marked as forced, returning Unit.
 */
package unnamed;

import java.util.List;

/**
 * Restart block of ChapterRuleDefaults.ruleSheet: re-runs it with the same arguments when its
 * scope is invalidated. variant 0 is installed on the early return (sheet hidden), 1 after the
 * body; both re-run the whole function.
 */
public final class RuleSheetRestart implements Function2 {
    public final boolean visible;
    public final List rules;
    public final Action onDismiss;
    public final ValueCallback onSelect;
    public final ValueCallback onSave;
    public final ValueCallback onDelete;
    public final Action onCustom;
    public final boolean loading;
    public final int changed;
    public final int variant;

    public RuleSheetRestart(boolean visible, List rules, Action onDismiss, ValueCallback onSelect,
            ValueCallback onSave, ValueCallback onDelete, Action onCustom, boolean loading, int changed, int variant) {
        this.visible = visible;
        this.rules = rules;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onCustom = onCustom;
        this.loading = loading;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // All captured values go back as they were when the block was made, visible and loading
        // included; changed gets the lowest bit set, e.g. 2 becomes 3, before
        // Composer.updateChangedFlags.
        ChapterRuleDefaults.ruleSheet(this.visible, this.rules, this.onDismiss, this.onSelect, this.onSave,
                this.onDelete, this.onCustom, this.loading, (UiComposer) composer,
                Composer.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
