package unnamed;

/**
 * Restart block of BookListItemKt.ActionCard (variant 0) and ExpandedActionCard (variant 1).
 */
public final class ActionCardRestart implements Function2 {
    public final UiModifier modifier;
    public final Callback0 onClick;
    public final int changed;
    public final int variant;

    public ActionCardRestart(UiModifier modifier, Callback0 onClick, int changed, int variant) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        switch (this.variant) {
            case 0:
                BookListItemKt.ActionCard(Composer.updateChangedFlags(this.changed | 1), this.onClick, (UiComposer) composer, this.modifier);
                break;
            default:
                BookListItemKt.ExpandedActionCard(Composer.updateChangedFlags(this.changed | 1), this.onClick, (UiComposer) composer, this.modifier);
                break;
        }
        return Unit.INSTANCE;
    }
}
