/*
 * Wraps one ruleEditor call for the sheet's content slot. invoke ignores the column scope and
 * reads the composer and change flags from its untyped arguments. It then either runs ruleEditor
 * with the captured rule, colours and callbacks or skips the group when the composer says no work
 * is needed.
 */
package unnamed;

import kotlin.jvm.functions.Function3;

/**
 * Content of the rule editor sheet (ChapterRuleDefaults.ruleEditorSheet): the rule editor inside
 * the modal bottom sheet's column, its back arrow dismissing the sheet, without edge-to-edge
 * insets (the sheet handles them).
 */
public final class RuleEditorSheetContent implements Function3 {
    public final CustomChapterRule rule;
    public final long background;
    public final long surface;
    public final long textColor;
    public final long hintColor;
    public final long accent;
    public final Action onDismiss;
    public final ValueCallback onSave;

    public RuleEditorSheetContent(CustomChapterRule rule, long background, long surface, long textColor,
            long hintColor, long accent, Action onDismiss, ValueCallback onSave) {
        this.rule = rule;
        this.background = background;
        this.surface = surface;
        this.textColor = textColor;
        this.hintColor = hintColor;
        this.accent = accent;
        this.onDismiss = onDismiss;
        this.onSave = onSave;
    }

    @Override
    public Object invoke(Object columnScope, Object composerObject, Object changedObject) {
        UiComposer composer = (UiComposer) composerObject;
        int changed = ((Number) changedObject).intValue();
        // changedObject must be a Number and composerObject a UiComposer. When shouldExecute
        // returns false, skipToGroupEnd keeps the editor's earlier output instead of composing it
        // again.
        if (composer.shouldExecute(changed & 1, (changed & 0x11) != 16)) {
            // onDismiss serves as the editor's back action. The modifier is always
            // IdentityModifier.Instance, edge-to-edge is always false, and the changed flags are
            // always 0, whatever the sheet itself received.
            ChapterRuleDefaults.ruleEditor(this.rule, this.background, this.surface, this.textColor, this.hintColor,
                    this.accent, this.onDismiss, this.onSave, IdentityModifier.Instance, false, composer, 0);
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
