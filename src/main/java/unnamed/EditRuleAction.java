/*
 * Holds the rule and the three state holders it writes. invoke clears the menu, stores the rule to
 * edit, shows the editor and always returns Unit.
 */
package unnamed;

/**
 * The rule menu's "编辑" item (ChapterRuleDefaults): closes the menu and opens the editor on the
 * selected custom rule.
 */
public final class EditRuleAction implements Action {
    public final CustomChapterRule rule;
    public final MutableValue editingRule;
    public final MutableValue editorVisible;
    public final MutableValue menuRule;
    public final int variant;

    public EditRuleAction(CustomChapterRule rule, MutableValue editingRule, MutableValue editorVisible,
            MutableValue menuRule, int variant) {
        this.rule = rule;
        this.editingRule = editingRule;
        this.editorVisible = editorVisible;
        this.menuRule = menuRule;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        // The menu rule is cleared first to close the menu, and the rule is stored before
        // visibility turns true, so the editor's rule is in place when it appears.
        this.menuRule.setValue(null);
        this.editingRule.setValue(this.rule);
        this.editorVisible.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
