package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function3;

/**
 * Content of the rule sheet (ChapterRuleDefaults.ruleSheet): the rule list page inside the modal
 * bottom sheet's column, without edge-to-edge insets (the sheet handles them).
 */
public final class RuleSheetContent implements Function3 {
    public final List rules;
    public final Action onDismiss;
    public final ValueCallback onSelect;
    public final ValueCallback onSave;
    public final ValueCallback onDelete;
    public final Action onCustom;
    public final boolean loading;

    public RuleSheetContent(List rules, Action onDismiss, ValueCallback onSelect, ValueCallback onSave,
            ValueCallback onDelete, Action onCustom, boolean loading) {
        this.rules = rules;
        this.onDismiss = onDismiss;
        this.onSelect = onSelect;
        this.onSave = onSave;
        this.onDelete = onDelete;
        this.onCustom = onCustom;
        this.loading = loading;
    }

    @Override
    public Object invoke(Object columnScope, Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // Bit 0 forces the body; with the scope slot unchanged (16) a skipping composer skips it.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            ChapterRuleDefaults.ruleList(this.rules, this.onDismiss, this.onSelect, this.onSave, this.onDelete,
                    this.onCustom, IdentityModifier.Instance, false, this.loading, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
