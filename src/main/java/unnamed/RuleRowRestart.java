/*
 * Captures every argument of one ruleRow call, both changed words included, and replays them into
 * ruleRow on invoke with the composer supplied by the runtime; it returns Unit and ignores its
 * second argument.
 */
package unnamed;

/**
 * Restart block of ChapterRuleDefaults.ruleRow: re-runs it with the same arguments when its scope
 * is invalidated. Both changed words are replayed; only the first carries the force bit.
 */
public final class RuleRowRestart implements Function2 {
    public final String title;
    public final String subtitle;
    /**
     * These long values are stored and handed back exactly as ruleRow received them; nothing in
     * this class reads or alters them.
     */
    public final long titleColor;
    public final long subtitleColor;
    public final long background;
    public final long dividerColor;
    public final long iconTint;
    public final boolean showDivider;
    public final boolean editable;
    public final boolean roundTop;
    public final boolean roundBottom;
    public final boolean enabled;
    public final Action onClick;
    public final Action onEdit;
    /**
     * changed is the first flag word and changed1 the second; invoke keeps this order when it
     * passes them back.
     */
    public final int changed;
    public final int changed1;

    public RuleRowRestart(String title, String subtitle, long titleColor, long subtitleColor, long background,
            long dividerColor, long iconTint, boolean showDivider, boolean editable, boolean roundTop,
            boolean roundBottom, boolean enabled, Action onClick, Action onEdit, int changed, int changed1) {
        this.title = title;
        this.subtitle = subtitle;
        this.titleColor = titleColor;
        this.subtitleColor = subtitleColor;
        this.background = background;
        this.dividerColor = dividerColor;
        this.iconTint = iconTint;
        this.showDivider = showDivider;
        this.editable = editable;
        this.roundTop = roundTop;
        this.roundBottom = roundBottom;
        this.enabled = enabled;
        this.onClick = onClick;
        this.onEdit = onEdit;
        this.changed = changed;
        this.changed1 = changed1;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only changed gets the lowest bit ORed in, e.g. 8 becomes 9, while changed1 goes through
        // Composer.updateChangedFlags unmodified; the two words are converted separately, so the
        // second keeps whatever bits it had.
        ChapterRuleDefaults.ruleRow(this.title, this.subtitle, this.titleColor, this.subtitleColor, this.background,
                this.dividerColor, this.iconTint, this.showDivider, this.editable, this.roundTop, this.roundBottom,
                this.enabled, this.onClick, this.onEdit, (UiComposer) composer,
                Composer.updateChangedFlags(this.changed | 1), Composer.updateChangedFlags(this.changed1));
        return Unit.INSTANCE;
    }
}
