/*
 * invoke clears menuRule first, which closes the menu, and only then calls onDelete when a rule is
 * present; variant does not change this path.
 */
package unnamed;

/**
 * The rule menu's "删除" item (ChapterRuleDefaults): closes the menu and hands the selected
 * custom rule to onDelete.
 */
public final class DeleteRuleAction implements Action {
    public final ValueCallback onDelete;
    public final CustomChapterRule rule;
    public final MutableValue menuRule;
    public final int variant;

    public DeleteRuleAction(ValueCallback onDelete, CustomChapterRule rule, MutableValue menuRule, int variant) {
        this.onDelete = onDelete;
        this.rule = rule;
        this.menuRule = menuRule;
        this.variant = variant;
    }

    @Override
    public Object invoke() {
        this.menuRule.setValue(null);
        // A null rule still closes the menu but calls nothing.
        if (this.rule != null) {
            this.onDelete.invoke(this.rule);
        }
        return Unit.INSTANCE;
    }
}
