/*
 * Feeds a lazy list one composable row per rule. invoke registers rules.size() items whose content
 * is a Row bound back to this object, and each Row reads the shared fields by index at composition
 * time. Row picks the title and subtitle by the rule's runtime type, builds select and menu
 * callbacks that capture that rule, and passes the row's position flags to
 * ChapterRuleDefaults.ruleRow.
 */
package unnamed;

import java.util.List;

/**
 * The lazy-list content of ChapterRuleDefaults.ruleList: one ruleRow per rule, the rows forming
 * one rounded card (the first rounded on top, the last at the bottom, dividers between). A
 * built-in rule (Complex) shows its name over its example; a custom rule (CustomChapterRule) its
 * remark ("无备注" when blank) over its pattern and can be edited, which opens its action menu
 * (menuRule). A tap selects the rule (onSelect); while loading the rows are disabled.
 */
public final class RuleListItems implements ValueCallback {
    public final List rules;
    public final long primaryTextColor;
    public final long onSurface;
    public final long secondaryText;
    public final long surface;
    public final long outline;
    public final long accentTextColor;
    public final boolean loading;
    public final ValueCallback onSelect;
    public final MutableValue menuRule;

    public RuleListItems(List rules, long primaryTextColor, long onSurface, long secondaryText, long surface,
            long outline, long accentTextColor, boolean loading, ValueCallback onSelect, MutableValue menuRule) {
        this.rules = rules;
        this.primaryTextColor = primaryTextColor;
        this.onSurface = onSurface;
        this.secondaryText = secondaryText;
        this.surface = surface;
        this.outline = outline;
        this.accentTextColor = accentTextColor;
        this.loading = loading;
        this.onSelect = onSelect;
        this.menuRule = menuRule;
    }

    @Override
    public Object invoke(Object scopeArg) {
        // The count is read once per invoke, so a changed list shows up only when invoke runs
        // again. The key argument is null, and an empty list registers no rows.
        LayoutScope.items((LayoutScope) scopeArg, this.rules.size(), null,
                new ComposableLambda3(-1458612030, true, new Row(this)), 6);
        return Unit.INSTANCE;
    }

    /** One rule's row. */
    static final class Row implements Function4 {
        final RuleListItems owner;

        Row(RuleListItems owner) {
            this.owner = owner;
        }

        @Override
        public Object invoke(Object itemScope, Object indexArg, Object composerArg, Object changedArg) {
            UiComposer composer = (UiComposer) composerArg;
            int changed = ((Number) changedArg).intValue();
            int index = ((Number) indexArg).intValue();
            // changedArg must be a Number and indexArg a Number. When the composer reports nothing
            // to redo, the row's group is skipped and its earlier output kept.
            if (!composer.shouldExecute(changed & 1, (changed & 0x93) != 146)) {
                composer.skipToGroupEnd();
                return Unit.INSTANCE;
            }
            RuleListItems o = this.owner;
            // Captured as final so that both callbacks act on this exact rule, not on whatever
            // sits at the index later.
            final Object rule = o.rules.get(index);
            int last = o.rules.size() - 1;
            String title;
            String subtitle;
            boolean editable;
            if (rule instanceof CustomChapterRule) {
                CustomChapterRule custom = (CustomChapterRule) rule;
                // trim makes a remark of only whitespace count as blank, as does null; the shown
                // label then comes from StringResources.
                title = custom.remark == null || custom.remark.trim().isEmpty() ? StringResources.get("无备注") : custom.remark;
                subtitle = custom.regex;
                editable = true;
            } else if (rule instanceof Complex) {
                Complex builtIn = (Complex) rule;
                title = builtIn.name;
                subtitle = builtIn.example;
                editable = false;
            } else {
                // Any other type is shown by String.valueOf with an empty subtitle and cannot be
                // edited.
                title = String.valueOf(rule);
                subtitle = "";
                editable = false;
            }
            // Local copies let the lambdas capture the callbacks without holding Row itself.
            final ValueCallback select = o.onSelect;
            final MutableValue menu = o.menuRule;
            Action onClick = () -> {
                select.invoke(rule);
                return Unit.INSTANCE;
            };
            Action onEdit = () -> {
                menu.setValue(rule);
                return Unit.INSTANCE;
            };
            // Example for three rules: index 0 gets a divider and is first, index 1 gets a divider
            // only, and index 2 has no divider and is last. A single rule is both first and last
            // with no divider. Rows are enabled only while not loading.
            ChapterRuleDefaults.ruleRow(title, subtitle, o.primaryTextColor, o.secondaryText, o.surface, o.outline,
                    o.accentTextColor, index < last, editable, index == 0, index == last, !o.loading, onClick, onEdit,
                    composer, 0, 0);
            return Unit.INSTANCE;
        }
    }
}
