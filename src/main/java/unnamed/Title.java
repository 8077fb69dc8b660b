package unnamed;

/** Restart block of BookUiKt.showUpgradePrompt (variant 0): recomposes it with the same arguments. */
public final class Title implements Function2 {
    public final Modifier2 modifier;
    public final Action onClick;
    public final int changed;
    public final int variant;

    public Title(Modifier2 modifier, Action onClick, int changed, int variant) {
        this.modifier = modifier;
        this.onClick = onClick;
        this.changed = changed;
        this.variant = variant;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        BookUiKt.showUpgradePrompt(Composer.updateChangedFlags(changed | 1), onClick, (UiComposer) composer, modifier);
        return Unit.INSTANCE;
    }
}
