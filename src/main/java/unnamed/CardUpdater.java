/*
 * Captures every argument of one renderCard call, including four colour values and two shapes, and
 * replays them when the composer restarts the scope. invoke receives the composer as its first
 * argument and ignores the second.
 */
package unnamed;

/** Restart block of ComparisonUtil.renderCard: re-runs it with the same arguments when invalidated. */
public final class CardUpdater implements Action2 {
    private final Action onClick;
    private final ComposableLambda content;
    private final Modifier2 modifier;
    private final BiAction title;
    private final BiAction subtitle;
    private final BiAction footer;
    private final TextFieldShape shape;
    /**
     * The colours are kept as raw long values and reach renderCard untouched.
     */
    private final long containerColor;
    private final long contentColor;
    private final long borderColor;
    private final long shadowColor;
    private final CardShape cardShape;
    private final int changed;
    private final int defaults;

    public CardUpdater(Action onClick, ComposableLambda content, Modifier2 modifier, BiAction title, BiAction subtitle,
            BiAction footer, TextFieldShape shape, long containerColor, long contentColor, long borderColor,
            long shadowColor, CardShape cardShape, int changed, int defaults, int variant) {
        this.onClick = onClick;
        this.content = content;
        this.modifier = modifier;
        this.title = title;
        this.subtitle = subtitle;
        this.footer = footer;
        this.shape = shape;
        this.containerColor = containerColor;
        this.contentColor = contentColor;
        this.borderColor = borderColor;
        this.shadowColor = shadowColor;
        this.cardShape = cardShape;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public Object invoke(Object composer, Object ignored) {
        // Only changed is altered here: ORing in 1 before updateChangedFlags marks the restarted
        // call. The defaults mask keeps its bits, so parameters that were omitted still fall back
        // to their defaults.
        ComparisonUtil.renderCard(onClick, content, modifier, title, subtitle, footer, shape, containerColor, contentColor,
                borderColor, shadowColor, cardShape, (UiComposer) composer, Composer.updateChangedFlags(changed | 1), defaults);
        return Unit.INSTANCE;
    }
}
